/*
 * Dagger module that hands the graph the objects the gallery activity passed in at construction.
 * Each @Provides method returns the same stored instance every time.
 */
package com.dratavo.editor.activity.gallery.di;

import android.app.Activity;
import android.content.Context;

import com.dratavo.editor.connector.WsProvider;

import dagger.Module;
import dagger.Provides;

/**
 * The gallery activity's own objects: the activity, its context and the socket provider.
 */
@Module
public class ActivityModule {
    private final Activity activity;
    private final WsProvider provider;
    /**
     * Provided as Context while the activity is provided as Activity; the two bindings are
     * independent.
     */
    private final Context context;

    public ActivityModule(Activity activity, WsProvider provider, Context context) {
        this.activity = activity;
        this.provider = provider;
        this.context = context;
    }

    @Provides
    public Activity getActivity() {
        return activity;
    }

    @Provides
    public Context getContext() {
        return context;
    }

    @Provides
    public WsProvider getProvider() {
        return provider;
    }
}

/*
 * Supplies the Context held by an ActivityModule to Dagger, and the gallery component caches it
 * through a DoubleCheck for the storage, tool storage and API factories.
 */
package com.dratavo.editor.activity.gallery.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetContextFactory implements Factory<Context> {
    private final ActivityModule module;

    public ActivityModule_GetContextFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Context get() {
        return getContext(module);
    }

    public static ActivityModule_GetContextFactory create(ActivityModule module) {
        return new ActivityModule_GetContextFactory(module);
    }

    public static Context getContext(ActivityModule instance) {
        // A null from the module's getContext throws NullPointerException with this message before
        // any storage or API is built with it.
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

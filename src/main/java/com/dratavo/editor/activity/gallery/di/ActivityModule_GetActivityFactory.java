/*
 * Supplies the Activity held by an ActivityModule to Dagger, and the gallery component wraps this
 * factory in a DoubleCheck, so the Activity is read from the module once per component.
 */
package com.dratavo.editor.activity.gallery.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_GetActivityFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Activity get() {
        return getActivity(module);
    }

    public static ActivityModule_GetActivityFactory create(ActivityModule module) {
        return new ActivityModule_GetActivityFactory(module);
    }

    public static Activity getActivity(ActivityModule instance) {
        // A null from the module's getActivity throws NullPointerException with this message, so
        // no consumer receives a null Activity.
        return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a NetworkChecker that ModelModule builds from an Activity obtained through
 * activityProvider on each get(). The component hands the resulting checker to the presenter
 * factory alongside the model.
 */
package com.dratavo.editor.activity.gallery.di;

import android.app.Activity;

import com.dratavo.editor.activity.gallery.model.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetNetworkCheckerFactory implements Factory<NetworkChecker> {
    private final ModelModule module;

    private final Provider<Activity> activityProvider;

    public ModelModule_GetNetworkCheckerFactory(ModelModule module, Provider<Activity> activityProvider) {

        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public NetworkChecker get() {
        // The Activity is fetched at call time, not at construction, so this factory can be
        // created before the activity provider has produced anything.
        return getNetworkChecker(module, activityProvider.get());
    }

    public static ModelModule_GetNetworkCheckerFactory create(ModelModule module, Provider<Activity> activityProvider) {
        return new ModelModule_GetNetworkCheckerFactory(module, activityProvider);
    }

    public static NetworkChecker getNetworkChecker(ModelModule instance, Activity activity) {
        return Preconditions.checkNotNull(instance.getNetworkChecker(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

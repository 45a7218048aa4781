/*
 * Supplies the LifecycleObserver that ModelModule takes from a WsFacadeImpl, fetching the facade
 * from impProvider on each get(). When impProvider is the component's cached facade provider, the
 * observer belongs to the same facade the model uses.
 */
package com.dratavo.editor.activity.gallery.di;

import androidx.lifecycle.LifecycleObserver;

import com.dratavo.editor.gallery.ws.WsFacadeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetLifecycleObserverFactory implements Factory<LifecycleObserver> {
    private final ModelModule module;

    private final Provider<WsFacadeImpl> impProvider;

    public ModelModule_GetLifecycleObserverFactory(ModelModule module, Provider<WsFacadeImpl> impProvider) {

        this.module = module;
        this.impProvider = impProvider;
    }

    @Override
    public LifecycleObserver get() {
        // The facade is resolved before the module method runs, so building the observer may first
        // build the WsFacadeImpl and its dependencies.
        return getLifecycleObserver(module, impProvider.get());
    }

    public static ModelModule_GetLifecycleObserverFactory create(ModelModule module, Provider<WsFacadeImpl> impProvider) {
        return new ModelModule_GetLifecycleObserverFactory(module, impProvider);
    }

    public static LifecycleObserver getLifecycleObserver(ModelModule instance, WsFacadeImpl imp) {
        return Preconditions.checkNotNull(instance.getLifecycleObserver(imp), "Cannot return null from a non-@Nullable @Provides method");
    }
}

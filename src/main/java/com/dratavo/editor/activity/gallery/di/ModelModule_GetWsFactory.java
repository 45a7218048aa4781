/*
 * Supplies WsFacade by taking a WsFacadeImpl from facadeProvider and returning it through
 * ModelModule.getWs, which returns it unchanged. In the component, the facade the model receives
 * is therefore the same cached object that also yields the activity's lifecycle observer.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.gallery.ws.WsFacade;
import com.dratavo.editor.gallery.ws.WsFacadeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetWsFactory implements Factory<WsFacade> {
    private final ModelModule module;

    private final Provider<WsFacadeImpl> facadeProvider;

    public ModelModule_GetWsFactory(ModelModule module, Provider<WsFacadeImpl> facadeProvider) {

        this.module = module;
        this.facadeProvider = facadeProvider;
    }

    @Override
    public WsFacade get() {
        return getWs(module, facadeProvider.get());
    }

    public static ModelModule_GetWsFactory create(ModelModule module, Provider<WsFacadeImpl> facadeProvider) {
        return new ModelModule_GetWsFactory(module, facadeProvider);
    }

    public static WsFacade getWs(ModelModule instance, WsFacadeImpl impl) {
        // A null from facadeProvider passes straight through getWs and fails here.
        return Preconditions.checkNotNull(instance.getWs(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

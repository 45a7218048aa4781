/*
 * Builds the WsFacadeImpl from a WsProvider and a WsToolStorage, each taken from its provider on
 * every get() and passed to ModelModule.getWsImpl, which constructs a new facade per call. The
 * component wraps this factory in a DoubleCheck, so one facade serves both the WsFacade binding
 * and the lifecycle observer binding.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.connector.WsProvider;
import com.dratavo.editor.gallery.ws.WsFacadeImpl;
import com.dratavo.editor.gallery.ws.WsToolStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetWsImplFactory implements Factory<WsFacadeImpl> {
    private final ModelModule module;

    private final Provider<WsProvider> providerProvider;

    private final Provider<WsToolStorage> storageProvider;

    public ModelModule_GetWsImplFactory(ModelModule module, Provider<WsProvider> providerProvider, Provider<WsToolStorage> storageProvider) {

        this.module = module;
        this.providerProvider = providerProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public WsFacadeImpl get() {
        // The WsProvider is resolved before the tool storage, so on a first call the activity
        // module is asked for its provider before any Context is needed for storage.
        return getWsImpl(module, providerProvider.get(), storageProvider.get());
    }

    public static ModelModule_GetWsImplFactory create(ModelModule module, Provider<WsProvider> providerProvider, Provider<WsToolStorage> storageProvider) {
        return new ModelModule_GetWsImplFactory(module, providerProvider, storageProvider);
    }

    public static WsFacadeImpl getWsImpl(ModelModule instance, WsProvider provider, WsToolStorage storage) {
        return Preconditions.checkNotNull(instance.getWsImpl(provider, storage), "Cannot return null from a non-@Nullable @Provides method");
    }
}

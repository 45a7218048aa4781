/*
 * Supplies WsToolStorage by passing a Context from contextProvider to ModelModule.getToolStorage,
 * which creates a WsToolStorageImpl on each call. Its only consumer in the component is the
 * factory that builds WsFacadeImpl, so the tool storage is created when the facade first is.
 */
package com.dratavo.editor.activity.gallery.di;

import android.content.Context;

import com.dratavo.editor.gallery.ws.WsToolStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetToolStorageFactory implements Factory<WsToolStorage> {
    private final ModelModule module;

    private final Provider<Context> contextProvider;

    public ModelModule_GetToolStorageFactory(ModelModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WsToolStorage get() {
        return getToolStorage(module, contextProvider.get());
    }

    public static ModelModule_GetToolStorageFactory create(ModelModule module, Provider<Context> contextProvider) {
        return new ModelModule_GetToolStorageFactory(module, contextProvider);
    }

    public static WsToolStorage getToolStorage(ModelModule instance, Context context) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getToolStorage(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

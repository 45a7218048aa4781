/*
 * Supplies GalleryStorage by passing a Context from contextProvider to ModelModule.getStorage,
 * which creates a GalleryStorageImpl on each call. The component caches the result, so the storage
 * is built once and shared with the model.
 */
package com.dratavo.editor.activity.gallery.di;

import android.content.Context;

import com.dratavo.editor.activity.gallery.model.GalleryStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetStorageFactory implements Factory<GalleryStorage> {
    private final ModelModule module;

    private final Provider<Context> contextProvider;

    public ModelModule_GetStorageFactory(ModelModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GalleryStorage get() {
        return getStorage(module, contextProvider.get());
    }

    public static ModelModule_GetStorageFactory create(ModelModule module, Provider<Context> contextProvider) {
        return new ModelModule_GetStorageFactory(module, contextProvider);
    }

    public static GalleryStorage getStorage(ModelModule instance, Context context) {
        // A null from the module throws NullPointerException with this message rather than
        // reaching GalleryModelImpl.
        return Preconditions.checkNotNull(instance.getStorage(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a GalleryApi for Dagger by resolving a Context from its provider and passing it to
 * ModelModule.getApi. Each get() asks the provider again and calls the module method again; any
 * caching comes from the provider wrapped around this factory.
 */
package com.dratavo.editor.activity.gallery.di;

import android.content.Context;

import com.dratavo.editor.activity.gallery.model.GalleryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetApiFactory implements Factory<GalleryApi> {
    private final ModelModule module;

    private final Provider<Context> contextProvider;

    public ModelModule_GetApiFactory(ModelModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GalleryApi get() {
        return getApi(module, contextProvider.get());
    }

    public static ModelModule_GetApiFactory create(ModelModule module, Provider<Context> contextProvider) {
        return new ModelModule_GetApiFactory(module, contextProvider);
    }

    public static GalleryApi getApi(ModelModule instance, Context context) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getApi(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

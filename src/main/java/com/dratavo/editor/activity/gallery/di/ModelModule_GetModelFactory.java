/*
 * Supplies the gallery model under its Contract.AbstractGalleryModel interface by taking a
 * GalleryModelImpl from modelProvider and passing it through ModelModule.getModel, which returns
 * it unchanged. Consumers of the interface and of the implementation therefore share an object
 * whenever modelProvider returns a cached one.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.activity.gallery.Contract;
import com.dratavo.editor.activity.gallery.model.GalleryModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetModelFactory implements Factory<Contract.AbstractGalleryModel> {
    private final ModelModule module;

    private final Provider<GalleryModelImpl> modelProvider;

    public ModelModule_GetModelFactory(ModelModule module, Provider<GalleryModelImpl> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public Contract.AbstractGalleryModel get() {
        return getModel(module, modelProvider.get());
    }

    public static ModelModule_GetModelFactory create(ModelModule module, Provider<GalleryModelImpl> modelProvider) {
        return new ModelModule_GetModelFactory(module, modelProvider);
    }

    public static Contract.AbstractGalleryModel getModel(ModelModule instance, GalleryModelImpl model) {
        // The null check runs on the module's return value, and that value is the argument itself,
        // so a null from modelProvider fails here with this message.
        return Preconditions.checkNotNull(instance.getModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

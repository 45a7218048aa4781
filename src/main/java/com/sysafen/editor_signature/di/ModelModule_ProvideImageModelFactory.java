/*
 * Provides ModelModule's image-model binding. Each get calls the static helper afresh, which asks
 * the module and rejects a null with a NullPointerException. The factory keeps no result, so a
 * single instance per component depends on the DoubleCheck wrapper applied in initialize.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.edit_image.EditImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideImageModelFactory implements Factory<EditImageContract.EditImageModel> {
    private final ModelModule module;

    public ModelModule_ProvideImageModelFactory(ModelModule module) {
        this.module = module;
    }

    @Override
    public EditImageContract.EditImageModel get() {
        return provideImageModel(module);
    }

    public static ModelModule_ProvideImageModelFactory create(ModelModule module) {
        return new ModelModule_ProvideImageModelFactory(module);
    }

    public static EditImageContract.EditImageModel provideImageModel(ModelModule instance) {
        return Preconditions.checkNotNull(instance.provideImageModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

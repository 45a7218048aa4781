/*
 * Provides the sign-type model binding. Each get forwards to the static helper, which calls the
 * module's provideTypeModel and throws a NullPointerException if that returns null. No value is
 * kept between calls; the component's DoubleCheck wrapper supplies the reuse.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.chooser.SignTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideTypeModelFactory implements Factory<SignTypeContract.SignTypeModel> {
    private final ModelModule module;

    public ModelModule_ProvideTypeModelFactory(ModelModule module) {
        this.module = module;
    }

    @Override
    public SignTypeContract.SignTypeModel get() {
        return provideTypeModel(module);
    }

    public static ModelModule_ProvideTypeModelFactory create(ModelModule module) {
        return new ModelModule_ProvideTypeModelFactory(module);
    }

    public static SignTypeContract.SignTypeModel provideTypeModel(ModelModule instance) {
        return Preconditions.checkNotNull(instance.provideTypeModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

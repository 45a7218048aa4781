/*
 * Supplies the draw-model binding from ModelModule. get delegates to the static helper on every
 * call without caching, and the helper throws a NullPointerException if the module returns null.
 * Reuse of one instance comes from the DoubleCheck wrapper the component adds.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.draw_sign.DrawSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideDrawModelFactory implements Factory<DrawSignContract.DrawSignModel> {
    private final ModelModule module;

    public ModelModule_ProvideDrawModelFactory(ModelModule module) {
        this.module = module;
    }

    @Override
    public DrawSignContract.DrawSignModel get() {
        return provideDrawModel(module);
    }

    public static ModelModule_ProvideDrawModelFactory create(ModelModule module) {
        return new ModelModule_ProvideDrawModelFactory(module);
    }

    public static DrawSignContract.DrawSignModel provideDrawModel(ModelModule instance) {
        return Preconditions.checkNotNull(instance.provideDrawModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

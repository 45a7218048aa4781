/*
 * Serves the text-sign model binding. Every get runs the static helper, which calls the module's
 * provider method and throws a NullPointerException with a fixed message when it gets null.
 * Nothing is stored here; the component's DoubleCheck wrapper is what reuses the first result.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.text_sign.TextSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideTextSignModelFactory implements Factory<TextSignContract.TextSignModel> {
    private final ModelModule module;

    public ModelModule_ProvideTextSignModelFactory(ModelModule module) {
        this.module = module;
    }

    @Override
    public TextSignContract.TextSignModel get() {
        return provideTextSignModel(module);
    }

    public static ModelModule_ProvideTextSignModelFactory create(ModelModule module) {
        return new ModelModule_ProvideTextSignModelFactory(module);
    }

    public static TextSignContract.TextSignModel provideTextSignModel(ModelModule instance) {
        return Preconditions.checkNotNull(instance.provideTextSignModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces the draw presenter. It takes a model from the model provider and passes it to
 * PresenterModule.provideDrawPresenter, rejecting a null result with a NullPointerException.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.draw_sign.DrawSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideDrawPresenterFactory implements Factory<DrawSignContract.DrawSignPresenter> {
    private final PresenterModule module;

    private final Provider<DrawSignContract.DrawSignModel> modelProvider;

    public PresenterModule_ProvideDrawPresenterFactory(PresenterModule module,
        Provider<DrawSignContract.DrawSignModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Both the model lookup and the presenter construction run on every call. Repeated calls share
     * a presenter only when this factory sits behind the component's DoubleCheck.
     */
    @Override
    public DrawSignContract.DrawSignPresenter get() {
        return provideDrawPresenter(module, modelProvider.get());
    }

    public static PresenterModule_ProvideDrawPresenterFactory create(PresenterModule module,
        Provider<DrawSignContract.DrawSignModel> modelProvider) {
        return new PresenterModule_ProvideDrawPresenterFactory(module, modelProvider);
    }

    /**
     * Usable without a factory instance when the model is already at hand.
     */
    public static DrawSignContract.DrawSignPresenter provideDrawPresenter(PresenterModule instance,
        DrawSignContract.DrawSignModel model) {
        return Preconditions.checkNotNull(instance.provideDrawPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

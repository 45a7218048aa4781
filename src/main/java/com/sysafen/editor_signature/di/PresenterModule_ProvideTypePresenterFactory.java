/*
 * Supplies the presenter for the sign-type chooser. get() fetches a model from the provider, calls
 * the module's provideTypePresenter with it and returns the checked result. The module and
 * provider are fixed when the factory is created and reused on every call.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.chooser.SignTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTypePresenterFactory implements Factory<SignTypeContract.SignTypePresenter> {
  private final PresenterModule module;

  private final Provider<SignTypeContract.SignTypeModel> modelProvider;

  public PresenterModule_ProvideTypePresenterFactory(PresenterModule module,
      Provider<SignTypeContract.SignTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignTypeContract.SignTypePresenter get() {
    return provideTypePresenter(module, modelProvider.get());
  }

  public static PresenterModule_ProvideTypePresenterFactory create(PresenterModule module,
      Provider<SignTypeContract.SignTypeModel> modelProvider) {
    return new PresenterModule_ProvideTypePresenterFactory(module, modelProvider);
  }

  public static SignTypeContract.SignTypePresenter provideTypePresenter(PresenterModule instance,
      SignTypeContract.SignTypeModel model) {
    // The module must not return null here; if it does, checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideTypePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

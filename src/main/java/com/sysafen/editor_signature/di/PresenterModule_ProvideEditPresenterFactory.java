/*
 * Provides the edit-image presenter. Each get() call takes a fresh model from the injected
 * provider and passes it to PresenterModule.provideEditPresenter. A null result is rejected.
 * create() and the constructor only store the module and the provider for later get() calls.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.edit_image.EditImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideEditPresenterFactory implements Factory<EditImageContract.EditImagePresenter> {
  private final PresenterModule module;

  private final Provider<EditImageContract.EditImageModel> modelProvider;

  public PresenterModule_ProvideEditPresenterFactory(PresenterModule module,
      Provider<EditImageContract.EditImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditImageContract.EditImagePresenter get() {
    return provideEditPresenter(module, modelProvider.get());
  }

  public static PresenterModule_ProvideEditPresenterFactory create(PresenterModule module,
      Provider<EditImageContract.EditImageModel> modelProvider) {
    return new PresenterModule_ProvideEditPresenterFactory(module, modelProvider);
  }

  public static EditImageContract.EditImagePresenter provideEditPresenter(PresenterModule instance,
      EditImageContract.EditImageModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers receive either a presenter or an exception.
    return Preconditions.checkNotNull(instance.provideEditPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

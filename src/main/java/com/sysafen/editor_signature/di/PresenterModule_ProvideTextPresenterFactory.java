/*
 * Supplies the text-sign presenter. get() obtains a model from modelProvider on every call, hands
 * it to the module's provideTextPresenter and wraps the result in a null check. The factory holds
 * only the module and the provider, which create() or the constructor store.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.text_sign.TextSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTextPresenterFactory implements Factory<TextSignContract.TextSignPresenter> {
  private final PresenterModule module;

  private final Provider<TextSignContract.TextSignModel> modelProvider;

  public PresenterModule_ProvideTextPresenterFactory(PresenterModule module,
      Provider<TextSignContract.TextSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextSignContract.TextSignPresenter get() {
    return provideTextPresenter(module, modelProvider.get());
  }

  public static PresenterModule_ProvideTextPresenterFactory create(PresenterModule module,
      Provider<TextSignContract.TextSignModel> modelProvider) {
    return new PresenterModule_ProvideTextPresenterFactory(module, modelProvider);
  }

  public static TextSignContract.TextSignPresenter provideTextPresenter(PresenterModule instance,
      TextSignContract.TextSignModel model) {
    // A null presenter from the module stops here with a NullPointerException carrying this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideTextPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the tools-list presenter on demand. Every get() asks modelProvider for a model, passes it
 * to PresenterModule.provideToolsListPresenter and checks the result for null. The static
 * provideToolsListPresenter can also be called directly with an existing module and model,
 * skipping the provider.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.tools_list.ToolsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideToolsListPresenterFactory implements Factory<ToolsListContract.ToolsListPresenter> {
  private final PresenterModule module;

  private final Provider<ToolsListContract.ToolsListModel> modelProvider;

  public PresenterModule_ProvideToolsListPresenterFactory(PresenterModule module,
      Provider<ToolsListContract.ToolsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToolsListContract.ToolsListPresenter get() {
    return provideToolsListPresenter(module, modelProvider.get());
  }

  public static PresenterModule_ProvideToolsListPresenterFactory create(PresenterModule module,
      Provider<ToolsListContract.ToolsListModel> modelProvider) {
    return new PresenterModule_ProvideToolsListPresenterFactory(module, modelProvider);
  }

  public static ToolsListContract.ToolsListPresenter provideToolsListPresenter(
      PresenterModule instance, ToolsListContract.ToolsListModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing presenter fails at injection time.
    return Preconditions.checkNotNull(instance.provideToolsListPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

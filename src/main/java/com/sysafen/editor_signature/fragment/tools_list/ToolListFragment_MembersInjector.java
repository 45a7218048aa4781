/*
 * Fills the package-visible presenter field of a ToolListFragment. injectMembers calls the
 * provider once per call and passes the value to injectPresenter, which writes the field directly.
 */
package com.sysafen.editor_signature.fragment.tools_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolListFragment_MembersInjector implements MembersInjector<ToolListFragment> {
  private final Provider<ToolsListContract.ToolsListPresenter> presenterProvider;

  public ToolListFragment_MembersInjector(
      Provider<ToolsListContract.ToolsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ToolListFragment> create(
      Provider<ToolsListContract.ToolsListPresenter> presenterProvider) {
    return new ToolListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ToolListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ToolListFragment instance,
      ToolsListContract.ToolsListPresenter presenter) {
    // Needs the same package as ToolListFragment, because the presenter field has package access.
    instance.presenter = presenter;
  }
}

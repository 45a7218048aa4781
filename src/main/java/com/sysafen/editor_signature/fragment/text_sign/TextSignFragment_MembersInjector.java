/*
 * Fills the package-visible presenter field of a TextSignFragment. injectMembers calls the
 * provider once per call and passes the value to injectPresenter, which writes the field directly.
 */
package com.sysafen.editor_signature.fragment.text_sign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextSignFragment_MembersInjector implements MembersInjector<TextSignFragment> {
  private final Provider<TextSignContract.TextSignPresenter> presenterProvider;

  public TextSignFragment_MembersInjector(Provider<TextSignContract.TextSignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TextSignFragment> create(
      Provider<TextSignContract.TextSignPresenter> presenterProvider) {
    return new TextSignFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TextSignFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TextSignFragment instance,
      TextSignContract.TextSignPresenter presenter) {
    // Needs the same package as TextSignFragment, because the presenter field has package access.
    instance.presenter = presenter;
  }
}

/*
 * Fills the presenter field of SignTypeChooserFragment. injectMembers takes one presenter from the
 * provider per call and assigns it directly to the package-private field. The static
 * injectPresenter sets the field from a presenter the caller already has.
 */
package com.sysafen.editor_signature.fragment.chooser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignTypeChooserFragment_MembersInjector implements MembersInjector<SignTypeChooserFragment> {
  private final Provider<SignTypeContract.SignTypePresenter> presenterProvider;

  public SignTypeChooserFragment_MembersInjector(
      Provider<SignTypeContract.SignTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignTypeChooserFragment> create(
      Provider<SignTypeContract.SignTypePresenter> presenterProvider) {
    return new SignTypeChooserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignTypeChooserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignTypeChooserFragment instance,
      SignTypeContract.SignTypePresenter presenter) {
    // A direct field write, which requires the fragment's presenter field to be non-private and in
    // this package.
    instance.presenter = presenter;
  }
}

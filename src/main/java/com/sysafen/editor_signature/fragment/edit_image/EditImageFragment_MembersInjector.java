/*
 * Sets the fragment's package-private presenter field from a Provider. create wraps a Provider in
 * a new injector. Each injectMembers call takes a fresh value from the Provider and hands it to
 * the static injectPresenter, which can also be called directly with a ready presenter.
 */
package com.sysafen.editor_signature.fragment.edit_image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditImageFragment_MembersInjector implements MembersInjector<EditImageFragment> {

    private final Provider<EditImageContract.EditImagePresenter> presenterProvider;

    public EditImageFragment_MembersInjector(Provider<EditImageContract.EditImagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditImageFragment> create(Provider<EditImageContract.EditImagePresenter> presenterProvider) {
        return new EditImageFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(EditImageFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EditImageFragment instance, EditImageContract.EditImagePresenter presenter) {
        instance.presenter = presenter;
    }
}

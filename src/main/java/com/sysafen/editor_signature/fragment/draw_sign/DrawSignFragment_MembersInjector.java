/*
 * Injects DrawSignFragment: it keeps a provider of the presenter, and injectMembers takes one
 * value from it and writes that value into the fragment's package-visible presenter field. The
 * static injectPresenter lets the field be assigned directly, without going through a provider.
 */
package com.sysafen.editor_signature.fragment.draw_sign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawSignFragment_MembersInjector implements MembersInjector<DrawSignFragment> {
    private final Provider<DrawSignContract.DrawSignPresenter> presenterProvider;

    public DrawSignFragment_MembersInjector(Provider<DrawSignContract.DrawSignPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DrawSignFragment> create(Provider<DrawSignContract.DrawSignPresenter> provider) {
        return new DrawSignFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(DrawSignFragment drawSignFragment) {
        injectPresenter(drawSignFragment, presenterProvider.get());
    }

    public static void injectPresenter(DrawSignFragment instance, DrawSignContract.DrawSignPresenter presenter) {
        instance.presenter = presenter;
    }
}

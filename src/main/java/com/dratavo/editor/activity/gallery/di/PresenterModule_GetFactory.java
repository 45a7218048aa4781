/*
 * Supplies the gallery presenter by resolving the model and a NetworkChecker from their providers
 * and passing both to the PresenterModule's get method. Resolving the model first builds its
 * facade, storage, API and Activity before the checker. The checker also needs the Activity, and
 * it reuses that same Activity when the component caches the provider.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.activity.gallery.Contract;
import com.dratavo.editor.activity.gallery.model.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GetFactory implements Factory<Contract.AbstractGalleryPresenter> {
    private final PresenterModule module;

    private final Provider<Contract.AbstractGalleryModel> modelProvider;

    private final Provider<NetworkChecker> checkerProvider;

    public PresenterModule_GetFactory(PresenterModule module, Provider<Contract.AbstractGalleryModel> modelProvider, Provider<NetworkChecker> checkerProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
        this.checkerProvider = checkerProvider;
    }

    @Override
    public Contract.AbstractGalleryPresenter get() {
        return proxyGet(module, modelProvider.get(), checkerProvider.get());
    }

    public static PresenterModule_GetFactory create(PresenterModule module, Provider<Contract.AbstractGalleryModel> modelProvider, Provider<NetworkChecker> checkerProvider) {
        return new PresenterModule_GetFactory(module, modelProvider, checkerProvider);
    }

    public static Contract.AbstractGalleryPresenter proxyGet(PresenterModule instance, Contract.AbstractGalleryModel model, NetworkChecker checker) {
        // A null presenter from the module throws NullPointerException with this message, so
        // inject never hands the activity a null presenter.
        return Preconditions.checkNotNull(instance.get(model, checker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

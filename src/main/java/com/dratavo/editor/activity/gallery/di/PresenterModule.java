/*
 * Dagger module that builds the presenter from a model and a NetworkChecker taken from the rest of
 * the graph. It is unscoped, so each request makes a new presenter.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.activity.gallery.AbstractGalleryPresenterImpl;
import com.dratavo.editor.activity.gallery.Contract;
import com.dratavo.editor.activity.gallery.model.NetworkChecker;

import dagger.Module;
import dagger.Provides;

/**
 * The gallery activity's presenter.
 */
@Module
public class PresenterModule {

    @Provides
    public Contract.AbstractGalleryPresenter get(Contract.AbstractGalleryModel model, NetworkChecker checker) {
        return new AbstractGalleryPresenterImpl(model, checker);
    }
}

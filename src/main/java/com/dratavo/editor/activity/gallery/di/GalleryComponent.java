/*
 * Dagger component combining the model, presenter and activity modules. inject fills the
 * activity's @Inject fields, and getModel exposes the model to other graphs.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.activity.gallery.AbstractGalleryActivityV2;
import com.dratavo.editor.activity.gallery.model.GalleryModelImpl;

import dagger.Component;

/**
 * The gallery activity's graph; DaggerGalleryComponent is its generated implementation. The
 * model it hands out is shared with the fragments' component.
 */
@Component(modules = {ModelModule.class, PresenterModule.class, ActivityModule.class})
public interface GalleryComponent {
    GalleryModelImpl getModel();

    void inject(AbstractGalleryActivityV2 activity);
}

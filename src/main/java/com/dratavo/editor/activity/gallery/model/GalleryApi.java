/*
 * Upload contract with two entry points, by Uri or by a name and an in-memory bitmap, and both
 * emit their results as an Observable of ImageDataContainer.
 */
package com.dratavo.editor.activity.gallery.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dratavo.editor.activity.gallery.model.data.ImageDataContainer;

import io.reactivex.Observable;

/**
 * Uploads a picture (picked or taken, or edited in the gallery) and answers with the server's
 * reply and the bitmap that was sent.
 */
public interface GalleryApi {
    Observable<ImageDataContainer> sendPhoto(Uri pictureUri);

    Observable<ImageDataContainer> sendPhoto(String name, Bitmap bitmap);
}

/*
 * Carries one uploaded image through the publish pipeline. The constructor pairs the upload
 * response with the bitmap that was sent, and the tools container, signature flag, old tool id and
 * name are filled in later by setters, so any of them may still be unset when read.
 */
package com.dratavo.editor.activity.gallery.model.data;

import android.graphics.Bitmap;

import com.dratavo.common_uses.data.entity.UploadPhotoResponse;
import com.dratavo.editor.activity.utils.ToolsDataContainer;

public class ImageDataContainer {

    private UploadPhotoResponse response;
    private Bitmap bitmap;
    private ToolsDataContainer container;
    private boolean signature;
    private String oldToolId;
    private String name;

    public ImageDataContainer(UploadPhotoResponse response, Bitmap bitmap) {
        this.response = response;
        this.bitmap = bitmap;
    }

    public UploadPhotoResponse getResponse() {
        return response;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setToolsContainer(ToolsDataContainer container) {
        this.container = container;
    }

    public ToolsDataContainer getContainer() {
        return container;
    }

    public void setSignature(boolean signature) {
        this.signature = signature;
    }

    public boolean isSignature() {
        return signature;
    }

    /**
     * Width and height are read from the bitmap on each call and widened to float, so they need a
     * non-null bitmap.
     */
    public float getWidth() {
        return bitmap.getWidth();
    }

    public float getHeight() {
        return bitmap.getHeight();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOldToolId(String oldToolId) {
        this.oldToolId = oldToolId;
    }

    public String getOldToolId() {
        return oldToolId;
    }
}

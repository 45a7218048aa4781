/*
 * Wraps a Drive API file and answers every query from its MIME type, which is read on each call.
 */
package com.dratavo.common_uses.utils.cloud_items;

import com.google.api.services.drive.model.File;

/**
 * A Google Drive file as a cloud item; Drive marks folders by their MIME type.
 */
public class GoogleDriveItem implements CloudItem {

    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private final File file;

    public GoogleDriveItem(File file) {
        this.file = file;
    }

    @Override
    public boolean isDir() {
        return FOLDER_MIME_TYPE.equals(file.getMimeType());
    }

    @Override
    public boolean isFile() {
        // Anything that is not a folder counts as a file, including an item whose MIME type is
        // null.
        return !isDir();
    }

    @Override
    public String getType() {
        return file.getMimeType();
    }
}

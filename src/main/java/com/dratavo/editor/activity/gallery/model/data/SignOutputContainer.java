/*
 * Immutable value the gallery passes on: a NewMessage, the id of the item being edited and a
 * signature flag, all fixed at construction.
 */
package com.dratavo.editor.activity.gallery.model.data;

import com.dratavo.common_uses.NewMessage;

/**
 * An add message for the gallery, with the id of the item it replaces (null for a new item) and
 * whether it is a signature or an image.
 */
public class SignOutputContainer {
    private final NewMessage message;
    private final String editedToolId;
    /**
     * False means the item is an image.
     */
    private final boolean isSignature;

    public SignOutputContainer(NewMessage message, String editedToolId, boolean isSignature) {
        this.message = message;
        this.editedToolId = editedToolId;
        this.isSignature = isSignature;
    }

    public NewMessage getMessage() {
        return message;
    }

    public String getEditedToolId() {
        return editedToolId;
    }

    public boolean isSignature() {
        return isSignature;
    }
}

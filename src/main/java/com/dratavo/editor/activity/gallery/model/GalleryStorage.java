/*
 * Contract between the gallery and its storage: one setter and one getter for the current
 * ToolsDataContainer.
 */
package com.dratavo.editor.activity.gallery.model;

import com.dratavo.editor.activity.utils.ToolsDataContainer;

/**
 * Holds the editor's request (where the tool goes, which subtypes) while the gallery is open.
 */
public interface GalleryStorage {
    void setContainer(ToolsDataContainer container);

    /**
     * Null until setContainer was called.
     */
    ToolsDataContainer getContainer();
}

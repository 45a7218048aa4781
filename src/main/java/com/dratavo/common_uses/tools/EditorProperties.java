/*
 * Adds an item id and a version number to the base properties for editor-level requests, and both
 * are serialized.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * Properties of the editor's own requests (gallery lists and deletes, versions).
 */
public class EditorProperties extends BaseProperties {
    @Expose
    public String id;
    @Expose
    public int versionId;
}

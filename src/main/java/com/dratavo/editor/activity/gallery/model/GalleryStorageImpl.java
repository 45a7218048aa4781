/*
 * Writes the container to memory and, as Gson JSON, to a private preferences file. Reads use
 * memory first and fall back to the stored JSON.
 */
package com.dratavo.editor.activity.gallery.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavo.editor.activity.utils.ToolsDataContainer;
import com.google.gson.Gson;

/**
 * Keeps the container in memory and in preferences, so that a gallery recreated with its
 * fragments restored (which loads nothing again) still has it.
 */
public class GalleryStorageImpl implements GalleryStorage {
    private static final String KEY_CONTAINER = "container";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private ToolsDataContainer container;

    public GalleryStorageImpl(Context context) {
        preferences = context.getSharedPreferences("gallery_storage", Context.MODE_PRIVATE);
    }

    @Override
    public void setContainer(ToolsDataContainer container) {
        this.container = container;
        // apply writes in the background, so this call returns before the JSON is on disk.
        preferences.edit().putString(KEY_CONTAINER, gson.toJson(container)).apply();
    }

    @Override
    public ToolsDataContainer getContainer() {
        if (container == null) {
            // With nothing stored, Gson turns the null string into null, so the field stays null
            // and the next call reads the preferences again.
            container = gson.fromJson(preferences.getString(KEY_CONTAINER, null), ToolsDataContainer.class);
        }
        return container;
    }
}

/*
 * An immutable Room row. Room fills it through the single constructor, matching parameters to
 * fields by name, and reads it through the getters. GalleryDao_Impl binds the fields in the
 * table's column order.
 */
package com.dratavo.editor.gallery.ws.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cached gallery image of one user (table `gallery`).
 */
@Entity(tableName = "gallery")
public class GalleryData {
    /**
     * The primary key, so inserting a second row with the same id aborts.
     */
    @PrimaryKey
    @NonNull
    private final String id;
    private final String userId;
    private final String url;
    /**
     * Stored as INTEGER 1 or 0.
     */
    private final boolean visible;
    private final float width;
    private final float height;
    private final String name;

    public GalleryData(@NonNull String id, String userId, String url, boolean visible, float width,
                       float height, String name) {
        this.id = id;
        this.userId = userId;
        this.url = url;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }
}

/*
 * An immutable Room row, written and read through its constructor and getters. Room matches
 * constructor parameters to fields by name, so their order here can differ from the column order.
 * The boxed Float fontSize and Long imageId map to nullable columns. The primitive systemId, width
 * and height map to NOT NULL columns.
 */
package com.dratavo.editor.gallery.ws.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dratavo.protocol.Curve;

/**
 * A cached saved signature of one user (table `signs`): text, curve or image.
 */
@Entity(tableName = "signs")
public class SignData {
    /**
     * The primary key. SignsDao sorts a user's rows by it in descending text order.
     */
    @PrimaryKey
    @NonNull
    private final String id;
    private final String userId;
    private final String subType;
    private final long systemId;
    private final String fontFamily;
    private final Float fontSize;
    private final String text;
    /**
     * Turned into JSON text by CurveConverter, which AppDatabase registers.
     */
    private final Curve[] curves;
    private final Long imageId;
    private final float width;
    private final float height;
    private final String name;
    private final String url;

    /**
     * The arguments come in this order, with subType and userId before id, and not in field order,
     * so positional calls must follow it.
     */
    public SignData(String subType, String userId, long systemId, @NonNull String id, String fontFamily,
                    Float fontSize, String text, Curve[] curves, Long imageId, float width, float height,
                    String name, String url) {
        this.subType = subType;
        this.userId = userId;
        this.systemId = systemId;
        this.id = id;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.text = text;
        this.curves = curves;
        this.imageId = imageId;
        this.width = width;
        this.height = height;
        this.name = name;
        this.url = url;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubType() {
        return subType;
    }

    public long getSystemId() {
        return systemId;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public Float getFontSize() {
        return fontSize;
    }

    public String getText() {
        return text;
    }

    public Curve[] getCurves() {
        return curves;
    }

    public Long getImageId() {
        return imageId;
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

    public String getUrl() {
        return url;
    }
}

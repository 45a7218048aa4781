/*
 * Room calls setCurves when it writes a SignData row and getCurve when it reads one back. Null
 * passes through in both directions, so a row without curves keeps the column NULL.
 */
package com.dratavo.editor.gallery.ws.data;

import androidx.room.TypeConverter;

import com.dratavo.protocol.Curve;
import com.google.gson.Gson;

/**
 * Stores a signature's curves in one text column as JSON.
 */
public class CurveConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String setCurves(Curve[] curves) {
        return curves == null ? null : gson.toJson(curves);
    }

    @TypeConverter
    public Curve[] getCurve(String curves) {
        return curves == null ? null : gson.fromJson(curves, Curve[].class);
    }
}

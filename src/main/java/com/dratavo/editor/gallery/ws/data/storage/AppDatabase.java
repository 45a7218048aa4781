/*
 * A Room database holding SignData and GalleryData at schema version 1. CurveConverter lets the
 * Curve[] field be stored as text, and the abstract getters hand out the two DAOs.
 */
package com.dratavo.editor.gallery.ws.data.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dratavo.editor.gallery.ws.data.CurveConverter;
import com.dratavo.editor.gallery.ws.data.GalleryData;
import com.dratavo.editor.gallery.ws.data.SignData;

/**
 * The gallery's local cache ("ws_tool_database"); Room builds AppDatabase_Impl.
 */
@Database(entities = {SignData.class, GalleryData.class}, version = 1, exportSchema = false)
@TypeConverters(CurveConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SignsDao getSigns();

    public abstract GalleryDao getGallery();
}

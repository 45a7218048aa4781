/*
 * Room turns the annotated abstract methods into queries implemented in GalleryDao_Impl. The two
 * concrete methods chain those queries, and the Impl's overrides run each of them inside one
 * transaction.
 */
package com.dratavo.editor.gallery.ws.data.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dratavo.editor.gallery.ws.data.GalleryData;

import java.util.List;

/**
 * Gallery images per user; GalleryDao_Impl holds the queries.
 */
@Dao
public abstract class GalleryDao {
    @Insert
    public abstract void insert(List<GalleryData> images);

    @Insert
    public abstract void insert(GalleryData image);

    @Query("DELETE FROM gallery WHERE userId = :userId")
    public abstract void removeImages(String userId);

    @Query("DELETE FROM gallery WHERE id = :id")
    public abstract int removeImage(String id);

    @Query("SELECT * FROM gallery WHERE userId = :userId")
    public abstract List<GalleryData> getImages(String userId);

    /**
     * Counts the rows of every user, not only one user.
     */
    @Query("SELECT COUNT(id) FROM gallery")
    public abstract int getCount();

    /**
     * Removes one image and answers how many are left.
     */
    @Transaction
    public int removeImageV2(String id) {
        // The number of rows removed is dropped, and only the remaining total is returned.
        removeImage(id);
        return getCount();
    }

    /**
     * Replaces the user's images with the given list.
     */
    @Transaction
    public void setCurves(List<GalleryData> images, String userId) {
        // Deleting first means the new list can reuse ids of the old rows without colliding with
        // them.
        removeImages(userId);
        insert(images);
    }
}

/*
 * Follows the same pattern as GalleryDao, for the signs table. The annotated methods become
 * SignsDao_Impl queries, and the two concrete methods chain them under @Transaction.
 */
package com.dratavo.editor.gallery.ws.data.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dratavo.editor.gallery.ws.data.SignData;

import java.util.List;

/**
 * Saved signatures per user; SignsDao_Impl holds the queries.
 */
@Dao
public abstract class SignsDao {
    @Insert
    public abstract void insert(List<SignData> signs);

    @Insert
    public abstract void insert(SignData sign);

    @Query("DELETE FROM signs WHERE userId = :userId")
    public abstract void removeSigns(String userId);

    @Query("DELETE FROM signs WHERE id = :signId")
    public abstract int removeSign(String signId);

    /**
     * id is TEXT, so rows sort as strings, and "9" comes before "10" in this descending order.
     */
    @Query("SELECT * FROM signs WHERE userId = :userId ORDER BY id DESC")
    public abstract List<SignData> getSigns(String userId);

    /**
     * Counts the signatures of all users.
     */
    @Query("SELECT COUNT(id) FROM signs")
    public abstract int getCount();

    /**
     * Removes one signature and answers how many are left.
     */
    @Transaction
    public int removeSignV2(String id) {
        removeSign(id);
        return getCount();
    }

    /**
     * Replaces the user's signatures with the given list.
     */
    @Transaction
    public void setSigns(List<SignData> signs, String userId) {
        // Removing first lets the new list reuse ids of the old rows without colliding with them.
        removeSigns(userId);
        insert(signs);
    }
}

/*
 * Room row of the users table that holds only its non-null primary key, so inserting the same
 * userId twice fails.
 */
package com.dratavo.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user who has operations stored offline.
 */
@Entity(tableName = "users")
public class UserEntity {

    @PrimaryKey
    @NonNull
    private final String userId;

    public UserEntity(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }
}

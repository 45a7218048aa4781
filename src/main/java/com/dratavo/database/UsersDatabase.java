/*
 * Room database over the users and projects tables, built once per process by getInstance.
 */
package com.dratavo.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dratavo.database.entities.ProjectEntity;
import com.dratavo.database.entities.UserEntity;

/**
 * The app's database of operations kept offline (see UnconfirmedOperationsManager).
 */
@Database(entities = {UserEntity.class, ProjectEntity.class}, version = 1, exportSchema = false)
public abstract class UsersDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "users_database";

    private static volatile UsersDatabase instance;

    public static UsersDatabase getInstance(Context context) {
        // The volatile field lets the unlocked read see a fully built instance, and the second
        // check inside the lock stops two threads from building two databases.
        if (instance == null) {
            synchronized (UsersDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, never the caller's own context.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            UsersDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao userDao();
}

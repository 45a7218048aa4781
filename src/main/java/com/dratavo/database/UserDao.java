/*
 * Room DAO over two tables: users, keyed by userId, and projects, keyed by a generated id and
 * looked up by the userId and projectId pair. Every method returns a cold RxJava source, so
 * nothing touches the database until it is subscribed.
 */
package com.dratavo.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dratavo.database.entities.ProjectEntity;
import com.dratavo.database.entities.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Users and their offline projects. A Single of one row fails with
 * androidx.room.EmptyResultSetException when there is no such row.
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM users WHERE userId = :userId")
    Single<UserEntity> getUserById(String userId);

    @Query("SELECT * FROM projects WHERE userId = :userId AND projectId = :projectId")
    Single<ProjectEntity> getProject(String userId, String projectId);

    /**
     * Emits an empty list, not an error, when the user has no projects.
     */
    @Query("SELECT * FROM projects WHERE userId = :userId")
    Single<List<ProjectEntity>> getProjects(String userId);

    @Insert
    Completable insertProject(ProjectEntity project);

    @Update
    Completable updateProject(ProjectEntity project);

    /**
     * Emits the number of rows removed, which is 0 when none matched.
     */
    @Query("DELETE FROM projects WHERE userId = :userId AND projectId = :projectId")
    Single<Integer> deleteProject(String userId, String projectId);

    @Query("DELETE FROM projects WHERE userId = :userId")
    Single<Integer> deleteProject(String userId);

    @Insert
    Completable insertUser(UserEntity user);
}

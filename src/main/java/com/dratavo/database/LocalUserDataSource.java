/*
 * Thin layer over UserDao. Every method passes its arguments to the matching DAO call and returns
 * the DAO's reactive result unchanged. It adds no threading or error handling, so callers choose
 * their own schedulers.
 */
package com.dratavo.database;

import com.dratavo.database.entities.ProjectEntity;
import com.dratavo.database.entities.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class LocalUserDataSource {

    private final UserDao userDao;

    public LocalUserDataSource(UserDao userDao) {
        this.userDao = userDao;
    }

    /**
     * UnconfirmedOperationsManager treats an EmptyResultSetException from this method and from
     * getProject as a missing row and inserts one.
     */
    public Single<UserEntity> getUser(String userId) {
        return userDao.getUserById(userId);
    }

    public Single<ProjectEntity> getProject(String userId, String projectId) {
        return userDao.getProject(userId, projectId);
    }

    public Single<List<ProjectEntity>> getProjects(String userId) {
        return userDao.getProjects(userId);
    }

    public Completable insertProject(ProjectEntity project) {
        return userDao.insertProject(project);
    }

    public Completable updateProject(ProjectEntity project) {
        return userDao.updateProject(project);
    }

    public Single<Integer> deleteProject(String userId, String projectId) {
        return userDao.deleteProject(userId, projectId);
    }

    /**
     * This overload takes no project id and calls the DAO's user-wide delete. The manager uses it
     * to clear all of a user's projects.
     */
    public Single<Integer> deleteProject(String userId) {
        return userDao.deleteProject(userId);
    }

    public Completable insertUser(UserEntity user) {
        return userDao.insertUser(user);
    }
}

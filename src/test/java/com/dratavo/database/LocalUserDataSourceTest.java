/*
 * Runs the user and project operations of LocalUserDataSource against the app's Room database as
 * one sequence. Each call is subscribed on the io scheduler and waited for before the next one
 * starts.
 */
package com.dratavo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;

import com.dratavo.database.entities.ProjectEntity;
import com.dratavo.database.entities.UserEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offline projects: a missing row is an EmptyResultSetException, stored rows are found again by
 * user and project (the database is used off the main thread, as the app does).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalUserDataSourceTest {

    @Test
    public void projectsAreStoredUpdatedAndDeletedPerUser() {
        LocalUserDataSource source = new LocalUserDataSource(
                UsersDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao());
        // Before anything is inserted, both lookups end in EmptyResultSetException; each is waited
        // for at most five seconds.
        source.getUser("u").subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS).assertError(EmptyResultSetException.class);
        source.getProject("u", "p").subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS).assertError(EmptyResultSetException.class);

        source.insertUser(new UserEntity("u")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("u", source.getUser("u").subscribeOn(Schedulers.io()).blockingGet().getUserId());
        // Both projects belong to user u and are inserted with id 0; the stored row gets a
        // positive id, as checked below.
        source.insertProject(new ProjectEntity("u", 0, "p", "m1", true, "i")).subscribeOn(Schedulers.io()).blockingAwait();
        source.insertProject(new ProjectEntity("u", 0, "q", "m2", false, "i")).subscribeOn(Schedulers.io()).blockingAwait();

        ProjectEntity stored = source.getProject("u", "p").subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(stored.getId() > 0);
        // Updating with the stored id replaces that row's message, change flag and initial
        // operations.
        source.updateProject(new ProjectEntity("u", stored.getId(), "p", "m3", false, "i2")).subscribeOn(Schedulers.io()).blockingAwait();
        ProjectEntity updated = source.getProject("u", "p").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("m3", updated.getMessage());
        assertFalse(updated.hasChanges());
        assertEquals("i2", updated.getInitialReceivedOperations());

        // Both projects are listed for the user before anything is deleted.
        assertEquals(2, source.getProjects("u").subscribeOn(Schedulers.io()).blockingGet().size());
        // Deleting by user and project removes one row; deleting by user then removes the
        // remaining project, again one row.
        assertEquals(1, (int) source.deleteProject("u", "p").subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(1, (int) source.deleteProject("u").subscribeOn(Schedulers.io()).blockingGet());
        assertTrue(source.getProjects("u").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }
}

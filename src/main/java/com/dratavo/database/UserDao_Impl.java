/*
 * Implements UserDao. Three statement adapters are built once in the constructor and write rows,
 * and readProject maps cursor rows back into entities. Every method wraps its work in
 * Single.fromCallable or Completable.fromAction, so the work runs on the subscribing thread and
 * only on subscribe. Reads take a pooled RoomSQLiteQuery, and finally always closes the cursor and
 * releases the query. Writes go through runInTransaction.
 */
package com.dratavo.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratavo.database.entities.ProjectEntity;
import com.dratavo.database.entities.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One compiled INSERT is reused for every call, and bindProject fills it, so insert and update
    // share the column order 1 to 6.
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif: an id of 0 lets SQLite generate the key
        return "INSERT OR ABORT INTO `projects` (`id`,`userId`,`projectId`,`message`,`hasChanges`,`initialReceivedOperations`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        bindProject(stmt, value);
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // userId is the users table's primary key, so under OR ABORT, inserting a userId that is
        // already present fails with a constraint error and insertUser's Completable errors.
        return "INSERT OR ABORT INTO `users` (`userId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause takes the same id as SET, at position 7, so an entity whose id matches
        // no row, such as an unsaved one with 0, changes nothing.
        return "UPDATE OR ABORT `projects` SET `id` = ?,`userId` = ?,`projectId` = ?,`message` = ?,`hasChanges` = ?,`initialReceivedOperations` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        bindProject(stmt, value);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Fills positions 1 to 6 in the column order of both the INSERT and the UPDATE, so a change to
  // either column list means a change here too. For example, hasChanges true binds 1 and false
  // binds 0.
  private static void bindProject(SupportSQLiteStatement stmt, ProjectEntity value) {
    stmt.bindLong(1, value.getId());
    bindNullable(stmt, 2, value.getUserId());
    bindNullable(stmt, 3, value.getProjectId());
    bindNullable(stmt, 4, value.getMessage());
    stmt.bindLong(5, value.hasChanges() ? 1 : 0);
    bindNullable(stmt, 6, value.getInitialReceivedOperations());
  }

  // A null string goes in as SQL NULL instead of going through bindString.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Applies the same null rule to the pooled read queries, which are a different type.
  private static void bindNullable(RoomSQLiteQuery query, int index, String value) {
    if (value == null) {
      query.bindNull(index);
    } else {
      query.bindString(index, value);
    }
  }

  // Finds each column by name and throws if one is absent. Values are passed in the constructor's
  // order, userId before id, and hasChanges is true for any nonzero stored value.
  private static ProjectEntity readProject(Cursor cursor) {
    return new ProjectEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "projectId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "message")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "hasChanges")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "initialReceivedOperations")));
  }

  @Override
  public Single<UserEntity> getUserById(final String userId) {
    return Single.fromCallable(() -> {
      // A null userId makes the WHERE clause compare with NULL, which matches no row, so the
      // Single fails with EmptyResultSetException.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE userId = ?", 1);
      bindNullable(_statement, 1, userId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (_cursor.moveToFirst()) {
          return new UserEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
        }
        // The message reads the SQL here, before finally releases the statement back to the pool.
        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Single<ProjectEntity> getProject(final String userId, final String projectId) {
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM projects WHERE userId = ? AND projectId = ?", 2);
      bindNullable(_statement, 1, userId);
      bindNullable(_statement, 2, projectId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (_cursor.moveToFirst()) {
          // Only the first matching row is read; a second row for the same pair is ignored.
          return readProject(_cursor);
        }
        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProjectEntity>> getProjects(final String userId) {
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM projects WHERE userId = ?", 1);
      bindNullable(_statement, 1, userId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The row count only sizes the list. A fresh cursor starts before the first row, so
        // moveToNext visits every row.
        final List<ProjectEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(readProject(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertProject(final ProjectEntity project) {
    // The insert runs inside a transaction when subscribed. The generated id is not returned, so
    // read the project back to learn it.
    return Completable.fromAction(() -> __db.runInTransaction(() -> __insertionAdapterOfProjectEntity.insert(project)));
  }

  @Override
  public Completable updateProject(final ProjectEntity project) {
    // handle's count of updated rows is dropped, so the Completable completes even when no row
    // matched.
    return Completable.fromAction(() -> __db.runInTransaction(() -> { __updateAdapterOfProjectEntity.handle(project); }));
  }

  @Override
  public Single<Integer> deleteProject(final String userId, final String projectId) {
    return delete("DELETE FROM projects WHERE userId = ? AND projectId = ?", userId, projectId);
  }

  @Override
  public Single<Integer> deleteProject(final String userId) {
    return delete("DELETE FROM projects WHERE userId = ?", userId);
  }

  // Serves both deletes. Args bind in order at 1-based positions, so deleteProject("u", "p") binds
  // u at 1 and p at 2. A null arg binds NULL and matches no row.
  private Single<Integer> delete(final String sql, final String... args) {
    return Single.fromCallable(() -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
      for (int i = 0; i < args.length; i++) {
        if (args[i] == null) {
          _stmt.bindNull(i + 1);
        } else {
          _stmt.bindString(i + 1, args[i]);
        }
      }
      // The affected-row count from executeUpdateDelete becomes the Single's value.
      return __db.runInTransaction(_stmt::executeUpdateDelete);
    });
  }

  @Override
  public Completable insertUser(final UserEntity user) {
    return Completable.fromAction(() -> __db.runInTransaction(() -> __insertionAdapterOfUserEntity.insert(user)));
  }
}

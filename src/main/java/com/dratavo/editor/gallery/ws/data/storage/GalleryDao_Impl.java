/*
 * Runs GalleryDao's queries on the RoomDatabase connection. Inserts use one EntityInsertionAdapter
 * that binds a GalleryData into a prepared INSERT. Deletes reuse two shared compiled statements
 * through executeUpdateDelete. Reads map cursor rows back through the GalleryData constructor.
 * Every write runs in a transaction, and the two combined methods wrap the superclass body in an
 * outer transaction.
 */
package com.dratavo.editor.gallery.ws.data.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratavo.editor.gallery.ws.data.GalleryData;

import java.util.ArrayList;
import java.util.List;

/**
 * The queries of GalleryDao, written by hand in the form Room generates (the annotation processor
 * does not run in this build).
 */
public final class GalleryDao_Impl extends GalleryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GalleryData> __insertionAdapterOfGalleryData;

  private final SharedSQLiteStatement __preparedStmtOfRemoveImages;

  private final SharedSQLiteStatement __preparedStmtOfRemoveImage;

  public GalleryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryData = new EntityInsertionAdapter<GalleryData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if an id already exists, the statement fails with a constraint error instead
        // of replacing the row.
        return "INSERT OR ABORT INTO `gallery` (`id`,`userId`,`url`,`visible`,`width`,`height`,`name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryData value) {
        // Positions 1 to 7 follow the column list in createQuery. Null strings go through
        // bindString below.
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getUserId());
        bindString(stmt, 3, value.getUrl());
        // Stored as 1 or 0, and read back as true when the value is nonzero.
        stmt.bindLong(4, value.isVisible() ? 1 : 0);
        stmt.bindDouble(5, value.getWidth());
        stmt.bindDouble(6, value.getHeight());
        bindString(stmt, 7, value.getName());
      }
    };
    // Compiled once and shared, with acquire and release around each use.
    this.__preparedStmtOfRemoveImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM gallery WHERE userId = ?";
      }
    };
    this.__preparedStmtOfRemoveImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM gallery WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(final List<GalleryData> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one row aborts, the transaction ends without being marked successful, so the rows
      // inserted before it are rolled back too.
      __insertionAdapterOfGalleryData.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GalleryData image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGalleryData.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeImageV2(final String id) {
    __db.beginTransaction();
    try {
      // The delete's own transaction nests inside this one. getCount therefore sees the row gone,
      // and nothing commits until the end below.
      int _result = super.removeImageV2(id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setCurves(final List<GalleryData> images, final String userId) {
    __db.beginTransaction();
    try {
      // If the insert aborts on a duplicate id, setTransactionSuccessful is skipped and the user's
      // deleted images come back.
      super.setCurves(images, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeImages(final String userId) {
    executeUpdateDelete(__preparedStmtOfRemoveImages, userId);
  }

  @Override
  public int removeImage(final String id) {
    // Returns the number of rows deleted: 0 when the id is absent, and at most 1 because id is the
    // key.
    return executeUpdateDelete(__preparedStmtOfRemoveImage, id);
  }

  @Override
  public List<GalleryData> getImages(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM gallery WHERE userId = ?", 1);
    bindString(_statement, 1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name. A missing column throws before any row is read.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _visible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _width = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _height = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // When no rows match, the result is an empty list, never null.
      final List<GalleryData> _result = new ArrayList<GalleryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new GalleryData(_cursor.getString(_id), _cursor.getString(_userId),
            _cursor.getString(_url), _cursor.getInt(_visible) != 0, _cursor.getFloat(_width),
            _cursor.getFloat(_height), _cursor.getString(_name)));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, and returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM gallery", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT yields one row; the 0 covers a cursor that has none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared body of both deletes. It binds the one parameter, runs the delete in its own
   * transaction, and releases the statement only after that transaction ends.
   */
  private int executeUpdateDelete(SharedSQLiteStatement statement, String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    bindString(_stmt, 1, value);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  /**
   * Null goes through bindNull, so nullable columns such as userId, url and name get SQL NULL.
   */
  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }
}

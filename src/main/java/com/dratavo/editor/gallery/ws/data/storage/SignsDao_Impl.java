/*
 * Stores SignData rows in the signs table through Room. Inserts bind each entity field to a
 * positional INSERT, deletes reuse shared prepared statements keyed by user id or sign id, and
 * reads map each cursor row back into a SignData. One CurveConverter turns the curves array into a
 * string on write and back into a Curve array on read. Every write runs inside a database
 * transaction that is marked successful only after the statement or the superclass logic finishes,
 * so an exception commits nothing. removeSignV2 and setSigns run SignsDao's own implementations
 * inside that transaction instead of issuing SQL here.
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

import com.dratavo.editor.gallery.ws.data.CurveConverter;
import com.dratavo.editor.gallery.ws.data.SignData;
import com.dratavo.protocol.Curve;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignsDao_Impl extends SignsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignData> __insertionAdapterOfSignData;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSigns;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSign;

  // One converter is shared by the insertion binder and getSigns, so the string format written for
  // curves is the same one parsed on read.
  private final CurveConverter __curveConverter = new CurveConverter();

  public SignsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignData = new EntityInsertionAdapter<SignData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement instead of replacing the
        // existing row. The thirteen placeholders match bind indexes 1 to 13 below, in column
        // order.
        return "INSERT OR ABORT INTO `signs` (`id`,`userId`,`subType`,`systemId`,`fontFamily`,`fontSize`,`text`,`curves`,`imageId`,`width`,`height`,`name`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement injectionstatement, SignData value) {
        // A missing reference field is bound as SQL NULL, because bindString and bindDouble do not
        // accept null values.
        if (value.getId() == null) {
          injectionstatement.bindNull(1);
        } else {
          injectionstatement.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          injectionstatement.bindNull(2);
        } else {
          injectionstatement.bindString(2, value.getUserId());
        }
        if (value.getSubType() == null) {
          injectionstatement.bindNull(3);
        } else {
          injectionstatement.bindString(3, value.getSubType());
        }
        // systemId, width and height are bound without a null check, unlike the nullable fields
        // around them.
        injectionstatement.bindLong(4, value.getSystemId());
        if (value.getFontFamily() == null) {
          injectionstatement.bindNull(5);
        } else {
          injectionstatement.bindString(5, value.getFontFamily());
        }
        if (value.getFontSize() == null) {
          injectionstatement.bindNull(6);
        } else {
          // fontSize is written as a double here and read back as a nullable Float in getSigns.
          injectionstatement.bindDouble(6, value.getFontSize());
        }
        if (value.getText() == null) {
          injectionstatement.bindNull(7);
        } else {
          injectionstatement.bindString(7, value.getText());
        }
        final String _tmp;
        // The curves array is serialized to a single string. If the converter returns null, the
        // column stores NULL.
        _tmp = __curveConverter.setCurves(value.getCurves());
        if (_tmp == null) {
          injectionstatement.bindNull(8);
        } else {
          injectionstatement.bindString(8, _tmp);
        }
        if (value.getImageId() == null) {
          injectionstatement.bindNull(9);
        } else {
          injectionstatement.bindLong(9, value.getImageId());
        }
        injectionstatement.bindDouble(10, value.getWidth());
        injectionstatement.bindDouble(11, value.getHeight());
        if (value.getName() == null) {
          injectionstatement.bindNull(12);
        } else {
          injectionstatement.bindString(12, value.getName());
        }
        if (value.getUrl() == null) {
          injectionstatement.bindNull(13);
        } else {
          injectionstatement.bindString(13, value.getUrl());
        }
      }
    };
    // The statement is compiled once and reused. Each delete method pairs acquire with release, so
    // only one caller at a time holds the cached statement.
    this.__preparedStmtOfRemoveSigns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM signs WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM signs WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SignData> signs) {
    // The whole list is inserted in one transaction, so a failure on any element rolls back every
    // row in the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignData.insert(signs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SignData image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignData.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeSignV2(final String id) {
    // Runs SignsDao's own removeSignV2 inside a transaction, so its database work commits or rolls
    // back as one unit. Its returned count is passed through unchanged.
    __db.beginTransaction();
    try {
      int _result = super.removeSignV2(id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSigns(final List<SignData> signs, final String userId) {
    // Wraps the superclass setSigns in one transaction, so its work for userId either fully
    // commits or is rolled back if it throws.
    __db.beginTransaction();
    try {
      super.setSigns(signs, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSigns(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. A null userId binds NULL, and because
    // userId = NULL is never true in SQL, that call deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSigns.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the cached statement is returned even
      // when the delete throws.
      __preparedStmtOfRemoveSigns.release(_stmt);
    }
  }

  @Override
  public int removeSign(final String signId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSign.acquire();
    int _argIndex = 1;
    if (signId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, signId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, so a result of 0 means no row had
      // that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSign.release(_stmt);
    }
  }

  @Override
  public List<SignData> getSigns(final String userId) {
    // Rows come back sorted by id in descending order. A null userId matches no rows.
    final String _sql = "SELECT * FROM signs WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the loop does not depend on the column order
      // of SELECT *. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemId");
      final int _cursorIndexOfFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "fontFamily");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCurves = CursorUtil.getColumnIndexOrThrow(_cursor, "curves");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<SignData> _result = new ArrayList<SignData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSubType;
        _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        final long _tmpSystemId;
        _tmpSystemId = _cursor.getLong(_cursorIndexOfSystemId);
        final String _tmpFontFamily;
        _tmpFontFamily = _cursor.getString(_cursorIndexOfFontFamily);
        final Float _tmpFontSize;
        // NULL is checked first because getFloat would return 0 instead, and absent would look the
        // same as zero. imageId below is handled the same way.
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _tmpFontSize = null;
        } else {
          _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
        }
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCurves);
        final Curve[] _tmpCurves;
        // The stored string is parsed back into a Curve array by the same converter that produced
        // it on insert.
        _tmpCurves = __curveConverter.getCurve(_tmp);
        final Long _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        }
        final float _tmpWidth;
        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // The constructor's argument order differs from the column order: subType, userId and
        // systemId come before id. This order must change if SignData's constructor changes.
        _result.add(new SignData(_tmpSubType,_tmpUserId,_tmpSystemId,_tmpId,_tmpFontFamily,_tmpFontSize,_tmpText,_tmpCurves,_tmpImageId,_tmpWidth,_tmpHeight,_tmpName,_tmpUrl));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM signs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT without GROUP BY always yields one row, so the else branch only guards against an
      // empty cursor. COUNT(id) does not count rows whose id is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

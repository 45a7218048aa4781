/*
 * Opens the cache file through the configuration's SQLite helper factory. The first time, it
 * creates both tables and Room's master table, which holds the identity hash. After each open it
 * keeps the database handle and starts invalidation tracking. Each DAO is made once on first
 * request and then shared.
 */
package com.dratavo.editor.gallery.ws.data.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * AppDatabase as Room's annotation processor would generate it (it does not run in this build):
 * the schema of both tables and the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into the master table on create and passed as both the identity hash and the legacy
   * hash, so RoomOpenHelper checks the stored value against it on open.
   */
  private static final String IDENTITY_HASH = "gallery-cache-1";

  /**
   * volatile, so the double-checked creation below hands other threads a fully built DAO.
   */
  private volatile SignsDao _signsDao;

  private volatile GalleryDao _galleryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns follow SignData: curves holds CurveConverter's JSON, and only the primitive
        // fields are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signs` (`id` TEXT NOT NULL, `userId` TEXT, `subType` TEXT, `systemId` INTEGER NOT NULL, `fontFamily` TEXT, `fontSize` REAL, `text` TEXT, `curves` TEXT, `imageId` INTEGER, `width` REAL NOT NULL, `height` REAL NOT NULL, `name` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gallery` (`id` TEXT NOT NULL, `userId` TEXT, `url` TEXT, `visible` INTEGER NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `signs`");
        _db.execSQL("DROP TABLE IF EXISTS `gallery`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Accepts the schema without checking its columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no views or shadow tables, so only the two tables are watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), "signs", "gallery");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread. The two deletes commit together, or neither does if one throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `signs`");
      _db.execSQL("DELETE FROM `gallery`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public SignsDao getSigns() {
    // The unlocked check is the fast path. The locked check keeps two racing threads from each
    // making a DAO.
    if (_signsDao == null) {
      synchronized (this) {
        if (_signsDao == null) {
          _signsDao = new SignsDao_Impl(this);
        }
      }
    }
    return _signsDao;
  }

  @Override
  public GalleryDao getGallery() {
    if (_galleryDao == null) {
      synchronized (this) {
        if (_galleryDao == null) {
          _galleryDao = new GalleryDao_Impl(this);
        }
      }
    }
    return _galleryDao;
  }
}

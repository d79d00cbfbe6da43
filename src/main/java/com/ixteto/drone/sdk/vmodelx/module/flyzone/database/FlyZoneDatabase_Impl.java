/*
 * Sets up a Room database with two tables, FLY_ZONE_ENTITY and FLY_ZONE_POINT_ENTITY, and hands
 * out a single FlyZoneDao_Impl that works on it. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. The open-helper callback creates, drops
 * and checks the schema at version 1. Its onOpen step stores the connection in mDatabase and
 * starts invalidation tracking, which the DAO and clearAllTables then depend on. No
 * auto-migrations or migration specs are declared, and the only type converters registered are the
 * ones the DAO reports.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixteto.drone.sdk.vmodelx.module.flyzone.database.dao.FlyZoneDao;
import com.ixteto.drone.sdk.vmodelx.module.flyzone.database.dao.FlyZoneDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlyZoneDatabase_Impl extends FlyZoneDatabase {
  // Volatile, so the unlocked first read in getNoFlyAreaDao sees a DAO that was fully built by
  // another thread under the lock.
  private volatile FlyZoneDao _flyZoneDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version. The first hash passed after the delegate
    // is the same one written into room_master_table in createAllTables, so a database created
    // from a different schema is rejected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // ID has no AUTOINCREMENT, so callers must supply the zone ID. NAME and COLOR are the only
        // nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FLY_ZONE_ENTITY` (`ID` INTEGER NOT NULL, `NAME` TEXT, `SHAPE` INTEGER NOT NULL, `LAT` REAL NOT NULL, `LNG` REAL NOT NULL, `RADIUS` REAL NOT NULL, `LEVEL` INTEGER NOT NULL, `HEIGHT` REAL NOT NULL, `COLOR` TEXT, PRIMARY KEY(`ID`))");
        // Point IDs are assigned by AUTOINCREMENT. POINT_ID is nullable and has no foreign key to
        // FLY_ZONE_ENTITY, so deleting a zone leaves its points in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FLY_ZONE_POINT_ENTITY` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `POINT_ID` INTEGER, `LAT` REAL NOT NULL, `LNG` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row holding the current identity hash, even when this
        // runs more than once.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b942f9f63dc0beaa61d683f4ae4f884f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room discards the data instead of migrating it; registered callbacks are told
        // through onDestructiveMigration after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `FLY_ZONE_ENTITY`");
        db.execSQL("DROP TABLE IF EXISTS `FLY_ZONE_POINT_ENTITY`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase has to be set before the tracker starts and before the callbacks run, so code
        // in those callbacks can already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room calls this before running any migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected shape of each table is built in memory and compared with what
        // TableInfo.read finds in the live file. The first mismatch returns an invalid result that
        // shows both descriptions, and the database does not open.
        final HashMap<String, TableInfo.Column> _columnsFLY_ZONE_ENTITY = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the column's position in the primary key: 1 for ID and 0 for
        // columns outside the key.
        _columnsFLY_ZONE_ENTITY.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("SHAPE", new TableInfo.Column("SHAPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("LAT", new TableInfo.Column("LAT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("LNG", new TableInfo.Column("LNG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("RADIUS", new TableInfo.Column("RADIUS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("LEVEL", new TableInfo.Column("LEVEL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("HEIGHT", new TableInfo.Column("HEIGHT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_ENTITY.put("COLOR", new TableInfo.Column("COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFLY_ZONE_ENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFLY_ZONE_ENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFLY_ZONE_ENTITY = new TableInfo("FLY_ZONE_ENTITY", _columnsFLY_ZONE_ENTITY, _foreignKeysFLY_ZONE_ENTITY, _indicesFLY_ZONE_ENTITY);
        final TableInfo _existingFLY_ZONE_ENTITY = TableInfo.read(db, "FLY_ZONE_ENTITY");
        if (!_infoFLY_ZONE_ENTITY.equals(_existingFLY_ZONE_ENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "FLY_ZONE_ENTITY(com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZoneEntity).\n"
                  + " Expected:\n" + _infoFLY_ZONE_ENTITY + "\n"
                  + " Found:\n" + _existingFLY_ZONE_ENTITY);
        }
        final HashMap<String, TableInfo.Column> _columnsFLY_ZONE_POINT_ENTITY = new HashMap<String, TableInfo.Column>(4);
        // This ID is not marked notNull because the CREATE statement declares it INTEGER PRIMARY
        // KEY AUTOINCREMENT without NOT NULL. The expectation must match that statement exactly or
        // validation fails.
        _columnsFLY_ZONE_POINT_ENTITY.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_POINT_ENTITY.put("POINT_ID", new TableInfo.Column("POINT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_POINT_ENTITY.put("LAT", new TableInfo.Column("LAT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLY_ZONE_POINT_ENTITY.put("LNG", new TableInfo.Column("LNG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFLY_ZONE_POINT_ENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFLY_ZONE_POINT_ENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFLY_ZONE_POINT_ENTITY = new TableInfo("FLY_ZONE_POINT_ENTITY", _columnsFLY_ZONE_POINT_ENTITY, _foreignKeysFLY_ZONE_POINT_ENTITY, _indicesFLY_ZONE_POINT_ENTITY);
        final TableInfo _existingFLY_ZONE_POINT_ENTITY = TableInfo.read(db, "FLY_ZONE_POINT_ENTITY");
        if (!_infoFLY_ZONE_POINT_ENTITY.equals(_existingFLY_ZONE_POINT_ENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "FLY_ZONE_POINT_ENTITY(com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZonePointEntity).\n"
                  + " Expected:\n" + _infoFLY_ZONE_POINT_ENTITY + "\n"
                  + " Found:\n" + _existingFLY_ZONE_POINT_ENTITY);
        }
        // Both tables matched, so the schema is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b942f9f63dc0beaa61d683f4ae4f884f", "f1854fee62bf16d70d0ea8f19c2b46f7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation behind the helper is
    // chosen by whoever builds the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only the two named tables
    // are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FLY_ZONE_ENTITY","FLY_ZONE_POINT_ENTITY");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables end up empty or neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FLY_ZONE_ENTITY`");
      _db.execSQL("DELETE FROM `FLY_ZONE_POINT_ENTITY`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and then VACUUM shrinks the file.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters the DAO needs are registered under the DAO class.
    _typeConvertersMap.put(FlyZoneDao.class, FlyZoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list: no auto-migrations exist for this schema.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public FlyZoneDao getNoFlyAreaDao() {
    // Double-checked locking. The first check avoids the lock once the DAO exists, and the second
    // check under the lock makes sure two threads arriving together still create only one
    // instance.
    if (_flyZoneDao != null) {
      return _flyZoneDao;
    } else {
      synchronized(this) {
        if(_flyZoneDao == null) {
          _flyZoneDao = new FlyZoneDao_Impl(this);
        }
        return _flyZoneDao;
      }
    }
  }
}

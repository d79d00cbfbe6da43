/*
 * Implements the Room database for one table of flight records. It builds the SQLite open helper,
 * whose delegate creates, validates and drops that table, and it exposes one DAO that is built
 * lazily. RoomOpenHelper calls the delegate's methods while the database file opens. onOpen stores
 * the handle in mDatabase and starts the invalidation tracker, which watches the same table named
 * in createInvalidationTracker. The schema version passed to the delegate, the CREATE statement,
 * the validation map and the identity hash must all describe the same table, or opening an
 * existing file fails validation.
 */
package com.ixteto.drone.sdk.vmodelx.utm.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixteto.drone.sdk.vmodelx.utm.database.dao.FlightDynamicDataDao;
import com.ixteto.drone.sdk.vmodelx.utm.database.dao.FlightDynamicDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbHelper_Impl extends DbHelper {
    // Built at most once by getFlightDynamicDataDao; volatile so a thread that skips the lock
    // still sees a fully assigned reference.
    private volatile FlightDynamicDataDao _flightDynamicDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with schema version 2; the two strings after it are the identity
        // hash and a legacy hash, which RoomOpenHelper compares with room_master_table when it
        // opens an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags here must match onValidateSchema entry for
                // entry. sId is the only nullable column, so a row inserted with a null sId gets
                // the next key from SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FlightDynamicDataModel` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT, `region` TEXT NOT NULL, `sn` TEXT NOT NULL, `startDate` TEXT NOT NULL, `randomStr` TEXT NOT NULL, `manufactureID` TEXT NOT NULL, `uasId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `flightTime` INTEGER NOT NULL, `coordinate` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, `latitude` INTEGER NOT NULL, `height` INTEGER NOT NULL, `altitude` INTEGER NOT NULL, `gs` INTEGER NOT NULL, `course` INTEGER NOT NULL, `hs` REAL NOT NULL, `vs` REAL NOT NULL, `yaw` REAL NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                        "identity_hash TEXT)");
                // Row 42 holds the identity hash; INSERT OR REPLACE keeps a single such row even
                // if table creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES" +
                        "(42, '2031fdd5a1d784413c2844b76608d084')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on destructive migration: the table is dropped first, then every registered
                // callback is told, in registration order.
                db.execSQL("DROP TABLE IF EXISTS `FlightDynamicDataModel`");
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
                // The handle is stored before the tracker starts and before the callbacks run, so
                // the callbacks can already use the database through this class.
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
                // Clears full-text-search sync triggers before any migration runs; this schema
                // declares no full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of the table, keyed by column name. The Column arguments are
                // name, type, not-null flag and primary-key position. Only sId has position 1 and
                // not-null false; every other column has position 0 and not-null true.
                final HashMap<String, TableInfo.Column> _columnsFlightDynamicDataModel = new HashMap<String, TableInfo.Column>(19);
                _columnsFlightDynamicDataModel.put("sId", new TableInfo.Column("sId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("randomStr", new TableInfo.Column("randomStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("manufactureID", new TableInfo.Column("manufactureID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("uasId", new TableInfo.Column("uasId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("flightTime", new TableInfo.Column("flightTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("coordinate", new TableInfo.Column("coordinate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("latitude", new TableInfo.Column("latitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("altitude", new TableInfo.Column("altitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("gs", new TableInfo.Column("gs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("course", new TableInfo.Column("course", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("hs", new TableInfo.Column("hs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("vs", new TableInfo.Column("vs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFlightDynamicDataModel.put("yaw", new TableInfo.Column("yaw", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFlightDynamicDataModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFlightDynamicDataModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFlightDynamicDataModel = new TableInfo("FlightDynamicDataModel", _columnsFlightDynamicDataModel, _foreignKeysFlightDynamicDataModel, _indicesFlightDynamicDataModel);
                // Reads the actual layout of the table in the file and compares it with the
                // expected one, including columns, foreign keys and indices (both empty here).
                final TableInfo _existingFlightDynamicDataModel = TableInfo.read(db, "FlightDynamicDataModel");
                if (! _infoFlightDynamicDataModel.equals(_existingFlightDynamicDataModel)) {
                    // A mismatch returns a failed result whose message shows both layouts;
                    // RoomOpenHelper then refuses to open the database rather than let queries run
                    // against a different table.
                    return new RoomOpenHelper.ValidationResult(false, "FlightDynamicDataModel(com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel).\n"
                            + " Expected:\n" + _infoFlightDynamicDataModel + "\n"
                            + " Found:\n" + _existingFlightDynamicDataModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2031fdd5a1d784413c2844b76608d084", "972de0feeb4d09a7735776ba511300de");
        // The file name and the callback come from the Room configuration, and that
        // configuration's factory decides how the helper is built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only this table is observed; with no shadow tables or views, the empty maps add no other
        // table names.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FlightDynamicDataModel");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because deleting and vacuuming a whole table can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a Room transaction, so a failure leaves the rows untouched and
            // observers are notified only when the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FlightDynamicDataModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a FULL checkpoint moves the write-ahead log into the
            // main file. The returned cursor is closed right away because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the one DAO to the converters it needs; FlightDynamicDataDao_Impl returns an empty
        // list, so no converter has to be supplied.
        _typeConvertersMap.put(FlightDynamicDataDao.class, FlightDynamicDataDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        // No auto-migration specs are needed, so callers get an empty, mutable set.
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared; Arrays.asList with no arguments gives a fixed-size
        // empty list.
        return Arrays.asList();
    }

    @Override
    public FlightDynamicDataDao getFlightDynamicDataDao() {
        // The first check runs without a lock and serves the common case once the DAO exists.
        if (_flightDynamicDataDao != null) {
            return _flightDynamicDataDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one DAO.
                if(_flightDynamicDataDao == null) {
                    _flightDynamicDataDao = new FlightDynamicDataDao_Impl(this);
                }
                return _flightDynamicDataDao;
            }
        }
    }
}

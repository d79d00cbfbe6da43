/*
 * Implements the DAO for the flight-record table on top of a RoomDatabase. Two statement adapters,
 * built once in the constructor, write and delete rows, and two queries read rows and counts back.
 * Every write method wraps its adapter call in a transaction, so a batch is stored or removed as a
 * whole. Both queries bind their arguments into a pooled statement and run it through DBUtil, then
 * close the cursor and release the statement in finally. The bind order in the adapters and the
 * column names read in querySomeFlightData follow the table's column list, so a change to the
 * table means changing all of them together.
 */
package com.ixteto.drone.sdk.vmodelx.utm.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightDynamicDataDao_Impl implements FlightDynamicDataDao {
    // The database this DAO was built with; all transactions and queries go through it.
    private final RoomDatabase __db;

    // Holds the compiled INSERT OR REPLACE statement and binds it again for each model inserted.
    private final EntityInsertionAdapter<FlightDynamicDataModel> __insertionAdapterOfFlightDynamicDataModel;

    // Used only for deletion, keyed on sId alone.
    private final EntityDeletionOrUpdateAdapter<FlightDynamicDataModel> __deletionAdapterOfFlightDynamicDataModel;

    public FlightDynamicDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFlightDynamicDataModel = new EntityInsertionAdapter<FlightDynamicDataModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a model whose sId already exists overwrites that row instead of
                // failing, while a null sId gets a new key from AUTOINCREMENT.
                return "INSERT OR REPLACE INTO `FlightDynamicDataModel` (`sId`,`region`,`sn`,`startDate`,`randomStr`,`manufactureID`,`uasId`,`timestamp`,`flightTime`,`coordinate`,`longitude`,`latitude`,`height`,`altitude`,`gs`,`course`,`hs`,`vs`,`yaw`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlightDynamicDataModel value) {
                // Parameter indexes start at 1 and follow the column list in createQuery. sId and
                // the six text fields can be null and then bind NULL, though only the sId column
                // accepts it.
                if (value.getSId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getSId());
                }
                if (value.getRegion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRegion());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSn());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartDate());
                }
                if (value.getRandomStr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRandomStr());
                }
                if (value.getManufactureID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getManufactureID());
                }
                if (value.getUasId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUasId());
                }
                // The remaining fields are primitives and bind directly: positions 8 to 16 as
                // integers and 17 to 19 as doubles.
                stmt.bindLong(8, value.getTimestamp());
                stmt.bindLong(9, value.getFlightTime());
                stmt.bindLong(10, value.getCoordinate());
                stmt.bindLong(11, value.getLongitude());
                stmt.bindLong(12, value.getLatitude());
                stmt.bindLong(13, value.getHeight());
                stmt.bindLong(14, value.getAltitude());
                stmt.bindLong(15, value.getGs());
                stmt.bindLong(16, value.getCourse());
                stmt.bindDouble(17, value.getHs());
                stmt.bindDouble(18, value.getVs());
                stmt.bindDouble(19, value.getYaw());
            }
        };
        this.__deletionAdapterOfFlightDynamicDataModel = new EntityDeletionOrUpdateAdapter<FlightDynamicDataModel>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by primary key only; the other fields of the model passed in do
                // not affect which row is removed.
                return "DELETE FROM `FlightDynamicDataModel` WHERE `sId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlightDynamicDataModel value) {
                // A null sId binds NULL, and sId = NULL matches no row, so such a model deletes
                // nothing.
                if (value.getSId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getSId());
                }
            }
        };
    }

    @Override
    public void insert(final FlightDynamicDataModel... flightDynamicData) {
        // Fails fast when the calling thread is inside a suspending transaction, which a blocking
        // call must not join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every model is inserted with the one reused statement. If any insert throws, for
            // example when a null text field meets a NOT NULL column, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch.
            __insertionAdapterOfFlightDynamicDataModel.insert(flightDynamicData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<FlightDynamicDataModel> flightDynamicDataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFlightDynamicDataModel.insert(flightDynamicDataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<FlightDynamicDataModel> flightDynamicData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once per model; its count of removed rows
            // is not returned to the caller.
            __deletionAdapterOfFlightDynamicDataModel.handleMultiple(flightDynamicData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FlightDynamicDataModel> querySomeFlightData(final int limit, final String region) {
        // SQLite matches column names without regard to case, so timeStamp names the timestamp
        // column. Rows come back newest first: with 12 rows in the region and a limit of 5, the
        // five largest timestamps are returned.
        final String _sql = "select * from FlightDynamicDataModel where region=? order by timeStamp desc limit ?";
        // Taken from Room's shared statement pool, sized for two arguments; it must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null region binds NULL, and region = NULL is never true, so the result is then empty.
        if (region == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, region);
        }
        _argIndex = 2;
        // A limit of 0 yields an empty list; SQLite treats a negative limit as no limit.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor into memory and without a cancellation signal, so the
        // cursor has to be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of select * does not matter; a
            // missing column throws before any row is read.
            final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfRandomStr = CursorUtil.getColumnIndexOrThrow(_cursor, "randomStr");
            final int _cursorIndexOfManufactureID = CursorUtil.getColumnIndexOrThrow(_cursor, "manufactureID");
            final int _cursorIndexOfUasId = CursorUtil.getColumnIndexOrThrow(_cursor, "uasId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flightTime");
            final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfGs = CursorUtil.getColumnIndexOrThrow(_cursor, "gs");
            final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
            final int _cursorIndexOfHs = CursorUtil.getColumnIndexOrThrow(_cursor, "hs");
            final int _cursorIndexOfVs = CursorUtil.getColumnIndexOrThrow(_cursor, "vs");
            final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
            // Presized to the row count, which is at most limit.
            final List<FlightDynamicDataModel> _result = new ArrayList<FlightDynamicDataModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FlightDynamicDataModel _item = new FlightDynamicDataModel();
                final Long _tmpSId;
                // sId goes into a boxed Long and is checked with isNull first, so a NULL stays
                // null instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfSId)) {
                    _tmpSId = null;
                } else {
                    _tmpSId = _cursor.getLong(_cursorIndexOfSId);
                }
                _item.setSId(_tmpSId);
                final String _tmpRegion;
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                }
                _item.setRegion(_tmpRegion);
                final String _tmpSn;
                if (_cursor.isNull(_cursorIndexOfSn)) {
                    _tmpSn = null;
                } else {
                    _tmpSn = _cursor.getString(_cursorIndexOfSn);
                }
                _item.setSn(_tmpSn);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpRandomStr;
                if (_cursor.isNull(_cursorIndexOfRandomStr)) {
                    _tmpRandomStr = null;
                } else {
                    _tmpRandomStr = _cursor.getString(_cursorIndexOfRandomStr);
                }
                _item.setRandomStr(_tmpRandomStr);
                final String _tmpManufactureID;
                if (_cursor.isNull(_cursorIndexOfManufactureID)) {
                    _tmpManufactureID = null;
                } else {
                    _tmpManufactureID = _cursor.getString(_cursorIndexOfManufactureID);
                }
                _item.setManufactureID(_tmpManufactureID);
                final String _tmpUasId;
                if (_cursor.isNull(_cursorIndexOfUasId)) {
                    _tmpUasId = null;
                } else {
                    _tmpUasId = _cursor.getString(_cursorIndexOfUasId);
                }
                _item.setUasId(_tmpUasId);
                // The remaining columns are NOT NULL in the table and map to primitive fields, so
                // they are read without a null check; the INTEGER columns from coordinate to
                // course are read as int.
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final long _tmpFlightTime;
                _tmpFlightTime = _cursor.getLong(_cursorIndexOfFlightTime);
                _item.setFlightTime(_tmpFlightTime);
                final int _tmpCoordinate;
                _tmpCoordinate = _cursor.getInt(_cursorIndexOfCoordinate);
                _item.setCoordinate(_tmpCoordinate);
                final int _tmpLongitude;
                _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final int _tmpLatitude;
                _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _item.setHeight(_tmpHeight);
                final int _tmpAltitude;
                _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final int _tmpGs;
                _tmpGs = _cursor.getInt(_cursorIndexOfGs);
                _item.setGs(_tmpGs);
                final int _tmpCourse;
                _tmpCourse = _cursor.getInt(_cursorIndexOfCourse);
                _item.setCourse(_tmpCourse);
                final double _tmpHs;
                _tmpHs = _cursor.getDouble(_cursorIndexOfHs);
                _item.setHs(_tmpHs);
                final double _tmpVs;
                _tmpVs = _cursor.getDouble(_cursorIndexOfVs);
                _item.setVs(_tmpVs);
                final double _tmpYaw;
                _tmpYaw = _cursor.getDouble(_cursorIndexOfYaw);
                _item.setYaw(_tmpYaw);
                _result.add(_item);
            }
            // Rows are added in cursor order, so the list keeps the newest-first sorting.
            return _result;
        } finally {
            // Runs on success and on exception, so neither the cursor nor the pooled statement
            // leaks when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int queryCount(final String region) {
        // count(*) without GROUP BY always yields exactly one row, so a region with no records
        // gives 0 from that row.
        final String _sql = "select count(*) as num from FlightDynamicDataModel where region=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null region binds NULL and matches nothing, giving a count of 0.
        if (region == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, region);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count is read from position 0 rather than through the alias num; the else branch
            // returns 0 if no row came back.
            if (_cursor.moveToFirst()) {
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

    // The queries use no type converters, so the database's converter map lists none for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Stores, clears and reads the local fly zones and their corners with plain SQLite statements run
 * through Room's helpers. The constructor prepares two INSERT OR REPLACE adapters and two shared
 * DELETE statements on the given database. deleteAll and inserts each run their pair of statements
 * inside one transaction. The area query reads the matching zones first, closes that cursor, and
 * then loads each zone's corners with a second query keyed on the zone's id.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneWithPoint;
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZoneEntity;
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZonePointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FlyZoneDao over the FLY_ZONE_ENTITY and FLY_ZONE_POINT_ENTITY tables of FlyZoneDatabase, in the
 * form Room generates. Queries take their values as bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlyZoneDao_Impl implements FlyZoneDao {
    private final RoomDatabase __db;

    // Each adapter binds a row's fields to the ? slots in the order of its INSERT column list, so
    // a new column must go into the list and into bind at the same index.
    private final EntityInsertionAdapter<FlyZoneEntity> __insertionAdapterOfFlyZoneEntity;

    private final EntityInsertionAdapter<FlyZonePointEntity> __insertionAdapterOfFlyZonePointEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteZones;

    private final SharedSQLiteStatement __preparedStmtOfDeletePoints;

    public FlyZoneDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFlyZoneEntity = new EntityInsertionAdapter<FlyZoneEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that inserting a zone whose ID is already stored overwrites
                // that row instead of failing, so the same zone inserted twice leaves one row, the
                // later one.
                return "INSERT OR REPLACE INTO `FLY_ZONE_ENTITY` (`ID`,`NAME`,`SHAPE`,`LAT`,`LNG`,`RADIUS`,`LEVEL`,`HEIGHT`,`COLOR`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlyZoneEntity value) {
                stmt.bindLong(1, value.getId());
                // NAME and COLOR are nullable, so a null binds SQL NULL rather than passing null
                // to bindString.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getShape());
                stmt.bindDouble(4, value.getLat());
                stmt.bindDouble(5, value.getLng());
                stmt.bindDouble(6, value.getRadius());
                stmt.bindLong(7, value.getLevel());
                stmt.bindDouble(8, value.getHeight());
                if (value.getColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getColor());
                }
            }
        };
        this.__insertionAdapterOfFlyZonePointEntity = new EntityInsertionAdapter<FlyZonePointEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FLY_ZONE_POINT_ENTITY` (`ID`,`POINT_ID`,`LAT`,`LNG`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlyZonePointEntity value) {
                // A null ID binds NULL, so SQLite gives the corner a new row id; a set ID replaces
                // the row with that id.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getPoint_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPoint_id());
                }
                stmt.bindDouble(3, value.getLat());
                stmt.bindDouble(4, value.getLng());
            }
        };
        // These statements are compiled once and reused, and each use must acquire and then
        // release them (see runDelete).
        this.__preparedStmtOfDeleteZones = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FLY_ZONE_ENTITY";
            }
        };
        this.__preparedStmtOfDeletePoints = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FLY_ZONE_POINT_ENTITY";
            }
        };
    }

    @Override
    public void deleteAll() {
        // This is Room's check that this blocking call is not made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // Both tables are emptied in one transaction. If either delete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so zones are never
        // cleared while their corners remain, or the reverse.
        __db.beginTransaction();
        try {
            runDelete(__preparedStmtOfDeleteZones);
            runDelete(__preparedStmtOfDeletePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private void runDelete(SharedSQLiteStatement statement) {
        // The release is in finally, so the shared statement is handed back even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = statement.acquire();
        try {
            _stmt.executeUpdateDelete();
        } finally {
            statement.release(_stmt);
        }
    }

    @Override
    public void inserts(List<FlyZoneEntity> zones, List<FlyZonePointEntity> points) {
        __db.assertNotSuspendingTransaction();
        // Zones and corners are written in one transaction, so a failure in either list rolls back
        // both lists.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFlyZoneEntity.insert(zones);
            __insertionAdapterOfFlyZonePointEntity.insert(points);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FlyZoneWithPoint> getFlyZonesInSurroundingArea(double latMin, double latMax, double lngMin, double lngMax) {
        // BETWEEN is inclusive and tests only the stored centre. With latMin 30.0 and latMax 30.5,
        // a zone at lat 30.5 matches, while one at 30.6 does not, even if its radius or corners
        // reach into the box. A min above its max matches nothing.
        final String _sql = "SELECT * FROM FLY_ZONE_ENTITY WHERE LAT BETWEEN ? AND ? AND LNG BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindDouble(1, latMin);
        _statement.bindDouble(2, latMax);
        _statement.bindDouble(3, lngMin);
        _statement.bindDouble(4, lngMax);
        __db.assertNotSuspendingTransaction();
        final List<FlyZoneEntity> _zones = new ArrayList<>();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            while (_cursor.moveToNext()) {
                final FlyZoneEntity _item = new FlyZoneEntity();
                _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("ID")));
                final int _name = _cursor.getColumnIndexOrThrow("NAME");
                _item.setName(_cursor.isNull(_name) ? null : _cursor.getString(_name));
                _item.setShape(_cursor.getInt(_cursor.getColumnIndexOrThrow("SHAPE")));
                _item.setLat(_cursor.getDouble(_cursor.getColumnIndexOrThrow("LAT")));
                _item.setLng(_cursor.getDouble(_cursor.getColumnIndexOrThrow("LNG")));
                _item.setRadius(_cursor.getDouble(_cursor.getColumnIndexOrThrow("RADIUS")));
                _item.setLevel(_cursor.getInt(_cursor.getColumnIndexOrThrow("LEVEL")));
                // HEIGHT is read as a float to match FlyZoneEntity.height.
                _item.setHeight(_cursor.getFloat(_cursor.getColumnIndexOrThrow("HEIGHT")));
                final int _color = _cursor.getColumnIndexOrThrow("COLOR");
                _item.setColor(_cursor.isNull(_color) ? null : _cursor.getString(_color));
                _zones.add(_item);
            }
        } finally {
            // The cursor and the pooled query are released before the corner queries start, so
            // only one cursor is open at a time.
            _cursor.close();
            _statement.release();
        }
        final List<FlyZoneWithPoint> _result = new ArrayList<>(_zones.size());
        // There is one corner query per zone, so n matching zones cost n + 1 queries.
        for (FlyZoneEntity _zone : _zones) {
            _result.add(new FlyZoneWithPoint(_zone, getPoints(_zone.getId())));
        }
        // This is never null: no match gives an empty list.
        return _result;
    }

    private List<FlyZonePointEntity> getPoints(long zoneId) {
        // POINT_ID holds the owning zone's id, so a circle, which has no corner rows, gets an
        // empty list. ORDER BY ID returns corners in id order, which for ids that SQLite assigned
        // follows the order of insertion.
        final String _sql = "SELECT * FROM FLY_ZONE_POINT_ENTITY WHERE POINT_ID = ? ORDER BY ID";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, zoneId);
        final List<FlyZonePointEntity> _points = new ArrayList<>();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            while (_cursor.moveToNext()) {
                final FlyZonePointEntity _point = new FlyZonePointEntity();
                final int _id = _cursor.getColumnIndexOrThrow("ID");
                // ID and POINT_ID are boxed Longs, so a NULL column stays null instead of becoming
                // 0.
                _point.setId(_cursor.isNull(_id) ? null : _cursor.getLong(_id));
                final int _pointId = _cursor.getColumnIndexOrThrow("POINT_ID");
                _point.setPoint_id(_cursor.isNull(_pointId) ? null : _cursor.getLong(_pointId));
                _point.setLat(_cursor.getDouble(_cursor.getColumnIndexOrThrow("LAT")));
                _point.setLng(_cursor.getDouble(_cursor.getColumnIndexOrThrow("LNG")));
                _points.add(_point);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _points;
    }

    // This is empty because every column maps to a primitive or a String, so no type converters
    // are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

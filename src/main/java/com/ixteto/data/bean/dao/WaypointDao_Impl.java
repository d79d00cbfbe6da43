/*
 * Stores, replaces, updates and deletes WaypointModel rows in the `WaypointModel` table of a Room
 * database, implementing the WaypointDao calls. The constructor builds one reusable statement
 * holder per SQL form, all bound to the same RoomDatabase. Each public method first checks it is
 * not inside a suspending transaction, then opens a transaction, hands the entity or collection to
 * the matching holder, marks success and ends the transaction, so a failure partway through a
 * batch undoes the whole call. The varargs insert and the single update replace rows on conflict,
 * while the list insert and the list update abort on conflict. Rows can also be removed in bulk by
 * their `foreign_key_id`.
 */
package com.ixteto.data.bean.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.WaypointModel;

import java.util.Collections;
import java.util.List;

public final class WaypointDao_Impl implements WaypointDao {
    /**
     * Database that owns every adapter below and that each public method uses to open and close
     * its transaction.
     */
    private final RoomDatabase __db;

    /**
     * Insertion holder using OR REPLACE; only the varargs insert uses it.
     */
    private final EntityInsertionAdapter<WaypointModel> __insertionAdapterOfWaypointModel;

    /**
     * Insertion holder using OR ABORT; only the list insert uses it, so the two insert overloads
     * behave differently on a duplicate key.
     */
    private final EntityInsertionAdapter<WaypointModel> __insertionAdapterOfWaypointModel_1;

    /**
     * Deletes by `uuid` alone; both entity delete overloads share it.
     */
    private final EntityDeletionOrUpdateAdapter<WaypointModel> __deletionAdapterOfWaypointModel;

    /**
     * OR REPLACE update, used only by the single-entity update.
     */
    private final EntityDeletionOrUpdateAdapter<WaypointModel> __updateAdapterOfWaypointModel;

    /**
     * OR ABORT update, used only by the list update.
     */
    private final EntityDeletionOrUpdateAdapter<WaypointModel> __updateAdapterOfWaypointModel_1;

    /**
     * One compiled statement for deleting by foreign key, borrowed and returned on each call
     * through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public WaypointDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWaypointModel = new EntityInsertionAdapter<WaypointModel>(__db) {
            @Override
            protected String createQuery() {
                // The column order here fixes the placeholder numbers, so bind must fill slots 1
                // to 26 in exactly this order; adding or moving a column means changing the query
                // and every bind method together.
                return "INSERT OR REPLACE INTO `WaypointModel` (`uuid`,`foreign_key_id`,`missionActionType`,`hoverTime`,`latitude`,`longitude`,`altitude`,`coordinateType`,`height`,`altitudeOffset`,`speed`,`hoverDirection`,`hoverRadius`,`hoverCylinderNumber`,`interestingPointIndex`,`interestUuid`,`turnRadius`,`maxTurnRadius`,`heightPriority`,`droneHeadingControl`,`droneYaw`,`gimbalPitch`,`isLegFollowRoute`,`isHeightFollowRoute`,`isSpeedFollowRoute`,`isYawAngleFollowRoute`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WaypointModel value) {
                // String columns can be null and are bound with bindNull, because the Android
                // statement API rejects a null passed to bindString.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getForeign_key_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getForeign_key_id());
                }
                // Numeric getters return primitives and need no null check; integer fields go
                // through bindLong and real fields through bindDouble.
                stmt.bindLong(3, value.getMissionActionType());
                stmt.bindLong(4, value.getHoverTime());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getAltitude());
                stmt.bindLong(8, value.getCoordinateType());
                stmt.bindDouble(9, value.getHeight());
                stmt.bindDouble(10, value.getAltitudeOffset());
                stmt.bindDouble(11, value.getSpeed());
                stmt.bindLong(12, value.getHoverDirection());
                stmt.bindDouble(13, value.getHoverRadius());
                // hoverCylinderNumber is bound as a double, so it is stored as a real value even
                // though the other count-like fields are bound as longs.
                stmt.bindDouble(14, value.getHoverCylinderNumber());
                stmt.bindLong(15, value.getInterestingPointIndex());
                if (value.getInterestUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInterestUuid());
                }
                stmt.bindDouble(17, value.getTurnRadius());
                stmt.bindDouble(18, value.getMaxTurnRadius());
                stmt.bindLong(19, value.getHeightPriority());
                stmt.bindLong(20, value.getDroneHeadingControl());
                stmt.bindDouble(21, value.getDroneYaw());
                stmt.bindDouble(22, value.getGimbalPitch());
                final int _tmp;
                // Booleans are stored as integers: true is written as 1 and false as 0, so a
                // route-following waypoint has 1 in column 23.
                _tmp = value.isLegFollowRoute() ? 1 : 0;
                stmt.bindLong(23, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isHeightFollowRoute() ? 1 : 0;
                stmt.bindLong(24, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isSpeedFollowRoute() ? 1 : 0;
                stmt.bindLong(25, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isYawAngleFollowRoute() ? 1 : 0;
                stmt.bindLong(26, _tmp_3);
            }
        };
        this.__insertionAdapterOfWaypointModel_1 = new EntityInsertionAdapter<WaypointModel>(__db) {
            @Override
            protected String createQuery() {
                // With OR ABORT, inserting a row whose key already exists makes the statement fail
                // with an exception instead of overwriting the row.
                return "INSERT OR ABORT INTO `WaypointModel` (`uuid`,`foreign_key_id`,`missionActionType`,`hoverTime`,`latitude`,`longitude`,`altitude`,`coordinateType`,`height`,`altitudeOffset`,`speed`,`hoverDirection`,`hoverRadius`,`hoverCylinderNumber`,`interestingPointIndex`,`interestUuid`,`turnRadius`,`maxTurnRadius`,`heightPriority`,`droneHeadingControl`,`droneYaw`,`gimbalPitch`,`isLegFollowRoute`,`isHeightFollowRoute`,`isSpeedFollowRoute`,`isYawAngleFollowRoute`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WaypointModel value) {
                // Binding is identical to the REPLACE adapter, so both insert overloads write the
                // same 26 columns from the same getters.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getForeign_key_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getForeign_key_id());
                }
                stmt.bindLong(3, value.getMissionActionType());
                stmt.bindLong(4, value.getHoverTime());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getAltitude());
                stmt.bindLong(8, value.getCoordinateType());
                stmt.bindDouble(9, value.getHeight());
                stmt.bindDouble(10, value.getAltitudeOffset());
                stmt.bindDouble(11, value.getSpeed());
                stmt.bindLong(12, value.getHoverDirection());
                stmt.bindDouble(13, value.getHoverRadius());
                stmt.bindDouble(14, value.getHoverCylinderNumber());
                stmt.bindLong(15, value.getInterestingPointIndex());
                if (value.getInterestUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInterestUuid());
                }
                stmt.bindDouble(17, value.getTurnRadius());
                stmt.bindDouble(18, value.getMaxTurnRadius());
                stmt.bindLong(19, value.getHeightPriority());
                stmt.bindLong(20, value.getDroneHeadingControl());
                stmt.bindDouble(21, value.getDroneYaw());
                stmt.bindDouble(22, value.getGimbalPitch());
                final int _tmp;
                _tmp = value.isLegFollowRoute() ? 1 : 0;
                stmt.bindLong(23, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isHeightFollowRoute() ? 1 : 0;
                stmt.bindLong(24, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isSpeedFollowRoute() ? 1 : 0;
                stmt.bindLong(25, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isYawAngleFollowRoute() ? 1 : 0;
                stmt.bindLong(26, _tmp_3);
            }
        };
        this.__deletionAdapterOfWaypointModel = new EntityDeletionOrUpdateAdapter<WaypointModel>(__db) {
            @Override
            protected String createQuery() {
                // Only the key is read from the entity, so a model with just its uuid set is
                // enough to delete the stored row.
                return "DELETE FROM `WaypointModel` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WaypointModel value) {
                // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such a delete
                // removes nothing.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfWaypointModel = new EntityDeletionOrUpdateAdapter<WaypointModel>(__db) {
            @Override
            protected String createQuery() {
                // The statement has 27 placeholders: 26 SET values followed by the `uuid` in the
                // WHERE clause.
                return "UPDATE OR REPLACE `WaypointModel` SET `uuid` = ?,`foreign_key_id` = ?,`missionActionType` = ?,`hoverTime` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`coordinateType` = ?,`height` = ?,`altitudeOffset` = ?,`speed` = ?,`hoverDirection` = ?,`hoverRadius` = ?,`hoverCylinderNumber` = ?,`interestingPointIndex` = ?,`interestUuid` = ?,`turnRadius` = ?,`maxTurnRadius` = ?,`heightPriority` = ?,`droneHeadingControl` = ?,`droneYaw` = ?,`gimbalPitch` = ?,`isLegFollowRoute` = ?,`isHeightFollowRoute` = ?,`isSpeedFollowRoute` = ?,`isYawAngleFollowRoute` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WaypointModel value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getForeign_key_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getForeign_key_id());
                }
                stmt.bindLong(3, value.getMissionActionType());
                stmt.bindLong(4, value.getHoverTime());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getAltitude());
                stmt.bindLong(8, value.getCoordinateType());
                stmt.bindDouble(9, value.getHeight());
                stmt.bindDouble(10, value.getAltitudeOffset());
                stmt.bindDouble(11, value.getSpeed());
                stmt.bindLong(12, value.getHoverDirection());
                stmt.bindDouble(13, value.getHoverRadius());
                stmt.bindDouble(14, value.getHoverCylinderNumber());
                stmt.bindLong(15, value.getInterestingPointIndex());
                if (value.getInterestUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInterestUuid());
                }
                stmt.bindDouble(17, value.getTurnRadius());
                stmt.bindDouble(18, value.getMaxTurnRadius());
                stmt.bindLong(19, value.getHeightPriority());
                stmt.bindLong(20, value.getDroneHeadingControl());
                stmt.bindDouble(21, value.getDroneYaw());
                stmt.bindDouble(22, value.getGimbalPitch());
                final int _tmp;
                _tmp = value.isLegFollowRoute() ? 1 : 0;
                stmt.bindLong(23, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isHeightFollowRoute() ? 1 : 0;
                stmt.bindLong(24, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isSpeedFollowRoute() ? 1 : 0;
                stmt.bindLong(25, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isYawAngleFollowRoute() ? 1 : 0;
                stmt.bindLong(26, _tmp_3);
                // Slot 27 repeats the uuid from slot 1 as the lookup key, so the row is rewritten
                // in place; the uuid cannot be changed through this update, because the row is
                // found by the new value.
                if (value.getUuid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfWaypointModel_1 = new EntityDeletionOrUpdateAdapter<WaypointModel>(__db) {
            @Override
            protected String createQuery() {
                // Same 27-slot layout as the REPLACE update, but a constraint conflict makes the
                // statement fail instead of replacing the conflicting row.
                return "UPDATE OR ABORT `WaypointModel` SET `uuid` = ?,`foreign_key_id` = ?,`missionActionType` = ?,`hoverTime` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`coordinateType` = ?,`height` = ?,`altitudeOffset` = ?,`speed` = ?,`hoverDirection` = ?,`hoverRadius` = ?,`hoverCylinderNumber` = ?,`interestingPointIndex` = ?,`interestUuid` = ?,`turnRadius` = ?,`maxTurnRadius` = ?,`heightPriority` = ?,`droneHeadingControl` = ?,`droneYaw` = ?,`gimbalPitch` = ?,`isLegFollowRoute` = ?,`isHeightFollowRoute` = ?,`isSpeedFollowRoute` = ?,`isYawAngleFollowRoute` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WaypointModel value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getForeign_key_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getForeign_key_id());
                }
                stmt.bindLong(3, value.getMissionActionType());
                stmt.bindLong(4, value.getHoverTime());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getAltitude());
                stmt.bindLong(8, value.getCoordinateType());
                stmt.bindDouble(9, value.getHeight());
                stmt.bindDouble(10, value.getAltitudeOffset());
                stmt.bindDouble(11, value.getSpeed());
                stmt.bindLong(12, value.getHoverDirection());
                stmt.bindDouble(13, value.getHoverRadius());
                stmt.bindDouble(14, value.getHoverCylinderNumber());
                stmt.bindLong(15, value.getInterestingPointIndex());
                if (value.getInterestUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInterestUuid());
                }
                stmt.bindDouble(17, value.getTurnRadius());
                stmt.bindDouble(18, value.getMaxTurnRadius());
                stmt.bindLong(19, value.getHeightPriority());
                stmt.bindLong(20, value.getDroneHeadingControl());
                stmt.bindDouble(21, value.getDroneYaw());
                stmt.bindDouble(22, value.getGimbalPitch());
                final int _tmp;
                _tmp = value.isLegFollowRoute() ? 1 : 0;
                stmt.bindLong(23, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isHeightFollowRoute() ? 1 : 0;
                stmt.bindLong(24, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isSpeedFollowRoute() ? 1 : 0;
                stmt.bindLong(25, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isYawAngleFollowRoute() ? 1 : 0;
                stmt.bindLong(26, _tmp_3);
                if (value.getUuid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches every waypoint that shares the given foreign key, so one call can clear
                // all waypoints belonging to the same parent value.
                final String _query = "delete from WaypointModel where foreign_key_id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(WaypointModel... obj) {
        // Room throws here if this blocking call is made inside a suspending transaction, before
        // any database work starts.
        __db.assertNotSuspendingTransaction();
        // One transaction around the whole array, so all of its rows commit together or none do.
        __db.beginTransaction();
        try {
            // OR REPLACE removes any row holding a conflicting key and writes the new one; an
            // empty array writes nothing and commits an empty transaction.
            __insertionAdapterOfWaypointModel.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends WaypointModel> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any item conflicts, the exception skips setTransactionSuccessful and
            // endTransaction rolls back every row already inserted in this call; for example, a
            // list of three whose third uuid already exists leaves none of the three stored.
            __insertionAdapterOfWaypointModel_1.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(WaypointModel obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is discarded, so deleting a uuid
            // that is not stored is not an error.
            __deletionAdapterOfWaypointModel.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends WaypointModel> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once per item inside the single surrounding
            // transaction.
            __deletionAdapterOfWaypointModel.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(WaypointModel obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the OR REPLACE update, so a constraint conflict replaces the other row rather
            // than failing.
            __updateAdapterOfWaypointModel.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<? extends WaypointModel> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the OR ABORT update; a conflict on any item throws and rolls back the updates
            // already applied in this call.
            __updateAdapterOfWaypointModel_1.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String foreign_key_id) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement, which must be handed back through release once
        // the call ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null key binds NULL, which matches no rows, so the call then deletes nothing.
        if (foreign_key_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, foreign_key_id);
        }
        try {
            __db.beginTransaction();
            try {
                // The returned count of deleted rows is ignored; zero matches still commits.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally, so the statement goes back to the holder even
            // when execution or the transaction throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns an empty list because every column maps directly to a String, long, double or 0/1
     * integer, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

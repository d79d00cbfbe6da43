/*
 * Stores MissionFlightModel objects as rows of the MissionFlightModel SQLite table and reads them
 * back through Room, and also looks up a MissionNameModel row by name. The constructor builds
 * reusable statement objects: two inserts, a delete and two updates that find rows by uuid, and
 * shared statements that delete by guid or empty the table. Every write method runs its statement
 * between beginTransaction and endTransaction, so an exception rolls back the whole call. Each
 * read binds its arguments into a pooled RoomSQLiteQuery, finds every column index by name, copies
 * each row into a new entity, and closes the cursor and releases the query in a finally block. The
 * last six interface methods only forward to MissionFlightDao.DefaultImpls, passing this DAO as
 * the receiver.
 */
package com.ixteto.data.bean.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.MissionFlightModel;
import com.ixteto.data.bean.entity.MissionNameModel;
import com.ixteto.data.bean.enums.MissionType;
import com.ixteto.data.database.DbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance keeps adapters and shared statements bound to the RoomDatabase given to the
 * constructor, so it must only be used with that database. The unchecked and deprecation warnings
 * it suppresses come from the Room adapter and cursor APIs it calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionFlightDao_Impl implements MissionFlightDao {
  // Database that every adapter, shared statement and query in this class runs against. All
  // beginTransaction, setTransactionSuccessful and endTransaction calls go through it, so nested
  // calls on one thread share its transaction.
  private final RoomDatabase __db;

  // Insert used by the varargs insert. On a unique or primary-key conflict it replaces the
  // existing row. Inserting an object that collides with a stored row therefore leaves one row
  // holding the new object's values and raises no error.
  private final EntityInsertionAdapter<MissionFlightModel> __insertionAdapterOfMissionFlightModel;

  // Insert used by the List insert. On a conflict it aborts the statement and throws. Because that
  // method wraps the whole list in one transaction, no element of the list is kept.
  private final EntityInsertionAdapter<MissionFlightModel> __insertionAdapterOfMissionFlightModel_1;

  // Deletes by uuid alone. The other fields of the passed object are never read, so a stale copy
  // with the right uuid still removes the current row.
  private final EntityDeletionOrUpdateAdapter<MissionFlightModel> __deletionAdapterOfMissionFlightModel;

  // Update used by update(single object). An update that would break a unique constraint replaces
  // the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<MissionFlightModel> __updateAdapterOfMissionFlightModel;

  // Update used by update(List). A constraint conflict throws, which rolls back every update
  // already made for the list in that call.
  private final EntityDeletionOrUpdateAdapter<MissionFlightModel> __updateAdapterOfMissionFlightModel_1;

  // Shared DELETE-by-guid statement. It is compiled on demand and reused between calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGuid;

  // Shared statement that deletes every row of the MissionFlightModel table, reused in the same
  // acquire/release way.
  private final SharedSQLiteStatement __preparedStmtOfClearMission;

  // Runs no SQL against the database. Each anonymous adapter only supplies its SQL text and a bind
  // routine, which Room calls when an insert, delete or update is executed.
  public MissionFlightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionFlightModel = new EntityInsertionAdapter<MissionFlightModel>(__db) {
      @Override
      protected String createQuery() {
        // The 30 column names and 30 placeholders are positional: placeholder i receives what bind
        // sets at index i. Adding or reordering a column means changing the column list, the
        // placeholder count and the bind calls together, in all four insert and update adapters.
        return "INSERT OR REPLACE INTO `MissionFlightModel` (`uuid`,`finishActionType`,`lostConnectAction`,`mapingShottingAngle`,`shootingWeathertype`,`imgFormat`,`totalTime`,`totalDistance`,`totalPhotos`,`executePhotos`,`executeIndex`,`guid`,`enableTopographyFollow`,`altitudeType`,`cameraPhotoAspectRatio`,`cameraPhotoFileFormat`,`isCollection`,`obstacleAvoidance`,`missionType`,`uploadedMissionChange`,`autoAIDetect`,`autoAITrack`,`workMode`,`recordId`,`droneCount`,`safeTakeoffHeight`,`droneType`,`gimbalType`,`lensTypeValue`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionFlightModel value) {
        // The String columns here (uuid, guid, recordId, droneType, gimbalType) bind NULL
        // explicitly when the getter returns null, because the Android bindString call rejects a
        // null value.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Numeric fields are written with bindLong. The queries read them back with getInt, so
        // only values inside the int range survive a round trip unchanged.
        stmt.bindLong(2, value.getFinishActionType());
        stmt.bindLong(3, value.getLostConnectAction());
        stmt.bindLong(4, value.getMapingShottingAngle());
        stmt.bindLong(5, value.getShootingWeathertype());
        stmt.bindLong(6, value.getImgFormat());
        stmt.bindLong(7, value.getTotalTime());
        stmt.bindLong(8, value.getTotalDistance());
        stmt.bindLong(9, value.getTotalPhotos());
        stmt.bindLong(10, value.getExecutePhotos());
        stmt.bindLong(11, value.getExecuteIndex());
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers convert back with != 0,
        // so any nonzero stored value reads as true.
        _tmp = value.getEnableTopographyFollow() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getAltitudeType());
        stmt.bindLong(15, value.getCameraPhotoAspectRatio());
        stmt.bindLong(16, value.getCameraPhotoFileFormat());
        final int _tmp_1;
        _tmp_1 = value.isCollection() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getObstacleAvoidance());
        stmt.bindLong(19, value.getMissionType());
        stmt.bindLong(20, value.getUploadedMissionChange());
        stmt.bindLong(21, value.getAutoAIDetect());
        stmt.bindLong(22, value.getAutoAITrack());
        stmt.bindLong(23, value.getWorkMode());
        if (value.getRecordId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRecordId());
        }
        stmt.bindLong(25, value.getDroneCount());
        // safeTakeoffHeight is the only column written as a floating-point number. The queries
        // read it back with getFloat, so 30.5 round-trips exactly, while a value that needs double
        // precision comes back rounded to the nearest float.
        stmt.bindDouble(26, value.getSafeTakeoffHeight());
        if (value.getDroneType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDroneType());
        }
        if (value.getGimbalType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGimbalType());
        }
        stmt.bindLong(29, value.getLensTypeValue());
        stmt.bindLong(30, value.getVersion());
      }
    };
    // Same 30-column insert as the first adapter. The only difference is the conflict clause in
    // its SQL.
    this.__insertionAdapterOfMissionFlightModel_1 = new EntityInsertionAdapter<MissionFlightModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes SQLite throw on a unique or primary-key collision instead of overwriting
        // the stored row.
        return "INSERT OR ABORT INTO `MissionFlightModel` (`uuid`,`finishActionType`,`lostConnectAction`,`mapingShottingAngle`,`shootingWeathertype`,`imgFormat`,`totalTime`,`totalDistance`,`totalPhotos`,`executePhotos`,`executeIndex`,`guid`,`enableTopographyFollow`,`altitudeType`,`cameraPhotoAspectRatio`,`cameraPhotoFileFormat`,`isCollection`,`obstacleAvoidance`,`missionType`,`uploadedMissionChange`,`autoAIDetect`,`autoAITrack`,`workMode`,`recordId`,`droneCount`,`safeTakeoffHeight`,`droneType`,`gimbalType`,`lensTypeValue`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionFlightModel value) {
        // The binding repeats the REPLACE adapter field for field. Keeping the two in step
        // matters: a field bound differently here would be stored differently depending on whether
        // the caller passed a List or varargs.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getFinishActionType());
        stmt.bindLong(3, value.getLostConnectAction());
        stmt.bindLong(4, value.getMapingShottingAngle());
        stmt.bindLong(5, value.getShootingWeathertype());
        stmt.bindLong(6, value.getImgFormat());
        stmt.bindLong(7, value.getTotalTime());
        stmt.bindLong(8, value.getTotalDistance());
        stmt.bindLong(9, value.getTotalPhotos());
        stmt.bindLong(10, value.getExecutePhotos());
        stmt.bindLong(11, value.getExecuteIndex());
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        final int _tmp;
        _tmp = value.getEnableTopographyFollow() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getAltitudeType());
        stmt.bindLong(15, value.getCameraPhotoAspectRatio());
        stmt.bindLong(16, value.getCameraPhotoFileFormat());
        final int _tmp_1;
        _tmp_1 = value.isCollection() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getObstacleAvoidance());
        stmt.bindLong(19, value.getMissionType());
        stmt.bindLong(20, value.getUploadedMissionChange());
        stmt.bindLong(21, value.getAutoAIDetect());
        stmt.bindLong(22, value.getAutoAITrack());
        stmt.bindLong(23, value.getWorkMode());
        if (value.getRecordId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRecordId());
        }
        stmt.bindLong(25, value.getDroneCount());
        // Index 26 must stay a double bind to match the REPLACE adapter and both update adapters.
        stmt.bindDouble(26, value.getSafeTakeoffHeight());
        if (value.getDroneType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDroneType());
        }
        if (value.getGimbalType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGimbalType());
        }
        stmt.bindLong(29, value.getLensTypeValue());
        stmt.bindLong(30, value.getVersion());
      }
    };
    // Delete adapter used by both delete overloads. handle and handleMultiple bind one object at a
    // time and run this statement once per object.
    this.__deletionAdapterOfMissionFlightModel = new EntityDeletionOrUpdateAdapter<MissionFlightModel>(__db) {
      @Override
      protected String createQuery() {
        // A null uuid binds NULL, and `uuid = NULL` is never true in SQL. Deleting an object whose
        // uuid is null therefore removes nothing, even if a row with a NULL uuid exists.
        return "DELETE FROM `MissionFlightModel` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionFlightModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfMissionFlightModel = new EntityDeletionOrUpdateAdapter<MissionFlightModel>(__db) {
      @Override
      protected String createQuery() {
        // 31 placeholders: the first 30 set every column and the 31st, in the WHERE clause,
        // chooses the row. OR REPLACE lets a unique-constraint clash overwrite the other row
        // instead of failing.
        return "UPDATE OR REPLACE `MissionFlightModel` SET `uuid` = ?,`finishActionType` = ?,`lostConnectAction` = ?,`mapingShottingAngle` = ?,`shootingWeathertype` = ?,`imgFormat` = ?,`totalTime` = ?,`totalDistance` = ?,`totalPhotos` = ?,`executePhotos` = ?,`executeIndex` = ?,`guid` = ?,`enableTopographyFollow` = ?,`altitudeType` = ?,`cameraPhotoAspectRatio` = ?,`cameraPhotoFileFormat` = ?,`isCollection` = ?,`obstacleAvoidance` = ?,`missionType` = ?,`uploadedMissionChange` = ?,`autoAIDetect` = ?,`autoAITrack` = ?,`workMode` = ?,`recordId` = ?,`droneCount` = ?,`safeTakeoffHeight` = ?,`droneType` = ?,`gimbalType` = ?,`lensTypeValue` = ?,`version` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionFlightModel value) {
        // Indices 1 to 30 follow the same order as the insert adapters. A mismatch here would
        // write one field's value into a different column.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getFinishActionType());
        stmt.bindLong(3, value.getLostConnectAction());
        stmt.bindLong(4, value.getMapingShottingAngle());
        stmt.bindLong(5, value.getShootingWeathertype());
        stmt.bindLong(6, value.getImgFormat());
        stmt.bindLong(7, value.getTotalTime());
        stmt.bindLong(8, value.getTotalDistance());
        stmt.bindLong(9, value.getTotalPhotos());
        stmt.bindLong(10, value.getExecutePhotos());
        stmt.bindLong(11, value.getExecuteIndex());
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        final int _tmp;
        _tmp = value.getEnableTopographyFollow() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getAltitudeType());
        stmt.bindLong(15, value.getCameraPhotoAspectRatio());
        stmt.bindLong(16, value.getCameraPhotoFileFormat());
        final int _tmp_1;
        _tmp_1 = value.isCollection() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getObstacleAvoidance());
        stmt.bindLong(19, value.getMissionType());
        stmt.bindLong(20, value.getUploadedMissionChange());
        stmt.bindLong(21, value.getAutoAIDetect());
        stmt.bindLong(22, value.getAutoAITrack());
        stmt.bindLong(23, value.getWorkMode());
        if (value.getRecordId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRecordId());
        }
        stmt.bindLong(25, value.getDroneCount());
        stmt.bindDouble(26, value.getSafeTakeoffHeight());
        if (value.getDroneType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDroneType());
        }
        if (value.getGimbalType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGimbalType());
        }
        stmt.bindLong(29, value.getLensTypeValue());
        stmt.bindLong(30, value.getVersion());
        // Index 31 is bound from the same uuid as index 1, so the row is chosen by the object's
        // current uuid and its uuid column is written back unchanged. If an object's uuid is
        // changed before update, the update targets the row with the new uuid. If that row does
        // not exist, nothing changes.
        if (value.getUuid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUuid());
        }
      }
    };
    // Update adapter used only for List updates. It binds the same 31 values as the REPLACE
    // updater above.
    this.__updateAdapterOfMissionFlightModel_1 = new EntityDeletionOrUpdateAdapter<MissionFlightModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint clash. The List update method lets that exception escape
        // before marking its transaction successful, so earlier rows in the same list are rolled
        // back.
        return "UPDATE OR ABORT `MissionFlightModel` SET `uuid` = ?,`finishActionType` = ?,`lostConnectAction` = ?,`mapingShottingAngle` = ?,`shootingWeathertype` = ?,`imgFormat` = ?,`totalTime` = ?,`totalDistance` = ?,`totalPhotos` = ?,`executePhotos` = ?,`executeIndex` = ?,`guid` = ?,`enableTopographyFollow` = ?,`altitudeType` = ?,`cameraPhotoAspectRatio` = ?,`cameraPhotoFileFormat` = ?,`isCollection` = ?,`obstacleAvoidance` = ?,`missionType` = ?,`uploadedMissionChange` = ?,`autoAIDetect` = ?,`autoAITrack` = ?,`workMode` = ?,`recordId` = ?,`droneCount` = ?,`safeTakeoffHeight` = ?,`droneType` = ?,`gimbalType` = ?,`lensTypeValue` = ?,`version` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionFlightModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getFinishActionType());
        stmt.bindLong(3, value.getLostConnectAction());
        stmt.bindLong(4, value.getMapingShottingAngle());
        stmt.bindLong(5, value.getShootingWeathertype());
        stmt.bindLong(6, value.getImgFormat());
        stmt.bindLong(7, value.getTotalTime());
        stmt.bindLong(8, value.getTotalDistance());
        stmt.bindLong(9, value.getTotalPhotos());
        stmt.bindLong(10, value.getExecutePhotos());
        stmt.bindLong(11, value.getExecuteIndex());
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        final int _tmp;
        _tmp = value.getEnableTopographyFollow() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getAltitudeType());
        stmt.bindLong(15, value.getCameraPhotoAspectRatio());
        stmt.bindLong(16, value.getCameraPhotoFileFormat());
        final int _tmp_1;
        _tmp_1 = value.isCollection() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getObstacleAvoidance());
        stmt.bindLong(19, value.getMissionType());
        stmt.bindLong(20, value.getUploadedMissionChange());
        stmt.bindLong(21, value.getAutoAIDetect());
        stmt.bindLong(22, value.getAutoAITrack());
        stmt.bindLong(23, value.getWorkMode());
        if (value.getRecordId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRecordId());
        }
        stmt.bindLong(25, value.getDroneCount());
        stmt.bindDouble(26, value.getSafeTakeoffHeight());
        if (value.getDroneType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDroneType());
        }
        if (value.getGimbalType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGimbalType());
        }
        stmt.bindLong(29, value.getLensTypeValue());
        stmt.bindLong(30, value.getVersion());
        // With a null uuid, the WHERE clause `uuid = NULL` matches no row. Such an object is
        // skipped and no error is raised.
        if (value.getUuid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUuid());
        }
      }
    };
    // A plain SharedSQLiteStatement with no bind routine. deleteByGuid binds the guid itself each
    // time it acquires the statement.
    this.__preparedStmtOfDeleteByGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is on guid, not on the uuid used by the delete adapter. Every row sharing the
        // guid is removed, not just one.
        final String _query = "Delete from MissionFlightModel where guid=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row of MissionFlightModel. The
        // MissionNameModel table read by queryMissionByName is not named in this statement.
        final String _query = "delete from MissionFlightModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MissionFlightModel... obj) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction, where
    // blocking database access is not allowed. It throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached if the insert returns normally. endTransaction in
    // the finally block then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      // Each array element is inserted in order with the REPLACE statement. An empty array inserts
      // nothing and commits an empty transaction.
      __insertionAdapterOfMissionFlightModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MissionFlightModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The List goes to the ABORT adapter, unlike the varargs overload. Passing the same objects
      // as a List instead of an array can therefore throw on a conflict instead of overwriting the
      // stored row.
      __insertionAdapterOfMissionFlightModel_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MissionFlightModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here. The caller cannot tell
      // whether a matching row existed.
      __deletionAdapterOfMissionFlightModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MissionFlightModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its uuid within one transaction. If one delete throws, the earlier
      // deletes are rolled back along with it.
      __deletionAdapterOfMissionFlightModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MissionFlightModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single-object update uses the REPLACE updater, while the List overload below uses
      // ABORT. The same conflicting change can succeed through one and throw through the other.
      __updateAdapterOfMissionFlightModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MissionFlightModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE OR ABORT once per element. Any thrown conflict leaves
      // endTransaction to roll back the entire list.
      __updateAdapterOfMissionFlightModel_1.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public void insertMission(final DbHelper dbHelper, final MissionFlightModel missionFlightModel) {
    // Opens a transaction without the suspending-transaction check used by the other writers. If
    // the thread already has a transaction open, this one nests into it, and on Android nothing is
    // committed until the outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      // The default body runs with this instance as its receiver. Every database call it makes
      // through this DAO joins the transaction opened above and commits or rolls back with it.
      MissionFlightDao.DefaultImpls.insertMission(MissionFlightDao_Impl.this, dbHelper, missionFlightModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MissionFlightModel> queryAllMission() {
    // Holding a transaction while the default body reads means other connections cannot write in
    // the middle of its reads. All the queries it makes therefore see the same database state.
    __db.beginTransaction();
    try {
      // The list comes from the interface's default body. Its contents and whether it can be null
      // depend on that body, not on code in this class.
      List<MissionFlightModel> _result = MissionFlightDao.DefaultImpls.queryAllMission(MissionFlightDao_Impl.this);
      __db.setTransactionSuccessful();
      // The return sits inside the try, so the finally block calls endTransaction before the
      // caller receives the list.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller is using
    // it. Binding happens before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGuid.acquire();
    int _argIndex = 1;
    // A null guid binds NULL, and `guid=NULL` matches nothing in SQL. deleteByGuid(null) therefore
    // removes no rows, not even rows whose guid is NULL.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is ignored. Deleting a
        // guid that no row has completes without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release is in an outer finally, so the shared statement goes back for reuse even when
      // the delete or the transaction throws.
      __preparedStmtOfDeleteByGuid.release(_stmt);
    }
  }

  @Override
  public void clearMission() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMission.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement. The transaction makes it all-or-nothing if SQLite
        // fails part way.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so a failed clear does not keep the shared statement
      // checked out.
      __preparedStmtOfClearMission.release(_stmt);
    }
  }

  @Override
  public MissionFlightModel queryMissionByKey(String uuid) {
    // A fresh SQL string and pooled query are used on every call, unlike the shared statements
    // used for writes.
    final String _sql = "select * from MissionFlightModel where uuid=?";
    // acquire takes a RoomSQLiteQuery from Room's pool, sized for one argument. It must be
    // released exactly once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the deletes, a null uuid binds NULL and `uuid=NULL` matches no row, so
    // queryMissionByKey(null) returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal. Rows are read straight from the live cursor and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, so the column order of `select *` does not
      // matter. A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFinishActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishActionType");
      final int _cursorIndexOfLostConnectAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lostConnectAction");
      final int _cursorIndexOfMapingShottingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mapingShottingAngle");
      final int _cursorIndexOfShootingWeathertype = CursorUtil.getColumnIndexOrThrow(_cursor, "shootingWeathertype");
      final int _cursorIndexOfImgFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFormat");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhotos");
      final int _cursorIndexOfExecutePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "executePhotos");
      final int _cursorIndexOfExecuteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "executeIndex");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfEnableTopographyFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTopographyFollow");
      final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "altitudeType");
      final int _cursorIndexOfCameraPhotoAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoAspectRatio");
      final int _cursorIndexOfCameraPhotoFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoFileFormat");
      final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
      final int _cursorIndexOfObstacleAvoidance = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleAvoidance");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfUploadedMissionChange = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedMissionChange");
      final int _cursorIndexOfAutoAIDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAIDetect");
      final int _cursorIndexOfAutoAITrack = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAITrack");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "workMode");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfDroneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "droneCount");
      final int _cursorIndexOfSafeTakeoffHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "safeTakeoffHeight");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfGimbalType = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalType");
      final int _cursorIndexOfLensTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensTypeValue");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final MissionFlightModel _result;
      // Only the first matching row is read. If no row matches, moveToFirst returns false and the
      // method returns null instead of an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new MissionFlightModel();
        final String _tmpUuid;
        // String columns are checked with isNull first, so a NULL stays null in the entity instead
        // of being turned into some other value.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        _result.setFinishActionType(_cursor.getInt(_cursorIndexOfFinishActionType));
        _result.setLostConnectAction(_cursor.getInt(_cursorIndexOfLostConnectAction));
        _result.setMapingShottingAngle(_cursor.getInt(_cursorIndexOfMapingShottingAngle));
        _result.setShootingWeathertype(_cursor.getInt(_cursorIndexOfShootingWeathertype));
        _result.setImgFormat(_cursor.getInt(_cursorIndexOfImgFormat));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
        _result.setTotalPhotos(_cursor.getInt(_cursorIndexOfTotalPhotos));
        _result.setExecutePhotos(_cursor.getInt(_cursorIndexOfExecutePhotos));
        _result.setExecuteIndex(_cursor.getInt(_cursorIndexOfExecuteIndex));
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final boolean _tmpEnableTopographyFollow;
        // Reverses the 1/0 encoding used by bind. For example, a stored 1 gives true, 0 gives
        // false, and 2 also gives true.
        _tmpEnableTopographyFollow = _cursor.getInt(_cursorIndexOfEnableTopographyFollow) != 0;
        _result.setEnableTopographyFollow(_tmpEnableTopographyFollow);
        _result.setAltitudeType(_cursor.getInt(_cursorIndexOfAltitudeType));
        _result.setCameraPhotoAspectRatio(_cursor.getInt(_cursorIndexOfCameraPhotoAspectRatio));
        _result.setCameraPhotoFileFormat(_cursor.getInt(_cursorIndexOfCameraPhotoFileFormat));
        final boolean _tmpIsCollection;
        _tmpIsCollection = _cursor.getInt(_cursorIndexOfIsCollection) != 0;
        _result.setCollection(_tmpIsCollection);
        _result.setObstacleAvoidance(_cursor.getInt(_cursorIndexOfObstacleAvoidance));
        _result.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _result.setUploadedMissionChange(_cursor.getInt(_cursorIndexOfUploadedMissionChange));
        _result.setAutoAIDetect(_cursor.getInt(_cursorIndexOfAutoAIDetect));
        _result.setAutoAITrack(_cursor.getInt(_cursorIndexOfAutoAITrack));
        _result.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _result.setRecordId(_tmpRecordId);
        _result.setDroneCount(_cursor.getInt(_cursorIndexOfDroneCount));
        // Read as a float even though it is written with bindDouble, so the entity receives the
        // stored value rounded to float precision.
        _result.setSafeTakeoffHeight(_cursor.getFloat(_cursorIndexOfSafeTakeoffHeight));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _result.setDroneType(_tmpDroneType);
        final String _tmpGimbalType;
        if (_cursor.isNull(_cursorIndexOfGimbalType)) {
          _tmpGimbalType = null;
        } else {
          _tmpGimbalType = _cursor.getString(_cursorIndexOfGimbalType);
        }
        _result.setGimbalType(_tmpGimbalType);
        _result.setLensTypeValue(_cursor.getInt(_cursorIndexOfLensTypeValue));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both run even if a column lookup or
      // getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MissionFlightModel queryMissionByGUIDType(String guid) {
    // Looks up by guid instead of uuid, with the same single-row logic as queryMissionByKey. The
    // delete-by-guid statement assumes several rows may share a guid. If they do, this returns
    // whichever row SQLite yields first, since the query has no ORDER BY.
    final String _sql = "select * from MissionFlightModel where guid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFinishActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishActionType");
      final int _cursorIndexOfLostConnectAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lostConnectAction");
      final int _cursorIndexOfMapingShottingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mapingShottingAngle");
      final int _cursorIndexOfShootingWeathertype = CursorUtil.getColumnIndexOrThrow(_cursor, "shootingWeathertype");
      final int _cursorIndexOfImgFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFormat");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhotos");
      final int _cursorIndexOfExecutePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "executePhotos");
      final int _cursorIndexOfExecuteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "executeIndex");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfEnableTopographyFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTopographyFollow");
      final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "altitudeType");
      final int _cursorIndexOfCameraPhotoAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoAspectRatio");
      final int _cursorIndexOfCameraPhotoFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoFileFormat");
      final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
      final int _cursorIndexOfObstacleAvoidance = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleAvoidance");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfUploadedMissionChange = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedMissionChange");
      final int _cursorIndexOfAutoAIDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAIDetect");
      final int _cursorIndexOfAutoAITrack = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAITrack");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "workMode");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfDroneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "droneCount");
      final int _cursorIndexOfSafeTakeoffHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "safeTakeoffHeight");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfGimbalType = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalType");
      final int _cursorIndexOfLensTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensTypeValue");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final MissionFlightModel _result;
      // Again only the first row is copied. Any further rows with the same guid are left unread
      // and the method returns one entity or null.
      if(_cursor.moveToFirst()) {
        _result = new MissionFlightModel();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        _result.setFinishActionType(_cursor.getInt(_cursorIndexOfFinishActionType));
        _result.setLostConnectAction(_cursor.getInt(_cursorIndexOfLostConnectAction));
        _result.setMapingShottingAngle(_cursor.getInt(_cursorIndexOfMapingShottingAngle));
        _result.setShootingWeathertype(_cursor.getInt(_cursorIndexOfShootingWeathertype));
        _result.setImgFormat(_cursor.getInt(_cursorIndexOfImgFormat));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
        _result.setTotalPhotos(_cursor.getInt(_cursorIndexOfTotalPhotos));
        _result.setExecutePhotos(_cursor.getInt(_cursorIndexOfExecutePhotos));
        _result.setExecuteIndex(_cursor.getInt(_cursorIndexOfExecuteIndex));
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final boolean _tmpEnableTopographyFollow;
        _tmpEnableTopographyFollow = _cursor.getInt(_cursorIndexOfEnableTopographyFollow) != 0;
        _result.setEnableTopographyFollow(_tmpEnableTopographyFollow);
        _result.setAltitudeType(_cursor.getInt(_cursorIndexOfAltitudeType));
        _result.setCameraPhotoAspectRatio(_cursor.getInt(_cursorIndexOfCameraPhotoAspectRatio));
        _result.setCameraPhotoFileFormat(_cursor.getInt(_cursorIndexOfCameraPhotoFileFormat));
        final boolean _tmpIsCollection;
        _tmpIsCollection = _cursor.getInt(_cursorIndexOfIsCollection) != 0;
        _result.setCollection(_tmpIsCollection);
        _result.setObstacleAvoidance(_cursor.getInt(_cursorIndexOfObstacleAvoidance));
        _result.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _result.setUploadedMissionChange(_cursor.getInt(_cursorIndexOfUploadedMissionChange));
        _result.setAutoAIDetect(_cursor.getInt(_cursorIndexOfAutoAIDetect));
        _result.setAutoAITrack(_cursor.getInt(_cursorIndexOfAutoAITrack));
        _result.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _result.setRecordId(_tmpRecordId);
        _result.setDroneCount(_cursor.getInt(_cursorIndexOfDroneCount));
        _result.setSafeTakeoffHeight(_cursor.getFloat(_cursorIndexOfSafeTakeoffHeight));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _result.setDroneType(_tmpDroneType);
        final String _tmpGimbalType;
        if (_cursor.isNull(_cursorIndexOfGimbalType)) {
          _tmpGimbalType = null;
        } else {
          _tmpGimbalType = _cursor.getString(_cursorIndexOfGimbalType);
        }
        _result.setGimbalType(_tmpGimbalType);
        _result.setLensTypeValue(_cursor.getInt(_cursorIndexOfLensTypeValue));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionFlightModel> queryCollectionByType(int isc, int missionType) {
    // Filters on two columns at once. Both arguments are bound as integers, so no null case
    // arises.
    final String _sql = "select * from MissionFlightModel where isCollection=? and missionType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // isc is compared with the stored 1/0 value of isCollection. isc = 1 selects collected rows,
    // isc = 0 selects the others, and any other value, such as 2, returns an empty list.
    _statement.bindLong(_argIndex, isc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, missionType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFinishActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishActionType");
      final int _cursorIndexOfLostConnectAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lostConnectAction");
      final int _cursorIndexOfMapingShottingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mapingShottingAngle");
      final int _cursorIndexOfShootingWeathertype = CursorUtil.getColumnIndexOrThrow(_cursor, "shootingWeathertype");
      final int _cursorIndexOfImgFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFormat");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhotos");
      final int _cursorIndexOfExecutePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "executePhotos");
      final int _cursorIndexOfExecuteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "executeIndex");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfEnableTopographyFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTopographyFollow");
      final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "altitudeType");
      final int _cursorIndexOfCameraPhotoAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoAspectRatio");
      final int _cursorIndexOfCameraPhotoFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoFileFormat");
      final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
      final int _cursorIndexOfObstacleAvoidance = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleAvoidance");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfUploadedMissionChange = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedMissionChange");
      final int _cursorIndexOfAutoAIDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAIDetect");
      final int _cursorIndexOfAutoAITrack = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAITrack");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "workMode");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfDroneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "droneCount");
      final int _cursorIndexOfSafeTakeoffHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "safeTakeoffHeight");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfGimbalType = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalType");
      final int _cursorIndexOfLensTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensTypeValue");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // The list is sized to the cursor's row count. When no row matches, the result is an empty
      // list, never null.
      final List<MissionFlightModel> _result = new ArrayList<MissionFlightModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every matching row exactly
      // once, in the order SQLite returns them.
      while(_cursor.moveToNext()) {
        final MissionFlightModel _item;
        _item = new MissionFlightModel();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        _item.setFinishActionType(_cursor.getInt(_cursorIndexOfFinishActionType));
        _item.setLostConnectAction(_cursor.getInt(_cursorIndexOfLostConnectAction));
        _item.setMapingShottingAngle(_cursor.getInt(_cursorIndexOfMapingShottingAngle));
        _item.setShootingWeathertype(_cursor.getInt(_cursorIndexOfShootingWeathertype));
        _item.setImgFormat(_cursor.getInt(_cursorIndexOfImgFormat));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
        _item.setTotalPhotos(_cursor.getInt(_cursorIndexOfTotalPhotos));
        _item.setExecutePhotos(_cursor.getInt(_cursorIndexOfExecutePhotos));
        _item.setExecuteIndex(_cursor.getInt(_cursorIndexOfExecuteIndex));
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final boolean _tmpEnableTopographyFollow;
        _tmpEnableTopographyFollow = _cursor.getInt(_cursorIndexOfEnableTopographyFollow) != 0;
        _item.setEnableTopographyFollow(_tmpEnableTopographyFollow);
        _item.setAltitudeType(_cursor.getInt(_cursorIndexOfAltitudeType));
        _item.setCameraPhotoAspectRatio(_cursor.getInt(_cursorIndexOfCameraPhotoAspectRatio));
        _item.setCameraPhotoFileFormat(_cursor.getInt(_cursorIndexOfCameraPhotoFileFormat));
        final boolean _tmpIsCollection;
        _tmpIsCollection = _cursor.getInt(_cursorIndexOfIsCollection) != 0;
        _item.setCollection(_tmpIsCollection);
        _item.setObstacleAvoidance(_cursor.getInt(_cursorIndexOfObstacleAvoidance));
        _item.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _item.setUploadedMissionChange(_cursor.getInt(_cursorIndexOfUploadedMissionChange));
        _item.setAutoAIDetect(_cursor.getInt(_cursorIndexOfAutoAIDetect));
        _item.setAutoAITrack(_cursor.getInt(_cursorIndexOfAutoAITrack));
        _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        _item.setDroneCount(_cursor.getInt(_cursorIndexOfDroneCount));
        _item.setSafeTakeoffHeight(_cursor.getFloat(_cursorIndexOfSafeTakeoffHeight));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _item.setDroneType(_tmpDroneType);
        final String _tmpGimbalType;
        if (_cursor.isNull(_cursorIndexOfGimbalType)) {
          _tmpGimbalType = null;
        } else {
          _tmpGimbalType = _cursor.getString(_cursorIndexOfGimbalType);
        }
        _item.setGimbalType(_tmpGimbalType);
        _item.setLensTypeValue(_cursor.getInt(_cursorIndexOfLensTypeValue));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        // A new entity is built for each row, so callers get independent objects they can change
        // without affecting one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionFlightModel> queryCollectionAll(int isc) {
    // Same reader as queryCollectionByType without the missionType filter. It returns collected or
    // uncollected missions of every type.
    final String _sql = "select * from MissionFlightModel where isCollection=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As above, only a stored value of 1 or 0 can match, because the writers store isCollection as
    // 1 or 0.
    _statement.bindLong(_argIndex, isc);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFinishActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishActionType");
      final int _cursorIndexOfLostConnectAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lostConnectAction");
      final int _cursorIndexOfMapingShottingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mapingShottingAngle");
      final int _cursorIndexOfShootingWeathertype = CursorUtil.getColumnIndexOrThrow(_cursor, "shootingWeathertype");
      final int _cursorIndexOfImgFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFormat");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhotos");
      final int _cursorIndexOfExecutePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "executePhotos");
      final int _cursorIndexOfExecuteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "executeIndex");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfEnableTopographyFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTopographyFollow");
      final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "altitudeType");
      final int _cursorIndexOfCameraPhotoAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoAspectRatio");
      final int _cursorIndexOfCameraPhotoFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoFileFormat");
      final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
      final int _cursorIndexOfObstacleAvoidance = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleAvoidance");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfUploadedMissionChange = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedMissionChange");
      final int _cursorIndexOfAutoAIDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAIDetect");
      final int _cursorIndexOfAutoAITrack = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAITrack");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "workMode");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfDroneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "droneCount");
      final int _cursorIndexOfSafeTakeoffHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "safeTakeoffHeight");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfGimbalType = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalType");
      final int _cursorIndexOfLensTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensTypeValue");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Returns an empty, non-null list when no row has the requested isCollection value.
      final List<MissionFlightModel> _result = new ArrayList<MissionFlightModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionFlightModel _item;
        _item = new MissionFlightModel();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        _item.setFinishActionType(_cursor.getInt(_cursorIndexOfFinishActionType));
        _item.setLostConnectAction(_cursor.getInt(_cursorIndexOfLostConnectAction));
        _item.setMapingShottingAngle(_cursor.getInt(_cursorIndexOfMapingShottingAngle));
        _item.setShootingWeathertype(_cursor.getInt(_cursorIndexOfShootingWeathertype));
        _item.setImgFormat(_cursor.getInt(_cursorIndexOfImgFormat));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
        _item.setTotalPhotos(_cursor.getInt(_cursorIndexOfTotalPhotos));
        _item.setExecutePhotos(_cursor.getInt(_cursorIndexOfExecutePhotos));
        _item.setExecuteIndex(_cursor.getInt(_cursorIndexOfExecuteIndex));
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final boolean _tmpEnableTopographyFollow;
        _tmpEnableTopographyFollow = _cursor.getInt(_cursorIndexOfEnableTopographyFollow) != 0;
        _item.setEnableTopographyFollow(_tmpEnableTopographyFollow);
        _item.setAltitudeType(_cursor.getInt(_cursorIndexOfAltitudeType));
        _item.setCameraPhotoAspectRatio(_cursor.getInt(_cursorIndexOfCameraPhotoAspectRatio));
        _item.setCameraPhotoFileFormat(_cursor.getInt(_cursorIndexOfCameraPhotoFileFormat));
        final boolean _tmpIsCollection;
        _tmpIsCollection = _cursor.getInt(_cursorIndexOfIsCollection) != 0;
        _item.setCollection(_tmpIsCollection);
        _item.setObstacleAvoidance(_cursor.getInt(_cursorIndexOfObstacleAvoidance));
        _item.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _item.setUploadedMissionChange(_cursor.getInt(_cursorIndexOfUploadedMissionChange));
        _item.setAutoAIDetect(_cursor.getInt(_cursorIndexOfAutoAIDetect));
        _item.setAutoAITrack(_cursor.getInt(_cursorIndexOfAutoAITrack));
        _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        _item.setDroneCount(_cursor.getInt(_cursorIndexOfDroneCount));
        _item.setSafeTakeoffHeight(_cursor.getFloat(_cursorIndexOfSafeTakeoffHeight));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _item.setDroneType(_tmpDroneType);
        final String _tmpGimbalType;
        if (_cursor.isNull(_cursorIndexOfGimbalType)) {
          _tmpGimbalType = null;
        } else {
          _tmpGimbalType = _cursor.getString(_cursorIndexOfGimbalType);
        }
        _item.setGimbalType(_tmpGimbalType);
        _item.setLensTypeValue(_cursor.getInt(_cursorIndexOfLensTypeValue));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        // Every column is copied before the entity is added, so each list element is fully
        // populated.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MissionNameModel queryMissionByName(String name) {
    // Reads from the MissionNameModel table, not from MissionFlightModel, and matches missionName
    // exactly as SQL `=` compares strings.
    final String _sql = "select * from MissionNameModel where missionName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only four columns are looked up. A MissionNameModel table missing any of them makes the
      // lookup throw before any row is read.
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
      final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
      final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
      final int _cursorIndexOfMissionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "missionLocation");
      final MissionNameModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpSId;
        // sId is read with getInt without a null check. On Android a NULL in that column reads as
        // 0.
        _tmpSId = _cursor.getInt(_cursorIndexOfSId);
        final String _tmpForeign_key_id;
        if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
          _tmpForeign_key_id = null;
        } else {
          _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
        }
        final String _tmpMissionName;
        if (_cursor.isNull(_cursorIndexOfMissionName)) {
          _tmpMissionName = null;
        } else {
          _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
        }
        final String _tmpMissionLocation;
        if (_cursor.isNull(_cursorIndexOfMissionLocation)) {
          _tmpMissionLocation = null;
        } else {
          _tmpMissionLocation = _cursor.getString(_cursorIndexOfMissionLocation);
        }
        // Unlike MissionFlightModel, this entity is built through its constructor. The arguments
        // must stay in the order sId, foreign_key_id, missionName, missionLocation to match that
        // constructor.
        _result = new MissionNameModel(_tmpSId,_tmpForeign_key_id,_tmpMissionName,_tmpMissionLocation);
      } else {
        // No match gives null. When several rows share the name, only the first one SQLite returns
        // is used.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionFlightModel> queryMissionByType(int missionType) {
    // Filters on missionType alone. An int with no matching rows returns an empty list.
    String _sql = "select * from MissionFlightModel where missionType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missionType);
    __db.assertNotSuspendingTransaction();
    // Unlike the other readers, this one holds a transaction while copying rows. No other
    // connection can write to the table between the first and last row read.
    __db.beginTransaction();
    try {
      // The cursor is opened after the transaction begins, so the rows it reads belong to that
      // transaction's view of the table.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFinishActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishActionType");
        final int _cursorIndexOfLostConnectAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lostConnectAction");
        final int _cursorIndexOfMapingShottingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mapingShottingAngle");
        final int _cursorIndexOfShootingWeathertype = CursorUtil.getColumnIndexOrThrow(_cursor, "shootingWeathertype");
        final int _cursorIndexOfImgFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFormat");
        final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
        final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
        final int _cursorIndexOfTotalPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhotos");
        final int _cursorIndexOfExecutePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "executePhotos");
        final int _cursorIndexOfExecuteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "executeIndex");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfEnableTopographyFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTopographyFollow");
        final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "altitudeType");
        final int _cursorIndexOfCameraPhotoAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoAspectRatio");
        final int _cursorIndexOfCameraPhotoFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoFileFormat");
        final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
        final int _cursorIndexOfObstacleAvoidance = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleAvoidance");
        final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
        final int _cursorIndexOfUploadedMissionChange = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedMissionChange");
        final int _cursorIndexOfAutoAIDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAIDetect");
        final int _cursorIndexOfAutoAITrack = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAITrack");
        final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "workMode");
        final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
        final int _cursorIndexOfDroneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "droneCount");
        final int _cursorIndexOfSafeTakeoffHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "safeTakeoffHeight");
        final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
        final int _cursorIndexOfGimbalType = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalType");
        final int _cursorIndexOfLensTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensTypeValue");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final List<MissionFlightModel> _result = new ArrayList<MissionFlightModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MissionFlightModel _item;
          // The locals are declared at the top of the loop body. Since they are final and scoped
          // to one iteration, each row gets its own assignments and no value carries over from the
          // previous row.
          final String _tmpUuid;
          final boolean _tmpEnableTopographyFollow;
          final boolean _tmpIsCollection;
          final String _tmpRecordId;
          final String _tmpDroneType;
          final String _tmpGimbalType;
          _item = new MissionFlightModel();
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          _item.setFinishActionType(_cursor.getInt(_cursorIndexOfFinishActionType));
          _item.setLostConnectAction(_cursor.getInt(_cursorIndexOfLostConnectAction));
          _item.setMapingShottingAngle(_cursor.getInt(_cursorIndexOfMapingShottingAngle));
          _item.setShootingWeathertype(_cursor.getInt(_cursorIndexOfShootingWeathertype));
          _item.setImgFormat(_cursor.getInt(_cursorIndexOfImgFormat));
          _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
          _item.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _item.setTotalPhotos(_cursor.getInt(_cursorIndexOfTotalPhotos));
          _item.setExecutePhotos(_cursor.getInt(_cursorIndexOfExecutePhotos));
          _item.setExecuteIndex(_cursor.getInt(_cursorIndexOfExecuteIndex));
          final String _tmpGuid;
          if (_cursor.isNull(_cursorIndexOfGuid)) {
            _tmpGuid = null;
          } else {
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          }
          _item.setGuid(_tmpGuid);
          // The same nonzero-is-true conversion as the other readers. A stored 0 gives false and
          // any other number gives true.
          _tmpEnableTopographyFollow = _cursor.getInt(_cursorIndexOfEnableTopographyFollow) != 0;
          _item.setEnableTopographyFollow(_tmpEnableTopographyFollow);
          _item.setAltitudeType(_cursor.getInt(_cursorIndexOfAltitudeType));
          _item.setCameraPhotoAspectRatio(_cursor.getInt(_cursorIndexOfCameraPhotoAspectRatio));
          _item.setCameraPhotoFileFormat(_cursor.getInt(_cursorIndexOfCameraPhotoFileFormat));
          _tmpIsCollection = _cursor.getInt(_cursorIndexOfIsCollection) != 0;
          _item.setCollection(_tmpIsCollection);
          _item.setObstacleAvoidance(_cursor.getInt(_cursorIndexOfObstacleAvoidance));
          _item.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
          _item.setUploadedMissionChange(_cursor.getInt(_cursorIndexOfUploadedMissionChange));
          _item.setAutoAIDetect(_cursor.getInt(_cursorIndexOfAutoAIDetect));
          _item.setAutoAITrack(_cursor.getInt(_cursorIndexOfAutoAITrack));
          _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
          }
          _item.setRecordId(_tmpRecordId);
          _item.setDroneCount(_cursor.getInt(_cursorIndexOfDroneCount));
          _item.setSafeTakeoffHeight(_cursor.getFloat(_cursorIndexOfSafeTakeoffHeight));
          if (_cursor.isNull(_cursorIndexOfDroneType)) {
            _tmpDroneType = null;
          } else {
            _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
          }
          _item.setDroneType(_tmpDroneType);
          if (_cursor.isNull(_cursorIndexOfGimbalType)) {
            _tmpGimbalType = null;
          } else {
            _tmpGimbalType = _cursor.getString(_cursorIndexOfGimbalType);
          }
          _item.setGimbalType(_tmpGimbalType);
          _item.setLensTypeValue(_cursor.getInt(_cursorIndexOfLensTypeValue));
          _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
          _result.add(_item);
        }
        // Marked successful only after every row has been copied. If a column lookup or getter
        // throws, endTransaction rolls back, which changes nothing because this method only reads.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released in this inner finally, before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs last, after the cursor is closed and the query released.
      __db.endTransaction();
    }
  }

  @Override
  public List<MissionFlightModel> queryMission() {
    final String _sql = "select * from MissionFlightModel";
    // The query is acquired with zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the whole table without a transaction. Concurrent writes from another connection may
    // land between rows on a large read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFinishActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishActionType");
      final int _cursorIndexOfLostConnectAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lostConnectAction");
      final int _cursorIndexOfMapingShottingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mapingShottingAngle");
      final int _cursorIndexOfShootingWeathertype = CursorUtil.getColumnIndexOrThrow(_cursor, "shootingWeathertype");
      final int _cursorIndexOfImgFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFormat");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhotos");
      final int _cursorIndexOfExecutePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "executePhotos");
      final int _cursorIndexOfExecuteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "executeIndex");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfEnableTopographyFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTopographyFollow");
      final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "altitudeType");
      final int _cursorIndexOfCameraPhotoAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoAspectRatio");
      final int _cursorIndexOfCameraPhotoFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraPhotoFileFormat");
      final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
      final int _cursorIndexOfObstacleAvoidance = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleAvoidance");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfUploadedMissionChange = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedMissionChange");
      final int _cursorIndexOfAutoAIDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAIDetect");
      final int _cursorIndexOfAutoAITrack = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAITrack");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "workMode");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfDroneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "droneCount");
      final int _cursorIndexOfSafeTakeoffHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "safeTakeoffHeight");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfGimbalType = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalType");
      final int _cursorIndexOfLensTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensTypeValue");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // An empty table gives an empty list, not null.
      final List<MissionFlightModel> _result = new ArrayList<MissionFlightModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionFlightModel _item;
        _item = new MissionFlightModel();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        _item.setFinishActionType(_cursor.getInt(_cursorIndexOfFinishActionType));
        _item.setLostConnectAction(_cursor.getInt(_cursorIndexOfLostConnectAction));
        _item.setMapingShottingAngle(_cursor.getInt(_cursorIndexOfMapingShottingAngle));
        _item.setShootingWeathertype(_cursor.getInt(_cursorIndexOfShootingWeathertype));
        _item.setImgFormat(_cursor.getInt(_cursorIndexOfImgFormat));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
        _item.setTotalPhotos(_cursor.getInt(_cursorIndexOfTotalPhotos));
        _item.setExecutePhotos(_cursor.getInt(_cursorIndexOfExecutePhotos));
        _item.setExecuteIndex(_cursor.getInt(_cursorIndexOfExecuteIndex));
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final boolean _tmpEnableTopographyFollow;
        _tmpEnableTopographyFollow = _cursor.getInt(_cursorIndexOfEnableTopographyFollow) != 0;
        _item.setEnableTopographyFollow(_tmpEnableTopographyFollow);
        _item.setAltitudeType(_cursor.getInt(_cursorIndexOfAltitudeType));
        _item.setCameraPhotoAspectRatio(_cursor.getInt(_cursorIndexOfCameraPhotoAspectRatio));
        _item.setCameraPhotoFileFormat(_cursor.getInt(_cursorIndexOfCameraPhotoFileFormat));
        final boolean _tmpIsCollection;
        _tmpIsCollection = _cursor.getInt(_cursorIndexOfIsCollection) != 0;
        _item.setCollection(_tmpIsCollection);
        _item.setObstacleAvoidance(_cursor.getInt(_cursorIndexOfObstacleAvoidance));
        _item.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _item.setUploadedMissionChange(_cursor.getInt(_cursorIndexOfUploadedMissionChange));
        _item.setAutoAIDetect(_cursor.getInt(_cursorIndexOfAutoAIDetect));
        _item.setAutoAITrack(_cursor.getInt(_cursorIndexOfAutoAITrack));
        _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        _item.setDroneCount(_cursor.getInt(_cursorIndexOfDroneCount));
        _item.setSafeTakeoffHeight(_cursor.getFloat(_cursorIndexOfSafeTakeoffHeight));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _item.setDroneType(_tmpDroneType);
        final String _tmpGimbalType;
        if (_cursor.isNull(_cursorIndexOfGimbalType)) {
          _tmpGimbalType = null;
        } else {
          _tmpGimbalType = _cursor.getString(_cursorIndexOfGimbalType);
        }
        _item.setGimbalType(_tmpGimbalType);
        _item.setLensTypeValue(_cursor.getInt(_cursorIndexOfLensTypeValue));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.add(_item);
      }
      // Rows come back in SQLite's natural order, because the query has no ORDER BY clause.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionFlightModel> queryCollectionMissionByType(int isc, int missionType) {
    // Forwards to the interface's default body with this DAO as the receiver. No transaction or
    // suspending-transaction check is added here.
    return MissionFlightDao.DefaultImpls.queryCollectionMissionByType(MissionFlightDao_Impl.this, isc, missionType);
  }

  @Override
  public List<MissionFlightModel> queryCollectionMissionAll(int isc) {
    // Pure delegation to the interface's default body. Its result, and whether it uses
    // queryCollectionAll, are decided there.
    return MissionFlightDao.DefaultImpls.queryCollectionMissionAll(MissionFlightDao_Impl.this, isc);
  }

  @Override
  public MissionFlightModel queryMissionByUUID(String uuid) {
    // Forwards the uuid unchanged. Null handling is left to the interface's default body.
    return MissionFlightDao.DefaultImpls.queryMissionByUUID(MissionFlightDao_Impl.this, uuid);
  }

  @Override
  public MissionFlightModel queryMissionByGUID(String guid) {
    // Forwards the guid unchanged to the default body, with no transaction of its own.
    return MissionFlightDao.DefaultImpls.queryMissionByGUID(MissionFlightDao_Impl.this, guid);
  }

  @Override
  public List<MissionFlightModel> queryMissionByTypeCollection(MissionType missionType) {
    // Takes the MissionType enum instead of an int. Any conversion to the stored missionType value
    // happens in the default body.
    return MissionFlightDao.DefaultImpls.queryMissionByTypeCollection(MissionFlightDao_Impl.this, missionType);
  }

  @Override
  public void queryMissionFlight(MissionFlightModel mission) {
    // Returns nothing. Whatever it does with the passed mission happens in the interface's default
    // body.
    MissionFlightDao.DefaultImpls.queryMissionFlight(MissionFlightDao_Impl.this, mission);
  }

  // Room calls this to learn which TypeConverter classes this DAO needs. Every column here maps to
  // an int, boolean, float or String, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

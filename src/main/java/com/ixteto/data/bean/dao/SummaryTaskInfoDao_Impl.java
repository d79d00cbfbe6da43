/*
 * Stores and reads SummaryTaskInfoModel rows in the SummaryTaskInfoModel table through Room. The
 * constructor builds five statement adapters, each pairing an SQL template with a bind routine,
 * and every write method runs one adapter call inside its own transaction on the shared database.
 * Conflict handling depends on the overload: the varargs insert and single-object update replace
 * conflicting rows, while the list insert and list update abort on conflict. Deletes and updates
 * find rows by the model's uuid. Both queries bind one string argument, map only the first
 * matching row into a new model, and return null when nothing matches.
 */
package com.ixteto.data.bean.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.SummaryTaskInfoModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SummaryTaskInfoDao_Impl implements SummaryTaskInfoDao {
  /**
   * Shared database handle; every adapter is bound to it, and each method opens and ends its
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement replaces any conflicting row; only the varargs insert uses it.
   */
  private final EntityInsertionAdapter<SummaryTaskInfoModel> __insertionAdapterOfSummaryTaskInfoModel;

  /**
   * Insert adapter whose statement aborts on conflict; only the list insert uses it.
   */
  private final EntityInsertionAdapter<SummaryTaskInfoModel> __insertionAdapterOfSummaryTaskInfoModel_1;

  /**
   * Delete adapter keyed on uuid; both delete overloads share it.
   */
  private final EntityDeletionOrUpdateAdapter<SummaryTaskInfoModel> __deletionAdapterOfSummaryTaskInfoModel;

  /**
   * Update adapter with replace-on-conflict semantics; only the single-object update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SummaryTaskInfoModel> __updateAdapterOfSummaryTaskInfoModel;

  /**
   * Update adapter with abort-on-conflict semantics; only the list update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SummaryTaskInfoModel> __updateAdapterOfSummaryTaskInfoModel_1;

  public SummaryTaskInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind routine below must fill placeholders 1 to 16 in exactly the column order of the
    // INSERT text; reordering either side writes values into the wrong columns.
    this.__insertionAdapterOfSummaryTaskInfoModel = new EntityInsertionAdapter<SummaryTaskInfoModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row is written in its place, so inserting a model whose key already exists overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `SummaryTaskInfoModel` (`sId`,`uuid`,`foreign_key_id`,`createTime`,`updateTime`,`name`,`mapScreenshotPath`,`missionType`,`estimateFlyTime`,`estimateFlyLength`,`flyTimes`,`droneType`,`recordMissionIs`,`locationName`,`userName`,`gimbalName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SummaryTaskInfoModel value) {
        // sId is bound without a null check, so a number is always written for it; nullable
        // reference fields are checked first so that null becomes SQL NULL.
        stmt.bindLong(1, value.getSId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getForeign_key_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForeign_key_id());
        }
        // createTime and updateTime are boxed Long values, so null is kept as SQL NULL instead of
        // being unboxed, which would throw.
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMapScreenshotPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMapScreenshotPath());
        }
        // These numeric fields are bound directly with no null branch; the queries read them back
        // with getInt.
        stmt.bindLong(8, value.getMissionType());
        stmt.bindLong(9, value.getEstimateFlyTime());
        stmt.bindLong(10, value.getEstimateFlyLength());
        stmt.bindLong(11, value.getFlyTimes());
        if (value.getDroneType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDroneType());
        }
        stmt.bindLong(13, value.getRecordMissionIs());
        if (value.getLocationName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocationName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserName());
        }
        if (value.getGimbalName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGimbalName());
        }
      }
    };
    // Same binding as the replace adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfSummaryTaskInfoModel_1 = new EntityInsertionAdapter<SummaryTaskInfoModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint clash makes the statement throw; because the caller wraps
        // the whole batch in a transaction, rows already inserted from the same list are rolled
        // back as well.
        return "INSERT OR ABORT INTO `SummaryTaskInfoModel` (`sId`,`uuid`,`foreign_key_id`,`createTime`,`updateTime`,`name`,`mapScreenshotPath`,`missionType`,`estimateFlyTime`,`estimateFlyLength`,`flyTimes`,`droneType`,`recordMissionIs`,`locationName`,`userName`,`gimbalName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SummaryTaskInfoModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getForeign_key_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForeign_key_id());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMapScreenshotPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMapScreenshotPath());
        }
        stmt.bindLong(8, value.getMissionType());
        stmt.bindLong(9, value.getEstimateFlyTime());
        stmt.bindLong(10, value.getEstimateFlyLength());
        stmt.bindLong(11, value.getFlyTimes());
        if (value.getDroneType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDroneType());
        }
        stmt.bindLong(13, value.getRecordMissionIs());
        if (value.getLocationName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocationName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserName());
        }
        if (value.getGimbalName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGimbalName());
        }
      }
    };
    // Binds only the uuid, so the other fields of the passed model have no effect on which row is
    // deleted.
    this.__deletionAdapterOfSummaryTaskInfoModel = new EntityDeletionOrUpdateAdapter<SummaryTaskInfoModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SummaryTaskInfoModel` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SummaryTaskInfoModel value) {
        // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so deleting a model
        // without a uuid removes no rows.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfSummaryTaskInfoModel = new EntityDeletionOrUpdateAdapter<SummaryTaskInfoModel>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders: sixteen for the SET list and one for the WHERE key. For example,
        // a model with uuid "a" updates the row whose uuid is "a" and writes "a" back into it, so
        // this statement cannot move a row to a different uuid.
        return "UPDATE OR REPLACE `SummaryTaskInfoModel` SET `sId` = ?,`uuid` = ?,`foreign_key_id` = ?,`createTime` = ?,`updateTime` = ?,`name` = ?,`mapScreenshotPath` = ?,`missionType` = ?,`estimateFlyTime` = ?,`estimateFlyLength` = ?,`flyTimes` = ?,`droneType` = ?,`recordMissionIs` = ?,`locationName` = ?,`userName` = ?,`gimbalName` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SummaryTaskInfoModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getForeign_key_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForeign_key_id());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMapScreenshotPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMapScreenshotPath());
        }
        stmt.bindLong(8, value.getMissionType());
        stmt.bindLong(9, value.getEstimateFlyTime());
        stmt.bindLong(10, value.getEstimateFlyLength());
        stmt.bindLong(11, value.getFlyTimes());
        if (value.getDroneType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDroneType());
        }
        stmt.bindLong(13, value.getRecordMissionIs());
        if (value.getLocationName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocationName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserName());
        }
        if (value.getGimbalName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGimbalName());
        }
        // Placeholder 17 is the WHERE key and must be bound after the sixteen SET values; it
        // reuses the same uuid as placeholder 2.
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfSummaryTaskInfoModel_1 = new EntityDeletionOrUpdateAdapter<SummaryTaskInfoModel>(__db) {
      @Override
      protected String createQuery() {
        // Identical to the replace update except for the conflict clause; a clash throws instead
        // of removing the other row.
        return "UPDATE OR ABORT `SummaryTaskInfoModel` SET `sId` = ?,`uuid` = ?,`foreign_key_id` = ?,`createTime` = ?,`updateTime` = ?,`name` = ?,`mapScreenshotPath` = ?,`missionType` = ?,`estimateFlyTime` = ?,`estimateFlyLength` = ?,`flyTimes` = ?,`droneType` = ?,`recordMissionIs` = ?,`locationName` = ?,`userName` = ?,`gimbalName` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SummaryTaskInfoModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getForeign_key_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForeign_key_id());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMapScreenshotPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMapScreenshotPath());
        }
        stmt.bindLong(8, value.getMissionType());
        stmt.bindLong(9, value.getEstimateFlyTime());
        stmt.bindLong(10, value.getEstimateFlyLength());
        stmt.bindLong(11, value.getFlyTimes());
        if (value.getDroneType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDroneType());
        }
        stmt.bindLong(13, value.getRecordMissionIs());
        if (value.getLocationName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocationName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserName());
        }
        if (value.getGimbalName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGimbalName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
      }
    };
  }

  /**
   * Uses the replace adapter, so existing rows with the same key are overwritten.
   * assertNotSuspendingTransaction is Room's check that this blocking call is not made inside a
   * suspending transaction.
   */
  @Override
  public void insert(SummaryTaskInfoModel... taskLogs) {
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally: if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryTaskInfoModel.insert(taskLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the abort adapter, so one conflicting element fails the whole list and nothing from it is
   * kept. An empty list runs no statement and commits an empty transaction.
   */
  @Override
  public void insert(List<? extends SummaryTaskInfoModel> taskLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryTaskInfoModel_1.insert(taskLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the model's uuid; the affected-row count returned by handle is discarded.
   */
  @Override
  public void delete(SummaryTaskInfoModel generalLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSummaryTaskInfoModel.handle(generalLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the uuid-keyed delete once per element within this single transaction, so
   * a failure part way through undoes the earlier deletes.
   */
  @Override
  public void delete(List<? extends SummaryTaskInfoModel> taskLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSummaryTaskInfoModel.handleMultiple(taskLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the replace update; if the new values clash with another row's unique key, that other row
   * is removed so the update can succeed.
   */
  @Override
  public void update(SummaryTaskInfoModel generalImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSummaryTaskInfoModel.handle(generalImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the abort update; one clash throws and rolls back every update in the list.
   */
  @Override
  public void update(List<? extends SummaryTaskInfoModel> taskLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSummaryTaskInfoModel_1.handleMultiple(taskLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The single argument is matched against the foreign_key_id column, not the uuid column.
   */
  @Override
  public SummaryTaskInfoModel queryTaskInfoByUUID(String uuid) {
    final String _sql = "select * from SummaryTaskInfoModel where foreign_key_id=?";
    // The statement comes from Room's shared pool sized for one argument; it must be released in
    // the finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which `foreign_key_id = NULL` never matches, so the method then
    // returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here rather than yielding wrong values.
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMapScreenshotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mapScreenshotPath");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfEstimateFlyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateFlyTime");
      final int _cursorIndexOfEstimateFlyLength = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateFlyLength");
      final int _cursorIndexOfFlyTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "flyTimes");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfRecordMissionIs = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMissionIs");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGimbalName = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalName");
      final SummaryTaskInfoModel _result;
      // Only the first row is mapped. With no ORDER BY, if several rows share the same
      // foreign_key_id, the row returned is whichever SQLite yields first.
      if(_cursor.moveToFirst()) {
        _result = new SummaryTaskInfoModel();
        // sId, like the other numeric fields read with getInt, has no null check; an SQL NULL in
        // these columns is read as 0.
        _result.setSId(_cursor.getInt(_cursorIndexOfSId));
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpForeign_key_id;
        if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
          _tmpForeign_key_id = null;
        } else {
          _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
        }
        _result.setForeign_key_id(_tmpForeign_key_id);
        // The timestamps are read into boxed Longs so that a NULL column stays null on the model
        // instead of becoming 0.
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpMapScreenshotPath;
        if (_cursor.isNull(_cursorIndexOfMapScreenshotPath)) {
          _tmpMapScreenshotPath = null;
        } else {
          _tmpMapScreenshotPath = _cursor.getString(_cursorIndexOfMapScreenshotPath);
        }
        _result.setMapScreenshotPath(_tmpMapScreenshotPath);
        // missionType, estimateFlyTime, estimateFlyLength and flyTimes are read with getInt, so
        // stored values are taken as 32-bit ints.
        _result.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _result.setEstimateFlyTime(_cursor.getInt(_cursorIndexOfEstimateFlyTime));
        _result.setEstimateFlyLength(_cursor.getInt(_cursorIndexOfEstimateFlyLength));
        _result.setFlyTimes(_cursor.getInt(_cursorIndexOfFlyTimes));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _result.setDroneType(_tmpDroneType);
        _result.setRecordMissionIs(_cursor.getInt(_cursorIndexOfRecordMissionIs));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpGimbalName;
        if (_cursor.isNull(_cursorIndexOfGimbalName)) {
          _tmpGimbalName = null;
        } else {
          _tmpGimbalName = _cursor.getString(_cursorIndexOfGimbalName);
        }
        _result.setGimbalName(_tmpGimbalName);
      } else {
        // An empty result yields null instead of throwing, so callers must handle a missing row.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as the foreign-key lookup, but filtered on the name column.
   */
  @Override
  public SummaryTaskInfoModel querTaskinfoByName(String missionName) {
    final String _sql = "select * from SummaryTaskInfoModel where name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and therefore matches no row, giving a null result.
    if (missionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, missionName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMapScreenshotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mapScreenshotPath");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfEstimateFlyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateFlyTime");
      final int _cursorIndexOfEstimateFlyLength = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateFlyLength");
      final int _cursorIndexOfFlyTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "flyTimes");
      final int _cursorIndexOfDroneType = CursorUtil.getColumnIndexOrThrow(_cursor, "droneType");
      final int _cursorIndexOfRecordMissionIs = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMissionIs");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGimbalName = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalName");
      final SummaryTaskInfoModel _result;
      // Names are not constrained here, so when several rows share a name only the first one
      // SQLite returns is mapped.
      if(_cursor.moveToFirst()) {
        _result = new SummaryTaskInfoModel();
        _result.setSId(_cursor.getInt(_cursorIndexOfSId));
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpForeign_key_id;
        if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
          _tmpForeign_key_id = null;
        } else {
          _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
        }
        _result.setForeign_key_id(_tmpForeign_key_id);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        // The screenshot path is kept as stored text; a NULL column becomes a null path on the
        // model.
        final String _tmpMapScreenshotPath;
        if (_cursor.isNull(_cursorIndexOfMapScreenshotPath)) {
          _tmpMapScreenshotPath = null;
        } else {
          _tmpMapScreenshotPath = _cursor.getString(_cursorIndexOfMapScreenshotPath);
        }
        _result.setMapScreenshotPath(_tmpMapScreenshotPath);
        _result.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
        _result.setEstimateFlyTime(_cursor.getInt(_cursorIndexOfEstimateFlyTime));
        _result.setEstimateFlyLength(_cursor.getInt(_cursorIndexOfEstimateFlyLength));
        _result.setFlyTimes(_cursor.getInt(_cursorIndexOfFlyTimes));
        final String _tmpDroneType;
        if (_cursor.isNull(_cursorIndexOfDroneType)) {
          _tmpDroneType = null;
        } else {
          _tmpDroneType = _cursor.getString(_cursorIndexOfDroneType);
        }
        _result.setDroneType(_tmpDroneType);
        // recordMissionIs is read with getInt and no null check, so NULL becomes 0.
        _result.setRecordMissionIs(_cursor.getInt(_cursorIndexOfRecordMissionIs));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpGimbalName;
        if (_cursor.isNull(_cursorIndexOfGimbalName)) {
          _tmpGimbalName = null;
        } else {
          _tmpGimbalName = _cursor.getString(_cursorIndexOfGimbalName);
        }
        _result.setGimbalName(_tmpGimbalName);
      } else {
        // No matching name gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled statement happen on every exit path, including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps directly to a string, long or int, so
   * this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

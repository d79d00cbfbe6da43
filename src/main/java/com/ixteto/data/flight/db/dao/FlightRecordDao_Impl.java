/*
 * Stores, changes, deletes and reads flight records in the `ixteto_flight_record` table through a
 * Room database. The constructor builds six reusable SQL statements once: an insert, an update and
 * a delete by id, plus three bulk deletes by file name or user id. Each write method runs its
 * statement inside its own transaction. Each read method binds its arguments into a pooled query,
 * then maps every row of the cursor into a `FlightRecord` using the same sixteen columns in the
 * same order. Calls share only the database handle and these prepared statements, and no call
 * depends on another having run first.
 */
package com.ixteto.data.flight.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.flight.db.entity.FlightRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements `FlightRecordDao` directly against the database. Every column position used in the
 * binds and every column name read back must match the table layout. Adding or renaming a column
 * means changing the insert, the update and all six row readers together.
 */
public final class FlightRecordDao_Impl implements FlightRecordDao {
  /**
   * Database handle shared by every statement and query. All transactions and cursors in this
   * class come from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one record with INSERT OR REPLACE and returns the row id of the inserted row.
   */
  private final EntityInsertionAdapter<FlightRecord> __insertionAdapterOfFlightRecord;

  /**
   * Deletes rows matching a record's `id`; no other field of the record is looked at.
   */
  private final EntityDeletionOrUpdateAdapter<FlightRecord> __deletionAdapterOfFlightRecord;

  /**
   * Overwrites all sixteen columns of the row whose `id` matches the record.
   */
  private final EntityDeletionOrUpdateAdapter<FlightRecord> __updateAdapterOfFlightRecord;

  /**
   * Reusable delete of every row whose `file_name` equals one bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFlightRecordFromFile;

  /**
   * Reusable delete of rows owned by the given user id or by the literal user id `user_default`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable delete of rows that are not collected (`is_collect` = 0) and belong to the given user
   * or to `user_default`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByNotCollect;

  /**
   * Only builds the statement objects here; no SQL runs in the constructor. Each statement's query
   * text is compiled later, the first time it is used.
   */
  public FlightRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlightRecord = new EntityInsertionAdapter<FlightRecord>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` binds an id of 0 as NULL, so a new record with id 0 is inserted without
        // an explicit id. Any other id is written as given, and OR REPLACE then replaces a row
        // that conflicts with it instead of failing. Example: inserting a record with id 7 when
        // row 7 exists replaces that row.
        return "INSERT OR REPLACE INTO `ixteto_flight_record` (`id`,`user_id`,`create_time`,`flight_type`,`missionType`,`pro_sn`,`flight_record_id`,`file_name`,`unig_file_name`,`location`,`distance`,`max_high`,`flight_time`,`is_collect`,`droneGear`,`is_upload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightRecord value) {
        // Position 1 is the id that `nullif` tests. Positions 2 to 16 follow the column list in
        // the query text, so the bind order must not change unless the query changes with it.
        stmt.bindLong(1, value.getId());
        // Every nullable String field is bound as SQL NULL when it is null. Binding a null through
        // `bindString` would throw, so each text column needs this branch.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getFlightType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlightType());
        }
        stmt.bindLong(5, value.getMissionType());
        if (value.getProSN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProSN());
        }
        if (value.getFlightRecordId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlightRecordId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getUniqFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUniqFilename());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        // Distance and height are bound as doubles. The readers below take them back with
        // `getFloat`, so they come back at float precision.
        stmt.bindDouble(11, value.getDistance());
        stmt.bindDouble(12, value.getMaxHigh());
        stmt.bindLong(13, value.getFlightTime());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a stored
        // 2 would also read back as collected.
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getDroneGear());
        final int _tmp_1;
        _tmp_1 = value.isUploading() ? 1 : 0;
        // The upload flag goes last, at position 16, matching `is_upload`, the last column in the
        // insert list.
        stmt.bindLong(16, _tmp_1);
      }
    };
    this.__deletionAdapterOfFlightRecord = new EntityDeletionOrUpdateAdapter<FlightRecord>(__db) {
      @Override
      protected String createQuery() {
        // Matches only on the primary key column `id`. A record whose id matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `ixteto_flight_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightRecord value) {
        // Only the id is bound, so the other fields of the passed record do not affect which row
        // is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFlightRecord = new EntityDeletionOrUpdateAdapter<FlightRecord>(__db) {
      @Override
      protected String createQuery() {
        // SET includes `id` itself and WHERE uses the same id, so the key never changes. OR
        // REPLACE means a unique-constraint clash on another column removes the clashing row
        // instead of failing the update.
        return "UPDATE OR REPLACE `ixteto_flight_record` SET `id` = ?,`user_id` = ?,`create_time` = ?,`flight_type` = ?,`missionType` = ?,`pro_sn` = ?,`flight_record_id` = ?,`file_name` = ?,`unig_file_name` = ?,`location` = ?,`distance` = ?,`max_high` = ?,`flight_time` = ?,`is_collect` = ?,`droneGear` = ?,`is_upload` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightRecord value) {
        // Positions 1 to 16 bind the same values in the same order as the insert. Keep the two
        // bind methods in step.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getFlightType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlightType());
        }
        stmt.bindLong(5, value.getMissionType());
        if (value.getProSN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProSN());
        }
        if (value.getFlightRecordId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlightRecordId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getUniqFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUniqFilename());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        stmt.bindDouble(11, value.getDistance());
        stmt.bindDouble(12, value.getMaxHigh());
        stmt.bindLong(13, value.getFlightTime());
        final int _tmp;
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getDroneGear());
        final int _tmp_1;
        _tmp_1 = value.isUploading() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // Position 17 fills the WHERE clause. It is the record's id again, so only the row with
        // that id is updated; if no row has it, nothing changes.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFlightRecordFromFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A file name can match several rows, and this removes all of them. Binding null matches
        // nothing, because `= NULL` is never true in SQL.
        final String _query = "delete from ixteto_flight_record where file_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose `user_id` is `user_default` are always removed together with the given user's
        // rows. With a null user id only the `user_default` rows match, since `user_id = NULL` is
        // never true.
        final String _query = "delete from ixteto_flight_record where user_id = 'user_default' or user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordByNotCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses make the user test a single condition, so `is_collect = 0` applies to
        // both user cases. Without them, AND would bind tighter and `user_default` rows would be
        // deleted even when collected.
        final String _query = "delete from ixteto_flight_record where is_collect = 0 and (user_id = 'user_default' or user_id = ? )";
        return _query;
      }
    };
  }

  @Override
  public long insert(FlightRecord record) {
    // Room throws here if the call is made while a suspending transaction is open, so that this
    // blocking transaction does not nest into it.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction so that any exception leaves the table untouched.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the new row. For a record with id 0 this is the
      // id the database chose.
      long _result = __insertionAdapterOfFlightRecord.insertAndReturnId(record);
      // Marks the transaction for commit. If an exception is thrown before this line,
      // `endTransaction` in the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed, and committed or rolled back, on both the
      // normal and the exception path.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<FlightRecord> recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each record in the list by its id. All deletes share one transaction, so an
      // exception partway rolls back the ones already done. An empty list commits a transaction
      // that changed nothing.
      __deletionAdapterOfFlightRecord.handleMultiple(recordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FlightRecord flightRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row by id. The affected-row count is dropped, so the caller cannot tell
      // whether a row existed.
      __deletionAdapterOfFlightRecord.handle(flightRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FlightRecord flightRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row matching the record's id. If no row has that id, nothing is written and no
      // row is inserted.
      __updateAdapterOfFlightRecord.handle(flightRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFlightRecordFromFile(String file) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with `release` in the outer
    // finally, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFlightRecordFromFile.acquire();
    int _argIndex = 1;
    // A null file name is bound as NULL, which matches no row, so the delete then removes nothing.
    if (file == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file);
    }
    try {
      // The transaction opens only after binding, and it is nested inside the try that releases
      // the statement. The statement is therefore freed even if opening the transaction throws.
      __db.beginTransaction();
      try {
        // Runs the delete. The returned row count is not passed back to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot after the transaction has ended, whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteFlightRecordFromFile.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Null is bound as NULL. The query then deletes only the `user_default` rows, because a NULL
    // comparison is never true.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes both the given user's rows and every `user_default` row in one transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteRecordByNotCollect(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByNotCollect.acquire();
    int _argIndex = 1;
    // Same null rule as `deleteAll`: with a null user id, only uncollected `user_default` rows are
    // removed.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs the delete. Rows with `is_collect` not equal to 0 are kept for both user cases.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordByNotCollect.release(_stmt);
    }
  }

  @Override
  public FlightRecord getFlightRecordWithId(long id) {
    // Looks up one row by primary key. The trailing space in the SQL has no effect.
    final String _sql = "select * from ixteto_flight_record where id=? ";
    // Takes a query object from Room's shared pool, sized for one argument. It goes back to the
    // pool through `release` in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check comes after binding but before any database access, so a call from the wrong
    // context throws before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before rows are read. A missing column throws
      // here rather than returning partial data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_type");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfProSN = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_sn");
      final int _cursorIndexOfFlightRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_record_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUniqFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "unig_file_name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "max_high");
      final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfDroneGear = CursorUtil.getColumnIndexOrThrow(_cursor, "droneGear");
      final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final FlightRecord _result;
      // The id is the primary key, so at most one row matches. If none does, the method returns
      // null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        // Text columns that are NULL in the database become null fields. Each one is checked
        // before `getString`.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        final short _tmpMissionType;
        // Mission type is read as a short, the type the `FlightRecord` constructor takes for it.
        _tmpMissionType = _cursor.getShort(_cursorIndexOfMissionType);
        final String _tmpProSN;
        if (_cursor.isNull(_cursorIndexOfProSN)) {
          _tmpProSN = null;
        } else {
          _tmpProSN = _cursor.getString(_cursorIndexOfProSN);
        }
        final String _tmpFlightRecordId;
        if (_cursor.isNull(_cursorIndexOfFlightRecordId)) {
          _tmpFlightRecordId = null;
        } else {
          _tmpFlightRecordId = _cursor.getString(_cursorIndexOfFlightRecordId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUniqFilename;
        if (_cursor.isNull(_cursorIndexOfUniqFilename)) {
          _tmpUniqFilename = null;
        } else {
          _tmpUniqFilename = _cursor.getString(_cursorIndexOfUniqFilename);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final float _tmpDistance;
        // Distance and height were written as doubles and are read back as floats, so precision
        // beyond float is lost on the way back.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final float _tmpMaxHigh;
        _tmpMaxHigh = _cursor.getFloat(_cursorIndexOfMaxHigh);
        final int _tmpFlightTime;
        _tmpFlightTime = _cursor.getInt(_cursorIndexOfFlightTime);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        // Decodes the stored integer: 0 becomes false, anything else becomes true.
        _tmpCollect = _tmp != 0;
        final short _tmpDroneGear;
        _tmpDroneGear = _cursor.getShort(_cursorIndexOfDroneGear);
        final boolean _tmpUploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_1 != 0;
        // Constructor arguments follow the same order as the table's columns. Adding a field means
        // changing all six readers in this class.
        _result = new FlightRecord(_tmpId,_tmpUserId,_tmpCreateTime,_tmpFlightType,_tmpMissionType,_tmpProSN,_tmpFlightRecordId,_tmpFileName,_tmpUniqFilename,_tmpLocation,_tmpDistance,_tmpMaxHigh,_tmpFlightTime,_tmpCollect,_tmpDroneGear,_tmpUploading);
      } else {
        // No matching row gives null, and callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to the pool. The finally block
      // means both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FlightRecord> getFlightRecord() {
    // Returns records for every user, newest first by `create_time`. It takes no user filter,
    // unlike the overload below.
    final String _sql = "select * from ixteto_flight_record order by create_time desc";
    // Zero arguments, so the pooled query needs no binding before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_type");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfProSN = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_sn");
      final int _cursorIndexOfFlightRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_record_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUniqFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "unig_file_name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "max_high");
      final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfDroneGear = CursorUtil.getColumnIndexOrThrow(_cursor, "droneGear");
      final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      // The list is sized to the row count up front. An empty table returns an empty list, never
      // null.
      final List<FlightRecord> _result = new ArrayList<FlightRecord>(_cursor.getCount());
      // Reads from the first row to the last. Each row becomes one new `FlightRecord`, added in
      // the order the query sorted them.
      while (_cursor.moveToNext()) {
        final FlightRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        final short _tmpMissionType;
        _tmpMissionType = _cursor.getShort(_cursorIndexOfMissionType);
        final String _tmpProSN;
        if (_cursor.isNull(_cursorIndexOfProSN)) {
          _tmpProSN = null;
        } else {
          _tmpProSN = _cursor.getString(_cursorIndexOfProSN);
        }
        final String _tmpFlightRecordId;
        if (_cursor.isNull(_cursorIndexOfFlightRecordId)) {
          _tmpFlightRecordId = null;
        } else {
          _tmpFlightRecordId = _cursor.getString(_cursorIndexOfFlightRecordId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUniqFilename;
        if (_cursor.isNull(_cursorIndexOfUniqFilename)) {
          _tmpUniqFilename = null;
        } else {
          _tmpUniqFilename = _cursor.getString(_cursorIndexOfUniqFilename);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final float _tmpMaxHigh;
        _tmpMaxHigh = _cursor.getFloat(_cursorIndexOfMaxHigh);
        final int _tmpFlightTime;
        _tmpFlightTime = _cursor.getInt(_cursorIndexOfFlightTime);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        final short _tmpDroneGear;
        _tmpDroneGear = _cursor.getShort(_cursorIndexOfDroneGear);
        final boolean _tmpUploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_1 != 0;
        _item = new FlightRecord(_tmpId,_tmpUserId,_tmpCreateTime,_tmpFlightType,_tmpMissionType,_tmpProSN,_tmpFlightRecordId,_tmpFileName,_tmpUniqFilename,_tmpLocation,_tmpDistance,_tmpMaxHigh,_tmpFlightTime,_tmpCollect,_tmpDroneGear,_tmpUploading);
        _result.add(_item);
      }
      // The caller gets its own list of freshly built records. Nothing here keeps hold of them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FlightRecord> getFlightRecord(String userId) {
    // Returns the given user's records plus every `user_default` record, newest first. With a null
    // user id, only `user_default` rows come back.
    final String _sql = "select * from ixteto_flight_record where user_id = 'user_default' or user_id = ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as NULL instead of passed to `bindString`. It then matches nothing in the
    // `user_id = ?` half of the filter.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_type");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfProSN = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_sn");
      final int _cursorIndexOfFlightRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_record_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUniqFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "unig_file_name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "max_high");
      final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfDroneGear = CursorUtil.getColumnIndexOrThrow(_cursor, "droneGear");
      final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      // Rows are read the same way as in the unfiltered overload. Only the WHERE clause and the
      // bound argument differ.
      final List<FlightRecord> _result = new ArrayList<FlightRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlightRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        final short _tmpMissionType;
        _tmpMissionType = _cursor.getShort(_cursorIndexOfMissionType);
        final String _tmpProSN;
        if (_cursor.isNull(_cursorIndexOfProSN)) {
          _tmpProSN = null;
        } else {
          _tmpProSN = _cursor.getString(_cursorIndexOfProSN);
        }
        final String _tmpFlightRecordId;
        if (_cursor.isNull(_cursorIndexOfFlightRecordId)) {
          _tmpFlightRecordId = null;
        } else {
          _tmpFlightRecordId = _cursor.getString(_cursorIndexOfFlightRecordId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUniqFilename;
        if (_cursor.isNull(_cursorIndexOfUniqFilename)) {
          _tmpUniqFilename = null;
        } else {
          _tmpUniqFilename = _cursor.getString(_cursorIndexOfUniqFilename);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final float _tmpMaxHigh;
        _tmpMaxHigh = _cursor.getFloat(_cursorIndexOfMaxHigh);
        final int _tmpFlightTime;
        _tmpFlightTime = _cursor.getInt(_cursorIndexOfFlightTime);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        final short _tmpDroneGear;
        _tmpDroneGear = _cursor.getShort(_cursorIndexOfDroneGear);
        final boolean _tmpUploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_1 != 0;
        _item = new FlightRecord(_tmpId,_tmpUserId,_tmpCreateTime,_tmpFlightType,_tmpMissionType,_tmpProSN,_tmpFlightRecordId,_tmpFileName,_tmpUniqFilename,_tmpLocation,_tmpDistance,_tmpMaxHigh,_tmpFlightTime,_tmpCollect,_tmpDroneGear,_tmpUploading);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FlightRecord> getNotCollectFlightRecord(String userId) {
    // Returns uncollected records for the given user and for `user_default`. There is no ORDER BY,
    // so the order of the results is whatever the database returns.
    final String _sql = "select * from ixteto_flight_record where  (user_id = 'user_default' or user_id = ? ) and is_collect = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id leaves only the uncollected `user_default` rows in the result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_type");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfProSN = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_sn");
      final int _cursorIndexOfFlightRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_record_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUniqFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "unig_file_name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "max_high");
      final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfDroneGear = CursorUtil.getColumnIndexOrThrow(_cursor, "droneGear");
      final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final List<FlightRecord> _result = new ArrayList<FlightRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlightRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        final short _tmpMissionType;
        _tmpMissionType = _cursor.getShort(_cursorIndexOfMissionType);
        final String _tmpProSN;
        if (_cursor.isNull(_cursorIndexOfProSN)) {
          _tmpProSN = null;
        } else {
          _tmpProSN = _cursor.getString(_cursorIndexOfProSN);
        }
        final String _tmpFlightRecordId;
        if (_cursor.isNull(_cursorIndexOfFlightRecordId)) {
          _tmpFlightRecordId = null;
        } else {
          _tmpFlightRecordId = _cursor.getString(_cursorIndexOfFlightRecordId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUniqFilename;
        if (_cursor.isNull(_cursorIndexOfUniqFilename)) {
          _tmpUniqFilename = null;
        } else {
          _tmpUniqFilename = _cursor.getString(_cursorIndexOfUniqFilename);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final float _tmpMaxHigh;
        _tmpMaxHigh = _cursor.getFloat(_cursorIndexOfMaxHigh);
        final int _tmpFlightTime;
        _tmpFlightTime = _cursor.getInt(_cursorIndexOfFlightTime);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        final short _tmpDroneGear;
        _tmpDroneGear = _cursor.getShort(_cursorIndexOfDroneGear);
        final boolean _tmpUploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_1 != 0;
        _item = new FlightRecord(_tmpId,_tmpUserId,_tmpCreateTime,_tmpFlightType,_tmpMissionType,_tmpProSN,_tmpFlightRecordId,_tmpFileName,_tmpUniqFilename,_tmpLocation,_tmpDistance,_tmpMaxHigh,_tmpFlightTime,_tmpCollect,_tmpDroneGear,_tmpUploading);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FlightRecord getFlightRecordFromFile(String file) {
    // `limit 1` returns at most one row even when several records share the file name. Without an
    // ORDER BY, which of them comes back is not fixed.
    final String _sql = "select * from ixteto_flight_record where file_name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (file == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_type");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfProSN = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_sn");
      final int _cursorIndexOfFlightRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_record_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUniqFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "unig_file_name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "max_high");
      final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfDroneGear = CursorUtil.getColumnIndexOrThrow(_cursor, "droneGear");
      final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final FlightRecord _result;
      // No row for the file name gives null. A null file name always lands here, because
      // `file_name = NULL` is never true.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        final short _tmpMissionType;
        _tmpMissionType = _cursor.getShort(_cursorIndexOfMissionType);
        final String _tmpProSN;
        if (_cursor.isNull(_cursorIndexOfProSN)) {
          _tmpProSN = null;
        } else {
          _tmpProSN = _cursor.getString(_cursorIndexOfProSN);
        }
        final String _tmpFlightRecordId;
        if (_cursor.isNull(_cursorIndexOfFlightRecordId)) {
          _tmpFlightRecordId = null;
        } else {
          _tmpFlightRecordId = _cursor.getString(_cursorIndexOfFlightRecordId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUniqFilename;
        if (_cursor.isNull(_cursorIndexOfUniqFilename)) {
          _tmpUniqFilename = null;
        } else {
          _tmpUniqFilename = _cursor.getString(_cursorIndexOfUniqFilename);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final float _tmpMaxHigh;
        _tmpMaxHigh = _cursor.getFloat(_cursorIndexOfMaxHigh);
        final int _tmpFlightTime;
        _tmpFlightTime = _cursor.getInt(_cursorIndexOfFlightTime);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        final short _tmpDroneGear;
        _tmpDroneGear = _cursor.getShort(_cursorIndexOfDroneGear);
        final boolean _tmpUploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_1 != 0;
        _result = new FlightRecord(_tmpId,_tmpUserId,_tmpCreateTime,_tmpFlightType,_tmpMissionType,_tmpProSN,_tmpFlightRecordId,_tmpFileName,_tmpUniqFilename,_tmpLocation,_tmpDistance,_tmpMaxHigh,_tmpFlightTime,_tmpCollect,_tmpDroneGear,_tmpUploading);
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
  public FlightRecord queryRecordByFile(String file) {
    // This query has no limit, so every row with this file name is selected. Only the first one is
    // turned into a record below.
    final String _sql = "select * from ixteto_flight_record where file_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (file == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_type");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfProSN = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_sn");
      final int _cursorIndexOfFlightRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_record_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUniqFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "unig_file_name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "max_high");
      final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfDroneGear = CursorUtil.getColumnIndexOrThrow(_cursor, "droneGear");
      final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final FlightRecord _result;
      // Only the first row is read and the rest are ignored. Like `getFlightRecordFromFile`, it
      // returns null when no row matches.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        final short _tmpMissionType;
        _tmpMissionType = _cursor.getShort(_cursorIndexOfMissionType);
        final String _tmpProSN;
        if (_cursor.isNull(_cursorIndexOfProSN)) {
          _tmpProSN = null;
        } else {
          _tmpProSN = _cursor.getString(_cursorIndexOfProSN);
        }
        final String _tmpFlightRecordId;
        if (_cursor.isNull(_cursorIndexOfFlightRecordId)) {
          _tmpFlightRecordId = null;
        } else {
          _tmpFlightRecordId = _cursor.getString(_cursorIndexOfFlightRecordId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUniqFilename;
        if (_cursor.isNull(_cursorIndexOfUniqFilename)) {
          _tmpUniqFilename = null;
        } else {
          _tmpUniqFilename = _cursor.getString(_cursorIndexOfUniqFilename);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final float _tmpMaxHigh;
        _tmpMaxHigh = _cursor.getFloat(_cursorIndexOfMaxHigh);
        final int _tmpFlightTime;
        _tmpFlightTime = _cursor.getInt(_cursorIndexOfFlightTime);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        final short _tmpDroneGear;
        _tmpDroneGear = _cursor.getShort(_cursorIndexOfDroneGear);
        final boolean _tmpUploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_1 != 0;
        _result = new FlightRecord(_tmpId,_tmpUserId,_tmpCreateTime,_tmpFlightType,_tmpMissionType,_tmpProSN,_tmpFlightRecordId,_tmpFileName,_tmpUniqFilename,_tmpLocation,_tmpDistance,_tmpMaxHigh,_tmpFlightTime,_tmpCollect,_tmpDroneGear,_tmpUploading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps directly to a long, short, int, float, boolean or
   * String. No type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes MissionNameTypeModel rows through Room. Each row is keyed by the integer sID and ties a
 * missionId to a mission name and type. Insert, delete and update each go through a prepared
 * adapter inside a transaction opened for that call. The list and varargs forms write all their
 * elements in that one transaction, so they succeed or roll back together.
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

import com.ixteto.data.bean.entity.MissionNameTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `MissionNameTypeModel` table. Every write runs in its own transaction; the bind positions
 * of each adapter follow the column order of its SQL text, and queries take their values as
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionNameTypeDao_Impl implements MissionNameTypeDao {
  // Room database that opens each transaction and prepares each adapter's statement.
  private final RoomDatabase __db;

  // Prepared insert reused by both insert overloads; bind fills the placeholders in column-list
  // order.
  private final EntityInsertionAdapter<MissionNameTypeModel> __insertionAdapterOfMissionNameTypeModel;

  private final EntityDeletionOrUpdateAdapter<MissionNameTypeModel> __deletionAdapterOfMissionNameTypeModel;

  private final EntityDeletionOrUpdateAdapter<MissionNameTypeModel> __updateAdapterOfMissionNameTypeModel;

  public MissionNameTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionNameTypeModel = new EntityInsertionAdapter<MissionNameTypeModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an sID of 0 as NULL, which lets SQLite pick a new key when sID is an
        // integer primary key; an sID of 5 is written as 5. INSERT OR REPLACE overwrites a row
        // whose key or unique column clashes.
        return "INSERT OR REPLACE INTO `MissionNameTypeModel` (`sID`,`missionId`,`missionName`,`missionType`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionNameTypeModel value) {
        // Position 1 is the sID fed to nullif, so 0 here means that SQLite should assign the key.
        stmt.bindLong(1, value.getSID());
        // Null missionId and missionName are bound as NULL, since bindString needs a non-null
        // value.
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMissionId());
        }
        if (value.getMissionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMissionName());
        }
        stmt.bindLong(4, value.getMissionType());
      }
    };
    this.__deletionAdapterOfMissionNameTypeModel = new EntityDeletionOrUpdateAdapter<MissionNameTypeModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by sID alone; the other fields of the passed model play no part.
        return "DELETE FROM `MissionNameTypeModel` WHERE `sID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionNameTypeModel value) {
        stmt.bindLong(1, value.getSID());
      }
    };
    this.__updateAdapterOfMissionNameTypeModel = new EntityDeletionOrUpdateAdapter<MissionNameTypeModel>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take getSID, so an update rewrites missionId, missionName and
        // missionType but keeps the row's key.
        return "UPDATE OR REPLACE `MissionNameTypeModel` SET `sID` = ?,`missionId` = ?,`missionName` = ?,`missionType` = ? WHERE `sID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionNameTypeModel value) {
        stmt.bindLong(1, value.getSID());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMissionId());
        }
        if (value.getMissionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMissionName());
        }
        stmt.bindLong(4, value.getMissionType());
        // Position 5 repeats sID for WHERE; an sID with no row makes the update a no-op.
        stmt.bindLong(5, value.getSID());
      }
    };
  }

  @Override
  public void insert(final MissionNameTypeModel... obj) {
    // Room's guard against this blocking call running while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given models are inserted in one transaction; if one throws, endTransaction rolls back
      // every one.
      __insertionAdapterOfMissionNameTypeModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MissionNameTypeModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form; an empty list writes nothing.
      __insertionAdapterOfMissionNameTypeModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MissionNameTypeModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this model's sID into the DELETE; an unknown sID deletes nothing and raises
      // no error.
      __deletionAdapterOfMissionNameTypeModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MissionNameTypeModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this one transaction.
      __deletionAdapterOfMissionNameTypeModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MissionNameTypeModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE matched by this model's sID.
      __updateAdapterOfMissionNameTypeModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MissionNameTypeModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated in one transaction, so a failure leaves all rows unchanged.
      __updateAdapterOfMissionNameTypeModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one MissionNameTypeModel from the cursor's current row; the cursor must hold every column of the table.
   */
  private static MissionNameTypeModel __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "sID");
    final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
    final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
    final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
    final MissionNameTypeModel _item = new MissionNameTypeModel(_cursor.getInt(_cursorIndexOfSID), _cursor.isNull(_cursorIndexOfMissionId) ? null : _cursor.getString(_cursorIndexOfMissionId), _cursor.isNull(_cursorIndexOfMissionName) ? null : _cursor.getString(_cursorIndexOfMissionName), _cursor.getInt(_cursorIndexOfMissionType));
    return _item;
  }

  /**
   * Runs a query with String arguments and returns every row.
   */
  private List<MissionNameTypeModel> __queryList(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        _statement.bindNull(i + 1);
      } else if (arg instanceof Number) {
        _statement.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        _statement.bindString(i + 1, arg.toString());
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MissionNameTypeModel> _result = new ArrayList<MissionNameTypeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a write statement with String arguments in a transaction.
   */
  private void __execute(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        _stmt.bindNull(i + 1);
      } else if (arg instanceof Number) {
        _stmt.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        _stmt.bindString(i + 1, arg.toString());
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  // Room reads this to learn which type converters the DAO needs; the list is empty, so none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists BaseMissionModel rows through Room; each row is keyed by uuid and grouped by
 * foreign_key_id. Three prepared adapters insert, delete and update whole models, and each call
 * opens its own transaction. queryBaseMissionByFlightUUID and delete(String) work on every row of
 * one foreign_key_id through __queryList and __execute. Rows come back as models that
 * __entityFromCursor builds from a SELECT * cursor.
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

import com.ixteto.data.bean.entity.BaseMissionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `BaseMissionModel` table. Every write runs in its own transaction; the bind positions
 * of each adapter follow the column order of its SQL text, and queries take their values as
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseMissionDao_Impl implements BaseMissionDao {
  // Room database that owns the transactions, compiled statements and queries of every method
  // here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BaseMissionModel> __insertionAdapterOfBaseMissionModel;

  private final EntityDeletionOrUpdateAdapter<BaseMissionModel> __deletionAdapterOfBaseMissionModel;

  private final EntityDeletionOrUpdateAdapter<BaseMissionModel> __updateAdapterOfBaseMissionModel;

  public BaseMissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseMissionModel = new EntityInsertionAdapter<BaseMissionModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE drops a row whose uuid or another unique column clashes, so inserting
        // a known uuid overwrites its foreign_key_id and missionType.
        return "INSERT OR REPLACE INTO `BaseMissionModel` (`uuid`,`foreign_key_id`,`missionType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseMissionModel value) {
        // A null uuid is bound as NULL, since bindString needs a non-null value.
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
        stmt.bindLong(3, value.getMissionType());
      }
    };
    this.__deletionAdapterOfBaseMissionModel = new EntityDeletionOrUpdateAdapter<BaseMissionModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by uuid alone; the other fields of the passed model play no part.
        return "DELETE FROM `BaseMissionModel` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseMissionModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfBaseMissionModel = new EntityDeletionOrUpdateAdapter<BaseMissionModel>(__db) {
      @Override
      public String createQuery() {
        // Position 1 sets uuid and position 4 finds the row; both come from getUuid, so an update
        // changes the other columns but never moves a row to a new uuid.
        return "UPDATE OR REPLACE `BaseMissionModel` SET `uuid` = ?,`foreign_key_id` = ?,`missionType` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseMissionModel value) {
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
        stmt.bindLong(3, value.getMissionType());
        // Position 4 repeats the uuid for WHERE; a null uuid binds NULL, and `= NULL` matches no
        // row, so that update changes nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(final BaseMissionModel... obj) {
    // Room's guard against this blocking call running while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given models go into one transaction; if one fails, endTransaction rolls back every
      // one.
      __insertionAdapterOfBaseMissionModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends BaseMissionModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseMissionModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds this model's uuid into the DELETE; a uuid not in the table deletes nothing and
  // raises no error.
  @Override
  public void delete(final BaseMissionModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseMissionModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends BaseMissionModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element, all inside the one transaction opened
      // here.
      __deletionAdapterOfBaseMissionModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseMissionModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this model's uuid; a uuid with no row is a no-op.
      __updateAdapterOfBaseMissionModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends BaseMissionModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated in the one transaction, so a failure leaves all rows as they
      // were.
      __updateAdapterOfBaseMissionModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseMissionModel> queryBaseMissionByFlightUUID(final String uuid) {
    // The argument is matched against foreign_key_id, not uuid; the list holds every matching row
    // in the order SQLite yields them, and is empty when none match.
    return __queryList("SELECT * FROM `BaseMissionModel` WHERE `foreign_key_id` = ?", uuid);
  }

  @Override
  public void delete(final String foreign_key_id) {
    // Unlike delete(BaseMissionModel), this removes all rows sharing foreign_key_id; a null key
    // binds NULL and removes nothing.
    __execute("DELETE FROM `BaseMissionModel` WHERE `foreign_key_id` = ?", foreign_key_id);
  }

  /**
   * Builds one BaseMissionModel from the cursor's current row; the cursor must hold every column of the table.
   */
  private static BaseMissionModel __entityFromCursor(final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is absent, so the query must select every column.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfForeign_key_id = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
    final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
    // The model is built with the no-argument constructor and filled through setters; only the
    // string columns are null-checked.
    final BaseMissionModel _item = new BaseMissionModel();
    _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
    _item.setForeign_key_id(_cursor.isNull(_cursorIndexOfForeign_key_id) ? null : _cursor.getString(_cursorIndexOfForeign_key_id));
    _item.setMissionType(_cursor.getInt(_cursorIndexOfMissionType));
    return _item;
  }

  /**
   * Runs a query with String arguments and returns every row.
   */
  private List<BaseMissionModel> __queryList(final String _sql, final Object... args) {
    // acquire takes a pooled statement with one slot per argument; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Positions start at 1. Null binds NULL, a Number binds its longValue, and anything else binds
    // its toString; a uuid "a1" goes to position 1 as a string.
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
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaseMissionModel> _result = new ArrayList<BaseMissionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled statement happens on success and on a
      // throw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a write statement with String arguments in a transaction.
   */
  private void __execute(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    // compileStatement gives a new statement that this method closes itself.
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
    // Only execution sits inside the transaction; a throw skips setTransactionSuccessful and rolls
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is closed, and any close failure is ignored.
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

/*
 * Persists 3D coordinate rows through Room. Each row is keyed by uuid, belongs to an owner through
 * foreign_key_id and has a position in `index`. Prepared adapters insert, delete and update whole
 * models, and each call opens its own transaction. Key-based reads and deletes go through
 * __queryList and __execute. Most reads return one owner's rows in ascending index order, while
 * queryDroneLocation and queryGoHomePoint return a single row or null.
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

import com.ixteto.data.bean.entity.Coordinate3DModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `Coordinate3DModel` table. Every write runs in its own transaction; the bind positions
 * of each adapter follow the column order of its SQL text, and queries take their values as
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Coordinate3DDao_Impl implements Coordinate3DDao {
  // Room database that owns every transaction, compiled statement and query here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Coordinate3DModel> __insertionAdapterOfCoordinate3DModel;

  private final EntityDeletionOrUpdateAdapter<Coordinate3DModel> __deletionAdapterOfCoordinate3DModel;

  private final EntityDeletionOrUpdateAdapter<Coordinate3DModel> __updateAdapterOfCoordinate3DModel;

  public Coordinate3DDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoordinate3DModel = new EntityInsertionAdapter<Coordinate3DModel>(__db) {
      @Override
      public String createQuery() {
        // `index` is quoted because INDEX is an SQL keyword. INSERT OR REPLACE overwrites a row
        // with a clashing uuid or other unique column.
        return "INSERT OR REPLACE INTO `Coordinate3DModel` (`uuid`,`foreign_key_id`,`index`,`latitude`,`longitude`,`altitude`,`height`,`type`,`coordinateType`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coordinate3DModel value) {
        // Null uuid and foreign_key_id are bound as NULL; positions 1 and 2 follow the column
        // list.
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
        // index, type and coordinateType bind as long, and latitude, longitude, altitude and
        // height as double, in column-list order; moving a line without the SQL writes values into
        // the wrong columns.
        stmt.bindLong(3, value.getIndex());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindDouble(6, value.getAltitude());
        stmt.bindDouble(7, value.getHeight());
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getCoordinateType());
        // A boolean is stored as 1 or 0; __entityFromCursor reads any non-zero value back as true.
        stmt.bindLong(10, value.isSelected() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfCoordinate3DModel = new EntityDeletionOrUpdateAdapter<Coordinate3DModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by uuid alone; the other fields of the model play no part.
        return "DELETE FROM `Coordinate3DModel` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coordinate3DModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfCoordinate3DModel = new EntityDeletionOrUpdateAdapter<Coordinate3DModel>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take getUuid, so an update rewrites every other column but keeps the
        // row's uuid.
        return "UPDATE OR REPLACE `Coordinate3DModel` SET `uuid` = ?,`foreign_key_id` = ?,`index` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`height` = ?,`type` = ?,`coordinateType` = ?,`isSelected` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coordinate3DModel value) {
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
        stmt.bindLong(3, value.getIndex());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindDouble(6, value.getAltitude());
        stmt.bindDouble(7, value.getHeight());
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getCoordinateType());
        stmt.bindLong(10, value.isSelected() ? 1 : 0);
        // Position 11 repeats uuid for WHERE; a null uuid binds NULL, which `= NULL` never
        // matches, so nothing is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(final Coordinate3DModel... obj) {
    // Room's guard against this blocking call running while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction, and a failure on any element rolls back all of them.
      __insertionAdapterOfCoordinate3DModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Coordinate3DModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form behaves like the varargs form: one transaction, and an empty list writes
      // nothing.
      __insertionAdapterOfCoordinate3DModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Coordinate3DModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A uuid with no row deletes nothing and raises no error.
      __deletionAdapterOfCoordinate3DModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Coordinate3DModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE per element inside this single transaction.
      __deletionAdapterOfCoordinate3DModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Coordinate3DModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE matched by this model's uuid.
      __updateAdapterOfCoordinate3DModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Coordinate3DModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated in one transaction, so a failure leaves all rows unchanged.
      __updateAdapterOfCoordinate3DModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Coordinate3DModel> queryMappingCoordinates(final String key) {
    // Rows of one owner sorted by index: stored indices 2, 0, 1 come back as 0, 1, 2; rows with
    // equal index have no set order among themselves.
    return __queryList("SELECT * FROM `Coordinate3DModel` WHERE `foreign_key_id` = ? ORDER BY `index` ASC", key);
  }

  @Override
  public void clearAllMission() {
    // Empties the whole table for every owner; __execute receives no arguments and binds nothing.
    __execute("DELETE FROM `Coordinate3DModel`");
  }

  @Override
  public void delete(final String foreign_key_id) {
    // Removes every coordinate of one owner; a null key binds NULL and removes nothing.
    __execute("DELETE FROM `Coordinate3DModel` WHERE `foreign_key_id` = ?", foreign_key_id);
  }

  @Override
  public List<Coordinate3DModel> queryInteresting(final String uuid) {
    // Runs the same SQL as queryMappingCoordinates, so both return the same rows for the same key.
    return __queryList("SELECT * FROM `Coordinate3DModel` WHERE `foreign_key_id` = ? ORDER BY `index` ASC", uuid);
  }

  @Override
  public List<Coordinate3DModel> queryForceLandingPoints(final String uuid) {
    // Also the same SQL as queryMappingCoordinates: all rows of the key in ascending index order.
    return __queryList("SELECT * FROM `Coordinate3DModel` WHERE `foreign_key_id` = ? ORDER BY `index` ASC", uuid);
  }

  @Override
  public Coordinate3DModel queryDroneLocation(final String uuid) {
    // Skips rows with a negative index and returns the lowest remaining one: indices -1, 0 and 3
    // give the row at 0, and only negative indices or no rows give null.
    final List<Coordinate3DModel> _list = __queryList("SELECT * FROM `Coordinate3DModel` WHERE `foreign_key_id` = ? AND `index` >= 0 ORDER BY `index` ASC LIMIT 1", uuid);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public Coordinate3DModel queryGoHomePoint(final String uuid) {
    // The SQL has no ORDER BY, so the row returned is the first one SQLite yields for the key, not
    // one chosen by index; no rows give null.
    final List<Coordinate3DModel> _list = __queryList("SELECT * FROM `Coordinate3DModel` WHERE `foreign_key_id` = ? LIMIT 1", uuid);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Builds one Coordinate3DModel from the cursor's current row; the cursor must hold every column of the table.
   */
  private static Coordinate3DModel __entityFromCursor(final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is absent, so the query must be SELECT *.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfForeign_key_id = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfCoordinateType = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateType");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    // The model is built empty and filled by setters; only the two string columns are
    // null-checked.
    final Coordinate3DModel _item = new Coordinate3DModel();
    _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
    _item.setForeign_key_id(_cursor.isNull(_cursorIndexOfForeign_key_id) ? null : _cursor.getString(_cursorIndexOfForeign_key_id));
    _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
    _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
    _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
    _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
    _item.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
    _item.setType(_cursor.getInt(_cursorIndexOfType));
    _item.setCoordinateType(_cursor.getInt(_cursorIndexOfCoordinateType));
    // != 0 turns the stored 1 or 0 back into a boolean.
    _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
    return _item;
  }

  /**
   * Runs a query with String arguments and returns every row.
   */
  private List<Coordinate3DModel> __queryList(final String _sql, final Object... args) {
    // acquire takes a pooled statement with one slot per argument, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Positions start at 1. Null binds NULL, a Number binds its longValue (a Double 2.9 becomes
    // 2), and anything else binds its toString; a key "k" goes to position 1.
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
      // getCount sizes the list for every row up front.
      final List<Coordinate3DModel> _result = new ArrayList<Coordinate3DModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a write statement with String arguments in a transaction.
   */
  private void __execute(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    // compileStatement gives a fresh statement that this method closes itself.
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
    // Only execution is inside the transaction; a throw skips setTransactionSuccessful and rolls
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is closed before endTransaction commits or rolls back; a close failure is
      // ignored.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
      __db.endTransaction();
    }
  }

  // Room reads this to learn which type converters the DAO needs; the empty list means none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

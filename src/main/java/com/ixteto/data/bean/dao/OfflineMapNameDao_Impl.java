/*
 * Reads and writes OfflineMapNameModel rows through Room. The constructor builds three statement
 * adapters on the shared RoomDatabase: insert-or-replace, delete by id and update by id. insert
 * and update run those adapters inside transactions, while clear and delete pass SQL to __execute.
 * Both queries go through __queryList, which binds varargs by position and turns each row into a
 * model with __entityFromCursor. isLoading is stored as a nullable 0/1 integer and comes back as a
 * nullable Boolean.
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

import com.ixteto.data.bean.entity.OfflineMapNameModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `OfflineMapNameModel` table. Every write runs in its own transaction; the bind positions
 * of each adapter follow the column order of its SQL text, and queries take their values as
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineMapNameDao_Impl implements OfflineMapNameDao {
  private final RoomDatabase __db;

  // Because of INSERT OR REPLACE, a row that would break a uniqueness constraint is replaced
  // instead of the insert failing.
  private final EntityInsertionAdapter<OfflineMapNameModel> __insertionAdapterOfOfflineMapNameModel;

  private final EntityDeletionOrUpdateAdapter<OfflineMapNameModel> __deletionAdapterOfOfflineMapNameModel;

  private final EntityDeletionOrUpdateAdapter<OfflineMapNameModel> __updateAdapterOfOfflineMapNameModel;

  public OfflineMapNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineMapNameModel = new EntityInsertionAdapter<OfflineMapNameModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OfflineMapNameModel` (`id`,`name`,`isLoading`,`time`,`total`,`current`,`mapType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMapNameModel value) {
        // A null id binds SQL NULL; bindString is used only for non-null text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The nullable Boolean becomes an INTEGER: true binds 1, false binds 0 and null stays
        // NULL. __entityFromCursor reads any non-zero value back as true.
        final Integer _tmp3 = value.isLoading() == null ? null : (value.isLoading() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        // time, total, current and mapType take no null check and are all bound as longs.
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getTotal());
        stmt.bindLong(6, value.getCurrent());
        stmt.bindLong(7, value.getMapType());
      }
    };
    this.__deletionAdapterOfOfflineMapNameModel = new EntityDeletionOrUpdateAdapter<OfflineMapNameModel>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound; every other field of the passed model is ignored.
        return "DELETE FROM `OfflineMapNameModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMapNameModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfOfflineMapNameModel = new EntityDeletionOrUpdateAdapter<OfflineMapNameModel>(__db) {
      @Override
      public String createQuery() {
        // SET writes id back with the same value it matches on, so the row keeps its key. If the
        // new values would collide with another row, OR REPLACE deletes that row instead of
        // aborting.
        return "UPDATE OR REPLACE `OfflineMapNameModel` SET `id` = ?,`name` = ?,`isLoading` = ?,`time` = ?,`total` = ?,`current` = ?,`mapType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMapNameModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp3 = value.isLoading() == null ? null : (value.isLoading() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getTotal());
        stmt.bindLong(6, value.getCurrent());
        stmt.bindLong(7, value.getMapType());
        // Position 8 fills the WHERE clause. With a null id, `id` = NULL is never true in SQL, so
        // no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
  }

  @Override
  public OfflineMapNameModel queryOffline(final String id, final int mapType) {
    // Both id and mapType must match. mapType arrives boxed as an Integer and is bound as a long.
    // If several rows match, the first one returned wins; no match gives null.
    final List<OfflineMapNameModel> _list = __queryList("SELECT * FROM `OfflineMapNameModel` WHERE `id` = ? AND `mapType` = ?", id, mapType);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<OfflineMapNameModel> queryAllData() {
    return __queryList("SELECT * FROM `OfflineMapNameModel`");
  }

  @Override
  public void insert(final OfflineMapNameModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfOfflineMapNameModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OfflineMapNameModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is not used here; matching zero rows is
      // not an error.
      __updateAdapterOfOfflineMapNameModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __execute("DELETE FROM `OfflineMapNameModel`");
  }

  @Override
  public void delete(final String id) {
    // A null id is bound as NULL, which matches no row, so nothing is deleted.
    __execute("DELETE FROM `OfflineMapNameModel` WHERE `id` = ?", id);
  }

  /**
   * Builds one OfflineMapNameModel from the cursor's current row; the cursor must hold every column of the table.
   */
  private static OfflineMapNameModel __entityFromCursor(final Cursor _cursor) {
    // Indexes are looked up by column name, so the SELECT column order does not matter, but a
    // missing column throws. The lookup is repeated for every row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
    final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
    // Nullable columns are tested with isNull first; time, total and current are read as long and
    // mapType as int. For example, isLoading 1 gives true, 0 gives false and NULL gives null.
    final OfflineMapNameModel _item = new OfflineMapNameModel(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfIsLoading) ? null : _cursor.getInt(_cursorIndexOfIsLoading) != 0, _cursor.getLong(_cursorIndexOfTime), _cursor.getLong(_cursorIndexOfTotal), _cursor.getLong(_cursorIndexOfCurrent), _cursor.getInt(_cursorIndexOfMapType));
    return _item;
  }

  /**
   * Runs a query with String arguments and returns every row.
   */
  private List<OfflineMapNameModel> __queryList(final String _sql, final Object... args) {
    // The pooled query is sized to the argument count and handed back with release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Binding is 1-based. null binds NULL, any Number binds its long value (so 2.7 binds 2), and
    // anything else binds its toString(). For example, queryOffline("a", 3) binds "a" at 1 and 3
    // at 2.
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
    // false means the cursor is not copied into memory first; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OfflineMapNameModel> _result = new ArrayList<OfflineMapNameModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // This runs even if building a model throws, and the cursor is closed before its query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a write statement with String arguments in a transaction.
   */
  private void __execute(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled and bound before the transaction starts, so a binding error skips
    // the transaction and goes straight to close().
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    try {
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
      // Returns the number of rows changed, which is not used; deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    } finally {
      // close() may declare IOException. It is ignored, so a failed close cannot replace an
      // exception already thrown by the body or undo a finished write.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Room reads this to learn which type converters the DAO needs; the list is empty because
  // isLoading is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads QueueParamModel rows in one SQLite table through a RoomDatabase. The
 * constructor builds all prebuilt statements once: two inserts, one delete by uuid, two updates
 * keyed by uuid, and one delete by foreign_key_id. Each public write method only picks one of them
 * and runs it inside a transaction. The varargs insert and the single-model update replace rows
 * that conflict, while the list insert and list update abort instead. Reads go through query,
 * which builds a new list from a cursor, and queryQueueParam defers to the default body the
 * interface supplies.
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

import com.ixteto.data.bean.entity.QueueParamModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueueParamDao_Impl implements QueueParamDao {
  // Database that every statement here is compiled against; each write method opens and closes its
  // transaction on it.
  private final RoomDatabase __db;

  // Used only by the varargs insert; OR REPLACE means a row that violates a uniqueness constraint
  // is removed and the new one written, instead of the call failing.
  private final EntityInsertionAdapter<QueueParamModel> __insertionAdapterOfQueueParamModel;

  // Used only by the list insert; OR ABORT makes a constraint conflict throw, and because that
  // happens before setTransactionSuccessful, the whole list is rolled back.
  private final EntityInsertionAdapter<QueueParamModel> __insertionAdapterOfQueueParamModel_1;

  // Matches by uuid alone; every other field of the passed model is ignored.
  private final EntityDeletionOrUpdateAdapter<QueueParamModel> __deletionAdapterOfQueueParamModel;

  // Single-model update; binds the new values at 1 to 12 and the model's uuid again at 13 for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<QueueParamModel> __updateAdapterOfQueueParamModel;

  // Same SQL with OR ABORT, used by the list update, so one conflicting row throws and undoes
  // every row of that list.
  private final EntityDeletionOrUpdateAdapter<QueueParamModel> __updateAdapterOfQueueParamModel_1;

  // Reusable compiled statement that deletes all rows of one foreign_key_id; each acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QueueParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueueParamModel = new EntityInsertionAdapter<QueueParamModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QueueParamModel` (`uuid`,`foreign_key_id`,`type`,`distance`,`startAngle`,`endAngle`,`width`,`flag`,`speedFmt`,`startTime`,`heightDiff`,`timeDiff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueParamModel value) {
        // Null strings are bound with bindNull rather than handed to bindString, so they are
        // stored as SQL NULL.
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
        // type and flag are bound as integers and read back with getInt in query; the other eight
        // numbers are bound and read as doubles, so placeholder order here must match the column
        // list in createQuery.
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getStartAngle());
        stmt.bindDouble(6, value.getEndAngle());
        stmt.bindDouble(7, value.getWidth());
        stmt.bindLong(8, value.getFlag());
        stmt.bindDouble(9, value.getSpeedFmt());
        stmt.bindDouble(10, value.getStartTime());
        stmt.bindDouble(11, value.getHeightDiff());
        stmt.bindDouble(12, value.getTimeDiff());
      }
    };
    this.__insertionAdapterOfQueueParamModel_1 = new EntityInsertionAdapter<QueueParamModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `QueueParamModel` (`uuid`,`foreign_key_id`,`type`,`distance`,`startAngle`,`endAngle`,`width`,`flag`,`speedFmt`,`startTime`,`heightDiff`,`timeDiff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueParamModel value) {
        // Binding is identical to the replace adapter; only the conflict clause in createQuery
        // differs.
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
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getStartAngle());
        stmt.bindDouble(6, value.getEndAngle());
        stmt.bindDouble(7, value.getWidth());
        stmt.bindLong(8, value.getFlag());
        stmt.bindDouble(9, value.getSpeedFmt());
        stmt.bindDouble(10, value.getStartTime());
        stmt.bindDouble(11, value.getHeightDiff());
        stmt.bindDouble(12, value.getTimeDiff());
      }
    };
    this.__deletionAdapterOfQueueParamModel = new EntityDeletionOrUpdateAdapter<QueueParamModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QueueParamModel` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueParamModel value) {
        // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such a model deletes
        // nothing and raises no error.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfQueueParamModel = new EntityDeletionOrUpdateAdapter<QueueParamModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `QueueParamModel` SET `uuid` = ?,`foreign_key_id` = ?,`type` = ?,`distance` = ?,`startAngle` = ?,`endAngle` = ?,`width` = ?,`flag` = ?,`speedFmt` = ?,`startTime` = ?,`heightDiff` = ?,`timeDiff` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueParamModel value) {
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
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getStartAngle());
        stmt.bindDouble(6, value.getEndAngle());
        stmt.bindDouble(7, value.getWidth());
        stmt.bindLong(8, value.getFlag());
        stmt.bindDouble(9, value.getSpeedFmt());
        stmt.bindDouble(10, value.getStartTime());
        stmt.bindDouble(11, value.getHeightDiff());
        stmt.bindDouble(12, value.getTimeDiff());
        // Parameter 13 feeds the WHERE clause and carries the same uuid as parameter 1, so an
        // update only rewrites the other columns of the row it finds; a model with uuid "a" binds
        // "a" at 1 and 13. A null uuid matches no row and updates nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfQueueParamModel_1 = new EntityDeletionOrUpdateAdapter<QueueParamModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `QueueParamModel` SET `uuid` = ?,`foreign_key_id` = ?,`type` = ?,`distance` = ?,`startAngle` = ?,`endAngle` = ?,`width` = ?,`flag` = ?,`speedFmt` = ?,`startTime` = ?,`heightDiff` = ?,`timeDiff` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueParamModel value) {
        // Same 13-parameter binding as the replace update, with uuid bound twice.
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
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getStartAngle());
        stmt.bindDouble(6, value.getEndAngle());
        stmt.bindDouble(7, value.getWidth());
        stmt.bindLong(8, value.getFlag());
        stmt.bindDouble(9, value.getSpeedFmt());
        stmt.bindDouble(10, value.getStartTime());
        stmt.bindDouble(11, value.getHeightDiff());
        stmt.bindDouble(12, value.getTimeDiff());
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing the given foreign_key_id, which may be many.
        return "delete from QueueParamModel where foreign_key_id=?";
      }
    };
  }

  @Override
  public void insert(QueueParamModel... entities) {
    // Room's check that this blocking call is not made inside a suspending-transaction scope; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn inside the one transaction, so either all rows
      // are written or, on an exception, none.
      __insertionAdapterOfQueueParamModel.insert(entities);
      // endTransaction in the finally commits only if this line was reached; any exception before
      // it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends QueueParamModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // ABORT variant, unlike the varargs overload: a conflict on any element throws, skips
      // setTransactionSuccessful and rolls back rows already inserted from the list.
      __insertionAdapterOfQueueParamModel_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(QueueParamModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; a model with no matching row leaves the table
      // unchanged.
      __deletionAdapterOfQueueParamModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends QueueParamModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element within one transaction; an empty list commits a
      // transaction that changes nothing.
      __deletionAdapterOfQueueParamModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(QueueParamModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE: if the new values collide with another row on a uniqueness constraint, that
      // row is removed so this update can go through.
      __updateAdapterOfQueueParamModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends QueueParamModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list path uses the ABORT adapter, unlike the single-model update, so a conflict fails
      // the whole batch.
      __updateAdapterOfQueueParamModel_1.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String foreignsKey) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use; the
    // release in the outer finally returns it even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and `foreign_key_id = NULL` matches no row, so delete(null) removes
    // nothing.
    if (foreignsKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foreignsKey);
    }
    try {
      __db.beginTransaction();
      try {
        // The returned count of removed rows is not passed on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<QueueParamModel> query(String foreignsKey) {
    final String _sql = "select *from QueueParamModel where foreign_key_id=?";
    // Takes a pooled query object sized for one argument; it must go back to the pool through the
    // release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with delete, a null key matches nothing and yields an empty list.
    if (foreignsKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foreignsKey);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not asked to be copied into memory and no cancellation signal is given; it is
    // read directly and closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the order of `select *` columns does not
      // matter; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStartAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "startAngle");
      final int _cursorIndexOfEndAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "endAngle");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSpeedFmt = CursorUtil.getColumnIndexOrThrow(_cursor, "speedFmt");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "heightDiff");
      final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDiff");
      // Presized to the row count; with no matching rows the loop never runs and an empty list,
      // not null, is returned.
      final List<QueueParamModel> _result = new ArrayList<QueueParamModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueParamModel _item;
        final String _tmpUuid;
        // Only the two string columns are checked for null; the numeric columns are read straight
        // into primitives.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpForeign_key_id;
        if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
          _tmpForeign_key_id = null;
        } else {
          _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        final double _tmpStartAngle;
        _tmpStartAngle = _cursor.getDouble(_cursorIndexOfStartAngle);
        final double _tmpEndAngle;
        _tmpEndAngle = _cursor.getDouble(_cursorIndexOfEndAngle);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final double _tmpSpeedFmt;
        _tmpSpeedFmt = _cursor.getDouble(_cursorIndexOfSpeedFmt);
        final double _tmpStartTime;
        _tmpStartTime = _cursor.getDouble(_cursorIndexOfStartTime);
        final double _tmpHeightDiff;
        _tmpHeightDiff = _cursor.getDouble(_cursorIndexOfHeightDiff);
        final double _tmpTimeDiff;
        _tmpTimeDiff = _cursor.getDouble(_cursorIndexOfTimeDiff);
        // Arguments must follow the constructor's parameter order; swapping two double arguments
        // would still compile but would silently mix values.
        _item = new QueueParamModel(_tmpUuid,_tmpForeign_key_id,_tmpType,_tmpDistance,_tmpStartAngle,_tmpEndAngle,_tmpWidth,_tmpFlag,_tmpSpeedFmt,_tmpStartTime,_tmpHeightDiff,_tmpTimeDiff);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup calls run whether mapping succeeds or throws, so the cursor is closed and the
      // query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QueueParamModel queryQueueParam(String foreignsKey) {
    // Delegates to the body QueueParamDao gives this method by default, passing this DAO as the
    // instance it works on.
    return QueueParamDao.DefaultImpls.queryQueueParam(this, foreignsKey);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a String, int or double.
    return Collections.emptyList();
  }
}

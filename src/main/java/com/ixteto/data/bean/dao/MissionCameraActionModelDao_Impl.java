/*
 * Implements MissionCameraActionModelDao on a Room database, storing each MissionCameraActionModel
 * as a row of the MissionCameraActionModel table, keyed by the uuid column and grouped by
 * foreign_key_id. The constructor builds one adapter or shared statement for each SQL form. Each
 * method that touches the database directly runs its statement between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure partway through a batch leaves no rows
 * changed. Writes bind the thirteen entity fields in a fixed column order, and the query maps the
 * same columns back by name into new model objects. Two methods instead hand this instance to the
 * interface's DefaultImpls helpers.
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

import com.ixteto.data.bean.entity.MissionCameraActionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the database and its prepared adapters, all set once in the constructor,
 * so one instance can serve every call made on the same RoomDatabase.
 */
public final class MissionCameraActionModelDao_Impl implements MissionCameraActionModelDao {
  private final RoomDatabase __db;

  /**
   * Used only by the varargs insert; its INSERT OR REPLACE overwrites a row whose uuid already
   * exists instead of failing.
   */
  private final EntityInsertionAdapter<MissionCameraActionModel> __insertionAdapterOfMissionCameraActionModel;

  /**
   * Used only by the list insert; its INSERT OR ABORT throws on a conflicting uuid, and the
   * caller's transaction then rolls back the whole list.
   */
  private final EntityInsertionAdapter<MissionCameraActionModel> __insertionAdapterOfMissionCameraActionModel_1;

  /**
   * Shared by both delete overloads; rows are matched by uuid alone, so the other fields of the
   * passed model play no part.
   */
  private final EntityDeletionOrUpdateAdapter<MissionCameraActionModel> __deletionAdapterOfMissionCameraActionModel;

  /**
   * Used by the single-entity update; OR REPLACE lets the row overwrite any row it conflicts with.
   */
  private final EntityDeletionOrUpdateAdapter<MissionCameraActionModel> __updateAdapterOfMissionCameraActionModel;

  /**
   * Used by the list update; OR ABORT makes a conflicting row throw and undo the batch.
   */
  private final EntityDeletionOrUpdateAdapter<MissionCameraActionModel> __updateAdapterOfMissionCameraActionModel_1;

  /**
   * Reusable statement for deleteByUUID; it must be acquired before binding and released
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  public MissionCameraActionModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionCameraActionModel = new EntityInsertionAdapter<MissionCameraActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MissionCameraActionModel` (`uuid`,`foreign_key_id`,`type`,`actionValue`,`fileName`,`lensValue`,`assistValue`,`originalPath`,`cropPicPath`,`centerX`,`centerY`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionCameraActionModel value) {
        // Parameter order here must match the column list in createQuery exactly; a string field
        // that is null is bound as SQL NULL instead of calling bindString with null.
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
        // actionValue is stored as a double here, but queryList reads it back with getFloat, so
        // the model keeps only float precision.
        stmt.bindDouble(4, value.getActionValue());
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        // Numeric fields are bound as long values and read back with getInt in queryList.
        stmt.bindLong(6, value.getLensValue());
        stmt.bindLong(7, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropPicPath());
        }
        stmt.bindLong(10, value.getCenterX());
        stmt.bindLong(11, value.getCenterY());
        stmt.bindLong(12, value.getWidth());
        stmt.bindLong(13, value.getHeight());
      }
    };
    this.__insertionAdapterOfMissionCameraActionModel_1 = new EntityInsertionAdapter<MissionCameraActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MissionCameraActionModel` (`uuid`,`foreign_key_id`,`type`,`actionValue`,`fileName`,`lensValue`,`assistValue`,`originalPath`,`cropPicPath`,`centerX`,`centerY`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionCameraActionModel value) {
        // Same binding order as the REPLACE adapter above; only the conflict clause in the SQL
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
        stmt.bindDouble(4, value.getActionValue());
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        stmt.bindLong(6, value.getLensValue());
        stmt.bindLong(7, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropPicPath());
        }
        stmt.bindLong(10, value.getCenterX());
        stmt.bindLong(11, value.getCenterY());
        stmt.bindLong(12, value.getWidth());
        stmt.bindLong(13, value.getHeight());
      }
    };
    this.__deletionAdapterOfMissionCameraActionModel = new EntityDeletionOrUpdateAdapter<MissionCameraActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MissionCameraActionModel` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionCameraActionModel value) {
        // With a null uuid the WHERE clause compares against NULL, which is never true in SQL, so
        // nothing is deleted.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfMissionCameraActionModel = new EntityDeletionOrUpdateAdapter<MissionCameraActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `MissionCameraActionModel` SET `uuid` = ?,`foreign_key_id` = ?,`type` = ?,`actionValue` = ?,`fileName` = ?,`lensValue` = ?,`assistValue` = ?,`originalPath` = ?,`cropPicPath` = ?,`centerX` = ?,`centerY` = ?,`width` = ?,`height` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionCameraActionModel value) {
        // Parameters 1 to 13 fill the SET list, and parameter 14 fills the WHERE clause.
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
        stmt.bindDouble(4, value.getActionValue());
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        stmt.bindLong(6, value.getLensValue());
        stmt.bindLong(7, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropPicPath());
        }
        stmt.bindLong(10, value.getCenterX());
        stmt.bindLong(11, value.getCenterY());
        stmt.bindLong(12, value.getWidth());
        stmt.bindLong(13, value.getHeight());
        // The WHERE key comes from the same getUuid as the SET value, so an update can never move
        // a row to a new uuid; it finds the row by the model's current uuid. A null uuid matches
        // no row.
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfMissionCameraActionModel_1 = new EntityDeletionOrUpdateAdapter<MissionCameraActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `MissionCameraActionModel` SET `uuid` = ?,`foreign_key_id` = ?,`type` = ?,`actionValue` = ?,`fileName` = ?,`lensValue` = ?,`assistValue` = ?,`originalPath` = ?,`cropPicPath` = ?,`centerX` = ?,`centerY` = ?,`width` = ?,`height` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionCameraActionModel value) {
        // Same fourteen-parameter layout as the REPLACE update; only the conflict clause differs.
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
        stmt.bindDouble(4, value.getActionValue());
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        stmt.bindLong(6, value.getLensValue());
        stmt.bindLong(7, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropPicPath());
        }
        stmt.bindLong(10, value.getCenterX());
        stmt.bindLong(11, value.getCenterY());
        stmt.bindLong(12, value.getWidth());
        stmt.bindLong(13, value.getHeight());
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is on foreign_key_id, so one call removes every row of the group, for example
        // all actions sharing one parent id, not a single row.
        final String _query = "delete from MissionCameraActionModel where foreign_key_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MissionCameraActionModel... camera) {
    // Room rejects this blocking call when it is made inside a suspending transaction; every
    // method below repeats the check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each array element is bound and executed in turn inside the one transaction; an empty
      // array runs no statement and still commits.
      __insertionAdapterOfMissionCameraActionModel.insert(camera);
      // If any element throws, this line is skipped and endTransaction rolls back the earlier
      // elements too.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MissionCameraActionModel> camera) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the varargs overload, this one aborts on a duplicate uuid; with a list whose second
      // element repeats an existing uuid, the first element's insert is rolled back as well.
      __insertionAdapterOfMissionCameraActionModel_1.insert(camera);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MissionCameraActionModel camera) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's uuid and runs the DELETE; a uuid with no matching row just
      // removes nothing.
      __deletionAdapterOfMissionCameraActionModel.handle(camera);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MissionCameraActionModel> camera) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Issues one DELETE for each list element inside the same transaction.
      __deletionAdapterOfMissionCameraActionModel.handleMultiple(camera);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MissionCameraActionModel camera) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR REPLACE; a model whose uuid has no row changes nothing, because update
      // never inserts.
      __updateAdapterOfMissionCameraActionModel.handle(camera);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MissionCameraActionModel> camera) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form uses the ABORT update, so one conflicting element undoes every earlier
      // update in the list.
      __updateAdapterOfMissionCameraActionModel_1.handleMultiple(camera);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; the outer finally returns it to the
    // pool even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    // A null argument matches no rows, because foreign_key_id = NULL is never true.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows this returns is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public List<MissionCameraActionModel> queryList(final String uuid) {
    // Selects every column for rows with the given foreign_key_id; a null argument yields an empty
    // list for the same NULL-comparison reason.
    final String _sql = "select *from MissionCameraActionModel where foreign_key_id=?";
    // Acquires a pooled query object sized for one argument; it is released in the inner finally
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, and the finally below always ends it, whether the loop
    // finishes or throws.
    __db.beginTransaction();
    try {
      // Runs the query with no cancellation signal; the cursor must be closed before the statement
      // is released, which is the order used in the finally.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name rather than position, so a change to the table's column order
        // does not break this mapping; a missing column throws instead.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfActionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionValue");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        final int _cursorIndexOfLensValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensValue");
        final int _cursorIndexOfAssistValue = CursorUtil.getColumnIndexOrThrow(_cursor, "assistValue");
        final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
        final int _cursorIndexOfCropPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPicPath");
        final int _cursorIndexOfCenterX = CursorUtil.getColumnIndexOrThrow(_cursor, "centerX");
        final int _cursorIndexOfCenterY = CursorUtil.getColumnIndexOrThrow(_cursor, "centerY");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        // Sized from the row count so the list does not grow during the loop.
        final List<MissionCameraActionModel> _result = new ArrayList<MissionCameraActionModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MissionCameraActionModel _item;
          _item = new MissionCameraActionModel();
          final String _tmpUuid;
          // Nullable text columns are checked with isNull first so a NULL column becomes a null
          // field; numeric columns are read directly with getInt.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpForeign_key_id;
          if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
            _tmpForeign_key_id = null;
          } else {
            _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
          }
          _item.setForeign_key_id(_tmpForeign_key_id);
          // type, lensValue, assistValue and the four geometry columns are read with getInt even
          // though they were bound as long values.
          _item.setType(_cursor.getInt(_cursorIndexOfType));
          _item.setActionValue(_cursor.getFloat(_cursorIndexOfActionValue));
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          _item.setFileName(_tmpFileName);
          _item.setLensValue(_cursor.getInt(_cursorIndexOfLensValue));
          _item.setAssistValue(_cursor.getInt(_cursorIndexOfAssistValue));
          final String _tmpOriginalPath;
          if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
            _tmpOriginalPath = null;
          } else {
            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
          }
          _item.setOriginalPath(_tmpOriginalPath);
          final String _tmpCropPicPath;
          if (_cursor.isNull(_cursorIndexOfCropPicPath)) {
            _tmpCropPicPath = null;
          } else {
            _tmpCropPicPath = _cursor.getString(_cursorIndexOfCropPicPath);
          }
          _item.setCropPicPath(_tmpCropPicPath);
          _item.setCenterX(_cursor.getInt(_cursorIndexOfCenterX));
          _item.setCenterY(_cursor.getInt(_cursorIndexOfCenterY));
          _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _result.add(_item);
        }
        // Marks the read as successful before returning; the inner finally still closes the cursor
        // and releases the statement after the return value is computed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MissionCameraActionModel> querybyPointUUID(final String uuid) {
    // Forwards to the interface's DefaultImpls helper with this instance, so any DAO calls made
    // there come back through the methods above.
    return MissionCameraActionModelDao.DefaultImpls.querybyPointUUID(this, uuid);
  }

  @Override
  public void insertAction(final MissionCameraActionModel model) {
    // Forwards to the interface's DefaultImpls helper with this instance; any database work it
    // does runs through this class's own methods and transactions.
    MissionCameraActionModelDao.DefaultImpls.insertAction(this, model);
  }

  /**
   * Reports that this DAO needs no type converters; the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

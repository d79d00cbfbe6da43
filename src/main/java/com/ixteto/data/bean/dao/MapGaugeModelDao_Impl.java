/*
 * Stores MapGaugeModel rows in a Room-managed SQLite table, mapping each of the entity's 24
 * properties to a column of the same name, with uuid as the key that deletes, updates and lookups
 * match on. The constructor builds one statement holder per kind of write: two inserts and two
 * updates that differ only in their conflict clause, one delete by entity, and three fixed SQL
 * deletes. Each public write opens a transaction, runs one holder and then commits. Reads borrow
 * pooled RoomSQLiteQuery objects and copy cursor columns, matched by name, into new entities.
 * updateGauge, queryAllGauges and deleteGauge pass control to MapGaugeModelDao.DefaultImpls with
 * this object as the DAO; the first two wrap that call in a transaction.
 */
package com.ixteto.data.bean.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.MapGaugeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method runs synchronously on the calling thread. It returns or throws only after
 * its SQL has finished, and no result is cached between calls.
 */
public final class MapGaugeModelDao_Impl implements MapGaugeModelDao {
  /**
   * The single database that every adapter and shared statement below is bound to. Each write
   * method opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert holder using INSERT OR REPLACE. If a row already holds the same unique key, that row is
   * deleted and the new one written, so the varargs insert behaves as an upsert.
   */
  private final EntityInsertionAdapter<MapGaugeModel> __insertionAdapterOfMapGaugeModel;

  /**
   * Insert holder with the same columns but INSERT OR ABORT, used by the list insert. A key clash
   * throws a constraint exception instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<MapGaugeModel> __insertionAdapterOfMapGaugeModel_1;

  /**
   * Deletes by the entity's uuid alone. No other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<MapGaugeModel> __deletionAdapterOfMapGaugeModel;

  /**
   * Update keyed on uuid with OR REPLACE conflict handling, used by the single-entity update.
   */
  private final EntityDeletionOrUpdateAdapter<MapGaugeModel> __updateAdapterOfMapGaugeModel;

  /**
   * The same update with OR ABORT, used by the list update. A constraint clash stops the statement
   * with an exception.
   */
  private final EntityDeletionOrUpdateAdapter<MapGaugeModel> __updateAdapterOfMapGaugeModel_1;

  /**
   * Cached compiled statement for the uuid delete in delete(String). Each acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Holds the same where-uuid delete as the field above and serves deleteByUuid. It keeps its own
   * cached compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  /**
   * Cached statement with no parameters that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllMapGaugeModel;

  /**
   * Builds every statement holder once. A holder compiles its SQL text only when a statement is
   * first acquired, so a column list that disagrees with the table fails at first use, not here.
   */
  public MapGaugeModelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapGaugeModel = new EntityInsertionAdapter<MapGaugeModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-four column names and twenty-four placeholders. bind fills them by position, so
        // the Nth name must match the Nth bind index; for example, description is the 16th name
        // and is bound at index 16.
        return "INSERT OR REPLACE INTO `MapGaugeModel` (`uuid`,`remoteId`,`mapElementId`,`type`,`name`,`number`,`color`,`iconNumber`,`belongType`,`expireTime`,`expireDate`,`createTime`,`updateTime`,`expireTimeInterval`,`userName`,`description`,`height`,`altitude`,`hidden`,`coordinateType`,`operateType`,`role`,`objType`,`flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity before the statement runs. String getters that
      // return null bind SQL NULL; numeric getters are bound directly with no null branch.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapGaugeModel entity) {
        // A null uuid is written as SQL NULL rather than skipped, so the row's key column receives
        // NULL.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        // remoteId and the other integral values go through bindLong, which widens an int getter
        // to a long without loss.
        statement.bindLong(2, entity.getRemoteId());
        if (entity.getMapElementId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapElementId());
        }
        statement.bindLong(4, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getNumber());
        statement.bindLong(7, entity.getColor());
        statement.bindLong(8, entity.getIconNumber());
        statement.bindLong(9, entity.getBelongType());
        statement.bindLong(10, entity.getExpireTime());
        statement.bindLong(11, entity.getExpireDate());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        statement.bindLong(14, entity.getExpireTimeInterval());
        if (entity.getUserName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescription());
        }
        // height and altitude are bound as REAL values; they are the only floating-point columns.
        statement.bindDouble(17, entity.getHeight());
        statement.bindDouble(18, entity.getAltitude());
        statement.bindLong(19, entity.getHidden());
        statement.bindLong(20, entity.getCoordinateType());
        statement.bindLong(21, entity.getOperateType());
        statement.bindLong(22, entity.getRole());
        statement.bindLong(23, entity.getObjType());
        statement.bindLong(24, entity.getFlag());
      }
    };
    // Same twenty-four bindings as the replace insert. Only the conflict clause in the SQL
    // differs, so both holders must be edited together whenever a column is added, removed or
    // reordered.
    this.__insertionAdapterOfMapGaugeModel_1 = new EntityInsertionAdapter<MapGaugeModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a clash aborts just this statement with an error, and the surrounding
        // transaction in the list insert then rolls back.
        return "INSERT OR ABORT INTO `MapGaugeModel` (`uuid`,`remoteId`,`mapElementId`,`type`,`name`,`number`,`color`,`iconNumber`,`belongType`,`expireTime`,`expireDate`,`createTime`,`updateTime`,`expireTimeInterval`,`userName`,`description`,`height`,`altitude`,`hidden`,`coordinateType`,`operateType`,`role`,`objType`,`flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapGaugeModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        statement.bindLong(2, entity.getRemoteId());
        if (entity.getMapElementId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapElementId());
        }
        statement.bindLong(4, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getNumber());
        statement.bindLong(7, entity.getColor());
        statement.bindLong(8, entity.getIconNumber());
        statement.bindLong(9, entity.getBelongType());
        statement.bindLong(10, entity.getExpireTime());
        statement.bindLong(11, entity.getExpireDate());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        statement.bindLong(14, entity.getExpireTimeInterval());
        if (entity.getUserName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescription());
        }
        statement.bindDouble(17, entity.getHeight());
        statement.bindDouble(18, entity.getAltitude());
        statement.bindLong(19, entity.getHidden());
        statement.bindLong(20, entity.getCoordinateType());
        statement.bindLong(21, entity.getOperateType());
        statement.bindLong(22, entity.getRole());
        statement.bindLong(23, entity.getObjType());
        statement.bindLong(24, entity.getFlag());
      }
    };
    // The only parameter is the uuid, so two entities that differ in every other field but share a
    // uuid delete the same row.
    this.__deletionAdapterOfMapGaugeModel = new EntityDeletionOrUpdateAdapter<MapGaugeModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MapGaugeModel` WHERE `uuid` = ?";
      }

      // Only parameter 1 is bound. With a null uuid, uuid = NULL is never true in SQL, so nothing
      // is deleted.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapGaugeModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    // Updates every column of the row that currently holds the entity's uuid. If no row matches,
    // nothing changes and no row is added.
    this.__updateAdapterOfMapGaugeModel = new EntityDeletionOrUpdateAdapter<MapGaugeModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-five placeholders: 1 to 24 set every column, including uuid itself, and 25 is the
        // WHERE key.
        return "UPDATE OR REPLACE `MapGaugeModel` SET `uuid` = ?,`remoteId` = ?,`mapElementId` = ?,`type` = ?,`name` = ?,`number` = ?,`color` = ?,`iconNumber` = ?,`belongType` = ?,`expireTime` = ?,`expireDate` = ?,`createTime` = ?,`updateTime` = ?,`expireTimeInterval` = ?,`userName` = ?,`description` = ?,`height` = ?,`altitude` = ?,`hidden` = ?,`coordinateType` = ?,`operateType` = ?,`role` = ?,`objType` = ?,`flag` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapGaugeModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        statement.bindLong(2, entity.getRemoteId());
        if (entity.getMapElementId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapElementId());
        }
        statement.bindLong(4, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getNumber());
        statement.bindLong(7, entity.getColor());
        statement.bindLong(8, entity.getIconNumber());
        statement.bindLong(9, entity.getBelongType());
        statement.bindLong(10, entity.getExpireTime());
        statement.bindLong(11, entity.getExpireDate());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        statement.bindLong(14, entity.getExpireTimeInterval());
        if (entity.getUserName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescription());
        }
        statement.bindDouble(17, entity.getHeight());
        statement.bindDouble(18, entity.getAltitude());
        statement.bindLong(19, entity.getHidden());
        statement.bindLong(20, entity.getCoordinateType());
        statement.bindLong(21, entity.getOperateType());
        statement.bindLong(22, entity.getRole());
        statement.bindLong(23, entity.getObjType());
        statement.bindLong(24, entity.getFlag());
        // Parameter 25 repeats the uuid for the WHERE clause. Because index 1 sets the same value,
        // this update never changes a row's key. With a null uuid no row matches, so nothing is
        // updated.
        if (entity.getUuid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUuid());
        }
      }
    };
    // OR ABORT variant of the update above. A unique-constraint clash throws instead of deleting
    // the conflicting row.
    this.__updateAdapterOfMapGaugeModel_1 = new EntityDeletionOrUpdateAdapter<MapGaugeModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MapGaugeModel` SET `uuid` = ?,`remoteId` = ?,`mapElementId` = ?,`type` = ?,`name` = ?,`number` = ?,`color` = ?,`iconNumber` = ?,`belongType` = ?,`expireTime` = ?,`expireDate` = ?,`createTime` = ?,`updateTime` = ?,`expireTimeInterval` = ?,`userName` = ?,`description` = ?,`height` = ?,`altitude` = ?,`hidden` = ?,`coordinateType` = ?,`operateType` = ?,`role` = ?,`objType` = ?,`flag` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapGaugeModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        statement.bindLong(2, entity.getRemoteId());
        if (entity.getMapElementId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapElementId());
        }
        statement.bindLong(4, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getNumber());
        statement.bindLong(7, entity.getColor());
        statement.bindLong(8, entity.getIconNumber());
        statement.bindLong(9, entity.getBelongType());
        statement.bindLong(10, entity.getExpireTime());
        statement.bindLong(11, entity.getExpireDate());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        statement.bindLong(14, entity.getExpireTimeInterval());
        if (entity.getUserName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescription());
        }
        statement.bindDouble(17, entity.getHeight());
        statement.bindDouble(18, entity.getAltitude());
        statement.bindLong(19, entity.getHidden());
        statement.bindLong(20, entity.getCoordinateType());
        statement.bindLong(21, entity.getOperateType());
        statement.bindLong(22, entity.getRole());
        statement.bindLong(23, entity.getObjType());
        statement.bindLong(24, entity.getFlag());
        if (entity.getUuid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUuid());
        }
      }
    };
    // Plain SQL delete that takes the key directly instead of reading it from an entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "delete from MapGaugeModel where uuid=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "Delete from MapGaugeModel where uuid=?";
        return query;
      }
    };
    // No placeholders, so the statement needs no binding before it runs.
    this.__preparedStmtOfClearAllMapGaugeModel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "delete from MapGaugeModel";
        return query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction through the REPLACE adapter. An empty array
   * commits an empty transaction. If any insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls back every row already inserted in this call.
   */
  @Override
  public void insert(final MapGaugeModel... mapGaugeModel) {
    // Room's check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapGaugeModel.insert(mapGaugeModel);
      // Success is marked only after the insert returns. endTransaction then commits on the normal
      // path and rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list variant uses the ABORT adapter, so a duplicate key throws here. For example, with
   * three models where the third clashes, the rollback in finally also undoes the first two.
   */
  @Override
  public void insert(final List<? extends MapGaugeModel> mapGaugeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapGaugeModel_1.insert(mapGaugeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose uuid equals the entity's. The row count returned by handle is dropped,
   * so deleting a row that does not exist is silent.
   */
  @Override
  public void delete(final MapGaugeModel mapGaugeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapGaugeModel.handle(mapGaugeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete once for each element inside one transaction, so all deletions commit together
   * or none do.
   */
  @Override
  public void delete(final List<? extends MapGaugeModel> mapGaugeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapGaugeModel.handleMultiple(mapGaugeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A single update uses OR REPLACE. An entity whose uuid has no row updates zero rows and the
   * call still commits.
   */
  @Override
  public void update(final MapGaugeModel mapGaugeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMapGaugeModel.handle(mapGaugeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list update uses the ABORT adapter. A constraint clash on any element throws, and the
   * rollback also undoes the updates of the elements before it.
   */
  @Override
  public void update(final List<? extends MapGaugeModel> mapGaugeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMapGaugeModel_1.handleMultiple(mapGaugeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default updateGauge with this DAO as the receiver inside one transaction.
   * Any write it makes through that receiver commits or rolls back with the whole call.
   */
  @Override
  public void updateGauge(final MapGaugeModel gaugeModel) {
    __db.beginTransaction();
    try {
      MapGaugeModelDao.DefaultImpls.updateGauge(MapGaugeModelDao_Impl.this, gaugeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the default queryAllGauges in a transaction, so its reads see one consistent state of
   * the database.
   */
  @Override
  public List<MapGaugeModel> queryAllGauges() {
    __db.beginTransaction();
    try {
      // The list is captured before the commit. It is returned only after the finally block has
      // ended the transaction.
      List<MapGaugeModel> _result = MapGaugeModelDao.DefaultImpls.queryAllGauges(MapGaugeModelDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the uuid to the shared delete statement. A null uuid binds SQL NULL, which matches no
   * row, so delete(null) removes nothing.
   */
  @Override
  public void delete(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if the cached one is in use. The
    // outer finally must release it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    // Binding happens before the transaction opens. The inner finally ends the transaction before
    // the outer finally releases the statement, so the order holds even when the delete throws.
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same steps and SQL as delete(String), run through its own statement holder.
   */
  @Override
  public void deleteByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  /**
   * Removes every row in one statement. On an empty table it deletes nothing and still commits.
   */
  @Override
  public void clearAllMapGaugeModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMapGaugeModel.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllMapGaugeModel.release(_stmt);
    }
  }

  /**
   * Returns the first row whose uuid equals the argument, or null when none matches. A null
   * argument also returns null, since uuid = NULL matches nothing.
   */
  @Override
  public MapGaugeModel queryGaugeModelByKey(final String uuid) {
    final String _sql = "select * from MapGaugeModel where uuid=?";
    // Borrows a pooled query with one argument slot. The release in finally returns it to the
    // pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is opened for this single read. The false flag skips copying the cursor into
    // memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the mapping does not depend on the column order that
      // select * produces. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfMapElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapElementId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNumber");
      final int _cursorIndexOfBelongType = CursorUtil.getColumnIndexOrThrow(_cursor, "belongType");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExpireTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimeInterval");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfCoordinateType = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateType");
      final int _cursorIndexOfOperateType = CursorUtil.getColumnIndexOrThrow(_cursor, "operateType");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "objType");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final MapGaugeModel _result;
      // Only the first row is read. If several rows share the uuid, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new MapGaugeModel();
        // Text columns check isNull so that a stored NULL comes back as a null field. Numeric
        // columns are read directly.
        _result.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        _result.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
        _result.setMapElementId(_cursor.isNull(_cursorIndexOfMapElementId) ? null : _cursor.getString(_cursorIndexOfMapElementId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        _result.setColor(_cursor.getInt(_cursorIndexOfColor));
        _result.setIconNumber(_cursor.getInt(_cursorIndexOfIconNumber));
        _result.setBelongType(_cursor.getInt(_cursorIndexOfBelongType));
        // expireTime is read as an int, while expireDate and the other time columns are read as
        // longs.
        _result.setExpireTime(_cursor.getInt(_cursorIndexOfExpireTime));
        _result.setExpireDate(_cursor.getLong(_cursorIndexOfExpireDate));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setExpireTimeInterval(_cursor.getLong(_cursorIndexOfExpireTimeInterval));
        _result.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
        _result.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
        _result.setHidden(_cursor.getInt(_cursorIndexOfHidden));
        _result.setCoordinateType(_cursor.getInt(_cursorIndexOfCoordinateType));
        _result.setOperateType(_cursor.getInt(_cursorIndexOfOperateType));
        _result.setRole(_cursor.getInt(_cursorIndexOfRole));
        _result.setObjType(_cursor.getInt(_cursorIndexOfObjType));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity of the given type, or null if none exists. The SQL has no ORDER BY, so when
   * several rows share the type, SQL does not define which row comes first.
   */
  @Override
  public MapGaugeModel queryGaugeModelByType(final int type) {
    final String _sql = "select * from MapGaugeModel where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive int cannot be null, so it is bound as a long without a null branch.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfMapElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapElementId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNumber");
      final int _cursorIndexOfBelongType = CursorUtil.getColumnIndexOrThrow(_cursor, "belongType");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExpireTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimeInterval");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfCoordinateType = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateType");
      final int _cursorIndexOfOperateType = CursorUtil.getColumnIndexOrThrow(_cursor, "operateType");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "objType");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final MapGaugeModel _result;
      if (_cursor.moveToFirst()) {
        _result = new MapGaugeModel();
        _result.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        _result.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
        _result.setMapElementId(_cursor.isNull(_cursorIndexOfMapElementId) ? null : _cursor.getString(_cursorIndexOfMapElementId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        _result.setColor(_cursor.getInt(_cursorIndexOfColor));
        _result.setIconNumber(_cursor.getInt(_cursorIndexOfIconNumber));
        _result.setBelongType(_cursor.getInt(_cursorIndexOfBelongType));
        _result.setExpireTime(_cursor.getInt(_cursorIndexOfExpireTime));
        _result.setExpireDate(_cursor.getLong(_cursorIndexOfExpireDate));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setExpireTimeInterval(_cursor.getLong(_cursorIndexOfExpireTimeInterval));
        _result.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
        _result.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
        _result.setHidden(_cursor.getInt(_cursorIndexOfHidden));
        _result.setCoordinateType(_cursor.getInt(_cursorIndexOfCoordinateType));
        _result.setOperateType(_cursor.getInt(_cursorIndexOfOperateType));
        _result.setRole(_cursor.getInt(_cursorIndexOfRole));
        _result.setObjType(_cursor.getInt(_cursorIndexOfObjType));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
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
   * Loads every row into new entities. An empty table yields an empty list, never null.
   */
  @Override
  public List<MapGaugeModel> queryGauges() {
    final String _sql = "select * from MapGaugeModel";
    // Zero argument slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfMapElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapElementId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNumber");
      final int _cursorIndexOfBelongType = CursorUtil.getColumnIndexOrThrow(_cursor, "belongType");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExpireTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimeInterval");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfCoordinateType = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateType");
      final int _cursorIndexOfOperateType = CursorUtil.getColumnIndexOrThrow(_cursor, "operateType");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "objType");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      // getCount sizes the list up front. A fresh cursor sits before the first row, so moveToNext
      // visits each row exactly once; for example, three rows give three loop passes and a list of
      // three.
      final List<MapGaugeModel> _result = new ArrayList<MapGaugeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapGaugeModel _item;
        _item = new MapGaugeModel();
        _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        _item.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
        _item.setMapElementId(_cursor.isNull(_cursorIndexOfMapElementId) ? null : _cursor.getString(_cursorIndexOfMapElementId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        _item.setColor(_cursor.getInt(_cursorIndexOfColor));
        _item.setIconNumber(_cursor.getInt(_cursorIndexOfIconNumber));
        _item.setBelongType(_cursor.getInt(_cursorIndexOfBelongType));
        _item.setExpireTime(_cursor.getInt(_cursorIndexOfExpireTime));
        _item.setExpireDate(_cursor.getLong(_cursorIndexOfExpireDate));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setExpireTimeInterval(_cursor.getLong(_cursorIndexOfExpireTimeInterval));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
        _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
        _item.setHidden(_cursor.getInt(_cursorIndexOfHidden));
        _item.setCoordinateType(_cursor.getInt(_cursorIndexOfCoordinateType));
        _item.setOperateType(_cursor.getInt(_cursorIndexOfOperateType));
        _item.setRole(_cursor.getInt(_cursorIndexOfRole));
        _item.setObjType(_cursor.getInt(_cursorIndexOfObjType));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor, which is safe because
      // every value has already been copied into the entities.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates to the interface's default deleteGauge with this DAO as the receiver. Unlike
   * updateGauge and queryAllGauges, it opens no transaction around the call.
   */
  @Override
  public void deleteGauge(final String uuid) {
    MapGaugeModelDao.DefaultImpls.deleteGauge(MapGaugeModelDao_Impl.this, uuid);
  }

  /**
   * Returns an empty list because this DAO declares no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

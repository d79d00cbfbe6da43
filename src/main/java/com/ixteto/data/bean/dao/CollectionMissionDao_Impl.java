/*
 * Stores and reads CollectionMissionModel rows in a Room database through the CollectionMissionDao
 * interface. The constructor builds one statement adapter per write form, each pairing an SQL
 * string with a bind routine that copies sId, collection_mission_id and missionType into its
 * placeholders. Every write method wraps its adapter call in a transaction that commits only if
 * the call returns normally. The two query methods read a cursor column by column into new model
 * objects, then close the cursor and release the pooled statement.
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

import com.ixteto.data.bean.entity.CollectionMissionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionMissionDao_Impl implements CollectionMissionDao {
  /**
   * Owns the connection and transactions; each adapter below is built on this same database.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the varargs insert, so a conflicting row is replaced instead of failing.
   */
  private final EntityInsertionAdapter<CollectionMissionModel> __insertionAdapterOfCollectionMissionModel;

  /**
   * Used only by the list insert; a conflict aborts the statement and throws.
   */
  private final EntityInsertionAdapter<CollectionMissionModel> __insertionAdapterOfCollectionMissionModel_1;

  private final EntityDeletionOrUpdateAdapter<CollectionMissionModel> __deletionAdapterOfCollectionMissionModel;

  /**
   * Used only by the single-object update.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionMissionModel> __updateAdapterOfCollectionMissionModel;

  /**
   * Used only by the list update, where a constraint conflict aborts rather than replacing.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionMissionModel> __updateAdapterOfCollectionMissionModel_1;

  public CollectionMissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionMissionModel = new EntityInsertionAdapter<CollectionMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an sId of 0 into NULL, so sId 0 is stored as NULL while sId 7 is stored as
        // 7.
        return "INSERT OR REPLACE INTO `CollectionMissionModel` (`sId`,`collection_mission_id`,`missionType`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionMissionModel value) {
        stmt.bindLong(1, value.getSId());
        // A null id must go through bindNull because bindString cannot take null.
        if (value.getCollection_mission_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollection_mission_id());
        }
        stmt.bindLong(3, value.getMissionType());
      }
    };
    this.__insertionAdapterOfCollectionMissionModel_1 = new EntityInsertionAdapter<CollectionMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `CollectionMissionModel` (`sId`,`collection_mission_id`,`missionType`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionMissionModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getCollection_mission_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollection_mission_id());
        }
        stmt.bindLong(3, value.getMissionType());
      }
    };
    this.__deletionAdapterOfCollectionMissionModel = new EntityDeletionOrUpdateAdapter<CollectionMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // Rows match on sId alone, so the other two fields of the passed model do not affect what
        // is deleted.
        return "DELETE FROM `CollectionMissionModel` WHERE `sId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionMissionModel value) {
        stmt.bindLong(1, value.getSId());
      }
    };
    this.__updateAdapterOfCollectionMissionModel = new EntityDeletionOrUpdateAdapter<CollectionMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // The sId is bound twice: once as the new value and once in WHERE, so the key stays the
        // same. A model whose sId matches no row changes nothing.
        return "UPDATE OR REPLACE `CollectionMissionModel` SET `sId` = ?,`collection_mission_id` = ?,`missionType` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionMissionModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getCollection_mission_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollection_mission_id());
        }
        stmt.bindLong(3, value.getMissionType());
        // This fourth placeholder is the WHERE key, not part of SET.
        stmt.bindLong(4, value.getSId());
      }
    };
    this.__updateAdapterOfCollectionMissionModel_1 = new EntityDeletionOrUpdateAdapter<CollectionMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `CollectionMissionModel` SET `sId` = ?,`collection_mission_id` = ?,`missionType` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionMissionModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getCollection_mission_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollection_mission_id());
        }
        stmt.bindLong(3, value.getMissionType());
        stmt.bindLong(4, value.getSId());
      }
    };
  }

  @Override
  public void insert(CollectionMissionModel... collectionMissionId) {
    // Fails fast when called from inside a suspending transaction, before a blocking transaction
    // is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionMissionModel.insert(collectionMissionId);
      // Must come after the insert: if the adapter throws, this line is skipped and endTransaction
      // rolls every row in the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends CollectionMissionModel> collectionMissionIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionMissionModel_1.insert(collectionMissionIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CollectionMissionModel collectionMissionId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this model.
      __deletionAdapterOfCollectionMissionModel.handle(collectionMissionId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends CollectionMissionModel> collectionMissionIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this one transaction, so a failure
      // part way leaves none of the list deleted.
      __deletionAdapterOfCollectionMissionModel.handleMultiple(collectionMissionIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CollectionMissionModel collectionMissionId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE variant, so a conflict on another constraint removes the clashing row
      // rather than throwing.
      __updateAdapterOfCollectionMissionModel.handle(collectionMissionId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends CollectionMissionModel> collectionMissionIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT variant, so this list form can throw on a conflict where the single form
      // would not.
      __updateAdapterOfCollectionMissionModel_1.handleMultiple(collectionMissionIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CollectionMissionModel> queryAllCollection() {
    final String _sql = "select * from CollectionMissionModel";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously with no cancellation signal; the cursor must be closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws here instead of reading a wrong
      // index.
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
      final int _cursorIndexOfCollectionMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_mission_id");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<CollectionMissionModel> _result = new ArrayList<CollectionMissionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionMissionModel _item;
        final int _tmpSId;
        _tmpSId = _cursor.getInt(_cursorIndexOfSId);
        final String _tmpCollection_mission_id;
        // A NULL column is kept as a Java null instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfCollectionMissionId)) {
          _tmpCollection_mission_id = null;
        } else {
          _tmpCollection_mission_id = _cursor.getString(_cursorIndexOfCollectionMissionId);
        }
        final int _tmpMissionType;
        _tmpMissionType = _cursor.getInt(_cursorIndexOfMissionType);
        _item = new CollectionMissionModel(_tmpSId,_tmpCollection_mission_id,_tmpMissionType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<CollectionMissionModel> queryCollectionByType(int type) {
    final String _sql = "select * from CollectionMissionModel where missionType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1; the int is widened to long for SQLite.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
      final int _cursorIndexOfCollectionMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_mission_id");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      // No match gives an empty list rather than null.
      final List<CollectionMissionModel> _result = new ArrayList<CollectionMissionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionMissionModel _item;
        final int _tmpSId;
        _tmpSId = _cursor.getInt(_cursorIndexOfSId);
        final String _tmpCollection_mission_id;
        if (_cursor.isNull(_cursorIndexOfCollectionMissionId)) {
          _tmpCollection_mission_id = null;
        } else {
          _tmpCollection_mission_id = _cursor.getString(_cursorIndexOfCollectionMissionId);
        }
        final int _tmpMissionType;
        _tmpMissionType = _cursor.getInt(_cursorIndexOfMissionType);
        _item = new CollectionMissionModel(_tmpSId,_tmpCollection_mission_id,_tmpMissionType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing before release means the statement is not returned to the pool while the cursor
      // still depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

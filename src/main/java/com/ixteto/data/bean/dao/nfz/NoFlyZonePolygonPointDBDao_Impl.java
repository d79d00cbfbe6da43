/*
 * Persists NoFlyZonePolygonPointDBModel rows in the `NoFlyZonePolygonPointDBModel` table, keyed by
 * `sID`, with integer columns `foreign_key_zone`, `foreign_key_sub`, `lat` and `lng`. The
 * constructor prepares five adapters holding the insert, delete and update SQL, and every public
 * method wraps exactly one adapter call in its own transaction, so a failure partway through a
 * batch undoes the rows that call already wrote. Varargs insert and single-model update resolve
 * conflicts with REPLACE, while the List insert and List update use ABORT and throw instead.
 * Delete matches on `sID` only.
 */
package com.ixteto.data.bean.dao.nfz;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.nfz.NoFlyZonePolygonPointDBModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NoFlyZonePolygonPointDBDao_Impl implements NoFlyZonePolygonPointDBDao {
  private final RoomDatabase db;

  /**
   * Backs the varargs insert; a conflicting existing row is replaced rather than causing an
   * exception.
   */
  private final EntityInsertionAdapter<NoFlyZonePolygonPointDBModel> insertOrReplaceAdapter;

  /**
   * Backs the List insert; any constraint conflict throws and rolls back the whole list.
   */
  private final EntityInsertionAdapter<NoFlyZonePolygonPointDBModel> insertOrAbortAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZonePolygonPointDBModel> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZonePolygonPointDBModel> updateOrReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZonePolygonPointDBModel> updateOrAbortAdapter;

  public NoFlyZonePolygonPointDBDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<NoFlyZonePolygonPointDBModel>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an sID of 0 into NULL, while an sID of 12 is stored as 12; the other
        // four values are written as given.
        return "INSERT OR REPLACE INTO `NoFlyZonePolygonPointDBModel` (`sID`,`foreign_key_zone`,`foreign_key_sub`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZonePolygonPointDBModel value) {
        // All five values go through bindLong with no null branch, so every getter returns a
        // primitive integer type and no column receives NULL from this code.
        stmt.bindLong(1, value.getSID());
        stmt.bindLong(2, value.getForeign_key_zone());
        stmt.bindLong(3, value.getForeign_key_sub());
        // lat and lng are bound as integers, so the model holds them as whole numbers and this
        // table stores no fractional part.
        stmt.bindLong(4, value.getLat());
        stmt.bindLong(5, value.getLng());
      }
    };
    this.insertOrAbortAdapter = new EntityInsertionAdapter<NoFlyZonePolygonPointDBModel>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `NoFlyZonePolygonPointDBModel` (`sID`,`foreign_key_zone`,`foreign_key_sub`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZonePolygonPointDBModel value) {
        stmt.bindLong(1, value.getSID());
        stmt.bindLong(2, value.getForeign_key_zone());
        stmt.bindLong(3, value.getForeign_key_sub());
        stmt.bindLong(4, value.getLat());
        stmt.bindLong(5, value.getLng());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZonePolygonPointDBModel>(db) {
      @Override
      protected String createQuery() {
        // Only sID is bound, so a model with the right sID but stale coordinates still deletes the
        // row.
        return "DELETE FROM `NoFlyZonePolygonPointDBModel` WHERE `sID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZonePolygonPointDBModel value) {
        stmt.bindLong(1, value.getSID());
      }
    };
    this.updateOrReplaceAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZonePolygonPointDBModel>(db) {
      @Override
      protected String createQuery() {
        // sID appears in both SET and WHERE with the same value, so the key is never changed; an
        // sID with no row updates nothing.
        return "UPDATE OR REPLACE `NoFlyZonePolygonPointDBModel` SET `sID` = ?,`foreign_key_zone` = ?,`foreign_key_sub` = ?,`lat` = ?,`lng` = ? WHERE `sID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZonePolygonPointDBModel value) {
        stmt.bindLong(1, value.getSID());
        stmt.bindLong(2, value.getForeign_key_zone());
        stmt.bindLong(3, value.getForeign_key_sub());
        stmt.bindLong(4, value.getLat());
        stmt.bindLong(5, value.getLng());
        // Sixth parameter is the WHERE key: for sID 40, parameters 1 and 6 are both 40.
        stmt.bindLong(6, value.getSID());
      }
    };
    this.updateOrAbortAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZonePolygonPointDBModel>(db) {
      @Override
      protected String createQuery() {
        // Same binding as the REPLACE update; the only difference is that a uniqueness conflict
        // aborts the statement and throws.
        return "UPDATE OR ABORT `NoFlyZonePolygonPointDBModel` SET `sID` = ?,`foreign_key_zone` = ?,`foreign_key_sub` = ?,`lat` = ?,`lng` = ? WHERE `sID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZonePolygonPointDBModel value) {
        stmt.bindLong(1, value.getSID());
        stmt.bindLong(2, value.getForeign_key_zone());
        stmt.bindLong(3, value.getForeign_key_sub());
        stmt.bindLong(4, value.getLat());
        stmt.bindLong(5, value.getLng());
        stmt.bindLong(6, value.getSID());
      }
    };
  }

  @Override
  public void insert(final NoFlyZonePolygonPointDBModel... modelList) {
    // Throws if called while a Room suspending transaction is active, since this method blocks.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(modelList);
      // Skipped when the adapter throws, which makes endTransaction roll back instead of commit.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends NoFlyZonePolygonPointDBModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A conflict on any element aborts, and elements inserted earlier in this call are undone
      // with it.
      insertOrAbortAdapter.insert(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final NoFlyZonePolygonPointDBModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, so a model with no matching row is not
      // reported.
      deleteAdapter.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends NoFlyZonePolygonPointDBModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes element by element in list order; an empty list commits an empty transaction.
      deleteAdapter.handleMultiple(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final NoFlyZonePolygonPointDBModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // REPLACE form: a uniqueness conflict removes the colliding row instead of throwing.
      updateOrReplaceAdapter.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends NoFlyZonePolygonPointDBModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // ABORT form: one conflicting model rolls back the updates to every model in the list.
      updateOrAbortAdapter.handleMultiple(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column is a plain integer and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists NoFlyZoneSubAreaDBModel rows in the `NoFlyAreaPointEntity` table, whose name differs
 * from the class name, so hand-written SQL against this data must use the table name. Each row
 * holds an `sId` key, double-valued `lat`, `lng`, `radius` and `height`, integer `level` and
 * `shape`, and a nullable `color` string. The constructor builds five adapters, and each public
 * method runs one of them inside its own transaction that commits only if the adapter returns
 * normally. For insert and update, the varargs and single-model overloads use REPLACE while the
 * List overloads use ABORT, and delete matches on `sId` alone.
 */
package com.ixteto.data.bean.dao.nfz;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.nfz.NoFlyZoneSubAreaDBModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NoFlyZoneSubAreaDBDao_Impl implements NoFlyZoneSubAreaDBDao {
  private final RoomDatabase db;

  /**
   * Serves the varargs insert; a row that conflicts on a unique value is deleted and replaced.
   */
  private final EntityInsertionAdapter<NoFlyZoneSubAreaDBModel> insertOrReplaceAdapter;

  /**
   * Serves the List insert; a conflict throws and the transaction rolls back every row from that
   * list.
   */
  private final EntityInsertionAdapter<NoFlyZoneSubAreaDBModel> insertOrAbortAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZoneSubAreaDBModel> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZoneSubAreaDBModel> updateOrReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZoneSubAreaDBModel> updateOrAbortAdapter;

  public NoFlyZoneSubAreaDBDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<NoFlyZoneSubAreaDBModel>(db) {
      @Override
      protected String createQuery() {
        // An sId of 0 is sent as NULL by nullif, so an unset id does not store a 0 key; an sId of
        // 3 is stored as 3.
        return "INSERT OR REPLACE INTO `NoFlyAreaPointEntity` (`sId`,`lat`,`lng`,`radius`,`level`,`height`,`shape`,`color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneSubAreaDBModel value) {
        // Column types follow the binders: bindDouble stores lat, lng, radius and height as REAL
        // values, while level and shape go through bindLong as integers.
        stmt.bindLong(1, value.getSId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        stmt.bindDouble(4, value.getRadius());
        stmt.bindLong(5, value.getLevel());
        stmt.bindDouble(6, value.getHeight());
        stmt.bindLong(7, value.getShape());
        // color is the only nullable column; bindString requires a non-null value, so a null color
        // is written with bindNull.
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
      }
    };
    this.insertOrAbortAdapter = new EntityInsertionAdapter<NoFlyZoneSubAreaDBModel>(db) {
      @Override
      protected String createQuery() {
        // Identical column list and bindings to the REPLACE insert; only the conflict clause
        // changes.
        return "INSERT OR ABORT INTO `NoFlyAreaPointEntity` (`sId`,`lat`,`lng`,`radius`,`level`,`height`,`shape`,`color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneSubAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        stmt.bindDouble(4, value.getRadius());
        stmt.bindLong(5, value.getLevel());
        stmt.bindDouble(6, value.getHeight());
        stmt.bindLong(7, value.getShape());
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZoneSubAreaDBModel>(db) {
      @Override
      protected String createQuery() {
        // Binds nothing but sId, so the geometry and color of the model passed in play no part in
        // which row is removed.
        return "DELETE FROM `NoFlyAreaPointEntity` WHERE `sId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneSubAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
      }
    };
    this.updateOrReplaceAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZoneSubAreaDBModel>(db) {
      @Override
      protected String createQuery() {
        // sId is set to the same value it is matched on, so the key stays fixed; an sId with no
        // existing row leaves the table unchanged.
        return "UPDATE OR REPLACE `NoFlyAreaPointEntity` SET `sId` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`level` = ?,`height` = ?,`shape` = ?,`color` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneSubAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        stmt.bindDouble(4, value.getRadius());
        stmt.bindLong(5, value.getLevel());
        stmt.bindDouble(6, value.getHeight());
        stmt.bindLong(7, value.getShape());
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
        // Ninth parameter is the WHERE key: a model with sId 9 binds 9 to both parameter 1 and
        // parameter 9.
        stmt.bindLong(9, value.getSId());
      }
    };
    this.updateOrAbortAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZoneSubAreaDBModel>(db) {
      @Override
      protected String createQuery() {
        // Same statement as the REPLACE update except that a uniqueness conflict aborts and
        // throws.
        return "UPDATE OR ABORT `NoFlyAreaPointEntity` SET `sId` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`level` = ?,`height` = ?,`shape` = ?,`color` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneSubAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        stmt.bindDouble(4, value.getRadius());
        stmt.bindLong(5, value.getLevel());
        stmt.bindDouble(6, value.getHeight());
        stmt.bindLong(7, value.getShape());
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
        stmt.bindLong(9, value.getSId());
      }
    };
  }

  @Override
  public void insert(final NoFlyZoneSubAreaDBModel... modelList) {
    // Throws when called inside a Room suspending transaction, since this method blocks on the
    // database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(modelList);
      // Only reached when every insert succeeded; otherwise endTransaction in finally rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends NoFlyZoneSubAreaDBModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the fourth model conflicts, the exception escapes and the first three inserts are
      // rolled back with it.
      insertOrAbortAdapter.insert(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final NoFlyZoneSubAreaDBModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so deleting a model that has no row does
      // nothing visible.
      deleteAdapter.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends NoFlyZoneSubAreaDBModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One DELETE per element in list order, all committed together or not at all.
      deleteAdapter.handleMultiple(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final NoFlyZoneSubAreaDBModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // REPLACE form: a uniqueness conflict removes the other row rather than failing the update.
      updateOrReplaceAdapter.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends NoFlyZoneSubAreaDBModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // ABORT form: a conflict on any element throws and undoes updates already made to earlier
      // elements.
      updateOrAbortAdapter.handleMultiple(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Empty because every column is a primitive or a String, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

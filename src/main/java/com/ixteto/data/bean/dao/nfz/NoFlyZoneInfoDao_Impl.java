/*
 * Stores NoFlyZoneInfoModel rows (sId, country, versionID) in the `NoFlyZoneInfoModel` table
 * through Room. The constructor builds five statement adapters, one per SQL form. Each public
 * method opens a transaction, runs one adapter over its argument, marks success and ends the
 * transaction, so a thrown error rolls back every row touched by that call. For insert and update,
 * the varargs and single-model overloads use REPLACE conflict handling while the List overloads
 * use ABORT, so the same data can succeed through one overload and fail through the other.
 */
package com.ixteto.data.bean.dao.nfz;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.nfz.NoFlyZoneInfoModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NoFlyZoneInfoDao_Impl implements NoFlyZoneInfoDao {
  private final RoomDatabase db;

  /**
   * Used only by the varargs insert: on a uniqueness conflict the existing row is deleted and the
   * new one written, so no exception reaches the caller.
   */
  private final EntityInsertionAdapter<NoFlyZoneInfoModel> insertOrReplaceAdapter;

  /**
   * Used only by the List insert: a constraint conflict throws, setTransactionSuccessful is
   * skipped, and the whole list is rolled back.
   */
  private final EntityInsertionAdapter<NoFlyZoneInfoModel> insertOrAbortAdapter;

  /**
   * Matches rows by sId alone, so the other fields of a model passed to delete have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<NoFlyZoneInfoModel> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZoneInfoModel> updateOrReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<NoFlyZoneInfoModel> updateOrAbortAdapter;

  public NoFlyZoneInfoDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<NoFlyZoneInfoModel>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an sId of 0 as NULL, so a model whose id was never set does not store
        // a literal 0 key; an sId of 5 is stored as 5.
        return "INSERT OR REPLACE INTO `NoFlyZoneInfoModel` (`sId`,`country`,`versionID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneInfoModel value) {
        // sId goes through bindLong with no null check, so getSId returns a primitive; country and
        // versionID may be null and bindString requires a non-null value, hence the bindNull
        // branches.
        stmt.bindLong(1, value.getSId());
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getVersionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionID());
        }
      }
    };
    this.insertOrAbortAdapter = new EntityInsertionAdapter<NoFlyZoneInfoModel>(db) {
      @Override
      protected String createQuery() {
        // Same columns and bindings as the REPLACE form; only the conflict clause differs.
        return "INSERT OR ABORT INTO `NoFlyZoneInfoModel` (`sId`,`country`,`versionID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneInfoModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getVersionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionID());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZoneInfoModel>(db) {
      @Override
      protected String createQuery() {
        // Each model yields one DELETE, so deleting a list runs this statement once per element.
        return "DELETE FROM `NoFlyZoneInfoModel` WHERE `sId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneInfoModel value) {
        stmt.bindLong(1, value.getSId());
      }
    };
    this.updateOrReplaceAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZoneInfoModel>(db) {
      @Override
      protected String createQuery() {
        // sId is both set and matched, so the key never changes; REPLACE only comes into play on a
        // uniqueness conflict. A model whose sId has no row updates nothing.
        return "UPDATE OR REPLACE `NoFlyZoneInfoModel` SET `sId` = ?,`country` = ?,`versionID` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneInfoModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getVersionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionID());
        }
        // Feeds the WHERE clause: for a model with sId 7, parameters 1 and 4 are both 7, giving
        // SET `sId` = 7 … WHERE `sId` = 7.
        stmt.bindLong(4, value.getSId());
      }
    };
    this.updateOrAbortAdapter = new EntityDeletionOrUpdateAdapter<NoFlyZoneInfoModel>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `NoFlyZoneInfoModel` SET `sId` = ?,`country` = ?,`versionID` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final NoFlyZoneInfoModel value) {
        stmt.bindLong(1, value.getSId());
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getVersionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionID());
        }
        stmt.bindLong(4, value.getSId());
      }
    };
  }

  @Override
  public void insert(final NoFlyZoneInfoModel... modelList) {
    // Fails fast when called inside a Room suspending transaction, where this blocking call is not
    // allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(modelList);
      // Reached only if every row was written; if the adapter throws, endTransaction in finally
      // rolls back because this flag was never set.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends NoFlyZoneInfoModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // With ABORT, a conflict on the third of five models throws and the first two inserts are
      // undone as well.
      insertOrAbortAdapter.insert(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final NoFlyZoneInfoModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded, so deleting a model with no
      // matching row is silent.
      deleteAdapter.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends NoFlyZoneInfoModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deleteAdapter.handleMultiple(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final NoFlyZoneInfoModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateOrReplaceAdapter.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends NoFlyZoneInfoModel> modelList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Unlike the single-model update, a conflict here throws and undoes updates already applied
      // to earlier models in the list.
      updateOrAbortAdapter.handleMultiple(modelList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every column is a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Inserts, updates and deletes no-fly-zone areas in the NoFlyZoneAreaDBModel table through Room,
 * using five statement adapters built once in the constructor over the shared RoomDatabase. The
 * single and list forms of insert and update use different conflict policies: varargs insert and
 * single update use REPLACE, while list insert and list update use ABORT. Every write method runs
 * its adapter inside one transaction. That transaction commits only when the adapter returns
 * without throwing, so a failing batch leaves no partial writes. Delete and update match rows by
 * sId alone.
 */
package com.ixteto.data.bean.dao.nfz;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.nfz.NoFlyZoneAreaDBModel;

import java.util.Collections;
import java.util.List;

public final class NoFlyZoneAreaDBDao_Impl implements NoFlyZoneAreaDBDao {
  private final RoomDatabase db;

  /**
   * Insert with OR REPLACE, used by insert(varargs).
   */
  private final EntityInsertionAdapter<NoFlyZoneAreaDBModel> __insertionAdapterOfNoFlyZoneAreaDBModel;

  /**
   * Insert with OR ABORT, used by insert(List).
   */
  private final EntityInsertionAdapter<NoFlyZoneAreaDBModel> __insertionAdapterOfNoFlyZoneAreaDBModel_1;

  /**
   * Delete by sId, shared by both delete methods.
   */
  private final EntityDeletionOrUpdateAdapter<NoFlyZoneAreaDBModel> __deletionAdapterOfNoFlyZoneAreaDBModel;

  /**
   * Update with OR REPLACE, used by update of a single area.
   */
  private final EntityDeletionOrUpdateAdapter<NoFlyZoneAreaDBModel> __updateAdapterOfNoFlyZoneAreaDBModel;

  /**
   * Update with OR ABORT, used by update(List).
   */
  private final EntityDeletionOrUpdateAdapter<NoFlyZoneAreaDBModel> __updateAdapterOfNoFlyZoneAreaDBModel_1;

  public NoFlyZoneAreaDBDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNoFlyZoneAreaDBModel = new EntityInsertionAdapter<NoFlyZoneAreaDBModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an sId of 0 into NULL. If sId is an integer primary key, SQLite then
        // assigns a new key, so sId 0 adds a row while sId 7 overwrites row 7. OR REPLACE deletes
        // any row that conflicts on a unique constraint before inserting.
        return "INSERT OR REPLACE INTO `NoFlyZoneAreaDBModel` (`sId`,`foreign_key_id`,`name`,`type`,`shape`,`lat`,`lng`,`radius`,`level`,`begin_at`,`end_at`,`height`,`country`,`city`,`color`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoFlyZoneAreaDBModel value) {
        // Values are bound in the exact order of the column list above, and the sId at position 1
        // is the value passed to nullif.
        stmt.bindLong(1, value.getSId());
        stmt.bindLong(2, value.getForeign_key_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getShape());
        // Latitude and longitude are the only columns bound as floating point.
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLng());
        stmt.bindLong(8, value.getRadius());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getBegin_at());
        stmt.bindLong(11, value.getEnd_at());
        stmt.bindLong(12, value.getHeight());
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColor());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
      }
    };
    this.__insertionAdapterOfNoFlyZoneAreaDBModel_1 = new EntityInsertionAdapter<NoFlyZoneAreaDBModel>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and nullif rule as the replace adapter, but a conflicting sId makes the
        // statement throw a constraint exception instead of overwriting.
        return "INSERT OR ABORT INTO `NoFlyZoneAreaDBModel` (`sId`,`foreign_key_id`,`name`,`type`,`shape`,`lat`,`lng`,`radius`,`level`,`begin_at`,`end_at`,`height`,`country`,`city`,`color`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoFlyZoneAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
        stmt.bindLong(2, value.getForeign_key_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getShape());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLng());
        stmt.bindLong(8, value.getRadius());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getBegin_at());
        stmt.bindLong(11, value.getEnd_at());
        stmt.bindLong(12, value.getHeight());
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColor());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfNoFlyZoneAreaDBModel = new EntityDeletionOrUpdateAdapter<NoFlyZoneAreaDBModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `NoFlyZoneAreaDBModel` WHERE `sId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoFlyZoneAreaDBModel value) {
        // Only the key is bound, so the other fields of the passed model play no part in which row
        // is deleted.
        stmt.bindLong(1, value.getSId());
      }
    };
    this.__updateAdapterOfNoFlyZoneAreaDBModel = new EntityDeletionOrUpdateAdapter<NoFlyZoneAreaDBModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets the update go ahead when the new values clash with another row's unique
        // constraint, and deletes that other row.
        return "UPDATE OR REPLACE `NoFlyZoneAreaDBModel` SET `sId` = ?,`foreign_key_id` = ?,`name` = ?,`type` = ?,`shape` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`level` = ?,`begin_at` = ?,`end_at` = ?,`height` = ?,`country` = ?,`city` = ?,`color` = ?,`url` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoFlyZoneAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
        stmt.bindLong(2, value.getForeign_key_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getShape());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLng());
        stmt.bindLong(8, value.getRadius());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getBegin_at());
        stmt.bindLong(11, value.getEnd_at());
        stmt.bindLong(12, value.getHeight());
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColor());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
        // Position 17 repeats sId for the WHERE clause, so the key written in SET equals the key
        // matched and the key does not change. An sId with no row updates nothing.
        stmt.bindLong(17, value.getSId());
      }
    };
    this.__updateAdapterOfNoFlyZoneAreaDBModel_1 = new EntityDeletionOrUpdateAdapter<NoFlyZoneAreaDBModel>(__db) {
      @Override
      protected String createQuery() {
        // Same statement as the replace update, but a unique-constraint clash throws instead of
        // removing the other row.
        return "UPDATE OR ABORT `NoFlyZoneAreaDBModel` SET `sId` = ?,`foreign_key_id` = ?,`name` = ?,`type` = ?,`shape` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`level` = ?,`begin_at` = ?,`end_at` = ?,`height` = ?,`country` = ?,`city` = ?,`color` = ?,`url` = ? WHERE `sId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoFlyZoneAreaDBModel value) {
        stmt.bindLong(1, value.getSId());
        stmt.bindLong(2, value.getForeign_key_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getShape());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLng());
        stmt.bindLong(8, value.getRadius());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getBegin_at());
        stmt.bindLong(11, value.getEnd_at());
        stmt.bindLong(12, value.getHeight());
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColor());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
        stmt.bindLong(17, value.getSId());
      }
    };
  }

  @Override
  public void insert(NoFlyZoneAreaDBModel... areas) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Inserts each area in turn with OR REPLACE. Any exception skips setTransactionSuccessful
      // and rolls back every insert of this call.
      this.__insertionAdapterOfNoFlyZoneAreaDBModel.insert(areas);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends NoFlyZoneAreaDBModel> areas) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Unlike the varargs form, a duplicate sId here aborts. For example, in a list of three
      // where the second clashes, the call throws and the first insert is rolled back too, since
      // all share this transaction.
      this.__insertionAdapterOfNoFlyZoneAreaDBModel_1.insert(areas);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(NoFlyZoneAreaDBModel area) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Deleting an area whose sId has no row changes nothing and raises no error.
      this.__deletionAdapterOfNoFlyZoneAreaDBModel.handle(area);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends NoFlyZoneAreaDBModel> areas) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Runs the delete once per element within this transaction; an empty list touches no row and
      // still commits.
      this.__deletionAdapterOfNoFlyZoneAreaDBModel.handleMultiple(areas);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(NoFlyZoneAreaDBModel area) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The single-area update resolves unique clashes by replacing, while the list form below
      // aborts.
      this.__updateAdapterOfNoFlyZoneAreaDBModel.handle(area);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends NoFlyZoneAreaDBModel> areas) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Updates each element in order; the first clash throws and undoes the earlier updates of
      // this call.
      this.__updateAdapterOfNoFlyZoneAreaDBModel_1.handleMultiple(areas);
      this.db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful ran above; otherwise the whole batch is rolled
      // back.
      this.db.endTransaction();
    }
  }

  /**
   * Empty because every column binds as a long, a double or a string without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

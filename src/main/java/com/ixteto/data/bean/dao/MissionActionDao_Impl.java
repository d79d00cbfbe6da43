/*
 * Persists MissionActionModel rows in the MissionActionModel table through Room, mapping each
 * model's seventeen fields onto numbered SQL parameters. The constructor builds one statement
 * adapter per write flavour, each pairing a SQL string with a bind routine. Every public method
 * wraps exactly one adapter call in its own transaction on the shared RoomDatabase. The varargs
 * insert and single-model update use the REPLACE conflict policy, while the List overloads of
 * insert and update use ABORT, so a uniqueness clash in a list fails the whole batch instead of
 * overwriting. Deletes and updates find rows by uuid alone.
 */
package com.ixteto.data.bean.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.MissionActionModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MissionActionDao_Impl implements MissionActionDao {
  /**
   * Shared database handle; every write method opens, marks and ends its transaction on it, and
   * all five adapters compile their statements against it.
   */
  private final RoomDatabase __db;

  /**
   * Backs the varargs insert; a row that clashes with an existing one on a uniqueness constraint
   * replaces that row.
   */
  private final EntityInsertionAdapter<MissionActionModel> __insertionAdapterOfMissionActionModel;

  /**
   * Backs the List insert; a clash aborts the statement and throws, so the surrounding transaction
   * is rolled back.
   */
  private final EntityInsertionAdapter<MissionActionModel> __insertionAdapterOfMissionActionModel_1;

  /**
   * Shared by both delete overloads; it matches on uuid only, so every other field of the passed
   * model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MissionActionModel> __deletionAdapterOfMissionActionModel;

  /**
   * Backs update(model) with UPDATE OR REPLACE.
   */
  private final EntityDeletionOrUpdateAdapter<MissionActionModel> __updateAdapterOfMissionActionModel;

  /**
   * Backs update(List) with UPDATE OR ABORT, so a constraint clash fails the batch rather than
   * removing the clashing row.
   */
  private final EntityDeletionOrUpdateAdapter<MissionActionModel> __updateAdapterOfMissionActionModel_1;

  public MissionActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions are 1-based and follow the column list in the SQL string; adding,
    // removing or reordering a column means changing the query and every bind index together, in
    // all four adapters that bind the full column set.
    this.__insertionAdapterOfMissionActionModel = new EntityInsertionAdapter<MissionActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MissionActionModel` (`uuid`,`foreign_key_id`,`cameraAction`,`gimbalPitch`,`cameraRoll`,`droneYaw`,`cameraInterval`,`cameraDistance`,`actionTimeLen`,`zoom`,`droneHeadingControl`,`takePhotoTime`,`hoverTime`,`isSelected`,`assistValue`,`originalPath`,`cropPicPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // For each nullable String getter, the null check picks bindNull so an absent value is
      // stored as SQL NULL; numeric getters are bound directly, with bindDouble giving the pitch,
      // roll, yaw and distance columns floating-point storage and bindLong used for the rest.
      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionActionModel value) {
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
        stmt.bindLong(3, value.getCameraAction());
        stmt.bindDouble(4, value.getGimbalPitch());
        stmt.bindDouble(5, value.getCameraRoll());
        stmt.bindDouble(6, value.getDroneYaw());
        stmt.bindLong(7, value.getCameraInterval());
        stmt.bindDouble(8, value.getCameraDistance());
        stmt.bindLong(9, value.getActionTimeLen());
        stmt.bindLong(10, value.getZoom());
        stmt.bindLong(11, value.getDroneHeadingControl());
        stmt.bindLong(12, value.getTakePhotoTime());
        stmt.bindLong(13, value.getHoverTime());
        final int _tmp;
        // SQLite has no boolean type, so isSelected is stored as an integer: a selected action
        // writes 1, an unselected one writes 0.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCropPicPath());
        }
      }
    };
    // Same column list and bind order as the REPLACE adapter above; only the conflict clause
    // differs.
    this.__insertionAdapterOfMissionActionModel_1 = new EntityInsertionAdapter<MissionActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MissionActionModel` (`uuid`,`foreign_key_id`,`cameraAction`,`gimbalPitch`,`cameraRoll`,`droneYaw`,`cameraInterval`,`cameraDistance`,`actionTimeLen`,`zoom`,`droneHeadingControl`,`takePhotoTime`,`hoverTime`,`isSelected`,`assistValue`,`originalPath`,`cropPicPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionActionModel value) {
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
        stmt.bindLong(3, value.getCameraAction());
        stmt.bindDouble(4, value.getGimbalPitch());
        stmt.bindDouble(5, value.getCameraRoll());
        stmt.bindDouble(6, value.getDroneYaw());
        stmt.bindLong(7, value.getCameraInterval());
        stmt.bindDouble(8, value.getCameraDistance());
        stmt.bindLong(9, value.getActionTimeLen());
        stmt.bindLong(10, value.getZoom());
        stmt.bindLong(11, value.getDroneHeadingControl());
        stmt.bindLong(12, value.getTakePhotoTime());
        stmt.bindLong(13, value.getHoverTime());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCropPicPath());
        }
      }
    };
    // Binds only the uuid; a null uuid binds NULL, and because `uuid = NULL` is never true in SQL,
    // such a model deletes nothing.
    this.__deletionAdapterOfMissionActionModel = new EntityDeletionOrUpdateAdapter<MissionActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MissionActionModel` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionActionModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Rewrites every column of the row whose uuid matches, including uuid itself.
    this.__updateAdapterOfMissionActionModel = new EntityDeletionOrUpdateAdapter<MissionActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `MissionActionModel` SET `uuid` = ?,`foreign_key_id` = ?,`cameraAction` = ?,`gimbalPitch` = ?,`cameraRoll` = ?,`droneYaw` = ?,`cameraInterval` = ?,`cameraDistance` = ?,`actionTimeLen` = ?,`zoom` = ?,`droneHeadingControl` = ?,`takePhotoTime` = ?,`hoverTime` = ?,`isSelected` = ?,`assistValue` = ?,`originalPath` = ?,`cropPicPath` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionActionModel value) {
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
        stmt.bindLong(3, value.getCameraAction());
        stmt.bindDouble(4, value.getGimbalPitch());
        stmt.bindDouble(5, value.getCameraRoll());
        stmt.bindDouble(6, value.getDroneYaw());
        stmt.bindLong(7, value.getCameraInterval());
        stmt.bindDouble(8, value.getCameraDistance());
        stmt.bindLong(9, value.getActionTimeLen());
        stmt.bindLong(10, value.getZoom());
        stmt.bindLong(11, value.getDroneHeadingControl());
        stmt.bindLong(12, value.getTakePhotoTime());
        stmt.bindLong(13, value.getHoverTime());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCropPicPath());
        }
        // Parameter 18 feeds the WHERE clause and repeats the uuid bound at position 1, so the key
        // is rewritten to its own value; a model whose uuid is not in the table changes no row.
        if (value.getUuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUuid());
        }
      }
    };
    // Identical binding to the adapter above, differing only by OR ABORT.
    this.__updateAdapterOfMissionActionModel_1 = new EntityDeletionOrUpdateAdapter<MissionActionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `MissionActionModel` SET `uuid` = ?,`foreign_key_id` = ?,`cameraAction` = ?,`gimbalPitch` = ?,`cameraRoll` = ?,`droneYaw` = ?,`cameraInterval` = ?,`cameraDistance` = ?,`actionTimeLen` = ?,`zoom` = ?,`droneHeadingControl` = ?,`takePhotoTime` = ?,`hoverTime` = ?,`isSelected` = ?,`assistValue` = ?,`originalPath` = ?,`cropPicPath` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MissionActionModel value) {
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
        stmt.bindLong(3, value.getCameraAction());
        stmt.bindDouble(4, value.getGimbalPitch());
        stmt.bindDouble(5, value.getCameraRoll());
        stmt.bindDouble(6, value.getDroneYaw());
        stmt.bindLong(7, value.getCameraInterval());
        stmt.bindDouble(8, value.getCameraDistance());
        stmt.bindLong(9, value.getActionTimeLen());
        stmt.bindLong(10, value.getZoom());
        stmt.bindLong(11, value.getDroneHeadingControl());
        stmt.bindLong(12, value.getTakePhotoTime());
        stmt.bindLong(13, value.getHoverTime());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getAssistValue());
        if (value.getOriginalPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalPath());
        }
        if (value.getCropPicPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCropPicPath());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUuid());
        }
      }
    };
  }

  /**
   * Inserts all given models inside one transaction with REPLACE semantics.
   * setTransactionSuccessful is reached only if every row is written; if the adapter throws,
   * endTransaction in the finally block rolls back everything written so far.
   */
  @Override
  public void insert(final MissionActionModel... vehicle) {
    // Room check run before opening the transaction, rejecting a blocking call made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMissionActionModel.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload with ABORT semantics: if the third of five models clashes, the insert throws and
   * the two already written are rolled back with it, leaving the table as it was before the call.
   */
  @Override
  public void insert(final List<? extends MissionActionModel> vehicles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMissionActionModel_1.insert(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row sharing this model's uuid; a missing row is not an error, the statement simply
   * affects zero rows.
   */
  @Override
  public void delete(final MissionActionModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMissionActionModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the same DELETE once per model within the single transaction opened here,
   * so a failure part-way undoes earlier deletions.
   */
  @Override
  public void delete(final List<? extends MissionActionModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMissionActionModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * With REPLACE, a uniqueness clash caused by the new values deletes the other, conflicting row
   * instead of failing this update.
   */
  @Override
  public void update(final MissionActionModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMissionActionModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike update(model), a clash here throws and the whole list is rolled back.
   */
  @Override
  public void update(final List<? extends MissionActionModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMissionActionModel_1.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column is bound through a String, boolean or numeric accessor, so no type
   * converters are needed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

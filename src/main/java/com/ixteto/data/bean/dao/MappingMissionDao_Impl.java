/*
 * Maps MappingMissionModel objects to and from the `MappingMissionModel` SQLite table for a Room
 * database. The constructor builds five statement adapters once: two inserts, one delete and two
 * updates. The public methods each open a transaction, pass the entity or entities to one adapter,
 * and commit. Each adapter binds the model's getters to positional `?` parameters, so every INSERT
 * and UPDATE adapter and the single query reader must agree on the same 42-column order. The query
 * method reads the first row whose `foreign_key_id` matches into a fresh model, or returns null
 * when no row matches.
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

import com.ixteto.data.bean.entity.MappingMissionModel;

import java.util.Collections;
import java.util.List;

/**
 * Implements MappingMissionDao over one shared RoomDatabase. All state lives in final fields set
 * in the constructor, so one instance can be reused for every call. The single-entity and list
 * overloads of insert and update use different conflict clauses: REPLACE for one and ABORT for the
 * other. Changing which adapter a method calls changes how duplicates are handled.
 */
@SuppressWarnings("unchecked")
public final class MappingMissionDao_Impl implements MappingMissionDao {
  /**
   * Owns no connection itself. Every adapter and query below runs through this database, and each
   * public method brackets its work with this object's beginTransaction and endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the varargs insert. Its SQL uses INSERT OR REPLACE, so a row that conflicts on a
   * unique constraint is removed and the new row takes its place.
   */
  private final EntityInsertionAdapter<MappingMissionModel> __insertionAdapterOfMappingMissionModel;

  /**
   * Used only by the list insert. Its SQL uses INSERT OR ABORT, so a conflicting row raises an
   * exception instead of replacing the stored one.
   */
  private final EntityInsertionAdapter<MappingMissionModel> __insertionAdapterOfMappingMissionModel_1;

  /**
   * Shared by both delete overloads. It needs only the uuid of each model, because rows are
   * matched on `uuid` alone.
   */
  private final EntityDeletionOrUpdateAdapter<MappingMissionModel> __deletionAdapterOfMappingMissionModel;

  /**
   * Used only by update of a single model. Its SQL uses UPDATE OR REPLACE, so if the new values
   * collide with another row's unique constraint, that other row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MappingMissionModel> __updateAdapterOfMappingMissionModel;

  /**
   * Used only by update of a list. Its SQL uses UPDATE OR ABORT, so a collision throws and the
   * enclosing transaction is not marked successful.
   */
  private final EntityDeletionOrUpdateAdapter<MappingMissionModel> __updateAdapterOfMappingMissionModel_1;

  /**
   * Creates each adapter once and ties it to the given database. Each adapter's createQuery
   * supplies the SQL, and its bind method fills the parameters for one entity at a time.
   */
  public MappingMissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below is called once per entity in a batch, with the same statement reused.
    // It must set every one of the 42 parameters each time so that no value carries over from the
    // previous entity.
    this.__insertionAdapterOfMappingMissionModel = new EntityInsertionAdapter<MappingMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // Column list and placeholder count must stay equal, here 42 and 42. The bind indices 1 to
        // 42 below follow this column order exactly, so adding or moving a column means editing
        // this string, every matching bind method, and the query reader.
        return "INSERT OR REPLACE INTO `MappingMissionModel` (`uuid`,`foreign_key_id`,`cameraType`,`groundResolution`,`groundResolutionForTilt`,`courseRate`,`courseRateForTilt`,`sideRate`,`sideRateForTilt`,`courseAngle`,`pitchAngle`,`pitchAngleForTilt`,`speed`,`speedForTilt`,`height`,`heightForTilt`,`relativeHeight`,`doubleGrid`,`elevationOpt`,`missionType`,`mappingScale`,`autoDefineAngle`,`rectAngleRadian`,`rectAngle`,`gimbalPitch`,`cameraActionType`,`cameraInterval`,`coordinatedTurn`,`takePhotoAngle`,`takePhotoModel`,`enlargeSwitch`,`enlargeValue`,`isOpenLoadOffLineMap`,`expandBothDir`,`widthLeft`,`widthRight`,`cutInterval`,`scanMode`,`edgeImgImprove`,`includeCenterLine`,`coverEdge`,`selectedSublineIndexs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MappingMissionModel value) {
        // Only the three String columns can be null: uuid, foreign_key_id and
        // selectedSublineIndexs. A null must go through bindNull because bindString does not
        // accept null.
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
        // Int-valued fields go through bindLong, which widens them losslessly. Later in this
        // method the reader narrows them back with getInt.
        stmt.bindLong(3, value.getCameraType());
        // Float fields are widened to double for bindDouble. For example, 0.1f is stored as the
        // double 0.10000000149011612, and getFloat in the reader narrows it back to exactly 0.1f,
        // so the round trip keeps the value.
        stmt.bindDouble(4, value.getGroundResolution());
        stmt.bindDouble(5, value.getGroundResolutionForTilt());
        stmt.bindDouble(6, value.getCourseRate());
        stmt.bindDouble(7, value.getCourseRateForTilt());
        stmt.bindDouble(8, value.getSideRate());
        stmt.bindDouble(9, value.getSideRateForTilt());
        stmt.bindDouble(10, value.getCourseAngle());
        stmt.bindDouble(11, value.getPitchAngle());
        stmt.bindDouble(12, value.getPitchAngleForTilt());
        stmt.bindDouble(13, value.getSpeed());
        stmt.bindDouble(14, value.getSpeedForTilt());
        stmt.bindDouble(15, value.getHeight());
        stmt.bindDouble(16, value.getHeightForTilt());
        stmt.bindDouble(17, value.getRelativeHeight());
        // Booleans are stored as 1 for true and 0 for false. The reader treats any non-zero value
        // as true, so a row holding 2 would also load as true.
        final int _tmp;
        _tmp = value.getDoubleGrid() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getElevationOpt() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        stmt.bindLong(20, value.getMissionType());
        stmt.bindLong(21, value.getMappingScale());
        final int _tmp_2;
        _tmp_2 = value.getAutoDefineAngle() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        stmt.bindDouble(23, value.getRectAngleRadian());
        stmt.bindDouble(24, value.getRectAngle());
        stmt.bindDouble(25, value.getGimbalPitch());
        stmt.bindLong(26, value.getCameraActionType());
        stmt.bindLong(27, value.getCameraInterval());
        final int _tmp_3;
        _tmp_3 = value.getCoordinatedTurn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        stmt.bindLong(29, value.getTakePhotoAngle());
        stmt.bindLong(30, value.getTakePhotoModel());
        stmt.bindLong(31, value.getEnlargeSwitch());
        stmt.bindDouble(32, value.getEnlargeValue());
        final int _tmp_4;
        _tmp_4 = value.isOpenLoadOffLineMap() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getExpandBothDir() ? 1 : 0;
        stmt.bindLong(34, _tmp_5);
        stmt.bindDouble(35, value.getWidthLeft());
        stmt.bindDouble(36, value.getWidthRight());
        stmt.bindDouble(37, value.getCutInterval());
        stmt.bindLong(38, value.getScanMode());
        stmt.bindLong(39, value.getEdgeImgImprove());
        stmt.bindLong(40, value.getIncludeCenterLine());
        stmt.bindLong(41, value.getCoverEdge());
        // selectedSublineIndexs is stored as an opaque string. This DAO neither parses nor
        // validates it.
        if (value.getSelectedSublineIndexs() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedSublineIndexs());
        }
      }
    };
    // Same columns and binding as the REPLACE adapter above. Only the conflict clause differs, so
    // the two bind bodies must be kept identical position for position.
    this.__insertionAdapterOfMappingMissionModel_1 = new EntityInsertionAdapter<MappingMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT undoes only the failing statement and throws. The exception leaves the list
        // insert before setTransactionSuccessful, so endTransaction rolls back every row already
        // inserted in that call.
        return "INSERT OR ABORT INTO `MappingMissionModel` (`uuid`,`foreign_key_id`,`cameraType`,`groundResolution`,`groundResolutionForTilt`,`courseRate`,`courseRateForTilt`,`sideRate`,`sideRateForTilt`,`courseAngle`,`pitchAngle`,`pitchAngleForTilt`,`speed`,`speedForTilt`,`height`,`heightForTilt`,`relativeHeight`,`doubleGrid`,`elevationOpt`,`missionType`,`mappingScale`,`autoDefineAngle`,`rectAngleRadian`,`rectAngle`,`gimbalPitch`,`cameraActionType`,`cameraInterval`,`coordinatedTurn`,`takePhotoAngle`,`takePhotoModel`,`enlargeSwitch`,`enlargeValue`,`isOpenLoadOffLineMap`,`expandBothDir`,`widthLeft`,`widthRight`,`cutInterval`,`scanMode`,`edgeImgImprove`,`includeCenterLine`,`coverEdge`,`selectedSublineIndexs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MappingMissionModel value) {
        // Parameter positions here match the REPLACE insert adapter one for one. A change in
        // either adapter must be copied to the other.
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
        stmt.bindLong(3, value.getCameraType());
        stmt.bindDouble(4, value.getGroundResolution());
        stmt.bindDouble(5, value.getGroundResolutionForTilt());
        stmt.bindDouble(6, value.getCourseRate());
        stmt.bindDouble(7, value.getCourseRateForTilt());
        stmt.bindDouble(8, value.getSideRate());
        stmt.bindDouble(9, value.getSideRateForTilt());
        stmt.bindDouble(10, value.getCourseAngle());
        stmt.bindDouble(11, value.getPitchAngle());
        stmt.bindDouble(12, value.getPitchAngleForTilt());
        stmt.bindDouble(13, value.getSpeed());
        stmt.bindDouble(14, value.getSpeedForTilt());
        stmt.bindDouble(15, value.getHeight());
        stmt.bindDouble(16, value.getHeightForTilt());
        stmt.bindDouble(17, value.getRelativeHeight());
        final int _tmp;
        _tmp = value.getDoubleGrid() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getElevationOpt() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        stmt.bindLong(20, value.getMissionType());
        stmt.bindLong(21, value.getMappingScale());
        final int _tmp_2;
        _tmp_2 = value.getAutoDefineAngle() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        stmt.bindDouble(23, value.getRectAngleRadian());
        stmt.bindDouble(24, value.getRectAngle());
        stmt.bindDouble(25, value.getGimbalPitch());
        stmt.bindLong(26, value.getCameraActionType());
        stmt.bindLong(27, value.getCameraInterval());
        final int _tmp_3;
        _tmp_3 = value.getCoordinatedTurn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        stmt.bindLong(29, value.getTakePhotoAngle());
        stmt.bindLong(30, value.getTakePhotoModel());
        stmt.bindLong(31, value.getEnlargeSwitch());
        stmt.bindDouble(32, value.getEnlargeValue());
        final int _tmp_4;
        _tmp_4 = value.isOpenLoadOffLineMap() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getExpandBothDir() ? 1 : 0;
        stmt.bindLong(34, _tmp_5);
        stmt.bindDouble(35, value.getWidthLeft());
        stmt.bindDouble(36, value.getWidthRight());
        stmt.bindDouble(37, value.getCutInterval());
        stmt.bindLong(38, value.getScanMode());
        stmt.bindLong(39, value.getEdgeImgImprove());
        stmt.bindLong(40, value.getIncludeCenterLine());
        stmt.bindLong(41, value.getCoverEdge());
        if (value.getSelectedSublineIndexs() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedSublineIndexs());
        }
      }
    };
    // Binds only the uuid. All other fields of the model are ignored, so a stale copy of an entity
    // still deletes the current row that has the same uuid.
    this.__deletionAdapterOfMappingMissionModel = new EntityDeletionOrUpdateAdapter<MappingMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // Matches by `uuid` equality. Under SQL rules `uuid = NULL` is never true, so a model with
        // a null uuid deletes no row.
        return "DELETE FROM `MappingMissionModel` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MappingMissionModel value) {
        // A null uuid is bound as NULL and therefore matches nothing. No exception is raised in
        // that case.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Rewrites all 42 columns of the row found by uuid. Fields left at default values in the model
    // overwrite the stored ones; nothing is merged.
    this.__updateAdapterOfMappingMissionModel = new EntityDeletionOrUpdateAdapter<MappingMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // There are 43 placeholders: 42 for SET and a final one for the WHERE clause. Both the SET
        // uuid and the WHERE uuid come from the same getter, so the uuid of an existing row cannot
        // be changed through this statement.
        return "UPDATE OR REPLACE `MappingMissionModel` SET `uuid` = ?,`foreign_key_id` = ?,`cameraType` = ?,`groundResolution` = ?,`groundResolutionForTilt` = ?,`courseRate` = ?,`courseRateForTilt` = ?,`sideRate` = ?,`sideRateForTilt` = ?,`courseAngle` = ?,`pitchAngle` = ?,`pitchAngleForTilt` = ?,`speed` = ?,`speedForTilt` = ?,`height` = ?,`heightForTilt` = ?,`relativeHeight` = ?,`doubleGrid` = ?,`elevationOpt` = ?,`missionType` = ?,`mappingScale` = ?,`autoDefineAngle` = ?,`rectAngleRadian` = ?,`rectAngle` = ?,`gimbalPitch` = ?,`cameraActionType` = ?,`cameraInterval` = ?,`coordinatedTurn` = ?,`takePhotoAngle` = ?,`takePhotoModel` = ?,`enlargeSwitch` = ?,`enlargeValue` = ?,`isOpenLoadOffLineMap` = ?,`expandBothDir` = ?,`widthLeft` = ?,`widthRight` = ?,`cutInterval` = ?,`scanMode` = ?,`edgeImgImprove` = ?,`includeCenterLine` = ?,`coverEdge` = ?,`selectedSublineIndexs` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MappingMissionModel value) {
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
        stmt.bindLong(3, value.getCameraType());
        stmt.bindDouble(4, value.getGroundResolution());
        stmt.bindDouble(5, value.getGroundResolutionForTilt());
        stmt.bindDouble(6, value.getCourseRate());
        stmt.bindDouble(7, value.getCourseRateForTilt());
        stmt.bindDouble(8, value.getSideRate());
        stmt.bindDouble(9, value.getSideRateForTilt());
        stmt.bindDouble(10, value.getCourseAngle());
        stmt.bindDouble(11, value.getPitchAngle());
        stmt.bindDouble(12, value.getPitchAngleForTilt());
        stmt.bindDouble(13, value.getSpeed());
        stmt.bindDouble(14, value.getSpeedForTilt());
        stmt.bindDouble(15, value.getHeight());
        stmt.bindDouble(16, value.getHeightForTilt());
        stmt.bindDouble(17, value.getRelativeHeight());
        final int _tmp;
        _tmp = value.getDoubleGrid() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getElevationOpt() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        stmt.bindLong(20, value.getMissionType());
        stmt.bindLong(21, value.getMappingScale());
        final int _tmp_2;
        _tmp_2 = value.getAutoDefineAngle() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        stmt.bindDouble(23, value.getRectAngleRadian());
        stmt.bindDouble(24, value.getRectAngle());
        stmt.bindDouble(25, value.getGimbalPitch());
        stmt.bindLong(26, value.getCameraActionType());
        stmt.bindLong(27, value.getCameraInterval());
        final int _tmp_3;
        _tmp_3 = value.getCoordinatedTurn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        stmt.bindLong(29, value.getTakePhotoAngle());
        stmt.bindLong(30, value.getTakePhotoModel());
        stmt.bindLong(31, value.getEnlargeSwitch());
        stmt.bindDouble(32, value.getEnlargeValue());
        final int _tmp_4;
        _tmp_4 = value.isOpenLoadOffLineMap() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getExpandBothDir() ? 1 : 0;
        stmt.bindLong(34, _tmp_5);
        stmt.bindDouble(35, value.getWidthLeft());
        stmt.bindDouble(36, value.getWidthRight());
        stmt.bindDouble(37, value.getCutInterval());
        stmt.bindLong(38, value.getScanMode());
        stmt.bindLong(39, value.getEdgeImgImprove());
        stmt.bindLong(40, value.getIncludeCenterLine());
        stmt.bindLong(41, value.getCoverEdge());
        if (value.getSelectedSublineIndexs() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedSublineIndexs());
        }
        // Parameter 43 fills the WHERE clause. It must come after the 42 SET values, since
        // positions follow placeholder order in the SQL string.
        if (value.getUuid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUuid());
        }
      }
    };
    // Same SET list and WHERE clause as the REPLACE update. The two bind methods must stay
    // identical apart from the SQL each adapter returns.
    this.__updateAdapterOfMappingMissionModel_1 = new EntityDeletionOrUpdateAdapter<MappingMissionModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a unique-constraint collision in any list element throws. The list update
        // then rolls back every row already changed in that call.
        return "UPDATE OR ABORT `MappingMissionModel` SET `uuid` = ?,`foreign_key_id` = ?,`cameraType` = ?,`groundResolution` = ?,`groundResolutionForTilt` = ?,`courseRate` = ?,`courseRateForTilt` = ?,`sideRate` = ?,`sideRateForTilt` = ?,`courseAngle` = ?,`pitchAngle` = ?,`pitchAngleForTilt` = ?,`speed` = ?,`speedForTilt` = ?,`height` = ?,`heightForTilt` = ?,`relativeHeight` = ?,`doubleGrid` = ?,`elevationOpt` = ?,`missionType` = ?,`mappingScale` = ?,`autoDefineAngle` = ?,`rectAngleRadian` = ?,`rectAngle` = ?,`gimbalPitch` = ?,`cameraActionType` = ?,`cameraInterval` = ?,`coordinatedTurn` = ?,`takePhotoAngle` = ?,`takePhotoModel` = ?,`enlargeSwitch` = ?,`enlargeValue` = ?,`isOpenLoadOffLineMap` = ?,`expandBothDir` = ?,`widthLeft` = ?,`widthRight` = ?,`cutInterval` = ?,`scanMode` = ?,`edgeImgImprove` = ?,`includeCenterLine` = ?,`coverEdge` = ?,`selectedSublineIndexs` = ? WHERE `uuid` = ?";
      }

      // Binding matches the REPLACE update adapter, including parameter 43 for the WHERE uuid.
      @Override
      protected void bind(SupportSQLiteStatement stmt, MappingMissionModel value) {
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
        stmt.bindLong(3, value.getCameraType());
        stmt.bindDouble(4, value.getGroundResolution());
        stmt.bindDouble(5, value.getGroundResolutionForTilt());
        stmt.bindDouble(6, value.getCourseRate());
        stmt.bindDouble(7, value.getCourseRateForTilt());
        stmt.bindDouble(8, value.getSideRate());
        stmt.bindDouble(9, value.getSideRateForTilt());
        stmt.bindDouble(10, value.getCourseAngle());
        stmt.bindDouble(11, value.getPitchAngle());
        stmt.bindDouble(12, value.getPitchAngleForTilt());
        stmt.bindDouble(13, value.getSpeed());
        stmt.bindDouble(14, value.getSpeedForTilt());
        stmt.bindDouble(15, value.getHeight());
        stmt.bindDouble(16, value.getHeightForTilt());
        stmt.bindDouble(17, value.getRelativeHeight());
        final int _tmp;
        _tmp = value.getDoubleGrid() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getElevationOpt() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        stmt.bindLong(20, value.getMissionType());
        stmt.bindLong(21, value.getMappingScale());
        final int _tmp_2;
        _tmp_2 = value.getAutoDefineAngle() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        stmt.bindDouble(23, value.getRectAngleRadian());
        stmt.bindDouble(24, value.getRectAngle());
        stmt.bindDouble(25, value.getGimbalPitch());
        stmt.bindLong(26, value.getCameraActionType());
        stmt.bindLong(27, value.getCameraInterval());
        final int _tmp_3;
        _tmp_3 = value.getCoordinatedTurn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        stmt.bindLong(29, value.getTakePhotoAngle());
        stmt.bindLong(30, value.getTakePhotoModel());
        stmt.bindLong(31, value.getEnlargeSwitch());
        stmt.bindDouble(32, value.getEnlargeValue());
        final int _tmp_4;
        _tmp_4 = value.isOpenLoadOffLineMap() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getExpandBothDir() ? 1 : 0;
        stmt.bindLong(34, _tmp_5);
        stmt.bindDouble(35, value.getWidthLeft());
        stmt.bindDouble(36, value.getWidthRight());
        stmt.bindDouble(37, value.getCutInterval());
        stmt.bindLong(38, value.getScanMode());
        stmt.bindLong(39, value.getEdgeImgImprove());
        stmt.bindLong(40, value.getIncludeCenterLine());
        stmt.bindLong(41, value.getCoverEdge());
        if (value.getSelectedSublineIndexs() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedSublineIndexs());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUuid());
        }
      }
    };
  }

  /**
   * Stores every given model in one transaction with REPLACE semantics. An empty array runs no
   * INSERT and just commits the empty transaction.
   */
  @Override
  public void insert(final MappingMissionModel... info) {
    // Room throws here if the calling thread is inside a suspending, coroutine-based transaction.
    // This blocking call must not run there.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes all rows commit together, and none commit if any
    // bind or insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMappingMissionModel.insert(info);
      // Marks the work to commit. It is reached only if the insert returned normally, so any
      // exception skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits when the transaction was marked successful;
      // otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Unlike the varargs overload, this one uses ABORT semantics, so one duplicate in the list fails
   * the whole call.
   */
  @Override
  public void insert(final List<? extends MappingMissionModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for each element, rebinding all 42 parameters
      // per item.
      __insertionAdapterOfMappingMissionModel_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose uuid equals info's uuid. The affected-row count from handle is
   * discarded, so a missing row gives no signal.
   */
  @Override
  public void delete(final MappingMissionModel info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uuid, executes the DELETE and reports the number of rows removed. That
      // count is 0 when no row matches.
      __deletionAdapterOfMappingMissionModel.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed model by uuid inside a single transaction. Items with no matching row are
   * skipped silently.
   */
  @Override
  public void delete(final List<? extends MappingMissionModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the counts. The total is not
      // returned to the caller.
      __deletionAdapterOfMappingMissionModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has info's uuid. If no such row exists, nothing is inserted and
   * no error is raised.
   */
  @Override
  public void update(final MappingMissionModel info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE variant. A unique-constraint clash with another row therefore removes
      // that other row instead of failing.
      __updateAdapterOfMappingMissionModel.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each model by uuid in one transaction. Unlike the single overload, a constraint clash
   * here aborts and rolls back the whole list.
   */
  @Override
  public void update(final List<? extends MappingMissionModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element binds 43 parameters, 42 SET values followed by its own uuid for the WHERE
      // clause.
      __updateAdapterOfMappingMissionModel_1.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one model by foreign_key_id and returns null when no row matches. If several rows
   * share that value, only the first row the cursor returns is used, and SQLite gives no fixed
   * order because the query has no ORDER BY.
   */
  @Override
  public MappingMissionModel queryMappingMissionCoornita(String fc) {
    // `select *` relies on the current table columns. Each needed column is then found by name, so
    // a missing column throws before any row is read.
    final String _sql = "select * from MappingMissionModel where foreign_key_id=?";
    // acquire takes a pooled query object sized for one argument. It must be handed back with
    // release, which happens in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fc binds NULL. Because `foreign_key_id = NULL` is never true in SQL, the method then
    // returns null.
    if (fc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fc);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that the query and cursor walk see one consistent
    // state. It is marked successful only after the model has been built.
    __db.beginTransaction();
    try {
      // The false argument takes the cursor without copying it, and null passes no cancellation
      // signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name before reading the row.
        // getColumnIndexOrThrow fails fast if the schema lacks a column the model expects.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
        final int _cursorIndexOfCameraType = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraType");
        final int _cursorIndexOfGroundResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "groundResolution");
        final int _cursorIndexOfGroundResolutionForTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "groundResolutionForTilt");
        final int _cursorIndexOfCourseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRate");
        final int _cursorIndexOfCourseRateForTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRateForTilt");
        final int _cursorIndexOfSideRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sideRate");
        final int _cursorIndexOfSideRateForTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "sideRateForTilt");
        final int _cursorIndexOfCourseAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseAngle");
        final int _cursorIndexOfPitchAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "pitchAngle");
        final int _cursorIndexOfPitchAngleForTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "pitchAngleForTilt");
        final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
        final int _cursorIndexOfSpeedForTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "speedForTilt");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfHeightForTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "heightForTilt");
        final int _cursorIndexOfRelativeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeHeight");
        final int _cursorIndexOfDoubleGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleGrid");
        final int _cursorIndexOfElevationOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationOpt");
        final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
        final int _cursorIndexOfMappingScale = CursorUtil.getColumnIndexOrThrow(_cursor, "mappingScale");
        final int _cursorIndexOfAutoDefineAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDefineAngle");
        final int _cursorIndexOfRectAngleRadian = CursorUtil.getColumnIndexOrThrow(_cursor, "rectAngleRadian");
        final int _cursorIndexOfRectAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "rectAngle");
        final int _cursorIndexOfGimbalPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalPitch");
        final int _cursorIndexOfCameraActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraActionType");
        final int _cursorIndexOfCameraInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraInterval");
        final int _cursorIndexOfCoordinatedTurn = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatedTurn");
        final int _cursorIndexOfTakePhotoAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "takePhotoAngle");
        final int _cursorIndexOfTakePhotoModel = CursorUtil.getColumnIndexOrThrow(_cursor, "takePhotoModel");
        final int _cursorIndexOfEnlargeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "enlargeSwitch");
        final int _cursorIndexOfEnlargeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "enlargeValue");
        final int _cursorIndexOfOpenLoadOffLineMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpenLoadOffLineMap");
        final int _cursorIndexOfExpandBothDir = CursorUtil.getColumnIndexOrThrow(_cursor, "expandBothDir");
        final int _cursorIndexOfWidthLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "widthLeft");
        final int _cursorIndexOfWidthRight = CursorUtil.getColumnIndexOrThrow(_cursor, "widthRight");
        final int _cursorIndexOfCutInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "cutInterval");
        final int _cursorIndexOfScanMode = CursorUtil.getColumnIndexOrThrow(_cursor, "scanMode");
        final int _cursorIndexOfEdgeImgImprove = CursorUtil.getColumnIndexOrThrow(_cursor, "edgeImgImprove");
        final int _cursorIndexOfIncludeCenterLine = CursorUtil.getColumnIndexOrThrow(_cursor, "includeCenterLine");
        final int _cursorIndexOfCoverEdge = CursorUtil.getColumnIndexOrThrow(_cursor, "coverEdge");
        final int _cursorIndexOfSelectedSublineIndexs = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSublineIndexs");
        final MappingMissionModel _result;
        // Only the first row is read. An empty result skips the whole mapping block and yields
        // null.
        if(_cursor.moveToFirst()) {
          _result = new MappingMissionModel();
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _result.setUuid(_tmpUuid);
          final String _tmpForeign_key_id;
          if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
            _tmpForeign_key_id = null;
          } else {
            _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
          }
          _result.setForeign_key_id(_tmpForeign_key_id);
          final int _tmpCameraType;
          _tmpCameraType = _cursor.getInt(_cursorIndexOfCameraType);
          _result.setCameraType(_tmpCameraType);
          final float _tmpGroundResolution;
          // getFloat narrows the stored double back to the model's float field. This mirrors the
          // bindDouble step used on insert and update.
          _tmpGroundResolution = _cursor.getFloat(_cursorIndexOfGroundResolution);
          _result.setGroundResolution(_tmpGroundResolution);
          final float _tmpGroundResolutionForTilt;
          _tmpGroundResolutionForTilt = _cursor.getFloat(_cursorIndexOfGroundResolutionForTilt);
          _result.setGroundResolutionForTilt(_tmpGroundResolutionForTilt);
          final float _tmpCourseRate;
          _tmpCourseRate = _cursor.getFloat(_cursorIndexOfCourseRate);
          _result.setCourseRate(_tmpCourseRate);
          final float _tmpCourseRateForTilt;
          _tmpCourseRateForTilt = _cursor.getFloat(_cursorIndexOfCourseRateForTilt);
          _result.setCourseRateForTilt(_tmpCourseRateForTilt);
          final float _tmpSideRate;
          _tmpSideRate = _cursor.getFloat(_cursorIndexOfSideRate);
          _result.setSideRate(_tmpSideRate);
          final float _tmpSideRateForTilt;
          _tmpSideRateForTilt = _cursor.getFloat(_cursorIndexOfSideRateForTilt);
          _result.setSideRateForTilt(_tmpSideRateForTilt);
          final float _tmpCourseAngle;
          _tmpCourseAngle = _cursor.getFloat(_cursorIndexOfCourseAngle);
          _result.setCourseAngle(_tmpCourseAngle);
          final float _tmpPitchAngle;
          _tmpPitchAngle = _cursor.getFloat(_cursorIndexOfPitchAngle);
          _result.setPitchAngle(_tmpPitchAngle);
          final float _tmpPitchAngleForTilt;
          _tmpPitchAngleForTilt = _cursor.getFloat(_cursorIndexOfPitchAngleForTilt);
          _result.setPitchAngleForTilt(_tmpPitchAngleForTilt);
          final float _tmpSpeed;
          _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
          _result.setSpeed(_tmpSpeed);
          final float _tmpSpeedForTilt;
          _tmpSpeedForTilt = _cursor.getFloat(_cursorIndexOfSpeedForTilt);
          _result.setSpeedForTilt(_tmpSpeedForTilt);
          final float _tmpHeight;
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          _result.setHeight(_tmpHeight);
          final float _tmpHeightForTilt;
          _tmpHeightForTilt = _cursor.getFloat(_cursorIndexOfHeightForTilt);
          _result.setHeightForTilt(_tmpHeightForTilt);
          final float _tmpRelativeHeight;
          _tmpRelativeHeight = _cursor.getFloat(_cursorIndexOfRelativeHeight);
          _result.setRelativeHeight(_tmpRelativeHeight);
          final boolean _tmpDoubleGrid;
          final int _tmp;
          // A column written as 1 or 0 is turned back into a boolean by testing for non-zero. For
          // example, a stored 0 loads as false and a stored 1 loads as true.
          _tmp = _cursor.getInt(_cursorIndexOfDoubleGrid);
          _tmpDoubleGrid = _tmp != 0;
          _result.setDoubleGrid(_tmpDoubleGrid);
          final boolean _tmpElevationOpt;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfElevationOpt);
          _tmpElevationOpt = _tmp_1 != 0;
          _result.setElevationOpt(_tmpElevationOpt);
          final int _tmpMissionType;
          _tmpMissionType = _cursor.getInt(_cursorIndexOfMissionType);
          _result.setMissionType(_tmpMissionType);
          final int _tmpMappingScale;
          _tmpMappingScale = _cursor.getInt(_cursorIndexOfMappingScale);
          _result.setMappingScale(_tmpMappingScale);
          final boolean _tmpAutoDefineAngle;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAutoDefineAngle);
          _tmpAutoDefineAngle = _tmp_2 != 0;
          _result.setAutoDefineAngle(_tmpAutoDefineAngle);
          final float _tmpRectAngleRadian;
          _tmpRectAngleRadian = _cursor.getFloat(_cursorIndexOfRectAngleRadian);
          _result.setRectAngleRadian(_tmpRectAngleRadian);
          final float _tmpRectAngle;
          _tmpRectAngle = _cursor.getFloat(_cursorIndexOfRectAngle);
          _result.setRectAngle(_tmpRectAngle);
          final float _tmpGimbalPitch;
          _tmpGimbalPitch = _cursor.getFloat(_cursorIndexOfGimbalPitch);
          _result.setGimbalPitch(_tmpGimbalPitch);
          final int _tmpCameraActionType;
          _tmpCameraActionType = _cursor.getInt(_cursorIndexOfCameraActionType);
          _result.setCameraActionType(_tmpCameraActionType);
          final int _tmpCameraInterval;
          _tmpCameraInterval = _cursor.getInt(_cursorIndexOfCameraInterval);
          _result.setCameraInterval(_tmpCameraInterval);
          final boolean _tmpCoordinatedTurn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCoordinatedTurn);
          _tmpCoordinatedTurn = _tmp_3 != 0;
          _result.setCoordinatedTurn(_tmpCoordinatedTurn);
          final int _tmpTakePhotoAngle;
          _tmpTakePhotoAngle = _cursor.getInt(_cursorIndexOfTakePhotoAngle);
          _result.setTakePhotoAngle(_tmpTakePhotoAngle);
          final int _tmpTakePhotoModel;
          _tmpTakePhotoModel = _cursor.getInt(_cursorIndexOfTakePhotoModel);
          _result.setTakePhotoModel(_tmpTakePhotoModel);
          final int _tmpEnlargeSwitch;
          _tmpEnlargeSwitch = _cursor.getInt(_cursorIndexOfEnlargeSwitch);
          _result.setEnlargeSwitch(_tmpEnlargeSwitch);
          final float _tmpEnlargeValue;
          _tmpEnlargeValue = _cursor.getFloat(_cursorIndexOfEnlargeValue);
          _result.setEnlargeValue(_tmpEnlargeValue);
          final boolean _tmpOpenLoadOffLineMap;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLoadOffLineMap);
          _tmpOpenLoadOffLineMap = _tmp_4 != 0;
          _result.setOpenLoadOffLineMap(_tmpOpenLoadOffLineMap);
          final boolean _tmpExpandBothDir;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfExpandBothDir);
          _tmpExpandBothDir = _tmp_5 != 0;
          _result.setExpandBothDir(_tmpExpandBothDir);
          final float _tmpWidthLeft;
          _tmpWidthLeft = _cursor.getFloat(_cursorIndexOfWidthLeft);
          _result.setWidthLeft(_tmpWidthLeft);
          final float _tmpWidthRight;
          _tmpWidthRight = _cursor.getFloat(_cursorIndexOfWidthRight);
          _result.setWidthRight(_tmpWidthRight);
          final float _tmpCutInterval;
          _tmpCutInterval = _cursor.getFloat(_cursorIndexOfCutInterval);
          _result.setCutInterval(_tmpCutInterval);
          final int _tmpScanMode;
          _tmpScanMode = _cursor.getInt(_cursorIndexOfScanMode);
          _result.setScanMode(_tmpScanMode);
          final int _tmpEdgeImgImprove;
          _tmpEdgeImgImprove = _cursor.getInt(_cursorIndexOfEdgeImgImprove);
          _result.setEdgeImgImprove(_tmpEdgeImgImprove);
          final int _tmpIncludeCenterLine;
          _tmpIncludeCenterLine = _cursor.getInt(_cursorIndexOfIncludeCenterLine);
          _result.setIncludeCenterLine(_tmpIncludeCenterLine);
          final int _tmpCoverEdge;
          _tmpCoverEdge = _cursor.getInt(_cursorIndexOfCoverEdge);
          _result.setCoverEdge(_tmpCoverEdge);
          final String _tmpSelectedSublineIndexs;
          if (_cursor.isNull(_cursorIndexOfSelectedSublineIndexs)) {
            _tmpSelectedSublineIndexs = null;
          } else {
            _tmpSelectedSublineIndexs = _cursor.getString(_cursorIndexOfSelectedSublineIndexs);
          }
          _result.setSelectedSublineIndexs(_tmpSelectedSublineIndexs);
        } else {
          // No row matched. Returning null rather than an empty model lets callers tell a miss
          // from a stored default.
          _result = null;
        }
        // Committing a transaction that only read data changes nothing in the table. The step
        // still keeps endTransaction on its normal, non-rollback path.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, so the pooled object is not
        // reused while a cursor still depends on it.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction even if the mapping threw. In that case setTransactionSuccessful was
      // never reached, so it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps to a primitive or a String. No custom type
   * converter is needed for this entity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

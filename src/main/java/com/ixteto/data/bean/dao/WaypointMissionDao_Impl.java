/*
 * Stores WaypointMissionModel rows through Room and reads one mission back together with its
 * waypoints and each waypoint's mission actions. Every write method opens its own transaction and
 * runs one of five statement adapters built once in the constructor. The read path selects
 * missions by foreign_key_id, gathers their uuids as keys, and then fetches WaypointModel rows
 * whose foreign_key_id is one of those keys. That fetch repeats the same pattern one level down
 * for MissionActionModel rows keyed by waypoint uuid. Each level fills lists held in its own
 * ArrayMap in place, and all levels run inside the single transaction opened by the query method.
 */
package com.ixteto.data.bean.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.MissionActionModel;
import com.ixteto.data.bean.entity.WaypointMissionModel;
import com.ixteto.data.bean.entity.WaypointModel;
import com.ixteto.data.bean.relation.WayPoint2MissionAction;
import com.ixteto.data.bean.relation.WayPointMission2WayPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class WaypointMissionDao_Impl implements WaypointMissionDao {
  /**
   * Database that every adapter is bound to. Each public method uses it to open, mark and end its
   * transaction and to run its cursors.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with a REPLACE conflict clause, used only by the varargs insert. When a new row
   * clashes with an existing row on a unique constraint, SQLite deletes the old row and writes the
   * new one instead of failing.
   */
  private final EntityInsertionAdapter<WaypointMissionModel> __insertionAdapterOfWaypointMissionModel;

  /**
   * Insert adapter with an ABORT conflict clause, used only by the list insert. A constraint clash
   * throws, which skips setTransactionSuccessful, so the whole list is rolled back and none of it
   * is kept.
   */
  private final EntityInsertionAdapter<WaypointMissionModel> __insertionAdapterOfWaypointMissionModel_1;

  /**
   * Delete adapter that matches rows on uuid alone. Both delete overloads share it.
   */
  private final EntityDeletionOrUpdateAdapter<WaypointMissionModel> __deletionAdapterOfWaypointMissionModel;

  /**
   * Update adapter with a REPLACE conflict clause, used only by the single-entity update.
   */
  private final EntityDeletionOrUpdateAdapter<WaypointMissionModel> __updateAdapterOfWaypointMissionModel;

  /**
   * Update adapter with an ABORT conflict clause, used only by the list update. A clash throws and
   * the batch is rolled back.
   */
  private final EntityDeletionOrUpdateAdapter<WaypointMissionModel> __updateAdapterOfWaypointMissionModel_1;

  public WaypointMissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds entity fields to the seventeen placeholders strictly in the column order of the INSERT
    // text, from 1 for uuid to 17 for lensListValue. Adding or reordering a column means changing
    // this text and every bind index below, in all four insert and update adapters.
    this.__insertionAdapterOfWaypointMissionModel = new EntityInsertionAdapter<WaypointMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WaypointMissionModel` (`uuid`,`foreign_key_id`,`routeHeight`,`routeSpeed`,`droneHeadingControl`,`cameraActionType`,`cameraInterval`,`cameraDistance`,`gimbalPitch`,`droneYaw`,`gimbalYaw`,`gimbalPitchMode`,`recordMissionIs`,`closeImage`,`assistOpen`,`assistValue`,`lensListValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WaypointMissionModel entity) {
        // Nullable String fields bind SQL NULL when absent. Primitive fields are bound directly
        // and cannot be null.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }

        if (entity.getForeign_key_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getForeign_key_id());
        }

        // Float getters are widened to double for bindDouble. The read path narrows them back with
        // getFloat.
        statement.bindDouble(3, entity.getRouteHeight());

        statement.bindDouble(4, entity.getRouteSpeed());

        statement.bindLong(5, entity.getDroneHeadingControl());

        statement.bindLong(6, entity.getCameraActionType());

        statement.bindLong(7, entity.getCameraInterval());

        statement.bindLong(8, entity.getCameraDistance());

        statement.bindDouble(9, entity.getGimbalPitch());

        statement.bindDouble(10, entity.getDroneYaw());

        statement.bindDouble(11, entity.getGimbalYaw());

        if (entity.getGimbalPitchMode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGimbalPitchMode());
        }

        statement.bindLong(13, entity.getRecordMissionIs());

        // SQLite has no boolean type, so closeImage is stored as 1 for true and 0 for false. The
        // read side treats any nonzero value as true.
        final int _tmp;
        _tmp = entity.getCloseImage() ? 1 : 0;
        statement.bindLong(14, _tmp);

        statement.bindLong(15, entity.getAssistOpen());

        statement.bindLong(16, entity.getAssistValue());

        statement.bindLong(17, entity.getLensListValue());
      }
    };
    // Binds exactly the same columns in the same order as the REPLACE insert adapter above. Only
    // the conflict clause in the statement text differs, so the two must be kept in step.
    this.__insertionAdapterOfWaypointMissionModel_1 = new EntityInsertionAdapter<WaypointMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `WaypointMissionModel` (`uuid`,`foreign_key_id`,`routeHeight`,`routeSpeed`,`droneHeadingControl`,`cameraActionType`,`cameraInterval`,`cameraDistance`,`gimbalPitch`,`droneYaw`,`gimbalYaw`,`gimbalPitchMode`,`recordMissionIs`,`closeImage`,`assistOpen`,`assistValue`,`lensListValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WaypointMissionModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }

        if (entity.getForeign_key_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getForeign_key_id());
        }

        statement.bindDouble(3, entity.getRouteHeight());

        statement.bindDouble(4, entity.getRouteSpeed());

        statement.bindLong(5, entity.getDroneHeadingControl());

        statement.bindLong(6, entity.getCameraActionType());

        statement.bindLong(7, entity.getCameraInterval());

        statement.bindLong(8, entity.getCameraDistance());

        statement.bindDouble(9, entity.getGimbalPitch());

        statement.bindDouble(10, entity.getDroneYaw());

        statement.bindDouble(11, entity.getGimbalYaw());

        if (entity.getGimbalPitchMode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGimbalPitchMode());
        }

        statement.bindLong(13, entity.getRecordMissionIs());

        final int _tmp;
        _tmp = entity.getCloseImage() ? 1 : 0;
        statement.bindLong(14, _tmp);

        statement.bindLong(15, entity.getAssistOpen());

        statement.bindLong(16, entity.getAssistValue());

        statement.bindLong(17, entity.getLensListValue());
      }
    };
    // Binds only the uuid. All other fields of the passed entity are ignored. A null uuid binds
    // NULL, and `uuid = NULL` is never true in SQL, so that call deletes nothing.
    this.__deletionAdapterOfWaypointMissionModel = new EntityDeletionOrUpdateAdapter<WaypointMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `WaypointMissionModel` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WaypointMissionModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    // Binds seventeen SET values and then the uuid again as parameter 18 for the WHERE clause.
    // Both uuid values come from the same getter, so the matched row keeps its key. This adapter
    // cannot move a row to a new uuid.
    this.__updateAdapterOfWaypointMissionModel = new EntityDeletionOrUpdateAdapter<WaypointMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `WaypointMissionModel` SET `uuid` = ?,`foreign_key_id` = ?,`routeHeight` = ?,`routeSpeed` = ?,`droneHeadingControl` = ?,`cameraActionType` = ?,`cameraInterval` = ?,`cameraDistance` = ?,`gimbalPitch` = ?,`droneYaw` = ?,`gimbalYaw` = ?,`gimbalPitchMode` = ?,`recordMissionIs` = ?,`closeImage` = ?,`assistOpen` = ?,`assistValue` = ?,`lensListValue` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WaypointMissionModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }

        if (entity.getForeign_key_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getForeign_key_id());
        }

        statement.bindDouble(3, entity.getRouteHeight());

        statement.bindDouble(4, entity.getRouteSpeed());

        statement.bindLong(5, entity.getDroneHeadingControl());

        statement.bindLong(6, entity.getCameraActionType());

        statement.bindLong(7, entity.getCameraInterval());

        statement.bindLong(8, entity.getCameraDistance());

        statement.bindDouble(9, entity.getGimbalPitch());

        statement.bindDouble(10, entity.getDroneYaw());

        statement.bindDouble(11, entity.getGimbalYaw());

        if (entity.getGimbalPitchMode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGimbalPitchMode());
        }

        statement.bindLong(13, entity.getRecordMissionIs());

        final int _tmp;
        _tmp = entity.getCloseImage() ? 1 : 0;
        statement.bindLong(14, _tmp);

        statement.bindLong(15, entity.getAssistOpen());

        statement.bindLong(16, entity.getAssistValue());

        statement.bindLong(17, entity.getLensListValue());

        // Parameter 18 feeds `WHERE uuid = ?` and selects the row to overwrite. A null uuid here
        // matches no row.
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
      }
    };
    // Same bindings as the REPLACE update adapter. Only the conflict clause differs.
    this.__updateAdapterOfWaypointMissionModel_1 = new EntityDeletionOrUpdateAdapter<WaypointMissionModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `WaypointMissionModel` SET `uuid` = ?,`foreign_key_id` = ?,`routeHeight` = ?,`routeSpeed` = ?,`droneHeadingControl` = ?,`cameraActionType` = ?,`cameraInterval` = ?,`cameraDistance` = ?,`gimbalPitch` = ?,`droneYaw` = ?,`gimbalYaw` = ?,`gimbalPitchMode` = ?,`recordMissionIs` = ?,`closeImage` = ?,`assistOpen` = ?,`assistValue` = ?,`lensListValue` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WaypointMissionModel entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }

        if (entity.getForeign_key_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getForeign_key_id());
        }

        statement.bindDouble(3, entity.getRouteHeight());

        statement.bindDouble(4, entity.getRouteSpeed());

        statement.bindLong(5, entity.getDroneHeadingControl());

        statement.bindLong(6, entity.getCameraActionType());

        statement.bindLong(7, entity.getCameraInterval());

        statement.bindLong(8, entity.getCameraDistance());

        statement.bindDouble(9, entity.getGimbalPitch());

        statement.bindDouble(10, entity.getDroneYaw());

        statement.bindDouble(11, entity.getGimbalYaw());

        if (entity.getGimbalPitchMode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGimbalPitchMode());
        }

        statement.bindLong(13, entity.getRecordMissionIs());

        final int _tmp;
        _tmp = entity.getCloseImage() ? 1 : 0;
        statement.bindLong(14, _tmp);

        statement.bindLong(15, entity.getAssistOpen());

        statement.bindLong(16, entity.getAssistValue());

        statement.bindLong(17, entity.getLensListValue());

        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
      }
    };
  }

  /**
   * Inserts all given missions in one transaction using REPLACE semantics.
   * assertNotSuspendingTransaction rejects a call made from inside a suspending transaction. If
   * the insert throws, setTransactionSuccessful is skipped and endTransaction rolls everything
   * back.
   */
  @Override
  public void insert(final WaypointMissionModel... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaypointMissionModel.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the ABORT adapter, unlike the varargs overload. Passing the same rows as a List instead
   * of an array therefore fails on a constraint clash instead of replacing the existing row.
   */
  @Override
  public void insert(final List<? extends WaypointMissionModel> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaypointMissionModel_1.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows deleted, which is discarded here. A mission whose uuid
   * matches no row is silently ignored.
   */
  @Override
  public void delete(final WaypointMissionModel t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaypointMissionModel.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple binds and runs the delete once per entity inside this one transaction, so
   * either every matched row is removed or, on an exception, none are.
   */
  @Override
  public void delete(final List<? extends WaypointMissionModel> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaypointMissionModel.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose uuid equals the entity's uuid with REPLACE semantics. With no
   * matching row, nothing changes and no row is inserted.
   */
  @Override
  public void update(final WaypointMissionModel t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaypointMissionModel.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the ABORT adapter, so one failing row rolls back every update in the list.
   */
  @Override
  public void update(final List<? extends WaypointMissionModel> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaypointMissionModel_1.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks missions up by their foreign_key_id column, not by their uuid column, and builds a
   * result from the first matching row only. It returns null when no row matches. The result pairs
   * that mission with the waypoints whose foreign_key_id equals the mission's uuid, each carrying
   * its own mission actions.
   */
  @Override
  public WayPointMission2WayPoint querybyMisssionUUID(String uuid) {
    // `select *` returns columns in table order, which is why the column indices below are looked
    // up by name instead of being fixed.
    final String _sql = "select *from WaypointMissionModel where foreign_key_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. `foreign_key_id=NULL` never matches, so a null argument always
    // yields a null result.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the mission query and both nested relation fetches, so parent and
    // child rows are read from one consistent state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if the table lacks a column, so a schema missing any of
        // these seventeen columns fails here instead of reading wrong values.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
        final int _cursorIndexOfRouteHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "routeHeight");
        final int _cursorIndexOfRouteSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "routeSpeed");
        final int _cursorIndexOfDroneHeadingControl = CursorUtil.getColumnIndexOrThrow(_cursor, "droneHeadingControl");
        final int _cursorIndexOfCameraActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraActionType");
        final int _cursorIndexOfCameraInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraInterval");
        final int _cursorIndexOfCameraDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraDistance");
        final int _cursorIndexOfGimbalPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalPitch");
        final int _cursorIndexOfDroneYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "droneYaw");
        final int _cursorIndexOfGimbalYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalYaw");
        final int _cursorIndexOfGimbalPitchMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gimbalPitchMode");
        final int _cursorIndexOfRecordMissionIs = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMissionIs");
        final int _cursorIndexOfCloseImage = CursorUtil.getColumnIndexOrThrow(_cursor, "closeImage");
        final int _cursorIndexOfAssistOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "assistOpen");
        final int _cursorIndexOfAssistValue = CursorUtil.getColumnIndexOrThrow(_cursor, "assistValue");
        final int _cursorIndexOfLensListValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lensListValue");
        // Maps each mission uuid to the list that will receive its waypoints. It starts with empty
        // lists that the relation fetch fills in place.
        final ArrayMap<String, ArrayList<WayPoint2MissionAction>> _collectionWayPointsModel = new ArrayMap<String, ArrayList<WayPoint2MissionAction>>();
        // First pass over all matching rows. It only collects distinct non-null uuids as keys, so
        // a duplicate uuid keeps the single list created for it.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          }
          if (_tmpKey != null) {
            if (!_collectionWayPointsModel.containsKey(_tmpKey)) {
              _collectionWayPointsModel.put(_tmpKey, new ArrayList<WayPoint2MissionAction>());
            }
          }
        }
        // Puts the cursor back before the first row after the key pass. The row is then reread
        // below with moveToFirst.
        _cursor.moveToPosition(-1);
        // Runs the WaypointModel query for every collected key and appends the results to the
        // lists already in the map. It must run before the result is built, because the result
        // holds these same list objects.
        __fetchRelationshipWaypointModelAscomIxtetoDataBeanRelationWayPoint2MissionAction(_collectionWayPointsModel);
        final WayPointMission2WayPoint _result;
        // Only the first row becomes the result. Waypoints fetched for keys from any later rows
        // are not used.
        if(_cursor.moveToFirst()) {
          final WaypointMissionModel _tmpWaypointMissionModel;
          _tmpWaypointMissionModel = new WaypointMissionModel();
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _tmpWaypointMissionModel.setUuid(_tmpUuid);
          final String _tmpForeign_key_id;
          if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
            _tmpForeign_key_id = null;
          } else {
            _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
          }
          _tmpWaypointMissionModel.setForeign_key_id(_tmpForeign_key_id);
          // Float columns are read with getFloat, narrowing the double values the adapters bound.
          _tmpWaypointMissionModel.setRouteHeight(_cursor.getFloat(_cursorIndexOfRouteHeight));
          _tmpWaypointMissionModel.setRouteSpeed(_cursor.getFloat(_cursorIndexOfRouteSpeed));
          _tmpWaypointMissionModel.setDroneHeadingControl(_cursor.getInt(_cursorIndexOfDroneHeadingControl));
          _tmpWaypointMissionModel.setCameraActionType(_cursor.getInt(_cursorIndexOfCameraActionType));
          _tmpWaypointMissionModel.setCameraInterval(_cursor.getInt(_cursorIndexOfCameraInterval));
          _tmpWaypointMissionModel.setCameraDistance(_cursor.getInt(_cursorIndexOfCameraDistance));
          _tmpWaypointMissionModel.setGimbalPitch(_cursor.getFloat(_cursorIndexOfGimbalPitch));
          _tmpWaypointMissionModel.setDroneYaw(_cursor.getFloat(_cursorIndexOfDroneYaw));
          _tmpWaypointMissionModel.setGimbalYaw(_cursor.getFloat(_cursorIndexOfGimbalYaw));
          final String _tmpGimbalPitchMode;
          if (_cursor.isNull(_cursorIndexOfGimbalPitchMode)) {
            _tmpGimbalPitchMode = null;
          } else {
            _tmpGimbalPitchMode = _cursor.getString(_cursorIndexOfGimbalPitchMode);
          }
          _tmpWaypointMissionModel.setGimbalPitchMode(_tmpGimbalPitchMode);
          _tmpWaypointMissionModel.setRecordMissionIs(_cursor.getInt(_cursorIndexOfRecordMissionIs));
          final boolean _tmpCloseImage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCloseImage);
          // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
          _tmpCloseImage = _tmp != 0;
          _tmpWaypointMissionModel.setCloseImage(_tmpCloseImage);
          _tmpWaypointMissionModel.setAssistOpen(_cursor.getInt(_cursorIndexOfAssistOpen));
          _tmpWaypointMissionModel.setAssistValue(_cursor.getInt(_cursorIndexOfAssistValue));
          _tmpWaypointMissionModel.setLensListValue(_cursor.getInt(_cursorIndexOfLensListValue));
          final ArrayList<WayPoint2MissionAction> _tmpWayPointsModelCollection;
          final String _tmpKey_1;
          // The uuid is read again as the map key. Any non-null uuid was put into the map by the
          // first pass, so the lookup below finds its list, possibly empty.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          }
          if (_tmpKey_1 != null) {
            _tmpWayPointsModelCollection = _collectionWayPointsModel.get(_tmpKey_1);
          } else {
            // A mission with a null uuid gets a fresh empty list, since the first pass never adds
            // null keys.
            _tmpWayPointsModelCollection = new ArrayList<WayPoint2MissionAction>();
          }
          _result = new WayPointMission2WayPoint(_tmpWaypointMissionModel,_tmpWayPointsModelCollection);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built. The inner finally closes the
        // cursor and releases the statement before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // release hands the query object back to Room's pool, so _statement must not be used after
        // this line.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The entities here need no type converters, so the list of required converter classes is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * For every key in the map, which is a waypoint uuid, loads MissionActionModel rows whose
   * foreign_key_id equals that key and appends them to that key's list. It opens no transaction of
   * its own and is reached in this class only through the waypoint fetch, so it runs inside the
   * caller's transaction.
   */
  private void __fetchRelationshipMissionActionModelAscomIxtetoDataBeanEntityMissionActionModel(
      final ArrayMap<String, ArrayList<MissionActionModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up. The method returns without querying and every list
    // stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind. When the map has more keys than
    // MAX_BIND_PARAMETER_CNT, RelationUtil splits it into chunks within the limit and calls this
    // method once per chunk. For example, 2000 keys become chunks of 999, 999 and 2. The chunks
    // share the caller's list objects, so rows appended per chunk land in the original map.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipMissionActionModelAscomIxtetoDataBeanEntityMissionActionModel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the cursor column order, which is why the indices further
    // down are constants 0 to 16 instead of name lookups.
    _stringBuilder.append("SELECT `uuid`,`foreign_key_id`,`cameraAction`,`gimbalPitch`,`cameraRoll`,`droneYaw`,`cameraInterval`,`cameraDistance`,`actionTimeLen`,`zoom`,`droneHeadingControl`,`takePhotoTime`,`hoverTime`,`isSelected`,`assistValue`,`originalPath`,`cropPicPath` FROM `MissionActionModel` WHERE `foreign_key_id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // Appends one comma-separated placeholder per key. Three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Keys are bound in key-set order, starting at parameter 1.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor lacks the key column, the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "foreign_key_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These constants must match the position of each name in the SELECT text above. Reordering
      // that text without renumbering them reads the wrong columns.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfForeignKeyId = 1;
      final int _cursorIndexOfCameraAction = 2;
      final int _cursorIndexOfGimbalPitch = 3;
      final int _cursorIndexOfCameraRoll = 4;
      final int _cursorIndexOfDroneYaw = 5;
      final int _cursorIndexOfCameraInterval = 6;
      final int _cursorIndexOfCameraDistance = 7;
      final int _cursorIndexOfActionTimeLen = 8;
      final int _cursorIndexOfZoom = 9;
      final int _cursorIndexOfDroneHeadingControl = 10;
      final int _cursorIndexOfTakePhotoTime = 11;
      final int _cursorIndexOfHoverTime = 12;
      final int _cursorIndexOfIsSelected = 13;
      final int _cursorIndexOfAssistValue = 14;
      final int _cursorIndexOfOriginalPath = 15;
      final int _cursorIndexOfCropPicPath = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a null foreign_key_id, or one not present in the map, are skipped. Every other
        // row is added to exactly one list.
        if (_tmpKey != null) {
          final ArrayList<MissionActionModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MissionActionModel _item_1;
            final String _tmpUuid;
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
            final int _tmpCameraAction;
            _tmpCameraAction = _cursor.getInt(_cursorIndexOfCameraAction);
            final float _tmpGimbalPitch;
            _tmpGimbalPitch = _cursor.getFloat(_cursorIndexOfGimbalPitch);
            final float _tmpCameraRoll;
            _tmpCameraRoll = _cursor.getFloat(_cursorIndexOfCameraRoll);
            final float _tmpDroneYaw;
            _tmpDroneYaw = _cursor.getFloat(_cursorIndexOfDroneYaw);
            final int _tmpCameraInterval;
            _tmpCameraInterval = _cursor.getInt(_cursorIndexOfCameraInterval);
            final float _tmpCameraDistance;
            _tmpCameraDistance = _cursor.getFloat(_cursorIndexOfCameraDistance);
            final int _tmpActionTimeLen;
            _tmpActionTimeLen = _cursor.getInt(_cursorIndexOfActionTimeLen);
            final int _tmpZoom;
            _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
            final int _tmpDroneHeadingControl;
            _tmpDroneHeadingControl = _cursor.getInt(_cursorIndexOfDroneHeadingControl);
            final int _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getInt(_cursorIndexOfTakePhotoTime);
            final int _tmpHoverTime;
            _tmpHoverTime = _cursor.getInt(_cursorIndexOfHoverTime);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // isSelected uses the same nonzero-is-true rule as closeImage.
            _tmpIsSelected = _tmp != 0;
            final int _tmpAssistValue;
            _tmpAssistValue = _cursor.getInt(_cursorIndexOfAssistValue);
            final String _tmpOriginalPath;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmpOriginalPath = null;
            } else {
              _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            final String _tmpCropPicPath;
            if (_cursor.isNull(_cursorIndexOfCropPicPath)) {
              _tmpCropPicPath = null;
            } else {
              _tmpCropPicPath = _cursor.getString(_cursorIndexOfCropPicPath);
            }
            // The MissionActionModel constructor takes all seventeen values positionally, so
            // argument order must follow its parameter list exactly.
            _item_1 = new MissionActionModel(_tmpUuid,_tmpForeign_key_id,_tmpCameraAction,_tmpGimbalPitch,_tmpCameraRoll,_tmpDroneYaw,_tmpCameraInterval,_tmpCameraDistance,_tmpActionTimeLen,_tmpZoom,_tmpDroneHeadingControl,_tmpTakePhotoTime,_tmpHoverTime,_tmpIsSelected,_tmpAssistValue,_tmpOriginalPath,_tmpCropPicPath);
            // Actions are appended in cursor order. The query has no ORDER BY, so the list order
            // is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads WaypointModel rows whose foreign_key_id is one of the map's keys, which are mission
   * uuids. It first loads each waypoint's mission actions, then wraps each waypoint with its
   * actions and appends the pair to the list under its mission uuid. Like the action fetch, it
   * opens no transaction of its own.
   */
  private void __fetchRelationshipWaypointModelAscomIxtetoDataBeanRelationWayPoint2MissionAction(
      final ArrayMap<String, ArrayList<WayPoint2MissionAction>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once and leaves all lists unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as in the action fetch: keys beyond the bind-parameter limit are processed in
    // several smaller calls that fill the shared lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipWaypointModelAscomIxtetoDataBeanRelationWayPoint2MissionAction(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The twenty-six columns listed here fix the constant indices 0 to 25 used below.
    _stringBuilder.append("SELECT `uuid`,`foreign_key_id`,`missionActionType`,`hoverTime`,`latitude`,`longitude`,`altitude`,`coordinateType`,`height`,`altitudeOffset`,`speed`,`hoverDirection`,`hoverRadius`,`hoverCylinderNumber`,`interestingPointIndex`,`interestUuid`,`turnRadius`,`maxTurnRadius`,`heightPriority`,`droneHeadingControl`,`droneYaw`,`gimbalPitch`,`isLegFollowRoute`,`isHeightFollowRoute`,`isSpeedFollowRoute`,`isYawAngleFollowRoute` FROM `WaypointModel` WHERE `foreign_key_id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing foreign_key_id column ends the fetch with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "foreign_key_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfForeignKeyId = 1;
      final int _cursorIndexOfMissionActionType = 2;
      final int _cursorIndexOfHoverTime = 3;
      final int _cursorIndexOfLatitude = 4;
      final int _cursorIndexOfLongitude = 5;
      final int _cursorIndexOfAltitude = 6;
      final int _cursorIndexOfCoordinateType = 7;
      final int _cursorIndexOfHeight = 8;
      final int _cursorIndexOfAltitudeOffset = 9;
      final int _cursorIndexOfSpeed = 10;
      final int _cursorIndexOfHoverDirection = 11;
      final int _cursorIndexOfHoverRadius = 12;
      final int _cursorIndexOfHoverCylinderNumber = 13;
      final int _cursorIndexOfInterestingPointIndex = 14;
      final int _cursorIndexOfInterestUuid = 15;
      final int _cursorIndexOfTurnRadius = 16;
      final int _cursorIndexOfMaxTurnRadius = 17;
      final int _cursorIndexOfHeightPriority = 18;
      final int _cursorIndexOfDroneHeadingControl = 19;
      final int _cursorIndexOfDroneYaw = 20;
      final int _cursorIndexOfGimbalPitch = 21;
      final int _cursorIndexOfIsLegFollowRoute = 22;
      final int _cursorIndexOfIsHeightFollowRoute = 23;
      final int _cursorIndexOfIsSpeedFollowRoute = 24;
      final int _cursorIndexOfIsYawAngleFollowRoute = 25;
      // Maps each waypoint uuid to the list that will receive its mission actions.
      final ArrayMap<String, ArrayList<MissionActionModel>> _collectionIxtetoMissionAction = new ArrayMap<String, ArrayList<MissionActionModel>>();
      // First pass collects every distinct non-null waypoint uuid so that all actions can be
      // loaded in one query, or one query per chunk, instead of one query per waypoint.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_tmpKey != null) {
          if (!_collectionIxtetoMissionAction.containsKey(_tmpKey)) {
            _collectionIxtetoMissionAction.put(_tmpKey, new ArrayList<MissionActionModel>());
          }
        }
      }
      // Rewinds to before the first row. Without this, the second moveToNext loop would start at
      // the end and build no waypoints.
      _cursor.moveToPosition(-1);
      // Fills the action lists for all collected waypoint uuids. It must finish before the second
      // pass, which attaches those lists to the waypoints.
      __fetchRelationshipMissionActionModelAscomIxtetoDataBeanEntityMissionActionModel(_collectionIxtetoMissionAction);
      // Second pass builds one waypoint per row and groups it under its mission's list.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Looks up the parent list by the waypoint's foreign_key_id, which must equal a mission
          // uuid key in the map. Rows without a matching key are skipped.
          final ArrayList<WayPoint2MissionAction> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final WayPoint2MissionAction _item_1;
            final WaypointModel _tmpWaypointModel;
            _tmpWaypointModel = new WaypointModel();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmpWaypointModel.setUuid(_tmpUuid);
            final String _tmpForeign_key_id;
            if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
              _tmpForeign_key_id = null;
            } else {
              _tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
            }
            _tmpWaypointModel.setForeign_key_id(_tmpForeign_key_id);
            final int _tmpMissionActionType;
            _tmpMissionActionType = _cursor.getInt(_cursorIndexOfMissionActionType);
            _tmpWaypointModel.setMissionActionType(_tmpMissionActionType);
            final int _tmpHoverTime;
            _tmpHoverTime = _cursor.getInt(_cursorIndexOfHoverTime);
            _tmpWaypointModel.setHoverTime(_tmpHoverTime);
            final double _tmpLatitude;
            // Latitude, longitude and altitude are read as double, without float narrowing.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _tmpWaypointModel.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpWaypointModel.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _tmpWaypointModel.setAltitude(_tmpAltitude);
            final int _tmpCoordinateType;
            _tmpCoordinateType = _cursor.getInt(_cursorIndexOfCoordinateType);
            _tmpWaypointModel.setCoordinateType(_tmpCoordinateType);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _tmpWaypointModel.setHeight(_tmpHeight);
            final float _tmpAltitudeOffset;
            _tmpAltitudeOffset = _cursor.getFloat(_cursorIndexOfAltitudeOffset);
            _tmpWaypointModel.setAltitudeOffset(_tmpAltitudeOffset);
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            _tmpWaypointModel.setSpeed(_tmpSpeed);
            final int _tmpHoverDirection;
            _tmpHoverDirection = _cursor.getInt(_cursorIndexOfHoverDirection);
            _tmpWaypointModel.setHoverDirection(_tmpHoverDirection);
            final float _tmpHoverRadius;
            _tmpHoverRadius = _cursor.getFloat(_cursorIndexOfHoverRadius);
            _tmpWaypointModel.setHoverRadius(_tmpHoverRadius);
            final float _tmpHoverCylinderNumber;
            _tmpHoverCylinderNumber = _cursor.getFloat(_cursorIndexOfHoverCylinderNumber);
            _tmpWaypointModel.setHoverCylinderNumber(_tmpHoverCylinderNumber);
            final int _tmpInterestingPointIndex;
            _tmpInterestingPointIndex = _cursor.getInt(_cursorIndexOfInterestingPointIndex);
            _tmpWaypointModel.setInterestingPointIndex(_tmpInterestingPointIndex);
            final String _tmpInterestUuid;
            if (_cursor.isNull(_cursorIndexOfInterestUuid)) {
              _tmpInterestUuid = null;
            } else {
              _tmpInterestUuid = _cursor.getString(_cursorIndexOfInterestUuid);
            }
            _tmpWaypointModel.setInterestUuid(_tmpInterestUuid);
            final double _tmpTurnRadius;
            _tmpTurnRadius = _cursor.getDouble(_cursorIndexOfTurnRadius);
            _tmpWaypointModel.setTurnRadius(_tmpTurnRadius);
            final float _tmpMaxTurnRadius;
            _tmpMaxTurnRadius = _cursor.getFloat(_cursorIndexOfMaxTurnRadius);
            _tmpWaypointModel.setMaxTurnRadius(_tmpMaxTurnRadius);
            final int _tmpHeightPriority;
            _tmpHeightPriority = _cursor.getInt(_cursorIndexOfHeightPriority);
            _tmpWaypointModel.setHeightPriority(_tmpHeightPriority);
            final int _tmpDroneHeadingControl;
            _tmpDroneHeadingControl = _cursor.getInt(_cursorIndexOfDroneHeadingControl);
            _tmpWaypointModel.setDroneHeadingControl(_tmpDroneHeadingControl);
            final float _tmpDroneYaw;
            _tmpDroneYaw = _cursor.getFloat(_cursorIndexOfDroneYaw);
            _tmpWaypointModel.setDroneYaw(_tmpDroneYaw);
            final float _tmpGimbalPitch;
            _tmpGimbalPitch = _cursor.getFloat(_cursorIndexOfGimbalPitch);
            _tmpWaypointModel.setGimbalPitch(_tmpGimbalPitch);
            final boolean _tmpIsLegFollowRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLegFollowRoute);
            // Each of the four follow-route flags reads nonzero as true. For example, a stored 0
            // gives false.
            _tmpIsLegFollowRoute = _tmp != 0;
            _tmpWaypointModel.setLegFollowRoute(_tmpIsLegFollowRoute);
            final boolean _tmpIsHeightFollowRoute;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeightFollowRoute);
            _tmpIsHeightFollowRoute = _tmp_1 != 0;
            _tmpWaypointModel.setHeightFollowRoute(_tmpIsHeightFollowRoute);
            final boolean _tmpIsSpeedFollowRoute;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpeedFollowRoute);
            _tmpIsSpeedFollowRoute = _tmp_2 != 0;
            _tmpWaypointModel.setSpeedFollowRoute(_tmpIsSpeedFollowRoute);
            final boolean _tmpIsYawAngleFollowRoute;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsYawAngleFollowRoute);
            _tmpIsYawAngleFollowRoute = _tmp_3 != 0;
            _tmpWaypointModel.setYawAngleFollowRoute(_tmpIsYawAngleFollowRoute);
            final ArrayList<MissionActionModel> _tmpIxtetoMissionActionCollection;
            final String _tmpKey_2;
            // A non-null waypoint uuid was added to the action map in the first pass, so this
            // lookup returns its list, which is empty if the waypoint has no actions.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
            }
            if (_tmpKey_2 != null) {
              _tmpIxtetoMissionActionCollection = _collectionIxtetoMissionAction.get(_tmpKey_2);
            } else {
              // A waypoint with a null uuid gets a new empty action list.
              _tmpIxtetoMissionActionCollection = new ArrayList<MissionActionModel>();
            }
            _item_1 = new WayPoint2MissionAction(_tmpWaypointModel,_tmpIxtetoMissionActionCollection);
            // Waypoints are appended in cursor order within each mission's list. The query has no
            // ORDER BY, so that order comes from SQLite.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when the early return or an exception leaves the loops.
      _cursor.close();
    }
  }
}

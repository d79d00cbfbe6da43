/*
 * Stores MissionHomePointModel rows in a Room database and reads one home point back together with
 * its Coordinate3DModel. Every write method runs its adapter or shared statement inside its own
 * transaction on __db. Single-object insert and update resolve key clashes with REPLACE, while the
 * list variants use ABORT. The read path first queries home points by foreign_key_id and collects
 * their uuid values into a map. A second query against Coordinate3DModel fills that map, and the
 * result is then built from the first row. The adapters and the shared delete statement are built
 * once in the constructor and reused for the life of the object.
 */
package com.ixteto.data.bean.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.Coordinate3DModel;
import com.ixteto.data.bean.entity.MissionHomePointModel;
import com.ixteto.data.bean.relation.MissionHomePoint2Coordinate3D;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionHomePointDao_Impl implements MissionHomePointDao {
	// Database that every query and transaction runs against; it is set once in the constructor
	// and never replaced.
	private final RoomDatabase __db;

	// Used only by insert(varargs); a row with an existing uuid replaces the stored one instead of
	// failing.
	private final EntityInsertionAdapter<MissionHomePointModel> __insertionAdapterOfMissionHomePointModel;

	// Used only by insert(List). A duplicate uuid makes the insert throw, so
	// setTransactionSuccessful is skipped and the whole batch is rolled back.
	private final EntityInsertionAdapter<MissionHomePointModel> __insertOrAbortAdapterOfMissionHomePointModel;

	private final EntityDeletionOrUpdateAdapter<MissionHomePointModel> __deletionAdapterOfMissionHomePointModel;

	private final EntityDeletionOrUpdateAdapter<MissionHomePointModel> __updateAdapterOfMissionHomePointModel;

	// Used only by update(List); a constraint clash throws and rolls back the whole batch, while
	// update(single) uses the REPLACE adapter above.
	private final EntityDeletionOrUpdateAdapter<MissionHomePointModel> __updateOrAbortAdapterOfMissionHomePointModel;

	// Deletes by parent key rather than by uuid; delete(String) acquires it for each call and
	// releases it afterwards so the compiled statement can be reused.
	private final SharedSQLiteStatement __preparedStmtOfDelete;

	public MissionHomePointDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfMissionHomePointModel = new EntityInsertionAdapter<MissionHomePointModel>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `MissionHomePointModel` (`uuid`,`foreign_key_id`) VALUES (?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionHomePointModel value) {
				// A null uuid or foreign_key_id is bound as SQL NULL instead of being passed to
				// bindString.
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
			}
		};
		this.__insertOrAbortAdapterOfMissionHomePointModel = new EntityInsertionAdapter<MissionHomePointModel>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR ABORT INTO `MissionHomePointModel` (`uuid`,`foreign_key_id`) VALUES (?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionHomePointModel value) {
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
			}
		};
		this.__deletionAdapterOfMissionHomePointModel = new EntityDeletionOrUpdateAdapter<MissionHomePointModel>(__db) {
			@Override
			protected String createQuery() {
				return "DELETE FROM `MissionHomePointModel` WHERE `uuid` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionHomePointModel value) {
				if (value.getUuid() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getUuid());
				}
			}
		};
		this.__updateAdapterOfMissionHomePointModel = new EntityDeletionOrUpdateAdapter<MissionHomePointModel>(__db) {
			@Override
			protected String createQuery() {
				// uuid is bound twice from the same getter, once as the new value and once in the
				// WHERE clause. The row is therefore matched by its current uuid and the key is
				// rewritten unchanged; for example, uuid "a" binds ?1 = "a" and ?3 = "a".
				return "UPDATE OR REPLACE `MissionHomePointModel` SET `uuid` = ?,`foreign_key_id` = ? WHERE `uuid` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionHomePointModel value) {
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
				if (value.getUuid() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getUuid());
				}
			}
		};
		this.__updateOrAbortAdapterOfMissionHomePointModel = new EntityDeletionOrUpdateAdapter<MissionHomePointModel>(__db) {
			@Override
			protected String createQuery() {
				return "UPDATE OR ABORT `MissionHomePointModel` SET `uuid` = ?,`foreign_key_id` = ? WHERE `uuid` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionHomePointModel value) {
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
				if (value.getUuid() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getUuid());
				}
			}
		};
		this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				String _query = "delete from MissionHomePointModel where foreign_key_id=?";
				return _query;
			}
		};
	}

	@Override
	public void insert(MissionHomePointModel... obj) {
		// Fails fast if the caller is inside a suspending transaction. The
		// begin/setTransactionSuccessful/end sequence commits only when the adapter returns
		// without throwing.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfMissionHomePointModel.insert(obj);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insert(List<? extends MissionHomePointModel> list) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertOrAbortAdapterOfMissionHomePointModel.insert(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(MissionHomePointModel obj) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Matches on uuid alone; the other fields of obj are ignored, and a uuid with no
			// stored row deletes nothing without an error.
			__deletionAdapterOfMissionHomePointModel.handle(obj);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(List<? extends MissionHomePointModel> list) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__deletionAdapterOfMissionHomePointModel.handleMultiple(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(MissionHomePointModel obj) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateAdapterOfMissionHomePointModel.handle(obj);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(List<? extends MissionHomePointModel> list) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateOrAbortAdapterOfMissionHomePointModel.handleMultiple(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(String whereId) {
		__db.assertNotSuspendingTransaction();
		// The argument is bound before the transaction opens. The outer finally hands the
		// statement back even if the delete throws, so later calls can acquire it again.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
		int _argIndex = 1;
		// A null whereId binds NULL, and foreign_key_id=NULL is never true in SQL, so nothing is
		// deleted.
		if (whereId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, whereId);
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
			__preparedStmtOfDelete.release(_stmt);
		}
	}

	@Override
	public MissionHomePoint2Coordinate3D queryMissionHomePointByParentUUID(String parentUUID) {
		final String _sql = "select * from  MissionHomePointModel where foreign_key_id=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (parentUUID == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, parentUUID);
		}
		__db.assertNotSuspendingTransaction();
		// The home-point query and the Coordinate3DModel query in the helper both run in this one
		// transaction, so they read the same database state.
		__db.beginTransaction();
		try {
			final MissionHomePoint2Coordinate3D _result;
			final Cursor _cursorIndexDetection = DBUtil.query(__db, _statement, true, null);
			try {
				final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "uuid");
				final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "foreign_key_id");
				// Keys are home-point uuids and values start as null for the helper to fill. Null
				// uuids are skipped, and the containsKey check adds each uuid only once, so each
				// one is bound only once.
				final ArrayMap<String, Coordinate3DModel> _collectionCoordinate3DModelIndex = new ArrayMap<String, Coordinate3DModel>();
				while (_cursorIndexDetection.moveToNext()) {
					final String _tmpKey;
					if (_cursorIndexDetection.isNull(_cursorIndexOfUuid)) {
						_tmpKey = null;
					} else {
						_tmpKey = _cursorIndexDetection.getString(_cursorIndexOfUuid);
					}
					if (_tmpKey != null && !_collectionCoordinate3DModelIndex.containsKey(_tmpKey)) {
						_collectionCoordinate3DModelIndex.put(_tmpKey, null);
					}
				}
				// Rewinds the cursor after the key scan so the rows can be read again to build the
				// result.
				_cursorIndexDetection.moveToPosition(-1);
				__fetchRelationshipCoordinate3DModelAscomIxtetoDataBeanEntityCoordinate3DModel(_collectionCoordinate3DModelIndex);
				// Only the first row becomes the result, even when several home points share the
				// parent key. When no row matches, the method returns null.
				if (_cursorIndexDetection.moveToFirst()) {
					final MissionHomePointModel _tmpHomePoint;
					_tmpHomePoint = new MissionHomePointModel();
					final String _tmpUuid;
					if (_cursorIndexDetection.isNull(_cursorIndexOfUuid)) {
						_tmpUuid = null;
					} else {
						_tmpUuid = _cursorIndexDetection.getString(_cursorIndexOfUuid);
					}
					_tmpHomePoint.setUuid(_tmpUuid);
					final String _tmpForeign_key_id;
					if (_cursorIndexDetection.isNull(_cursorIndexOfForeignKeyId)) {
						_tmpForeign_key_id = null;
					} else {
						_tmpForeign_key_id = _cursorIndexDetection.getString(_cursorIndexOfForeignKeyId);
					}
					_tmpHomePoint.setForeign_key_id(_tmpForeign_key_id);
					final Coordinate3DModel _tmpMCoordinate3DModel;
					final String _tmpKey;
					if (_cursorIndexDetection.isNull(_cursorIndexOfUuid)) {
						_tmpKey = null;
					} else {
						_tmpKey = _cursorIndexDetection.getString(_cursorIndexOfUuid);
					}
					// The coordinate stays null when the uuid is null or when no Coordinate3DModel
					// row has this uuid as its foreign_key_id.
					if (_tmpKey != null) {
						_tmpMCoordinate3DModel = _collectionCoordinate3DModelIndex.get(_tmpKey);
					} else {
						_tmpMCoordinate3DModel = null;
					}
					_result = new MissionHomePoint2Coordinate3D(_tmpHomePoint, _tmpMCoordinate3DModel);
				} else {
					_result = null;
				}
				// Marked successful only after the result is built, so an exception while reading
				// rolls the transaction back before the cursor closes.
				__db.setTransactionSuccessful();
				return _result;
			} finally {
				_cursorIndexDetection.close();
				_statement.release();
			}
		} finally {
			__db.endTransaction();
		}
	}

	// Replaces each null value in _map with the Coordinate3DModel whose foreign_key_id equals the
	// key, and leaves keys with no match as null. When several coordinates share a key, the last
	// row read overwrites the earlier ones.
	private void __fetchRelationshipCoordinate3DModelAscomIxtetoDataBeanEntityCoordinate3DModel(
			final ArrayMap<String, Coordinate3DModel> _map) {
		final Set<String> __mapKeySet = _map.keySet();
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// Too many keys for a single query: fetch in chunks.
		if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
			RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
				__fetchRelationshipCoordinate3DModelAscomIxtetoDataBeanEntityCoordinate3DModel(map);
				return Unit.INSTANCE;
			});
			return;
		}
		// Builds one IN list with a placeholder for each key. For example, three keys give IN
		// (?,?,?), bound at indices 1 to 3 in key-set order.
		StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT `uuid`,`foreign_key_id`,`index`,`latitude`,`longitude`,`altitude`,`height`,`type`,`coordinateType`,`isSelected` FROM `Coordinate3DModel` WHERE `foreign_key_id` IN (");
		final int _inputSize = __mapKeySet.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (String _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			// If foreign_key_id is missing from the result, rows cannot be matched to keys, so the
			// map is returned unchanged.
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "foreign_key_id");
			if (_itemKeyIndex == -1) {
				return;
			}
			// These fixed indices follow the column order in the SELECT above and must change if
			// that list changes.
			final int _cursorIndexOfUuid = 0;
			final int _cursorIndexOfForeignKeyId = 1;
			final int _cursorIndexOfIndex = 2;
			final int _cursorIndexOfLatitude = 3;
			final int _cursorIndexOfLongitude = 4;
			final int _cursorIndexOfAltitude = 5;
			final int _cursorIndexOfHeight = 6;
			final int _cursorIndexOfType = 7;
			final int _cursorIndexOfCoordinateType = 8;
			final int _cursorIndexOfIsSelected = 9;
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				if (_cursor.isNull(_itemKeyIndex)) {
					_tmpKey = null;
				} else {
					_tmpKey = _cursor.getString(_itemKeyIndex);
				}
				// Skips rows whose key is null or was not requested.
				if (_tmpKey != null && _map.containsKey(_tmpKey)) {
					final Coordinate3DModel _item_1;
					_item_1 = new Coordinate3DModel();
					final String _tmpUuid;
					if (_cursor.isNull(_cursorIndexOfUuid)) {
						_tmpUuid = null;
					} else {
						_tmpUuid = _cursor.getString(_cursorIndexOfUuid);
					}
					_item_1.setUuid(_tmpUuid);
					final String _tmpForeign_key_id;
					if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
						_tmpForeign_key_id = null;
					} else {
						_tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
					}
					_item_1.setForeign_key_id(_tmpForeign_key_id);
					final int _tmpIndex;
					_tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
					_item_1.setIndex(_tmpIndex);
					final double _tmpLatitude;
					_tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
					_item_1.setLatitude(_tmpLatitude);
					final double _tmpLongitude;
					_tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
					_item_1.setLongitude(_tmpLongitude);
					final double _tmpAltitude;
					_tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
					_item_1.setAltitude(_tmpAltitude);
					final double _tmpHeight;
					_tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
					_item_1.setHeight(_tmpHeight);
					final int _tmpType;
					_tmpType = _cursor.getInt(_cursorIndexOfType);
					_item_1.setType(_tmpType);
					final int _tmpCoordinateType;
					_tmpCoordinateType = _cursor.getInt(_cursorIndexOfCoordinateType);
					_item_1.setCoordinateType(_tmpCoordinateType);
					final boolean _tmpIsSelected;
					final int _tmp;
					_tmp = _cursor.getInt(_cursorIndexOfIsSelected);
					// isSelected is stored as an integer, and any nonzero value reads as true: 1
					// or 2 give true, 0 gives false.
					_tmpIsSelected = _tmp != 0;
					_item_1.setSelected(_tmpIsSelected);
					_map.put(_tmpKey, _item_1);
				}
			}
		} finally {
			_cursor.close();
		}
	}

	// Every column maps to a string, int, double or boolean, so no type converters are needed.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}

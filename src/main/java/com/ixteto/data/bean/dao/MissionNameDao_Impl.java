/*
 * Stores MissionNameModel rows in a Room database, keyed by sId, and searches them by mission
 * name. Every write method runs its adapter inside its own transaction on __db. Single-object
 * insert and update resolve key clashes with REPLACE, while the list variants use ABORT, so one
 * clash rolls back the whole batch. nameLike runs one substring query on missionName without an
 * explicit transaction and builds each row through the four-argument MissionNameModel constructor.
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

import com.ixteto.data.bean.entity.MissionNameModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionNameDao_Impl implements MissionNameDao {
	// Database that every query and transaction runs against; it is set once in the constructor
	// and never replaced.
	private final RoomDatabase __db;

	// Used only by insert(varargs); a row whose key already exists replaces the stored one instead
	// of failing.
	private final EntityInsertionAdapter<MissionNameModel> __insertionAdapterOfMissionNameModel;

	// Used only by insert(List); a key clash throws, so the transaction is not marked successful
	// and every row in the list is rolled back.
	private final EntityInsertionAdapter<MissionNameModel> __insertOrAbortAdapterOfMissionNameModel;

	private final EntityDeletionOrUpdateAdapter<MissionNameModel> __deletionAdapterOfMissionNameModel;

	private final EntityDeletionOrUpdateAdapter<MissionNameModel> __updateAdapterOfMissionNameModel;

	private final EntityDeletionOrUpdateAdapter<MissionNameModel> __updateOrAbortAdapterOfMissionNameModel;

	public MissionNameDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfMissionNameModel = new EntityInsertionAdapter<MissionNameModel>(__db) {
			@Override
			protected String createQuery() {
				// nullif turns a bound sId of 0 into NULL, so a model whose sId is still 0 is not
				// stored with the literal key 0. Any other value is inserted as given.
				return "INSERT OR REPLACE INTO `MissionNameModel` (`sId`,`foreign_key_id`,`missionName`,`missionLocation`) VALUES (nullif(?, 0),?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionNameModel value) {
				// sId is bound with no null check; the null checks apply only to the three string
				// columns.
				stmt.bindLong(1, value.getSId());
				if (value.getForeign_key_id() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getForeign_key_id());
				}
				if (value.getMissionName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getMissionName());
				}
				if (value.getMissionLocation() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getMissionLocation());
				}
			}
		};
		this.__insertOrAbortAdapterOfMissionNameModel = new EntityInsertionAdapter<MissionNameModel>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR ABORT INTO `MissionNameModel` (`sId`,`foreign_key_id`,`missionName`,`missionLocation`) VALUES (nullif(?, 0),?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionNameModel value) {
				stmt.bindLong(1, value.getSId());
				if (value.getForeign_key_id() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getForeign_key_id());
				}
				if (value.getMissionName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getMissionName());
				}
				if (value.getMissionLocation() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getMissionLocation());
				}
			}
		};
		this.__deletionAdapterOfMissionNameModel = new EntityDeletionOrUpdateAdapter<MissionNameModel>(__db) {
			@Override
			protected String createQuery() {
				// Only sId identifies the row, and the other fields of the model passed in are
				// ignored.
				return "DELETE FROM `MissionNameModel` WHERE `sId` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionNameModel value) {
				stmt.bindLong(1, value.getSId());
			}
		};
		this.__updateAdapterOfMissionNameModel = new EntityDeletionOrUpdateAdapter<MissionNameModel>(__db) {
			@Override
			protected String createQuery() {
				// sId is bound at positions 1 and 5 from the same getter, so the row is located by
				// its current sId and the key is written back unchanged. For example, sId 7 gives
				// SET sId = 7 … WHERE sId = 7.
				return "UPDATE OR REPLACE `MissionNameModel` SET `sId` = ?,`foreign_key_id` = ?,`missionName` = ?,`missionLocation` = ? WHERE `sId` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionNameModel value) {
				stmt.bindLong(1, value.getSId());
				if (value.getForeign_key_id() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getForeign_key_id());
				}
				if (value.getMissionName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getMissionName());
				}
				if (value.getMissionLocation() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getMissionLocation());
				}
				stmt.bindLong(5, value.getSId());
			}
		};
		// Used only by update(List); a constraint clash throws and rolls back every row in the
		// list instead of replacing rows.
		this.__updateOrAbortAdapterOfMissionNameModel = new EntityDeletionOrUpdateAdapter<MissionNameModel>(__db) {
			@Override
			protected String createQuery() {
				return "UPDATE OR ABORT `MissionNameModel` SET `sId` = ?,`foreign_key_id` = ?,`missionName` = ?,`missionLocation` = ? WHERE `sId` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, MissionNameModel value) {
				stmt.bindLong(1, value.getSId());
				if (value.getForeign_key_id() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getForeign_key_id());
				}
				if (value.getMissionName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getMissionName());
				}
				if (value.getMissionLocation() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getMissionLocation());
				}
				stmt.bindLong(5, value.getSId());
			}
		};
	}

	@Override
	public void insert(MissionNameModel... obj) {
		// Fails fast if the caller is inside a suspending transaction. The adapter's work is
		// committed only if it returns without throwing.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfMissionNameModel.insert(obj);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insert(List<? extends MissionNameModel> list) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertOrAbortAdapterOfMissionNameModel.insert(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(MissionNameModel obj) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__deletionAdapterOfMissionNameModel.handle(obj);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(List<? extends MissionNameModel> list) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__deletionAdapterOfMissionNameModel.handleMultiple(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(MissionNameModel obj) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateAdapterOfMissionNameModel.handle(obj);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(List<? extends MissionNameModel> list) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// A list update uses ABORT, unlike update(single), which uses REPLACE.
			__updateOrAbortAdapterOfMissionNameModel.handleMultiple(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public List<MissionNameModel> nameLike(String name) {
		// Matches names that contain the argument anywhere; for example, "lake" matches "North
		// lake survey". A null name makes the pattern NULL, so no rows match, and % or _ in the
		// argument act as wildcards.
		final String _sql = "select * from MissionNameModel where missionName like '%'||?||'%'  ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (name == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, name);
		}
		// A single read needs no explicit transaction. The finally closes the cursor and then
		// releases the statement, even if mapping a row throws.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
			final int _cursorIndexOfForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_key_id");
			final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
			final int _cursorIndexOfMissionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "missionLocation");
			// Sized to the row count up front; when nothing matches, the method returns an empty
			// list, never null.
			final List<MissionNameModel> _result = new ArrayList<MissionNameModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MissionNameModel _item;
				final int _tmpSId;
				_tmpSId = _cursor.getInt(_cursorIndexOfSId);
				final String _tmpForeign_key_id;
				if (_cursor.isNull(_cursorIndexOfForeignKeyId)) {
					_tmpForeign_key_id = null;
				} else {
					_tmpForeign_key_id = _cursor.getString(_cursorIndexOfForeignKeyId);
				}
				final String _tmpMissionName;
				if (_cursor.isNull(_cursorIndexOfMissionName)) {
					_tmpMissionName = null;
				} else {
					_tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
				}
				final String _tmpMissionLocation;
				if (_cursor.isNull(_cursorIndexOfMissionLocation)) {
					_tmpMissionLocation = null;
				} else {
					_tmpMissionLocation = _cursor.getString(_cursorIndexOfMissionLocation);
				}
				// Values go to the constructor in column order: sId, foreign_key_id, missionName,
				// missionLocation.
				_item = new MissionNameModel(_tmpSId,_tmpForeign_key_id,_tmpMissionName,_tmpMissionLocation);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Every column maps to an int or a string, so no type converters are needed.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}

/*
 * Stores and reads flight-record sync rows in the FlightRecordSyncModel table through Room. Three
 * statement adapters are built once in the constructor and write single rows. A raw query reads
 * rows back into model objects. Each write method opens its own transaction on the shared
 * RoomDatabase, runs one adapter, marks success and ends the transaction in a finally block, so a
 * statement that throws leaves the table unchanged. The read borrows a pooled query, maps the
 * cursor column by column, and always closes the cursor and releases the query.
 */
package com.ixteto.data.bean.dao.flightrecord;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlightRecordSyncDao_Impl implements FlightRecordSyncDao {
  private final RoomDatabase db;

  /**
   * Insert with OR ABORT, used by insertRecord; it binds the five columns in the order of its
   * column list.
   */
  private final EntityInsertionAdapter<FlightRecordSyncModel> __insertionAdapterOfFlightRecordSyncModel;

  private final EntityDeletionOrUpdateAdapter<FlightRecordSyncModel> __deletionAdapterOfFlightRecordSyncModel;

  private final EntityDeletionOrUpdateAdapter<FlightRecordSyncModel> __updateAdapterOfFlightRecordSyncModel;

  public FlightRecordSyncDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFlightRecordSyncModel = new EntityInsertionAdapter<FlightRecordSyncModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `FlightRecordSyncModel` (`id`,`syncState`,`filepath`,`flightPlatform`,`user`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightRecordSyncModel value) {
        // A null id is written as NULL, which lets SQLite pick the key if id is an integer primary
        // key. An id that already exists makes OR ABORT throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getSyncState());
        if (value.getFilepath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilepath());
        }
        stmt.bindLong(4, value.getFlightPlatform());
        if (value.getUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser());
        }
      }
    };
    this.__deletionAdapterOfFlightRecordSyncModel = new EntityDeletionOrUpdateAdapter<FlightRecordSyncModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `FlightRecordSyncModel` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightRecordSyncModel value) {
        // A null id compares as unknown in SQL, so the delete matches no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFlightRecordSyncModel = new EntityDeletionOrUpdateAdapter<FlightRecordSyncModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `FlightRecordSyncModel` SET `id` = ?,`syncState` = ?,`filepath` = ?,`flightPlatform` = ?,`user` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightRecordSyncModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getSyncState());
        if (value.getFilepath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilepath());
        }
        stmt.bindLong(4, value.getFlightPlatform());
        if (value.getUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser());
        }
        // Position 6 repeats the id for the WHERE clause, so the id in SET equals the id matched
        // and the key does not change. A null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public long insertRecord(FlightRecordSyncModel record) {
    // Room's guard that rejects this blocking call when it is made from within a suspending
    // transaction's context.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the new row id. On a key conflict the call throws before setTransactionSuccessful,
      // so endTransaction rolls the insert back.
      long _result = this.__insertionAdapterOfFlightRecordSyncModel.insertAndReturnId(record);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits only if setTransactionSuccessful ran; after any exception the transaction is
      // rolled back.
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(FlightRecordSyncModel record) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfFlightRecordSyncModel.handle(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateRecord(FlightRecordSyncModel record) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfFlightRecordSyncModel.handle(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<FlightRecordSyncModel> queryRecordAll(String user, int state) {
    // Selects rows owned by the caller or by the shared user_default owner, minus one sync state.
    // For example, user u1 with state 2 returns rows whose user is u1 or user_default and whose
    // syncState is anything but 2. A null user binds NULL, and user=NULL is never true, so only
    // user_default rows match.
    final String _sql = "select * from FlightRecordSyncModel where (user=? or user = 'user_default') and syncState !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    this.db.assertNotSuspendingTransaction();
    // The false flag asks for no in-memory copy and the null signal means no cancellation, so the
    // cursor stays live until it is closed below.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFlightPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "flightPlatform");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final List<FlightRecordSyncModel> _result = new ArrayList<FlightRecordSyncModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlightRecordSyncModel _item;
        final Integer _tmpId;
        // Checks for NULL first so that a stored NULL id stays null in the model instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpSyncState;
        _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        final int _tmpFlightPlatform;
        _tmpFlightPlatform = _cursor.getInt(_cursorIndexOfFlightPlatform);
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        _item = new FlightRecordSyncModel(_tmpId,_tmpSyncState,_tmpFilepath,_tmpFlightPlatform,_tmpUser);
        _result.add(_item);
      }
      // Empty when no row matches; never null.
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool, so it must not be touched after this.
      _statement.release();
    }
  }

  /**
   * Empty because every column here binds as an integer or a string without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

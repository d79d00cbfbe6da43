/*
 * Stores and reads downloaded media records in the DOWNLOADED_MEDIA table through Room. Inserts go
 * through a prepared insertion adapter, and name-based deletes go through __execute; each call
 * runs in its own transaction. Reads go through __queryList, which binds the arguments, walks the
 * cursor and turns each row into a model with __entityFromCursor. Name lookups take the first
 * matching row. Every call is synchronous and returns only after the database work is done.
 */
package com.ixteto.data.album.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.album.entity.DownloadedMediaModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `DOWNLOADED_MEDIA` table. Every write runs in its own transaction; the bind positions
 * of each adapter follow the column order of its SQL text, and queries take their values as
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedMediaDao_Impl implements DownloadedMediaDao {
  // Room database that opens every transaction, compiles every statement and runs every query
  // below.
  private final RoomDatabase __db;

  // Prepared insert reused by both insert and inserts; bind writes each model field to the
  // placeholder at the same position in the column list.
  private final EntityInsertionAdapter<DownloadedMediaModel> __insertionAdapterOfDownloadedMediaModel;

  private final EntityDeletionOrUpdateAdapter<DownloadedMediaModel> __deletionAdapterOfDownloadedMediaModel;

  private final EntityDeletionOrUpdateAdapter<DownloadedMediaModel> __updateAdapterOfDownloadedMediaModel;

  public DownloadedMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedMediaModel = new EntityInsertionAdapter<DownloadedMediaModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row whose key or unique column clashes before writing, so
        // re-inserting a known id overwrites that row. nullif(?, 0) stores an id of 0 as NULL,
        // which lets SQLite pick a new key when id is an integer primary key; an id of 7 is
        // written as 7.
        return "INSERT OR REPLACE INTO `DOWNLOADED_MEDIA` (`name`,`codingType`,`duration`,`fileType`,`fps`,`height`,`mediaType`,`size`,`width`,`original_timestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedMediaModel value) {
        // Null strings need bindNull; positions 1 and 2 are name and codingType in the column
        // list.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCodingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodingType());
        }
        // Positions 3 to 10 follow duration, fileType, fps, height, mediaType, size, width,
        // original_timestamp; reordering these without the SQL would put values into the wrong
        // columns.
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getFileType());
        stmt.bindLong(5, value.getFps());
        stmt.bindLong(6, value.getHeight());
        stmt.bindLong(7, value.getMediaType());
        stmt.bindLong(8, value.getSize());
        stmt.bindLong(9, value.getWidth());
        stmt.bindLong(10, value.getOriginalTimestamp());
        // Position 11 feeds nullif, so 0 here means that SQLite should assign the id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__deletionAdapterOfDownloadedMediaModel = new EntityDeletionOrUpdateAdapter<DownloadedMediaModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DOWNLOADED_MEDIA` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedMediaModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadedMediaModel = new EntityDeletionOrUpdateAdapter<DownloadedMediaModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `DOWNLOADED_MEDIA` SET `name` = ?,`codingType` = ?,`duration` = ?,`fileType` = ?,`fps` = ?,`height` = ?,`mediaType` = ?,`size` = ?,`width` = ?,`original_timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedMediaModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCodingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodingType());
        }
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getFileType());
        stmt.bindLong(5, value.getFps());
        stmt.bindLong(6, value.getHeight());
        stmt.bindLong(7, value.getMediaType());
        stmt.bindLong(8, value.getSize());
        stmt.bindLong(9, value.getWidth());
        stmt.bindLong(10, value.getOriginalTimestamp());
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(final DownloadedMediaModel list) {
    // Room's guard against running this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadedMediaModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserts(final List<DownloadedMediaModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element keeps none of
      // them; an empty list writes nothing.
      __insertionAdapterOfDownloadedMediaModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadedMediaModel getMedia(final String name) {
    // When several rows share the name, the first row the cursor yields wins; no match gives null.
    final List<DownloadedMediaModel> _list = __queryList("SELECT * FROM `DOWNLOADED_MEDIA` WHERE `name` = ?", name);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<DownloadedMediaModel> getAllMedias() {
    // Gives an empty list, never null, when the table has no rows.
    return __queryList("SELECT * FROM `DOWNLOADED_MEDIA`");
  }

  @Override
  public int getDuration(final String name) {
    final List<DownloadedMediaModel> _list = __queryList("SELECT * FROM `DOWNLOADED_MEDIA` WHERE `name` = ?", name);
    // A name with no row gives 0, which a caller cannot tell apart from a stored duration of 0.
    return _list.isEmpty() ? 0 : _list.get(0).getDuration();
  }

  @Override
  public void delete(final String name) {
    // Removes every row with this name; a null name binds NULL, and `= NULL` matches no row.
    __execute("DELETE FROM `DOWNLOADED_MEDIA` WHERE `name` = ?", name);
  }

  /**
   * Builds one DownloadedMediaModel from the cursor's current row; the cursor must hold every column of the table.
   */
  private static DownloadedMediaModel __entityFromCursor(final Cursor _cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so a query
    // narrower than SELECT * fails here.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCodingType = CursorUtil.getColumnIndexOrThrow(_cursor, "codingType");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
    final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
    final int _cursorIndexOfOriginalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "original_timestamp");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // Only the two string columns are null-checked. size, original_timestamp and id are read as
    // long and the rest as int, in the order the model's constructor takes them.
    final DownloadedMediaModel _item = new DownloadedMediaModel(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfCodingType) ? null : _cursor.getString(_cursorIndexOfCodingType), _cursor.getInt(_cursorIndexOfDuration), _cursor.getInt(_cursorIndexOfFileType), _cursor.getInt(_cursorIndexOfFps), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfMediaType), _cursor.getLong(_cursorIndexOfSize), _cursor.getInt(_cursorIndexOfWidth), _cursor.getLong(_cursorIndexOfOriginalTimestamp), _cursor.getLong(_cursorIndexOfId));
    return _item;
  }

  /**
   * Runs a query with String arguments and returns every row.
   */
  private List<DownloadedMediaModel> __queryList(final String _sql, final Object... args) {
    // acquire takes a pooled statement sized for args.length placeholders; the finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // SQLite positions start at 1, hence i + 1. Null binds NULL, a Number binds its longValue (a
    // Double 2.9 becomes 2), and anything else binds its toString; getMedia("clip") binds "clip"
    // at position 1.
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        _statement.bindNull(i + 1);
      } else if (arg instanceof Number) {
        _statement.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        _statement.bindString(i + 1, arg.toString());
      }
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list for the full row count up front.
      final List<DownloadedMediaModel> _result = new ArrayList<DownloadedMediaModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on success or on a throw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a write statement with String arguments in a transaction.
   */
  private void __execute(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    // compileStatement gives a fresh statement that this method must close itself.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        _stmt.bindNull(i + 1);
      } else if (arg instanceof Number) {
        _stmt.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        _stmt.bindString(i + 1, arg.toString());
      }
    }
    // Binding runs before the transaction opens; only the execution is inside it, and a throw
    // there rolls it back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended first, then the statement is closed; a close failure is ignored
      // because the write is already committed or rolled back.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Room reads this list to learn which type converters the DAO needs; the empty list means none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

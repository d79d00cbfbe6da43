/*
 * Runs the DAO's SQL on the given RoomDatabase. Each write goes through a prepared adapter or
 * shared statement inside its own transaction, which rolls back when the write throws. queryAll
 * reads every row into new CountryFeatureModel objects. The adapters and the statement are made
 * once in the constructor and reused by every call.
 */
package com.ixteto.drone.sdk.vmodelx.module.countrycode.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.drone.sdk.vmodelx.module.countrycode.entity.CountryFeatureModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CountryCodeDao in the form Room generates for its annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryCodeDao_Impl implements CountryCodeDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT: inserting an id that already exists throws a constraint error, and that
  // insert's transaction rolls back instead of replacing the row.
  private final EntityInsertionAdapter<CountryFeatureModel> __insertionAdapterOfCountryFeatureModel;

  // Deletes by primary key only. The other fields of the passed model are not compared, and an id
  // with no row deletes nothing without error.
  private final EntityDeletionOrUpdateAdapter<CountryFeatureModel> __deletionAdapterOfCountryFeatureModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryFeatureModel = new EntityInsertionAdapter<CountryFeatureModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CountryFeatureModel` (`id`,`geometry`,`properties`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryFeatureModel value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getGeometry());
        stmt.bindString(3, value.getProperties());
        stmt.bindString(4, value.getType());
      }
    };
    this.__deletionAdapterOfCountryFeatureModel = new EntityDeletionOrUpdateAdapter<CountryFeatureModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CountryFeatureModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryFeatureModel value) {
        stmt.bindString(1, value.getId());
      }
    };
    // One compiled statement is shared across deleteAll calls, and acquire and release there hand
    // it out and take it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CountryFeatureModel";
      }
    };
  }

  @Override
  public void insertCountryFeature(final CountryFeatureModel feature) {
    __db.assertNotSuspendingTransaction();
    // If setTransactionSuccessful is never reached, endTransaction in finally rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryFeatureModel.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CountryFeatureModel> obj) {
    __db.assertNotSuspendingTransaction();
    // The whole list is deleted in one transaction, so a failure partway leaves every row in
    // place.
    __db.beginTransaction();
    try {
      __deletionAdapterOfCountryFeatureModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CountryFeatureModel feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCountryFeatureModel.handle(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryFeatureModel> queryAll() {
    // The statement comes from a shared pool and is released in finally together with the cursor,
    // even when reading a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CountryFeatureModel", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, and a table lacking one of these columns throws
      // here.
      final int _id = _cursor.getColumnIndexOrThrow("id");
      final int _geometry = _cursor.getColumnIndexOrThrow("geometry");
      final int _properties = _cursor.getColumnIndexOrThrow("properties");
      final int _type = _cursor.getColumnIndexOrThrow("type");
      // An empty table gives an empty list, never null.
      final List<CountryFeatureModel> _result = new ArrayList<CountryFeatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryFeatureModel _item = new CountryFeatureModel();
        _item.setId(_cursor.getString(_id));
        _item.setGeometry(_cursor.getString(_geometry));
        _item.setProperties(_cursor.getString(_properties));
        _item.setType(_cursor.getString(_type));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Unlike the database's clearAllTables, this only deletes rows and neither checkpoints nor
    // VACUUMs the file.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No field of CountryFeatureModel needs a converter, and the database class collects this
    // list.
    return Collections.emptyList();
  }
}

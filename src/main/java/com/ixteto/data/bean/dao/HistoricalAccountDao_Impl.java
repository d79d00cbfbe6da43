/*
 * Stores and reads saved login records in the HistoricalAccountModel table through Room. Each
 * write method opens a transaction on the shared database and passes its argument to one of the
 * adapters or shared statements built in the constructor. The transaction commits only if that
 * step returns without throwing. Deletes and updates find a row by serverAddr, port, account and
 * mountPoint, not by deviceId. The isLogining flag splits rows into two groups: two bulk
 * statements clear or delete the flagged rows, and queryAllAccountUnused reads back the unflagged
 * ones.
 */
package com.ixteto.data.bean.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.HistoricalAccountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricalAccountDao_Impl implements HistoricalAccountDao {
    // Every adapter and shared statement below is bound to this database, and each public method
    // opens and ends its transaction on it.
    private final RoomDatabase __db;

    // Used only by the varargs insert. Under REPLACE, a new row that clashes with an existing row
    // on a unique or primary key constraint makes SQLite delete the old row and write the new one.
    private final EntityInsertionAdapter<HistoricalAccountModel> __insertionAdapterOfHistoricalAccountModel;

    // Used only by the list insert. Under ABORT, a clash throws out of the adapter, so the
    // caller's transaction is never marked successful and every row of that list is rolled back.
    private final EntityInsertionAdapter<HistoricalAccountModel> __insertionAdapterOfHistoricalAccountModel_1;

    // Matches rows by the four columns serverAddr, port, account and mountPoint, so a delete
    // removes every row that agrees with the model on all four.
    private final EntityDeletionOrUpdateAdapter<HistoricalAccountModel> __deletionAdapterOfHistoricalAccountModel;

    // Used by the single-object update; REPLACE lets the update overwrite a row it clashes with
    // instead of failing.
    private final EntityDeletionOrUpdateAdapter<HistoricalAccountModel> __updateAdapterOfHistoricalAccountModel;

    // Used by the list update; ABORT makes a clash throw, which rolls back the whole list.
    private final EntityDeletionOrUpdateAdapter<HistoricalAccountModel> __updateAdapterOfHistoricalAccountModel_1;

    // The SQL is compiled once and reused; each call borrows it with acquire() and must hand it
    // back with release().
    private final SharedSQLiteStatement __preparedStmtOfUpdateUsingToUnUse;

    // Shared by all calls to delAccountOnUsing in the same acquire/release way as the statement
    // above.
    private final SharedSQLiteStatement __preparedStmtOfDelAccountOnUsing;

    public HistoricalAccountDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoricalAccountModel = new EntityInsertionAdapter<HistoricalAccountModel>(__db) {
            @Override
            protected String createQuery() {
                // The column order here sets the bind indices 1 to 8 used in bind() below, so the
                // two must change together.
                return "INSERT OR REPLACE INTO `HistoricalAccountModel` (`deviceId`,`serverAddr`,`port`,`account`,`password`,`mountPoint`,`lastLoginTime`,`isLogining`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoricalAccountModel value) {
                // deviceId and lastLoginTime are bound without a null check, while every String
                // column is checked first.
                stmt.bindLong(1, value.getDeviceId());
                // A null field binds SQL NULL explicitly instead of passing null to bindString.
                if (value.getServerAddr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccount());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPassword());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMountPoint());
                }
                stmt.bindLong(7, value.getLastLoginTime());
                final int _tmp;
                // The boolean is stored as the integer 1 or 0. queryAllAccountUnused turns it back
                // into a boolean with a "!= 0" test.
                _tmp = value.isLogining() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.__insertionAdapterOfHistoricalAccountModel_1 = new EntityInsertionAdapter<HistoricalAccountModel>(__db) {
            @Override
            protected String createQuery() {
                // Same columns and binding order as the REPLACE insert above; only the conflict
                // policy differs.
                return "INSERT OR ABORT INTO `HistoricalAccountModel` (`deviceId`,`serverAddr`,`port`,`account`,`password`,`mountPoint`,`lastLoginTime`,`isLogining`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoricalAccountModel value) {
                stmt.bindLong(1, value.getDeviceId());
                if (value.getServerAddr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccount());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPassword());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMountPoint());
                }
                stmt.bindLong(7, value.getLastLoginTime());
                final int _tmp;
                _tmp = value.isLogining() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.__deletionAdapterOfHistoricalAccountModel = new EntityDeletionOrUpdateAdapter<HistoricalAccountModel>(__db) {
            @Override
            protected String createQuery() {
                // With "=", a NULL parameter never matches. A model whose serverAddr, port,
                // account or mountPoint is null therefore deletes no rows.
                return "DELETE FROM `HistoricalAccountModel` WHERE `serverAddr` = ? AND `port` = ? AND `account` = ? AND `mountPoint` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoricalAccountModel value) {
                if (value.getServerAddr() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccount());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMountPoint());
                }
            }
        };
        this.__updateAdapterOfHistoricalAccountModel = new EntityDeletionOrUpdateAdapter<HistoricalAccountModel>(__db) {
            @Override
            protected String createQuery() {
                // The SET list and the WHERE list take their values from the same object. The four
                // match columns are written back with the values used to find the row, so in
                // effect only deviceId, password, lastLoginTime and isLogining can change.
                return "UPDATE OR REPLACE `HistoricalAccountModel` SET `deviceId` = ?,`serverAddr` = ?,`port` = ?,`account` = ?,`password` = ?,`mountPoint` = ?,`lastLoginTime` = ?,`isLogining` = ? WHERE `serverAddr` = ? AND `port` = ? AND `account` = ? AND `mountPoint` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoricalAccountModel value) {
                stmt.bindLong(1, value.getDeviceId());
                if (value.getServerAddr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccount());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPassword());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMountPoint());
                }
                stmt.bindLong(7, value.getLastLoginTime());
                final int _tmp;
                _tmp = value.isLogining() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                // Parameters 9 to 12 repeat the getters bound at 2, 3, 4 and 6. For example, a
                // model with serverAddr "a", port "1", account "u" and mountPoint "m" updates only
                // the row holding exactly those four values.
                if (value.getServerAddr() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAccount());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMountPoint());
                }
            }
        };
        this.__updateAdapterOfHistoricalAccountModel_1 = new EntityDeletionOrUpdateAdapter<HistoricalAccountModel>(__db) {
            @Override
            protected String createQuery() {
                // Same statement and binding as the REPLACE update; only the conflict policy
                // differs.
                return "UPDATE OR ABORT `HistoricalAccountModel` SET `deviceId` = ?,`serverAddr` = ?,`port` = ?,`account` = ?,`password` = ?,`mountPoint` = ?,`lastLoginTime` = ?,`isLogining` = ? WHERE `serverAddr` = ? AND `port` = ? AND `account` = ? AND `mountPoint` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoricalAccountModel value) {
                stmt.bindLong(1, value.getDeviceId());
                if (value.getServerAddr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccount());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPassword());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMountPoint());
                }
                stmt.bindLong(7, value.getLastLoginTime());
                final int _tmp;
                _tmp = value.isLogining() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getServerAddr() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getServerAddr());
                }
                if (value.getPort() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPort());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAccount());
                }
                if (value.getMountPoint() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMountPoint());
                }
            }
        };
        this.__preparedStmtOfUpdateUsingToUnUse = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the flag on every flagged row in one statement; rows already at 0 are
                // untouched.
                final String _query = "update HistoricalAccountModel set isLogining = 0 where isLogining = 1";
                return _query;
            }
        };
        this.__preparedStmtOfDelAccountOnUsing = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose flag is 1, whatever its server, port or account.
                final String _query = "delete from HistoricalAccountModel where isLogining = 1";
                return _query;
            }
        };
    }

    // The whole array is written in one transaction under the REPLACE policy, so a clashing row is
    // replaced instead of failing the call.
    @Override
    public void insert(HistoricalAccountModel... historicalAccountModels) {
        // Room's check that the call is not made from inside a suspending transaction, done before
        // any database work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs its compiled INSERT once per element. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row written
            // so far.
            __insertionAdapterOfHistoricalAccountModel.insert(historicalAccountModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Unlike the varargs overload, this one uses the ABORT adapter. A single clashing element
    // fails the call and undoes the whole list.
    @Override
    public void insert(List<? extends HistoricalAccountModel> historicalAccountModelList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHistoricalAccountModel_1.insert(historicalAccountModelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(HistoricalAccountModel historicalAccountModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() binds the four match columns and runs the DELETE. The row count it returns
            // is thrown away, so deleting a record that does not exist is not reported.
            __deletionAdapterOfHistoricalAccountModel.handle(historicalAccountModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends HistoricalAccountModel> historicalAccountModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is deleted inside the same transaction, so an exception part-way
            // leaves none of them deleted.
            __deletionAdapterOfHistoricalAccountModel.handleMultiple(historicalAccountModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HistoricalAccountModel historicalAccountModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the REPLACE update adapter, so a clash with another row replaces that row
            // instead of throwing.
            __updateAdapterOfHistoricalAccountModel.handle(historicalAccountModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<? extends HistoricalAccountModel> historicalAccountModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the ABORT adapter, so the list version throws on a clash and rolls back all
            // elements, unlike the single-object update.
            __updateAdapterOfHistoricalAccountModel_1.handleMultiple(historicalAccountModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUsingToUnUse() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It goes back to the shared statement even if beginning, running or ending the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsingToUnUse.acquire();
        try {
            __db.beginTransaction();
            try {
                // The affected-row count is ignored; running with no flagged rows is a no-op.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateUsingToUnUse.release(_stmt);
        }
    }

    @Override
    public void delAccountOnUsing() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release nesting as updateUsingToUnUse; only the SQL
        // differs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelAccountOnUsing.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelAccountOnUsing.release(_stmt);
        }
    }

    @Override
    public List<HistoricalAccountModel> queryAllAccountUnused() {
        final String _sql = "select * from HistoricalAccountModel where isLogining = 0";
        // The query has no "?" placeholders, hence zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs outside any transaction. The false argument asks for no cursor copy, and
        // null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here rather than on each row.
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfMountPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPoint");
            final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
            final int _cursorIndexOfIsLogining = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogining");
            // The list is sized from the cursor's row count; an empty result returns an empty
            // list, never null.
            final List<HistoricalAccountModel> _result = new ArrayList<HistoricalAccountModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistoricalAccountModel _item;
                _item = new HistoricalAccountModel();
                final int _tmpDeviceId;
                // deviceId is read back as an int even though it is bound with bindLong on writes.
                _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);
                final String _tmpServerAddr;
                // Each String column is checked for SQL NULL so that the model field becomes null
                // instead of whatever getString gives for NULL.
                if (_cursor.isNull(_cursorIndexOfServerAddr)) {
                    _tmpServerAddr = null;
                } else {
                    _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
                }
                _item.setServerAddr(_tmpServerAddr);
                final String _tmpPort;
                if (_cursor.isNull(_cursorIndexOfPort)) {
                    _tmpPort = null;
                } else {
                    _tmpPort = _cursor.getString(_cursorIndexOfPort);
                }
                _item.setPort(_tmpPort);
                final String _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                }
                _item.setAccount(_tmpAccount);
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                _item.setPassword(_tmpPassword);
                final String _tmpMountPoint;
                if (_cursor.isNull(_cursorIndexOfMountPoint)) {
                    _tmpMountPoint = null;
                } else {
                    _tmpMountPoint = _cursor.getString(_cursorIndexOfMountPoint);
                }
                _item.setMountPoint(_tmpMountPoint);
                final long _tmpLastLoginTime;
                _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
                _item.setLastLoginTime(_tmpLastLoginTime);
                final boolean _tmpIsLogining;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLogining);
                // Any nonzero stored value reads as true. Because the query keeps only rows where
                // isLogining = 0, every returned item here gets false.
                _tmpIsLogining = _tmp != 0;
                _item.setLogining(_tmpIsLogining);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query object is released, on both the normal
            // path and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: no type converters are needed, because every column maps directly to
    // a long or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Stores Interesting2PointModel link rows that pair an interesting_point_Id with a point_Id, keyed
 * by sId. Every write method opens a transaction on the shared database, hands its argument to one
 * of the adapters built in the constructor, and commits only if that adapter returns without
 * throwing. Deletes and updates find rows by sId alone. The single and list variants of insert and
 * update differ in conflict policy: the varargs insert and single update use REPLACE, while the
 * list overloads use ABORT.
 */
package com.ixteto.data.bean.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixteto.data.bean.entity.Interesting2PointModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Interesting2PointDao_Impl implements Interesting2PointDao {
    // Every adapter below is bound to this database, and each public method opens and ends its
    // transaction on it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Interesting2PointModel> __insertionAdapterOfInteresting2PointModel;

    // The ABORT insert used by the list overload; a clash throws and the list's transaction rolls
    // back.
    private final EntityInsertionAdapter<Interesting2PointModel> __insertionAdapterOfInteresting2PointModel_1;

    // Finds rows by sId only; the two string columns play no part in deletion.
    private final EntityDeletionOrUpdateAdapter<Interesting2PointModel> __deletionAdapterOfInteresting2PointModel;

    private final EntityDeletionOrUpdateAdapter<Interesting2PointModel> __updateAdapterOfInteresting2PointModel;

    // The ABORT update used by the list overload, so one clash undoes every element of the list.
    private final EntityDeletionOrUpdateAdapter<Interesting2PointModel> __updateAdapterOfInteresting2PointModel_1;

    public Interesting2PointDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInteresting2PointModel = new EntityInsertionAdapter<Interesting2PointModel>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an sId of 0 into NULL. A new model left at sId 0 is therefore
                // inserted with a NULL key, which SQLite fills with a fresh rowid when sId is an
                // integer primary key. Any other value, such as 7, is written as given.
                return "INSERT OR REPLACE INTO `Interesting2PointModel` (`sId`,`interesting_point_Id`,`point_Id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Interesting2PointModel value) {
                // sId is bound directly; the SQL, not this code, decides what 0 means.
                stmt.bindLong(1, value.getSId());
                if (value.getInteresting_point_Id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInteresting_point_Id());
                }
                if (value.getPoint_Id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPoint_Id());
                }
            }
        };
        this.__insertionAdapterOfInteresting2PointModel_1 = new EntityInsertionAdapter<Interesting2PointModel>(__db) {
            @Override
            protected String createQuery() {
                // Same columns and nullif handling as the REPLACE insert; only the conflict policy
                // differs.
                return "INSERT OR ABORT INTO `Interesting2PointModel` (`sId`,`interesting_point_Id`,`point_Id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Interesting2PointModel value) {
                stmt.bindLong(1, value.getSId());
                if (value.getInteresting_point_Id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInteresting_point_Id());
                }
                if (value.getPoint_Id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPoint_Id());
                }
            }
        };
        this.__deletionAdapterOfInteresting2PointModel = new EntityDeletionOrUpdateAdapter<Interesting2PointModel>(__db) {
            @Override
            protected String createQuery() {
                // An sId of 0 matches no row written by these inserts, since nullif never stores 0
                // there.
                return "DELETE FROM `Interesting2PointModel` WHERE `sId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Interesting2PointModel value) {
                stmt.bindLong(1, value.getSId());
            }
        };
        this.__updateAdapterOfInteresting2PointModel = new EntityDeletionOrUpdateAdapter<Interesting2PointModel>(__db) {
            @Override
            protected String createQuery() {
                // sId is bound both as the new value and as the key, so this statement cannot move
                // a row to another sId. It rewrites only the two id columns.
                return "UPDATE OR REPLACE `Interesting2PointModel` SET `sId` = ?,`interesting_point_Id` = ?,`point_Id` = ? WHERE `sId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Interesting2PointModel value) {
                stmt.bindLong(1, value.getSId());
                if (value.getInteresting_point_Id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInteresting_point_Id());
                }
                if (value.getPoint_Id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPoint_Id());
                }
                // Parameter 4 repeats parameter 1, as the WHERE clause needs the same key the SET
                // clause writes.
                stmt.bindLong(4, value.getSId());
            }
        };
        this.__updateAdapterOfInteresting2PointModel_1 = new EntityDeletionOrUpdateAdapter<Interesting2PointModel>(__db) {
            @Override
            protected String createQuery() {
                // Same statement and binding as the REPLACE update; only the conflict policy
                // differs.
                return "UPDATE OR ABORT `Interesting2PointModel` SET `sId` = ?,`interesting_point_Id` = ?,`point_Id` = ? WHERE `sId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Interesting2PointModel value) {
                stmt.bindLong(1, value.getSId());
                if (value.getInteresting_point_Id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInteresting_point_Id());
                }
                if (value.getPoint_Id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPoint_Id());
                }
                stmt.bindLong(4, value.getSId());
            }
        };
    }

    @Override
    public void insert(Interesting2PointModel... interesting2PointModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is inserted in this one transaction. Under REPLACE, an element whose
            // sId already exists replaces that row.
            __insertionAdapterOfInteresting2PointModel.insert(interesting2PointModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends Interesting2PointModel> interesting2PointModelList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any clash throws out of the adapter, setTransactionSuccessful is skipped, and
            // endTransaction rolls back every row of the list.
            __insertionAdapterOfInteresting2PointModel_1.insert(interesting2PointModelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Interesting2PointModel interesting2PointModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() binds only sId and runs the DELETE. The returned row count is discarded, so
            // a missing row is not reported.
            __deletionAdapterOfInteresting2PointModel.handle(interesting2PointModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends Interesting2PointModel> interesting2PointModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletions share one transaction, so an exception part-way leaves no element
            // deleted.
            __deletionAdapterOfInteresting2PointModel.handleMultiple(interesting2PointModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(Interesting2PointModel interesting2PointModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the REPLACE adapter, so an update that clashes with another row replaces that
            // row instead of failing.
            __updateAdapterOfInteresting2PointModel.handle(interesting2PointModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<? extends Interesting2PointModel> interesting2PointModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the ABORT adapter, so a clash on any element throws and rolls back the whole
            // list.
            __updateAdapterOfInteresting2PointModel_1.handleMultiple(interesting2PointModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns an empty list because no type converters are needed for these columns.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

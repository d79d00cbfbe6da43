/*
 * Turns a lambda into a Room Migration between two schema versions, backed by IxtetoMigrationImpl,
 * which logs each run.
 */
package com.ixteto.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun IxtetoMigration(startVersion: Int, endVersion: Int, migrate: (database: SupportSQLiteDatabase) -> Unit): Migration {
    return IxtetoMigrationImpl(startVersion, endVersion, migrateCallback = migrate)
}

/*
 * Room Migration that hands its schema changes to a supplied callback, logging the database
 * version and the version range before and after the callback.
 */
package com.ixteto.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ixteto.drone.sdk.log.SDKLog

internal class IxtetoMigrationImpl(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (database: SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        SDKLog.i("IxtetoMigration", "start to migrate, ${database.version} startVersion = $startVersion, endVersion = $endVersion")
        migrateCallback.invoke(database)
        // Logged only if the callback returns normally; if it throws, this line is skipped and the
        // exception propagates to Room.
        SDKLog.i("IxtetoMigration", "migrate success, startVersion = $startVersion, endVersion = $endVersion")
    }
}

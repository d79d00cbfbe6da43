/*
 * Room database that stores FlightDynamicDataModel rows, kept as one process-wide instance in the
 * companion. init builds it with the two listed migrations. When init was never called,
 * getDatabase builds it from the SDK's context through getInstance. That path opens the same
 * database file with destructive fallback instead of migrations. The schema is at version 2, and
 * version-1 files gain the hs, vs and yaw columns when upgraded through init.
 */
package com.ixteto.drone.sdk.vmodelx.utm.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.utm.database.dao.FlightDynamicDataDao
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel

@Database(entities = [FlightDynamicDataModel::class], version = 2 , exportSchema = false)
abstract class DbHelper : RoomDatabase() {
    abstract fun getFlightDynamicDataDao(): FlightDynamicDataDao

    companion object {
        /**
         * Volatile, so the instance written under the lock in init is visible to threads that read
         * it outside the lock.
         */
        @Volatile
        private var instance: DbHelper? = null

        /**
         * Adds the three columns new in version 2 with a default of 0.0, so existing rows still
         * meet the NOT NULL rule.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE FlightDynamicDataModel ADD COLUMN `hs` REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE FlightDynamicDataModel ADD COLUMN `vs` REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE FlightDynamicDataModel ADD COLUMN `yaw` REAL NOT NULL DEFAULT 0.0")
            }
        }

        /**
         * Registered in init for moving a database from version 2 back to version 1.
         */
        val MIGRATION_2_1 = object : Migration(2, 1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS FlightDynamicDataModel (
                        altitude INTEGER NOT NULL, 
                        randomStr TEXT NOT NULL, 
                        coordinate INTEGER NOT NULL, 
                        latitude INTEGER NOT NULL, 
                        gs INTEGER NOT NULL, 
                        course INTEGER NOT NULL, 
                        manufactureID TEXT NOT NULL, 
                        sn TEXT NOT NULL, 
                        region TEXT NOT NULL, 
                        uasId TEXT NOT NULL, 
                        flightTime INTEGER NOT NULL, 
                        startDate TEXT NOT NULL, 
                        timestamp INTEGER NOT NULL, 
                        longitude INTEGER NOT NULL, 
                        height INTEGER NOT NULL, 
                        PRIMARY KEY (sId)
                    )
                """)
                database.execSQL("DROP TABLE IF EXISTS old_table")
            }
        }

        fun init(context: Context) {
            // Checking before taking the lock avoids locking on every call once the instance
            // exists.
            if (instance == null) {
                synchronized(this) {
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        DbHelper::class.java, "flightDynamicData"
                    ).addMigrations(MIGRATION_1_2, MIGRATION_2_1).build()
                }
            }
        }

        /**
         * Builds a new database object on every call and replaces the shared instance. No
         * migrations are given, so opening a file with an older schema drops and recreates the
         * tables, and the stored rows are lost.
         */
        fun getInstance(context: Context): DbHelper {
            instance = Room.databaseBuilder(
                context.applicationContext,
                DbHelper::class.java, "flightDynamicData"
            ).addMigrations().fallbackToDestructiveMigration().build()
            return instance!!
        }

        /**
         * Returns the existing instance, or builds one from SDKManager's context when there is
         * none. Returns null when there is neither an instance nor a context.
         */
        fun getDatabase(): DbHelper? {
            if (instance == null) {
                val context = SDKManager.get().sContext
                if (context != null) {
                    return getInstance(context)
                }
            }
            return instance
        }
    }
}

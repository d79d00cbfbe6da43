package com.ixteto.drone.sdk.vmodelx.module.flyzone.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixteto.drone.sdk.vmodelx.module.flyzone.database.dao.FlyZoneDao
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZoneEntity
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZonePointEntity

/**
 * The local fly-zone database (zones imported from the global no-fly-zone file and their polygon
 * corners). init opens it once; getDatabase hands out that instance.
 */
@Database(entities = [FlyZoneEntity::class, FlyZonePointEntity::class], version = 1, exportSchema = false)
abstract class FlyZoneDatabase : RoomDatabase() {

    abstract val noFlyAreaDao: FlyZoneDao

    companion object {
        private const val DB_NAME = "fly_zone.db"

        @Volatile
        private var instance: FlyZoneDatabase? = null

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(context.applicationContext, FlyZoneDatabase::class.java, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
        }

        /**
         * The database opened by init; calling it before init throws.
         */
        @JvmStatic
        fun getDatabase(): FlyZoneDatabase =
            instance ?: throw IllegalStateException("FlyZoneDatabase.init was not called")
    }
}

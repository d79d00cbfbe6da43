/*
 * Defines the app's single Room database, with its table set and schema version 23, and hands out
 * one shared instance of it. init builds that instance once, registers the upgrade steps from
 * MigrationUtils, and opens the database so any upgrade runs right away. getDatabase returns the
 * instance and throws if init has not run, so init must be called first. Each abstract getter is
 * filled in by Room's generated subclass and returns the DAO for one group of tables. Callers such
 * as FlightRecordSyncManager reach the tables through getDatabase followed by one of these
 * getters.
 */
package com.ixteto.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixteto.data.album.dao.DownloadedMediaDao
import com.ixteto.data.bean.dao.BaseMissionDao
import com.ixteto.data.bean.dao.CollectionMissionDao
import com.ixteto.data.bean.dao.Coordinate3DDao
import com.ixteto.data.bean.dao.HistoricalAccountDao
import com.ixteto.data.bean.dao.Interesting2PointDao
import com.ixteto.data.bean.dao.MapGaugeModelDao
import com.ixteto.data.bean.dao.MappingMissionDao
import com.ixteto.data.bean.dao.MissionActionDao
import com.ixteto.data.bean.dao.MissionCameraActionModelDao
import com.ixteto.data.bean.dao.MissionFlightDao
import com.ixteto.data.bean.dao.MissionHomePointDao
import com.ixteto.data.bean.dao.MissionNameDao
import com.ixteto.data.bean.dao.MissionNameTypeDao
import com.ixteto.data.bean.dao.OfflineMapNameDao
import com.ixteto.data.bean.dao.QueueParamDao
import com.ixteto.data.bean.dao.SummaryTaskInfoDao
import com.ixteto.data.bean.dao.WaypointDao
import com.ixteto.data.bean.dao.WaypointMissionDao
import com.ixteto.data.bean.dao.flightrecord.FlightRecordSyncDao
import com.ixteto.data.bean.dao.nfz.NoFlyZoneAreaDBDao
import com.ixteto.data.bean.dao.nfz.NoFlyZoneInfoDao
import com.ixteto.data.bean.dao.nfz.NoFlyZonePolygonPointDBDao
import com.ixteto.data.bean.dao.nfz.NoFlyZoneSubAreaDBDao
import com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncModel
import com.ixteto.data.flight.db.dao.FlightRecordDao
import com.ixteto.data.album.entity.DownloadedMediaModel as DownloadedMediaBean
import com.ixteto.data.bean.entity.*
import com.ixteto.data.bean.entity.Interesting2PointModel as Interest2PointModel
import com.ixteto.data.flight.db.entity.FlightRecord as IxtetoFlightRecord
import com.ixteto.drone.sdk.log.SDKLog

/**
 * Room checks the opened file against these entities and this version. Changing an entity's fields
 * without raising the version and adding a matching step in MigrationUtils makes Room throw on
 * open. exportSchema = false means Room writes no schema JSON file at build time.
 */
@Database(
    entities = [BaseMissionModel::class, WaypointModel::class, Coordinate3DModel::class,
        WaypointMissionModel::class, MissionNameTypeModel::class, MissionFlightModel::class,
        MissionNameModel::class, MissionActionModel::class, IxtetoFlightRecord::class, MissionHomePointModel::class,
        Interest2PointModel::class, DownloadedMediaBean::class, HistoricalAccountModel::class, FlightRecordSyncModel::class, OfflineMapNameModel::class,
        QueueParamModel::class, MapGaugeModel::class, MissionCameraActionModel::class, SummaryTaskInfoModel::class, MappingMissionModel::class], version = 23, exportSchema = false
)
abstract class DbHelper : RoomDatabase() {

    abstract fun getBaseMissionModelDao(): BaseMissionDao

    abstract fun getWaypointDao(): WaypointDao

    abstract fun getCoordinate3DDao(): Coordinate3DDao

    abstract fun getWaypointMissionDao(): WaypointMissionDao

    abstract fun getMissionNameTypeDao(): MissionNameTypeDao

    abstract fun getMissionFlightDao(): MissionFlightDao

    abstract fun getMissionNameDao(): MissionNameDao

    abstract fun getMissionActionDao(): MissionActionDao

    abstract fun getFlyRecordDao(): FlightRecordDao

    abstract fun getMissionHomePointDao(): MissionHomePointDao

    abstract fun getInteresting2PointDao(): Interesting2PointDao

    abstract fun getDownloadedMediaDao(): DownloadedMediaDao

    abstract fun getHistoricalAccountDao(): HistoricalAccountDao

    abstract fun getFlightRecordSyncDao(): FlightRecordSyncDao

    abstract fun getOfflineMapNameDao(): OfflineMapNameDao

    abstract fun getNoFlyZoneSubAreaDBDao(): NoFlyZoneSubAreaDBDao

    abstract fun getNoFlyZoneAreaDBDao(): NoFlyZoneAreaDBDao

    abstract fun getNoFlyZonePolygonPointDBDao(): NoFlyZonePolygonPointDBDao

    abstract fun getCollectionMissionDao(): CollectionMissionDao

    abstract fun getQueueParamDao(): QueueParamDao

    abstract fun getMapGaugeModelDao(): MapGaugeModelDao

    abstract fun getMissionCameraActionModelDao(): MissionCameraActionModelDao

    abstract fun getSummaryTaskInfoDao(): SummaryTaskInfoDao

    abstract fun getNoFlyZoneInfoDao(): NoFlyZoneInfoDao

    abstract fun getMappingMissionDao() :MappingMissionDao

    companion object {
        @Volatile
        private var INSTANCE: DbHelper? = null

        /**
         * 数据库初始化
         */
        fun init(context: Context) {
            // Once INSTANCE is set, later calls to init return without building or opening
            // anything, so a repeated init has no effect.
            if (INSTANCE == null) {
                synchronized(this) {
                    // The file is named after the app's package name and built from
                    // applicationContext, so the singleton does not hold on to an Activity or
                    // other short-lived Context. Room chains the registered steps: a database at 9
                    // runs 9_10, 10_11 and so on through 22_23 in order, and one at 16 runs 16_20,
                    // 20_21, 21_22 and 22_23. A stored version with no registered path, such as 2
                    // or 17, falls to fallbackToDestructiveMigration, which drops the tables and
                    // recreates them empty at 23.
                    INSTANCE =
                        Room.databaseBuilder(context.applicationContext, DbHelper::class.java, context.packageName)
                            .fallbackToDestructiveMigration().addMigrations(
                                MigrationUtils.getMIGRATION_1_2(),
                                MigrationUtils.getMIGRATION_3_4(),
                                MigrationUtils.getMIGRATION_4_5(),
                                MigrationUtils.getMIGRATION_5_6(),
                                MigrationUtils.getMIGRATION_6_7(),
                                MigrationUtils.getMIGRATION_7_8(),
                                MigrationUtils.getMIGRATION_8_9(),
                                MigrationUtils.getMIGRATION_9_10(),
                                MigrationUtils.getMIGRATION_10_11(),
                                MigrationUtils.getMIGRATION_11_12(),
                                MigrationUtils.getMIGRATION_12_13(),
                                MigrationUtils.getMIGRATION_13_14(),
                                MigrationUtils.getMIGRATION_14_15(),
                                MigrationUtils.getMIGRATION_15_16(),
                                MigrationUtils.getMIGRATION_16_20(),
                                MigrationUtils.getMIGRATION_20_21(),
                                MigrationUtils.getMIGRATION_21_22(),
                                MigrationUtils.getMIGRATION_22_23()
                            )
                            .build()
                    // Room opens the file lazily, so asking for readableDatabase here forces
                    // creation or upgrade to happen now, on the caller's thread. The logged
                    // version is the one after upgrade, 23 when it succeeds, and an exception from
                    // any step surfaces from init.
                    SDKLog.i("DbHelper", "database version =  ${INSTANCE!!.openHelper.readableDatabase.version}")

                }

            }
        }

        /**
         * 获取数据库实例
         */
        fun getDatabase(): DbHelper {
            // FlightRecordSyncManager calls this on each operation, so using it before init throws
            // NullPointerException with this message rather than returning null.
            return INSTANCE ?: throw NullPointerException("Please initialize the instance object first")
        }


    }

}

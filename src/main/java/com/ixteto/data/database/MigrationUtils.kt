/*
 * Holds each schema upgrade step for DbHelper's Room database as a private Migration. Each one is
 * built from a start version, an end version and a block of SQL run against the open database. A
 * getter exposes each step, and DbHelper.init passes it to addMigrations. Room picks and chains
 * the steps by their version pairs, so a step runs only on databases at its start version. Its SQL
 * must leave the tables exactly as the entities at its end version expect, or Room fails
 * validation on open. The framework SQLiteOpenHelper runs an upgrade inside one transaction, so an
 * exception in any statement rolls back every step of that upgrade.
 */
package com.ixteto.data.database

import androidx.room.migration.Migration

/**
 * 数据库升级管理
 */
object MigrationUtils {

    /**
     * Renames the table to MissionNameTypeModel, the name of the entity class listed in DbHelper;
     * SQLite keeps the rows under the new name without copying them.
     */
    private val MIGRATION_1_2: Migration = IxtetoMigration(1, 2) { db ->
        db.execSQL("alter table MissionNameType rename to  MissionNameTypeModel")
    }

    /**
     * IF NOT EXISTS makes this a no-op when the table is already there. The column names, types
     * and NOT NULL flags must match the DownloadedMediaModel entity exactly; name and codingType
     * are the only nullable columns.
     */
    private val MIGRATION_3_4: Migration = IxtetoMigration(3, 4) { db ->
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `DOWNLOADED_MEDIA` (" +
                    "`name` TEXT, `codingType` TEXT, `duration` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, " +
                    "`fps` INTEGER NOT NULL, `height` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, " +
                    "`size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `original_timestamp` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ")"
        )
    }

    /**
     * SQLite refuses to add a NOT NULL column without a non-NULL default, so DEFAULT 0 satisfies
     * that rule and fills closeImage for every existing row.
     */
    private val MIGRATION_4_5: Migration = IxtetoMigration(4, 5) { db ->
        db.execSQL("ALTER TABLE WaypointMissionModel ADD COLUMN `closeImage` INTEGER NOT NULL DEFAULT 0")
    }

    private val MIGRATION_5_6: Migration = IxtetoMigration(5, 6) { db ->
        db.execSQL("ALTER TABLE WaypointModel ADD COLUMN `interestUuid` TEXT")
    }

    private val MIGRATION_6_7: Migration = IxtetoMigration(6, 7) { db ->
        db.execSQL("ALTER TABLE ixteto_flight_record ADD COLUMN 'is_abnormal_stop' INTEGER NOT NULL DEFAULT 0")
    }
    private val MIGRATION_7_8: Migration = IxtetoMigration(7, 8) { db ->
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `uploadedMissionChange` INTEGER NOT NULL DEFAULT 0")
    }

    /**
     * The four-column primary key makes one row per combination of serverAddr, port, account and
     * mountPoint; the same account on two ports, for example, is stored as two rows.
     */
    private val MIGRATION_8_9: Migration = IxtetoMigration(8, 9) { db ->
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `HistoricalAccountModel` (" +
                    "`serverAddr` TEXT NOT NULL, `port` TEXT NOT NULL, `account` TEXT NOT NULL, " +
                    "`password` TEXT NOT NULL, `mountPoint` TEXT NOT NULL, `lastLoginTime` INTEGER NOT NULL, `isLogining` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`serverAddr`, `port`, `account`, `mountPoint`)" +
                    ")"
        )
    }

    /**
     * Creates the table that FlightRecordSyncManager reads and writes; user and filepath are NOT
     * NULL, so every insert must supply both.
     */
    private val MIGRATION_9_10: Migration = IxtetoMigration(9, 10) { db ->
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `FlightRecordSyncModel` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0," +
                    "`syncState` INTEGER NOT NULL, `filepath` TEXT NOT NULL," +
                    "`flightPlatform` INTEGER NOT NULL," +
                    "`user` TEXT NOT NULL" +
                    ")"
        )
    }

    /**
     * WaypointMissionModel and MissionActionModel each gain a column named assistValue, and
     * existing rows in both tables start at 0.
     */
    private val MIGRATION_10_11: Migration = IxtetoMigration(10, 11) { db ->
        db.execSQL("ALTER TABLE WaypointMissionModel ADD COLUMN `assistOpen` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE WaypointMissionModel ADD COLUMN `assistValue` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE MissionActionModel ADD COLUMN `assistValue` INTEGER NOT NULL DEFAULT 0")
    }

    /**
     * These three columns are TEXT without NOT NULL, so no default is needed and existing rows
     * read NULL.
     */
    private val MIGRATION_11_12: Migration = IxtetoMigration(11, 12) { db ->
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `recordId` TEXT")
        db.execSQL("ALTER TABLE MissionActionModel ADD COLUMN `originalPath` TEXT")
        db.execSQL("ALTER TABLE MissionActionModel ADD COLUMN `cropPicPath` TEXT")
    }

    /**
     * OfflineMapNameModel is built up over several steps. A database at 12 runs this step, then
     * 13_14, 14_15, 15_16 and the mapType line in 16_20, ending with id, name, isLoading, time,
     * total, current and mapType.
     */
    private val MIGRATION_12_13: Migration = IxtetoMigration(12, 13) { db ->
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `OfflineMapNameModel` (" +
                    "`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`)" +
                    ")"
        )
    }
    /**
     * Unlike the later columns, isLoading is nullable with no default, so rows from before this
     * step hold NULL.
     */
    private val MIGRATION_13_14: Migration = IxtetoMigration(13, 14) { db ->
        db.execSQL("ALTER TABLE OfflineMapNameModel ADD COLUMN `isLoading` INTEGER")
    }
    private val MIGRATION_14_15: Migration = IxtetoMigration(14, 15) { db ->
        db.execSQL("ALTER TABLE OfflineMapNameModel ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0")
    }
    private val MIGRATION_15_16: Migration = IxtetoMigration(15, 16) { db ->
        db.execSQL("ALTER TABLE OfflineMapNameModel ADD COLUMN `total` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE OfflineMapNameModel ADD COLUMN `current` INTEGER NOT NULL DEFAULT 0")
    }
    /**
     * Covers the jump from 16 straight to 20 in one step. It changes HistoricalAccountModel,
     * ixteto_flight_record, MissionFlightModel and OfflineMapNameModel, and creates
     * QueueParamModel and MapGaugeModel.
     */
    private val MIGRATION_16_20: Migration = IxtetoMigration(16, 20) { db ->
        db.execSQL("ALTER TABLE HistoricalAccountModel ADD COLUMN `deviceId` INTEGER  NOT NULL DEFAULT 0")
        // SQLite's ALTER TABLE cannot change an existing column's type or constraints, so
        // ixteto_flight_record is rebuilt. The steps are: create the new layout, copy the rows,
        // drop the old table, rename. The copy must run before the drop. Columns not named in the
        // copy do not survive, such as is_abnormal_stop added in 6 to 7.
        db.execSQL("CREATE TABLE RECORD_TMP ('id' INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,'user_id' TEXT NOT NULL,'create_time' INTEGER NOT NULL,'flight_type' TEXT NOT NULL,'missionType' INTEGER NOT NULL,'pro_sn' TEXT NOT NULL,'flight_record_id' TEXT,'file_name' TEXT NOT NULL,'unig_file_name' TEXT NOT NULL,'location' TEXT NOT NULL,'distance' REAL NOT NULL,'max_high' REAL NOT NULL,'flight_time' INTEGER NOT NULL,'is_collect' INTEGER NOT NULL,'droneGear' INTEGER NOT NULL,'is_upload' INTEGER NOT NULL)")
        // The two column lists pair by position, so they must stay in the same order. ids are
        // copied as they are, so each record keeps its key. Any old row with NULL in a column that
        // RECORD_TMP declares NOT NULL makes this insert fail, and with it the whole upgrade.
        db.execSQL("INSERT INTO RECORD_TMP(id,user_id,create_time,flight_type,missionType,pro_sn,flight_record_id,file_name,unig_file_name,location,distance,max_high,flight_time,is_collect,droneGear,is_upload)SELECT id,user_id,create_time,flight_type,missionType,pro_sn,flight_record_id,file_name,unig_file_name,location,distance,max_high,flight_time,is_collect,droneGear,is_upload FROM ixteto_flight_record")
        db.execSQL("DROP TABLE ixteto_flight_record")
        // After the rename, the rebuilt table answers to ixteto_flight_record again, with the new
        // column layout.
        db.execSQL("ALTER TABLE RECORD_TMP RENAME TO ixteto_flight_record")

        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `autoAIDetect` INTEGER  NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `autoAITrack` INTEGER  NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `workMode` INTEGER  NOT NULL DEFAULT 0")
        // droneCount is the one column here that defaults to 1, so existing missions read 1 rather
        // than 0.
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `droneCount` INTEGER NOT NULL DEFAULT 1")

        db.execSQL("ALTER TABLE OfflineMapNameModel ADD COLUMN `mapType` INTEGER NOT NULL DEFAULT 0")

        // foreign_key_id is plain TEXT with no SQL FOREIGN KEY clause, so SQLite does not check it
        // against any other table or cascade deletes.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `QueueParamModel` (" +
                    "`uuid` TEXT NOT NULL, `foreign_key_id` TEXT NOT NULL, `type` INTEGER NOT NULL, " +
                    "`distance` REAL NOT NULL, " +
                    "`startAngle` REAL NOT NULL, " +
                    "`endAngle` REAL NOT NULL, " +
                    "`width` REAL NOT NULL, " +
                    "`flag` INTEGER NOT NULL, " +
                    "`speedFmt` REAL NOT NULL, " +
                    "`startTime` REAL NOT NULL, " +
                    "`heightDiff` REAL NOT NULL, " +
                    "`timeDiff` REAL NOT NULL, PRIMARY KEY(`uuid`)" +
                    ")"
        )
        // Every column here is NOT NULL with no default, so each insert must supply all 24 values.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `MapGaugeModel` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`remoteId` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`number` INTEGER NOT NULL, " +
                    "`color` INTEGER NOT NULL, " +
                    "`iconNumber` INTEGER NOT NULL, " +
                    "`belongType` INTEGER NOT NULL, " +
                    "`expireTime` INTEGER NOT NULL, " +
                    "`expireDate` INTEGER NOT NULL, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`userName` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`height` REAL NOT NULL, " +
                    "`altitude` REAL NOT NULL, " +
                    "`hidden` INTEGER NOT NULL, " +
                    "`coordinateType` INTEGER NOT NULL," +
                    "`mapElementId` TEXT NOT NULL," +
                    "`expireTimeInterval` INTEGER NOT NULL," +
                    "`operateType` INTEGER NOT NULL, " +
                    "`role` INTEGER NOT NULL, " +
                    "`objType` INTEGER NOT NULL, " +
                    "`flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`)" +
                    ")"
        )

    }
    /**
     * assistValue, originalPath and cropPicPath repeat the columns MissionActionModel gained in
     * 10_11 and 11_12, with the same types and nullability.
     */
    private val MIGRATION_20_21: Migration = IxtetoMigration(20, 21) { db ->
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `MissionCameraActionModel` (" +
            "`uuid` TEXT NOT NULL, " +
            "`foreign_key_id` TEXT NOT NULL, " +
            "`type` INTEGER NOT NULL, " +
            "`actionValue` REAL NOT NULL, " +
            "`lensValue` INTEGER NOT NULL, " +
            "`fileName` TEXT NOT NULL, " +
            "`assistValue` INTEGER NOT NULL, " +
            "`originalPath` TEXT, " +
            "`cropPicPath` TEXT, PRIMARY KEY(`uuid`)" +
            ")"
        )
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `gimbalType` TEXT NOT NULL DEFAULT ''")
        // Existing missions get 20 for safeTakeoffHeight, while the other new MissionFlightModel
        // columns start at 0 or at empty text.
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `safeTakeoffHeight` REAL NOT NULL DEFAULT 20")
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `droneType` TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `lensTypeValue` INTEGER NOT NULL DEFAULT 0")

        // Existing waypoint missions get the text usePointSetting as gimbalPitchMode.
        db.execSQL("ALTER TABLE WaypointMissionModel ADD COLUMN `gimbalPitchMode` TEXT NOT NULL DEFAULT 'usePointSetting'")
        db.execSQL("ALTER TABLE WaypointModel ADD COLUMN `gimbalPitch` REAL NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE WaypointMissionModel ADD COLUMN `lensListValue` INTEGER NOT NULL DEFAULT 0")

    }
    /**
     * These ALTERs target the table created in 20_21. A database at 20 runs 20_21 first, so the
     * table exists before this step. centerX, centerY, width and height all start at 0 for
     * existing rows.
     */
    private val MIGRATION_21_22: Migration = IxtetoMigration(21, 22) { db ->
        db.execSQL("ALTER TABLE MissionCameraActionModel ADD COLUMN `centerX` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE MissionCameraActionModel ADD COLUMN `centerY` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE MissionCameraActionModel ADD COLUMN `width` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE MissionCameraActionModel ADD COLUMN `height` INTEGER NOT NULL DEFAULT 0")
    }

    private val MIGRATION_22_23: Migration = IxtetoMigration(22, 23) { db ->
        //标记任务版本，默认为0
        db.execSQL("ALTER TABLE MissionFlightModel ADD COLUMN `version` INTEGER NOT NULL DEFAULT 0")
        //相对altitude偏移高度，默认为0
        db.execSQL("ALTER TABLE WaypointModel ADD COLUMN `altitudeOffset` REAL NOT NULL DEFAULT 0")
    }

    /**
     * The getters only return the private instances. A step whose getter is not listed in
     * DbHelper.init is never registered, and Room takes the destructive fallback for that version.
     */
    fun getMIGRATION_1_2(): Migration {
        return MIGRATION_1_2
    }

    fun getMIGRATION_3_4(): Migration {
        return MIGRATION_3_4
    }

    fun getMIGRATION_4_5(): Migration {
        return MIGRATION_4_5
    }

    fun getMIGRATION_5_6(): Migration {
        return MIGRATION_5_6
    }

    fun getMIGRATION_6_7(): Migration {
        return MIGRATION_6_7
    }

    fun getMIGRATION_7_8(): Migration {
        return MIGRATION_7_8
    }


    fun getMIGRATION_8_9(): Migration {
        return MIGRATION_8_9
    }

    fun getMIGRATION_9_10(): Migration {
        return MIGRATION_9_10
    }

    fun getMIGRATION_10_11(): Migration {
        return MIGRATION_10_11
    }

    fun getMIGRATION_11_12(): Migration {
        return MIGRATION_11_12
    }
    fun getMIGRATION_12_13(): Migration {
        return MIGRATION_12_13
    }

    fun getMIGRATION_13_14(): Migration {
        return MIGRATION_13_14
    }
    fun getMIGRATION_14_15(): Migration {
        return MIGRATION_14_15
    }
    fun getMIGRATION_15_16(): Migration {
        return MIGRATION_15_16
    }
    fun getMIGRATION_16_20(): Migration {
        return MIGRATION_16_20
    }
    fun getMIGRATION_20_21(): Migration {
        return MIGRATION_20_21
    }

    fun getMIGRATION_21_22(): Migration {
        return MIGRATION_21_22
    }

    fun getMIGRATION_22_23(): Migration {
        return MIGRATION_22_23
    }
}

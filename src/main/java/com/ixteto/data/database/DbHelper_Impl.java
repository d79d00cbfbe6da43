/*
 * Implements the abstract DbHelper as a Room database of 25 SQLite tables at schema version 23.
 * createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates, drops, opens and
 * validates that schema; foreign keys are switched on at every open, so deleting a parent row
 * cascades down linked tables. Most tables form two parent-child trees, one under
 * MissionFlightModel and one under NoFlyZoneInfoModel, while the rest stand alone.
 * createInvalidationTracker names the same tables so observers hear of writes, and clearAllTables
 * empties them all in one transaction. Each DAO getter builds its implementation once, under this
 * object's lock, and passes it this database.
 */
package com.ixteto.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixteto.data.album.dao.DownloadedMediaDao;
import com.ixteto.data.album.dao.DownloadedMediaDao_Impl;
import com.ixteto.data.bean.dao.BaseMissionDao;
import com.ixteto.data.bean.dao.BaseMissionDao_Impl;
import com.ixteto.data.bean.dao.CollectionMissionDao;
import com.ixteto.data.bean.dao.CollectionMissionDao_Impl;
import com.ixteto.data.bean.dao.Coordinate3DDao;
import com.ixteto.data.bean.dao.Coordinate3DDao_Impl;
import com.ixteto.data.bean.dao.HistoricalAccountDao;
import com.ixteto.data.bean.dao.HistoricalAccountDao_Impl;
import com.ixteto.data.bean.dao.Interesting2PointDao;
import com.ixteto.data.bean.dao.Interesting2PointDao_Impl;
import com.ixteto.data.bean.dao.MapGaugeModelDao;
import com.ixteto.data.bean.dao.MapGaugeModelDao_Impl;
import com.ixteto.data.bean.dao.MappingMissionDao;
import com.ixteto.data.bean.dao.MappingMissionDao_Impl;
import com.ixteto.data.bean.dao.MissionActionDao;
import com.ixteto.data.bean.dao.MissionActionDao_Impl;
import com.ixteto.data.bean.dao.MissionCameraActionModelDao;
import com.ixteto.data.bean.dao.MissionCameraActionModelDao_Impl;
import com.ixteto.data.bean.dao.MissionFlightDao;
import com.ixteto.data.bean.dao.MissionFlightDao_Impl;
import com.ixteto.data.bean.dao.MissionHomePointDao;
import com.ixteto.data.bean.dao.MissionHomePointDao_Impl;
import com.ixteto.data.bean.dao.MissionNameDao;
import com.ixteto.data.bean.dao.MissionNameDao_Impl;
import com.ixteto.data.bean.dao.MissionNameTypeDao;
import com.ixteto.data.bean.dao.MissionNameTypeDao_Impl;
import com.ixteto.data.bean.dao.OfflineMapNameDao;
import com.ixteto.data.bean.dao.OfflineMapNameDao_Impl;
import com.ixteto.data.bean.dao.QueueParamDao;
import com.ixteto.data.bean.dao.QueueParamDao_Impl;
import com.ixteto.data.bean.dao.SummaryTaskInfoDao;
import com.ixteto.data.bean.dao.SummaryTaskInfoDao_Impl;
import com.ixteto.data.bean.dao.WaypointDao;
import com.ixteto.data.bean.dao.WaypointDao_Impl;
import com.ixteto.data.bean.dao.WaypointMissionDao;
import com.ixteto.data.bean.dao.WaypointMissionDao_Impl;
import com.ixteto.data.bean.dao.flightrecord.FlightRecordSyncDao;
import com.ixteto.data.bean.dao.flightrecord.FlightRecordSyncDao_Impl;
import com.ixteto.data.bean.dao.nfz.NoFlyZoneAreaDBDao;
import com.ixteto.data.bean.dao.nfz.NoFlyZoneAreaDBDao_Impl;
import com.ixteto.data.bean.dao.nfz.NoFlyZoneInfoDao;
import com.ixteto.data.bean.dao.nfz.NoFlyZoneInfoDao_Impl;
import com.ixteto.data.bean.dao.nfz.NoFlyZonePolygonPointDBDao;
import com.ixteto.data.bean.dao.nfz.NoFlyZonePolygonPointDBDao_Impl;
import com.ixteto.data.bean.dao.nfz.NoFlyZoneSubAreaDBDao;
import com.ixteto.data.bean.dao.nfz.NoFlyZoneSubAreaDBDao_Impl;
import com.ixteto.data.flight.db.dao.FlightRecordDao;
import com.ixteto.data.flight.db.dao.FlightRecordDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: RoomDatabase calls createOpenHelper and createInvalidationTracker while
 * it initialises, and callers reach tables only through the lazily built DAO getters at the end of
 * the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbHelper_Impl extends DbHelper {
  // Each DAO field starts null and is set at most once, by its getter, under synchronized(this);
  // volatile makes a fully built DAO visible to threads that read the field outside the lock,
  // which the getters' unlocked fast path relies on. Nothing in this class sets a field back to
  // null.
  private volatile MappingMissionDao _mappingMissionDao;

  private volatile WaypointMissionDao _waypointMissionDao;

  private volatile Coordinate3DDao _coordinate3DDao;

  private volatile MissionActionDao _missionActionDao;

  private volatile MissionFlightDao _missionFlightDao;

  private volatile MissionHomePointDao _missionHomePointDao;

  private volatile SummaryTaskInfoDao _summaryTaskInfoDao;

  private volatile WaypointDao _waypointDao;

  // Backs getBaseMissionModelDao, whose method name differs from this field and from its type
  // BaseMissionDao.
  private volatile BaseMissionDao _baseMissionDao;

  private volatile MissionNameTypeDao _missionNameTypeDao;

  private volatile CollectionMissionDao _collectionMissionDao;

  private volatile MissionNameDao _missionNameDao;

  private volatile Interesting2PointDao _interesting2PointDao;

  private volatile NoFlyZoneAreaDBDao _noFlyZoneAreaDBDao;

  private volatile NoFlyZoneInfoDao _noFlyZoneInfoDao;

  private volatile NoFlyZonePolygonPointDBDao _noFlyZonePolygonPointDBDao;

  // Backs getNoFlyZoneSubAreaDBDao; no table in this schema carries the NoFlyZoneSubArea name,
  // though the NoFlyAreaPointEntity validation message names NoFlyZoneSubAreaDBModel as its class.
  private volatile NoFlyZoneSubAreaDBDao _noFlyZoneSubAreaDBDao;

  // Backs getFlyRecordDao, which returns a FlightRecordDao despite the shorter method name.
  private volatile FlightRecordDao _flightRecordDao;

  private volatile DownloadedMediaDao _downloadedMediaDao;

  private volatile MapGaugeModelDao _mapGaugeModelDao;

  private volatile OfflineMapNameDao _offlineMapNameDao;

  private volatile HistoricalAccountDao _historicalAccountDao;

  private volatile QueueParamDao _queueParamDao;

  private volatile FlightRecordSyncDao _flightRecordSyncDao;

  private volatile MissionCameraActionModelDao _missionCameraActionModelDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 23 is the schema version RoomOpenHelper compares with the file's stored
    // version to choose between creating, migrating or simply opening. The two strings passed
    // after the delegate are what RoomOpenHelper compares with the value kept in
    // room_master_table; the first must equal the literal that createAllTables writes, or opening
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(23) {
      // Runs for a new database file, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps each statement harmless if its table or index is already
      // there. A table may reference a parent created further down, as BaseMissionModel references
      // MissionFlightModel before that table exists, because SQLite resolves foreign keys only
      // when rows change, not at CREATE time.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Child of MissionFlightModel: ON DELETE CASCADE removes the row when its flight row is
        // deleted, and ON UPDATE CASCADE rewrites foreign_key_id when that flight uuid changes.
        // foreign_key_id may be NULL; SQLite skips the check for a NULL link, so such a row
        // survives every parent deletion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BaseMissionModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `missionType` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `MissionFlightModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexing the link column lets SQLite find children directly during each parent delete or
        // update cascade; without it every cascade scans the whole child table. The same pairing
        // of foreign key and index recurs for the linked tables below.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BaseMissionModel_foreign_key_id` ON `BaseMissionModel` (`foreign_key_id`)");
        // Has a foreign_key_id column but declares no foreign key or index on it, so no cascade
        // ever removes these rows; the table is itself the parent of Interesting2PointModel. The
        // column named index must stay back-quoted because INDEX is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Coordinate3DModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `index` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `height` REAL NOT NULL, `type` INTEGER NOT NULL, `coordinateType` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Sits two levels down: deleting a MissionFlightModel row cascades to its BaseMissionModel
        // rows and from each of those to the MappingMissionModel rows that point at them.
        // selectedSublineIndexs is TEXT NOT NULL, so every insert must supply a non-null string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MappingMissionModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `cameraType` INTEGER NOT NULL, `groundResolution` REAL NOT NULL, `groundResolutionForTilt` REAL NOT NULL, `courseRate` REAL NOT NULL, `courseRateForTilt` REAL NOT NULL, `sideRate` REAL NOT NULL, `sideRateForTilt` REAL NOT NULL, `courseAngle` REAL NOT NULL, `pitchAngle` REAL NOT NULL, `pitchAngleForTilt` REAL NOT NULL, `speed` REAL NOT NULL, `speedForTilt` REAL NOT NULL, `height` REAL NOT NULL, `heightForTilt` REAL NOT NULL, `relativeHeight` REAL NOT NULL, `doubleGrid` INTEGER NOT NULL, `elevationOpt` INTEGER NOT NULL, `missionType` INTEGER NOT NULL, `mappingScale` INTEGER NOT NULL, `autoDefineAngle` INTEGER NOT NULL, `rectAngleRadian` REAL NOT NULL, `rectAngle` REAL NOT NULL, `gimbalPitch` REAL NOT NULL, `cameraActionType` INTEGER NOT NULL, `cameraInterval` INTEGER NOT NULL, `coordinatedTurn` INTEGER NOT NULL, `takePhotoAngle` INTEGER NOT NULL, `takePhotoModel` INTEGER NOT NULL, `enlargeSwitch` INTEGER NOT NULL, `enlargeValue` REAL NOT NULL, `isOpenLoadOffLineMap` INTEGER NOT NULL, `expandBothDir` INTEGER NOT NULL, `widthLeft` REAL NOT NULL, `widthRight` REAL NOT NULL, `cutInterval` REAL NOT NULL, `scanMode` INTEGER NOT NULL, `edgeImgImprove` INTEGER NOT NULL, `includeCenterLine` INTEGER NOT NULL, `coverEdge` INTEGER NOT NULL, `selectedSublineIndexs` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `BaseMissionModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MappingMissionModel_foreign_key_id` ON `MappingMissionModel` (`foreign_key_id`)");
        // Deepest level of the waypoint chain MissionFlightModel, BaseMissionModel,
        // WaypointMissionModel, WaypointModel, MissionActionModel. With foreign keys on, deleting
        // one flight row removes every action row reachable down that chain in the same statement.
        // Besides the link, only originalPath and cropPicPath may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionActionModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `cameraAction` INTEGER NOT NULL, `gimbalPitch` REAL NOT NULL, `cameraRoll` REAL NOT NULL, `droneYaw` REAL NOT NULL, `cameraInterval` INTEGER NOT NULL, `cameraDistance` REAL NOT NULL, `actionTimeLen` INTEGER NOT NULL, `zoom` INTEGER NOT NULL, `droneHeadingControl` INTEGER NOT NULL, `takePhotoTime` INTEGER NOT NULL, `hoverTime` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `assistValue` INTEGER NOT NULL, `originalPath` TEXT, `cropPicPath` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `WaypointModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MissionActionModel_foreign_key_id` ON `MissionActionModel` (`foreign_key_id`)");
        // Root of the mission tree: it references no table, while five tables point at its uuid,
        // namely BaseMissionModel, MissionHomePointModel, CollectionMissionModel,
        // SummaryTaskInfoModel and MissionNameModel. recordId is its only nullable column, so
        // inserts must fill the other 29.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionFlightModel` (`uuid` TEXT NOT NULL, `finishActionType` INTEGER NOT NULL, `lostConnectAction` INTEGER NOT NULL, `mapingShottingAngle` INTEGER NOT NULL, `shootingWeathertype` INTEGER NOT NULL, `imgFormat` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `totalDistance` INTEGER NOT NULL, `totalPhotos` INTEGER NOT NULL, `executePhotos` INTEGER NOT NULL, `executeIndex` INTEGER NOT NULL, `guid` TEXT NOT NULL, `enableTopographyFollow` INTEGER NOT NULL, `altitudeType` INTEGER NOT NULL, `cameraPhotoAspectRatio` INTEGER NOT NULL, `cameraPhotoFileFormat` INTEGER NOT NULL, `isCollection` INTEGER NOT NULL, `obstacleAvoidance` INTEGER NOT NULL, `missionType` INTEGER NOT NULL, `uploadedMissionChange` INTEGER NOT NULL, `autoAIDetect` INTEGER NOT NULL, `autoAITrack` INTEGER NOT NULL, `workMode` INTEGER NOT NULL, `recordId` TEXT, `droneCount` INTEGER NOT NULL, `safeTakeoffHeight` REAL NOT NULL, `droneType` TEXT NOT NULL, `gimbalType` TEXT NOT NULL, `lensTypeValue` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Holds only its key and its link to a flight row, and is deleted with that row by the
        // cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionHomePointModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `MissionFlightModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MissionHomePointModel_foreign_key_id` ON `MissionHomePointModel` (`foreign_key_id`)");
        // Uses an AUTOINCREMENT integer key, so SQLite never hands out an sId again even after
        // rows are deleted. Its link column is named collection_mission_id rather than
        // foreign_key_id, and the index and the validation below use that name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionMissionModel` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_mission_id` TEXT, `missionType` INTEGER NOT NULL, FOREIGN KEY(`collection_mission_id`) REFERENCES `MissionFlightModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CollectionMissionModel_collection_mission_id` ON `CollectionMissionModel` (`collection_mission_id`)");
        // Keyed by uuid; sId is an ordinary NOT NULL integer, neither a key nor filled in by
        // SQLite, so each insert must supply it. createTime and updateTime are nullable integers,
        // unlike the NOT NULL times in MapGaugeModel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryTaskInfoModel` (`sId` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `createTime` INTEGER, `updateTime` INTEGER, `name` TEXT, `mapScreenshotPath` TEXT NOT NULL, `missionType` INTEGER NOT NULL, `estimateFlyTime` INTEGER NOT NULL, `estimateFlyLength` INTEGER NOT NULL, `flyTimes` INTEGER NOT NULL, `droneType` TEXT NOT NULL, `recordMissionIs` INTEGER NOT NULL, `locationName` TEXT, `userName` TEXT, `gimbalName` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `MissionFlightModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SummaryTaskInfoModel_foreign_key_id` ON `SummaryTaskInfoModel` (`foreign_key_id`)");
        // Second child of BaseMissionModel beside MappingMissionModel, and parent of
        // WaypointModel. Here cameraDistance is declared INTEGER, whereas MissionActionModel
        // declares a cameraDistance column as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WaypointMissionModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `routeHeight` REAL NOT NULL, `routeSpeed` REAL NOT NULL, `droneHeadingControl` INTEGER NOT NULL, `cameraActionType` INTEGER NOT NULL, `cameraInterval` INTEGER NOT NULL, `cameraDistance` INTEGER NOT NULL, `gimbalPitch` REAL NOT NULL, `droneYaw` REAL NOT NULL, `gimbalYaw` REAL NOT NULL, `gimbalPitchMode` TEXT NOT NULL, `recordMissionIs` INTEGER NOT NULL, `closeImage` INTEGER NOT NULL, `assistOpen` INTEGER NOT NULL, `assistValue` INTEGER NOT NULL, `lensListValue` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `BaseMissionModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WaypointMissionModel_foreign_key_id` ON `WaypointMissionModel` (`foreign_key_id`)");
        // Links to WaypointMissionModel by foreign_key_id; interestUuid carries no foreign key, so
        // SQLite neither checks the value nor removes the row when whatever it names is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WaypointModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT, `missionActionType` INTEGER NOT NULL, `hoverTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `coordinateType` INTEGER NOT NULL, `height` REAL NOT NULL, `altitudeOffset` REAL NOT NULL, `speed` REAL NOT NULL, `hoverDirection` INTEGER NOT NULL, `hoverRadius` REAL NOT NULL, `hoverCylinderNumber` REAL NOT NULL, `interestingPointIndex` INTEGER NOT NULL, `interestUuid` TEXT, `turnRadius` REAL NOT NULL, `maxTurnRadius` REAL NOT NULL, `heightPriority` INTEGER NOT NULL, `droneHeadingControl` INTEGER NOT NULL, `droneYaw` REAL NOT NULL, `gimbalPitch` REAL NOT NULL, `isLegFollowRoute` INTEGER NOT NULL, `isHeightFollowRoute` INTEGER NOT NULL, `isSpeedFollowRoute` INTEGER NOT NULL, `isYawAngleFollowRoute` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`foreign_key_id`) REFERENCES `WaypointMissionModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WaypointModel_foreign_key_id` ON `WaypointModel` (`foreign_key_id`)");
        // Stand-alone table with an AUTOINCREMENT key spelled sID; missionId is plain text with no
        // foreign key, so these rows stay when a flight row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionNameTypeModel` (`sID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` TEXT, `missionName` TEXT, `missionType` INTEGER NOT NULL)");
        // The table name differs from its entity class, which the validation message below names.
        // Every column except flight_record_id is NOT NULL, and the id key auto-increments.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ixteto_flight_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `flight_type` TEXT NOT NULL, `missionType` INTEGER NOT NULL, `pro_sn` TEXT NOT NULL, `flight_record_id` TEXT, `file_name` TEXT NOT NULL, `unig_file_name` TEXT NOT NULL, `location` TEXT NOT NULL, `distance` REAL NOT NULL, `max_high` REAL NOT NULL, `flight_time` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL, `droneGear` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL)");
        // AUTOINCREMENT key plus a nullable, cascading link to MissionFlightModel; missionName and
        // missionLocation may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionNameModel` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foreign_key_id` TEXT, `missionName` TEXT, `missionLocation` TEXT, FOREIGN KEY(`foreign_key_id`) REFERENCES `MissionFlightModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MissionNameModel_foreign_key_id` ON `MissionNameModel` (`foreign_key_id`)");
        // Only interesting_point_Id is a foreign key, to Coordinate3DModel.uuid: deleting that
        // coordinate row deletes this row. point_Id is unchecked text, so deleting whatever it
        // names leaves this row in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Interesting2PointModel` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interesting_point_Id` TEXT, `point_Id` TEXT, FOREIGN KEY(`interesting_point_Id`) REFERENCES `Coordinate3DModel`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Interesting2PointModel_interesting_point_Id` ON `Interesting2PointModel` (`interesting_point_Id`)");
        // Parent of NoFlyZonePolygonPointDBModel through foreign_key_sub, and referenced by
        // nothing else. Only color may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoFlyAreaPointEntity` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `level` INTEGER NOT NULL, `height` REAL NOT NULL, `shape` INTEGER NOT NULL, `color` TEXT)");
        // Top of the no-fly tree NoFlyZoneInfoModel, NoFlyZoneAreaDBModel,
        // NoFlyZonePolygonPointDBModel: deleting one info row cascades to its area rows and from
        // each area to its polygon points.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoFlyZoneInfoModel` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT, `versionID` TEXT)");
        // foreign_key_id is INTEGER NOT NULL, unlike the nullable TEXT links of the mission
        // tables, so with foreign keys on every area row must name an existing
        // NoFlyZoneInfoModel.sId; an insert naming a missing sId fails with a constraint error
        // instead of being stored unlinked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoFlyZoneAreaDBModel` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foreign_key_id` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `shape` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` INTEGER NOT NULL, `level` INTEGER NOT NULL, `begin_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `height` INTEGER NOT NULL, `country` TEXT, `city` TEXT, `color` TEXT, `url` TEXT, FOREIGN KEY(`foreign_key_id`) REFERENCES `NoFlyZoneInfoModel`(`sId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoFlyZoneAreaDBModel_foreign_key_id` ON `NoFlyZoneAreaDBModel` (`foreign_key_id`)");
        // Has two NOT NULL parents: a row is deleted when either its area row (foreign_key_zone)
        // or its NoFlyAreaPointEntity row (foreign_key_sub) is deleted, and an insert needs both
        // parents to exist. lat and lng are declared INTEGER here, while the two parent tables
        // store REAL coordinates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoFlyZonePolygonPointDBModel` (`sID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foreign_key_zone` INTEGER NOT NULL, `foreign_key_sub` INTEGER NOT NULL, `lat` INTEGER NOT NULL, `lng` INTEGER NOT NULL, FOREIGN KEY(`foreign_key_zone`) REFERENCES `NoFlyZoneAreaDBModel`(`sId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`foreign_key_sub`) REFERENCES `NoFlyAreaPointEntity`(`sId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Each foreign key gets its own index; a single index over both columns would only speed
        // up lookups on its leading column, leaving cascades from the other parent to scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoFlyZonePolygonPointDBModel_foreign_key_zone` ON `NoFlyZonePolygonPointDBModel` (`foreign_key_zone`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoFlyZonePolygonPointDBModel_foreign_key_sub` ON `NoFlyZonePolygonPointDBModel` (`foreign_key_sub`)");
        // The id key is declared last; column order does not matter to validation, which looks
        // columns up by name. name and codingType are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOADED_MEDIA` (`name` TEXT, `codingType` TEXT, `duration` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `height` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, `size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `original_timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Stand-alone table keyed by a text uuid; all 24 columns are NOT NULL, so every field must
        // be supplied on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MapGaugeModel` (`uuid` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `mapElementId` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `color` INTEGER NOT NULL, `iconNumber` INTEGER NOT NULL, `belongType` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `expireTimeInterval` INTEGER NOT NULL, `userName` TEXT NOT NULL, `description` TEXT NOT NULL, `height` REAL NOT NULL, `altitude` REAL NOT NULL, `hidden` INTEGER NOT NULL, `coordinateType` INTEGER NOT NULL, `operateType` INTEGER NOT NULL, `role` INTEGER NOT NULL, `objType` INTEGER NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Keyed by a text id; isLoading is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineMapNameModel` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isLoading` INTEGER, `time` INTEGER NOT NULL, `total` INTEGER NOT NULL, `current` INTEGER NOT NULL, `mapType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key spans serverAddr, port, account and mountPoint: inserting a second row
        // with the same four values conflicts, while the same account on a different port is a
        // separate row. deviceId and lastLoginTime are not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoricalAccountModel` (`deviceId` INTEGER NOT NULL, `serverAddr` TEXT NOT NULL, `port` TEXT NOT NULL, `account` TEXT NOT NULL, `password` TEXT NOT NULL, `mountPoint` TEXT NOT NULL, `lastLoginTime` INTEGER NOT NULL, `isLogining` INTEGER NOT NULL, PRIMARY KEY(`serverAddr`, `port`, `account`, `mountPoint`))");
        // foreign_key_id is NOT NULL but has no foreign key and no index, so SQLite does not check
        // it and no cascade from another table removes these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QueueParamModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `distance` REAL NOT NULL, `startAngle` REAL NOT NULL, `endAngle` REAL NOT NULL, `width` REAL NOT NULL, `flag` INTEGER NOT NULL, `speedFmt` REAL NOT NULL, `startTime` REAL NOT NULL, `heightDiff` REAL NOT NULL, `timeDiff` REAL NOT NULL, PRIMARY KEY(`uuid`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting NULL there makes
        // SQLite assign the next id; the validation below expects notNull false for it to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FlightRecordSyncModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `syncState` INTEGER NOT NULL, `filepath` TEXT NOT NULL, `flightPlatform` INTEGER NOT NULL, `user` TEXT NOT NULL)");
        // Like QueueParamModel, its NOT NULL foreign_key_id has no foreign key or index, so rows
        // stay when the mission tables are emptied by a cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionCameraActionModel` (`uuid` TEXT NOT NULL, `foreign_key_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `actionValue` REAL NOT NULL, `fileName` TEXT NOT NULL, `lensValue` INTEGER NOT NULL, `assistValue` INTEGER NOT NULL, `originalPath` TEXT, `cropPicPath` TEXT, `centerX` INTEGER NOT NULL, `centerY` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Holds the one row RoomOpenHelper reads on every later open to compare with the strings
        // it was built with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row however often this runs; the
        // literal must stay equal to the first string passed to RoomOpenHelper, or the next open
        // fails its identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0caa782a317c1bd8f99afbc39e5d2c9')");
      }

      // Runs for a destructive migration, before createAllTables rebuilds the schema, and discards
      // all data. IF EXISTS lets it pass over tables a partly built file never had, so the same
      // list works whatever state the file is in.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BaseMissionModel`");
        db.execSQL("DROP TABLE IF EXISTS `Coordinate3DModel`");
        db.execSQL("DROP TABLE IF EXISTS `MappingMissionModel`");
        db.execSQL("DROP TABLE IF EXISTS `MissionActionModel`");
        db.execSQL("DROP TABLE IF EXISTS `MissionFlightModel`");
        db.execSQL("DROP TABLE IF EXISTS `MissionHomePointModel`");
        db.execSQL("DROP TABLE IF EXISTS `CollectionMissionModel`");
        db.execSQL("DROP TABLE IF EXISTS `SummaryTaskInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `WaypointMissionModel`");
        db.execSQL("DROP TABLE IF EXISTS `WaypointModel`");
        db.execSQL("DROP TABLE IF EXISTS `MissionNameTypeModel`");
        db.execSQL("DROP TABLE IF EXISTS `ixteto_flight_record`");
        db.execSQL("DROP TABLE IF EXISTS `MissionNameModel`");
        db.execSQL("DROP TABLE IF EXISTS `Interesting2PointModel`");
        db.execSQL("DROP TABLE IF EXISTS `NoFlyAreaPointEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NoFlyZoneInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `NoFlyZoneAreaDBModel`");
        db.execSQL("DROP TABLE IF EXISTS `NoFlyZonePolygonPointDBModel`");
        db.execSQL("DROP TABLE IF EXISTS `DOWNLOADED_MEDIA`");
        db.execSQL("DROP TABLE IF EXISTS `MapGaugeModel`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineMapNameModel`");
        db.execSQL("DROP TABLE IF EXISTS `HistoricalAccountModel`");
        db.execSQL("DROP TABLE IF EXISTS `QueueParamModel`");
        db.execSQL("DROP TABLE IF EXISTS `FlightRecordSyncModel`");
        db.execSQL("DROP TABLE IF EXISTS `MissionCameraActionModel`");
        // mCallbacks is null when no callbacks were registered with the database, so the loop is
        // skipped; otherwise each callback learns that all data was dropped, in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables on a new file, giving each registered callback a chance
      // to act on the empty schema; nothing else happens here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration step. The order matters: mDatabase is
      // stored first so RoomDatabase methods work, foreign keys go on because that setting lasts
      // only for the current connection, and the tracker is prepared before user callbacks run, so
      // writes made by those callbacks are already constrained and tracked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection so that later writes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, removes the full-text sync triggers Room may have installed, so
      // a migration can change tables without them firing; this schema lists no full-text shadow
      // tables, and onPostMigrate below does nothing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after creating or migrating the file. For each table it builds the expected
      // columns, foreign keys and indices, reads the live ones with TableInfo.read and compares
      // the two; the first table that differs ends the method with a false result whose message
      // prints both, and only when all 25 match is the result true. A missing table reads back
      // with no columns, so it fails too.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, notNull, position in the primary key (0 when
        // not part of it) and default value. Here uuid is position 1 as the sole key and
        // foreign_key_id has notNull false because the CREATE statement lets it be NULL.
        final HashMap<String, TableInfo.Column> _columnsBaseMissionModel = new HashMap<String, TableInfo.Column>(3);
        _columnsBaseMissionModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseMissionModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseMissionModel.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseMissionModel = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, then child
        // and parent columns; both actions are CASCADE, matching the CREATE statement, so a table
        // built without them would fail here.
        _foreignKeysBaseMissionModel.add(new TableInfo.ForeignKey("MissionFlightModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesBaseMissionModel = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and their sort orders. The name must
        // equal the one used in createAllTables; an index with the same column under another name
        // would make the comparison fail.
        _indicesBaseMissionModel.add(new TableInfo.Index("index_BaseMissionModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoBaseMissionModel = new TableInfo("BaseMissionModel", _columnsBaseMissionModel, _foreignKeysBaseMissionModel, _indicesBaseMissionModel);
        final TableInfo _existingBaseMissionModel = TableInfo.read(db, "BaseMissionModel");
        if (!_infoBaseMissionModel.equals(_existingBaseMissionModel)) {
          // The message names both the table and the entity class it comes from, which differ for
          // ixteto_flight_record, NoFlyAreaPointEntity and DOWNLOADED_MEDIA.
          return new RoomOpenHelper.ValidationResult(false, "BaseMissionModel(com.ixteto.data.bean.entity.BaseMissionModel).\n"
                  + " Expected:\n" + _infoBaseMissionModel + "\n"
                  + " Found:\n" + _existingBaseMissionModel);
        }
        // Expects empty foreign key and index sets, matching the CREATE statement; a foreign key
        // added to the live table without a matching entry here would make validation fail.
        final HashMap<String, TableInfo.Column> _columnsCoordinate3DModel = new HashMap<String, TableInfo.Column>(10);
        _columnsCoordinate3DModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("coordinateType", new TableInfo.Column("coordinateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate3DModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoordinate3DModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoordinate3DModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoordinate3DModel = new TableInfo("Coordinate3DModel", _columnsCoordinate3DModel, _foreignKeysCoordinate3DModel, _indicesCoordinate3DModel);
        final TableInfo _existingCoordinate3DModel = TableInfo.read(db, "Coordinate3DModel");
        if (!_infoCoordinate3DModel.equals(_existingCoordinate3DModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Coordinate3DModel(com.ixteto.data.bean.entity.Coordinate3DModel).\n"
                  + " Expected:\n" + _infoCoordinate3DModel + "\n"
                  + " Found:\n" + _existingCoordinate3DModel);
        }
        // 42 entries, one per column in the CREATE statement; the map capacity is only a sizing
        // hint, not a limit. Every column except foreign_key_id is expected as notNull true.
        final HashMap<String, TableInfo.Column> _columnsMappingMissionModel = new HashMap<String, TableInfo.Column>(42);
        _columnsMappingMissionModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("cameraType", new TableInfo.Column("cameraType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("groundResolution", new TableInfo.Column("groundResolution", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("groundResolutionForTilt", new TableInfo.Column("groundResolutionForTilt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("courseRate", new TableInfo.Column("courseRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("courseRateForTilt", new TableInfo.Column("courseRateForTilt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("sideRate", new TableInfo.Column("sideRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("sideRateForTilt", new TableInfo.Column("sideRateForTilt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("courseAngle", new TableInfo.Column("courseAngle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("pitchAngle", new TableInfo.Column("pitchAngle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("pitchAngleForTilt", new TableInfo.Column("pitchAngleForTilt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("speedForTilt", new TableInfo.Column("speedForTilt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("heightForTilt", new TableInfo.Column("heightForTilt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("relativeHeight", new TableInfo.Column("relativeHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("doubleGrid", new TableInfo.Column("doubleGrid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("elevationOpt", new TableInfo.Column("elevationOpt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("mappingScale", new TableInfo.Column("mappingScale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("autoDefineAngle", new TableInfo.Column("autoDefineAngle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("rectAngleRadian", new TableInfo.Column("rectAngleRadian", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("rectAngle", new TableInfo.Column("rectAngle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("gimbalPitch", new TableInfo.Column("gimbalPitch", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("cameraActionType", new TableInfo.Column("cameraActionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("cameraInterval", new TableInfo.Column("cameraInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("coordinatedTurn", new TableInfo.Column("coordinatedTurn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("takePhotoAngle", new TableInfo.Column("takePhotoAngle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("takePhotoModel", new TableInfo.Column("takePhotoModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("enlargeSwitch", new TableInfo.Column("enlargeSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("enlargeValue", new TableInfo.Column("enlargeValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("isOpenLoadOffLineMap", new TableInfo.Column("isOpenLoadOffLineMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("expandBothDir", new TableInfo.Column("expandBothDir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("widthLeft", new TableInfo.Column("widthLeft", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("widthRight", new TableInfo.Column("widthRight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("cutInterval", new TableInfo.Column("cutInterval", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("scanMode", new TableInfo.Column("scanMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("edgeImgImprove", new TableInfo.Column("edgeImgImprove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("includeCenterLine", new TableInfo.Column("includeCenterLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("coverEdge", new TableInfo.Column("coverEdge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMappingMissionModel.put("selectedSublineIndexs", new TableInfo.Column("selectedSublineIndexs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMappingMissionModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMappingMissionModel.add(new TableInfo.ForeignKey("BaseMissionModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMappingMissionModel = new HashSet<TableInfo.Index>(1);
        _indicesMappingMissionModel.add(new TableInfo.Index("index_MappingMissionModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoMappingMissionModel = new TableInfo("MappingMissionModel", _columnsMappingMissionModel, _foreignKeysMappingMissionModel, _indicesMappingMissionModel);
        final TableInfo _existingMappingMissionModel = TableInfo.read(db, "MappingMissionModel");
        if (!_infoMappingMissionModel.equals(_existingMappingMissionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MappingMissionModel(com.ixteto.data.bean.entity.MappingMissionModel).\n"
                  + " Expected:\n" + _infoMappingMissionModel + "\n"
                  + " Found:\n" + _existingMappingMissionModel);
        }
        // Expects the link to WaypointModel.uuid with CASCADE for both delete and update, and
        // originalPath and cropPicPath checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsMissionActionModel = new HashMap<String, TableInfo.Column>(17);
        _columnsMissionActionModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("cameraAction", new TableInfo.Column("cameraAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("gimbalPitch", new TableInfo.Column("gimbalPitch", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("cameraRoll", new TableInfo.Column("cameraRoll", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("droneYaw", new TableInfo.Column("droneYaw", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("cameraInterval", new TableInfo.Column("cameraInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("cameraDistance", new TableInfo.Column("cameraDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("actionTimeLen", new TableInfo.Column("actionTimeLen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("zoom", new TableInfo.Column("zoom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("droneHeadingControl", new TableInfo.Column("droneHeadingControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("takePhotoTime", new TableInfo.Column("takePhotoTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("hoverTime", new TableInfo.Column("hoverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("assistValue", new TableInfo.Column("assistValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionActionModel.put("cropPicPath", new TableInfo.Column("cropPicPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionActionModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMissionActionModel.add(new TableInfo.ForeignKey("WaypointModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMissionActionModel = new HashSet<TableInfo.Index>(1);
        _indicesMissionActionModel.add(new TableInfo.Index("index_MissionActionModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoMissionActionModel = new TableInfo("MissionActionModel", _columnsMissionActionModel, _foreignKeysMissionActionModel, _indicesMissionActionModel);
        final TableInfo _existingMissionActionModel = TableInfo.read(db, "MissionActionModel");
        if (!_infoMissionActionModel.equals(_existingMissionActionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionActionModel(com.ixteto.data.bean.entity.MissionActionModel).\n"
                  + " Expected:\n" + _infoMissionActionModel + "\n"
                  + " Found:\n" + _existingMissionActionModel);
        }
        // 30 columns and empty foreign key and index sets, as befits the root of the mission tree;
        // recordId is the single entry with notNull false.
        final HashMap<String, TableInfo.Column> _columnsMissionFlightModel = new HashMap<String, TableInfo.Column>(30);
        _columnsMissionFlightModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("finishActionType", new TableInfo.Column("finishActionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("lostConnectAction", new TableInfo.Column("lostConnectAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("mapingShottingAngle", new TableInfo.Column("mapingShottingAngle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("shootingWeathertype", new TableInfo.Column("shootingWeathertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("imgFormat", new TableInfo.Column("imgFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("totalPhotos", new TableInfo.Column("totalPhotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("executePhotos", new TableInfo.Column("executePhotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("executeIndex", new TableInfo.Column("executeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("enableTopographyFollow", new TableInfo.Column("enableTopographyFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("altitudeType", new TableInfo.Column("altitudeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("cameraPhotoAspectRatio", new TableInfo.Column("cameraPhotoAspectRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("cameraPhotoFileFormat", new TableInfo.Column("cameraPhotoFileFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("isCollection", new TableInfo.Column("isCollection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("obstacleAvoidance", new TableInfo.Column("obstacleAvoidance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("uploadedMissionChange", new TableInfo.Column("uploadedMissionChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("autoAIDetect", new TableInfo.Column("autoAIDetect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("autoAITrack", new TableInfo.Column("autoAITrack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("workMode", new TableInfo.Column("workMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("droneCount", new TableInfo.Column("droneCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("safeTakeoffHeight", new TableInfo.Column("safeTakeoffHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("droneType", new TableInfo.Column("droneType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("gimbalType", new TableInfo.Column("gimbalType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("lensTypeValue", new TableInfo.Column("lensTypeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionFlightModel.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionFlightModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionFlightModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionFlightModel = new TableInfo("MissionFlightModel", _columnsMissionFlightModel, _foreignKeysMissionFlightModel, _indicesMissionFlightModel);
        final TableInfo _existingMissionFlightModel = TableInfo.read(db, "MissionFlightModel");
        if (!_infoMissionFlightModel.equals(_existingMissionFlightModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionFlightModel(com.ixteto.data.bean.entity.MissionFlightModel).\n"
                  + " Expected:\n" + _infoMissionFlightModel + "\n"
                  + " Found:\n" + _existingMissionFlightModel);
        }
        // Only two columns, yet the link to MissionFlightModel and its index are checked just as
        // for the larger tables.
        final HashMap<String, TableInfo.Column> _columnsMissionHomePointModel = new HashMap<String, TableInfo.Column>(2);
        _columnsMissionHomePointModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionHomePointModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionHomePointModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMissionHomePointModel.add(new TableInfo.ForeignKey("MissionFlightModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMissionHomePointModel = new HashSet<TableInfo.Index>(1);
        _indicesMissionHomePointModel.add(new TableInfo.Index("index_MissionHomePointModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoMissionHomePointModel = new TableInfo("MissionHomePointModel", _columnsMissionHomePointModel, _foreignKeysMissionHomePointModel, _indicesMissionHomePointModel);
        final TableInfo _existingMissionHomePointModel = TableInfo.read(db, "MissionHomePointModel");
        if (!_infoMissionHomePointModel.equals(_existingMissionHomePointModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionHomePointModel(com.ixteto.data.bean.entity.MissionHomePointModel).\n"
                  + " Expected:\n" + _infoMissionHomePointModel + "\n"
                  + " Found:\n" + _existingMissionHomePointModel);
        }
        // sId carries key position 1; the foreign key and index are both keyed on
        // collection_mission_id, the one mission link not named foreign_key_id.
        final HashMap<String, TableInfo.Column> _columnsCollectionMissionModel = new HashMap<String, TableInfo.Column>(3);
        _columnsCollectionMissionModel.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionMissionModel.put("collection_mission_id", new TableInfo.Column("collection_mission_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionMissionModel.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionMissionModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCollectionMissionModel.add(new TableInfo.ForeignKey("MissionFlightModel", "CASCADE", "CASCADE", Arrays.asList("collection_mission_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesCollectionMissionModel = new HashSet<TableInfo.Index>(1);
        _indicesCollectionMissionModel.add(new TableInfo.Index("index_CollectionMissionModel_collection_mission_id", false, Arrays.asList("collection_mission_id"), Arrays.asList("ASC")));
        final TableInfo _infoCollectionMissionModel = new TableInfo("CollectionMissionModel", _columnsCollectionMissionModel, _foreignKeysCollectionMissionModel, _indicesCollectionMissionModel);
        final TableInfo _existingCollectionMissionModel = TableInfo.read(db, "CollectionMissionModel");
        if (!_infoCollectionMissionModel.equals(_existingCollectionMissionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionMissionModel(com.ixteto.data.bean.entity.CollectionMissionModel).\n"
                  + " Expected:\n" + _infoCollectionMissionModel + "\n"
                  + " Found:\n" + _existingCollectionMissionModel);
        }
        // sId is notNull with key position 0 and uuid has position 1, matching PRIMARY KEY(uuid);
        // had sId been given position 1, a correctly built table would be reported as different.
        final HashMap<String, TableInfo.Column> _columnsSummaryTaskInfoModel = new HashMap<String, TableInfo.Column>(16);
        _columnsSummaryTaskInfoModel.put("sId", new TableInfo.Column("sId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("mapScreenshotPath", new TableInfo.Column("mapScreenshotPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("estimateFlyTime", new TableInfo.Column("estimateFlyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("estimateFlyLength", new TableInfo.Column("estimateFlyLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("flyTimes", new TableInfo.Column("flyTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("droneType", new TableInfo.Column("droneType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("recordMissionIs", new TableInfo.Column("recordMissionIs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryTaskInfoModel.put("gimbalName", new TableInfo.Column("gimbalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryTaskInfoModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSummaryTaskInfoModel.add(new TableInfo.ForeignKey("MissionFlightModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesSummaryTaskInfoModel = new HashSet<TableInfo.Index>(1);
        _indicesSummaryTaskInfoModel.add(new TableInfo.Index("index_SummaryTaskInfoModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoSummaryTaskInfoModel = new TableInfo("SummaryTaskInfoModel", _columnsSummaryTaskInfoModel, _foreignKeysSummaryTaskInfoModel, _indicesSummaryTaskInfoModel);
        final TableInfo _existingSummaryTaskInfoModel = TableInfo.read(db, "SummaryTaskInfoModel");
        if (!_infoSummaryTaskInfoModel.equals(_existingSummaryTaskInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryTaskInfoModel(com.ixteto.data.bean.entity.SummaryTaskInfoModel).\n"
                  + " Expected:\n" + _infoSummaryTaskInfoModel + "\n"
                  + " Found:\n" + _existingSummaryTaskInfoModel);
        }
        // Its foreign key targets BaseMissionModel, the same parent as MappingMissionModel, with
        // CASCADE on both actions.
        final HashMap<String, TableInfo.Column> _columnsWaypointMissionModel = new HashMap<String, TableInfo.Column>(17);
        _columnsWaypointMissionModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("routeHeight", new TableInfo.Column("routeHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("routeSpeed", new TableInfo.Column("routeSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("droneHeadingControl", new TableInfo.Column("droneHeadingControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("cameraActionType", new TableInfo.Column("cameraActionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("cameraInterval", new TableInfo.Column("cameraInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("cameraDistance", new TableInfo.Column("cameraDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("gimbalPitch", new TableInfo.Column("gimbalPitch", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("droneYaw", new TableInfo.Column("droneYaw", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("gimbalYaw", new TableInfo.Column("gimbalYaw", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("gimbalPitchMode", new TableInfo.Column("gimbalPitchMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("recordMissionIs", new TableInfo.Column("recordMissionIs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("closeImage", new TableInfo.Column("closeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("assistOpen", new TableInfo.Column("assistOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("assistValue", new TableInfo.Column("assistValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointMissionModel.put("lensListValue", new TableInfo.Column("lensListValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypointMissionModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWaypointMissionModel.add(new TableInfo.ForeignKey("BaseMissionModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesWaypointMissionModel = new HashSet<TableInfo.Index>(1);
        _indicesWaypointMissionModel.add(new TableInfo.Index("index_WaypointMissionModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoWaypointMissionModel = new TableInfo("WaypointMissionModel", _columnsWaypointMissionModel, _foreignKeysWaypointMissionModel, _indicesWaypointMissionModel);
        final TableInfo _existingWaypointMissionModel = TableInfo.read(db, "WaypointMissionModel");
        if (!_infoWaypointMissionModel.equals(_existingWaypointMissionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "WaypointMissionModel(com.ixteto.data.bean.entity.WaypointMissionModel).\n"
                  + " Expected:\n" + _infoWaypointMissionModel + "\n"
                  + " Found:\n" + _existingWaypointMissionModel);
        }
        // 26 columns; interestUuid is expected nullable and has no foreign key entry, matching the
        // CREATE statement where only foreign_key_id is linked.
        final HashMap<String, TableInfo.Column> _columnsWaypointModel = new HashMap<String, TableInfo.Column>(26);
        _columnsWaypointModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("missionActionType", new TableInfo.Column("missionActionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("hoverTime", new TableInfo.Column("hoverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("coordinateType", new TableInfo.Column("coordinateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("altitudeOffset", new TableInfo.Column("altitudeOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("hoverDirection", new TableInfo.Column("hoverDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("hoverRadius", new TableInfo.Column("hoverRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("hoverCylinderNumber", new TableInfo.Column("hoverCylinderNumber", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("interestingPointIndex", new TableInfo.Column("interestingPointIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("interestUuid", new TableInfo.Column("interestUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("turnRadius", new TableInfo.Column("turnRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("maxTurnRadius", new TableInfo.Column("maxTurnRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("heightPriority", new TableInfo.Column("heightPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("droneHeadingControl", new TableInfo.Column("droneHeadingControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("droneYaw", new TableInfo.Column("droneYaw", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("gimbalPitch", new TableInfo.Column("gimbalPitch", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("isLegFollowRoute", new TableInfo.Column("isLegFollowRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("isHeightFollowRoute", new TableInfo.Column("isHeightFollowRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("isSpeedFollowRoute", new TableInfo.Column("isSpeedFollowRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointModel.put("isYawAngleFollowRoute", new TableInfo.Column("isYawAngleFollowRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypointModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWaypointModel.add(new TableInfo.ForeignKey("WaypointMissionModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesWaypointModel = new HashSet<TableInfo.Index>(1);
        _indicesWaypointModel.add(new TableInfo.Index("index_WaypointModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoWaypointModel = new TableInfo("WaypointModel", _columnsWaypointModel, _foreignKeysWaypointModel, _indicesWaypointModel);
        final TableInfo _existingWaypointModel = TableInfo.read(db, "WaypointModel");
        if (!_infoWaypointModel.equals(_existingWaypointModel)) {
          return new RoomOpenHelper.ValidationResult(false, "WaypointModel(com.ixteto.data.bean.entity.WaypointModel).\n"
                  + " Expected:\n" + _infoWaypointModel + "\n"
                  + " Found:\n" + _existingWaypointModel);
        }
        // Expects the key column under the name sID and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsMissionNameTypeModel = new HashMap<String, TableInfo.Column>(4);
        _columnsMissionNameTypeModel.put("sID", new TableInfo.Column("sID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionNameTypeModel.put("missionId", new TableInfo.Column("missionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionNameTypeModel.put("missionName", new TableInfo.Column("missionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionNameTypeModel.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionNameTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionNameTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionNameTypeModel = new TableInfo("MissionNameTypeModel", _columnsMissionNameTypeModel, _foreignKeysMissionNameTypeModel, _indicesMissionNameTypeModel);
        final TableInfo _existingMissionNameTypeModel = TableInfo.read(db, "MissionNameTypeModel");
        if (!_infoMissionNameTypeModel.equals(_existingMissionNameTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionNameTypeModel(com.ixteto.data.bean.entity.MissionNameTypeModel).\n"
                  + " Expected:\n" + _infoMissionNameTypeModel + "\n"
                  + " Found:\n" + _existingMissionNameTypeModel);
        }
        // 16 entries with id at key position 1; of the rest only flight_record_id is expected with
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsIxtetoFlightRecord = new HashMap<String, TableInfo.Column>(16);
        // Validation for ixteto_flight_record, whose entity class is FlightRecord.
        _columnsIxtetoFlightRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("flight_type", new TableInfo.Column("flight_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("missionType", new TableInfo.Column("missionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("pro_sn", new TableInfo.Column("pro_sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("flight_record_id", new TableInfo.Column("flight_record_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("unig_file_name", new TableInfo.Column("unig_file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("max_high", new TableInfo.Column("max_high", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("flight_time", new TableInfo.Column("flight_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("is_collect", new TableInfo.Column("is_collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("droneGear", new TableInfo.Column("droneGear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxtetoFlightRecord.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIxtetoFlightRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIxtetoFlightRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIxtetoFlightRecord = new TableInfo("ixteto_flight_record", _columnsIxtetoFlightRecord, _foreignKeysIxtetoFlightRecord, _indicesIxtetoFlightRecord);
        final TableInfo _existingIxtetoFlightRecord = TableInfo.read(db, "ixteto_flight_record");
        if (!_infoIxtetoFlightRecord.equals(_existingIxtetoFlightRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ixteto_flight_record(com.ixteto.data.flight.db.entity.FlightRecord).\n"
                  + " Expected:\n" + _infoIxtetoFlightRecord + "\n"
                  + " Found:\n" + _existingIxtetoFlightRecord);
        }
        // sId is the auto-increment key; the link to MissionFlightModel and its index are expected
        // as in the other flight children, and both text columns may be NULL.
        final HashMap<String, TableInfo.Column> _columnsMissionNameModel = new HashMap<String, TableInfo.Column>(4);
        _columnsMissionNameModel.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionNameModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionNameModel.put("missionName", new TableInfo.Column("missionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionNameModel.put("missionLocation", new TableInfo.Column("missionLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionNameModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMissionNameModel.add(new TableInfo.ForeignKey("MissionFlightModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMissionNameModel = new HashSet<TableInfo.Index>(1);
        _indicesMissionNameModel.add(new TableInfo.Index("index_MissionNameModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoMissionNameModel = new TableInfo("MissionNameModel", _columnsMissionNameModel, _foreignKeysMissionNameModel, _indicesMissionNameModel);
        final TableInfo _existingMissionNameModel = TableInfo.read(db, "MissionNameModel");
        if (!_infoMissionNameModel.equals(_existingMissionNameModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionNameModel(com.ixteto.data.bean.entity.MissionNameModel).\n"
                  + " Expected:\n" + _infoMissionNameModel + "\n"
                  + " Found:\n" + _existingMissionNameModel);
        }
        // Only interesting_point_Id appears in the foreign key set; point_Id is checked as a plain
        // nullable text column.
        final HashMap<String, TableInfo.Column> _columnsInteresting2PointModel = new HashMap<String, TableInfo.Column>(3);
        _columnsInteresting2PointModel.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteresting2PointModel.put("interesting_point_Id", new TableInfo.Column("interesting_point_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteresting2PointModel.put("point_Id", new TableInfo.Column("point_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInteresting2PointModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInteresting2PointModel.add(new TableInfo.ForeignKey("Coordinate3DModel", "CASCADE", "CASCADE", Arrays.asList("interesting_point_Id"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesInteresting2PointModel = new HashSet<TableInfo.Index>(1);
        _indicesInteresting2PointModel.add(new TableInfo.Index("index_Interesting2PointModel_interesting_point_Id", false, Arrays.asList("interesting_point_Id"), Arrays.asList("ASC")));
        final TableInfo _infoInteresting2PointModel = new TableInfo("Interesting2PointModel", _columnsInteresting2PointModel, _foreignKeysInteresting2PointModel, _indicesInteresting2PointModel);
        final TableInfo _existingInteresting2PointModel = TableInfo.read(db, "Interesting2PointModel");
        if (!_infoInteresting2PointModel.equals(_existingInteresting2PointModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Interesting2PointModel(com.ixteto.data.bean.entity.Interesting2PointModel).\n"
                  + " Expected:\n" + _infoInteresting2PointModel + "\n"
                  + " Found:\n" + _existingInteresting2PointModel);
        }
        // radius and height are expected as REAL here, while NoFlyZoneAreaDBModel expects radius
        // and height as INTEGER; each table is checked against its own declared types.
        final HashMap<String, TableInfo.Column> _columnsNoFlyAreaPointEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsNoFlyAreaPointEntity.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("shape", new TableInfo.Column("shape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyAreaPointEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoFlyAreaPointEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoFlyAreaPointEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoFlyAreaPointEntity = new TableInfo("NoFlyAreaPointEntity", _columnsNoFlyAreaPointEntity, _foreignKeysNoFlyAreaPointEntity, _indicesNoFlyAreaPointEntity);
        final TableInfo _existingNoFlyAreaPointEntity = TableInfo.read(db, "NoFlyAreaPointEntity");
        if (!_infoNoFlyAreaPointEntity.equals(_existingNoFlyAreaPointEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NoFlyAreaPointEntity(com.ixteto.data.bean.entity.nfz.NoFlyZoneSubAreaDBModel).\n"
                  + " Expected:\n" + _infoNoFlyAreaPointEntity + "\n"
                  + " Found:\n" + _existingNoFlyAreaPointEntity);
        }
        // Three columns; only the key is notNull, so country and versionID may be NULL.
        final HashMap<String, TableInfo.Column> _columnsNoFlyZoneInfoModel = new HashMap<String, TableInfo.Column>(3);
        _columnsNoFlyZoneInfoModel.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneInfoModel.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneInfoModel.put("versionID", new TableInfo.Column("versionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoFlyZoneInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoFlyZoneInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoFlyZoneInfoModel = new TableInfo("NoFlyZoneInfoModel", _columnsNoFlyZoneInfoModel, _foreignKeysNoFlyZoneInfoModel, _indicesNoFlyZoneInfoModel);
        final TableInfo _existingNoFlyZoneInfoModel = TableInfo.read(db, "NoFlyZoneInfoModel");
        if (!_infoNoFlyZoneInfoModel.equals(_existingNoFlyZoneInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NoFlyZoneInfoModel(com.ixteto.data.bean.entity.nfz.NoFlyZoneInfoModel).\n"
                  + " Expected:\n" + _infoNoFlyZoneInfoModel + "\n"
                  + " Found:\n" + _existingNoFlyZoneInfoModel);
        }
        // foreign_key_id is expected as a notNull INTEGER referencing sId of NoFlyZoneInfoModel,
        // unlike the TEXT uuid links of the mission tables.
        final HashMap<String, TableInfo.Column> _columnsNoFlyZoneAreaDBModel = new HashMap<String, TableInfo.Column>(16);
        _columnsNoFlyZoneAreaDBModel.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("shape", new TableInfo.Column("shape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("begin_at", new TableInfo.Column("begin_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("end_at", new TableInfo.Column("end_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZoneAreaDBModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoFlyZoneAreaDBModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNoFlyZoneAreaDBModel.add(new TableInfo.ForeignKey("NoFlyZoneInfoModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_id"), Arrays.asList("sId")));
        final HashSet<TableInfo.Index> _indicesNoFlyZoneAreaDBModel = new HashSet<TableInfo.Index>(1);
        _indicesNoFlyZoneAreaDBModel.add(new TableInfo.Index("index_NoFlyZoneAreaDBModel_foreign_key_id", false, Arrays.asList("foreign_key_id"), Arrays.asList("ASC")));
        final TableInfo _infoNoFlyZoneAreaDBModel = new TableInfo("NoFlyZoneAreaDBModel", _columnsNoFlyZoneAreaDBModel, _foreignKeysNoFlyZoneAreaDBModel, _indicesNoFlyZoneAreaDBModel);
        final TableInfo _existingNoFlyZoneAreaDBModel = TableInfo.read(db, "NoFlyZoneAreaDBModel");
        if (!_infoNoFlyZoneAreaDBModel.equals(_existingNoFlyZoneAreaDBModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NoFlyZoneAreaDBModel(com.ixteto.data.bean.entity.nfz.NoFlyZoneAreaDBModel).\n"
                  + " Expected:\n" + _infoNoFlyZoneAreaDBModel + "\n"
                  + " Found:\n" + _existingNoFlyZoneAreaDBModel);
        }
        // Two foreign keys and two indices are expected; these are hash sets, so equality ignores
        // the order in which entries are added here.
        final HashMap<String, TableInfo.Column> _columnsNoFlyZonePolygonPointDBModel = new HashMap<String, TableInfo.Column>(5);
        _columnsNoFlyZonePolygonPointDBModel.put("sID", new TableInfo.Column("sID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZonePolygonPointDBModel.put("foreign_key_zone", new TableInfo.Column("foreign_key_zone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZonePolygonPointDBModel.put("foreign_key_sub", new TableInfo.Column("foreign_key_sub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZonePolygonPointDBModel.put("lat", new TableInfo.Column("lat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoFlyZonePolygonPointDBModel.put("lng", new TableInfo.Column("lng", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoFlyZonePolygonPointDBModel = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNoFlyZonePolygonPointDBModel.add(new TableInfo.ForeignKey("NoFlyZoneAreaDBModel", "CASCADE", "CASCADE", Arrays.asList("foreign_key_zone"), Arrays.asList("sId")));
        _foreignKeysNoFlyZonePolygonPointDBModel.add(new TableInfo.ForeignKey("NoFlyAreaPointEntity", "CASCADE", "CASCADE", Arrays.asList("foreign_key_sub"), Arrays.asList("sId")));
        final HashSet<TableInfo.Index> _indicesNoFlyZonePolygonPointDBModel = new HashSet<TableInfo.Index>(2);
        _indicesNoFlyZonePolygonPointDBModel.add(new TableInfo.Index("index_NoFlyZonePolygonPointDBModel_foreign_key_zone", false, Arrays.asList("foreign_key_zone"), Arrays.asList("ASC")));
        _indicesNoFlyZonePolygonPointDBModel.add(new TableInfo.Index("index_NoFlyZonePolygonPointDBModel_foreign_key_sub", false, Arrays.asList("foreign_key_sub"), Arrays.asList("ASC")));
        final TableInfo _infoNoFlyZonePolygonPointDBModel = new TableInfo("NoFlyZonePolygonPointDBModel", _columnsNoFlyZonePolygonPointDBModel, _foreignKeysNoFlyZonePolygonPointDBModel, _indicesNoFlyZonePolygonPointDBModel);
        final TableInfo _existingNoFlyZonePolygonPointDBModel = TableInfo.read(db, "NoFlyZonePolygonPointDBModel");
        if (!_infoNoFlyZonePolygonPointDBModel.equals(_existingNoFlyZonePolygonPointDBModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NoFlyZonePolygonPointDBModel(com.ixteto.data.bean.entity.nfz.NoFlyZonePolygonPointDBModel).\n"
                  + " Expected:\n" + _infoNoFlyZonePolygonPointDBModel + "\n"
                  + " Found:\n" + _existingNoFlyZonePolygonPointDBModel);
        }
        // id is added last yet key position 1 marks it as the primary key; only name and
        // codingType are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsDownloadedMedia = new HashMap<String, TableInfo.Column>(11);
        _columnsDownloadedMedia.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("codingType", new TableInfo.Column("codingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("fps", new TableInfo.Column("fps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("original_timestamp", new TableInfo.Column("original_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedMedia = new TableInfo("DOWNLOADED_MEDIA", _columnsDownloadedMedia, _foreignKeysDownloadedMedia, _indicesDownloadedMedia);
        final TableInfo _existingDownloadedMedia = TableInfo.read(db, "DOWNLOADED_MEDIA");
        if (!_infoDownloadedMedia.equals(_existingDownloadedMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOADED_MEDIA(com.ixteto.data.album.entity.DownloadedMediaModel).\n"
                  + " Expected:\n" + _infoDownloadedMedia + "\n"
                  + " Found:\n" + _existingDownloadedMedia);
        }
        // 24 columns, all notNull, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsMapGaugeModel = new HashMap<String, TableInfo.Column>(24);
        _columnsMapGaugeModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("mapElementId", new TableInfo.Column("mapElementId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("iconNumber", new TableInfo.Column("iconNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("belongType", new TableInfo.Column("belongType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("expireTimeInterval", new TableInfo.Column("expireTimeInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("coordinateType", new TableInfo.Column("coordinateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("operateType", new TableInfo.Column("operateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("objType", new TableInfo.Column("objType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGaugeModel.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapGaugeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapGaugeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapGaugeModel = new TableInfo("MapGaugeModel", _columnsMapGaugeModel, _foreignKeysMapGaugeModel, _indicesMapGaugeModel);
        final TableInfo _existingMapGaugeModel = TableInfo.read(db, "MapGaugeModel");
        if (!_infoMapGaugeModel.equals(_existingMapGaugeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MapGaugeModel(com.ixteto.data.bean.entity.MapGaugeModel).\n"
                  + " Expected:\n" + _infoMapGaugeModel + "\n"
                  + " Found:\n" + _existingMapGaugeModel);
        }
        // isLoading is the only entry with notNull false; id is the text key at position 1.
        final HashMap<String, TableInfo.Column> _columnsOfflineMapNameModel = new HashMap<String, TableInfo.Column>(7);
        _columnsOfflineMapNameModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMapNameModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMapNameModel.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMapNameModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMapNameModel.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMapNameModel.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMapNameModel.put("mapType", new TableInfo.Column("mapType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineMapNameModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineMapNameModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineMapNameModel = new TableInfo("OfflineMapNameModel", _columnsOfflineMapNameModel, _foreignKeysOfflineMapNameModel, _indicesOfflineMapNameModel);
        final TableInfo _existingOfflineMapNameModel = TableInfo.read(db, "OfflineMapNameModel");
        if (!_infoOfflineMapNameModel.equals(_existingOfflineMapNameModel)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineMapNameModel(com.ixteto.data.bean.entity.OfflineMapNameModel).\n"
                  + " Expected:\n" + _infoOfflineMapNameModel + "\n"
                  + " Found:\n" + _existingOfflineMapNameModel);
        }
        // Key positions 1 to 4 follow the order of PRIMARY KEY(serverAddr, port, account,
        // mountPoint), and deviceId, password, lastLoginTime and isLogining are 0; a table
        // declaring the same four key columns in another order would fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsHistoricalAccountModel = new HashMap<String, TableInfo.Column>(8);
        _columnsHistoricalAccountModel.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("serverAddr", new TableInfo.Column("serverAddr", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("port", new TableInfo.Column("port", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("account", new TableInfo.Column("account", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("mountPoint", new TableInfo.Column("mountPoint", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalAccountModel.put("isLogining", new TableInfo.Column("isLogining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoricalAccountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoricalAccountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoricalAccountModel = new TableInfo("HistoricalAccountModel", _columnsHistoricalAccountModel, _foreignKeysHistoricalAccountModel, _indicesHistoricalAccountModel);
        final TableInfo _existingHistoricalAccountModel = TableInfo.read(db, "HistoricalAccountModel");
        if (!_infoHistoricalAccountModel.equals(_existingHistoricalAccountModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoricalAccountModel(com.ixteto.data.bean.entity.HistoricalAccountModel).\n"
                  + " Expected:\n" + _infoHistoricalAccountModel + "\n"
                  + " Found:\n" + _existingHistoricalAccountModel);
        }
        // foreign_key_id is checked only as a notNull TEXT column; the empty foreign key set
        // matches a table that declares none.
        final HashMap<String, TableInfo.Column> _columnsQueueParamModel = new HashMap<String, TableInfo.Column>(12);
        _columnsQueueParamModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("startAngle", new TableInfo.Column("startAngle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("endAngle", new TableInfo.Column("endAngle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("speedFmt", new TableInfo.Column("speedFmt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("startTime", new TableInfo.Column("startTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("heightDiff", new TableInfo.Column("heightDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueParamModel.put("timeDiff", new TableInfo.Column("timeDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueParamModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueueParamModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueueParamModel = new TableInfo("QueueParamModel", _columnsQueueParamModel, _foreignKeysQueueParamModel, _indicesQueueParamModel);
        final TableInfo _existingQueueParamModel = TableInfo.read(db, "QueueParamModel");
        if (!_infoQueueParamModel.equals(_existingQueueParamModel)) {
          return new RoomOpenHelper.ValidationResult(false, "QueueParamModel(com.ixteto.data.bean.entity.QueueParamModel).\n"
                  + " Expected:\n" + _infoQueueParamModel + "\n"
                  + " Found:\n" + _existingQueueParamModel);
        }
        // id has notNull false with key position 1, the one primary key in this schema declared
        // without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFlightRecordSyncModel = new HashMap<String, TableInfo.Column>(5);
        _columnsFlightRecordSyncModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightRecordSyncModel.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightRecordSyncModel.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightRecordSyncModel.put("flightPlatform", new TableInfo.Column("flightPlatform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightRecordSyncModel.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightRecordSyncModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlightRecordSyncModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlightRecordSyncModel = new TableInfo("FlightRecordSyncModel", _columnsFlightRecordSyncModel, _foreignKeysFlightRecordSyncModel, _indicesFlightRecordSyncModel);
        final TableInfo _existingFlightRecordSyncModel = TableInfo.read(db, "FlightRecordSyncModel");
        if (!_infoFlightRecordSyncModel.equals(_existingFlightRecordSyncModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FlightRecordSyncModel(com.ixteto.data.bean.entity.flightrecord.FlightRecordSyncModel).\n"
                  + " Expected:\n" + _infoFlightRecordSyncModel + "\n"
                  + " Found:\n" + _existingFlightRecordSyncModel);
        }
        // Last table checked: 13 columns, with only originalPath and cropPicPath nullable and no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsMissionCameraActionModel = new HashMap<String, TableInfo.Column>(13);
        _columnsMissionCameraActionModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("foreign_key_id", new TableInfo.Column("foreign_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("actionValue", new TableInfo.Column("actionValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("lensValue", new TableInfo.Column("lensValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("assistValue", new TableInfo.Column("assistValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("cropPicPath", new TableInfo.Column("cropPicPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("centerX", new TableInfo.Column("centerX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("centerY", new TableInfo.Column("centerY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionCameraActionModel.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionCameraActionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionCameraActionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionCameraActionModel = new TableInfo("MissionCameraActionModel", _columnsMissionCameraActionModel, _foreignKeysMissionCameraActionModel, _indicesMissionCameraActionModel);
        final TableInfo _existingMissionCameraActionModel = TableInfo.read(db, "MissionCameraActionModel");
        if (!_infoMissionCameraActionModel.equals(_existingMissionCameraActionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionCameraActionModel(com.ixteto.data.bean.entity.MissionCameraActionModel).\n"
                  + " Expected:\n" + _infoMissionCameraActionModel + "\n"
                  + " Found:\n" + _existingMissionCameraActionModel);
        }
        // Reached only when every one of the 25 tables matched its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0caa782a317c1bd8f99afbc39e5d2c9", "e3c71be06f1cb3641e41f26265a07663");
    // Builds the SQLite helper configuration from the Room configuration's context and file name
    // plus the callback above, which is what makes RoomOpenHelper's create, upgrade and open steps
    // run. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses whichever helper factory the configuration carries, so the SQLite backend is chosen
    // when the database is built, not in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists all 25 table names so observers can be told when a write touches any of them; a table
  // left out here would never notify anyone. Both maps are empty because the schema has no
  // full-text shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BaseMissionModel","Coordinate3DModel","MappingMissionModel","MissionActionModel","MissionFlightModel","MissionHomePointModel","CollectionMissionModel","SummaryTaskInfoModel","WaypointMissionModel","WaypointModel","MissionNameTypeModel","ixteto_flight_record","MissionNameModel","Interesting2PointModel","NoFlyAreaPointEntity","NoFlyZoneInfoModel","NoFlyZoneAreaDBModel","NoFlyZonePolygonPointDBModel","DOWNLOADED_MEDIA","MapGaugeModel","OfflineMapNameModel","HistoricalAccountModel","QueueParamModel","FlightRecordSyncModel","MissionCameraActionModel");
  }

  // Empties every table in one transaction and then reclaims file space. assertNotMainThread
  // throws on the main thread unless the database allows main-thread queries, because the deletes
  // and VACUUM can take a long time.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so the order of the DELETE statements below cannot
      // trip a check partway through; by commit every table is empty and no constraint can be
      // violated.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence untouched, so after clearing,
      // a table such as CollectionMissionModel whose last sId was 10 gives its next insert 11, not
      // 1.
      _db.execSQL("DELETE FROM `BaseMissionModel`");
      _db.execSQL("DELETE FROM `Coordinate3DModel`");
      _db.execSQL("DELETE FROM `MappingMissionModel`");
      _db.execSQL("DELETE FROM `MissionActionModel`");
      _db.execSQL("DELETE FROM `MissionFlightModel`");
      _db.execSQL("DELETE FROM `MissionHomePointModel`");
      _db.execSQL("DELETE FROM `CollectionMissionModel`");
      _db.execSQL("DELETE FROM `SummaryTaskInfoModel`");
      _db.execSQL("DELETE FROM `WaypointMissionModel`");
      _db.execSQL("DELETE FROM `WaypointModel`");
      _db.execSQL("DELETE FROM `MissionNameTypeModel`");
      _db.execSQL("DELETE FROM `ixteto_flight_record`");
      _db.execSQL("DELETE FROM `MissionNameModel`");
      _db.execSQL("DELETE FROM `Interesting2PointModel`");
      _db.execSQL("DELETE FROM `NoFlyAreaPointEntity`");
      _db.execSQL("DELETE FROM `NoFlyZoneInfoModel`");
      _db.execSQL("DELETE FROM `NoFlyZoneAreaDBModel`");
      _db.execSQL("DELETE FROM `NoFlyZonePolygonPointDBModel`");
      _db.execSQL("DELETE FROM `DOWNLOADED_MEDIA`");
      _db.execSQL("DELETE FROM `MapGaugeModel`");
      _db.execSQL("DELETE FROM `OfflineMapNameModel`");
      _db.execSQL("DELETE FROM `HistoricalAccountModel`");
      _db.execSQL("DELETE FROM `QueueParamModel`");
      _db.execSQL("DELETE FROM `FlightRecordSyncModel`");
      _db.execSQL("DELETE FROM `MissionCameraActionModel`");
      // Only marks success; the commit happens in endTransaction in the finally block. If any
      // DELETE throws, this line is skipped and endTransaction rolls every deletion back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the checkpoint and VACUUM, which need it closed to take
      // effect.
      super.endTransaction();
      // A full WAL checkpoint copies pending log pages into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open; the transaction begun above nests inside that outer one, and ending it
      // leaves the outer one running.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, one entry
  // per DAO getter, 25 in all; RoomDatabase uses the map to check that each needed converter was
  // supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MappingMissionDao.class, MappingMissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointMissionDao.class, WaypointMissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Coordinate3DDao.class, Coordinate3DDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionActionDao.class, MissionActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionFlightDao.class, MissionFlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionHomePointDao.class, MissionHomePointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryTaskInfoDao.class, SummaryTaskInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointDao.class, WaypointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BaseMissionDao.class, BaseMissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionNameTypeDao.class, MissionNameTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionMissionDao.class, CollectionMissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionNameDao.class, MissionNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Interesting2PointDao.class, Interesting2PointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoFlyZoneAreaDBDao.class, NoFlyZoneAreaDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoFlyZoneInfoDao.class, NoFlyZoneInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoFlyZonePolygonPointDBDao.class, NoFlyZonePolygonPointDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoFlyZoneSubAreaDBDao.class, NoFlyZoneSubAreaDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlightRecordDao.class, FlightRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedMediaDao.class, DownloadedMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapGaugeModelDao.class, MapGaugeModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineMapNameDao.class, OfflineMapNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoricalAccountDao.class, HistoricalAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueueParamDao.class, QueueParamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlightRecordSyncDao.class, FlightRecordSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionCameraActionModelDao.class, MissionCameraActionModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no automatic migration here needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no automatic migrations, so moving an older file to version 23 depends on
  // migrations carried by the database configuration or on a destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy init: once the field is set, the unlocked read returns it at once; before
  // that, callers enter synchronized(this), test again, and only one of them builds the DAO.
  // Without the second test, two threads that both passed the first one would each build an
  // instance. All getters lock this same object, so first calls to different getters briefly wait
  // for each other.
  @Override
  public MappingMissionDao getMappingMissionDao() {
    if (_mappingMissionDao != null) {
      return _mappingMissionDao;
    } else {
      synchronized(this) {
        if(_mappingMissionDao == null) {
          _mappingMissionDao = new MappingMissionDao_Impl(this);
        }
        return _mappingMissionDao;
      }
    }
  }

  // Same pattern as getMappingMissionDao; the new implementation receives this database instance,
  // and later calls return it unchanged.
  @Override
  public WaypointMissionDao getWaypointMissionDao() {
    if (_waypointMissionDao != null) {
      return _waypointMissionDao;
    } else {
      synchronized(this) {
        if(_waypointMissionDao == null) {
          _waypointMissionDao = new WaypointMissionDao_Impl(this);
        }
        return _waypointMissionDao;
      }
    }
  }

  // Once built, the instance lives as long as this database object, since nothing in this class
  // clears the field.
  @Override
  public Coordinate3DDao getCoordinate3DDao() {
    if (_coordinate3DDao != null) {
      return _coordinate3DDao;
    } else {
      synchronized(this) {
        if(_coordinate3DDao == null) {
          _coordinate3DDao = new Coordinate3DDao_Impl(this);
        }
        return _coordinate3DDao;
      }
    }
  }

  // The return inside the lock reads the field after the null test, so a thread that lost the race
  // gets the instance built by the winner rather than building its own.
  @Override
  public MissionActionDao getMissionActionDao() {
    if (_missionActionDao != null) {
      return _missionActionDao;
    } else {
      synchronized(this) {
        if(_missionActionDao == null) {
          _missionActionDao = new MissionActionDao_Impl(this);
        }
        return _missionActionDao;
      }
    }
  }

  // Lazy, built on first request under the shared lock, then served from the volatile field
  // without locking.
  @Override
  public MissionFlightDao getMissionFlightDao() {
    if (_missionFlightDao != null) {
      return _missionFlightDao;
    } else {
      synchronized(this) {
        if(_missionFlightDao == null) {
          _missionFlightDao = new MissionFlightDao_Impl(this);
        }
        return _missionFlightDao;
      }
    }
  }

  // Same double-checked pattern; the first caller pays for construction and every later caller
  // gets the stored instance.
  @Override
  public MissionHomePointDao getMissionHomePointDao() {
    if (_missionHomePointDao != null) {
      return _missionHomePointDao;
    } else {
      synchronized(this) {
        if(_missionHomePointDao == null) {
          _missionHomePointDao = new MissionHomePointDao_Impl(this);
        }
        return _missionHomePointDao;
      }
    }
  }

  // Built once on demand with this database as its argument; calls after that skip the
  // synchronized block entirely.
  @Override
  public SummaryTaskInfoDao getSummaryTaskInfoDao() {
    if (_summaryTaskInfoDao != null) {
      return _summaryTaskInfoDao;
    } else {
      synchronized(this) {
        if(_summaryTaskInfoDao == null) {
          _summaryTaskInfoDao = new SummaryTaskInfoDao_Impl(this);
        }
        return _summaryTaskInfoDao;
      }
    }
  }

  // Same pattern as the other getters; the volatile read outside the lock only ever sees null or a
  // fully constructed implementation.
  @Override
  public WaypointDao getWaypointDao() {
    if (_waypointDao != null) {
      return _waypointDao;
    } else {
      synchronized(this) {
        if(_waypointDao == null) {
          _waypointDao = new WaypointDao_Impl(this);
        }
        return _waypointDao;
      }
    }
  }

  // The override name getBaseMissionModelDao differs from its type and field names; the lazy,
  // locked construction is the same as in the other getters.
  @Override
  public BaseMissionDao getBaseMissionModelDao() {
    if (_baseMissionDao != null) {
      return _baseMissionDao;
    } else {
      synchronized(this) {
        if(_baseMissionDao == null) {
          _baseMissionDao = new BaseMissionDao_Impl(this);
        }
        return _baseMissionDao;
      }
    }
  }

  // Builds the implementation on first call under synchronized(this) and returns the stored one
  // afterwards.
  @Override
  public MissionNameTypeDao getMissionNameTypeDao() {
    if (_missionNameTypeDao != null) {
      return _missionNameTypeDao;
    } else {
      synchronized(this) {
        if(_missionNameTypeDao == null) {
          _missionNameTypeDao = new MissionNameTypeDao_Impl(this);
        }
        return _missionNameTypeDao;
      }
    }
  }

  // Same lazy pattern; concurrent first callers wait on this object's monitor, and only the first
  // of them constructs the implementation.
  @Override
  public CollectionMissionDao getCollectionMissionDao() {
    if (_collectionMissionDao != null) {
      return _collectionMissionDao;
    } else {
      synchronized(this) {
        if(_collectionMissionDao == null) {
          _collectionMissionDao = new CollectionMissionDao_Impl(this);
        }
        return _collectionMissionDao;
      }
    }
  }

  // Built once and cached in the volatile field; the second null test inside the lock stops a
  // duplicate instance.
  @Override
  public MissionNameDao getMissionNameDao() {
    if (_missionNameDao != null) {
      return _missionNameDao;
    } else {
      synchronized(this) {
        if(_missionNameDao == null) {
          _missionNameDao = new MissionNameDao_Impl(this);
        }
        return _missionNameDao;
      }
    }
  }

  // Same pattern; the implementation is handed this database and stays cached for its lifetime.
  @Override
  public Interesting2PointDao getInteresting2PointDao() {
    if (_interesting2PointDao != null) {
      return _interesting2PointDao;
    } else {
      synchronized(this) {
        if(_interesting2PointDao == null) {
          _interesting2PointDao = new Interesting2PointDao_Impl(this);
        }
        return _interesting2PointDao;
      }
    }
  }

  // Lazily built like the other getters; this is one of the four DAO types imported from the nfz
  // package.
  @Override
  public NoFlyZoneAreaDBDao getNoFlyZoneAreaDBDao() {
    if (_noFlyZoneAreaDBDao != null) {
      return _noFlyZoneAreaDBDao;
    } else {
      synchronized(this) {
        if(_noFlyZoneAreaDBDao == null) {
          _noFlyZoneAreaDBDao = new NoFlyZoneAreaDBDao_Impl(this);
        }
        return _noFlyZoneAreaDBDao;
      }
    }
  }

  // Same double-checked construction; later calls return the cached field without locking.
  @Override
  public NoFlyZoneInfoDao getNoFlyZoneInfoDao() {
    if (_noFlyZoneInfoDao != null) {
      return _noFlyZoneInfoDao;
    } else {
      synchronized(this) {
        if(_noFlyZoneInfoDao == null) {
          _noFlyZoneInfoDao = new NoFlyZoneInfoDao_Impl(this);
        }
        return _noFlyZoneInfoDao;
      }
    }
  }

  // Same lazy, locked construction; the cached instance is returned on every call after the first.
  @Override
  public NoFlyZonePolygonPointDBDao getNoFlyZonePolygonPointDBDao() {
    if (_noFlyZonePolygonPointDBDao != null) {
      return _noFlyZonePolygonPointDBDao;
    } else {
      synchronized(this) {
        if(_noFlyZonePolygonPointDBDao == null) {
          _noFlyZonePolygonPointDBDao = new NoFlyZonePolygonPointDBDao_Impl(this);
        }
        return _noFlyZonePolygonPointDBDao;
      }
    }
  }

  // Same pattern; the DAO type's name matches none of the table names, while the
  // NoFlyAreaPointEntity validation message names a NoFlyZoneSubAreaDBModel class.
  @Override
  public NoFlyZoneSubAreaDBDao getNoFlyZoneSubAreaDBDao() {
    if (_noFlyZoneSubAreaDBDao != null) {
      return _noFlyZoneSubAreaDBDao;
    } else {
      synchronized(this) {
        if(_noFlyZoneSubAreaDBDao == null) {
          _noFlyZoneSubAreaDBDao = new NoFlyZoneSubAreaDBDao_Impl(this);
        }
        return _noFlyZoneSubAreaDBDao;
      }
    }
  }

  // getFlyRecordDao returns the FlightRecordDao stored in _flightRecordDao, built lazily under the
  // shared lock like the rest.
  @Override
  public FlightRecordDao getFlyRecordDao() {
    if (_flightRecordDao != null) {
      return _flightRecordDao;
    } else {
      synchronized(this) {
        if(_flightRecordDao == null) {
          _flightRecordDao = new FlightRecordDao_Impl(this);
        }
        return _flightRecordDao;
      }
    }
  }

  // Same pattern; the cached instance lives as long as this database object.
  @Override
  public DownloadedMediaDao getDownloadedMediaDao() {
    if (_downloadedMediaDao != null) {
      return _downloadedMediaDao;
    } else {
      synchronized(this) {
        if(_downloadedMediaDao == null) {
          _downloadedMediaDao = new DownloadedMediaDao_Impl(this);
        }
        return _downloadedMediaDao;
      }
    }
  }

  // Built on first request with this database as its argument; every later call returns the same
  // instance.
  @Override
  public MapGaugeModelDao getMapGaugeModelDao() {
    if (_mapGaugeModelDao != null) {
      return _mapGaugeModelDao;
    } else {
      synchronized(this) {
        if(_mapGaugeModelDao == null) {
          _mapGaugeModelDao = new MapGaugeModelDao_Impl(this);
        }
        return _mapGaugeModelDao;
      }
    }
  }

  // Same double-checked construction; the lock is taken only while the field is still null.
  @Override
  public OfflineMapNameDao getOfflineMapNameDao() {
    if (_offlineMapNameDao != null) {
      return _offlineMapNameDao;
    } else {
      synchronized(this) {
        if(_offlineMapNameDao == null) {
          _offlineMapNameDao = new OfflineMapNameDao_Impl(this);
        }
        return _offlineMapNameDao;
      }
    }
  }

  // Lazily built and cached; concurrent first callers all receive the one instance that was built.
  @Override
  public HistoricalAccountDao getHistoricalAccountDao() {
    if (_historicalAccountDao != null) {
      return _historicalAccountDao;
    } else {
      synchronized(this) {
        if(_historicalAccountDao == null) {
          _historicalAccountDao = new HistoricalAccountDao_Impl(this);
        }
        return _historicalAccountDao;
      }
    }
  }

  // Same pattern as the other getters: unlocked fast path, locked second test, single
  // construction.
  @Override
  public QueueParamDao getQueueParamDao() {
    if (_queueParamDao != null) {
      return _queueParamDao;
    } else {
      synchronized(this) {
        if(_queueParamDao == null) {
          _queueParamDao = new QueueParamDao_Impl(this);
        }
        return _queueParamDao;
      }
    }
  }

  // Built once under synchronized(this) and returned from the volatile field afterwards.
  @Override
  public FlightRecordSyncDao getFlightRecordSyncDao() {
    if (_flightRecordSyncDao != null) {
      return _flightRecordSyncDao;
    } else {
      synchronized(this) {
        if(_flightRecordSyncDao == null) {
          _flightRecordSyncDao = new FlightRecordSyncDao_Impl(this);
        }
        return _flightRecordSyncDao;
      }
    }
  }

  // Last of the 25 lazy getters; after the first call it returns the cached instance without
  // locking.
  @Override
  public MissionCameraActionModelDao getMissionCameraActionModelDao() {
    if (_missionCameraActionModelDao != null) {
      return _missionCameraActionModelDao;
    } else {
      synchronized(this) {
        if(_missionCameraActionModelDao == null) {
          _missionCameraActionModelDao = new MissionCameraActionModelDao_Impl(this);
        }
        return _missionCameraActionModelDao;
      }
    }
  }
}

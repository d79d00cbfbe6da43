/*
 * Routes the app's database reads and writes to the DAOs on DbHelper's database, covering
 * missions, collected missions, coordinates, waypoints, downloaded media, offline maps, map gauges
 * and historical accounts. initDB hands the context to DbHelper.init, and every other member
 * fetches the database from DbHelper.getDatabase() on each call instead of holding a reference.
 * Mission writes first check the summary task name against stored task info and return NAME_REPEAT
 * on a clash. Mission deletes gather the mission's coordinate rows from the in-memory model and
 * delete them too. Offline map inserts share the currentId and currentMapType state kept on this
 * object.
 */
package com.ixteto.data.database

import android.content.Context
import android.util.Log

import com.ixteto.data.album.entity.DownloadedMediaModel
import com.ixteto.data.bean.entity.CollectionMissionModel
import com.ixteto.data.bean.entity.Coordinate3DModel
import com.ixteto.data.bean.entity.HistoricalAccountModel
import com.ixteto.data.bean.entity.MapGaugeModel
import com.ixteto.data.bean.entity.MissionActionModel
import com.ixteto.data.bean.entity.MissionFlightModel
import com.ixteto.data.bean.entity.MissionNameModel
import com.ixteto.data.bean.entity.OfflineMapNameModel
import com.ixteto.data.bean.entity.WaypointModel
import com.ixteto.data.bean.enums.MissionType
import com.ixteto.data.bean.enums.UpdateErrorType
import com.ixteto.data.flight.db.dao.FlightRecordDao

object DBManager {
    fun initDB(context: Context) {
        DbHelper.init(context)
    }

    /**
     * The getter runs again on every access, so the DAO always comes from whatever
     * DbHelper.getDatabase() returns at that moment.
     */
    val recordDao : FlightRecordDao
        get() =DbHelper.getDatabase().flyRecordDao

    //任务
    /**
     * 插入一个任务
     */
    suspend fun insertMission(missionFlightModel: MissionFlightModel?): UpdateErrorType {
        // A stored task info with the same name blocks the write only if its uuid differs, so
        // saving a mission under its own name passes. Example: "Survey A" is stored with uuid u1;
        // a model named "Survey A" with uuid u2 returns NAME_REPEAT and nothing is written. A null
        // model, summary or name skips the check, and a null model returns NONE without writing.
        DbHelper.getDatabase().apply {
            missionFlightModel?.summaryTaskInfoModel?.let { SummaryTaskInfoModel ->
                SummaryTaskInfoModel.name?.let {
                    val taskinfo = summaryTaskInfoDao.querTaskinfoByName(it)
                    taskinfo?.apply {
                        if (missionFlightModel.summaryTaskInfoModel?.uuid != taskinfo.uuid) {
                            return UpdateErrorType.NAME_REPEAT
                        }
                    }
                }
            }
            // The DAO is given the database itself as well as the model.
            missionFlightModel?.let { missionFlightDao.insertMission(this, it) }
            return UpdateErrorType.NONE
        }
    }

    /**
     * 更新一个任务
     */
    suspend fun updateMission(missionFlightModel: MissionFlightModel?): UpdateErrorType {
        // This runs the same name check as insertMission, which then repeats it. The result of
        // insertMission is discarded, so this method returns NONE whenever its own check passes.
        missionFlightModel?.summaryTaskInfoModel?.let { SummaryTaskInfoModel ->
            SummaryTaskInfoModel.name?.let {
                val taskinfo = DbHelper.getDatabase().summaryTaskInfoDao.querTaskinfoByName(it)
                taskinfo?.apply {
                    if (missionFlightModel.summaryTaskInfoModel?.uuid != taskinfo.uuid) {
                        return UpdateErrorType.NAME_REPEAT
                    }
                }
            }
        }
        insertMission(missionFlightModel)
        return UpdateErrorType.NONE
    }

    /**
     * 逐个插入多个任务
     */
    suspend fun updateMissions(missionFlightModels: List<MissionFlightModel>) {
        // Each model goes through insertMission's name check and its result is dropped, so a model
        // that returns NAME_REPEAT is not written and the caller is not told.
        missionFlightModels.forEach {
            insertMission(it)
        }
    }

    /**
     * 通过uuid获取一个任务
     */
    suspend fun queryMissionByUUID(uuid: String): MissionFlightModel? {
        return DbHelper.getDatabase().missionFlightDao.queryMissionByUUID(uuid)
    }

    /**
     * 通过GUID获取一个任务
     */
    suspend fun queryMissionByGUID(guid: String): MissionFlightModel? {
        return DbHelper.getDatabase().missionFlightDao.queryMissionByGUID(guid)
    }

    suspend fun queryMissionByName(name: String): MissionNameModel? {
        return DbHelper.getDatabase().missionFlightDao.queryMissionByName(name)
    }

    /**
     * 通过uuid集合返回任务集合
     */
    suspend fun queryMissionByUUIDs(uuids: List<String>): List<MissionFlightModel> {
        // Runs one query per uuid. The output keeps the input order, leaves out uuids with no
        // mission, and repeats a mission if its uuid is repeated.
        val result = mutableListOf<MissionFlightModel>()
        for (uuid in uuids) {
            val mission = queryMissionByUUID(uuid)
            if (mission != null) {
                result.add(mission)
            }
        }
        return result
    }

    /**
     * 清除数据库任务表
     */
    suspend fun clearMission() {
        // The whole coordinate table is cleared before the mission table. The database is passed
        // in as clearAllCoordinates' DbHelper parameter.
        DbHelper.getDatabase().apply {
            clearAllCoordinates(this)
            missionFlightDao.clearMission()
        }
    }

    /**
     * 删除一个任务
     */
    suspend fun deleteMission(missionFlightModel: MissionFlightModel) {
        DbHelper.getDatabase().apply {
            // Coordinates are read from the model passed in, so they are collected and deleted
            // before the mission row goes.
            deleteCoordinates(missionFlightModel)
            missionFlightDao.delete(missionFlightModel)
        }
    }

    /**
     * 删除多个个任务
     */
    suspend fun deleteMissions(missionFlightModels: List<MissionFlightModel>) {
        DbHelper.getDatabase().apply {
            // The mission rows are deleted in one call. Their coordinates are then removed model
            // by model, using the lists still held in memory.
            missionFlightDao.delete(missionFlightModels)
            missionFlightModels.forEach {
                deleteCoordinates(it)
            }
        }

    }

    /**
     * Only the mission row matching the guid is deleted. Unlike deleteMission, no coordinate rows
     * are removed here.
     */
    suspend fun deleteMissionByGuId(guid: String) {
        DbHelper.getDatabase().apply {
            missionFlightDao.deleteByGuid(guid)
        }
    }

    /**
     * 获取所有任务
     */
    suspend fun queryAllMission(): List<MissionFlightModel?>? {
        return DbHelper.getDatabase().missionFlightDao.queryAllMission()
    }

    suspend fun queryByTaskName(name: String) {

    }

    /**
     * 根据任务type获取任务
     * [type] 如果为UNKNOWN 代表查询所有任务
     */
    suspend fun queryByMissionByType(type: MissionType): List<MissionFlightModel?>? {
        // UNKNOWN falls back to queryAllMission instead of filtering by type.
        return if (type == MissionType.UNKNOWN)
                   queryAllMission()
               else {
                   DbHelper.getDatabase().missionFlightDao.queryMissionByTypeCollection(type)
               }
    }

    /**
     * 收藏一个任务
     */
    suspend fun insertCollectionMission(collectionMissionModel: List<CollectionMissionModel>) {
        DbHelper.getDatabase().collectionMissionDao.insert(collectionMissionModel)
    }

    /**
     * 取消收藏一个任务
     */
    suspend fun deleteCollectionMission(collectionMissionModel: CollectionMissionModel) {
        DbHelper.getDatabase().collectionMissionDao.delete(collectionMissionModel)
    }

    /**
     * 获取收藏的任务
     */
    suspend fun queryAllCollectionMission(missionType: MissionType): List<MissionFlightModel?>? {
        val result = mutableListOf<MissionFlightModel?>()
        // Both branches pass 1 as the DAO's first argument. UNKNOWN returns every collected
        // mission, and any other type filters by missionType.value. The result is a new list, so
        // it is never null even though the return type allows null.
        if (missionType == MissionType.UNKNOWN) {
            result.addAll(
                DbHelper.getDatabase().missionFlightDao.queryCollectionMissionAll(1)
            )
        } else {
                result.addAll(
                    DbHelper.getDatabase().missionFlightDao.queryCollectionMissionByType(
                        1,
                        missionType.value
                    )
                )
        }

        return result
    }


    suspend fun deleteWaypoint(waypointModel: WaypointModel) {
        DbHelper.getDatabase().waypointDao.delete(waypointModel)

    }

    /**
     * Gathers every Coordinate3DModel the mission refers to and removes them all with a single DAO
     * delete. Example: 2 interesting points, 1 home coordinate, 3 forced-landing points, 1 drone
     * location and one task with 4 vertices make a list of 11.
     */
    fun deleteCoordinates(missionFlightModel: MissionFlightModel) {
        DbHelper.getDatabase().apply {
            val coordinateList = mutableListOf<Coordinate3DModel>()
            missionFlightModel.interestingPoints.forEach {
                coordinateList.add(it)
            }
            missionFlightModel.apply {
                homePoint?.apply {
                    // Inside apply, this.homePoint means the coordinate held within the mission's
                    // homePoint object, not the object itself. That object also carries the
                    // forced-landing points.
                    this.homePoint?.apply {
                        coordinateList.add(this)
                    }
                    this.forceLandingPoints.forEach {
                        coordinateList.add(it)
                    }
                }
            }
            missionFlightModel.droneLocation?.apply {
                coordinateList.add(this)
            }
            missionFlightModel.taskList.forEach {
                // Only tasks that have a mappingMission add vertices; other tasks add nothing.
                it.mappingMission?.apply {
                    this.vertexList.forEach {
                        coordinateList.add(it)
                    }
                }
            }
            coordinate3DDao.delete(coordinateList)
        }
    }

    /**
     * The whole coordinate table is cleared on the database passed in, not on one fetched from
     * DbHelper.
     */
    suspend fun clearAllCoordinates(dbHelper: DbHelper) {
        dbHelper.apply {
            coordinate3DDao.clearAllMission()
        }
    }
    suspend fun deleteMissionAction(missionActionModel: MissionActionModel) {
        DbHelper.getDatabase().missionActionDao.delete(missionActionModel)
    }

    //搜索任务名称
    suspend fun searchLike(key: String): List<MissionNameModel> =
        DbHelper.getDatabase().missionNameDao.nameLike(key)

    //下载媒体
    suspend fun insertDownloadedMedia(media: DownloadedMediaModel) =
        DbHelper.getDatabase().downloadedMediaDao.insert(media)

    suspend fun deleteDownloadedMedia(name: String) =
            DbHelper.getDatabase().downloadedMediaDao.delete(name)

    suspend fun fetchDownloadedMediaDuration(name: String): Int =
            DbHelper.getDatabase().downloadedMediaDao.getDuration(name)

    //离线地图
    suspend fun queryAllOffline(): List<OfflineMapNameModel> =
        DbHelper.getDatabase().offlineMapNameDao.queryAllData().filterNotNull()

    suspend fun deleteOffline(id: String) =
        DbHelper.getDatabase().offlineMapNameDao.delete(id)

    suspend fun updateOffline(model: OfflineMapNameModel) {
        DbHelper.getDatabase().offlineMapNameDao.update(model)
    }

    /**
     * Together with currentMapType, this holds the id and map type of the last offline map row
     * inserted. It lives only in this object and is not saved to the database.
     */
    var currentId: String = ""
    private var currentMapType: Int? = null
    suspend fun insertOffline(model: OfflineMapNameModel) {
        // If a row for this id and mapType already exists it is updated in place, and currentId is
        // left as it is.
        if (DbHelper.getDatabase().offlineMapNameDao.queryOffline(model.id, model.mapType) != null) {
            DbHelper.getDatabase().offlineMapNameDao.update(model)
        } else {
            // Repeat inserts for the same id are dropped. The comparison uses id and mapType, so a
            // new mapType under the last-inserted id is still inserted.
            if (currentId != model.id || currentMapType != model.mapType) {
                Log.i("LJ", "地图下载，插入数据----->${model.id}---$currentId")
                currentId = model.id
                currentMapType = model.mapType
                DbHelper.getDatabase().offlineMapNameDao.insert(model)
            }
        }
    }

    /**
     * Looks up the same id and mapType pair that insertOffline uses to choose between update and
     * insert.
     */
    suspend fun queryOffline(id: String, mapType: Int): OfflineMapNameModel? =
        DbHelper.getDatabase().offlineMapNameDao.queryOffline(id, mapType)

    //测绘比例尺
    suspend fun fetchAllGaugeModel(): List<MapGaugeModel> =
        DbHelper.getDatabase().mapGaugeModelDao.queryAllGauges()

    /**
     * This calls the same DAO method, updateGauge, as updateGaugeModel below.
     */
    suspend fun saveGaugeModel(model: MapGaugeModel) =
        DbHelper.getDatabase().mapGaugeModelDao.updateGauge(model)

    suspend fun deleteGaugeModel(uuid: String) =
        DbHelper.getDatabase().mapGaugeModelDao.deleteGauge(uuid)

    suspend fun updateGaugeModel(model: MapGaugeModel) =
        DbHelper.getDatabase().mapGaugeModelDao.updateGauge(model)

    suspend fun insertHistoricalAccount(account: HistoricalAccountModel) = DbHelper.getDatabase().historicalAccountDao.insert(account)

    suspend fun delOneHistoricalAccount(account: HistoricalAccountModel) = DbHelper.getDatabase().historicalAccountDao.delete(account)

    /**
     * This only forwards to the DAO's updateUsingToUnUse and returns nothing.
     */
    suspend fun updateUsingToUnuse(){
        DbHelper.getDatabase().historicalAccountDao.updateUsingToUnUse()
    }

    suspend fun queryAllHistoricalAccountUnused() = DbHelper.getDatabase().historicalAccountDao.queryAllAccountUnused()

    /**
     * The return type is inferred from the DAO method, as it is for the other one-line account
     * helpers above.
     */
    suspend fun delAccountOnUsing() = DbHelper.getDatabase().historicalAccountDao.delAccountOnUsing()

}

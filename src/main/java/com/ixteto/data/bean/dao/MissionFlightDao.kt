/*
 * Saves a flight mission and all its dependent rows through many DAOs, and rebuilds the same
 * object graph when the mission is read back. insertMission walks the model tree in this order:
 * points of interest, home point with its landing points, drone start location, summary, then each
 * task's mapping or waypoint mission. It stamps each child with a foreign key and deletes earlier
 * rows under many of those keys. It writes most rows directly but gathers every coordinate for one
 * batch insert. Coordinate rows are linked by a string made of a runtime class name, an owner uuid
 * and a Coordinate3DEnum constant, and queryMissionFlight rebuilds those exact strings to read
 * them. The query helpers load flight rows through Room and then call queryMissionFlight on each
 * row to fill its children in place.
 */
package com.ixteto.data.bean.dao

import android.text.TextUtils

import androidx.room.Dao
import androidx.room.Query

import com.ixteto.data.bean.entity.Coordinate3DModel
import com.ixteto.data.bean.entity.MissionCameraActionModel
import com.ixteto.data.bean.entity.MissionFlightModel
import com.ixteto.data.bean.entity.MissionNameModel
import com.ixteto.data.bean.entity.MissionNameTypeModel
import com.ixteto.data.bean.entity.WaypointModel
import com.ixteto.data.bean.enums.CameraActionEnum
import com.ixteto.data.bean.enums.CameraActionType
import com.ixteto.data.bean.enums.Coordinate3DEnum
import com.ixteto.data.bean.enums.MissionType
import com.ixteto.data.database.DbHelper

import java.util.UUID

import kotlin.math.max

@Dao
interface MissionFlightDao : BaseDao<MissionFlightModel> {
    /**
     * Writes the flight row first, then every child, then updates the flight row again. The stored
     * flight therefore reflects the model after all children were stamped. Nothing is returned;
     * the passed model and its children are changed in place, including the new uuids and foreign
     * keys.
     */
    fun insertMission(
        dbHelper: DbHelper, missionFlightModel: MissionFlightModel
    ) {
        // The uuid is fixed before the insert, so the flight row and every child foreign key below
        // share the same value.
        if (missionFlightModel.uuid.isEmpty()) {
            missionFlightModel.uuid = UUID.randomUUID().toString()
        }
        insert(missionFlightModel)
        val missionNameTypeModel = MissionNameTypeModel()
        val missionNameModel = MissionNameModel()
        missionNameTypeModel.missionId = missionFlightModel.uuid
        missionNameModel.foreign_key_id = missionFlightModel.uuid
        // Coordinates from every section are collected here and written in one batch near the end,
        // after the deletes for their keys have already run.
        val coordinates = mutableListOf<Coordinate3DModel>()
        //数字区域
        val interestingKey =
            missionFlightModel::class.simpleName + "_" + missionFlightModel.uuid + "_" + Coordinate3DEnum.INTERESTING
        // The key joins the runtime class name, the flight uuid and the enum constant with
        // underscores. queryMissionFlight builds the same string to read these points, so changing
        // either side breaks the lookup. Deleting first makes the new list replace the stored set
        // instead of adding to it.
        dbHelper.getCoordinate3DDao().delete(interestingKey)
        for (model in missionFlightModel.interestingPoints) {
            model.type = Coordinate3DEnum.INTERESTING.value
            model.foreign_key_id = interestingKey
            if (TextUtils.isEmpty(model.uuid)) {
                model.uuid = UUID.randomUUID().toString()
            }
            coordinates.add(model)
        }

        //返航点 + 返航高度
        val homePoint = missionFlightModel.homePoint
        if (homePoint != null) {
            homePoint.foreign_key_id = missionFlightModel.uuid
            dbHelper.getMissionHomePointDao().delete(missionFlightModel.uuid)
            // A new home point uuid is made on every save, so the go-home and landing coordinate
            // keys built from it change each time. The read side takes the uuid from the stored
            // home point row, which keeps the two in step.
            val homePointUuid = UUID.randomUUID().toString()
            homePoint.uuid = homePointUuid
            dbHelper.getMissionHomePointDao().insert(homePoint)
            val homeCoordinate = homePoint.homePoint
            if (homeCoordinate != null) {
                homeCoordinate.foreign_key_id =
                    homePoint::class.simpleName + "_" + homePointUuid + "_" + Coordinate3DEnum.GO_HOME
                homeCoordinate.type = Coordinate3DEnum.GO_HOME.value
                homeCoordinate.uuid = UUID.randomUUID().toString()
                coordinates.add(homeCoordinate)
            }
            //急降点
            for (forceLand in homePoint.forceLandingPoints) {
                // Landing points share one key per home point and are told apart from the go-home
                // coordinate only by the enum constant in the key and the type field.
                forceLand.type = Coordinate3DEnum.URGENTDOWN.value
                forceLand.foreign_key_id =
                    homePoint::class.simpleName + "_" + homePointUuid + "_" + Coordinate3DEnum.URGENTDOWN
                forceLand.uuid = UUID.randomUUID().toString()
                coordinates.add(forceLand)
            }
        }
        //飞机启飞点
        val droneLocation = missionFlightModel.droneLocation
        if (droneLocation != null) {
            droneLocation.type = Coordinate3DEnum.STARTFLY.value
            droneLocation.foreign_key_id =
                missionFlightModel::class.simpleName + "_" + missionFlightModel.uuid + "_" + Coordinate3DEnum.STARTFLY
            // The start key uses the flight's class and uuid with STARTFLY. Task start points use
            // the same constant with the task's class and uuid, so the two sets stay apart. The
            // key was assigned on the line above, so it is non-null here.
            dbHelper.getCoordinate3DDao().delete(droneLocation.foreign_key_id!!)
            droneLocation.uuid = UUID.randomUUID().toString()
            coordinates.add(droneLocation)
        }
        val summaryTaskInfoModel = missionFlightModel.summaryTaskInfoModel
        if (summaryTaskInfoModel != null) {
            // Both name records take the summary name. Without a summary they keep their model
            // defaults.
            missionNameTypeModel.missionName = summaryTaskInfoModel.name
            missionNameModel.missionName = summaryTaskInfoModel.name
            summaryTaskInfoModel.foreign_key_id = missionFlightModel.uuid
            if (TextUtils.isEmpty(summaryTaskInfoModel.uuid)) {
                summaryTaskInfoModel.uuid = UUID.randomUUID().toString()
            }
            dbHelper.getSummaryTaskInfoDao().insert(summaryTaskInfoModel)
        }

        //飞行任务
        for (model in missionFlightModel.taskList) {
            // This is overwritten on each pass, so the saved type is that of the last task. With
            // an empty task list it keeps its default.
            missionNameTypeModel.missionType = model.missionType
            if (TextUtils.isEmpty(model.uuid)) {
                model.uuid = UUID.randomUUID().toString()
            }
            model.foreign_key_id = missionFlightModel.uuid
            dbHelper.getBaseMissionModelDao().insert(model)
            val startPoints = model.startPoints
            if (startPoints != null) {
                // The start point key is built per task, so each task's start points are replaced
                // on their own.
                val startKey = model::class.simpleName + "_" + model.uuid + "_" + Coordinate3DEnum.STARTFLY
                dbHelper.getCoordinate3DDao().delete(startKey)
                for (startPoint in startPoints) {
                    startPoint.type = Coordinate3DEnum.STARTFLY.value
                    startPoint.foreign_key_id = startKey
                    if (TextUtils.isEmpty(startPoint.uuid)) {
                        startPoint.uuid = UUID.randomUUID().toString()
                    }
                    coordinates.add(startPoint)
                }
            }
            // Any type other than the two waypoint kinds is treated as a mapping task, and the
            // continue below skips the waypoint branch for it.
            if (model.missionType != MissionType.WAYPOINT.value && model.missionType != MissionType.SWARM_WAYPOINT.value) {
                val mappingMission = model.mappingMission
                if (mappingMission != null) {
                    // The mapping mission is keyed by the task uuid, and its vertices by a key
                    // built from the mapping mission's own uuid. That uuid must therefore be
                    // settled before the key is built.
                    mappingMission.foreign_key_id = model.uuid
                    if (TextUtils.isEmpty(mappingMission.uuid)) {
                        mappingMission.uuid = UUID.randomUUID().toString()
                    }
                    dbHelper.getMappingMissionDao().insert(mappingMission)
                    val vertexKey =
                        mappingMission::class.simpleName + "_" + mappingMission.uuid + "_" + Coordinate3DEnum.POINT
                    dbHelper.getCoordinate3DDao().delete(vertexKey)
                    for (vertex in mappingMission.vertexList) {
                        vertex.type = Coordinate3DEnum.POINT.value
                        vertex.foreign_key_id = vertexKey
                        vertex.uuid = UUID.randomUUID().toString()
                        coordinates.add(vertex)
                    }
                }
                continue
            }
            val waypointMission = model.waypointMission
            if (waypointMission != null) {
                waypointMission.foreign_key_id = model.uuid
                if (TextUtils.isEmpty(waypointMission.uuid)) {
                    waypointMission.uuid = UUID.randomUUID().toString()
                }
                // The queue param is keyed by the waypoint mission uuid, which is why that uuid is
                // settled first.
                waypointMission.queueParam.foreign_key_id = waypointMission.uuid
                dbHelper.getQueueParamDao().insert(waypointMission.queueParam)
                dbHelper.getWaypointMissionDao().insert(waypointMission)
                // Clears the stored waypoints of this mission so the list below replaces them.
                dbHelper.getWaypointDao().delete(waypointMission.uuid)
                val waypointList = waypointMission.waypointList
                if (waypointList != null) {
                    for (waypoint in waypointList) {
                        waypoint.foreign_key_id = waypointMission.uuid
                        // Old camera-action rows are deleted using the uuids the waypoint and its
                        // actions hold now. Both uuids are replaced with fresh ones just below,
                        // and the old values would no longer be known after that.
                        dbHelper.getMissionCameraActionModelDao().deleteByUUID(waypoint.uuid)
                        for (cameraAction in waypoint.cameraActions) {
                            dbHelper.getMissionCameraActionModelDao().deleteByUUID(cameraAction.uuid)
                        }
                        val waypointUuid = UUID.randomUUID().toString()
                        waypoint.uuid = waypointUuid
                        dbHelper.getWaypointDao().insert(waypoint)
                        // The queue param and the camera actions are keyed by the new waypoint
                        // uuid. queryMissionFlight uses the same uuid to read them back.
                        waypoint.queueParamModel.foreign_key_id = waypointUuid
                        dbHelper.getQueueParamDao().insert(waypoint.queueParamModel)
                        for (cameraAction in waypoint.cameraActions) {
                            cameraAction.uuid = UUID.randomUUID().toString()
                            cameraAction.foreign_key_id = waypointUuid
                            dbHelper.getMissionCameraActionModelDao().insertAction(cameraAction)
                        }
                    }
                }
            }
        }
        // All coordinates collected above go in one call. The name records follow the task loop,
        // so they carry the final name and type.
        dbHelper.getCoordinate3DDao().insert(coordinates)
        dbHelper.getMissionNameTypeDao().insert(missionNameTypeModel)
        dbHelper.getMissionNameDao().insert(missionNameModel)
        // Writes the flight row again after its children were processed.
        update(missionFlightModel)
    }


    /**
     * Fills an already loaded flight model in place and returns nothing. The database comes from
     * DbHelper.getDatabase(), not from a passed helper.
     */
    fun queryMissionFlight(missionFlightModel: MissionFlightModel) {
        val database = DbHelper.getDatabase()
        //未设置镜头类型时默认为10
        if (missionFlightModel.lensTypeValue == 0) {
            missionFlightModel.lensTypeValue = 10
        }

        // Each task loads either a waypoint mission or a mapping mission, depending on its type.
        // If that mission row is missing, continue also skips the start point lookup at the end of
        // the loop, so that task's startPoints are not filled.
        val baseMissions = database.getBaseMissionModelDao().queryBaseMissionByFlightUUID(missionFlightModel.uuid)
        for (base in baseMissions) {
            if (base.missionType == MissionType.WAYPOINT.value || base.missionType == MissionType.SWARM_WAYPOINT.value) {
                val missionWithWaypoints = database.getWaypointMissionDao().querybyMisssionUUID(base.uuid) ?: continue
                val value = missionWithWaypoints.waypointMissionModel
                // The queue param is read by the waypoint mission uuid, matching the key used on
                // insert.
                value.queueParam = database.getQueueParamDao().queryQueueParam(value.uuid)

                val missionList = mutableListOf<WaypointModel>()
                // Waypoints are walked from last to first and each is put at index 0, so
                // missionList ends in stored order. While the walk runs, missionList.firstOrNull()
                // is the waypoint that follows the current one. For example, with stored A, B, C,
                // C is added first, and while B is handled the list is [C].
                missionWithWaypoints.waypointList.reversed().forEach { relation->
                    val pointModel = relation.waypointModel
                    val missingActions = relation.missingActions.toMutableList()
                    // The waypoint pitch comes from the last stored action with its sign flipped,
                    // so a stored 30 gives -30. With no stored actions the pitch keeps its loaded
                    // value.
                    val lastMissingAction = missingActions.lastOrNull()
                    lastMissingAction?.let {
                        pointModel.gimbalPitch = -it.gimbalPitch
                    }
                    // Each stored action expands into zero or more CameraActionType actions. A
                    // cameraAction value that matches no branch adds nothing.
                    val waypointActionList = mutableListOf<MissionCameraActionModel>()
                    missingActions.forEach { action->
                        val camera = action.cameraAction

                        when {
                            // One stored action becomes three, in this order: start record, hover
                            // for actionTimeLen, stop record.
                            camera == CameraActionEnum.POINT_RECORD.value -> { //停点录像
                                waypointActionList.add(MissionCameraActionModel(type = CameraActionType.START_RECORD.value))
                                waypointActionList.add(MissionCameraActionModel(actionValue = action.actionTimeLen.toFloat(),type = CameraActionType.HOVER.value))
                                waypointActionList.add(MissionCameraActionModel(type = CameraActionType.STOP_RECORD.value))
                            }
                            camera == CameraActionEnum.LEG_RECORD.value -> { //飞录录像
                                waypointActionList.add(MissionCameraActionModel(type = CameraActionType.START_RECORD.value))
                            }
                            camera == CameraActionEnum.LEG_STOP_RECORD.value -> {
                                waypointActionList.add(MissionCameraActionModel(type = CameraActionType.STOP_RECORD.value))
                            }
                            camera == CameraActionEnum.LEG_STOP_PHOTO.value ->{
                                waypointActionList.add(MissionCameraActionModel(type = CameraActionType.STOP_SHOOT.value))
                            }
                            camera == CameraActionEnum.POINT_TAKE_PHOTO.value -> { //停点拍摄

                                // With assistValue at or below zero and no original path, the
                                // photo becomes three separate actions: pitch with its sign
                                // flipped, yaw, and take photo. Otherwise a single ORIENTED_SHOOT
                                // action holds pitch, gimbal yaw, drone yaw and zoom as
                                // sub-actions.
                                if (action.assistValue <= 0 && action.originalPath == null) {
                                    waypointActionList.add(MissionCameraActionModel(actionValue = -action.gimbalPitch,type = CameraActionType.GIMBAL_PITCH.value))
                                    waypointActionList.add(MissionCameraActionModel(actionValue = action.droneYaw,type = CameraActionType.GIMBAL_YAW.value))
                                    waypointActionList.add(MissionCameraActionModel(lensValue = 11, assistValue = action.assistValue,type = CameraActionType.TAKE_PHOTO.value, originalPath = action.originalPath, cropPicPath = action.cropPicPath))
                                } else {
                                    val orienteActions = MissionCameraActionModel(lensValue = 11, assistValue = action.assistValue,type = CameraActionType.ORIENTED_SHOOT.value, originalPath = action.originalPath, cropPicPath = action.cropPicPath)
                                    waypointActionList.add(orienteActions)
                                    orienteActions.subActions.add(MissionCameraActionModel(actionValue = -action.gimbalPitch,type = CameraActionType.GIMBAL_PITCH.value))
                                    orienteActions.subActions.add(MissionCameraActionModel(actionValue = action.droneYaw,type = CameraActionType.GIMBAL_YAW.value))
                                    orienteActions.subActions.add(MissionCameraActionModel(actionValue = action.droneYaw,type = CameraActionType.DRONE_YAW.value))
                                    // The zoom is divided by 100 with a floor of 1. A zoom of 250
                                    // gives 2.5, and a zoom of 50 gives 0.5, which is raised to
                                    // 1.0.
                                    orienteActions.subActions.add(MissionCameraActionModel(actionValue = max(1.0f,action.zoom / 100.0f),type = CameraActionType.ZOOM.value))
                                }
                            }
                            camera == CameraActionEnum.LEG_DISTANCE.value -> {
                                waypointActionList.add(MissionCameraActionModel(actionValue = action.cameraDistance,type = CameraActionType.DISTANCE_SHOOT.value))
                                // STOP_SHOOT is put at the head of the following waypoint's
                                // actions, so a leg started here ends at the next point. With A,
                                // B, C and a distance leg on B, C's actions begin with STOP_SHOOT.
                                // On the last waypoint the list is still empty and nothing is
                                // added.
                                missionList.firstOrNull()?.cameraActions?.add(0,MissionCameraActionModel(type = CameraActionType.STOP_SHOOT.value))
                            }
                            camera == CameraActionEnum.LEG_TIMELAPSE.value -> {
                                waypointActionList.add(MissionCameraActionModel(actionValue = action.cameraInterval.toFloat(),type = CameraActionType.TIME_SHOOT.value))
                                // This is the same next-waypoint stop as for distance legs,
                                // applied to timed legs.
                                missionList.firstOrNull()?.cameraActions?.add(0,MissionCameraActionModel(type = CameraActionType.STOP_SHOOT.value))
                            }
                        }
                    }
                    pointModel.queueParamModel = database.getQueueParamDao().queryQueueParam(pointModel.uuid)
                    // Converted actions take precedence. Stored camera-action rows keyed by the
                    // waypoint uuid are used only when the stored actions produced nothing.
                    if(waypointActionList.isNotEmpty()){
                        pointModel.cameraActions = waypointActionList
                    } else {
                        pointModel.cameraActions = database.getMissionCameraActionModelDao().querybyPointUUID(pointModel.uuid).toMutableList()
                    }

                    missionList.add(0, pointModel)
                }

                value.waypointList = missionList
                base.waypointMission = value
            } else {
                val value = database.getMappingMissionDao().queryMappingMissionCoornita(base.uuid) ?: continue
                // The vertex key is rebuilt as on insert, using the runtime class and uuid of the
                // loaded mapping mission.
                value.vertexList = database.getCoordinate3DDao().queryMappingCoordinates(value::class.simpleName + "_" + value.uuid + "_" + Coordinate3DEnum.POINT).toMutableList()
                base.mappingMission = value
            }
            // Task start points use the task's class and uuid with STARTFLY, matching the key
            // written on insert.
            base.startPoints = database.getCoordinate3DDao().queryMappingCoordinates(base::class.simpleName + "_" + base.uuid + "_" + Coordinate3DEnum.STARTFLY).toMutableList()
        }
        // The task list is replaced with the loaded tasks, whatever the model held before.
        missionFlightModel.taskList = baseMissions.toMutableList()
        //数字区域
        missionFlightModel.interestingPoints =
            database.getCoordinate3DDao().queryInteresting(missionFlightModel::class.simpleName + "_" + missionFlightModel.uuid + "_" + Coordinate3DEnum.INTERESTING).toMutableList()
        //返航点和高度
        val homePointModel = database.getMissionHomePointDao().queryMissionHomePointByParentUUID(
                missionFlightModel.uuid
            )
        if (homePointModel != null) {
            val value = homePointModel.missionHomePointModel
            // The coordinate from the relation is used when present. Otherwise it is looked up by
            // the GO_HOME key built from the stored home point uuid.
            value.homePoint = homePointModel.coordinate3DModel
                ?: database.getCoordinate3DDao().queryGoHomePoint(value::class.simpleName + "_" + value.uuid + "_" + Coordinate3DEnum.GO_HOME)
            value.forceLandingPoints = database.getCoordinate3DDao().queryForceLandingPoints(value::class.simpleName + "_" + value.uuid + "_" + Coordinate3DEnum.URGENTDOWN).toMutableList()
            missionFlightModel.homePoint = value
        }

        //飞机启飞点
        missionFlightModel.droneLocation = database.getCoordinate3DDao().queryDroneLocation(missionFlightModel::class.simpleName + "_" + missionFlightModel.uuid + "_" + Coordinate3DEnum.STARTFLY)
        //summaryTaskInfo
        missionFlightModel.summaryTaskInfoModel = database.getSummaryTaskInfoDao().queryTaskInfoByUUID(missionFlightModel.uuid)
    }


    /**
     * Returns bare flight rows. Their child fields are not loaded until queryMissionFlight runs on
     * them.
     */
    @Query("select * from MissionFlightModel")
    fun queryMission(): List<MissionFlightModel>

    @Query("select * from MissionFlightModel where uuid = :uuid")
    fun queryMissionByKey(uuid :String): MissionFlightModel?

    @Query("select * from MissionFlightModel where missionType = :missionType")
    fun queryMissionByType(missionType :Int) :List<MissionFlightModel>

    /**
     * Removes only the flight row. Child rows in the other tables are not touched by this
     * statement.
     */
    @Query("delete from MissionFlightModel where uuid = :guid")
    fun deleteByGuid(guid: String)

    /**
     * An empty uuid returns null without running a query. Otherwise the row is loaded and its
     * children filled, and the result is null when no row matches.
     */
    fun queryMissionByUUID(uuid :String) :MissionFlightModel?{
        if(uuid.isEmpty()) return null
        val mission = queryMissionByKey(uuid)
        if (mission != null) {
            queryMissionFlight(mission)
        }
        return mission
    }

    /**
     * Same as queryMissionByKey but also requires positionType equal to 2.
     */
    @Query("select * from MissionFlightModel where uuid = :guid and positionType = 2")
    fun queryMissionByGUIDType(guid: String):MissionFlightModel?

    fun queryMissionByGUID(guid: String): MissionFlightModel?{
        // Same guard and fill as queryMissionByUUID, applied to the positionType-filtered lookup.
        if(guid.isEmpty()) return null
        val missionFlightModel = queryMissionByGUIDType(guid)
        if(missionFlightModel != null){
            queryMissionFlight(missionFlightModel)
        }
       return missionFlightModel
    }

    fun queryAllMission(): List<MissionFlightModel> {
        // Reaches the query through DbHelper.getDatabase().getMissionFlightDao() rather than this
        // instance. Each mission then runs a full queryMissionFlight, so the number of queries
        // grows with missions, tasks and waypoints.
        val missionFlight = DbHelper.getDatabase().getMissionFlightDao().queryMission()
        for (mission in missionFlight) {
            queryMissionFlight(mission)
        }
        return missionFlight
    }

    @Query("select * from MissionFlightModel where isCollection = :isc")
    fun queryCollectionAll(isc: Int): List<MissionFlightModel>

    @Query("select * from MissionFlightModel where missionType = :missionType and isCollection = :isc")
    fun queryCollectionByType(isc: Int, missionType: Int): List<MissionFlightModel>


    /**
     * Reads the MissionNameModel table by its name column, not flight rows, and returns null when
     * nothing matches.
     */
    @Query("select * from MissionNameModel where name = :name")
    fun queryMissionByName( name: String): MissionNameModel?

    @Query("delete from MissionFlightModel")
    fun clearMission()

    fun queryMissionByTypeCollection(missionType: MissionType): List<MissionFlightModel> {
        // Filters by the enum's value, then fills each mission in place and returns the same list.
        val missionFlight = queryMissionByType(missionType.value)
        for (mission in missionFlight) {
            queryMissionFlight(mission)
        }
        return missionFlight
    }

    fun queryCollectionMissionAll(isc: Int): List<MissionFlightModel> {
        // Loads flights by the isCollection flag and fills each one through queryMissionFlight.
        val missionFlight = queryCollectionAll(isc)
        for (mission in missionFlight) {
            queryMissionFlight(mission)
        }
        return missionFlight
    }

    fun queryCollectionMissionByType(isc: Int, missionType: Int): List<MissionFlightModel> {
        // Combines the collection flag and type filters, then fills each result the same way.
        val missionFlight = queryCollectionByType(isc, missionType)
        for (mission in missionFlight) {
            queryMissionFlight(mission)
        }
        return missionFlight
    }

}

/*
 * Holds one flight mission's settings, task list and progress counters, and copies it to and from
 * an Android Parcel by hand. writeToParcel writes the fields in one fixed order.
 * Creator.createFromParcel reads them back in that same order and passes them by position to the
 * constructor. Lists are preceded by their size, and each nullable nested object is preceded by a
 * 0 or 1 presence flag. Any new field must be written and read at the same position in both
 * methods, and placed in the constructor call, or every later value is read from the wrong bytes.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.constant.MissionConstant
import com.ixteto.data.bean.enums.AltitudeType
import com.ixteto.data.bean.enums.DroneMappingShootingType
import com.ixteto.data.bean.enums.DroneType
import com.ixteto.data.bean.enums.MissionFinishActionType
import com.ixteto.data.bean.enums.MissionImageFormatType
import com.ixteto.data.bean.enums.MissionLostConnectActionType
import com.ixteto.data.bean.enums.MissionShootingWeatherType
import com.ixteto.data.bean.enums.MissionType
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * 飞行任务模型
 */
data class MissionFlightModel(
    var uuid: String = UUID.randomUUID().toString(),
    var currentTaskIndex: Int = 0, //当前任务下标
    var currentWaypointIndex: Int = 0, //当前任务航点下标
    var taskList: MutableList<BaseMissionModel> = ArrayList(), // 航点任务列表
    var interestingPoints: MutableList<Coordinate3DModel> = ArrayList(),   // 感兴趣点
    var homePoint: MissionHomePointModel? = null,   // home点
    var droneLocation: Coordinate3DModel? = null,
    var finishActionType: Int = MissionFinishActionType.GO_HOME.value,    // 收尾动作
    var lostConnectAction: Int = MissionLostConnectActionType.GO_ON_MISSION.value,
    var mapingShottingAngle: Int = DroneMappingShootingType.ROUTE.value,
    var shootingWeathertype: Int = MissionShootingWeatherType.SUNNY.value,   //天气
    var imgFormat: Int = MissionImageFormatType.A.value,
    var totalTime: Int = 0,
    var totalDistance: Int = 0,
    var totalPhotos: Int = 0,
    var executePhotos: Int = 0,
    var executeIndex: Int = -1,
    var guid: String = "",
    var enableTopographyFollow: Boolean = false,
    var altitudeType: Int = AltitudeType.RELATIVE.value,
    var cameraPhotoAspectRatio: Int = 0,
    var cameraPhotoFileFormat: Int = 0,
    var isCollection: Boolean = false,
    var obstacleAvoidance: Int = MissionConstant.DEFAULT_OA_MODE.value, // 避障模式
    var isSelector: Boolean = false,
    var missionType: Int = MissionType.UNKNOWN.value, // 任务类型
    var randomType: String = "",
    var summaryTaskInfoModel: SummaryTaskInfoModel? = null,
    var isCreateMission: Boolean = false,

    var uploadedMissionChange: Int = 0,
    var autoAIDetect: Int = 0,
    var autoAITrack: Int = 0,
    var workMode: Int = 0,
    var recordId: String? = null,

    var droneCount: Int = 1,

    var safeTakeoffHeight: Float = 20f,

    var droneType: String = DroneType.EVOMax4N.value,

    var gimbalType: String = "XL801",  // 云台类型

    var lensTypeValue: Int = 0,
    /**
     * 文件版本号
     */
    var version: Int = 1,

    var isAirTempMission: Boolean = false,  //是否为空地协同任务

    var referObservationHeight: Float = 0f
) : Parcelable {

    // The write order here is the wire format, and createFromParcel must mirror it field for
    // field. Nested models write themselves into the same Parcel through their own writeToParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(currentTaskIndex)
        dest.writeInt(currentWaypointIndex)
        // The count goes first so the reader knows how many tasks follow and can size its list. An
        // empty list writes only 0, and the reader's loop then runs zero times.
        dest.writeInt(taskList.size)
        for (baseFlightModel in taskList) {
            baseFlightModel.writeToParcel(dest, flags)
        }
        dest.writeInt(interestingPoints.size)
        for (model in interestingPoints) {
            model.writeToParcel(dest, flags)
        }
        // A 0 flag means no home point bytes follow. A 1 flag means the home point's own fields
        // come next, and createFromParcel reads the flag before deciding whether to read them.
        if (homePoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homePoint?.writeToParcel(dest, flags)
        }
        if (droneLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            droneLocation?.writeToParcel(dest, flags)
        }

        dest.writeInt(finishActionType)
        dest.writeInt(lostConnectAction)
        dest.writeInt(mapingShottingAngle)
        dest.writeInt(shootingWeathertype)
        dest.writeInt(imgFormat)
        dest.writeInt(totalTime)
        dest.writeInt(totalDistance)
        dest.writeInt(totalPhotos)
        dest.writeInt(executePhotos)
        dest.writeInt(executeIndex)
        dest.writeString(guid)
        // Booleans travel as 1 or 0 because the reader turns any non-zero int back into true.
        dest.writeInt(if (enableTopographyFollow) 1 else 0)
        dest.writeInt(altitudeType)

        dest.writeInt(cameraPhotoAspectRatio)
        dest.writeInt(cameraPhotoFileFormat)

        dest.writeInt(if (isCollection) 1 else 0)

        dest.writeInt(obstacleAvoidance)

        dest.writeInt(if (isSelector) 1 else 0)

        dest.writeInt(missionType)
        dest.writeString(randomType)

        if (summaryTaskInfoModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            summaryTaskInfoModel?.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isCreateMission) 1 else 0)

        dest.writeInt(uploadedMissionChange)

        dest.writeInt(autoAIDetect)
        dest.writeInt(autoAITrack)
        dest.writeInt(workMode)
        // recordId may be null here, and the reader keeps it nullable. The other strings are
        // non-null properties.
        dest.writeString(recordId)

        dest.writeInt(droneCount)
        dest.writeFloat(safeTakeoffHeight)

        dest.writeString(droneType)

        dest.writeString(gimbalType)

        dest.writeInt(lensTypeValue)

        dest.writeInt(version)
        dest.writeInt(if (isAirTempMission) 1 else 0)

        // This is the last value written, so it must stay the last one read in createFromParcel.
        dest.writeFloat(referObservationHeight)
    }

    // Returning 0 declares no special contents such as file descriptors in this object's parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a MissionFlightModel by consuming values in exactly the order writeToParcel
    // produced them.
    class Creator : Parcelable.Creator<MissionFlightModel> {
        override fun createFromParcel(parcel: Parcel): MissionFlightModel {
            // The !! throws NullPointerException if a null string sits at this position, for
            // example when the parcel came from a writer with a different field order.
            val uuid = parcel.readString()!!
            val currentTaskIndex = parcel.readInt()
            val currentWaypointIndex = parcel.readInt()
            val size = parcel.readInt()
            // The stored count sets the list capacity. A negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val taskList = ArrayList<BaseMissionModel>(size)
            for (i in 0 until size) {
                // Each task is read with the creator that kotlinx.parcelize returns for
                // BaseMissionModel.
                taskList.add(parcelableCreator<BaseMissionModel>().createFromParcel(parcel))
            }

            val pointSize = parcel.readInt()
            val interestingPoints = ArrayList<Coordinate3DModel>(pointSize)
            for (i in 0 until pointSize) {
                interestingPoints.add(Coordinate3DModel.createFromParcel(parcel))
            }

            val homePointFlag = parcel.readInt()
            // Any non-zero flag means a home point was written. With 0, nothing is consumed and
            // homePoint stays null.
            val homePoint = if (homePointFlag != 0) parcelableCreator<MissionHomePointModel>().createFromParcel(parcel) else null

            val droneLocationFlag = parcel.readInt()
            val droneLocation = if (droneLocationFlag != 0) Coordinate3DModel.createFromParcel(parcel) else null

            val finishActionType = parcel.readInt()
            val lostConnectAction = parcel.readInt()
            val mapingShottingAngle = parcel.readInt()
            val shootingWeathertype = parcel.readInt()
            val imgFormat = parcel.readInt()
            val totalTime = parcel.readInt()
            val totalDistance = parcel.readInt()
            val totalPhotos = parcel.readInt()
            val executePhotos = parcel.readInt()
            val executeIndex = parcel.readInt()
            val guid = parcel.readString()!!
            // This turns the 1 or 0 written for the flag back into a Boolean. Any non-zero value
            // reads as true.
            val enableTopographyFollow = (parcel.readInt() != 0)
            val altitudeType = parcel.readInt()

            val cameraPhotoAspectRatio = parcel.readInt()
            val cameraPhotoFileFormat = parcel.readInt()

            val isCollection = (parcel.readInt() != 0)

            // 避障模式
            val obstacleAvoidance = parcel.readInt()

            //是否为框选航线
            val isSelector = (parcel.readInt() != 0)

            val missionType = parcel.readInt()
            val randomType = parcel.readString()!!

            //汇总信息
            val hasSummaryTaskInfoModel = parcel.readInt() != 0
            // This is read only when the preceding flag was non-zero, matching the 0 or 1 written
            // before summaryTaskInfoModel.
            val summaryTaskInfoModel =
                if (hasSummaryTaskInfoModel) SummaryTaskInfoModel.CREATOR.createFromParcel(parcel) else null

            //是新建还是编辑任务
            val isCreateMission = (parcel.readInt() != 0)

            //是否修改过(已上传过)
            val uploadedMissionChange = parcel.readInt()
            val autoAIDetect = parcel.readInt()
            val autoAITrack = parcel.readInt()
            val workMode = parcel.readInt()

            // No !! here, so a null recordId written by writeToParcel comes back as null instead
            // of throwing.
            val recordId = parcel.readString()

            //多机模式
            val droneCount = parcel.readInt()

            val safeTakeoffHeight = parcel.readFloat()

            val droneType = parcel.readString()!!

            val gimbalType = parcel.readString()!!

            val lensTypeValue = parcel.readInt()

            val version = parcel.readInt()

            val isAirTempMission = (parcel.readInt() != 0)

            // This is the final read, matching the final writeFloat. The Parcel position should
            // now sit just past this object.
            val referObservationHeight = parcel.readFloat()

            // Arguments are positional and must follow the constructor's parameter order. Swapping
            // two Int arguments still compiles but silently exchanges their values, for example
            // totalTime and totalDistance.
            return MissionFlightModel(
                uuid, currentTaskIndex, currentWaypointIndex, taskList, interestingPoints, homePoint,
                droneLocation, finishActionType, lostConnectAction, mapingShottingAngle, shootingWeathertype,
                imgFormat, totalTime, totalDistance, totalPhotos, executePhotos, executeIndex, guid,
                enableTopographyFollow, altitudeType, cameraPhotoAspectRatio, cameraPhotoFileFormat, isCollection,
                obstacleAvoidance, isSelector, missionType, randomType, summaryTaskInfoModel, isCreateMission,
                uploadedMissionChange, autoAIDetect, autoAITrack, workMode, recordId, droneCount, safeTakeoffHeight,
                droneType, gimbalType, lensTypeValue, version, isAirTempMission, referObservationHeight
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MissionFlightModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionFlightModel> = Creator()
    }

}

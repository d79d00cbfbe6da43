/*
 * Holds one mission waypoint's position, flight, hover, heading and camera settings as a mutable
 * data class, and moves it between Android components through a Parcel. writeToParcel flattens
 * every constructor field plus turnRadiusType into a fixed sequence of primitives, strings and
 * nested records. createFromParcel reads that same sequence back and rebuilds the object. The two
 * methods share only this layout, so each value must be read in the order and with the type it was
 * written; adding, removing or moving a field means changing both methods together, or every later
 * read shifts.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.CoordinateType
import com.ixteto.data.bean.enums.DroneHeadingControl
import com.ixteto.data.bean.enums.MissionActionType
import com.ixteto.data.bean.enums.MissionHoverDirection
import java.util.UUID

/**
 * Every parameter has a default, so WaypointModel() builds a usable point. Each default
 * construction draws a new random uuid, so two default-built points are never equal under the
 * generated equals, while copy() keeps the uuid of its source.
 */
data class WaypointModel  constructor(
    var uuid: String = UUID.randomUUID().toString(),
    var foreign_key_id: String? = null,
    var missionActionType: Int = MissionActionType.FLY_OVER.value,
    var hoverTime: Int = 0,
    var latitude: Double = 0.0,//纬度
    var longitude: Double = 0.0,//经度
    var altitude: Double = 0.0, //高度
    var coordinateType: Int = CoordinateType.UNKOWN.value,// 基于的坐标系,
    var height: Float = 60f,//航点高度 m
    var altitudeOffset: Float = 0f,
    var speed: Double = 5.0,//速度 m/s
    var hoverDirection: Int = MissionHoverDirection.CLOCKWISE.value,//方向
    var hoverRadius: Float = 0f, // 飞行半径
    var hoverCylinderNumber: Float = 0f, // 绕外圈次数
    var missingActions: List<MissionActionModel> = ArrayList(),
    var cameraActions: MutableList<MissionCameraActionModel> = ArrayList(),
    var interestingPointIndex: Int = -1,
    var interestUuid: String? = null,
    var turnRadius: Double = 0.0,
    var maxTurnRadius: Float = 0f,
    var heightPriority: Int = 0,
    var droneHeadingControl: Int = DroneHeadingControl.FOLLOW_ROUTE_DIRECTION.value,
    var droneYaw: Float = 0f,
    var gimbalPitch: Float = 0f,
    var isSelected: Boolean = false,
    var isLegFollowRoute: Boolean = true,
    var isHeightFollowRoute: Boolean = true,
    var isSpeedFollowRoute: Boolean = true,
    var isYawAngleFollowRoute: Boolean = true,
    var queueParamModel: QueueParamModel = QueueParamModel(),
    var missionAltitudeType: Int = 2,
    var waypointType: Int = 0,//航点类型
    var hoverDistance: Float = 0.0f,//悬停距离
    var relationRange: String = "",//关联点范围
    var correctionType: Int = 0,//矫正类型
    var isFollowDroneLocation: Boolean = false
) : Parcelable {

    // This field is declared in the class body, so the data-class equals, hashCode, copy and
    // toString ignore it; writeToParcel and createFromParcel carry it as the last field.
    var turnRadiusType: Int = 0


    // Returns 0 because no field is written as a file descriptor.
    override fun describeContents() = 0

    // The order of the writes below is the wire format, and flags is passed unchanged to the
    // nested action and queueParamModel records.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(foreign_key_id)
        dest.writeInt(missionActionType)
        dest.writeInt(hoverTime)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(altitude)
        dest.writeInt(coordinateType)
        dest.writeFloat(height)
        dest.writeFloat(altitudeOffset)
        dest.writeDouble(speed)
        dest.writeInt(hoverDirection)
        dest.writeFloat(hoverRadius)
        dest.writeFloat(hoverCylinderNumber)

        // Each list is prefixed by its size so the reader knows how many nested records follow.
        // For two camera actions this writes 2 and then the two records back to back, and an empty
        // list writes only 0.
        dest.writeInt(missingActions.size)
        missingActions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(cameraActions.size)
        cameraActions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(interestingPointIndex)
        dest.writeString(interestUuid)
        dest.writeDouble(turnRadius)
        dest.writeFloat(maxTurnRadius)
        dest.writeInt(heightPriority)
        dest.writeInt(droneHeadingControl)
        dest.writeFloat(droneYaw)
        dest.writeFloat(gimbalPitch)
        // Booleans go out as 1 for true and 0 for false, and the reader turns any nonzero int into
        // true.
        dest.writeInt(if (isSelected) 1 else 0)

        dest.writeInt(if (isLegFollowRoute) 1 else 0)
        dest.writeInt(if (isHeightFollowRoute) 1 else 0)
        dest.writeInt(if (isSpeedFollowRoute) 1 else 0)
        dest.writeInt(if (isYawAngleFollowRoute) 1 else 0)
        queueParamModel.writeToParcel(dest, flags)
        dest.writeInt(missionAltitudeType)
        dest.writeInt(waypointType)
        dest.writeFloat(hoverDistance)
        dest.writeString(relationRange)
        dest.writeInt(correctionType)
        dest.writeInt(if (isFollowDroneLocation) 1 else 0)
        dest.writeInt(turnRadiusType)

    }

    // The companion is named CREATOR as the Parcelable convention requires, so Android finds it as
    // the class's static CREATOR field.
    companion object CREATOR : Parcelable.Creator<WaypointModel> {
        override fun createFromParcel(parcel: Parcel): WaypointModel {

            // uuid and relationRange are non-null Strings on the writing side, so readString()
            // returns a value here when the parcel came from writeToParcel. A parcel holding null
            // in either position throws at the !!.
            val uuid = parcel.readString()!!
            val foreign_key_id = parcel.readString()
            val missionActionType = parcel.readInt()
            val hoverTime = parcel.readInt()
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            val altitude = parcel.readDouble()
            val coordinateType = parcel.readInt()
            val height = parcel.readFloat()
            val altitudeOffset = parcel.readFloat()
            val speed = parcel.readDouble()
            val hoverDirection = parcel.readInt()
            val hoverRadius = parcel.readFloat()
            val hoverCylinderNumber = parcel.readFloat()
            val missingActions = ArrayList<MissionActionModel>()
            val missingActionCount = parcel.readInt()
            // The count read just before bounds the loop, and a count of 0 leaves the list empty.
            // Each nested createFromParcel must consume exactly what its writeToParcel wrote, or
            // every read after it lands on the wrong bytes.
            for (i in 0 until missingActionCount) {
                missingActions.add(MissionActionModel.createFromParcel(parcel))
            }
            val cameraActions = ArrayList<MissionCameraActionModel>()
            val cameraActionCount = parcel.readInt()
            for (i in 0 until cameraActionCount) {
                cameraActions.add(MissionCameraActionModel.CREATOR.createFromParcel(parcel))
            }
            val interestingPointIndex = parcel.readInt()
            val interestUuid = parcel.readString()
            val turnRadius = parcel.readDouble()
            val maxTurnRadius = parcel.readFloat()
            val heightPriority = parcel.readInt()
            val droneHeadingControl = parcel.readInt()
            val droneYaw = parcel.readFloat()
            val gimbalPitch = parcel.readFloat()
            val isSelected = parcel.readInt() != 0
            val isLegFollowRoute = parcel.readInt() != 0
            val isHeightFollowRoute = parcel.readInt() != 0
            val isSpeedFollowRoute = parcel.readInt() != 0
            val isYawAngleFollowRoute = parcel.readInt() != 0
            // queueParamModel is always written, so it is read unconditionally at this point,
            // between the booleans and missionAltitudeType.
            val queueParamModel = QueueParamModel.CREATOR.createFromParcel(parcel)
            val missionAltitudeType = parcel.readInt()
            val waypointType = parcel.readInt()
            val hoverDistance = parcel.readFloat()
            val relationRange = parcel.readString()!!
            val correctionType = parcel.readInt()
            val isFollowDroneLocation = parcel.readInt() != 0
            val turnRadiusType = parcel.readInt()

            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two adjacent fields of the same type, such as isLegFollowRoute and
            // isHeightFollowRoute, would still compile but would load values into the wrong
            // fields. The constructor has no parameter for turnRadiusType, so also assigns it on
            // the built object.
            return WaypointModel(
                uuid,
                foreign_key_id,
                missionActionType,
                hoverTime,
                latitude,
                longitude,
                altitude,
                coordinateType,
                height,
                altitudeOffset,
                speed,
                hoverDirection,
                hoverRadius,
                hoverCylinderNumber,
                missingActions,
                cameraActions,
                interestingPointIndex,
                interestUuid,
                turnRadius,
                maxTurnRadius,
                heightPriority,
                droneHeadingControl,
                droneYaw,
                gimbalPitch,
                isSelected,
                isLegFollowRoute,
                isHeightFollowRoute,
                isSpeedFollowRoute,
                isYawAngleFollowRoute,
                queueParamModel,
                missionAltitudeType,
                waypointType,
                hoverDistance,
                relationRange,
                correctionType,
                isFollowDroneLocation,
            ).also { it.turnRadiusType = turnRadiusType }
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for unparcelling arrays of waypoints.
         */
        override fun newArray(size: Int): Array<out WaypointModel?> {
            return arrayOfNulls<WaypointModel?>(size)
        }

    }


}

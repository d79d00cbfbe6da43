/*
 * Holds a waypoint route's flight, heading, camera and gimbal settings together with its waypoints
 * and queue parameters, and parcels them as one block. writeToParcel emits the seventeen scalar
 * fields, then a waypoint count followed by each waypoint, then queueParam. createFromParcel reads
 * in that same order, builds the model from the scalars, and then assigns the list and queueParam.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.CameraActionType
import com.ixteto.data.bean.enums.DroneHeadingControl
import com.ixteto.data.bean.enums.GimbalPitchMode
import java.util.UUID

/**
 * Waypoint part of a BaseMissionModel (foreign_key_id is the base uuid). waypointList and
 * queueParam are stored in their own tables.
 */
data class WaypointMissionModel(
    var uuid: String = UUID.randomUUID().toString(),
    var foreign_key_id: String? = null,
    var routeHeight: Float = 60f,
    var routeSpeed: Float = 5f,
    var droneHeadingControl: Int = DroneHeadingControl.FOLLOW_ROUTE_DIRECTION.value,
    var cameraActionType: Int = CameraActionType.NONE.value,
    var cameraInterval: Int = 0,
    var cameraDistance: Int = 0,
    var gimbalPitch: Float = 0f,
    var droneYaw: Float = 0f,
    var gimbalYaw: Float = 0f,
    var gimbalPitchMode: String = GimbalPitchMode.values().first().name,
    var recordMissionIs: Int = 0,
    var closeImage: Boolean = false,
    var assistOpen: Int = 0,
    var assistValue: Int = 0,
    var lensListValue: Int = 0,
    var waypointList: MutableList<WaypointModel>? = ArrayList(),
    var queueParam: QueueParamModel = QueueParamModel()
) : Parcelable {

    override fun describeContents() = 0

    // Read back in the same order by createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(foreign_key_id)
        dest.writeFloat(routeHeight)
        dest.writeFloat(routeSpeed)
        dest.writeInt(droneHeadingControl)
        dest.writeInt(cameraActionType)
        dest.writeInt(cameraInterval)
        dest.writeInt(cameraDistance)
        dest.writeFloat(gimbalPitch)
        dest.writeFloat(droneYaw)
        dest.writeFloat(gimbalYaw)
        // gimbalPitchMode is kept as an enum name, unlike the int value codes used elsewhere; its
        // default is the first declared GimbalPitchMode.
        dest.writeString(gimbalPitchMode)
        dest.writeInt(recordMissionIs)
        dest.writeInt(if (closeImage) 1 else 0)
        dest.writeInt(assistOpen)
        dest.writeInt(assistValue)
        dest.writeInt(lensListValue)
        // A null waypointList is written with count 0, so it comes back as an empty list, not
        // null.
        val list = waypointList ?: emptyList()
        dest.writeInt(list.size)
        // Each waypoint writes itself inline. WaypointModel's reader must consume exactly what it
        // wrote, or queueParam is read from the wrong position.
        list.forEach { it.writeToParcel(dest, flags) }
        queueParam.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<WaypointMissionModel> {
        override fun createFromParcel(parcel: Parcel): WaypointMissionModel {
            // A null uuid becomes a random one, and a null gimbalPitchMode becomes an empty string
            // rather than the default name.
            val model = WaypointMissionModel(
                parcel.readString() ?: UUID.randomUUID().toString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            // This is the count written before the waypoints. For example, 3 runs
            // WaypointModel.createFromParcel three times, and 0 leaves the list empty.
            val size = parcel.readInt()
            val list = ArrayList<WaypointModel>()
            for (i in 0 until size) {
                list.add(WaypointModel.createFromParcel(parcel))
            }
            model.waypointList = list
            // Read last to match the write order; it replaces the default QueueParamModel the
            // constructor made.
            model.queueParam = QueueParamModel.CREATOR.createFromParcel(parcel)
            return model
        }

        override fun newArray(size: Int): Array<WaypointMissionModel?> = arrayOfNulls(size)
    }
}

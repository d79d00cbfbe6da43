/*
 * Holds one recorded waypoint (optional file path, position, aircraft heading, gimbal angles,
 * zoom, roll, height and camera id) and makes it Parcelable so it can travel between Android
 * components. The parcel constructor must read fields in the same order that writeToParcel writes
 * them, and CREATOR sends unparcelling through that constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 任务记录航点信息
 */
data class MissionRecordWaypointBean(
    var filePath: String? = null,

    var latitude: Double = 0.0,
        //航点的纬度，单位°（度）
    var longitude: Double = 0.0,
        //航点的经度，单位°（度）
    var altitude: Double = 0.0,
        //航点到达高度相较于地面是相对高度，单位m（米）
    var heading: Double = 0.0,
        //航点到达飞机的偏航角度，单位°（度）
    var cameraPitch: Double = 0.0,
        //航点到达的云台Pitch角，单位°（度）
    var cameraYaw: Double = 0.0,
        //航点到达的云台Yaw角，单位°（度）
    var zoom: Int = 0,
        //航点到达的相机zoom值
    var cameraRoll: Double = 0.0,
    var height: Double = 0.0,
    var cameraId: Int = -1
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field in order and type, because reordering either
     * side silently shifts values into the wrong properties. filePath may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(altitude)
        parcel.writeDouble(heading)
        parcel.writeDouble(cameraPitch)
        parcel.writeDouble(cameraYaw)
        parcel.writeInt(zoom)
        parcel.writeDouble(cameraRoll)
        parcel.writeDouble(height)
        parcel.writeInt(cameraId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a Parcelable's creator under the name CREATOR, so this companion name must
     * stay.
     */
    companion object CREATOR : Parcelable.Creator<MissionRecordWaypointBean> {
        override fun createFromParcel(parcel: Parcel): MissionRecordWaypointBean {
            return MissionRecordWaypointBean(parcel)
        }

        override fun newArray(size: Int): Array<MissionRecordWaypointBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one waypoint action's camera, gimbal, heading and timing settings plus two optional image
 * paths, and parcels them by hand. All seventeen fields are written in constructor order and read
 * back by position. Adding or reordering a field therefore needs the same change in both
 * writeToParcel and createFromParcel.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.CameraActionEnum
import com.ixteto.data.bean.enums.DroneHeadingControl
import java.util.UUID

/**
 * Action stored on a waypoint (foreign_key_id is the waypoint uuid). cameraAction holds a
 * CameraActionEnum value; zoom is stored times 100.
 */
data class MissionActionModel(
    var uuid: String = UUID.randomUUID().toString(),
    var foreign_key_id: String? = null,
    var cameraAction: Int = CameraActionEnum.UNKNOWN.value,
    var gimbalPitch: Float = 0f,
    var cameraRoll: Float = 0f,
    var droneYaw: Float = 0f,
    var cameraInterval: Int = 0,
    var cameraDistance: Float = 0f,
    var actionTimeLen: Int = 0,
    var zoom: Int = 100,
    var droneHeadingControl: Int = DroneHeadingControl.FOLLOW_ROUTE_DIRECTION.value,
    var takePhotoTime: Int = 0,
    var hoverTime: Int = 0,
    var isSelected: Boolean = false,
    var assistValue: Int = 0,
    var originalPath: String? = null,
    var cropPicPath: String? = null
) : Parcelable {

    override fun describeContents() = 0

    // Read back in the same order by createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(foreign_key_id)
        // cameraAction and droneHeadingControl are written as the enum's value ints, not its
        // names; map them back by matching value.
        dest.writeInt(cameraAction)
        // gimbalPitch, cameraRoll, droneYaw and cameraDistance are floats, and the reader uses
        // readFloat at the same positions. Changing one of these types needs both sides changed.
        dest.writeFloat(gimbalPitch)
        dest.writeFloat(cameraRoll)
        dest.writeFloat(droneYaw)
        dest.writeInt(cameraInterval)
        dest.writeFloat(cameraDistance)
        dest.writeInt(actionTimeLen)
        dest.writeInt(zoom)
        dest.writeInt(droneHeadingControl)
        dest.writeInt(takePhotoTime)
        dest.writeInt(hoverTime)
        // isSelected is the only Boolean: written as 1 or 0, read back with != 0.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(assistValue)
        // Both paths may be null and come back as null.
        dest.writeString(originalPath)
        dest.writeString(cropPicPath)
    }

    companion object CREATOR : Parcelable.Creator<MissionActionModel> {
        /**
         * uuid falls back to a fresh random one if null. Every other argument is taken by
         * position; for example, the fourteenth value read is isSelected.
         */
        override fun createFromParcel(parcel: Parcel): MissionActionModel = MissionActionModel(
            parcel.readString() ?: UUID.randomUUID().toString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MissionActionModel?> = arrayOfNulls(size)
    }
}

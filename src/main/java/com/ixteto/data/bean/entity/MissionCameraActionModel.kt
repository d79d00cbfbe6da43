/*
 * Holds one camera action of a mission, with nested sub-actions, and makes it Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, so a
 * change to one needs the same change to the other.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.CameraActionType
import java.util.UUID

data class MissionCameraActionModel(
    var uuid: String = UUID.randomUUID().toString(),
    var foreign_key_id: String = "",
    var type: Int = CameraActionType.NONE.value,
    var actionValue: Float = 0f,
    var fileName: String = "",
    var lensValue: Int = 0,
    var assistValue: Int = 0,
    /** original path of image*/
    var originalPath: String? = null,
    /** crop path of image*/
    var cropPicPath: String? = null,
    var centerX: Int = 0,
    var centerY: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    /** nested actions, parcelled after this action's own fields */
    var subActions: MutableList<MissionCameraActionModel> = ArrayList()
) : Parcelable {

    /**
     * Writes this action's fields, then the sub-action count, then each sub-action in turn, so the
     * whole tree comes out depth-first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(foreign_key_id)
        parcel.writeInt(type)
        parcel.writeFloat(actionValue)
        parcel.writeString(fileName)
        parcel.writeInt(lensValue)
        parcel.writeInt(assistValue)
        parcel.writeString(originalPath)
        parcel.writeString(cropPicPath)
        parcel.writeInt(centerX)
        parcel.writeInt(centerY)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The reader needs this count to know how many nested records follow. For example, two
        // childless sub-actions write 2, then child one's fields and 0, then child two's fields
        // and 0.
        parcel.writeInt(subActions.size)
        subActions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MissionCameraActionModel> {
        override fun createFromParcel(parcel: Parcel): MissionCameraActionModel {
            // Arguments are read by position in write order. The three non-null strings use !!, so
            // a null in those places throws.
            return MissionCameraActionModel(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readFloat(),
                parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                ArrayList<MissionCameraActionModel>().apply {
                    // Reads the count, then rebuilds each child through CREATOR, which recurses
                    // for deeper levels.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MissionCameraActionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionCameraActionModel> = Creator()
    }
}

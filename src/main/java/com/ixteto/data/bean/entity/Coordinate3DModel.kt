/*
 * Holds one point's position, height, type codes and selection flag, and makes it Parcelable by
 * hand. writeToParcel and CREATOR must agree field for field: ten values in constructor order,
 * with the Boolean flattened to an int.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.Coordinate3DEnum
import com.ixteto.data.bean.enums.CoordinateType
import java.util.UUID

/**
 * One stored point (interesting point, home, forced landing, start or mapping vertex). The owner
 * is found through foreign_key_id, "<owner class>_<owner uuid>_<Coordinate3DEnum>".
 */
data class Coordinate3DModel(
    var uuid: String = UUID.randomUUID().toString(),
    var foreign_key_id: String? = null,
    var index: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var height: Double = 0.0,
    var type: Int = Coordinate3DEnum.UNKNOW.value,
    var coordinateType: Int = CoordinateType.UNKOWN.value,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    // Read back in the same order by createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        // foreign_key_id may be null; writeString and readString carry the null through.
        dest.writeString(foreign_key_id)
        dest.writeInt(index)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(altitude)
        dest.writeDouble(height)
        dest.writeInt(type)
        dest.writeInt(coordinateType)
        // Written as 1 or 0 and read back with != 0.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Coordinate3DModel> {
        /**
         * If the parcel holds a null uuid, a new random one is used instead.
         */
        override fun createFromParcel(parcel: Parcel): Coordinate3DModel = Coordinate3DModel(
            parcel.readString() ?: UUID.randomUUID().toString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Coordinate3DModel?> = arrayOfNulls(size)
    }
}

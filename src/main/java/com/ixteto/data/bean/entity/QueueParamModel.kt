/*
 * Holds a queue parameter record tied to a parent by foreign_key_id and makes it Parcelable:
 * writeToParcel flattens the twelve properties in declaration order, and the Creator behind
 * CREATOR rebuilds them in that same order.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class QueueParamModel(
        var uuid: String = UUID.randomUUID().toString(),
        var foreign_key_id: String = "",
        var type : Int = 1,
        var distance : Double = 20.0,
        var startAngle : Double = -90.0,
        var endAngle : Double = 90.0,
        var width : Double = 20.0,
        var flag: Int = 0,
        /**
         * 2. 飞行速度 单位：m/s (已格式化)
         */
        var speedFmt: Double = 0.0,

        /**
         * 4、停机持续时间 单位：s
         */
        var startTime: Double = 0.0,

        /**
         * 5、两升降基站之间高度差 单位：m
         */
        var heightDiff: Double = 0.0,

        /**
         * 6、升降时间 单位：s
         */
        var timeDiff: Double = 0.0
) : Parcelable {
    /**
     * Returns zero because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values without names, so this write order must match the reads in
     * createFromParcel; reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(foreign_key_id)
        dest.writeInt(type)
        dest.writeDouble(distance)
        dest.writeDouble(startAngle)
        dest.writeDouble(endAngle)
        dest.writeDouble(width)
        dest.writeInt(flag)
        dest.writeDouble(speedFmt)
        dest.writeDouble(startTime)
        dest.writeDouble(heightDiff)
        dest.writeDouble(timeDiff)
    }

    class Creator : Parcelable.Creator<QueueParamModel> {
        override fun createFromParcel(parcel: Parcel): QueueParamModel {
            // Reads map by position onto the constructor parameters; the !! cannot fail on data
            // from writeToParcel, because both strings are non-null.
            return QueueParamModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<QueueParamModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueueParamModel> = Creator()
    }
}

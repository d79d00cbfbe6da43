/*
 * Pairs two nullable string ids under an int sId and sends them through Android Parcels;
 * writeToParcel writes sId and then the two strings, and Creator reads them back in that order
 * through the primary constructor.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable

data class Interesting2PointModel(
    var sId: Int = 0,
    var interesting_point_Id: String? = null,
    var point_Id: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sId)
        dest.writeString(interesting_point_Id)
        dest.writeString(point_Id)
    }

    class Creator : Parcelable.Creator<Interesting2PointModel> {
        override fun createFromParcel(parcel: Parcel): Interesting2PointModel {
            // Reads must follow the write order, int first and then interesting_point_Id before
            // point_Id, or the two strings swap.
            return Interesting2PointModel(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Interesting2PointModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interesting2PointModel> = Creator()
    }
}

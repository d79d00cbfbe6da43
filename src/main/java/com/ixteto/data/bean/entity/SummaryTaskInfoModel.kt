/*
 * Holds one mission summary record and lets it cross Android Parcel boundaries. writeToParcel
 * writes every property in declaration order, and the nested Creator rebuilds the object by
 * passing reads to the constructor positionally in that same order, so the two sequences must
 * always change together. The nullable timestamps are written as an int flag followed by the value
 * only when present. equals and hashCode cover all eighteen properties, including the selection
 * flag.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixteto.data.bean.enums.MissionType
import java.util.UUID

data class SummaryTaskInfoModel (
    var sId:Int = 0,
    var uuid:String = UUID.randomUUID().toString(),
    var foreign_key_id:String? = null,
    var createTime:Long? = null,
    var updateTime:Long? = null,
    var name:String? = null,
    var mapScreenshotPath:String = "",
    var missionType:Int = MissionType.UNKNOWN.value,
    var estimateFlyTime:Int = 0,
    var estimateFlyLength:Int = 0,
    var flyTimes:Int = 0,  //执行次数
    var droneType:String = "modelx",
    var area:Int = 0,
    var recordMissionIs:Int = 0,
    var locationName: String? = null,
    var userName: String? = null,
    var gimbalName: String? = null,
    var isSelected:Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sId)
        dest.writeString(uuid)
        dest.writeString(foreign_key_id)
        // nullable Long: presence flag followed by the value
        createTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        // Same flag scheme as createTime; the Creator reads both pairs in this order.
        updateTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        // A null string goes through writeString and comes back as null from readString.
        dest.writeString(name)

        dest.writeString(mapScreenshotPath)

        dest.writeInt(missionType)
        dest.writeInt(estimateFlyTime)

        dest.writeInt(estimateFlyLength)
        dest.writeInt(flyTimes)

        dest.writeString(droneType)

        dest.writeInt(area)
        dest.writeInt(recordMissionIs)

        dest.writeString(locationName)
        dest.writeString(userName)
        dest.writeString(gimbalName)
        // The Boolean travels as 1 or 0, and the Creator treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because isSelected is compared, toggling selection changes both equality and the hash, which
     * matters if an instance sits in a set or map key while it is toggled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryTaskInfoModel) return false

        if (sId != other.sId) return false
        if (uuid != other.uuid) return false
        if (foreign_key_id != other.foreign_key_id) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (name != other.name) return false
        if (mapScreenshotPath != other.mapScreenshotPath) return false
        if (missionType != other.missionType) return false
        if (estimateFlyTime != other.estimateFlyTime) return false
        if (estimateFlyLength != other.estimateFlyLength) return false
        if (flyTimes != other.flyTimes) return false
        if (droneType != other.droneType) return false
        if (area != other.area) return false
        if (recordMissionIs != other.recordMissionIs) return false
        if (locationName != other.locationName) return false
        if (userName != other.userName) return false
        if (gimbalName != other.gimbalName) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Uses the 31-multiplier fold with Int overflow wrapping. Int properties are added directly,
     * and null properties add 0. For example, with sId 1 the next step is 31 * 1 +
     * uuid.hashCode().
     */
    override fun hashCode(): Int {
        var result = sId
        result = 31 * result + uuid.hashCode()
        result = 31 * result + (foreign_key_id?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + mapScreenshotPath.hashCode()
        result = 31 * result + missionType
        result = 31 * result + estimateFlyTime
        result = 31 * result + estimateFlyLength
        result = 31 * result + flyTimes
        result = 31 * result + droneType.hashCode()
        result = 31 * result + area
        result = 31 * result + recordMissionIs
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (gimbalName?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<SummaryTaskInfoModel> {
        override fun createFromParcel(parcel: Parcel): SummaryTaskInfoModel {
            // The arguments follow constructor parameter order and must match the write order
            // above.
            return SummaryTaskInfoModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        /**
         * This fills a typed array with nulls for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<SummaryTaskInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryTaskInfoModel> = Creator()
    }
}

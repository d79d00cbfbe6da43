/*
 * A map gauge record that Android components pass to each other as a Parcelable. writeToParcel
 * writes every field in a fixed order and ends with the coordinate count, followed by each
 * Coordinate3DModel's own parcel data. The nested Creator reads the same sequence back and
 * rebuilds the object through the primary constructor. Parcel stores no field names, so the writer
 * and reader must stay in lockstep: reordering a field or changing its type shifts every later
 * read.
 */
package com.ixteto.data.bean.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The expireDate default is about a hundred years ahead. 3600 * 24 * 365 = 31,536,000 fits in Int,
 * then multiplying by 100L makes the product Long, giving 3,153,600,000 seconds and 3.1536e12 ms.
 */
data class MapGaugeModel (
    var uuid: String = UUID.randomUUID().toString(),
    var remoteId: Long = 0,        // 远端ID
    var mapElementId: String = "",    //要素id
    var type: Int = 0,              //类型
    var name: String = " ",           //名称
    var number: Int = 1,              //编号
    var color: Int = 0xFF03FEF4.toInt(),            //颜色
    var iconNumber: Int = 0,                           //图标编号
    var belongType: Int = 0,                          //归属类型
    var expireTime: Int = 0,                           //有效期
    var expireDate: Long = System.currentTimeMillis() + 3600 * 24 * 365 * 100L * 1000L,  //失效日期
    var createTime: Long = System.currentTimeMillis(),       //创建时间
    var updateTime: Long = System.currentTimeMillis(),        //修改时间
    var expireTimeInterval: Long = 0,  //后端时间与本地时间的差值
    var userName: String = "",       //用户名称
    var description: String = "",     //描述
    var height: Double = 0.0,         //高度
    var altitude: Double = 0.0,       //海拔
    var hidden: Int = 0,              //是否隐藏
    var coordinateType: Int = 0,      //坐标类型
    var operateType: Int = 0,
    var role: Int = 0,
    var objType: Int = 0,
    var flag: Int = 1,
    var coordinates: MutableList<Coordinate3DModel> = mutableListOf()
) : Parcelable {
    /**
     * Takes every default, so each call gets a fresh random uuid and the current time as its
     * create and update timestamps.
     */
    constructor(): this(remoteId = 0)

    /**
     * This order is the wire format that createFromParcel reads back field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeLong(remoteId)
        parcel.writeString(mapElementId)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeInt(color)
        parcel.writeInt(iconNumber)
        parcel.writeInt(belongType)
        parcel.writeInt(expireTime)
        parcel.writeLong(expireDate)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeLong(expireTimeInterval)
        parcel.writeString(userName)
        parcel.writeString(description)
        parcel.writeDouble(height)
        parcel.writeDouble(altitude)
        parcel.writeInt(hidden)
        parcel.writeInt(coordinateType)
        parcel.writeInt(operateType)
        parcel.writeInt(role)
        parcel.writeInt(objType)
        parcel.writeInt(flag)
        // The size goes first so the reader knows how many coordinate records follow; an empty
        // list writes just 0.
        parcel.writeInt(coordinates.size)
        for (it in coordinates) {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning the content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MapGaugeModel> {
        override fun createFromParcel(parcel: Parcel): MapGaugeModel {
            // If readString returns null, the cast throws instead of yielding an empty string;
            // this applies to all four string fields.
            val uuid = parcel.readString() as String
            val remoteId = parcel.readLong()
            val mapElementId = parcel.readString() as String
            val type = parcel.readInt()
            val name = parcel.readString() as String
            val number = parcel.readInt()
            val color = parcel.readInt()
            val iconNumber = parcel.readInt()
            val belongType = parcel.readInt()
            val expireTime = parcel.readInt()
            val expireDate = parcel.readLong()
            val createTime = parcel.readLong()
            val updateTime = parcel.readLong()
            val expireTimeInterval = parcel.readLong()
            val userName = parcel.readString() as String
            val description = parcel.readString() as String
            val height = parcel.readDouble()
            val altitude = parcel.readDouble()
            val hidden = parcel.readInt()
            val coordinateType = parcel.readInt()
            val operateType = parcel.readInt()
            val role = parcel.readInt()
            val objType = parcel.readInt()
            val flag = parcel.readInt()
            // Reads the count written before the coordinates; 0 leaves the list empty.
            val listSize = parcel.readInt()
            val coordinates: MutableList<Coordinate3DModel> = mutableListOf()
            for (i in 0 until listSize) {
                coordinates.add(Coordinate3DModel.CREATOR.createFromParcel(parcel))
            }
            // Passes arguments by position, so their order must match the primary constructor's
            // parameter order.
            return MapGaugeModel(uuid, remoteId, mapElementId, type, name, number, color, iconNumber, belongType, expireTime, expireDate, createTime, updateTime, expireTimeInterval, userName, description, height, altitude, hidden, coordinateType, operateType, role, objType, flag, coordinates)
        }

        override fun newArray(size: Int): Array<MapGaugeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapGaugeModel> = Creator()
    }
}

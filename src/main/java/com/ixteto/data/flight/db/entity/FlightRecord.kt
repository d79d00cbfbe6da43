package com.ixteto.data.flight.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Pass id 0 on insert so Room assigns the next id.
 */
@Parcelize
@Entity(tableName = "flight_record")
data class FlightRecord(
    // 记录的id
    @PrimaryKey(autoGenerate = true) var id: Long,
    // 记录用户的id
    var userId: String = "",
    // 记录创建时间
    var createTime: Long = 0,
    // 记录表示飞行记录还是飞行任务
    var flightType: String = "",
    // 航线飞行任务类型 0：飞行记录，1：飞行无人机本地航线任务，2：无人机同步云端航线任务
    var missionType: Short = 0,
    // 表示飞行器的SN
    var proSN: String = "",
    // 表示飞行任务的id
    var flightRecordId: String? = "",
    // 表示文件名字
    var fileName: String = "",
    // 唯一文件名
    var uniqFilename: String = "",
    // 位置：经纬度
    var location: String = "",
    // 飞行总路程 米
    var distance: Float = 0F,
    // 飞行最大高度 米
    var maxHigh: Float = 0F,
    // 飞行时间 时间戳 毫秒
    var flightTime: Int = 0,
    // 飞行记录是否被收藏
    var isCollect : Boolean = false,
    //后台返回值 表示云端飞行任务的挡位 0:经济，1：标准，2：高速
    var droneGear: Short = 0,
    // 是否正在上传
    var isUploading : Boolean = false
) : Parcelable, Serializable{
    /**
     * Declared outside the constructor, so this is left out of equals, copy and the parcel, yet
     * still stored as a column.
     */
    @IgnoredOnParcel
    var isSelected = false
    @IgnoredOnParcel
    var isChecked =false
    @IgnoredOnParcel
    @Ignore
    var isFavourite =false // UI数据标识 是否收藏
}

package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Every field is a required val with no default, so each status must supply all twenty values. As
 * a data class, equality and hashCode cover every field, including the contents of the lists.
 */
data class EvidenceCollectionStatusBean(
    val timestamp: Int,              // 时间戳
    val index: Int,                  // 索引
    val carSum: Int,                 // 车辆数量
    val missionName: String,         // 任务名称
    val status: Int,                 // 状态
    val stopReason: Int,             // 终止原因
    val pos: List<Int>,              // 位置信息
    val carColor: String,            // 车身颜色
    val plateColor: String,          // 车牌颜色
    val carNum: String,              // 车牌号
    val carBrand: String,            // 车辆品牌
    val isDriverSeatOccupied: Boolean, // 主驾驶是否有人: false-无人, true-有人
    val photoPathTop: String,        // 顶部取证照片全路径
    val photoPathFront: String,      // 前侧取证照片全路径
    val photoPathNum: String,        // 车牌取证照片全路径
    val missionId: Int,              // 任务ID
    val workMode: Int,               // 工作模式
    val carId: Int,                  // 车辆标识
    val reserve: List<Int>,          // 预留
    val photoPath: List<String>      // 照片路径
)

/*
 * Holds one AI target detection that is passed between swarm drones: who sent it and to whom, what
 * was found, where it sits in the image and on the map, and an image reference.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import android.util.Size
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import okio.ByteString

/**
 * Every field has a default, so an instance can be built with no arguments; equals and copy
 * compare the fields, and okio ByteString compares the reid bytes by content.
 */
data class SwarmAIDetectInfoBean(
    val timestamp: Long = 0,// 时间戳
    val srcId: Int = 0,     // 源无人机id
    val destId: Int = 0,    // 目标无人机id
    val targetId: Int = 0, // 目标ID
    val targetType: Int = 0,   // 目标类型（如车辆、人员等）

    val dangerLevel: DangerLevelEnum = DangerLevelEnum.NO_DANGEROUS,   // 危险等级

    val startX: Float = 0f,   // 目标框起点X坐标
    val startY: Float = 0f,   // 目标框起点Y坐标
    val width: Float = 0f,    // 目标框宽度
    val height: Float = 0f,   // 目标框高度

    val latitude: Double = 0.0,    // 纬度
    val longitude: Double = 0.0,// 经度
    val altitude: Float = 0f, // 高度
    val zoom: Float = 0f,     // 缩放值

    val imageUrl: String = "", // 图片URL
    val imageSize: Size = Size(0,0), // 图片大小

    // reid特征参数，可为空
    val reidFeature: ByteString? = null,
) {
}

package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PanoramaEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PanoramaShootStatusEnum

/**
 * 全景：
 * 状态
 * 全景数量
 * 当前全景第几景
 * 进展百分比
 */
data class PanoramaStatusBean(
    var state: PanoramaShootStatusEnum = PanoramaShootStatusEnum.UNKNOWN,
    var type: PanoramaEnum = PanoramaEnum.UNKNOWN,
    var totalStep: Int = 0,
    var currentStep: Int = 0,
    var proportion: Float = 0f
)

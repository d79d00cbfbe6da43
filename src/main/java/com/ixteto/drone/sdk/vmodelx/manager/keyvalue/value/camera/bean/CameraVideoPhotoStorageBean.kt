/*
 * Pairs a camera work mode with the card ids it supports, defaulting to UNKNOWN and an empty
 * mutable list.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum

data class CameraVideoPhotoStorageBean (
    /**
     * 工作模式
     */
    var mode :CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,
    /**
     * 支持的卡id
     */
    var ids :MutableList<Int> = mutableListOf(),
)

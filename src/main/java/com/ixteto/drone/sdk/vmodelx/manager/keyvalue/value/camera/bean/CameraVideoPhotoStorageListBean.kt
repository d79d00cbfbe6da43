/*
 * Pairs a work mode with its supported cards, where each card entry carries its own enabled flag
 * rather than a bare id; mode defaults to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum

data class CameraVideoPhotoStorageListBean (
    /**
     * 工作模式
     */
    var mode : CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,
    /**
     * 支持的卡id
     */
    var ids : MutableList<CameraVideoPhotoStorageInfoBean> = mutableListOf(),
)

/*
 * Holds one card id with an enabled flag, defaulting to id 0 and disabled.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class CameraVideoPhotoStorageInfoBean (
    /**
     * 卡id
     */
    var id : Int = 0,
    /**
     * 是否启用
     */
    var enable : Boolean = false
)

package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * 测光点
 */
data class MeteringPointBean(
    var x: Int = 0,
    var y: Int = 0
)

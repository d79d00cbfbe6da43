package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Parameter点
 */
data class ParameterPointBean(
    var x: Int = 0,
    var y: Int = 0
)

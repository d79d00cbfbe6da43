package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum

/**
 * Defog (dehaze) switch and strength.
 */
data class DefogBean(
    var enable: Boolean = false,
    var strength: DefogEnum = DefogEnum.values()[0]
)

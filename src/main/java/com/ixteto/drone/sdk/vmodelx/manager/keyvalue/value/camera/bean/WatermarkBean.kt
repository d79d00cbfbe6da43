/*
 * Holds watermark time and custom-text settings; the custom text defaults to null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class WatermarkBean(
    var enableTime: Int = 0,
    var enableCustom: Boolean = false,
    var custom: String? = null
)

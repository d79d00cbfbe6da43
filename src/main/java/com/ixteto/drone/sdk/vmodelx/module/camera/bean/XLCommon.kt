package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * 模型：
 *  "XLCommon": {
 *       "Zoom": 1,
 *       "Visible": 1,
 *       "Telephoto": 0,
 *       "Thermal": 1,
 *       "WideAngle":1,
 *       "NightVision":1,
 *       "TeleZoom":0,
 *       "TeleThermal":1
 *   }
 */
data class XLCommon(
    @SerializedName("Zoom")
    val zoom: Int = 0,
    @SerializedName("Thermal")
    val thermal: Int = 0,
    @SerializedName("WideAngle")
    val wideAngle: Int = 0,
    @SerializedName("NightVision")
    val nightVision: Int = 0,
    @SerializedName("TeleZoom")
    val teleZoom: Int = 0,
    @SerializedName("TeleThermal")
    val teleThermal: Int = 0,
    @SerializedName("Visible")
    val visible: Int = 0,
    @SerializedName("Telephoto")
    val telephoto: Int = 0,
)

/*
 * Describes the Gson shape of a camera description whose root holds one "Gimbal" object. That
 * object carries version, type, a laser light mode code and one LenModel for each lens slot, and
 * any key missing from the JSON leaves its property null.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

data class CameraXL(@SerializedName("Gimbal") var gimbal: Gimbal? = null) {

    /**
     * The "Version" and "Verion" keys each map to their own property, so JSON that uses either
     * spelling fills one of the two.
     */
    data class Gimbal(
        @SerializedName("Version") var version: String? = null,
        @SerializedName("Verion") var verion: String? = null,
        @SerializedName("Type") val type: String? = null,
        @SerializedName("Zoom") var zoom: LenModel? = null,
        @SerializedName("WideAngle") var wideAngle: LenModel? = null,
        @SerializedName("TeleZoom") var teleZoom: LenModel? = null,
        @SerializedName("NightVision") var nightVision: LenModel? = null,
        @SerializedName("Thermal") var thermal: LenModel? = null,
        @SerializedName("TeleThermal") var teleThermal: LenModel? = null,
        @SerializedName("LaserLightMode") var laserLightMode: Int? = null,
    )
}

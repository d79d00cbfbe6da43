package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * Image modes of an infrared lens (from the lens table) and the contrast and brightness ranges
 * that its manual mode allows.
 */
data class IrImageMode(
        @SerializedName("Mode") var mode: List<Int>? = null,
        @SerializedName("Contrast") var contrast: RangeStepIntValue? = null,
        @SerializedName("Lum") var lum: RangeStepIntValue? = null
)

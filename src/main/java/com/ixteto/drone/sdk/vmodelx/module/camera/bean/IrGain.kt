package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * Gain levels of an infrared lens, as numbered in the lens table.
 */
data class IrGain(
        @SerializedName("Default") var defaultX: List<Int>? = null
)

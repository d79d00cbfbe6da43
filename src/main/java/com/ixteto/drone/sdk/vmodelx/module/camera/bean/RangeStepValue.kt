package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * A range with fractional bounds and step (zoom ratios), read from the capability JSON's "Min",
 * "Max" and "Step". A default instance is the empty range 0..0.
 */
data class RangeStepValue(
        @SerializedName("Min") var min: Float = 0f,
        @SerializedName("Max") var max: Float = 0f,
        @SerializedName("Step") var step: Float = 0f
)

package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * An integer range from min to max in steps of step, as the camera's capability JSON gives it
 * ("Min", "Max", "Step") and as range replies carry it. Values are taken as given, unchecked.
 */
data class RangeStepIntValue(
        @SerializedName("Min") var min: Int = 0,
        @SerializedName("Max") var max: Int = 0,
        @SerializedName("Step") var step: Int = 0
)

package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * Temperature alarm thresholds of an infrared lens: the ranges allowed for the hot and the cold
 * alarm.
 */
data class IRHotColdValue(
        @SerializedName("Hot") var hot: RangeStepIntValue? = null,
        @SerializedName("Cold") var cold: RangeStepIntValue? = null
)

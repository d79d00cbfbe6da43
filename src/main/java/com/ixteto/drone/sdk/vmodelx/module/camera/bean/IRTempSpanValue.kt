package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

/**
 * Measurable temperature span of a lens in low and in high gain.
 */
data class IRTempSpanValue(
        @SerializedName("LowGain") var lowGainValue: RangeStepIntValue = RangeStepIntValue(),
        @SerializedName("HighGain") var highGainValue: RangeStepIntValue = RangeStepIntValue()
)

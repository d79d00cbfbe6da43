package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFTrackingTypeEnum

/**
 * Aircraft tracking switch and the tracking type; enable travels as 1 or 0.
 */
data class DFAircraftTrackingBean(
    var enable: Boolean = false,
    var trackingType: DFTrackingTypeEnum = DFTrackingTypeEnum.UNKNOWN
)

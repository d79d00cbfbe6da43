package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

/**
 * 探测灵敏度bean
 **/
data class TracerConfigSensitivityBean(
    var detSensitivity: TracerSensitivityLevel = TracerSensitivityLevel.SENSITIVITY_LEVEL_UNKNOWN
)

package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

/**
 * Each value is a distinct bit, so types OR into a mask, e.g. DJI_O4 | IXTETO = 2 | 4 = 6.
 */
enum class TracerTargetType(val value: Int) {
    TARGET_TYPE_DJI_O2          (1 shl 0),
    TARGET_TYPE_DJI_O4          (1 shl 1),
    TARGET_TYPE_IXTETO           (1 shl 2),
    TARGET_TYPE_COMM_INTERFERENCE      (1 shl 3),
    TARGET_TYPE_GNSS_INTERFERENCE      (1 shl 4),
    TARGET_TYPE_DIGITAL_VIDEO          (1 shl 5)
}

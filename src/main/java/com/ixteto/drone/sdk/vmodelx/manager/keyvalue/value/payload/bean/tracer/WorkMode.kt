/*
 * Maps numeric work-mode codes to named modes. The codes are not contiguous or in order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

enum class WorkMode(val value: Int) {
    DISABLED(0),
    REMOTE_CONTROL_OPEN(1),
    REMOTE_CONTROL_ROTATION_DEBLUR(131),
    VIDEO_TRANSMISSION_DETECT(11),
    TEST_REMOTE_CONTROL(101),
    TEST_VIDEO_TRANSMISSION(111),
    TEST_DATA_OBSERVATION(8001);

    companion object {
        /**
         * The map is built once from all constants and keyed by code. fromValue returns null for
         * an unknown code such as 2.
         */
        private val map = values().associateBy(WorkMode::value)
        fun fromValue(value: Int): WorkMode? = map[value]
    }
}

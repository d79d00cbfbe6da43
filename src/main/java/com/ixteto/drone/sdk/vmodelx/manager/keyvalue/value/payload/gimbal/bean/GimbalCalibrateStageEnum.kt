/*
 * Calibration stage codes; value 2 is not listed, so it and any other unlisted code fall back to
 * UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

enum class GimbalCalibrateStageEnum(var value: Int) {
    STAGE_COMPLETE(0),
    STAGE_PROGRESS(1),
    STAGE_FAILED(3),
    UNKNOWN(-1);

    companion object {
        /**
         * Scans every constant in order, so a value of -1 also returns UNKNOWN.
         */
        fun findEnum(value: Int): GimbalCalibrateStageEnum {
            GimbalCalibrateStageEnum::class.java.enumConstants.forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}

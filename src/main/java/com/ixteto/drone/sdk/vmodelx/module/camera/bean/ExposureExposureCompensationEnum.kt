package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import kotlin.math.abs

/**
 * Exposure compensation steps in EV, -3 to +3 in thirds; the value is the EV set on the camera.
 */
enum class ExposureExposureCompensationEnum(val value: Double) {
    N_3_0(-3.0),
    N_2_7(-2.7),
    N_2_3(-2.3),
    N_2_0(-2.0),
    N_1_7(-1.7),
    N_1_3(-1.3),
    N_1_0(-1.0),
    N_0_7(-0.7),
    N_0_3(-0.3),
    N_0_0(0.0),
    P_0_3(0.3),
    P_0_7(0.7),
    P_1_0(1.0),
    P_1_3(1.3),
    P_1_7(1.7),
    P_2_0(2.0),
    P_2_3(2.3),
    P_2_7(2.7),
    P_3_0(3.0);

    companion object {
        /**
         * The step nearest to the given EV, so 0.33 and 0.3 both give P_0_3.
         */
        @JvmStatic
        fun find(value: Float): ExposureExposureCompensationEnum =
            entries.minByOrNull { abs(it.value - value) } ?: N_0_0
    }
}

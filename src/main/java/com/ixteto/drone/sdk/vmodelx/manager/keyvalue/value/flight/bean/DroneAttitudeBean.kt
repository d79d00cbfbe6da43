/*
 * Stores pitch, roll and yaw in degrees, each 0f by default, and returns them either as stored or
 * converted to radians.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

data class DroneAttitudeBean constructor(
    private var pitch: Float = 0f,
    private var roll: Float = 0f,
    private var yaw: Float = 0f
) {

    fun getPitchDegree(): Float {
        return pitch
    }

    fun getRollDegree(): Float {
        return roll
    }

    fun getYawDegree(): Float {
        return yaw
    }

    // Property forms of the three getters above, for callers that read them as properties.
    val pitchDegree: Float @JvmName("pitchDegreeValue") get() = pitch
    val rollDegree: Float @JvmName("rollDegreeValue") get() = roll
    val yawDegree: Float @JvmName("yawDegreeValue") get() = yaw

    /**
     * Converts through Double and back to Float, so 90f gives about 1.5708f.
     */
    fun getPitchRadian(): Float {
        return Math.toRadians(pitch.toDouble()).toFloat()
    }

    fun getRollRadian(): Float {
        return Math.toRadians(roll.toDouble()).toFloat()
    }

    fun getYawRadian(): Float {
        return Math.toRadians(yaw.toDouble()).toFloat()
    }

    /**
     * This overload is used only when the argument's static type is DroneAttitudeBean, while ==
     * still calls the generated equals(Any?).
     */
    fun equals(other: DroneAttitudeBean): Boolean {
        return pitch == other.pitch && roll == other.roll && yaw == other.yaw
    }
}

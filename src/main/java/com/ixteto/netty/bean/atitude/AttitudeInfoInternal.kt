package com.ixteto.netty.bean.atitude

/** The drone's attitude in degrees, sent to the command centre as a message body. */
class AttitudeInfoInternal : AttitudeInfo {
    private var pitch: Double = 0.0
    private var roll: Double = 0.0
    private var yaw: Double = 0.0

    override fun getPitch(): Double = pitch
    override fun getRoll(): Double = roll
    override fun getYaw(): Double = yaw

    fun setPitch(value: Double) { pitch = value }
    fun setRoll(value: Double) { roll = value }
    fun setYaw(value: Double) { yaw = value }
}

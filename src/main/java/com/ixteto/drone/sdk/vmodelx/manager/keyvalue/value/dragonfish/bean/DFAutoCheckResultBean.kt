package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Each flag reads one bit of autoCheckResult. A clear bit gives true and a set bit gives false.
 * For example, 0x5 sets bits 0 and 2, so isFontMotorNormal and isLeftMotorNormal are false and the
 * rest are true. Bits 26 to 30 are never read. Bit 31 is the sign bit, so any negative value makes
 * isNavigationAndRTKNormal false.
 */
data class DFAutoCheckResultBean(
        var autoCheckResult: Int = 0
) {
    /**
     * @return boolean
     * 飞控板载 前电机自检结果
     */
    val isFontMotorNormal: Boolean
        get() = autoCheckResult.shr(0).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 后电机自检结果
     */
    val isBehindMotorNormal: Boolean
        get() = autoCheckResult.shr(1).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 左电机自检结果
     */
    val isLeftMotorNormal: Boolean
        get() = autoCheckResult.shr(2).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 右电机自检结果
     */
    val isRightMotorNormal: Boolean
        get() = autoCheckResult.shr(3).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 左舵机自检结果
     */
    val isLeftSteerNormal: Boolean
        get() = autoCheckResult.shr(4).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 右舵机自检结果
     */
    val isRightSteerNormal: Boolean
        get() = autoCheckResult.shr(5).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 尾舵机自检结果
     */
    val isBehindSteerNormal: Boolean
        get() = autoCheckResult.shr(6).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 空速计自检结果
     */
    val isAirSpeedNormal: Boolean
        get() = autoCheckResult.shr(7).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 超声波自检结果
     */
    val isUltrasonicNormal: Boolean
        get() = autoCheckResult.shr(8).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 rtk
     */

    val isRTKNormal: Boolean
        get() = autoCheckResult.shr(9).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 gps
     */

    val isGPSNormal: Boolean
        get() = autoCheckResult.shr(10).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 气压计自检结果
     */
    val isBarometerNormal: Boolean
        get() = autoCheckResult.shr(11).and(1) == 0

    /**
     * @return boolean
     * 遥控器自检结果
     */
    val isRemoteControllerNormal: Boolean
        get() = autoCheckResult.shr(12).and(1) == 0

    /**
     * @return boolean
     * 载荷自检结果
     */
    val isPayloadNormal: Boolean
        get() = autoCheckResult.shr(13).and(1) == 0

    /**
     * @return boolean
     * 云台板载 磁力计 1自检结果
     */
    val isMagnetometer1normal: Boolean
        get() = autoCheckResult.shr(14).and(1) == 0

    /**
     * @return boolean
     * 云台板载 imu1 自检结果
     */
    val isImu1Normal: Boolean
        get() = autoCheckResult.shr(15).and(1) == 0

    /**
     * @return boolean
     * 云台板载 磁力计2自检结果
     */
    val isMagnetometer2normal: Boolean
        get() = autoCheckResult.shr(16).and(1) == 0

    /**
     * @return boolean
     * 云台板载 imu2 自检结果
     */
    val isImu2Normal: Boolean
        get() = autoCheckResult.shr(17).and(1) == 0

    /**
     * @return boolean
     * 电池组件自检结果
     */
    val isBatteryNormal: Boolean
        get() = autoCheckResult.shr(18).and(1) == 0

    /**
     * @return boolean
     * 云台自检结果
     */
    val isGimbalNormal: Boolean
        get() = autoCheckResult.shr(19).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 融合姿态自检结果
     */
    val isAttitudeNormal: Boolean
        get() = autoCheckResult.shr(20).and(1) == 0

    /**
     * @return boolean
     * 飞控板载 ARK 导航自审数据
     */
    val isRTKHeadingNormal: Boolean
        get() = autoCheckResult.shr(21).and(1) == 0

    /**
     * Bits 22 to 25 follow the same rule: true only while the bit is zero.
     */
    val isNavigationAttitudeNormal: Boolean
        get() = autoCheckResult.shr(22).and(1) == 0

    /**
     * Like the others, this is true when bit 23 is clear.
     */
    val isMaintenancReminder: Boolean
        get() = autoCheckResult.shr(23).and(1) == 0

    val isVersionMatching: Boolean
        get() = autoCheckResult.shr(24).and(1) == 0

    val isElectronicFenceNormal: Boolean
        get() = autoCheckResult.shr(25).and(1) == 0

    /**
     * @return boolean
     * 导航系统、RTK 不可用
     */
    val isNavigationAndRTKNormal: Boolean
        get() = autoCheckResult.shr(31).and(1) == 0
}

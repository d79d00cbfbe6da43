/*
 * Holds an acknowledgement made of a status code and two 32-bit flag words, and answers yes-or-no
 * questions about them. isSuccess reads only ackStatus. Every other method tests exactly one bit
 * of errorCode1 or errorCode2. The methods share no state except the three mutable fields, so they
 * can be called in any order, and each result reflects whatever was last written to those fields.
 * With the zero defaults, a fresh instance reports success and every bit test returns false except
 * isAutoCheckSuc.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Each test shifts the word right by the bit index and masks it with 1. Because shr and and are
 * infix calls that bind tighter than ==, the expression parses as ((word shr n) and 1) == 1. The
 * mask also makes the arithmetic shift harmless at bit 31 of a negative word. errorCode1 is read
 * at all 32 bits, and errorCode2 only at bits 0–15 and 22–26. isAutoCheckSuc is the one inverted
 * test: it is true when bit 26 is clear. Example: errorCode1 = 0x21 (binary 100001) makes only
 * isLeftSteerFault (bit 0) and isGpsFault (bit 5) true among the errorCode1 tests.
 */
data class DFCommonAck(var ackStatus:Int = 0, var errorCode1:Int = 0, var errorCode2:Int = 0){
    /**
     * Success requires ackStatus to be exactly zero, and any other value, including a negative
     * one, counts as failure. The flag words are not consulted here, so an ack with ackStatus 0
     * can still have fault bits set in errorCode1 or errorCode2. Callers that care about those
     * bits must query the individual tests as well.
     */
    fun isSuccess() = ackStatus == 0
    /**
     * 左舵机故障
     */
    fun isLeftSteerFault() = errorCode1 and (1 shl 0) == (1 shl 0)

  /**
     * 右舵机故障
     */
    fun isRightSteerFault() = errorCode1 shr 1 and (1 shl 0) == (1 shl 0)

    /**
     *前舵机故障
     */
    fun isFontSteerFault() = errorCode1 shr 2 and (1 shl 0) == (1 shl 0)

    /**
     *空速计无人机故障
     */
    fun isAirSpeedFault() = errorCode1 shr 3 and (1 shl 0) == (1 shl 0)

    /**
     *RTK无人机故障
     */
    fun isRtkFault() = errorCode1 shr 4 and (1 shl 0) == (1 shl 0)

    /**
     *GPS无人机故障
     */
    fun isGpsFault() = errorCode1 shr 5 and (1 shl 0) == (1 shl 0)

    /**
     *地磁计无人机故障
     */
    fun isMagnetometerFault() = errorCode1 shr 6 and (1 shl 0) == (1 shl 0)

    /**
     *IMU无人机故障
     */
    fun isImuFault() = errorCode1 shr 7 and (1 shl 0) == (1 shl 0)

    /**
     *气压计无人机故障
     */
    fun isBarometerFault() = errorCode1 shr 8 and (1 shl 0) == (1 shl 0)

    /**
     *遥控器断开
     */
    fun isRcDisconnect() = errorCode1 shr 9 and (1 shl 0) == (1 shl 0)

    // *** start 1 bit 值是 1 表示对应的原因不可用
    /**
     * 姿态不可用
     * @return true 表示不可用
     */
    fun isAttitudeNotUse() = errorCode1 shr 10 and (1 shl 0) == (1 shl 0)

    /**
     * 航向不可用
     * @return true 表示不可用
     */
    fun isHeadingNotUse() = errorCode1 shr 11 and (1 shl 0) == (1 shl 0)

    /**
     * 速度不可用
     * @return true 表示不可用
     */
    fun isSpeedNotUse() = errorCode1 shr 12 and (1 shl 0) == (1 shl 0)

    /**
     * 位置不可用
     * @return true 表示不可用
     */
    fun isPositionNotUse() = errorCode1 shr 13 and (1 shl 0) == (1 shl 0)

    /**
     * 高度不可用
     * @return true 表示不可用
     */
    fun isHeightNotUse() = errorCode1 shr 14 and (1 shl 0) == (1 shl 0)

    /**
     * 电量不可用
     * @return true 表示不可用
     */
    fun isElectricityNotUse() = errorCode1 shr 15 and (1 shl 0) == (1 shl 0)

    /**
     * 速度欧拉角不可用
     * @return true 表示不可用
     */
    fun isSpeedEulerNotUse() = errorCode1 shr 16 and (1 shl 0) == (1 shl 0)

    /**
     * 强制锁桨
     * @return true 表示是
     */
    fun isMandatoryLock() = errorCode1 shr 17 and (1 shl 0) == (1 shl 0)

    /**
     * 空速计校准故障
     * @return true 表示故障
     */
    fun isAirSpeedCalibrationFault() = errorCode1 shr 18 and (1 shl 0) == (1 shl 0)

    /**
     * 地磁计校准故障
     * @return true 表示故障
     */
    fun isMagnetometerCalibrationFault() = errorCode1 shr 19 and (1 shl 0) == (1 shl 0)

    /**
     * 禁飞区
     * @return true 表示是
     */
    fun isNoFlyZone() = errorCode1 shr 20 and (1 shl 0) == (1 shl 0)

    /**
     * 1号电池高温
     */
    fun isOneBatteryHighTemp() = errorCode1 shr 21 and (1 shl 0) == (1 shl 0)

    /**
     * 1号电池低温
     */
    fun isOneBatteryLowTemp() = errorCode1 shr 22 and (1 shl 0) == (1 shl 0)

    /**
     * 1号电池坏(故障)
     */
    fun isOneBatteryBad() = errorCode1 shr 23 and (1 shl 0) == (1 shl 0)

    /**
     * 2号电池高温
     */
    fun isTwoBatteryHighTemp() = errorCode1 shr 24 and (1 shl 0) == (1 shl 0)

    /**
     * 2号电池低温
     */
    fun isTwoBatteryLowTemp() = errorCode1 shr 25 and (1 shl 0) == (1 shl 0)

    /**
     * 2号电池坏(故障)
     */
    fun isTwoBatteryBad() = errorCode1 shr 26 and (1 shl 0) == (1 shl 0)

    /**
     * 电池电量不平衡
     */
    fun isBatteryElectricityNotBalance() = errorCode1 shr 27 and (1 shl 0) == (1 shl 0)

    /**
     * 电池数量不平衡
     */
    fun isBatteryNumNotBalance() = errorCode1 shr 28 and (1 shl 0) == (1 shl 0)

    /**
     * 导航初始化
     */
    fun isNavigationInitialization() = errorCode1 shr 29 and (1 shl 0) == (1 shl 0)

    /**
     * 维修提醒
     */
    fun isMaintenancReminder() = errorCode1 shr 30 and (1 shl 0) == (1 shl 0)

    /**
     * 版本匹配
     */
    fun isVersionMatching() = errorCode1 shr 31 and (1 shl 0) == (1 shl 0)

    /**
     * 基站RTK无效
     */
    fun isBaseStationRTKInvalid() = errorCode2 and (1 shl 0) == (1 shl 0)

    /**
     * 基站RTK双天线航向无效
     */
    fun isBaseStationRTKHeadingTwoInvalid() = errorCode2 shr 1 and (1 shl 0) == (1 shl 0)

    /**
     * 基站RTK航向无效
     */
    fun isBaseStationRTKHeadingInvalid() = errorCode2 shr 2 and (1 shl 0) == (1 shl 0)

    /**
     * 基站RTK位置无效
     */
    fun isBaseStationRTKPositionInvalid() = errorCode2 shr 3 and (1 shl 0) == (1 shl 0)

    /**
     * 基站RTK速度无效
     */
    fun isBaseStationRTKSpeedInvalid() = errorCode2 shr 4 and (1 shl 0) == (1 shl 0)

    /**
     * 基站RTK姿态无效
     */
    fun isBaseStationRTKAttitudeInvalid() = errorCode2 shr 5 and (1 shl 0) == (1 shl 0)

    /**
     * 降落点位置无效
     */
    fun isMoveHomePositionInvalid() = errorCode2 shr 6 and (1 shl 0) == (1 shl 0)

    /**
     * 降落点精度无效
     */
    fun isMoveHomePrecisionInvalid() = errorCode2 shr 7 and (1 shl 0) == (1 shl 0)

    /**
     * 距离禁飞区过近
     */
    fun isCloseNFZ() = errorCode2 shr 8 and (1 shl 0) == (1 shl 0)

    /**
     * 在禁飞区
     */
    fun isInTheNFZ() = errorCode2 shr 9 and (1 shl 0) == (1 shl 0)

    /**
     * 距离限飞区边界过近
     */
    fun isCloseEdgeFlyZone() = errorCode2 shr 10 and (1 shl 0) == (1 shl 0)

    /**
     * 超出限飞区
     */
    fun isOutFlyZone() = errorCode2 shr 11 and (1 shl 0) == (1 shl 0)

    /**
     * 接近强制降落边界
     */
    fun isCloseEdgeMandFlyZone() = errorCode2 shr 12 and (1 shl 0) == (1 shl 0)

    /**
     * 未上传零号电子围栏
     */
    fun isNeedUploadGenFence() = errorCode2 shr 13 and (1 shl 0) == (1 shl 0)

    /**
     * 电池低温正在加热
     */
    fun isBatteryLowTempAndHeating() = errorCode2 shr 14 and (1 shl 0) == (1 shl 0)

    /**
     * 飞控过热
     */
    fun isFlightControllerOverheating() = errorCode2 shr 15 and (1 shl 0) == (1 shl 0)

    /**
     * 状态不匹配
     */
    fun isStatusMismatch() = errorCode2 shr 22 and (1 shl 0) == (1 shl 0)

    /**
     * 左翼已到达维修时间 提醒维修
     */
    fun isLeftWingReachedMaintenance() = errorCode2 shr 23 and (1 shl 0) == (1 shl 0)

    /**
     * 右翼已到达维修时间 提醒维修
     */
    fun isRightWingReachedMaintenance() = errorCode2 shr 24 and (1 shl 0) == (1 shl 0)

    /**
     * 尾翼已到达维修时间 提醒维修
     */
    fun isTailWingReachedMaintenance() = errorCode2 shr 25 and (1 shl 0) == (1 shl 0)

    /**
     * 是否通过自动检查才能起飞
     */
    fun isAutoCheckSuc() = errorCode2 shr 26 and (1 shl 0) == 0

}

/*
 * Holds one battery's readings as read-only constructor values. As a data class, its generated
 * equals, hashCode and copy cover every field.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * cellVol is compared by content in the generated equals, and nothing here checks that its size
 * matches cellNum.
 */
data class BatteryInfoBean(
    /**
     * 电池ID，根据ID区分电池
     */
    val batteryId: Int,
    /**
     * 可飞行时间
     */
    val remainingFlightTime: Float,
    /**
     * 电池容量余量
     */
    val batteryRemainingPower: Int,
    /**
     * 电池容量百分比
     */
    val batteryPercentage: Float,
    /**
     * 电池温度
     */
    val batteryTemperature: Float,
    /**
     * 电压
     */
    val batteryVoltage: Float,
    /**
     * 电流
     */
    val batteryCurrent: Float,
    /**
     * 安全检测结果
     */
    val safeStatus: Int,
    /**
     * 最大电芯电压差
     */
    val maxError: Int,
    /**
     * 放电次数
     */
    val numberOfDischarge: Int,
    /**
     * 电池状态
     */
    val batteryStatus: Int,
    /**
     * 电芯数量
     */
    val cellNum:Int,
    /**
     * 各个电芯电压
     */
    val cellVol:List<Int>
)

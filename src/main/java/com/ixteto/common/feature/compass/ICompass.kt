/*
 * Contract shared by the compass implementations: start and stop readings, add and remove callback
 * listeners, and read the last known IMU accuracy and calibration state, null while unknown.
 */
package com.ixteto.common.feature.compass

interface ICompass {

    /**
     * 启动罗盘功能
     */
    fun startCompass()

    /**
     * 关闭罗盘功能
     */
    fun stopCompass()

    /**
     * 添加回调
     */
    fun addCompassCallbackListener(listener: CompassCallbackListener)

    /**
     * 删除回调
     */
    fun removeCompassCallbackListener(listener: CompassCallbackListener)

    /**
     * 获取IMU状态
     * true:正常 , false:异常，null:未知
     */
    val accuracyStatus: Boolean?

    /**
     * 获取IMU校准状态
     * true:正常 , false:异常，null:未知
     */
    val calibrationState: Boolean?
}

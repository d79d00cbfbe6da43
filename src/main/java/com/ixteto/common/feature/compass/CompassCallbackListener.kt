package com.ixteto.common.feature.compass

/**
 * 罗盘回调
 */
interface CompassCallbackListener {

    /**
     * 罗盘数值回调
     */
    fun onNewAzimuth(azimuth: Float) {}

    /**
     * IMU状态回调
     * @param status true 正常; false 异常
     */
    fun onAccuracyChanged(status: Boolean) {}

    /**
     * IMU校准状态回调
     */
    fun onCalibrationState(state: Boolean?) {}
}

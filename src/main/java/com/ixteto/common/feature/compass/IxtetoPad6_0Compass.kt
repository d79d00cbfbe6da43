/*
 * Reads the compass heading and IMU status from the remote controller's IMU key instead of phone
 * sensors. startCompass subscribes imuListener to that key on the first remote device. Each value
 * change becomes accuracy, calibration and azimuth callbacks, and each is sent only when it
 * changed. Within one update, accuracy and calibration go out before the azimuth.
 */
package com.ixteto.common.feature.compass

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RcImuAngMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.IMUCalibrationState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.IMUStatus
import kotlin.math.abs

/**
 * 使用Pad罗盘实现指南针
 */
internal class IxtetoPad6_0Compass : ICompass {

    private val listenerList = mutableListOf<CompassCallbackListener>()

    private var accuracyStatusValue: Boolean? = null
    override val accuracyStatus: Boolean?
        get() = accuracyStatusValue

    private var calibState: Boolean? = null

    override val calibrationState: Boolean?
        get() = calibState

    /**
     * Last azimuth sent. A value of 0 means none has been sent yet, so after an azimuth of exactly
     * 0 the next value always goes out.
     */
    private var oldDispatchValue = 0F

    private val imuListener = object : CommonCallbacks.KeyListener<RcImuAngMsgBean> {
        override fun onValueChange(oldValue: RcImuAngMsgBean?, newValue: RcImuAngMsgBean) {
            // Updates that arrive without a previous value are dropped, status included.
            oldValue ?: return
            synchronized(this) {
                // The x field is used as the heading directly, with no filtering or unit
                // conversion.
                val azimuth = newValue.x
                var dispatchAccuracy = false
                val accuracyStatus = newValue.status != IMUStatus.ABNORMAL
                if (accuracyStatus != accuracyStatusValue) {
                    accuracyStatusValue = accuracyStatus
                    dispatchAccuracy = true
                }
                var dispatchCalibState = false
                // Only explicit success or failure map to true or false; any other calibration
                // state becomes null, and a change back to null is also reported.
                val calState = when (newValue.calibState) {
                    IMUCalibrationState.CALIBRATION_SUCCESS -> true
                    IMUCalibrationState.CALIBRATION_FAILED -> false
                    else -> null
                }
                if (calState != calibState) {
                    calibState = calState
                    dispatchCalibState = true

                }
                listenerList.forEach { listener ->
                    if (dispatchAccuracy)
                        listener.onAccuracyChanged(accuracyStatus)
                    if (dispatchCalibState)
                        listener.onCalibrationState(calibState)
                }

                // Same 0.5 threshold as the phone path: from 120.0, a new 120.3 is dropped and
                // 120.6 is sent.
                if (oldDispatchValue == 0F || abs(azimuth - oldDispatchValue) > 0.5f) {
                    oldDispatchValue = azimuth
                    listenerList.forEach { listener -> listener.onNewAzimuth(azimuth) }
                }
            }

        }
    }

    private val imuKey: IxtetoKey<RcImuAngMsgBean> =
        KeyTools.createKey(RemoteControllerKey.keyRC60ImuInfo)

    override fun startCompass() {
        // With no remote device or key manager the safe calls do nothing, so no updates arrive and
        // no error is raised.
        DeviceManager.getDeviceManager().firstRemoteDevice?.keyManager?.listen(imuKey, imuListener)
    }

    override fun stopCompass() {
        // Cancels on whichever device is first at the time of the call, using the same key and
        // listener object as startCompass.
        DeviceManager.getDeviceManager().firstRemoteDevice?.keyManager?.cancelListen(
            imuKey,
            imuListener
        )
    }

    override fun addCompassCallbackListener(listener: CompassCallbackListener) {
        listenerList.add(listener)
    }

    override fun removeCompassCallbackListener(listener: CompassCallbackListener) {
        listenerList.remove(listener)
    }
}

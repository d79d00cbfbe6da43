/*
 * Process-wide singleton that picks a device-specific compass and passes its callbacks on to its
 * own listeners. The delegate is chosen once, when the instance is built: the Pad 6.0 remote
 * device gets IxtetoPad6_0Compass, and any other device gets AndroidPlatformCompass with the
 * application context. The init block subscribes to the delegate, caches the last azimuth,
 * accuracy and calibration values, and forwards them. Because of this cache, a listener added
 * later receives the current values at once.
 */
package com.ixteto.common.feature.compass

import android.content.Context
import com.ixteto.common.base.BaseApp
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.appinfo.AppRunningDeviceEnum
import kotlin.math.abs

/**
 * 统一罗盘类, 屏蔽不同设备的罗盘实现, 统一罗盘回调
 */
class Compass private constructor(context: Context) : ICompass {
    private val listenerList = mutableListOf<CompassCallbackListener>()

    private val delegateCompass: ICompass = when (AppInfoManager.getAppRunningDevice()) {
        AppRunningDeviceEnum.IxtetoRemotePad6_0 -> {
            //Pad6.0
            IxtetoPad6_0Compass()
        }
        else -> {
            //安卓磁场传感器
            AndroidPlatformCompass(context)
        }
    }

    override fun startCompass() = delegateCompass.startCompass()

    override fun stopCompass() = delegateCompass.stopCompass()

    /**
     * Last heading passed on to listeners; null until the delegate first reports one.
     */
    var azimuth: Float? = null
        private set

    private var accuracyStatusValue: Boolean? = null

    private var imuCalibrationState: Boolean? = null

    override val accuracyStatus: Boolean?
        get() = delegateCompass.accuracyStatus

    override val calibrationState: Boolean?
        get() = delegateCompass.calibrationState


    override fun addCompassCallbackListener(listener: CompassCallbackListener) {
        listenerList.add(listener)
        // Replays cached values so a late listener doesn't wait for the next change; values that
        // are still null are not replayed.
        azimuth?.let { listener.onNewAzimuth(azimuth = it) }
        accuracyStatusValue?.let { listener.onAccuracyChanged(status = it) }
        imuCalibrationState?.let { listener.onCalibrationState(state = it) }

    }

    override fun removeCompassCallbackListener(listener: CompassCallbackListener) {
        listenerList.remove(listener)
    }

    companion object {
        fun getInstance(): Compass {
            if (sInstance == null) {
                sInstance = Compass(BaseApp.context)
            }
            return sInstance!!
        }

        // 罗盘数值变化大于该值才会触发回调
        private const val DISPATCHER_AZIMUTH_CHANGE = 1.5

        private var sInstance: Compass? = null
    }

    init {
        delegateCompass.addCompassCallbackListener(object : CompassCallbackListener {
            override fun onNewAzimuth(azimuth: Float) {
                // While azimuth is null the let yields null, which is not false, so the first
                // heading always goes out. After that a heading must differ by more than 1.5: from
                // 10.0, a new 11.2 is dropped and 11.6 is sent.
                if ((this@Compass.azimuth?.let { (abs(it - azimuth)) > DISPATCHER_AZIMUTH_CHANGE }) != false) {
                    this@Compass.azimuth = azimuth
                    listenerList.forEach { listener -> listener.onNewAzimuth(azimuth) }
                }
            }

            override fun onAccuracyChanged(status: Boolean) {
                this@Compass.accuracyStatusValue = status
                listenerList.forEach { listener -> listener.onAccuracyChanged(status) }
            }

            override fun onCalibrationState(state: Boolean?) {
                this@Compass.imuCalibrationState = state
                listenerList.forEach { listener -> listener.onCalibrationState(state) }
            }
        })
    }
}

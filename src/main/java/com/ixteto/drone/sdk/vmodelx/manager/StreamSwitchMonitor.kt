/*
 * Watches a link signal-strength reading from the connected device and tells one registered
 * listener when to change how video is streamed. On connect, it subscribes to the drone
 * system-state key when the SDK runs on the drone and to the nest signal key otherwise. While
 * monitoring is enabled, each reading goes through a check that skips work for 3 seconds after any
 * switch and acts on strong signal only after readings at or above 80 have held for 10 seconds.
 * switchStreamingMode drops a request that repeats the last one, then records the switch time and
 * the requested pair. init must run to receive connection events, and enableMonitoring must run
 * before readings are acted on.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirLinkSignalStrengthBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean

object StreamSwitchMonitor : IIxtetoDroneListener {

    private const val TAG = "StreamSwitchMonitor"
    private const val HIGH_SIGNAL_THRESHOLD = 80 // 高信号强度阈值
    /**
     * Only the drone check uses this bound, so on the drone a reading from 60 to 79 neither
     * switches nor starts the timer; it only clears the high-signal state.
     */
    private const val LOW_SIGNAL_THRESHOLD = 60 // 低信号强度阈值
    /**
     * The duration is checked only when a new reading arrives: if strong signal starts at 0 ms and
     * readings come at 9500 ms and 10200 ms, the switch happens at 10200 ms.
     */
    private const val HIGH_SIGNAL_DURATION_THRESHOLD = 1000 * 10L // 信号强度改变 10 秒后才回切
    private const val SWITCH_COOLDOWN_DURATION = 1000 * 3L // 切换后冷却时间 3 秒

    private val nestKey: IxtetoKey<AirLinkSignalStrengthBean> = KeyTools.createKey(AirLinkKey.keyALinkSignalStrength)
    private val droneKey: IxtetoKey<DroneSystemStateLFNtfyBean> = KeyTools.createKey(CommonKey.keyDroneSystemStatusLFNtfy)

    private var device: IIxtetoDroneDevice? = null
    /**
     * True while readings stay at or above the high threshold; highSignalStartTime holds the time
     * of the first such reading in the run.
     */
    private var isHighSignalState = false
    private var highSignalStartTime = 0L
    private var lastSwitchTime = 0L // 上次切换时间
    private var listener: ISwitchStreamListener? = null
    private var dspSignalQuality: Int = 0 // DSP 信号质量

    /**
     * Null until the first switch, so the first request always passes the repeat check;
     * disableMonitoring sets both back to null.
     */
    private var lastIsIntranetUrl: Boolean? = null
    private var lastIsStartPublish: Boolean? = null

    private var isMonitoringEnabled = false // 是否启用监控

    private val nestStateListener = object : CommonCallbacks.KeyListener<AirLinkSignalStrengthBean> {
        override fun onValueChange(oldValue: AirLinkSignalStrengthBean?, newValue: AirLinkSignalStrengthBean) {
            if (!isMonitoringEnabled) {
                return
            }
            SDKLog.i(TAG, "onValueChange: ${newValue.realSignalStrength}")
            dspSignalQuality = newValue.realSignalStrength
            checkSignalQualityForNest(dspSignalQuality)
        }
    }

    private val droneStateListener = object : CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> {
        override fun onValueChange(oldValue: DroneSystemStateLFNtfyBean?, newValue: DroneSystemStateLFNtfyBean) {
            if (!isMonitoringEnabled) {
                return
            }
            dspSignalQuality = newValue.signalStrength
            checkSignalQualityForDrone(dspSignalQuality)
        }
    }

    /**
     * The nest path only ever requests (true, true); a weak reading resets the timer but never
     * switches.
     */
    private fun checkSignalQualityForNest(currentSignalQuality: Int) {
        val currentTime = System.currentTimeMillis()
        // 检查是否在冷却时间内
        if (currentTime - lastSwitchTime < SWITCH_COOLDOWN_DURATION) {
            SDKLog.i(TAG, "In cooldown period, skipping signal check")
            return
        }

        // 当前信号质量从低信号强度状态变化到高信号强度状态，设置高信号强度状态开始时间
        if (currentSignalQuality >= HIGH_SIGNAL_THRESHOLD) {
            if (!isHighSignalState) {
                highSignalStartTime = currentTime
                isHighSignalState = true
                SDKLog.i(TAG, "Signal quality improved above threshold")
            } else {
                // 已经处于高信号强度状态，检查是否持续了足够时间
                val duration = currentTime - highSignalStartTime
                if (duration >= HIGH_SIGNAL_DURATION_THRESHOLD) {
                    SDKLog.i(TAG, "Signal quality has been good for $duration ms, switching streaming mode")
                    switchStreamingMode(true, true)
                    // Clearing the flag makes the next strong reading start a new 10-second run.
                    isHighSignalState = false
                }
            }
        } else {
            SDKLog.i(TAG, "Signal quality dropped")
            isHighSignalState = false
        }
    }

    private fun checkSignalQualityForDrone(currentSignalQuality: Int) {
        val currentTime = System.currentTimeMillis()

        // 检查是否在冷却时间内
        if (currentTime - lastSwitchTime < SWITCH_COOLDOWN_DURATION) {
            SDKLog.i(TAG, "In cooldown period, skipping signal check")
            return
        }

        // 当前信号质量从高信号强度状态变化到低信号强度状态，直接切换图传为推上来的url
        if (currentSignalQuality in 0..<LOW_SIGNAL_THRESHOLD) {
            SDKLog.i(TAG, "Signal quality below threshold: $currentSignalQuality, drone start streaming")
            switchStreamingMode(false, true)
        } else if (currentSignalQuality >= HIGH_SIGNAL_THRESHOLD) {
            if (!isHighSignalState) {
                highSignalStartTime = currentTime
                isHighSignalState = true
                SDKLog.i(TAG, "Signal quality improved above threshold")
            } else {
                val duration = currentTime - highSignalStartTime
                // 信号质量高于阈值超过10秒，切换图传为直播串流
                if (duration >= HIGH_SIGNAL_DURATION_THRESHOLD) {
                    SDKLog.i(TAG, "Signal quality has been good for $duration ms, drone stopping streaming")
                    // This is the only place that requests (false, false), which stops the drone's
                    // own publishing.
                    switchStreamingMode(isIntranetUrl = false, isStartPublish = false)
                    isHighSignalState = false
                }
            }
        } else {
            isHighSignalState = false
        }
    }

    /**
     * Without this call, no connection events arrive, so no key is ever subscribed.
     */
    fun init() {
        SDKLog.i(TAG, "StreamSwitchMonitor init")
        DeviceManager.get().addDroneListener(this)
    }

    fun enableMonitoring() {
        isMonitoringEnabled = true
        SDKLog.i(TAG, "Monitoring enabled")
    }

    /**
     * lastSwitchTime is kept, so a cooldown started before disabling still applies after
     * re-enabling. The key subscriptions stay active; their callbacks return early while the flag
     * is false.
     */
    fun disableMonitoring() {
        isMonitoringEnabled = false
        isHighSignalState = false
        dspSignalQuality = 0
        lastIsIntranetUrl = null
        lastIsStartPublish = null
        device = null
        SDKLog.i(TAG, "Monitoring disabled")
    }

    private fun switchStreamingMode(isIntranetUrl: Boolean, isStartPublish: Boolean) {
        // For example, if the last request was (false, true) and a weak reading asks for it again,
        // nothing happens, and the cooldown time is not renewed.
        if (lastIsIntranetUrl == isIntranetUrl && lastIsStartPublish == isStartPublish) {
            SDKLog.i(TAG, "Parameters are the same as last time, skipping switch")
            return
        }

        SDKLog.i(TAG, "Switching streaming mode as image transmission, isIntranetUrl: $isIntranetUrl, isStartPublish: $isStartPublish")
        // The time and the pair are recorded whether or not a listener has been set.
        listener?.onSwitchStream(isIntranetUrl, isStartPublish)
        lastSwitchTime = System.currentTimeMillis() // 记录切换时间
        lastIsIntranetUrl = isIntranetUrl
        lastIsStartPublish = isStartPublish
        // Any timer that is running is dropped, so strong signal must hold for another full 10
        // seconds after any switch.
        isHighSignalState = false
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "onDroneChangedListener connected: $connected, isRunOnDrone: ${SDKConfig.isRunOnDrone()}")
        if (connected) {
            device = drone
            // The drone-state key is listened to when the SDK runs on the drone, the nest signal
            // key otherwise.
            if (SDKConfig.isRunOnDrone()) {  // 飞机
                // The choice follows SDKConfig.isRunOnDrone() at connect time. Readings then reach
                // the listener that matches that mode.
                device?.keyManager?.listen(droneKey, droneStateListener)
            } else {  // 机巢
                device?.keyManager?.listen(nestKey, nestStateListener)
            }
        } else {
            // The cancel goes through the disconnecting device, so it still runs after the stored
            // device has been cleared.
            drone.keyManager?.cancelListen(droneKey, droneStateListener)
            // Both keys are cancelled whichever one was subscribed, so the disconnect path does
            // not need to know the mode.
            drone.keyManager?.cancelListen(nestKey, nestStateListener)
            device = null
            isHighSignalState = false
            dspSignalQuality = 0
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addSwitchStreamListener(iSwitchStreamListener: ISwitchStreamListener) {
        listener = iSwitchStreamListener
    }

    /**
     * Called with isIntranetUrl true and isStartPublish true after sustained strong nest signal.
     * On the drone, weak signal gives (false, true) and sustained strong signal gives (false,
     * false).
     */
    interface ISwitchStreamListener {
        fun onSwitchStream(isIntranetUrl: Boolean, isStartPublish: Boolean)
    }
}

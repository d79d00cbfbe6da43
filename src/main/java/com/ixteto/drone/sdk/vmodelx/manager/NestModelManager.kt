/*
 * Bridges app calls to the nest controller, the drone and a switch-mode device through their key
 * managers. Each action or listener picks one of three managers, the local remote device, the
 * first drone device or the switch-mode device, and silently does nothing when that device is
 * absent. Virtual-joystick updates are clamped to per-axis limits, converted into stick values or
 * percentages, and sent by frequency report. A background coroutine counts those updates every 3 s
 * and stops itself after 30 s without one; the next update restarts it. Raw nest status and
 * battery beans arriving from listeners are rebuilt into entity objects before they reach the
 * caller's listener.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.enums.MoveMode
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NestKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoJoyStickBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.DronePositionMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.GimbalPositionMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.GimbalRateMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVImageControlMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVPositionControlMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVVelocityControlMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.VelocityMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.VirtualControlMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.YawPositionMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.YawRateMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.FineDropReadyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAutoCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAutoCommandFinishBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBackupBatteryStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBatteryDynamicStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBatteryStaticStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCalibrationOperateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCommonSwitchMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorZeroBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestResetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestScramControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSignalCalibrateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemSelfCheckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestTransmitBeatBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestTurnOnoffBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestVirtualPoleStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestWaitTimeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.RcModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkSwitch
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.watchdog.WatchDogBean
import com.ixteto.drone.sdk.vmodelx.nest.entity.AtmosErrorEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.AtmosStatus
import com.ixteto.drone.sdk.vmodelx.nest.entity.IxtetoNestInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.AutoModeEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.BackupBatteryEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.BackupBatteryStatusInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.BatteryDynamicInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.BatteryEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.BatteryStatusInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.ChargeInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.ChargeModeEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.MotorDriverStateEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.NestDataUtil
import com.ixteto.drone.sdk.vmodelx.nest.entity.PowerStatusInfo
import com.ixteto.drone.sdk.vmodelx.nest.entity.SensorStatus
import com.ixteto.drone.sdk.vmodelx.nest.entity.TecErrorEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.TecStatus
import com.ixteto.drone.sdk.vmodelx.nest.entity.TempErrorEnum
import com.ixteto.drone.sdk.vmodelx.nest.entity.TempStatus
import com.ixteto.remotelog.utils.BytesUtils
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The constructor is private and only Holder calls it, so exactly one instance exists and the init
 * block's switch-mode device creation runs once.
 */
class NestModelManager private constructor() {
    /**
     * Handle of the rate-monitor coroutine. startCheckJob replaces it, destroy cancels it, and the
     * monitor calls destroy on itself after 30 s without an update, which leaves this pointing at
     * a finished job until the next update starts a new one.
     */
    private var checkJob: Job? = null
    /**
     * Runs on Dispatchers.IO. destroy cancels only checkJob and not this scope, so other
     * coroutines launched on it, such as the one in startVirstualPoleStateUpload, are not stopped
     * by destroy.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Set to the construction time, then refreshed by every joystick update. The monitor compares
     * it with the clock to detect silence longer than timeoutInterval.
     */
    private var lastCallTime = System.currentTimeMillis()
    private val checkInterval = 3000L // milliseconds
    private val timeoutInterval = 30000L  // milliseconds
    /**
     * Incremented by both updateVirtualJoystick and updateVirtualJoystickVCM. The monitor logs the
     * value and sets it back to 0 every checkInterval, so the logged number is the update count
     * for one 3 s window.
     */
    private var packetCount = 0 // Number of packets sent since the last check
    /**
     * Becomes true only when a drone key manager existed at the moment of an update. Until then,
     * each update tries again to subscribe to gear-level notifications.
     */
    private var isListeningStarted = false // Monitor startup status
    /**
     * Used here only to serialize the latest stick state for the monitor's log line.
     */
    val gson = Gson()

    /**
     * Per-model stick limits. Nothing in the visible code assigns it, so
     * getDroneKeyInfoJoyStickBean returns its built-in fallback while this stays null.
     */
    private var droneKeyInfoJoyStickBean: DroneKeyInfoJoyStickBean? = null
    /**
     * Built once when the instance is constructed and reused for every heartbeat sent by
     * nestControlPageHeartBeat.
     */
    private val heartbeatKey = KeyTools.createKey(NestKey.KeyNestControlPageHeartBeat)
    private var mStartUploadVirtualPole: Boolean = false
    /**
     * Latest converted stick state. updateVirtualJoystick writes it, the monitor logs it, and
     * startVirstualPoleStateUpload sends whatever value is current when its coroutine runs.
     */
    private var mNestVirtualPoleStatusBean: NestVirtualPoleStatusBean = NestVirtualPoleStatusBean()
    /**
     * Holds the wrapper currently registered for nest status, so the next
     * setNestStatusInfoListener call can cancel it before registering a new one.
     */
    private var nestStatusInfoWrapper: CommonCallbacks.KeyListener<NestStatusInfoBean>? = null
    private var nestBatteryDynamicWrapper: CommonCallbacks.KeyListener<NestBatteryDynamicStatusBean>? = null

    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * TimeUnit converts 2 minutes to 120000 ms.
     */
    private val cancelDelayMillis = TimeUnit.MINUTES.toMillis(2) // 2min

    // 添加消息序列号，用于标识不同的消息
    private var messageSequence: Int = 0

    // 获取下一个序列号
    private fun getNextSequence(): Int {
        // Wraps before reaching Int.MAX_VALUE. From Int.MAX_VALUE - 1, adding 1 gives
        // Int.MAX_VALUE and the remainder is 0. The first value returned is 1. Velocity, image,
        // position and virtual-RC messages all draw from this one counter, so their sequences
        // interleave.
        messageSequence = (messageSequence + 1) % Int.MAX_VALUE
        return messageSequence
    }

    private fun startCheckJob() {
        // Cancelling first means at most one monitor runs, even if this is called while an earlier
        // job is still active.
        checkJob?.cancel()

        checkJob = scope.launch {
            // Returns at once if the job was cancelled before its body started.
            if (!isActive) return@launch
            delay(checkInterval) // 等待一段时间再进行首次检查
            while (isActive) {
                val currentTime = System.currentTimeMillis()

                // Example: the last update at t=0 and a check at t=30003 ms give 30003 > 30000, so
                // the monitor stops. At exactly 30000 ms it keeps running.
                if (currentTime - lastCallTime > timeoutInterval) {
                    SDKLog.i("NestModelManager", "超过30秒未调用，重置包计数器为0并销毁任务")
                    packetCount = 0
                    // destroy cancels checkJob, which is this coroutine. The break ends the loop
                    // straight away instead of waiting for cancellation at the next delay.
                    destroy()
                    break
                } else {
                    SDKLog.i("NestModelManager", "最近3秒发送包数: $packetCount")
                    if (packetCount > 0) {
                        SDKLog.i("NestModelManager", "最新状态: ${gson.toJson(mNestVirtualPoleStatusBean)}")
                    }
                    // Resetting after each log makes every logged count cover a single window.
                    packetCount = 0
                }
                delay(checkInterval)
            }
        }
    }

    /**
     * Local remote device's key manager. Most nest actions and listeners go through it, and it is
     * null when that device is absent.
     */
    private fun getKeyManager(): IKeyManager? {
        val device = DeviceManager.getDeviceManager().getLocalRemoteDevice()
        return device?.keyManager
    }

    /**
     * Public so callers can reach the drone's key manager. Gear listening, flight-mission messages
     * and drone-routed joystick updates all use it.
     */
    fun getDroneKeyManager(): IKeyManager? {
        val device = DeviceManager.getDeviceManager().getFirstDroneDevice()
        return device?.keyManager
    }

    /**
     * Key manager of the switch-mode device, which the init block creates. rcModeSwitch and the
     * control-page heartbeat use it.
     */
    private fun getSwitchKeyManager(): IKeyManager? {
        val device = DeviceManager.getDeviceManager().getSwitchModeDevice()
        return device?.keyManager
    }

    // 获取摇杆配置，没有有效值时提供默认值
    private fun getDroneKeyInfoJoyStickBean(): DroneKeyInfoJoyStickBean {
        // A stored bean is accepted if any one of its six limits is non-zero. An accepted bean can
        // still carry zeros on individual axes, and those zeros reach the axis maths below.
        return droneKeyInfoJoyStickBean?.takeIf {
            it.forwardMax != 0 || it.backMax != 0 ||
                    it.leftRightMax != 0 || it.upwardMax != 0 ||
                    it.downwardMax != 0 || it.yawMax != 0
        } ?: DroneKeyInfoJoyStickBean(15, 15, 15, 6, 6, 60)
    }

    /**
     * Sends percentages in a VirtualControlMessageBean instead of stick values. The arguments are
     * passed on reordered as yaw, thrust, pitch and roll, that is turn, raise, forward and
     * sideways. The type argument is not read; the message always goes to the drone key manager.
     * Like updateVirtualJoystick, it starts gear listening and the monitor, and counts as
     * activity.
     */
    fun updateVirtualJoystickVCM(
        raiseOrDown: Int,
        turnLeftOrRightValue: Int,
        forwardOrBackwardValue: Int,
        goLeftOrRightValue: Int,
        gimbalPitch: Int = 0,
        type: JoystickDeviceType = JoystickDeviceType.DRONE
    ) {
        // The gear listener is registered once, on the first update call at which a drone
        // device exists.
        if (!isListeningStarted && getDroneKeyManager() != null) {
            startListening()
            isListeningStarted = true
            SDKLog.i("NestModelManager", "启动监听")
        }

        // Restarts the monitor after it has stopped itself on timeout, or on the first call.
        if (checkJob == null || !checkJob!!.isActive) {
            startCheckJob()
            SDKLog.i("NestModelManager", "重新启动检查任务")
        }

        lastCallTime = System.currentTimeMillis()
        packetCount++ // Increment packet count with each call

        //获取最新的摇杆配置
        val droneKeyInfoJoyStickBean = getDroneKeyInfoJoyStickBean()
        //根据摇杆值,计算VCM
        updateUAVVirtualRCControl(  turnLeftOrRightValue,raiseOrDown,
            forwardOrBackwardValue,
            goLeftOrRightValue,
            gimbalPitch,
            droneKeyInfoJoyStickBean)
    }

    /**
     * Converts raw stick inputs into a NestVirtualPoleStatusBean, keeps it in
     * mNestVirtualPoleStatusBean, and frequency-reports it to the device picked by type. The call
     * also starts gear listening if needed, restarts the monitor if it is inactive, and refreshes
     * the activity timestamp and packet count.
     */
    fun updateVirtualJoystick(
        raiseOrDown: Int,
        turnLeftOrRightValue: Int,
        forwardOrBackwardValue: Int,
        goLeftOrRightValue: Int,
        gimbalPitch: Int = 0,
        type: JoystickDeviceType = JoystickDeviceType.DRONE
    ) {
        // Gear level affects the yaw limit in processJoystickValues, so the listener is started
        // before the first conversion where possible.
        if (!isListeningStarted && getDroneKeyManager() != null) {
            startListening()
            isListeningStarted = true
            SDKLog.i("NestModelManager", "启动监听")
        }

        if (checkJob == null || !checkJob!!.isActive) {
            startCheckJob()
            SDKLog.i("NestModelManager", "重新启动检查任务")
        }

        lastCallTime = System.currentTimeMillis()
        packetCount++ // Increment packet count with each call

        // 根据摇杆标定值，将因子进行归一化处理
        val droneKeyInfoJoyStickBean = getDroneKeyInfoJoyStickBean()
        // The shared field is replaced before sending, so the monitor log and
        // startVirstualPoleStateUpload see this newest state even if no key manager is found
        // below.
        mNestVirtualPoleStatusBean = processJoystickValues(
            raiseOrDown,
            turnLeftOrRightValue,
            forwardOrBackwardValue,
            goLeftOrRightValue,
            gimbalPitch,
            droneKeyInfoJoyStickBean
        )

        var keyManager : IKeyManager? = null
        // DRONE goes to the first drone device; REMOTE_CONTROL goes to the local remote device.
        if(type == JoystickDeviceType.DRONE){
            keyManager = getDroneKeyManager()
        } else {
            keyManager = getKeyManager()
        }

        //发送虚拟摇杆状态
        val key = KeyTools.createKey(NestKey.KeyNestVirturalPoleStateUpload)
        // With no device of the chosen kind, the converted state is kept but nothing is sent, and
        // the caller gets no error.
        if (keyManager != null) {
            keyManager.setFrequencyReport(key, mNestVirtualPoleStatusBean)
        }
    }


    /*
    根据摇杆的原始值，组装速度控制消息
    */
    private fun processUAVVelocityControlMessageBean(
        raiseOrDown: Int,
        turnLeftOrRightValue: Int,
        forwardOrBackwardValue: Int,
        goLeftOrRightValue: Int,
        gimbalPitch: Int
    ): UAVVelocityControlMessageBean {
        // Builds the velocity message sent by updateVelocityControl. Linear velocity is always
        // marked valid. Yaw rate and gimbal rate are set and flagged only when their inputs are
        // non-zero.
        val velocityControlBean = UAVVelocityControlMessageBean()
        //是否包含线速度控制
        velocityControlBean.velocityValid = true
        // Each message takes a fresh number from the shared counter, so consecutive messages never
        // repeat a sequence until the counter wraps.
        velocityControlBean.sequence = getNextSequence()
        if(turnLeftOrRightValue != 0) {
            velocityControlBean.yawRateValid = true
            // Degrees per unit are converted to radians. Example: 90 gives 90 / 180.0 × π ≈
            // 1.5708.
            velocityControlBean.yawRate = (turnLeftOrRightValue / 180.0 * Math.PI).toFloat()
        }
        if(gimbalPitch != 0) {
            // Only a zero pitch, the default, leaves the gimbal rate unset.
            velocityControlBean.gimbalRateValid = true
            velocityControlBean.gimbalRate = listOf(0f, gimbalPitch.toFloat(),0f)
        }
        // The order is forward/backward, then left/right, then up/down, each passed through
        // unscaled as a float.
        velocityControlBean.velocity = listOf(forwardOrBackwardValue.toFloat(),goLeftOrRightValue.toFloat(),raiseOrDown.toFloat())

        return velocityControlBean
    }


    /**
     * 将杆量值换算成对应的值
     * 1.上下/左右/前后/偏航的值按最大值换算成1024±665
     * 2.杆量的最大值根据机型动态返回，没有时使用默认值
     * 3.云台的值换算成1024±300
     */
    private fun processJoystickValues(
        raiseOrDown: Int,
        turnLeftOrRightValue: Int,
        forwardOrBackwardValue: Int,
        goLeftOrRightValue: Int,
        gimbalPitch: Int,
        joyStickBean: DroneKeyInfoJoyStickBean
    ): NestVirtualPoleStatusBean {
        // Starts from a new bean each call, so every field is recomputed. Nothing carries over
        // from the previous state.
        val statusBean = NestVirtualPoleStatusBean()

        // 处理X轴（左右移动）-> 右水平
        val leftRightMax = -joyStickBean.leftRightMax
        // The clamp uses the positive limit, but stickConvert below gets the negated limit, so the
        // axis is inverted. Example: limit 15 and input 10 give 10 / -15 × 665 + 1024 ≈ 580.67,
        // truncated to 580. Input -15 gives 1689.
        val leftRightValue = processAxisValue(goLeftOrRightValue, joyStickBean.leftRightMax)
        statusBean.rightHorizontalValue = stickConvert(leftRightValue, leftRightMax)
        // Logs whenever the limit is non-zero, even for a zero input. The other axes log only for
        // non-zero values.
        if(leftRightMax != 0) {
            SDKLog.i("processJoystickValues", "leftRightValue: max=$leftRightMax, value=$leftRightValue, converted=${statusBean.rightHorizontalValue}")
        }

        // 处理Y轴（前后移动）-> 右垂直
        val forwardMax = -joyStickBean.forwardMax
        val forwardValue = processAxisValue(forwardOrBackwardValue, joyStickBean.forwardMax)
        // Same inversion as the horizontal axis. Forward input uses forwardMax as its limit for
        // both directions; backMax is not consulted.
        statusBean.rightVerticalValue = stickConvert(forwardValue, forwardMax)
        if(forwardValue != 0) {
            SDKLog.i("processJoystickValues", "forwardValue: max=$forwardMax, value=$forwardValue, converted=${statusBean.rightVerticalValue}")
        }

        // 处理偏航（左右旋转）-> 左水平
        val yawMax = if (currentGearLevel != GearLevelEnum.SPORT) YAW_MAX_STANDARD else joyStickBean.yawMax
        val yawValue = processAxisValue(turnLeftOrRightValue, yawMax)
        statusBean.leftHorizontalValue = stickConvert(yawValue, yawMax)
        if(yawValue != 0) {
            SDKLog.i("processJoystickValues", "currentGearLevel: ${currentGearLevel}")
            SDKLog.i("processJoystickValues", "yawValue: max=$yawMax, value=$yawValue, converted=${statusBean.leftHorizontalValue}")
        }

        // 处理云台俯仰
        val gimbalPitchMax = YAW_MAX_STANDARD
        // Gimbal pitch is clamped and scaled against 60. A value of 1024 is clamped to 60, so the
        // status carries 1324; the default of 0 gives 1024.
        val gimbalPitchValue = processAxisValue(gimbalPitch, gimbalPitchMax)
        statusBean.gimbalPitch = stickGimpitchConvert(gimbalPitchValue, gimbalPitchMax)
        if(gimbalPitchValue != 0) {
            SDKLog.i("processJoystickValues", "gimbalPitchValue: max=$gimbalPitchMax, value=$gimbalPitchValue, converted=${statusBean.gimbalPitch}")
        }

        // 处理Z轴（上下移动）
        val upDownMax = joyStickBean.upwardMax
        // upwardMax limits both climb and descent, and this axis is not inverted. Example:
        // upwardMax 6 and input -6 give -665 + 1024 = 359.
        val upDownValue = processAxisValue(raiseOrDown, upDownMax)
        statusBean.leftVerticalValue = stickConvert(upDownValue, upDownMax)
        if(upDownMax != 0) {
            SDKLog.i("processJoystickValues", "upDownValue: max=$upDownMax, value=$upDownValue, converted=${statusBean.leftVerticalValue}")
        }

        return statusBean
    }

    /**
     * 处理单个轴的值
     * @param value 输入值
     * @param maxValue 最大值
     * @return 处理后的值
     */
    private fun processAxisValue(value: Int, maxValue: Int): Int {
        // Clamps the magnitude to |maxValue| and keeps the input's sign. Example with a limit of
        // 15: 20 becomes 15, -20 becomes -15, 10 stays 10, and 0 returns at once.
        return when {
            value == 0 -> 0
            isAbsoluteValueGreaterThan(value, maxValue) -> {
                if (value > 0) maxValue else -maxValue
            }
            else -> value // 保持原始符号
        }
    }

    //send command
    fun updateVirtualJoystickByAtService(
        raiseOrDown: Int,
        turnLeftOrRightValue: Int,
        forwardOrBackwardValue: Int,
        goLeftOrRightValue: Int,
        gimbalPitch: Int
    ) {
        // Logs the stored state from before this update, since the conversion happens inside
        // updateVirtualJoystick.
        SDKLog.i("updateVirtualJoystickByAtService", "raiseOrDown: $raiseOrDown, turnLeftOrRightValue:$turnLeftOrRightValue" +
                ",forwardOrBackwardValue:$forwardOrBackwardValue,goLeftOrRightValue:$goLeftOrRightValue,mNestVirtualPoleStatusBean:$mNestVirtualPoleStatusBean")

        // Routes to the local remote device's key manager, unlike updateVirtualJoystickDrone.
        updateVirtualJoystick(
            raiseOrDown,
            turnLeftOrRightValue,
            forwardOrBackwardValue,
            goLeftOrRightValue,
            gimbalPitch,
            JoystickDeviceType.REMOTE_CONTROL
        )
    }

    fun updateVirtualJoystickDrone(raiseOrDown: Int, turnLeftOrRightValue: Int, forwardOrBackwardValue: Int, goLeftOrRightValue: Int, gimbalPitch: Int) {
        SDKLog.i("updateVirtualJoystickDrone", "raiseOrDown: $raiseOrDown, turnLeftOrRightValue:$turnLeftOrRightValue" +
                ",forwardOrBackwardValue:$forwardOrBackwardValue,goLeftOrRightValue:$goLeftOrRightValue,mNestVirtualPoleStatusBean:$mNestVirtualPoleStatusBean")

        // Same path as updateVirtualJoystickByAtService, except the state is reported to the first
        // drone device.
        updateVirtualJoystick(
            raiseOrDown,
            turnLeftOrRightValue,
            forwardOrBackwardValue,
            goLeftOrRightValue,
            gimbalPitch,
            JoystickDeviceType.DRONE
        )
    }

    private fun cancelListening() {
        //取消飞机档位的监听
        val droneKeyInfoLFKey = KeyTools.createKey(CommonKey.KeyDroneLfNtfy)
        // Cancelling needs the same callback instance that startListening registered, which is why
        // both use the droneKeyInfoLFCallBack field.
        getDroneKeyManager()?.cancelListen(droneKeyInfoLFKey, droneKeyInfoLFCallBack)
    }

    private fun startListening() {
        //监听飞机档位
        val droneKeyInfoLFKey = KeyTools.createKey(CommonKey.KeyDroneLfNtfy)
        // Registers the gear callback on whichever drone is first at call time. If no drone
        // exists, nothing is registered.
        getDroneKeyManager()?.listen(droneKeyInfoLFKey, droneKeyInfoLFCallBack)
    }

    private fun isAbsoluteValueGreaterThan(value1: Int, value2: Int): Boolean {
        return Math.abs(value1) > Math.abs(value2)
    }

    fun startVirstualPoleStateUpload(bStart: Boolean) {
        // The flag is stored. The coroutine below sends the current state once whether bStart is
        // true or false.
        mStartUploadVirtualPole = bStart

        // The handler reads the throwable's message and ignores it, so an exception thrown by the
        // send ends only this coroutine and is not passed to the caller.
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.message
        }) {
            val key = KeyTools.createKey(NestKey.KeyNestVirturalPoleStateUpload)
            // A single frequency report of the current stick state to the local remote device, not
            // the drone.
            getKeyManager()?.setFrequencyReport(key, mNestVirtualPoleStatusBean)
        }
    }

    fun endVirstualPoleStateUpload() {
        // Only clears the flag. No message is sent.
        mStartUploadVirtualPole = false
    }

    // 仓内收杆
    fun nestCabinControl(
        nestControlBean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestCabinControl)
        // The cabin and X, Y and Z rod controls, and watchdog actions, pass an explicit fourth
        // argument of 0. The remaining actions rely on performAction's default for that parameter.
        getKeyManager()?.performAction(key, nestControlBean, callback, 0)
    }

    // X轴杆收杆控制
    fun nestXRodControl(
        nestControlBean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestXRodControl)
        getKeyManager()?.performAction(key, nestControlBean, callback, 0)
    }

    // Y轴杆收杆控制
    fun nestYRodControl(
        nestControlBean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestYRodControl)
        getKeyManager()?.performAction(key, nestControlBean, callback, 0)
    }

    // Z轴杆收杆控制
    fun nestZRodControl(
        nestControlBean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestZRodControl)
        getKeyManager()?.performAction(key, nestControlBean, callback, 0)
    }

    //充电控制
    fun nestChargeControl(
        nestControlBean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestChargeControl)
        // No fourth argument, so performAction's default applies here.
        getKeyManager()?.performAction(key, nestControlBean, callback)
    }

    //备电控制
    fun backupBatteryControl(
        nestControlBean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestBackupBatteryControl)
        getKeyManager()?.performAction(key, nestControlBean, callback)
    }

    //复位
    fun nestReset(bean: NestResetBean?, callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {
        val key = KeyTools.createKey(NestKey.KeyNestReset)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //标定操作
    fun nestCalibrateteOperate(
        bean: NestCalibrationOperateBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestCalibrateteOperate)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //信号标定
    fun nestSignalCalibrate(
        bean: NestSignalCalibrateBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestSignalCalibrate)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //系统设置
    fun nestSystemConfig(
        bean: NestSystemConfigBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestSystemConfig)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //机仓上位机-电机测试上下电
    fun nestTurnOnOff(
        bean: NestTurnOnoffBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestTurnOnoff)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //进出仓
    fun nestACControl(
        bean: NestControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestACControl)
        // Uses performAction2 with an Int-typed callback. The Void-returning commands use
        // performAction.
        getKeyManager()?.performAction2(key, bean, callback)
    }

    // 上仓手动脉冲
    fun nestScramControl(
        bean: NestScramControlBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestScramControl)
        getKeyManager()?.performAction(key, bean, callback)
    }

    fun nestAutoCommand(
        bean: NestAutoCommandBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestAutoCommand)
        getKeyManager()?.performAction(key, bean, callback)
    }


    //电机归零
    fun nestMotorToZero(
        bean: NestMotorZeroBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestMotorToZero)
        getKeyManager()?.performAction(key, bean, callback)
    }

    // 机仓上下杆收杆状态
    fun setNestVirtualPoleStatusListener(listener: CommonCallbacks.KeyListener<NestVirtualPoleStatusBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestVirturalPoleStateUpload)
        // The caller's listener is registered unwrapped. To remove it, the same instance must be
        // passed to the key manager's cancelListen.
        getKeyManager()?.listen(key, listener)
    }

    //动态收桨
    fun nestRetractPaddleControl(callback: CommonCallbacks.CompletionCallbackWithParam<NestWaitTimeBean>) {
        val key = KeyTools.createKey(FlightControlKey.KeyNestRetractPaddleControl)
        // Sent to the drone with no payload. The callback receives a NestWaitTimeBean, while the
        // two-argument overload sends a wait time to the nest.
        val keyManager = DeviceManager.getDeviceManager().getFirstDroneDevice()?.keyManager
        keyManager?.performAction(key, null, callback)
    }

    //固定收桨
    fun nestRetractPaddleControl(
        bean: NestWaitTimeBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        // Same function name as the drone-side call above, but a different key, payload direction
        // and device.
        val key = KeyTools.createKey(NestKey.KeyNestWaitTimeInfo)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //中继模式切换
    fun rcModeSwitch(
        bean: RcModeSwitchBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<RcModeSwitchBean>
    ) {
        SDKLog.d("TAG", "rcModeSwitch$bean")
        val key = KeyTools.createKey(NestKey.KeyRCModeSwitch)
        // Goes through the switch-mode device. Without it, the callback is never invoked.
        getSwitchKeyManager()?.performAction(key, bean, callback)
    }

    //发送遥控心跳
    fun nestControlPageHeartBeat() {
        // The stored key is cast to a Void? key so a null payload can be frequency-reported. The
        // cast is unchecked.
        getSwitchKeyManager()?.setFrequencyReport<Void?>(heartbeatKey as com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey<Void?>, null)
    }


    // 机仓整仓信息监听
    fun setNestStatusInfoListener(listener: CommonCallbacks.KeyListener<IxtetoNestInfo>) {
        val key = KeyTools.createKey(NestKey.KeyNestStatusInfo)
        // Each call replaces the previous registration, so only the latest caller's listener
        // receives nest status. The cancel runs against the key manager current at call time.
        nestStatusInfoWrapper?.let { getKeyManager()?.cancelListen(key, it) }
        val wrapper = object : CommonCallbacks.KeyListener<NestStatusInfoBean> {
            override fun onValueChange(
                oldValue: NestStatusInfoBean?,
                newValue: NestStatusInfoBean
            ) {
                parseNestStatusInfoBean(listener, newValue)
            }
        }
        nestStatusInfoWrapper = wrapper
        // The wrapper converts each raw NestStatusInfoBean through parseNestStatusInfoBean before
        // the caller sees it.
        getKeyManager()?.listen(key, wrapper)
    }

    // 备用电池动态信息监听
    fun setNestBatteryDynamicStatusListener(listener: CommonCallbacks.KeyListener<BatteryDynamicInfo>) {
        val key = KeyTools.createKey(NestKey.KeyNestBatteryDynamicStatus)
        // Same replace-then-register pattern as the nest status listener. Only one battery-dynamic
        // wrapper is active through this class at a time.
        nestBatteryDynamicWrapper?.let { getKeyManager()?.cancelListen(key, it) }
        val wrapper = object : CommonCallbacks.KeyListener<NestBatteryDynamicStatusBean> {
            override fun onValueChange(
                oldValue: NestBatteryDynamicStatusBean?,
                newValue: NestBatteryDynamicStatusBean
            ) {
                parseNestBatteryDynamicStatusBean(listener, oldValue, newValue)
            }
        }
        nestBatteryDynamicWrapper = wrapper
        getKeyManager()?.listen(key, wrapper)
    }

    //备用电池监听
    fun setNestBackupBatteryStatusListener(listener: CommonCallbacks.KeyListener<NestBackupBatteryStatusBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestBackupBatteryStatus)
        // Registered unwrapped. removeNestBackupBatteryStatusListener must receive the same
        // instance to undo this.
        getKeyManager()?.listen(key, listener)
    }

    //移除备用电池监听
    fun removeNestBackupBatteryStatusListener(listener: CommonCallbacks.KeyListener<NestBackupBatteryStatusBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestBackupBatteryStatus)
        getKeyManager()?.cancelListen(key, listener)
    }

    // 系统自检信息监听
    fun setNestSystemSelfCheckListener(listener: CommonCallbacks.KeyListener<NestSystemSelfCheckBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestSystemSelfCheck)
        getKeyManager()?.listen(key, listener)
    }

    // 全自动命令执行结果监听
    fun setNestAutoCommandFinishListener(listener: CommonCallbacks.KeyListener<NestAutoCommandFinishBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestAutoCommandFinish)
        getKeyManager()?.listen(key, listener)
    }

    // 发射心跳
    fun setNestTransmitBeatListener(listener: CommonCallbacks.KeyListener<NestTransmitBeatBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestTransmitHeartBeat)
        getKeyManager()?.listen(key, listener)
    }

    // Z横臂到位状态
    fun setNestZRodReadyStatusListener(listener: CommonCallbacks.KeyListener<Void>) {
        val key = KeyTools.createKey(NestKey.KeyNestZRodReadyStatus)
        getKeyManager()?.listen(key, listener)
    }

    // 静态信息
    fun setNestBatteryStaticStatusListener(listener: CommonCallbacks.KeyListener<NestBatteryStaticStatusBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestBatteryStaticStatus)
        getKeyManager()?.listen(key, listener)
    }

    //绑定信息
    fun initSystemInfoListener() {
        val key = KeyTools.createKey(NestKey.KeyNestSystemInfoNtfy)
        // A new SystemInfoListener is created on every call and is not stored in this class.
        getKeyManager()?.listen(key, SystemInfoListener())
    }

    // 系统实时数据
    fun setNestSystemRtkInfoListener(listener: CommonCallbacks.KeyListener<NestRtkStatusNotifyBean>) {
        val key = KeyTools.createKey(NestKey.KeyNestRTKInfoNtfy)
        getKeyManager()?.listen(key, listener)
    }

    fun removeNestSystemRtkInfoListener(listener: CommonCallbacks.KeyListener<NestRtkStatusNotifyBean>) {
        // Cancels by instance, so pass the listener given to setNestSystemRtkInfoListener.
        val key = KeyTools.createKey(NestKey.KeyNestRTKInfoNtfy)
        getKeyManager()?.cancelListen(key, listener)
    }

    //系统模式切换
    fun setNestSystemRtkMode(
        bean: NestRtkModeCommand,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestRtkModeMsg)
        getKeyManager()?.performAction(key, bean, callback)
    }

    fun setNestFineDropReady(bean: FineDropReadyBean) {
        val key = KeyTools.createKey(NestKey.KeyNestFineDropReadyMsg)
        // Sent to the drone by frequency report, not to the nest.
        getDroneKeyManager()?.setFrequencyReport(key, bean)
    }

    //系统RTK开关
    fun switchNestSystemRtk(
        bean: NestRtkSwitch,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestRtkOnOffMsg)
        getKeyManager()?.performAction(key, bean, callback)
    }

    //电机驱动状态
    fun setNestMotorDriverStatusListener(listener: CommonCallbacks.KeyListener<NestMotorInfo>) {
        val key = KeyTools.createKey(NestKey.KeyNestMotorDriveStateNtfy)
        // The wrapper receives this manager as well as the caller's listener.
        getKeyManager()?.listen(key, NestMotorDriverStatusListener(listener, this))
    }

    /**
     * Its only effect is to update currentGearLevel, which decides the yaw limit in
     * processJoystickValues.
     */
    private val droneKeyInfoLFCallBack = object : CommonCallbacks.KeyListener<DroneKeyInfoLFNtfyBean> {
        override fun onValueChange(
            oldValue: DroneKeyInfoLFNtfyBean?,
            newValue: DroneKeyInfoLFNtfyBean
        ) {
            // The raw drone_gear number is mapped through GearLevelEnum.findEnum.
            currentGearLevel = GearLevelEnum.findEnum(newValue.drone_gear)
        }
    }

    /**
     * Runs during the single construction inside Holder, so the switch-mode device exists before
     * any switch-routed call. Initializers run in declaration order, so the fields declared below
     * are set after this block.
     */
    init {
        DeviceManager.get().createSwitchModeDevice()
    }

    /**
     * Internal visibility lets other classes in the same module read and replace it.
     */
    internal var motorInfoParse = NestMotorInfo()

    /**
     * Stays UNKNOWN until the first gear notification arrives. Until then, yaw uses the standard
     * limit.
     */
    private var currentGearLevel: GearLevelEnum = GearLevelEnum.UNKNOWN
    /**
     * Fixed limit of 60 for yaw outside SPORT gear, for gimbal pitch in both conversion paths, and
     * for yaw in updateUAVVirtualRCControl.
     */
    private val YAW_MAX_STANDARD = 60
    private val defaultJoyStickBean = DroneKeyInfoJoyStickBean(15, 15, 10, 6, 6, 60)

    private fun parseNestStatusInfoBean(
        listener: CommonCallbacks.KeyListener<IxtetoNestInfo>,
        value: NestStatusInfoBean
    ) {
        // Builds a new IxtetoNestInfo from one raw status bean. Apart from tec, uav power or
        // charge status and sys_mode, every section read here must be non-null. A null one throws
        // NullPointerException at its !! and the listener is not called for that update.
        val nestInfo = IxtetoNestInfo()

        nestInfo.powerStatusInfo = PowerStatusInfo().apply {
            // Bit 0 of the power error code is the motor board error and bit 1 is the image
            // transmission power error.
            val errorState = value.power?.err_code?.toShort()!!
            motorBoardError = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 0))
            imageTransPowerError = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 1))

            // Bits 0 to 7 of the status byte map in order to UPS, air power A, motor, image
            // transmission, fans A, B and C, and air power B.
            val powerState = value.power!!.status.toByte()
            upsPower = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 0))
            airPowerA = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 1))
            motorPower = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 2))
            imageTransPower = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 3))
            fanPowerA = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 4))
            fanPowerB = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 5))
            fanPowerC = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 6))
            airPowerB = NestDataUtil.instance.isError(BytesUtils.byteToBit(powerState, 7))
        }

        nestInfo.batteryStatusInfo = BatteryStatusInfo().apply {
            // Communication failure comes from the whole uav error code, not from a single bit.
            communicationFail = NestDataUtil.instance.isError(value.uav?.err_code!!)
            // True only when the position status is exactly 1. This line requires the uav section,
            // so the safe calls on the next lines cannot meet a null uav.
            batPosState = value.uav?.pos_status!! == 1
            // A null or any value other than 1 gives false.
            batPowerState = value.uav?.power_status == 1
            // A null charge status is treated as 0 before the enum lookup.
            batChargingSta = BatteryEnum.findEnum(value.uav?.charge_status ?: 0)
        }

        val chargeInfoA = ChargeInfo().apply {
            val errorState = value.chg0?.err_code?.toShort()!!
            // The whole error code decides the overall error. Bit 7 is the opening-position flag,
            // bit 0 the I2C error and bit 1 the init failure.
            chargeErrorA = NestDataUtil.instance.isError(errorState.toInt())
            chargeOpeningPos = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 7))
            i2CError = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 0))
            initFail = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 1))

            val status = value.chg0?.status?.toShort()!!
            busLimit = value.chg0?.ibus_limit!!
            batLimit = value.chg0?.ibat_limit!!
            vBus = value.chg0?.vbus!!
            vBat = value.chg0?.vbat!!
            iBus = value.chg0?.ibus!!
            iBat = value.chg0?.ibat!!
        }
        nestInfo.chargeInfoA = chargeInfoA

        nestInfo.chargeInfoB = ChargeInfo().apply {
            val errorState = value.chg1?.err_code?.toShort()!!
            // The B charger's overall error flag is written to chargeInfoA.chargeErrorB, so both
            // chargers' overall flags are found on chargeInfoA. The per-bit flags below go to the
            // B object.
            chargeInfoA.chargeErrorB = NestDataUtil.instance.isError(errorState.toInt())
            chargeOpeningPos = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 7))
            i2CError = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 0))
            initFail = NestDataUtil.instance.isError(BytesUtils.shortToBit(errorState, 1))

            val status = value.chg1?.status?.toShort()!!
            busLimit = value.chg1?.ibus_limit!!
            batLimit = value.chg1?.ibat_limit!!
            vBus = value.chg1?.vbus!!
            vBat = value.chg1?.vbat!!
            iBus = value.chg1?.ibus!!
            iBat = value.chg1?.ibat!!
        }

        nestInfo.backupBatteryStatus = BackupBatteryStatusInfo().apply {
            // The backup battery state comes straight from its error code through the enum lookup.
            backupBatteryState = BackupBatteryEnum.findEnum(value.bat_stby?.err_code!!)
        }

        nestInfo.apply {
            // Bits 1 and 3 to 6 give the motor power warning and the four Z-bar corner warnings.
            // The whole code is also kept as motorCode.
            val motorErrorState = value.motor?.err_code?.toShort()!!
            motorPowerWarning = NestDataUtil.instance.isError(BytesUtils.shortToBit(motorErrorState, 1))
            zBarLeftFrontWarning = NestDataUtil.instance.isError(BytesUtils.shortToBit(motorErrorState, 3))
            zBarLeftBackWarning = NestDataUtil.instance.isError(BytesUtils.shortToBit(motorErrorState, 4))
            zBarRightFrontWarning = NestDataUtil.instance.isError(BytesUtils.shortToBit(motorErrorState, 5))
            zBarRightBackWarning = NestDataUtil.instance.isError(BytesUtils.shortToBit(motorErrorState, 6))
            motorCode = motorErrorState.toInt()
            // The driver state comes from BytesUtils.getBitsToInt over the error code with
            // arguments 8 and 2.
            motorDriverState = MotorDriverStateEnum.findEnum(
                BytesUtils.getBitsToInt(
                    motorErrorState,
                    8,
                    2
                )
            )
        }

        // temp0 fills the inside status and temp1 the outside status.
        nestInfo.inTempStatus = TempStatus().apply {
            errCode = TempErrorEnum.findEnum(value.temp0?.err_code!!)
            temp = value.temp0?.temperature!!
            humididy = value.temp0?.humidity!!
            setSurfaceTemp(value.temp0?.surface_temperature!!)
        }

        nestInfo.outTempStatus = TempStatus().apply {
            errCode = TempErrorEnum.findEnum(value.temp1?.err_code!!)
            temp = value.temp1?.temperature!!
            humididy = value.temp1?.humidity!!
            setSurfaceTemp(value.temp1?.surface_temperature!!)
        }

        // Each weather value is converted to Float. A missing field throws, like the other
        // required sections.
        nestInfo.atmosStatus = AtmosStatus().apply {
            errCode = AtmosErrorEnum.findEnum(value.atmos?.err_code!!)
            pressure = value.atmos?.pressure?.toFloat()!!
            temp = value.atmos?.temperature?.toFloat()!!
            humidity = value.atmos?.humidity?.toFloat()!!
            windSpeed = value.atmos?.wind_speed?.toFloat()!!
            windDir = value.atmos?.wind_dir?.toFloat()!!
            rainfall = value.atmos?.rainfall?.toFloat()!!
        }

        // The MPU and water sensors share one shape: the error code gives communication failure
        // and alarm_flag gives the alarm.
        nestInfo.mpuStatus = SensorStatus().apply {
            communicationFail = NestDataUtil.instance.isError(value.mpu?.err_code!!)
            alarmFlag = NestDataUtil.instance.isError(value.mpu?.alarm_flag!!)
        }

        nestInfo.waterStatus = SensorStatus().apply {
            communicationFail = NestDataUtil.instance.isError(value.water?.err_code!!)
            alarmFlag = NestDataUtil.instance.isError(value.water?.alarm_flag!!)
        }

        // The TEC section is optional. When it is missing, tecStatus keeps whatever IxtetoNestInfo
        // sets by default. Bits 8–11 of its error code give the two open states and the two
        // warnings.
        value.tec?.let { temp ->
            nestInfo.tecStatus = TecStatus().apply {
                val errorState = temp.err_code
                errCode = TecErrorEnum.findEnum(errorState)
                acStatusA = NestDataUtil.instance.isOpen(BytesUtils.intToBit(errorState,8))
                acStatusB = NestDataUtil.instance.isOpen(BytesUtils.intToBit(errorState,9))
                acWarningA = NestDataUtil.instance.isError(BytesUtils.intToBit(errorState,10))
                acWarningB = NestDataUtil.instance.isError(BytesUtils.intToBit(errorState,11))
            }
        }

        // The landing LED state is read through isOpen, not isError.
        nestInfo.ledStatus = NestDataUtil.instance.isOpen(value.led?.land_led!!)
        // A missing sys_mode section gives auto mode 0, which findAutoMode resolves.
        nestInfo.autoMode = findAutoMode(value.sys_mode?.auto_mode ?: 0)
        // A missing sys_mode gives -1 to ChargeModeEnum.findEnum.
        nestInfo.chargeMode = ChargeModeEnum.findEnum(value.sys_mode?.chg_mode ?: -1)

        // The same object is passed as old and new value. The wrapper does not keep the previous
        // result.
        listener.onValueChange(nestInfo, nestInfo)
    }


    //查找自动模式
    private fun findAutoMode(state: Int): AutoModeEnum {
        // Linear scan that returns the first enum whose state matches. Any unmatched number,
        // including 0 when no entry uses it, falls back to NORMAL.
        val values = AutoModeEnum.values()
        for (i in values.indices) {
            val warningEnum = values[i]
            if (warningEnum.state == state) {
                return warningEnum
            }
        }
        return AutoModeEnum.NORMAL
    }


    //解析备用电池动态信息
    private fun parseNestBatteryDynamicStatusBean(
        listener: CommonCallbacks.KeyListener<BatteryDynamicInfo>,
        old: NestBatteryDynamicStatusBean?,
        value: NestBatteryDynamicStatusBean
    ) {
        // The old bean is converted only when present, so the first notification can deliver a
        // null old value.
        listener.onValueChange(
            old?.let { batteryDynamicInfo(it) },
            batteryDynamicInfo(value)
        )
    }

    private fun batteryDynamicInfo(bat: NestBatteryDynamicStatusBean): BatteryDynamicInfo {
        // Copies each raw field into a new BatteryDynamicInfo, so the listener never holds the raw
        // bean.
        val batteryDynamicInfo = BatteryDynamicInfo()
        batteryDynamicInfo.status = bat.status
        batteryDynamicInfo.safeStatus = bat.safe_status
        batteryDynamicInfo.voltage = bat.voltage
        batteryDynamicInfo.current = bat.current
        batteryDynamicInfo.remainCap = bat.remain_cap
        batteryDynamicInfo.fullCap = bat.full_cap
        batteryDynamicInfo.temperature = bat.temperature
        batteryDynamicInfo.rsoc = bat.rsoc
        batteryDynamicInfo.cellNum = bat.cell_num
        batteryDynamicInfo.remainTime = bat.remain_time
        return batteryDynamicInfo
    }

    //看门狗
    fun watchDogControl(
        nestWatchDogControlBean: WatchDogBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestWatchDogMsg)
        // Command 0x03 is sent by frequency report, and the callback is not used in that branch.
        // Any other command, or a null bean, goes through performAction with the callback and an
        // explicit 0.
        if (nestWatchDogControlBean != null && nestWatchDogControlBean.command == 0x03) {
            //持续发送
            getKeyManager()?.setFrequencyReport(key, nestWatchDogControlBean)
        } else {
            getKeyManager()?.performAction(
                key,
                nestWatchDogControlBean,
                callback,
                0
            )
        }
    }

    //外部电源开关
    fun nestExternalPowerSwitchControl(
        bean: WatchDogBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestExternalPowerSwitchMsg)
        // Reuses the WatchDogBean type as the payload for a different key.
        getKeyManager()?.performAction(key, bean, callback)
    }

    //本地填充灯开关
    fun nestFillLightSwitchControl(
        nestCommonSwitchMsgBean: NestCommonSwitchMsgBean?,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val key = KeyTools.createKey(NestKey.KeyNestFillLightSwitch)
        getKeyManager()?.performAction(key, nestCommonSwitchMsgBean, callback)
    }


   /**
     * 发送速度控制消息 uavVelocityControlMsg
    */
    fun updateVelocityControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 0) {
        // Unlike the stick-value path, this sends physical quantities: velocity as given and yaw
        // as radians.
        val uavVelocityControlBean = processUAVVelocityControlMessageBean(raiseOrDown,turnLeftOrRightValue,forwardOrBackwardValue,goLeftOrRightValue,gimbalPitch)
        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyUAVVelocityControl)
        keyManager?.setFrequencyReport(key, uavVelocityControlBean)
    }

    /**
     * 飞行速度控制
     */
    fun updateFlyVelocityControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 1024) {
        val uavVelocityControlBean = VelocityMessageBean()
        // Only the translation inputs are read. The yaw and gimbal arguments do not reach this
        // message.
        uavVelocityControlBean.velocity = listOf(forwardOrBackwardValue.toFloat(),goLeftOrRightValue.toFloat(),raiseOrDown.toFloat())
        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyUAVFlyVelocityControl)
        keyManager?.setFrequencyReport(key, uavVelocityControlBean)
    }
  /**
   * 偏航角速度控制
   */
    fun updateYawRateControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 1024) {
        val uavVelocityControlBean = YawRateMessageBean()
        // Degrees to radians, for example 60 gives about 1.0472. No clamping applies.
        uavVelocityControlBean.yawRate = (turnLeftOrRightValue / 180.0 * Math.PI).toFloat()

        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyUAVYawRateControl)
        keyManager?.setFrequencyReport(key, uavVelocityControlBean)
    }

  /**
   * 云台角速度控制
   */
    fun updateGimbalRateControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 1024) {
        val uavVelocityControlBean = GimbalRateMessageBean()
        // Pitch is the middle slot of the three-axis list. The default 1024 is sent as the raw
        // number 1024.0.
        uavVelocityControlBean.gimbalRate = listOf(0f, gimbalPitch.toFloat(),0f)

        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyGimbalRateControl)
        keyManager?.setFrequencyReport(key, uavVelocityControlBean)
    }


    /**
     * 图像移动控制
     */
    fun updateImageControl(imageH: Int, imageW: Int,cId:Int, mode:MoveMode) {
        val uavVelocityControlBean = UAVImageControlMessageBean()
        // Draws from the shared sequence counter, like the velocity and virtual-RC messages.
        uavVelocityControlBean.sequence = getNextSequence()
        uavVelocityControlBean.imageHeight = imageH
        uavVelocityControlBean.imageWidth = imageW
        // The move time is fixed at 400 for every image move.
        uavVelocityControlBean.moveTime = 400
        uavVelocityControlBean.cameraId = cId
        uavVelocityControlBean.moveMode = mode

        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyUAVImageControl)
        keyManager?.setFrequencyReport(key, uavVelocityControlBean)
    }

    /**
     * 单点move
     */
    fun updatePositionControl(xDistance: Int, yDistance: Int, zDistance: Int) {
        val uavPositionControlBean = UAVPositionControlMessageBean()
        uavPositionControlBean.sequence = getNextSequence()
        uavPositionControlBean.posValid = true
        uavPositionControlBean.positons = listOf(xDistance.toFloat(), yDistance.toFloat(),zDistance.toFloat())

        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyUAVPositionControl)
        // A null callback means the caller gets no completion for this position move.
        keyManager?.performAction(key, uavPositionControlBean, null)
    }

    /**
     * 单点move
     */
    fun updateDronePositionControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 1024) {
        val uavPositionControlBean = DronePositionMessageBean()
        // No sequence number and no validity flag are set here, unlike updatePositionControl. The
        // order is forward, left/right, up/down.
        uavPositionControlBean.positons = listOf(forwardOrBackwardValue.toFloat(),goLeftOrRightValue.toFloat(),raiseOrDown.toFloat())

        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyDronePositionControl)
        keyManager?.performAction(key, uavPositionControlBean, null)
    }

    /**
     * yaw 单点move
     */
    fun updateYawPositionControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 1024) {
        val uavPositionControlBean = YawPositionMessageBean()
        // The value is passed as given. It is not converted to radians, unlike
        // updateYawRateControl.
        uavPositionControlBean.yaw = turnLeftOrRightValue.toFloat()
        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyYawPositionControl)
        keyManager?.performAction(key, uavPositionControlBean, null)
    }

    /**
     * 云台控制
     */
    fun updateGimbalPositionControl(raiseOrDown: Int,turnLeftOrRightValue: Int,forwardOrBackwardValue: Int,goLeftOrRightValue: Int, gimbalPitch: Int = 1024) {
        val uavPositionControlBean = GimbalPositionMessageBean()
        // Pitch is the middle slot and the other two axes are zero.
        uavPositionControlBean.gimbalPos = listOf(0f,gimbalPitch.toFloat(), 0f)
        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyGimbalPositionControl)
        keyManager?.performAction(key, uavPositionControlBean, null)
    }

    // 按最大值换算为以1024为中心、幅度665的杆量值
    private fun stickConvert(value: Int, max: Int): Int {
        // Maps value/max onto 1024 ± 665 and truncates toward zero. Example: 15 over 15 gives
        // 1689, -15 over 15 gives 359, and 0 gives 1024. A negative max flips the direction.
        return (value.toDouble() / max * 665 + 1024).toInt()
    }

    // 云台杆量换算，以1024为中心、幅度300
    private fun stickGimpitchConvert(value: Int, max: Int): Int {
        val swing = 300
        // Same shape with a 300 swing, so an input clamped to ±60 over a limit of 60 spans 724 to
        // 1324.
        return (value.toDouble() / max * swing + 1024).toInt()
    }



    /**
     * 归一化数值到-100到100的范围
     * @param value 输入值
     * @param maxValue 最大值
     * @return 归一化后的值（整数）
     */
    private fun normalizeToRange(value: Int, maxValue: Int): Int {
        // A zero input returns 0 before any division, even when maxValue is 0.
        if (value == 0) return 0
        
        // 归一化到-100到100范围
        val normalized = (value.toFloat() / maxValue.toFloat()) * 100
        
        // 确保结果在-100到100之间
        return normalized.toInt().coerceIn(-100, 100)
    }

    /**
     * VCM变化
     * vm直接发过来的值，如果超过文档中的最大值，都按最大值计算
     * 首先计算当前的最大值，然后根据最大值，计算vm发过来的值占文档中最大值的百分比。
     */
    fun updateUAVVirtualRCControl(
        yawValue: Int, //偏航
        thrustValue: Int, //油门
        pitchValue: Int, //俯仰
        rollValue: Int, //横滚
        gimbalPitchValue: Int, //云台俯仰
        joyStickBean: DroneKeyInfoJoyStickBean
    ) {
        // 获取文档定义的最大值
        val maxYaw = YAW_MAX_STANDARD // 偏航角最大值
        // The limits come from the stick bean, except yaw and gimbal pitch, which use the fixed
        // 60.
        val maxThrust = joyStickBean.upwardMax // 升降油门最大值
        val maxPitch = joyStickBean.forwardMax // 俯仰最大值
        val minPitch = joyStickBean.backMax // 俯仰最小值
        val maxRoll = joyStickBean.leftRightMax // 横滚最大值
        val minThrust = joyStickBean.downwardMax // 升降油门最小值

        // 计算VM值占文档最大值的百分比，并将其限制在[-100, 100]之间
        val normalizedYaw = normalizeToRange(yawValue, maxYaw) // 偏航角
        // Thrust uses upwardMax for both directions. Example: -3 with upwardMax 6 gives -50.
        val normalizedThrust = normalizeToRange(thrustValue, maxThrust) // 油门

        // Pitch uses forwardMax for backward input too. Example: 20 with forwardMax 15 gives
        // 133.3, clamped to 100. -7 gives -46.67, truncated to -46.
        val normalizedPitch = normalizeToRange(pitchValue, maxPitch) // 俯仰

        val normalizedRoll = normalizeToRange(rollValue, maxRoll) // 横滚

        // Gimbal pitch shares the fixed yaw limit of 60. With the caller's default of 0 it
        // normalizes to 0.
        val normalizedGimbalPitch = normalizeToRange(gimbalPitchValue, YAW_MAX_STANDARD)// 云台俯仰

        val virtualControlBean = VirtualControlMessageBean()
        // Each report carries a new sequence from the shared counter.
        virtualControlBean.sequence = getNextSequence()
        
        // 使用归一化后的百分比数值
        virtualControlBean.turnYaw = normalizedYaw // 偏航角
        
        virtualControlBean.raiseOrFall = normalizedThrust // 升降油门
        
        virtualControlBean.forwardOrBackward = normalizedPitch // 俯仰
        
        virtualControlBean.leftOrRight = normalizedRoll // 横滚
        
        virtualControlBean.gimbalPitch = normalizedGimbalPitch // 云台俯仰
        
        val keyManager = getDroneKeyManager()
        val key = KeyTools.createKey(FlightMissionKey.KeyUAVVirtualRCControl)
        // Frequency-reported to the first drone. With no drone, the message is dropped.
        keyManager?.setFrequencyReport(key, virtualControlBean)
    }

    enum class JoystickDeviceType {
        REMOTE_CONTROL,
        DRONE;

        companion object {
            fun fromInt(value: Int): JoystickDeviceType {
                // Only 0 maps to REMOTE_CONTROL. Every other integer, negatives included, maps to
                // DRONE.
                return if (value == 0) REMOTE_CONTROL else DRONE
            }
        }
    }

    companion object {
        /**
         * Reading instance triggers Holder's initialization on first use. The JVM runs that once,
         * so every caller shares one manager.
         */
        val instance: NestModelManager
            get() = Holder.instance
    }

    private object Holder {
        val instance = NestModelManager()
    }

    fun destroy() {
        // Stops only the rate monitor. Listeners, scopes and frequency reports started elsewhere
        // are untouched, and the next joystick update starts a new monitor.
        checkJob?.cancel()
    }

    /**
     * Groups the five stick inputs taken by the update methods.
     */
    data class JoystickUpdateData(
        val raiseOrDown: Int,
        val turnLeftOrRightValue: Int,
        val forwardOrBackwardValue: Int,
        val goLeftOrRightValue: Int,
        val gimbalPitch: Int
    )

    /**
     * An UNLIMITED channel buffers without bound, so sending to it never suspends.
     */
    private val joystickUpdateChannel = Channel<JoystickUpdateData>(Channel.UNLIMITED)
}

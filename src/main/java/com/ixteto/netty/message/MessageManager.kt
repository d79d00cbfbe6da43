/*
 * Keeps the shared nest, drone and remote-controller state as mutable properties of one lazily
 * created instance, which callers read and write directly. Each init method calls the matching
 * init on AlarmMessageManager and then creates default holders only for properties that are still
 * null, so repeated calls keep existing data. releaseDrone clears the drone-side holders and
 * resets the mission state, while release clears the nest and controller holders and then calls
 * releaseDrone. After a release most properties stay null until the matching init runs again, so
 * readers must handle null.
 */
package com.ixteto.netty.message

import android.os.Build
import android.util.Log

import com.ixteto.netty.bean.IxtetoNestCoordinate3D
import com.ixteto.netty.bean.CameraSystemStatus
import com.ixteto.netty.bean.CurrentMission
import com.ixteto.netty.bean.DroneStateMessage
import com.ixteto.netty.bean.DroneVersionInfoReport
import com.ixteto.netty.bean.FmuWebRunningInfo
import com.ixteto.netty.bean.HeartBeatInfo
import com.ixteto.netty.bean.LeaserRadarInfo
import com.ixteto.netty.bean.LocalCoordinateInfoImpl
import com.ixteto.netty.bean.MediaRtmpInfo
import com.ixteto.netty.bean.NestBatteryStateInfo
import com.ixteto.netty.bean.NestComponentAlarmInfo
import com.ixteto.netty.bean.NestMissionExecuteState
import com.ixteto.netty.bean.OnlinePlanningInfo
import com.ixteto.netty.bean.PushVideoInfo
import com.ixteto.netty.bean.ReportGoalArea
import com.ixteto.netty.bean.RtkIntenal
import com.ixteto.netty.bean.TrackCoordinate
import com.ixteto.netty.bean.UavBatteryInfo
import com.ixteto.netty.bean.UploadGoalArea
import com.ixteto.netty.bean.atitude.AttitudeInfoInternal
import com.ixteto.netty.bean.battery.BatteryInfoInternal
import com.ixteto.netty.bean.dsp.SignalStrengthReport
import com.ixteto.netty.bean.gimbal.GimbalAngle
import com.ixteto.netty.entity.DroneHeartData
import com.ixteto.netty.entity.FlyerInfo
import com.ixteto.netty.entity.NestHeartData
import com.ixteto.netty.entity.RtmpStatus
import com.ixteto.netty.utils.NettyLog

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class MessageManager : IMessageManager {
    /**
     * A Kotlin object is created on first access, so the instance is built the first time
     * getInstance is called, and JVM class initialisation runs that only once.
     */
    private object CommonSingletonHolder {
        val holder = MessageManager()
    }

    /**
     * initFlag lives in the companion, so it is shared by all instances. The first construction
     * sets it, and any later construction only logs an error and still returns a working instance.
     */
    init {
        // Only the singleton holder is expected to create an instance
        if (!initFlag) {
            initFlag = true
        } else {
            Log.e("MessageManager", "MessageManager is being attacked.")
        }
    }

    var mediaRtmpInfo: MediaRtmpInfo? = null
    var pushVideoInfo = PushVideoInfo()
    var webToken: String? = null
    var nestDeviceId: String? = ""
    var missionId: Long = 0L
    var remainDistance: Int = 0
    var hasDrone: Boolean = false
    var powerFull: Boolean = false
    var ctrlCenter: Int = 0
    var isUavConnect = false
    var currentJourney = 0f
    var nestHeartData: NestHeartData? = null
    var nestWeatherInfo: NestWeatherInfo? = null
    var nestVersionInfo: NestVersionInfo? = null
    var infoLinkedBlockingQueue: LinkedBlockingQueue<NestBatteryStateInfo>? = null
    var rtmpStatus: RtmpStatus? = null
    var isAutoState = AtomicBoolean(false)
    fun setAutoSate(state: Boolean) {
        // Because the expected value is the opposite of state, the swap only happens when the
        // value actually changes. For example, false with setAutoSate(true) becomes true, and a
        // repeated setAutoSate(true) leaves it as it is.
        isAutoState.compareAndSet(!state, state)
    }

    fun getAutoSate(): Boolean {
        return isAutoState.get()
    }

    @Volatile
    var nestStatus: NestStatus? = null

    /**
     * Unlike initNestMessage, this always replaces any existing status with a fresh one and
     * returns that new object.
     */
    fun initNestStatus(): NestStatus {
        nestStatus = NestStatus()
        return nestStatus!!
    }

    var videoUAVId: Long = 0
    var curSerialNumber: String? = null
    var droneDeviceIDMap: MutableMap<String, String>? = HashMap()
    var flyerId: String? = null
    @Volatile
    var droneDeviceId: String? = null
    var droneHeartData: DroneHeartData? = null
    var heartBeatInfo: HeartBeatInfo? = null
    var currentMission: CurrentMission? = null
    var batteryInfoInternal: BatteryInfoInternal? = null
    /**
     * Starts non-null, unlike the other drone holders, but releaseDrone sets it to null and only
     * initDroneMessage recreates it.
     */
    var cameraSystemStatus: CameraSystemStatus? = CameraSystemStatus()
    var runningInfo: FmuWebRunningInfo? = null

    @Volatile
    var cameraSupportInfo: CameraSupportInfo? = null

    /**
     * Creates the holder on the first call and returns the same object after that.
     * initDroneMessage calls this so the holder exists once drone messages are set up.
     */
    fun currentCameraSupportInfo(): CameraSupportInfo? {
        if (cameraSupportInfo == null) {
            cameraSupportInfo = CameraSupportInfo()
        }
        return cameraSupportInfo
    }

    var nestComponentAlarmInfo: NestComponentAlarmInfo? = null
    var onlinePlanningInfo: OnlinePlanningInfo? = null

    var reportGoalArea: ReportGoalArea? = null
    var uploadGoalArea: UploadGoalArea? = null
    var leaserRadarInfo: LeaserRadarInfo? = null
    var trackCoordinate: TrackCoordinate? = null
    var rtkIntenal: RtkIntenal? = null
    var localCoordinateInfo: LocalCoordinateInfoImpl? = null
    var gimbalAngle: GimbalAngle? = null
    var attitudeInfoInternal: AttitudeInfoInternal? = null
    var uavBatteryInfo: UavBatteryInfo? = null

    @Volatile
    var nestMissionExecuteState = NestMissionExecuteState.IDLE
    var nestCoordinate: IxtetoNestCoordinate3D? = null
    var droneVersionInfoReport: DroneVersionInfoReport? = null
    var signalStrengthReport: SignalStrengthReport? = null
    var droneStateMessage: DroneStateMessage? = null
    var debugMessage: DebugMessage? = null

    var flyerInfo: FlyerInfo? = null

    override fun initNestMessage() {
        AlarmMessageManager.instance.initNestAlarm()
        if (nestStatus == null) {
            nestStatus = NestStatus()
        }
        if (nestHeartData == null) {
            nestHeartData = NestHeartData()
        }
        if (nestWeatherInfo == null) {
            nestWeatherInfo = NestWeatherInfo()
        }
        if (nestVersionInfo == null) {
            nestVersionInfo = NestVersionInfo().apply {
                // Records the Android OS release string of the device running this code.
                sysVersion = Build.VERSION.RELEASE.toString()
            }
        }
        if (infoLinkedBlockingQueue == null) {
            // The bounded capacity of 3 means offer returns false and put blocks once three
            // battery states are waiting.
            infoLinkedBlockingQueue = LinkedBlockingQueue(3)
        }
        if (rtmpStatus == null) {
            rtmpStatus = RtmpStatus()
        }
        if (debugMessage == null) {
            debugMessage = DebugMessage()
        }
    }

    override fun initDroneMessage() {
        NettyLog.i("initDroneMessage()")
        AlarmMessageManager.instance.initDroneAlarm()
        // The return value is ignored, since the call is made only to create cameraSupportInfo if
        // it is missing.
        currentCameraSupportInfo()
        if (heartBeatInfo == null) {
            heartBeatInfo = HeartBeatInfo()
        }
        if (batteryInfoInternal == null) {
            batteryInfoInternal = BatteryInfoInternal()
        }
        if (cameraSystemStatus == null) {
            cameraSystemStatus = CameraSystemStatus()
        }
        if (runningInfo == null) {
            runningInfo = FmuWebRunningInfo()
        }
        if (nestComponentAlarmInfo == null) {
            nestComponentAlarmInfo = NestComponentAlarmInfo()
        }
        if (localCoordinateInfo == null) {
            localCoordinateInfo = LocalCoordinateInfoImpl()
        }
        if (gimbalAngle == null) {
            gimbalAngle = GimbalAngle()
        }
        if (attitudeInfoInternal == null) {
            attitudeInfoInternal = AttitudeInfoInternal()
        }
        if (uavBatteryInfo == null) {
            uavBatteryInfo = UavBatteryInfo()
        }
        if (droneVersionInfoReport == null) {
            droneVersionInfoReport = DroneVersionInfoReport()
        }
        if (droneHeartData == null) {
            droneHeartData = DroneHeartData()
        }
        if (signalStrengthReport == null) {
            signalStrengthReport = SignalStrengthReport()
        }
        if (droneStateMessage == null) {
            droneStateMessage = DroneStateMessage()
        }
        if (rtkIntenal == null) {
            rtkIntenal = RtkIntenal()
        }
    }

    override fun initRcMessage() {
        AlarmMessageManager.instance.initRcAlarm()
        if (flyerInfo == null) {
            flyerInfo = FlyerInfo()
        }
    }

    /**
     * batteryInfoInternal, rtkIntenal, cameraSupportInfo, leaserRadarInfo, trackCoordinate and the
     * device id fields are not cleared here, so their contents survive into the next
     * initDroneMessage.
     */
    override fun releaseDrone() {
        AlarmMessageManager.instance.releaseDroneAlarm()
        droneStateMessage = null
        droneHeartData = null
        droneVersionInfoReport = null
        nestCoordinate = null
        heartBeatInfo = null
        currentMission = null
        cameraSystemStatus = null
        runningInfo = null
        nestComponentAlarmInfo = null
        onlinePlanningInfo = null
        reportGoalArea = null
        uploadGoalArea = null
        localCoordinateInfo = null
        gimbalAngle = null
        attitudeInfoInternal = null
        uavBatteryInfo = null
        signalStrengthReport = null
        // The property is non-null, so it is reset to IDLE instead of being cleared.
        nestMissionExecuteState = NestMissionExecuteState.IDLE
    }

    /**
     * Clears the nest and controller holders first, and releaseDrone then clears the drone side.
     * Drone alarms are therefore released through releaseDrone before every remaining alarm is
     * released.
     */
    override fun release() {
        nestStatus = null
        rtmpStatus = null
        flyerInfo = null
        nestHeartData = null
        nestWeatherInfo = null
        nestVersionInfo = null
        infoLinkedBlockingQueue = null
        debugMessage = null
        releaseDrone()
        AlarmMessageManager.instance.releaseAllAlarm()
    }

    companion object {
        private var initFlag = false
        /**
         * JvmStatic lets Java callers use MessageManager.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance() = CommonSingletonHolder.holder
    }

}

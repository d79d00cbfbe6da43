/*
 * Keeps a per-flight log for one drone: recording starts when a flight-mode notification leaves
 * DISARM, UNKNOWN and LANDED, and it stops on landing or disconnect. While recording, a Timer
 * queues a sample every 200 ms, a worker on a single-thread executor writes queued records to a
 * .data file, each tick rewrites a .head summary, and sensor parameters go once to an .expand
 * file. Listeners only cache the latest drone, camera, RC and phone-battery values for the
 * samplers to read. Stopping interrupts the worker, whose settle step drains the queue, hands the
 * files to writeRecordDataOver, resets state and clears isFlying last.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.util.Log

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RtkPropertKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiLensTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRawReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FieldMap
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordExpandData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordHeadData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordInSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordInSideFullData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideFullData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordPhotoData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordVideoData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.IFlightRecordData
import com.ixteto.drone.sdk.vmodelx.module.record.interfaces.IFlightRecordHelper
import com.ixteto.drone.sdk.vmodelx.module.record.manager.FlightLogManager
import com.ixteto.drone.sdk.vmodelx.module.record.utils.checkHeadDataMissionType
import com.ixteto.drone.sdk.vmodelx.module.record.utils.getDistance
import com.ixteto.drone.sdk.vmodelx.module.record.utils.getFlightLogFile
import com.ixteto.drone.sdk.vmodelx.module.record.utils.getFlightRecordName
import com.ixteto.drone.sdk.vmodelx.module.record.utils.getRecordTempFile
import com.ixteto.drone.sdk.vmodelx.module.record.utils.writeRecordDataOver
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import com.ixteto.utils.IxtetoDirPathUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.thread
import kotlin.math.max

/**
 * Per-flight state lives in plain mutable fields that are shared by the key-listener callbacks,
 * the Timer thread, the executor worker and the short-lived settle and expand threads. Only the
 * AtomicBoolean flags are atomic; every other field is read and written without locking. The drone
 * and camera listeners are attached to the keyManager of the device passed in here. The two RC
 * listeners go to the local remote device.
 */
class ModelXFlightRecordHelper(private val device: IIxtetoDroneDevice) : IFlightRecordHelper {
    /**
     * Taken from SystemClock.elapsedRealtime() at takeoff, so flight spans do not jump when the
     * wall clock changes. Every sample's flightSpan and the head's flightTime are measured from
     * this value, and clearFlightRecord puts it back to 0.
     */
    private var startFlyTime = 0L
    /**
     * Running sum of the distances between consecutive valid fixes, added in getFlightRecordData.
     * It is copied into head.distance and into each full record's currentJourney.
     */
    private var totalMileage = 0F
    /**
     * The previous valid fix. It is null at the start of each flight, so the first fix only sets
     * it and adds no distance.
     */
    private var lastLatLng: IxtetoLatLng? = null

    /**
     * first is the .head stream and second the .data stream, each paired with its bare file name.
     * It is created in createRecordFile, closed in settle and set to null by clearFlightRecord.
     * The .expand file is never held open; only its path is kept.
     */
    private var recordFile: Pair<FileStream, FileStream>? = null

    private var timer: Timer? = null
    private var writeDataThread: Future<*>? = null
    /**
     * Runs WriteDataThread. Because the executor has one thread, a worker submitted for a new
     * flight only starts after the previous worker's run has returned.
     */
    private val threadPool = Executors.newSingleThreadExecutor()
    /**
     * Gate for the whole recording lifecycle. It is set by the compareAndSet in startRecord and
     * cleared only by a failed file creation or at the very end of settle. As a result, takeoff
     * notifications that arrive while a flight is still being torn down cannot start a second
     * recording.
     */
    private val isFlying = AtomicBoolean(false)
    /**
     * Capacity 100, created for each flight in createRecordTask. The Timer and the camera
     * listeners offer into it and the worker takes from it. It is null outside a recording, so the
     * listeners' safe-call offers then do nothing.
     */
    private var dataQueue: LinkedBlockingQueue<IFlightRecordData>? = null
    /**
     * Sample index. The Timer post-increments it, so the first sample gets 0 and is a full record.
     */
    private var dataCount = 0
    /**
     * Built once on first use and passed to every toByteList call for head, data and expand
     * records, as well as to writeRecordDataOver.
     */
    internal val keyMaps: List<FieldMap> by lazy {
        KeyMapsProvider()
    }

    /**
     * Summary for the current flight. It is created in createRecordFile and then mutated by the
     * photo and video listeners and by updateHeadData. While it is null those updates are skipped.
     */
    private var headRecordData: FlightRecordHeadData? = null
    /**
     * Absolute path of the .expand file. It is set only after all three files were created and is
     * read by saveExpandDataToFile.
     */
    private var expandFilePath: String? = null
    /**
     * Holds the pending video entry between a START record-status notification and the matching
     * record-file notification.
     */
    private var videoData: FlightRecordVideoData? = null

    /**
     * The four stick fields hold the latest values from the RC hardware notification. They start
     * at 1024, and getFlightRecordData puts them back to 1024 after every sample. A sample
     * therefore carries a fresh value only if a notification arrived since the previous tick.
     */
    private var leftRemoteVertical: Int = 1024
    private var leftRemoteHorizontal: Int = 1024
    private var rightRemoteVertical: Int = 1024
    private var rightRemoteHorizontal: Int = 1024
    /**
     * Set true on a START record status and false when record-file info arrives. All four sample
     * builders read it into videoRecording.
     */
    private val isRecordVideo = AtomicBoolean(false)

    /**
     * Allows one outstanding flight-parameter request per flight. It is reset when the reply is
     * empty or fails, and by clearFlightRecord.
     */
    private val isGetFlyParam = AtomicBoolean(false)
    /**
     * Filled from the parameter reply in getFlyParams and serialised into the .expand file. It is
     * reset between flights.
     */
    internal var flyExpandParams: FlightRecordExpandData? = null
    /**
     * The latest HF and LF notification beans, overwritten on every notification. The samplers
     * copy whatever is current at each tick, and clearFlightRecord sets both back to null.
     */
    private var mDroneKeyInfoHFNtfyBean: DroneKeyInfoHFNtfyBean? = null
    private var mDroneKeyInfoLFNtfyBean: DroneKeyInfoLFNtfyBean? = null
    /**
     * Latest raw RTK report. clearFlightRecord does not reset this one, so it keeps its last value
     * from one flight to the next.
     */
    private var mRtkRawReportBean: RtkRawReportBean? = null
    /**
     * Keeps the raw RTK listener from being added twice. clearFlightRecord resets it at the end of
     * each flight.
     */
    private val isRegisterRTKRawInfo = AtomicBoolean(false)

    /**
     * Evaluated once, when the helper is constructed. When this controller is not the main RC,
     * startRecord, createRecordTask and the worker all return early, so no files are written. A
     * later change of role is not seen by this instance.
     */
    private val isNotMainControl = !DeviceManager.getMultiDeviceOperator().isMainRC()
    /**
     * Marks whether the current stop came from a lost connection. settle passes it to
     * writeRecordDataOver and then clears it; startRecord also clears it on every successful
     * start.
     */
    private val stopRecordOnLost = AtomicBoolean(false)

    private var currentAiLensTypeEnum: AiLensTypeEnum = AiLensTypeEnum.Visible

    private var picWidth: Int = 0
    private var picHeight: Int = 0

    /**
     * Latest RC state notification. Its rcSignalQuality becomes rcRSSI in full records, and 0 is
     * written until the first notification arrives.
     */
    private var rcStateNtfyBean: RCStateNtfyBean? = null

    /**
     * Fires on every high-frequency system-state notification, so startRecord and stopRecord are
     * called over and over. The compareAndSet in startRecord and the isFlying check in stopRecord
     * turn the repeats into no-ops.
     */
    private val droneStateListener =
        object : CommonCallbacks.KeyListener<DroneSystemStateHFNtfyBean> {
            override fun onValueChange(
                oldValue: DroneSystemStateHFNtfyBean?,
                newValue: DroneSystemStateHFNtfyBean
            ) {
                if (isTakeOff(newValue.flightMode)) {
                    startRecord()
                } else {
                    // Passing false marks a normal stop, as opposed to the lost-connection stop in
                    // onConnectChange.
                    stopRecord(false)
                }
            }
        }

    /**
     * Only stores the four stick channels. The samplers read them and getFlightRecordData resets
     * them after each tick.
     */
    private val remoteCallback = object : CommonCallbacks.KeyListener<RCHardwareStateNtfyBean> {
        override fun onValueChange(
            oldValue: RCHardwareStateNtfyBean?,
            newValue: RCHardwareStateNtfyBean
        ) {
            leftRemoteVertical = newValue.leftVerticalValue
            leftRemoteHorizontal = newValue.leftHorizontalValue

            rightRemoteVertical = newValue.rightVerticalValue
            rightRemoteHorizontal = newValue.rightHorizontalValue
        }
    }

    private val remoteStateListener = object : CommonCallbacks.KeyListener<RCStateNtfyBean> {
        override fun onValueChange(oldValue: RCStateNtfyBean?, newValue: RCStateNtfyBean) {
            rcStateNtfyBean = newValue
        }
    }

    /**
     * Only START is handled here. The new video entry is stamped with wall-clock time and the
     * drone position at the moment the notification is handled, and cameraVideoListener completes
     * it later. Any other state leaves videoData and isRecordVideo unchanged.
     */
    private val cameraStatusListener = object : CommonCallbacks.KeyListener<RecordStatusBean> {
        override fun onValueChange(oldValue: RecordStatusBean?, newValue: RecordStatusBean) {
            if (newValue.state == RecordStatusEnum.START) {
                isRecordVideo.set(true)
                videoData = FlightRecordVideoData()
                videoData!!.recordAt = System.currentTimeMillis()
                videoData!!.latitude = device.deviceStateData.flightControlData.droneLatitude
                videoData!!.longitude = device.deviceStateData.flightControlData.droneLongitude
            }
        }
    }
    /**
     * Path queue with capacity 1000, filled by cameraPhotoListener. It is filled whether or not a
     * flight is being recorded.
     */
    val photoBlockingQueue = LinkedBlockingQueue<String>(1000)

    private val cameraPhotoListener = object : CommonCallbacks.KeyListener<PhotoFileInfoBean> {
        override fun onValueChange(oldValue: PhotoFileInfoBean?, newValue: PhotoFileInfoBean) {

            // The path is the app's detect folder, then the file's modify time directly followed
            // by fileName() with no separator, then .jpg.
            val ai_path =
                IxtetoDirPathUtils.getAppDir(SDKManager.get().sContext) + "/" + "detect"
            val path = "${newValue.fileModifyTime}${newValue.fileName()}"
            photoBlockingQueue.add(ai_path + "/" + path + ".jpg")
            SDKLog.i("FlightRecord", " picture path " + ai_path + "/" + path + ".jpg")

            // The photo record uses filePath (an empty string if it is null) and the drone
            // position read when the notification is handled.
            val photoData = FlightRecordPhotoData()
            photoData.recordAt = System.currentTimeMillis()
            photoData.name = newValue.filePath ?: ""
            photoData.latitude = device.deviceStateData.flightControlData.droneLatitude
            photoData.longitude = device.deviceStateData.flightControlData.droneLongitude

            // offer never blocks. When no recording is running (the queue is null) or the 100-slot
            // queue is full, the photo record is not stored. imageCount grows only while a head
            // exists.
            dataQueue?.offer(photoData)
            headRecordData?.let { head ->
                head.imageCount = (head.imageCount + 1).toShort()
            }
            SDKLog.i("FlightRecord", "offer photo data . $photoData")
        }
    }

    /**
     * Completes the entry opened by the START status: the name and duration come from the file
     * info, the entry is queued, and the head's videoCount and videoTime grow. If no START was
     * seen, videoData is null and only the flag is cleared.
     */
    private val cameraVideoListener = object : CommonCallbacks.KeyListener<RecordFileInfoBean> {
        override fun onValueChange(oldValue: RecordFileInfoBean?, newValue: RecordFileInfoBean) {
            isRecordVideo.set(false)
            videoData?.let {
                it.videoName = newValue.filePath ?: ""
                it.timeSpan = newValue.videoDuration
                dataQueue?.offer(it)
                SDKLog.i("FlightRecord", "offer video data : $it")
                headRecordData?.let { head ->
                    head.videoCount = (head.videoCount + 1).toShort()
                    // videoTime adds up each clip's videoDuration, so two clips of 30 and 45 give
                    // 75 in whatever unit videoDuration uses.
                    head.videoTime += it.timeSpan
                }
            }
            videoData = null
        }
    }

    /**
     * Battery scale and percentage of the Android device running this code, taken from the system
     * battery broadcast. Both stay at 100 until the first broadcast arrives.
     */
    private var remoteTotalPower: Int = 100
    private var remoteCurrentPower: Int = 100
    private val isRegisterBatteryReceiver = AtomicBoolean(false)
    /**
     * ACTION_BATTERY_CHANGED carries "level" and "scale" extras. If scale is missing it defaults
     * to 100, so level is read as a percent; if level is missing it counts as 0.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            remoteTotalPower = intent.getIntExtra("scale", 100)
            // The percentage is level * 100 / scale in float, truncated. For example, level 45
            // with scale 50 gives 4500 / 50 = 90.
            remoteCurrentPower =
                ((intent.getIntExtra("level", 0) * 100f) / remoteTotalPower).toInt()
            SDKLog.i(
                "FlightRecord",
                "batteryReceiver ->  current=$remoteCurrentPower total=$remoteTotalPower"
            )
        }

    }

    /**
     * Called only after a successful createRecordTask. ACTION_BATTERY_CHANGED is a sticky
     * broadcast, so registering usually delivers the current level at once. If the context is
     * null, the safe call skips registration.
     */
    private fun registerBatteryReceiver() {
        val ifilter = IntentFilter()
        ifilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        SDKManager.get().sContext?.registerReceiver(batteryReceiver, ifilter)
        isRegisterBatteryReceiver.set(true)
    }

    /**
     * The flag guard lets stopRecord call this on every stop without unregistering twice.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and the catch logs that.
     */
    private fun unregisterBatteryReceiver() {
        if (isRegisterBatteryReceiver.get()) {
            try {
                SDKManager.get().sContext?.unregisterReceiver(batteryReceiver)
            } catch (e: Exception) {
                SDKLog.i("FlightRecord", "receiver is not register ->  " + Log.getStackTraceString(e))
            } finally {
                // Cleared in finally so the flag ends false even when unregistering threw.
                isRegisterBatteryReceiver.set(false)
            }
        }
    }

    /**
     * The HF, LF and raw RTK listeners below only cache the newest bean. The Timer thread reads
     * these fields when it builds each sample.
     */
    private val droneHfNtfy =
        object : CommonCallbacks.KeyListener<DroneKeyInfoHFNtfyBean> {
            override fun onValueChange(
                oldValue: DroneKeyInfoHFNtfyBean?,
                newValue: DroneKeyInfoHFNtfyBean
            ) {
                mDroneKeyInfoHFNtfyBean = newValue
            }
        }

    private val droneLfNtfy =
        object : CommonCallbacks.KeyListener<DroneKeyInfoLFNtfyBean> {
            override fun onValueChange(
                oldValue: DroneKeyInfoLFNtfyBean?,
                newValue: DroneKeyInfoLFNtfyBean
            ) {
                mDroneKeyInfoLFNtfyBean = newValue
            }
        }

    private val rtkRawReportInfo =
        object : CommonCallbacks.KeyListener<RtkRawReportBean> {
            override fun onValueChange(
                oldValue: RtkRawReportBean?,
                newValue: RtkRawReportBean
            ) {
                mRtkRawReportBean = newValue
            }
        }

    /**
     * The first RTK report acts only as a trigger: it switches over to the raw RTK feed and
     * removes this listener.
     */
    private val rtkInfoListener =
        object : CommonCallbacks.KeyListener<RtkReportBean> {
            override fun onValueChange(
                oldValue: RtkReportBean?,
                newValue: RtkReportBean
            ) {
                registerRTKRawInfo()
            }
        }

    /**
     * Connecting only registers listeners; recording begins later, when a flight-mode notification
     * reports an airborne mode. Disconnecting removes every listener and stops with
     * isLostSignal=true, which settle forwards to writeRecordDataOver.
     */
    override fun onConnectChange(connected: Boolean) {
        if (connected) {
            registerDroneStatusListener()
        } else {
            unregisterDroneStatusListener()
            stopRecord(true)
        }
    }

    /**
     * Subscribes seven drone-side listeners on this device's keyManager plus two RC listeners. The
     * listeners are fields, so unregisterDroneStatusListener can pass the very same objects to
     * cancelListen.
     */
    private fun registerDroneStatusListener() {
        device.keyManager.listen(
            KeyTools.createKey(CommonKey.KeyDroneSystemStatusHFNtfy),
            droneStateListener
        )
        device.keyManager.listen(KeyTools.createKey(CameraKey.KeyRecordStatus), cameraStatusListener)
        device.keyManager.listen(
            KeyTools.createKey(CameraKey.KeyPhotoFileInfo),
            cameraPhotoListener
        )
        device.keyManager.listen(
            KeyTools.createKey(CameraKey.KeyRecordFileInfo),
            cameraVideoListener
        )

        device.keyManager.listen(KeyTools.createKey(CommonKey.KeyDroneHfNtfy), droneHfNtfy)
        device.keyManager.listen(KeyTools.createKey(CommonKey.KeyDroneLfNtfy), droneLfNtfy)

        // The raw RTK listener is not added here. It is added by registerRTKRawInfo once the first
        // RTK report arrives.
        device.keyManager.listen(KeyTools.createKey(RtkPropertKey.KeyRtkReportInfo), rtkInfoListener)
        registerRemoteListener()
    }

    /**
     * Works on the first drone device from DeviceManager rather than on the device given to this
     * helper; if there is no drone, it returns without changing anything.
     */
    private fun registerRTKRawInfo() {
        val drone = DeviceManager.getFirstDroneDevice() ?: return

        // compareAndSet adds the raw listener at most once until clearFlightRecord resets the
        // flag.
        if (isRegisterRTKRawInfo.compareAndSet(false, true)) {
            SDKLog.i("FlightRecord", "注册获取RTK原始数据监听.")
            drone.keyManager.listen(
                KeyTools.createKey(RtkPropertKey.KeyRtkRawReportInfo),
                rtkRawReportInfo
            )
        }
        // The report listener is cancelled on every run. It comes back only when
        // registerDroneStatusListener runs again on reconnect.
        drone.keyManager.cancelListen(
            KeyTools.createKey(RtkPropertKey.KeyRtkReportInfo),
            rtkInfoListener
        )
    }

    /**
     * Mirrors registerDroneStatusListener and also cancels the raw RTK listener that
     * registerRTKRawInfo may have added. isRegisterRTKRawInfo is not reset here; clearFlightRecord
     * does that.
     */
    private fun unregisterDroneStatusListener() {
        device.keyManager.cancelListen(
            KeyTools.createKey(CommonKey.KeyDroneSystemStatusHFNtfy),
            droneStateListener
        )
        device.keyManager.cancelListen(
            KeyTools.createKey(CameraKey.KeyRecordStatus),
            cameraStatusListener
        )
        device.keyManager.cancelListen(
            KeyTools.createKey(CameraKey.KeyPhotoFileInfo),
            cameraPhotoListener
        )
        device.keyManager.cancelListen(
            KeyTools.createKey(CameraKey.KeyRecordFileInfo),
            cameraVideoListener
        )

        device.keyManager.cancelListen(KeyTools.createKey(CommonKey.KeyDroneHfNtfy), droneHfNtfy)
        device.keyManager.cancelListen(KeyTools.createKey(CommonKey.KeyDroneLfNtfy), droneLfNtfy)

        device.keyManager.cancelListen(
            KeyTools.createKey(RtkPropertKey.KeyRtkReportInfo),
            rtkInfoListener
        )
        // The raw listener is cancelled on this helper's device, while registerRTKRawInfo adds it
        // on the first drone device from DeviceManager.
        device.keyManager.cancelListen(
            KeyTools.createKey(RtkPropertKey.KeyRtkRawReportInfo),
            rtkRawReportInfo
        )

        unregisterRemoteListener()
    }

    /**
     * Listens on the local remote device's keyManager rather than the drone's, for stick positions
     * and RC state.
     */
    private fun registerRemoteListener() {
        val remoteKeyManager = DeviceManager.deviceManager.localRemoteDevice.keyManager
        remoteKeyManager.listen(KeyTools.createKey(RemoteControllerKey.KeyRCHardwareState), remoteCallback)
        remoteKeyManager.listen(KeyTools.createKey(RemoteControllerKey.KeyRCState), remoteStateListener)
    }

    private fun unregisterRemoteListener() {
        val remoteKeyManager = DeviceManager.deviceManager.localRemoteDevice.keyManager
        remoteKeyManager.cancelListen(KeyTools.createKey(RemoteControllerKey.KeyRCHardwareState), remoteCallback)
        remoteKeyManager.cancelListen(KeyTools.createKey(RemoteControllerKey.KeyRCState), remoteStateListener)
    }

    /**
     * Every flight mode other than these three counts as airborne.
     */
    private fun isTakeOff(flightMode: DroneFlightModeEnum): Boolean {
        return flightMode != DroneFlightModeEnum.DISARM &&
                flightMode != DroneFlightModeEnum.UNKNOWN &&
                flightMode != DroneFlightModeEnum.LANDED
    }

    /**
     * Non-main controllers never record.
     */
    private fun startRecord() {
        if (isNotMainControl) {
            return
        }
        // The first airborne notification wins the compareAndSet, and later ones return at once.
        // startFlyTime must be set before createRecordTask, because the Timer's first tick runs
        // immediately and measures flightSpan from it.
        if (isFlying.compareAndSet(false, true)) {
            startFlyTime = SystemClock.elapsedRealtime()
            SDKLog.i("FlightRecord", "<start flight at $startFlyTime>")
            createRecordTask()
            // createRecordTask clears isFlying when file creation fails, so the battery receiver
            // is registered only for a recording that really started. The next airborne
            // notification can then retry.
            if (isFlying.get()) {
                registerBatteryReceiver()
            }
            stopRecordOnLost.set(false)
        }
    }

    /**
     * Does not clear isFlying or close any files. Cancelling the Timer stops new samples, and
     * cancel(true) interrupts the worker's take(), so the loop breaks and settle finishes the
     * files asynchronously. When isFlying is false, nothing happens.
     */
    private fun stopRecord(isLostSignal: Boolean) {
        if (isFlying.get()) {
            timer?.cancel()
            timer = null
            // Set before the interrupt so that settle, which runs after the worker loop ends,
            // reads the right value.
            stopRecordOnLost.set(isLostSignal)
            // Cancelling with true interrupts the pool thread running WriteDataThread. Its blocked
            // take() throws InterruptedException.
            writeDataThread?.cancel(true)
            writeDataThread = null
            unregisterBatteryReceiver()
        }
    }

    /**
     * Called from settle's finally after the files are closed and handed off. It does not touch
     * dataQueue, videoData, the stick values, rcStateNtfyBean, mRtkRawReportBean or isFlying;
     * settle nulls the queue and clears isFlying itself.
     */
    private fun clearFlightRecord() {
        startFlyTime = 0L
        totalMileage = 0F
        lastLatLng = null
        recordFile = null
        headRecordData = null
        expandFilePath = null
        flyExpandParams = null
        isGetFlyParam.set(false)
        mDroneKeyInfoHFNtfyBean = null
        mDroneKeyInfoLFNtfyBean = null
        isRegisterRTKRawInfo.set(false)
    }

    /**
     * Any createNewFile that returns false ends the method with false, and an exception is logged
     * and also yields false. Only the head and data files get open streams (append false).
     */
    private fun createRecordFile(name: String): Boolean {
        // 创建文件
        SDKLog.d(
            "FlightRecord",
            "create flight log file  : $name"
        )
        try {
            // One base name gives three siblings, for example name.head, name.data and
            // name.expand, all in the temp record folder.
            val headFileName = "$name.head"
            val dataFileName = "$name.data"
            val expandFileName = "$name.expand"

            // A leftover file with the same name is deleted first, so createNewFile normally
            // returns true.
            val headFlyFile = File(getRecordTempFile(), headFileName)
            if (headFlyFile.exists()) {
                headFlyFile.delete()
            }
            var isSuccess = headFlyFile.createNewFile()
            SDKLog.i(
                "FlightRecord",
                "create head file ${headFlyFile.absolutePath} : $isSuccess"
            )
            if (!isSuccess) {
                return false
            }
            val dataFlyFile = File(getRecordTempFile(), dataFileName)
            if (dataFlyFile.exists()) {
                dataFlyFile.delete()
            }
            isSuccess = dataFlyFile.createNewFile()
            SDKLog.i(
                "FlightRecord",
                "create data file ${dataFlyFile.absolutePath} : $isSuccess"
            )
            if (!isSuccess) {
                return false
            }
            val expandFlyFile = File(getRecordTempFile(), expandFileName)
            if (expandFlyFile.exists()) {
                expandFlyFile.delete()
            }
            isSuccess = expandFlyFile.createNewFile()
            SDKLog.i(
                "FlightRecord",
                "create data file ${expandFlyFile.absolutePath} : $isSuccess"
            )
            if (!isSuccess) {
                return false
            }
            // The expand path is stored only once all three files exist, so saveExpandDataToFile
            // finds a real file.
            expandFilePath = expandFlyFile.absolutePath

            // With append false, each stream starts writing at offset 0 of an empty file.
            val headOut = FileOutputStream(headFlyFile, false)
            val dataOut = FileOutputStream(dataFlyFile, false)
            val head = FlightRecordHeadData()
            // rawOffset is the zone's standard offset in milliseconds without daylight saving, for
            // example 28800000 for UTC+8.
            head.timeZone = TimeZone.getDefault().rawOffset
            head.flightAt = System.currentTimeMillis()
            // App version and variant fall back to empty strings when no geolocation resolver is
            // set.
            head.appVersion = FlightLogManager.get().getGeolocationResolver()?.appVersionName ?: ""
            head.appVariant = FlightLogManager.get().getGeolocationResolver()?.appVariant ?: ""
            head.appOS = "Android"
            headRecordData = head
            // Only bare file names are stored. settle later resolves the head name against the
            // flight log folder and passes both names to writeRecordDataOver.
            recordFile = FileStream(headFileName, headOut) to FileStream(dataFileName, dataOut)
            return true
        } catch (e: Exception) {
            SDKLog.e(
                "FlightRecord",
                "create data file : ${Log.getStackTraceString(e)}"
            )
        }
        // Reached only after an exception. Returning false makes createRecordTask clear isFlying.
        return false
    }

    /**
     * 根据SN和云台类型获得飞机类型值
     */
    private fun getDroneType(sn: String, gimbal: GimbalTypeEnum): Int {
        // The serial's prefix selects droneType and, for some prefixes, the gimbal selects
        // gimbalType. An empty serial or an unknown prefix returns 0. The prefixes are distinct
        // eight-character strings, so at most one of the if blocks applies.
        if (sn.isEmpty()) {
            return 0
        }
        var gimbalType = 0
        var droneType = 0
        // For this prefix the gimbal decides both values. For example, XL802 gives droneType 9 and
        // gimbalType 1, which packs to 9 shl 8 or 1 = 2305.
        if (sn.startsWith("1748FEV3")) {
            when (gimbal) {
                GimbalTypeEnum.XL801 -> {
                    droneType = 8
                    gimbalType = 1
                }
                GimbalTypeEnum.XL802 -> {
                    droneType = 9
                    gimbalType = 1
                }
                GimbalTypeEnum.XL806,
                GimbalTypeEnum.XL807,
                GimbalTypeEnum.XL808,
                GimbalTypeEnum.XL810 -> {
                    droneType = 10
                    gimbalType = 1
                }
                GimbalTypeEnum.XL811 -> {
                    droneType = 11
                    gimbalType = 1
                }
                GimbalTypeEnum.XL814 -> {
                    droneType = 12
                    gimbalType = 1
                }
                GimbalTypeEnum.XL865,
                GimbalTypeEnum.XL866 -> {
                    droneType = 13
                    gimbalType = 1
                }
                else -> {
                    // A gimbal not listed above still yields droneType 8 but gimbalType 0, packing
                    // to 2048.
                    droneType = 8
                    gimbalType = 0
                }
            }
        }
        // droneType is fixed at 7 and only gimbalType varies. XL736 packs to 7 shl 8 or 2 = 1792 +
        // 2 = 1794, and any other gimbal gives 1792.
        if (sn.startsWith("1748FEV4")) {
            droneType = 7
            gimbalType = when (gimbal) {
                GimbalTypeEnum.XL732,
                GimbalTypeEnum.XL733 -> 1
                GimbalTypeEnum.XL736 -> 2
                else -> 0
            }
        }
        // droneType is fixed at 6. XL715 packs to 1537, XL731 to 1538, and any other gimbal to
        // 1536.
        if (sn.startsWith("1748FEV5")) {
            droneType = 6
            gimbalType = when (gimbal) {
                GimbalTypeEnum.XL715 -> 1
                GimbalTypeEnum.XL731 -> 2
                else -> 0
            }
        }
        // For this prefix and the next one, the gimbal is ignored and gimbalType is 0, giving 3584
        // and 3840 respectively.
        if (sn.startsWith("1748FEV6")) {
            droneType = 14
            gimbalType = 0
        }
        if (sn.startsWith("1748FEV2")) {
            droneType = 15
            gimbalType = 0
        }

        // gimbalType 为低8位，droneType为高8位
        return droneType.shl(8) or gimbalType
    }

    /**
     * Runs on every Timer tick through getFlightRecordData and once more in settle. A null head
     * (before createRecordFile or after clearFlightRecord) returns at once. The whole head file is
     * rewritten from live state each time, so it always holds one current head.
     */
    private fun updateHeadData() {
        val head = headRecordData ?: return
        val deviceStateData = device.deviceStateData
        if (!device.droneSn.isNullOrEmpty()) {
            // droneType is stored as the decimal string of the packed value, for example "1794".
            head.droneType = getDroneType(device.droneSn ?: "", device.gimbalDeviceType).toString()
        }
        // Whole seconds since takeoff: 125,900 ms elapsed gives 125.
        head.flightTime = ((SystemClock.elapsedRealtime() - startFlyTime) / 1000).toInt()

        // The start position is latched once. It is filled from the first legal drone position
        // while the stored one is still not legal, and it never changes afterwards.
        if (!IxtetoLatLng.checkLegality(head.startFlyLatitude, head.startFlyLongitude) &&
            IxtetoLatLng.checkLegality(deviceStateData.flightControlData.droneLatitude, deviceStateData.flightControlData.droneLongitude)
        ) {
            head.startFlyLatitude = deviceStateData.flightControlData.droneLatitude
            head.startFlyLongitude = deviceStateData.flightControlData.droneLongitude
        }
        head.distance = totalMileage
        // Keeps the highest altitude seen on any tick of this flight.
        head.maxAltitude = max(head.maxAltitude, deviceStateData.flightControlData.altitude)

        head.droneGear =
            deviceStateData.flightControlData.droneGear.value.toShort()
        // The mission type is taken from the work mode only while checkHeadDataMissionType rejects
        // the stored value. Once a value is accepted, it stays.
        if (!checkHeadDataMissionType(head.missionType.toInt())) {
            head.missionType = deviceStateData.flightControlData.droneWorkMode.value.toShort()
        }

        // 起飞高度
        if (head.startFlyAltitude == 0F) {
            // A stored value of exactly 0 counts as unset, so this is refilled from altitudeMSL on
            // each tick until it is non-zero.
            head.startFlyAltitude = deviceStateData.flightControlData.altitudeMSL
        }

        // 起飞地址
        if (head.locationName.isEmpty() && IxtetoLatLng.checkLegality(head.startFlyLatitude, head.startFlyLongitude)) {
            // The location lookup runs on the Timer thread, once the start position is legal, on
            // every tick until it returns a non-empty name. A missing resolver gives "" and
            // another try on the next tick.
            head.locationName = FlightLogManager.get().getGeolocationResolver()?.geoSearch(
                head.startFlyLatitude,
                head.startFlyLongitude
            ) ?: ""
        }

        // Set on every tick from the device serial. settle passes it to writeRecordDataOver as the
        // aircraft serial.
        head.aircraftSn = device.droneSn ?: ""

        // Drone Versions
        val esc = arrayOf("", "", "", "")
        // Each reported component overwrites its field. ESC versions are gathered into four slots
        // by index, and slots for ESCs that were not reported stay empty strings.
        deviceStateData.flightoperateData.droneVersions.forEach { version ->
            when (version.componentID) {
                DroneComponentIdEnum.SYSTEM_PACK -> head.firmwareVersion =
                    version.softwareVersion ?: ""

                // One version string fills both the visual and the camera version.
                DroneComponentIdEnum.PLATFORM_VISION -> {
                    head.visualVersion = version.softwareVersion ?: ""
                    head.cameraVersion = version.softwareVersion ?: ""
                }

                DroneComponentIdEnum.FCS -> {
                    head.fcsVersion = version.softwareVersion ?: ""
                }

                DroneComponentIdEnum.ESC1 -> {
                    esc[0] = version.softwareVersion ?: ""
                }

                DroneComponentIdEnum.ESC2 -> {
                    esc[1] = version.softwareVersion ?: ""
                }

                DroneComponentIdEnum.ESC3 -> {
                    esc[2] = version.softwareVersion ?: ""
                }

                DroneComponentIdEnum.ESC4 -> {
                    esc[3] = version.softwareVersion ?: ""
                }

                DroneComponentIdEnum.BATTERY -> {
                    head.batterySn = version.componentSN ?: ""
                }

                else -> {

                }
            }
        }
        // Always a four-item list, in ESC1 to ESC4 order.
        head.escVersion = esc.toList()

        // 更新Head 文件
        try {
            // FileChannel.truncate(0) also moves the channel position back to 0 when it was past
            // the end, so the write that follows starts at the beginning and replaces the previous
            // head bytes. An IOException is logged, and the next tick tries again.
            recordFile?.first?.stream?.channel?.truncate(0)
            recordFile?.first?.stream?.write(
                head.toByteList(keyMaps)
            )
        } catch (e: IOException) {
            SDKLog.w("FlightRecord", "写入头文件数据失败 : ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * The order matters. Files must exist before the Timer, because each tick's updateHeadData
     * writes to recordFile. The queue must exist before the worker starts taking from it, and the
     * parameter request comes last.
     */
    private fun createRecordTask() {
        SDKLog.i("FlightRecord", "start create thread : ${isFlying.get()}")
        if (isNotMainControl) {
            return
        }
        if (!isFlying.get()) {
            return
        }
        // On failure isFlying is cleared so a later airborne notification can start over. No Timer
        // or worker is created.
        if (!createRecordFile(getFlightRecordName())) {
            SDKLog.i("FlightRecord", "create record file fail !!")
            isFlying.set(false)
            return
        }
        // Each flight restarts the count at 0, so its first sample is a full record.
        dataCount = 0
        // A fresh queue for each flight. settle nulls the previous one after draining it.
        dataQueue = LinkedBlockingQueue<IFlightRecordData>(100)
        // 启动定时器
        SDKLog.i("FlightRecord", "start record timer !!  ${isFlying.get()}")
        // A non-daemon Timer with delay 0 and period 200 ms samples at once and then about five
        // times a second. At that rate, the 100-slot queue holds roughly 20 s of backlog if the
        // worker stalls.
        timer = Timer("record_Data", false)
        timer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    if (isFlying.get()) {
                        // dataCount++ passes the current value and then increments it. offer never
                        // blocks, so a sample that finds the queue full is dropped and logged.
                        val success = dataQueue?.offer(getFlightRecordData(dataCount++))
                        if (success == false) {
                            SDKLog.i(
                                "FlightRecord",
                                "pull record data error !!   queue ==null ? ${dataQueue == null}"
                            )
                        }
                    }
                }
            }, 0, 200
        )
        // The returned Future is kept so that stopRecord can interrupt the worker.
        writeDataThread = threadPool.submit(WriteDataThread())
        // 获取并保存扩展参数
        getFlyParams()
    }

    /**
     * Called from the parameter reply callback. The path and existence checks run on the calling
     * thread; serialisation and the write run on a new thread.
     */
    private fun saveExpandDataToFile() {
        if (expandFilePath.isNullOrEmpty()) {
            return
        }
        // The explicit null return is needed because isNullOrEmpty above does not smart-cast the
        // mutable field.
        val path = expandFilePath ?: return
        val file = File(path)
        if (!file.exists()) {
            return
        }
        // The new thread reads flyExpandParams when it runs and exits quietly if clearFlightRecord
        // has already nulled it.
        thread {
            try {
                val content = (flyExpandParams ?: return@thread).toByteList(keyMaps)
                // outputStream() opens without append, so the file's previous content is replaced
                // by the full serialised parameters.
                file.outputStream().use { it.write(content) }
            } catch (e: IOException) {
                SDKLog.e("FlightRecord", "保存扩展数据失败 : ${Log.getStackTraceString(e)}")
            } catch (e: Exception) {
                SDKLog.e("FlightRecord", "保存扩展数据失败 : ${Log.getStackTraceString(e)}")
            }
        }
    }

    /**
     * compareAndSet allows one request per flight. Nothing in this method retries on its own: an
     * empty list or a failure only resets the flag, so the next createRecordTask asks again.
     */
    private fun getFlyParams() {
        SDKLog.i("FlightRecord", "get fly params : ${isGetFlyParam.get()}")
        // 飞控参数 保存
        if (isGetFlyParam.compareAndSet(false, true)) {
            SDKLog.i("FlightRecord", "获取飞控参数,")
            SDKLog.i(
                "FlightRecord",
                "获取飞控参数 key :" + getFlyParamsKey().joinToString { "${it.dataType.canonicalName}" }
            )

            device.keyManager.getValueList(
                getFlyParamsKey(),
                object :
                    CommonCallbacks.CompletionCallbackWithParam<List<*>> {
                    override fun onSuccess(t: List<*>?) {
                        SDKLog.i("FlightRecord", "获取飞控参数返回 : ${t?.size}")
                        // An empty or null reply counts as a failure and clears the flag.
                        if (t.isNullOrEmpty()) {
                            isGetFlyParam.set(false)
                            return
                        }
                        SDKLog.i(
                            "FlightRecord",
                            "返回飞控参数 : ${t.joinToString { "$it" }}"
                        )
                        // The whole reply list goes to insertParams in one call, and the result
                        // replaces any earlier parameters.
                        flyExpandParams = FlightRecordExpandData().apply {
                            insertParams(t)
                        }
                        // Writes the expand file as soon as the parameters arrive, not at the end
                        // of the flight.
                        saveExpandDataToFile()
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.w(
                            "FlightRecord",
                            "获取飞控参数失败: $error  , msg : $msg"
                        )
                        // Clearing the flag lets the request run again on the next
                        // createRecordTask.
                        isGetFlyParam.set(false)
                    }
                })
        }
    }

    /**
     * Thirty-six keys in three groups of twelve (Mag, Ampu, Gmpu), each with nine scale terms and
     * three offsets. getFlyParams calls this twice, once only to log the data types, and every
     * call builds a new list.
     */
    private fun getFlyParamsKey(): List<IxtetoKey<Float>> {
        return listOf(
            key(FlightPropertyKey.KeyFcsSensMagXscale),
            key(FlightPropertyKey.KeyFcsSensMagXyscal),
            key(FlightPropertyKey.KeyFcsSensMagXzscal),
            key(FlightPropertyKey.KeyFcsSensMagYxscal),
            key(FlightPropertyKey.KeyFcsSensMagYscale),
            key(FlightPropertyKey.KeyFcsSensMagYzscal),
            key(FlightPropertyKey.KeyFcsSensMagZxscal),
            key(FlightPropertyKey.KeyFcsSensMagZyscal),
            key(FlightPropertyKey.KeyFcsSensMagZscale),
            key(FlightPropertyKey.KeyFcsSensMagXoff),
            key(FlightPropertyKey.KeyFcsSensMagYoff),
            key(FlightPropertyKey.KeyFcsSensMagZoff),

            key(FlightPropertyKey.KeyFcsSensAmpuXoff),
            key(FlightPropertyKey.KeyFcsSensAmpuYoff),
            key(FlightPropertyKey.KeyFcsSensAmpuZoff),
            key(FlightPropertyKey.KeyFcsSensAmpuXscale),
            key(FlightPropertyKey.KeyFcsSensAmpuXyscal),
            key(FlightPropertyKey.KeyFcsSensAmpuXzscal),
            key(FlightPropertyKey.KeyFcsSensAmpuYxscal),
            key(FlightPropertyKey.KeyFcsSensAmpuYscale),
            key(FlightPropertyKey.KeyFcsSensAmpuYzscal),
            key(FlightPropertyKey.KeyFcsSensAmpuZxscal),
            key(FlightPropertyKey.KeyFcsSensAmpuZyscal),
            key(FlightPropertyKey.KeyFcsSensAmpuZscale),
            key(FlightPropertyKey.KeyFcsSensGmpuXoff),
            key(FlightPropertyKey.KeyFcsSensGmpuYoff),
            key(FlightPropertyKey.KeyFcsSensGmpuZoff),
            key(FlightPropertyKey.KeyFcsSensGmpuXscale),
            key(FlightPropertyKey.KeyFcsSensGmpuXyscal),
            key(FlightPropertyKey.KeyFcsSensGmpuXzscal),
            key(FlightPropertyKey.KeyFcsSensGmpuYxscal),
            key(FlightPropertyKey.KeyFcsSensGmpuYscale),
            key(FlightPropertyKey.KeyFcsSensGmpuYzscal),
            key(FlightPropertyKey.KeyFcsSensGmpuZxscal),
            key(FlightPropertyKey.KeyFcsSensGmpuZyscal),
            key(FlightPropertyKey.KeyFcsSensGmpuZscale)
        )
    }

    /**
     * Small helper so the key list above stays readable; it simply delegates to
     * KeyTools.createKey.
     */
    private fun key(keyInfo: IxtetoKeyInfo<Float>): IxtetoKey<Float> {
        return KeyTools.createKey(keyInfo)
    }

    /**
     * Runs on its own thread after the worker loop ends. Three separate try blocks keep a failure
     * in one step from skipping the rest: close the head after a final update, drain the queue
     * into the data file and close it, then hand both files off.
     */
    private fun settle() {
        // 更新数据
        thread {
            try {
                SDKLog.i("FlightRecord", "update last head data . ")
                // A final head rewrite captures the last flightTime, distance and counters before
                // the head stream is closed.
                updateHeadData()
                recordFile?.first?.stream?.flush()
                recordFile?.first?.stream?.close()
            } catch (e: Exception) {
                SDKLog.i("FlightRecord", "close head error : ${Log.getStackTraceString(e)}")
            }
            try {
                SDKLog.i("FlightRecord", "clear data list ")
                // forEach reads the queue without removing records, and records that serialise to
                // null are skipped. Clearing and nulling the queue afterwards means any later
                // offer from the Timer or the camera listeners finds no queue.
                dataQueue?.forEach {
                    recordFile?.second?.stream?.write(it.toByteList(keyMaps) ?: return@forEach)
                }
                recordFile?.second?.stream?.flush()
                recordFile?.second?.stream?.close()

                dataQueue?.clear()
                dataQueue = null
            } catch (e: Exception) {
                SDKLog.w("FlightRecord", "close data error : ${Log.getStackTraceString(e)}")
                e.printStackTrace()
            }
            try {
                headRecordData?.let { head ->
                    if (recordFile?.first?.fileName == null || recordFile?.second?.fileName == null) {
                        return@let
                    }
                    // The File is built only to get the base name, so "abc.head" yields "abc".
                    val headFile =
                        File(getFlightLogFile(), recordFile!!.first.fileName)
                    writeRecordDataOver(
                        head.aircraftSn,
                        headFile.nameWithoutExtension,
                        recordFile!!.first.fileName,
                        recordFile!!.second.fileName,
                        keyMaps,
                        head,
                        stopRecordOnLost.get()
                    )
                }
            } catch (e: Exception) {
                SDKLog.i("FlightRecord", "writeRecordDataOver ERROR : ${Log.getStackTraceString(e)}")
            } finally {
                // Runs even if the handoff threw, so the next flight never sees this flight's
                // head, files or parameters.
                clearFlightRecord()
            }
            // Cleared only after all cleanup, which lets startRecord's compareAndSet succeed for
            // the next flight. stopRecordOnLost is reset for the same reason.
            isFlying.set(false)
            stopRecordOnLost.set(false)
        }
    }

    /**
     * It is submitted to the executor as a Runnable, so it runs on the pool thread, and cancelling
     * the Future interrupts that thread. Each record taken is serialised with keyMaps and written
     * to the data stream. Records whose bytes are null are skipped.
     */
    private inner class WriteDataThread : Thread("WriteRecord") {
        private var lastWriteTime = 0L
        override fun run() {
            SDKLog.i("FlightRecord", "start write thread ! ${isFlying.get()}")
            // The loop ends either when isFlying is false or through a break on interrupt. In both
            // cases settle runs after the loop.
            while (isFlying.get()) {
                // 非主控端直接退出，不做收尾
                if (isNotMainControl) {
                    // A non-main controller returns without calling settle.
                    return
                }
                try {
                    if (isInterrupted) {
                        break
                    }
                    // take blocks until a record arrives or the thread is interrupted.
                    dataQueue?.take()?.let {
                        recordFile?.second?.stream?.write(
                            it.toByteList(keyMaps) ?: return@let
                        )
                        // Both streams are flushed at most once a second. With lastWriteTime
                        // starting at 0, the first written record normally flushes at once; at one
                        // record per 200 ms, roughly every fifth write flushes.
                        if (SystemClock.elapsedRealtime() - lastWriteTime > 1000) {
                            recordFile?.second?.stream?.flush()
                            recordFile?.first?.stream?.flush()
                            lastWriteTime = SystemClock.elapsedRealtime()
                        }
                    }
                } catch (e: InterruptedException) {
                    // The normal exit after stopRecord's cancel(true). The loop breaks so that
                    // settle runs.
                    SDKLog.i("FlightRecord", "stop thread by user ")
                    break
                } catch (e: Exception) {
                    // Any other error is logged and the loop continues, so one bad record does not
                    // end the flight log.
                    SDKLog.w(
                        "FlightRecord",
                        "write record data error : ${Log.getStackTraceString(e)}"
                    )
                }
            }
            // Reached after every loop exit except the non-main return. settle finishes the files
            // on a separate thread.
            settle()
        }
    }

    /**
     * Runs on the Timer thread. A position is valid only if neither coordinate is exactly 0 and
     * checkLegality accepts it. Valid positions add to the mileage and select the OutSide record
     * types; anything else selects the InSide types.
     */
    private fun getFlightRecordData(count: Int): IFlightRecordData {
        val flightControlData = device.deviceStateData.flightControlData
        val hasValidPos = if (flightControlData.droneLatitude == 0.0 || flightControlData.droneLongitude == 0.0) {
            false
        } else {
            IxtetoLatLng.checkLegality(flightControlData.droneLatitude, flightControlData.droneLongitude)
        }
        // Only samples with a valid position touch the mileage and lastLatLng.
        if (hasValidPos) {
            // 计算总里程
            val currentLatLng =
                IxtetoLatLng(
                    flightControlData.droneLatitude,
                    flightControlData.droneLongitude
                )
            if (currentLatLng.isValid()) {
                // The first valid fix only sets lastLatLng. Each later valid fix adds its distance
                // from the previous one. Samples without a valid fix leave lastLatLng unchanged,
                // so the next valid fix adds the straight distance across the gap.
                lastLatLng?.let {
                    if (IxtetoLatLng.checkLegality(it.latitude, it.longitude) &&
                        IxtetoLatLng.checkLegality(currentLatLng.latitude, currentLatLng.longitude)
                    ) {
                        totalMileage += getDistance(
                            it.latitude,
                            it.longitude,
                            currentLatLng.latitude,
                            currentLatLng.longitude
                        ).toFloat()
                    }
                }
                lastLatLng = currentLatLng
            }
        }
        // 每5条记录一次完整数据
        val logData = if (count % 5 == 0) {
            // Counts 0, 5, 10 and so on give full records and the rest give base records, so at
            // 200 ms a full record appears about once a second.
            if (hasValidPos) getFlightRecordOutSideFullData() else getFlightRecordInSideFullData()
        } else {
            if (hasValidPos) getFlightRecordOutSideBaseData() else getFlightRecordInSideBaseData()
        }

        // The head is updated after the sample is built, so head.distance already includes this
        // step's mileage.
        updateHeadData()
        // The sticks go back to 1024 after every sample, so a stale stick value is never repeated
        // in later samples.
        leftRemoteVertical = 1024
        leftRemoteHorizontal = 1024
        rightRemoteVertical = 1024
        rightRemoteHorizontal = 1024

        return logData
    }

    /**
     * Base record with a valid position: live flight-control values plus the latest HF and LF
     * beans. Unlike the other three builders, it copies the HF bean's lists with toMutableList, so
     * the record owns new list instances.
     */
    private fun getFlightRecordOutSideBaseData(): FlightRecordOutSideBaseData {
        val deviceStateData = device.deviceStateData

        // Milliseconds since takeoff as an Int, unlike head.flightTime, which is in seconds. For
        // example, 12.3 s gives 12300.
        val flightSpan = (SystemClock.elapsedRealtime() - startFlyTime).toInt()
        val data = FlightRecordOutSideBaseData()
        data.flightSpan = flightSpan

        data.droneLatitude = deviceStateData.flightControlData.droneLatitude
        data.droneLongitude = deviceStateData.flightControlData.droneLongitude
        data.altitude = deviceStateData.flightControlData.altitude
        data.altitudeMSL = deviceStateData.flightControlData.altitudeMSL

        data.xSpeed = deviceStateData.flightControlData.velocityX
        data.ySpeed = deviceStateData.flightControlData.velocityY
        data.zSpeed = deviceStateData.flightControlData.velocityZ

        data.dronePitch = deviceStateData.flightControlData.droneAttitudePitch
        data.droneRoll = deviceStateData.flightControlData.droneAttitudeRoll
        data.droneYaw = deviceStateData.flightControlData.droneAttitudeYaw

        data.ultrasonicHeight = deviceStateData.flightControlData.ultrasoundAltitude

        // landReason, the countdown and both protection fields are written as fixed zeros by every
        // builder in this class.
        data.landReason = 0
        data.smartLowBatteryBackCountdown = 0L
        data.flightTimeInterval = System.currentTimeMillis()
        data.videoRecording = (if (!isRecordVideo.get()) 1 else 0).toByte()
        data.lostProtection = 0x0
        data.landProtection = 0x0

        data.topObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.topObstacleAvoidance) 1 else 0).toByte()
        data.bottomObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.bottomObstacleAvoidance) 1 else 0).toByte()
        data.horozontalObstacleAvoidance =
            deviceStateData.visionObsacleData.horizontalObstacleAvoidance.value.toByte()

        data.gimbalPitch = deviceStateData.flightControlData.gimbalAttitudePitch
        data.gimbalRoll = deviceStateData.flightControlData.gimbalAttitudeRoll
        data.gimbalYaw = deviceStateData.flightControlData.gimbalAttitudeYaw

        // 遥控器Ntfy
        data.leftVertical = leftRemoteVertical.toShort()
        data.leftHorizontal = leftRemoteHorizontal.toShort()
        data.rightVertical = rightRemoteVertical.toShort()
        data.rightHorizontal = rightRemoteHorizontal.toShort()

        // DroneKeyInfoHFNtfyBean
        mDroneKeyInfoHFNtfyBean?.let {
            // The HF block is skipped until the first HF notification arrives, and the record then
            // keeps its own defaults for these fields.
            data.droneInfoHFNtfyTimestamp = it.timestamp
            data.qList = it.qList?.toMutableList()
            data.posList = it.posList?.toMutableList()
            data.velList = it.velList?.toMutableList()
            data.gyrList = it.gyrList?.toMutableList()
            data.rpyList = it.rpyList?.toMutableList()
            data.valid = (if (it.valid) 1 else 0).toByte()
            data.escNum = it.escNum
            data.pwmList = it.pwmList?.toMutableList()
            data.rpmList = it.rpmList?.toMutableList()
            data.fcsPwmList = it.fcsPwmList?.toMutableList()
            data.statusList = it.statusList?.toMutableList()
            data.latEst = it.latEst
            data.lonEst = it.lonEst
            data.altEst = it.altEst
            data.lat0 = it.lat0
            data.lon0 = it.lon0
            data.alt0 = it.alt0
            data.heightGround = it.heightGround
            data.validFlag = it.validFlag
        }
        // DroneKeyInfoLFNtfyBean
        mDroneKeyInfoLFNtfyBean?.let {
            // Like the HF block, the LF fields are copied only once an LF notification has
            // arrived.
            data.droneInfoLFNtfyTimestamp = it.timestamp
            data.gpsTime = it.gpsTime
            data.gpsLat = it.gpsLat
            data.gpsLon = it.gpsLon
            data.gpsAlt = it.gpsAlt
            data.velNedX = it.velNedX
            data.velNedY = it.velNedY
            data.velNedZ = it.velNedZ
            data.accuracyH = it.accuracyH
            data.accuracyV = it.accuracyV
            data.accuracyS = it.accuracyS
            data.hmsl = it.hmsl
            data.gnssFixType = it.gnssFixType
            data.satellitesNum = it.satellitesNum
            data.gpsQuality = it.gpsQuality
            data.xacc = it.xacc
            data.yacc = it.yacc
            data.zacc = it.zacc
            data.xgyro = it.xgyro
            data.ygyro = it.ygyro
            data.zgyro = it.zgyro
            data.xacc1 = it.xacc1
            data.yacc1 = it.yacc1
            data.zacc1 = it.zacc1
            data.xgyro1 = it.xgyro1
            data.ygyro1 = it.ygyro1
            data.zgyro1 = it.zgyro1
            data.xmag = it.xmag
            data.ymag = it.ymag
            data.zmag = it.zmag
            data.xmag1 = it.xmag1
            data.ymag1 = it.ymag1
            data.zmag1 = it.zmag1
            data.absPressure = it.absPressure
            data.temperature = it.temperature
            data.absPressure1 = it.absPressure1
            data.temperature1 = it.temperature1
            data.fieldsUpdated = it.fieldsUpdated

            data.smartMode = it.smartMode.value.toByte()
            data.smartModeStatus = it.smartModeStatus
            data.batteryStatus = it.batteryStatus
            data.unlockValid = (if (it.unlockValid) 1 else 0).toByte()
            data.isGpsInterfaceOpen = (if (it.isGpsInterfaceOpen) 1 else 0).toByte()
            data.button = it.button
        }

        return data
    }

    /**
     * Base record for samples without a valid position. It leaves out latitude, longitude and
     * altitudeMSL but otherwise matches the OutSide base, including the HF and LF fields.
     */
    private fun getFlightRecordInSideBaseData(): FlightRecordInSideBaseData {
        val deviceStateData = device.deviceStateData
        val flightSpan = (SystemClock.elapsedRealtime() - startFlyTime).toInt()
        val data = FlightRecordInSideBaseData()

        data.flightSpan = flightSpan

        data.altitude = deviceStateData.flightControlData.altitude

        data.xSpeed =
            deviceStateData.flightControlData.velocityX
        data.ySpeed = deviceStateData.flightControlData.velocityY
        data.zSpeed = deviceStateData.flightControlData.velocityZ

        data.dronePitch = deviceStateData.flightControlData.droneAttitudePitch
        data.droneRoll = deviceStateData.flightControlData.droneAttitudeRoll
        data.droneYaw = deviceStateData.flightControlData.droneAttitudeYaw

        data.ultrasonicHeight =
            deviceStateData.flightControlData.ultrasoundAltitude

        data.landReason = 0
        data.smartLowBatteryBackCountdown = 0L
        data.flightTimeInterval =
            System.currentTimeMillis()
        data.videoRecording = (if (!isRecordVideo.get()) 1 else 0).toByte()
        data.lostProtection = 0x0
        data.landProtection = 0x0

        data.topObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.topObstacleAvoidance) 1 else 0).toByte()
        data.bottomObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.bottomObstacleAvoidance) 1 else 0).toByte()
        data.horozontalObstacleAvoidance =
            deviceStateData.visionObsacleData.horizontalObstacleAvoidance.value.toByte()

        data.gimbalPitch = deviceStateData.flightControlData.gimbalAttitudePitch
        data.gimbalRoll = deviceStateData.flightControlData.gimbalAttitudeRoll
        data.gimbalYaw = deviceStateData.flightControlData.gimbalAttitudeYaw

        // 遥控器Ntfy
        data.leftVertical = leftRemoteVertical.toShort()
        data.leftHorizontal = leftRemoteHorizontal.toShort()
        data.rightVertical = rightRemoteVertical.toShort()
        data.rightHorizontal = rightRemoteHorizontal.toShort()

        // DroneKeyInfoHFNtfyBean
        mDroneKeyInfoHFNtfyBean?.let {
            data.droneInfoHFNtfyTimestamp = it.timestamp
            // Here the HF lists are assigned by reference, not copied as in the OutSide base
            // builder.
            data.qList = it.qList
            data.posList = it.posList
            data.velList = it.velList
            data.gyrList = it.gyrList
            data.rpyList = it.rpyList
            data.valid = (if (it.valid) 1 else 0).toByte()
            data.escNum = it.escNum
            data.pwmList = it.pwmList
            data.rpmList = it.rpmList
            data.fcsPwmList = it.fcsPwmList
            data.statusList = it.statusList
            data.latEst = it.latEst
            data.lonEst = it.lonEst
            data.altEst = it.altEst
            data.lat0 = it.lat0
            data.lon0 = it.lon0
            data.alt0 = it.alt0
            data.heightGround = it.heightGround
            data.validFlag = it.validFlag
        }
        // DroneKeyInfoLFNtfyBean
        mDroneKeyInfoLFNtfyBean?.let {
            data.droneInfoLFNtfyTimestamp = it.timestamp
            data.gpsTime = it.gpsTime
            data.gpsLat = it.gpsLat
            data.gpsLon = it.gpsLon
            data.gpsAlt = it.gpsAlt
            data.velNedX = it.velNedX
            data.velNedY = it.velNedY
            data.velNedZ = it.velNedZ
            data.accuracyH = it.accuracyH
            data.accuracyV = it.accuracyV
            data.accuracyS = it.accuracyS
            data.hmsl = it.hmsl
            data.gnssFixType = it.gnssFixType
            data.satellitesNum = it.satellitesNum
            data.gpsQuality = it.gpsQuality
            data.xacc = it.xacc
            data.yacc = it.yacc
            data.zacc = it.zacc
            data.xgyro = it.xgyro
            data.ygyro = it.ygyro
            data.zgyro = it.zgyro
            data.xacc1 = it.xacc1
            data.yacc1 = it.yacc1
            data.zacc1 = it.zacc1
            data.xgyro1 = it.xgyro1
            data.ygyro1 = it.ygyro1
            data.zgyro1 = it.zgyro1
            data.xmag = it.xmag
            data.ymag = it.ymag
            data.zmag = it.zmag
            data.xmag1 = it.xmag1
            data.ymag1 = it.ymag1
            data.zmag1 = it.zmag1
            data.absPressure = it.absPressure
            data.temperature = it.temperature
            data.absPressure1 = it.absPressure1
            data.temperature1 = it.temperature1
            data.fieldsUpdated = it.fieldsUpdated
            data.smartMode = it.smartMode.value.toByte()
            data.smartModeStatus = it.smartModeStatus
            data.batteryStatus = it.batteryStatus
            data.unlockValid = (if (it.unlockValid) 1 else 0).toByte()
            data.isGpsInterfaceOpen = (if (it.isGpsInterfaceOpen) 1 else 0).toByte()
            data.button = it.button
        }
        return data
    }

    /**
     * Full record written every fifth tick with a valid position. Beyond the base fields, it adds
     * home position and distance, GPS quality, flight modes, radar, warnings, battery and limits,
     * RC signal, remote coordinates, phone battery, extra LF status fields and the latest raw RTK
     * report.
     */
    private fun getFlightRecordOutSideFullData(): FlightRecordOutSideFullData {
        val deviceStateData = device.deviceStateData
        val flightSpan = (SystemClock.elapsedRealtime() - startFlyTime).toInt()
        val data = FlightRecordOutSideFullData()

        data.flightSpan = flightSpan

        data.altitude = deviceStateData.flightControlData.altitude
        data.altitudeMSL = deviceStateData.flightControlData.altitudeMSL
        // toInt truncates toward zero, so a distance of 12.9 is stored as 12.
        data.distance = deviceStateData.flightControlData.distance.toInt()

        // The GPS percentage and the satellite count are narrowed to bytes.
        data.gpsSignalLevel = deviceStateData.flightControlData.gpsStrengthPercentage.toByte()
        data.satelliteCount = deviceStateData.flightControlData.satelliteCount.toByte()

        data.droneLatitude = deviceStateData.flightControlData.droneLatitude
        data.droneLongitude = deviceStateData.flightControlData.droneLongitude
        data.homeLatitude = deviceStateData.flightControlData.homeLatitude
        data.homeLongitude = deviceStateData.flightControlData.homeLongitude

        data.ultrasonicHeight =
            deviceStateData.flightControlData.ultrasoundAltitude

        data.landReason = 0
        data.smartLowBatteryBackCountdown = 0L
        data.flightTimeInterval =
            System.currentTimeMillis()
        data.videoRecording = (if (!isRecordVideo.get()) 1 else 0).toByte()
        data.lostProtection = 0x0
        data.landProtection = 0x0

        data.topObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.topObstacleAvoidance) 1 else 0).toByte()
        data.bottomObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.bottomObstacleAvoidance) 1 else 0).toByte()
        data.horozontalObstacleAvoidance =
            deviceStateData.visionObsacleData.horizontalObstacleAvoidance.value.toByte()
        data.obstacleAvoidanceEnable =
            (if (deviceStateData.flightControlData.obstacleAvoidanceEnabled) 1 else 0).toByte()
        data.gearMode =
            deviceStateData.flightControlData.droneGear.value.toByte()
        // The home distance is set only when both the drone and home positions are legal;
        // otherwise the record keeps its default.
        if (IxtetoLatLng.checkLegality(
                deviceStateData.flightControlData.droneLatitude,
                deviceStateData.flightControlData.droneLongitude
            ) &&
            IxtetoLatLng.checkLegality(
                deviceStateData.flightControlData.homeLatitude,
                deviceStateData.flightControlData.homeLongitude
            )
        ) {
            data.distanceFromHome = getDistance(
                deviceStateData.flightControlData.droneLatitude,
                deviceStateData.flightControlData.droneLongitude,
                deviceStateData.flightControlData.homeLatitude,
                deviceStateData.flightControlData.homeLongitude
            ).toFloat()
        }

        data.xSpeed =
            deviceStateData.flightControlData.velocityX
        data.ySpeed = deviceStateData.flightControlData.velocityY
        data.zSpeed = deviceStateData.flightControlData.velocityZ

        data.dronePitch = deviceStateData.flightControlData.droneAttitudePitch
        data.droneRoll = deviceStateData.flightControlData.droneAttitudeRoll
        data.droneYaw = deviceStateData.flightControlData.droneAttitudeYaw

        // 飞行模式
        data.flightMode =
            deviceStateData.flightControlData.flightMode.value.toByte()
        data.mode =
            deviceStateData.flightControlData.droneWorkMode.value.toByte()
        data.mainMode =
            deviceStateData.flightControlData.mainMode.value.toByte()
        data.droneWorkMode =
            deviceStateData.flightControlData.droneWorkMode.value.toByte()
        data.backTime = 0
        data.gimbalPitch = deviceStateData.flightControlData.gimbalAttitudePitch
        data.gimbalRoll = deviceStateData.flightControlData.gimbalAttitudeRoll
        data.gimbalYaw = deviceStateData.flightControlData.gimbalAttitudeYaw

        // 雷达数据
        for (y in deviceStateData.visionObsacleData.visionRadarInfos) {
            // Each radar entry fills the array for its position. The timestamp is overwritten by
            // each entry, so it ends up as the last entry's stamp, and positions with no entry
            // keep their default arrays.
            data.radarInfoTimeStamp = y.timeStamp
            when (y.position) {
                VisionSensorPositionEnum.BOTTOM -> {
                    data.bottomRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.TOP -> {
                    data.topRadarInfoArray = y.distances
                }

                VisionSensorPositionEnum.LEFT -> {
                    data.leftRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.RIGHT -> {
                    data.rightRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.FRONT -> {
                    data.frontRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.REAR -> {
                    data.rearRadarInfoArray = y.distances
                }
                else -> {
                }
            }

        }
        // Stores one id per active warning, and alertCount below is the number of those entries.
        data.warningArray =
            deviceStateData.droneWarningData.warningAtomList.map { it.warningId.value }.toList()
        data.alertCount = deviceStateData.droneWarningData.warningAtomList.size.toByte()
        data.currentJourney = totalMileage
        // Falls back to 0 until an RC state notification has been received.
        data.rcRSSI =
            rcStateNtfyBean?.rcSignalQuality?.toByte() ?: 0x0.toByte()
        data.numberOfDischarge = deviceStateData.flightControlData.numberOfDischarge
        data.currentElectricity =
            deviceStateData.flightControlData.batteryRemainingPower.toFloat()
        data.timeLeft = deviceStateData.flightControlData.remainingFlightTime.toInt()
        data.remainPowerPercent = deviceStateData.flightControlData.batteryPercentage.toInt().toByte()
        data.currentVoltage = deviceStateData.flightControlData.batteryVoltage
        data.batteryTemperature = deviceStateData.flightControlData.batteryTemperature
        data.currentCurrent = deviceStateData.flightControlData.batteryCurrent
        data.maxFlightAltitude = deviceStateData.flightoperateData.fMaxHeight
        data.maxFlightRadius = deviceStateData.flightoperateData.fMaxRadius
        data.lowBatteryWarningThreshold =
            deviceStateData.flightoperateData.iBatteryLowWarningValue.toFloat()
        data.seriousBatteryWarningThreshold =
            deviceStateData.flightoperateData.iBatSeriousLowWarningValue.toFloat()

        // 遥控器坐标
        data.remoteLatitude = FlightLogManager.get().getGeolocationResolver()?.remoteCoordinate?.latitude ?: 0.0
        // Both remote coordinates fall back to 0.0 when there is no resolver or no remote
        // coordinate.
        data.remoteLongitude = FlightLogManager.get().getGeolocationResolver()?.remoteCoordinate?.longitude ?: 0.0

        // 遥控器
        data.leftVertical = leftRemoteVertical.toShort()
        data.leftHorizontal = leftRemoteHorizontal.toShort()
        data.rightVertical = rightRemoteVertical.toShort()
        data.rightHorizontal = rightRemoteHorizontal.toShort()
        // The phone battery percentage from batteryReceiver, which stays at 100 until the first
        // broadcast.
        data.batteryCapacityPercentage = remoteCurrentPower.toByte()

        // DroneKeyInfoHFNtfyBean
        mDroneKeyInfoHFNtfyBean?.let {
            data.droneInfoHFNtfyTimestamp = it.timestamp
            data.qList = it.qList
            data.posList = it.posList
            data.velList = it.velList
            data.gyrList = it.gyrList
            data.rpyList = it.rpyList
            data.valid = (if (it.valid) 1 else 0).toByte()
            data.escNum = it.escNum
            data.pwmList = it.pwmList
            data.rpmList = it.rpmList
            data.fcsPwmList = it.fcsPwmList
            data.statusList = it.statusList
            data.latEst = it.latEst
            data.lonEst = it.lonEst
            data.altEst = it.altEst
            data.lat0 = it.lat0
            data.lon0 = it.lon0
            data.alt0 = it.alt0
            data.heightGround = it.heightGround
            data.validFlag = it.validFlag
        }
        // DroneKeyInfoLFNtfyBean
        mDroneKeyInfoLFNtfyBean?.let {
            data.droneInfoLFNtfyTimestamp = it.timestamp
            data.gpsTime = it.gpsTime
            data.gpsLat = it.gpsLat
            data.gpsLon = it.gpsLon
            data.gpsAlt = it.gpsAlt
            data.velNedX = it.velNedX
            data.velNedY = it.velNedY
            data.velNedZ = it.velNedZ
            data.accuracyH = it.accuracyH
            data.accuracyV = it.accuracyV
            data.accuracyS = it.accuracyS
            data.hmsl = it.hmsl
            data.gnssFixType = it.gnssFixType
            data.satellitesNum = it.satellitesNum
            data.gpsQuality = it.gpsQuality
            data.xacc = it.xacc
            data.yacc = it.yacc
            data.zacc = it.zacc
            data.xgyro = it.xgyro
            data.ygyro = it.ygyro
            data.zgyro = it.zgyro
            data.xacc1 = it.xacc1
            data.yacc1 = it.yacc1
            data.zacc1 = it.zacc1
            data.xgyro1 = it.xgyro1
            data.ygyro1 = it.ygyro1
            data.zgyro1 = it.zgyro1
            data.xmag = it.xmag
            data.ymag = it.ymag
            data.zmag = it.zmag
            data.xmag1 = it.xmag1
            data.ymag1 = it.ymag1
            data.zmag1 = it.zmag1
            data.absPressure = it.absPressure
            data.temperature = it.temperature
            data.absPressure1 = it.absPressure1
            data.temperature1 = it.temperature1
            data.fieldsUpdated = it.fieldsUpdated
            data.smartMode = it.smartMode.value.toByte()
            data.smartModeStatus = it.smartModeStatus
            data.batteryStatus = it.batteryStatus
            data.unlockValid = (if (it.unlockValid) 1 else 0).toByte()
            data.isGpsInterfaceOpen = (if (it.isGpsInterfaceOpen) 1 else 0).toByte()
            data.button = it.button
            data.alarmStatus1 = it.alarm_status1  //告警字节1
            data.alarmStatus2 = it.alarm_status2  //告警字节2
            data.type = it.type.value
            data.errorCode1 = it.error_code
            data.uavSta1 = it.uav_sta1
            data.uavSta2 = it.uav_sta2
            data.uavSta3 = it.uav_sta3
            data.safeStatus = it.safe_status
            data.maxerror = it.maxerror
            data.drone_gear = it.drone_gear
            data.supportRtk = (if (it.support_rtk) 1 else 0).toByte()
            data.homeInvalid = (if (it.is_home_invalid) 1 else 0).toByte()
            data.lowPowerWarning = it.low_power_warning
            data.noFlyStatus = it.no_fly_status
            data.flight_Mode = it.flight_mode.value
            data.uav_sta3 = it.data_u32
            data.data_u8 = it.data_u8

        }

        // RtkRawReportBean
        mRtkRawReportBean?.let {
            // Filled only once registerRTKRawInfo has added the raw listener and a raw report has
            // arrived. Because the bean is not cleared between flights, it may still hold an
            // earlier flight's report.
            data.rtkSatellitesNum = it.satellitesNum
            data.rtkFixType = it.fixType
            data.rtkGpsTime = it.gpsTime
            data.rtkLattitude = it.lattitude
            data.rtkLongitude = it.longitude
            data.rtkAltitude = it.altitude
            data.rtkVelNedX = it.velNedX
            data.rtkVelNedY = it.velNedY
            data.rtkVelNedZ = it.velNedZ
            data.rtkAccuracyH = it.accuracyH
            data.rtkAccuracyV = it.accuracyV
            data.rtkAccuracyS = it.accuracyS
        }

        return data
    }

    /**
     * Full record for samples without a valid position. It drops the drone and home coordinates,
     * altitudeMSL, the GPS signal and satellite count, and the remote coordinates, but keeps the
     * rest of the full field set.
     */
    private fun getFlightRecordInSideFullData(): FlightRecordInSideFullData {
        val deviceStateData = device.deviceStateData
        val flightSpan = (SystemClock.elapsedRealtime() - startFlyTime).toInt()
        val data = FlightRecordInSideFullData()

        data.flightSpan = flightSpan
        data.altitude = deviceStateData.flightControlData.altitude
        data.distance = deviceStateData.flightControlData.distance.toInt()
        data.ultrasonicHeight =
            deviceStateData.flightControlData.ultrasoundAltitude

        data.landReason = 0
        data.smartLowBatteryBackCountdown = 0L
        data.flightTimeInterval =
            System.currentTimeMillis()
        data.videoRecording = (if (!isRecordVideo.get()) 1 else 0).toByte()
        data.lostProtection = 0x0
        data.landProtection = 0x0

        data.topObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.topObstacleAvoidance) 1 else 0).toByte()
        data.bottomObstacleAvoidance =
            (if (deviceStateData.visionObsacleData.bottomObstacleAvoidance) 1 else 0).toByte()
        data.horozontalObstacleAvoidance =
            deviceStateData.visionObsacleData.horizontalObstacleAvoidance.value.toByte()
        data.obstacleAvoidanceEnable =
            (if (deviceStateData.flightControlData.obstacleAvoidanceEnabled) 1 else 0).toByte()
        data.gearMode = deviceStateData.flightControlData.droneGear.value.toByte()
        // The zero test in getFlightRecordData also sends positions with a coordinate of exactly 0
        // here, so checkLegality can still pass, and then a home distance is stored.
        if (IxtetoLatLng.checkLegality(
                deviceStateData.flightControlData.droneLatitude,
                deviceStateData.flightControlData.droneLongitude
            ) && IxtetoLatLng.checkLegality(
                deviceStateData.flightControlData.homeLatitude,
                deviceStateData.flightControlData.homeLongitude
            )
        ) {
            data.distanceFromHome = getDistance(
                deviceStateData.flightControlData.droneLatitude,
                deviceStateData.flightControlData.droneLongitude,
                deviceStateData.flightControlData.homeLatitude,
                deviceStateData.flightControlData.homeLongitude
            ).toFloat()
        }

        data.xSpeed =
            deviceStateData.flightControlData.velocityX
        data.ySpeed = deviceStateData.flightControlData.velocityY
        data.zSpeed = deviceStateData.flightControlData.velocityZ

        data.dronePitch = deviceStateData.flightControlData.droneAttitudePitch
        data.droneRoll = deviceStateData.flightControlData.droneAttitudeRoll
        data.droneYaw = deviceStateData.flightControlData.droneAttitudeYaw

        // 飞行模式
        data.flightMode =
            deviceStateData.flightControlData.flightMode.value.toByte()
        data.mode =
            deviceStateData.flightControlData.droneWorkMode.value.toByte()
        data.mainMode =
            deviceStateData.flightControlData.mainMode.value.toByte()
        data.droneWorkMode =
            deviceStateData.flightControlData.droneWorkMode.value.toByte()


        data.backTime = 0
        data.gimbalPitch = deviceStateData.flightControlData.gimbalAttitudePitch
        data.gimbalRoll = deviceStateData.flightControlData.gimbalAttitudeRoll
        data.gimbalYaw = deviceStateData.flightControlData.gimbalAttitudeYaw

        // 雷达数据
        for (y in deviceStateData.visionObsacleData.visionRadarInfos) {
            // Same rule as in the OutSide full builder: the last entry's timestamp wins, and
            // missing positions keep their defaults.
            data.radarInfoTimeStamp = y.timeStamp
            when (y.position) {
                VisionSensorPositionEnum.BOTTOM -> {
                    data.bottomRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.TOP -> {
                    data.topRadarInfoArray = y.distances
                }

                VisionSensorPositionEnum.LEFT -> {
                    data.leftRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.RIGHT -> {
                    data.rightRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.FRONT -> {
                    data.frontRadarInfoArray = y.distances
                }
                VisionSensorPositionEnum.REAR -> {
                    data.rearRadarInfoArray = y.distances
                }
                else -> {
                }
            }
        }

        // warnings
        data.warningArray =
            deviceStateData.droneWarningData.warningAtomList.map { it.warningId.value }.toList()
        data.alertCount = deviceStateData.droneWarningData.warningAtomList.size.toByte()
        // Mileage still reflects the earlier valid fixes, since samples without a position leave
        // totalMileage unchanged.
        data.currentJourney = totalMileage
        data.rcRSSI =
            rcStateNtfyBean?.rcSignalQuality?.toByte() ?: 0x0.toByte()
        data.numberOfDischarge = deviceStateData.flightControlData.numberOfDischarge
        data.currentElectricity =
            deviceStateData.flightControlData.batteryRemainingPower.toFloat()
        data.timeLeft = deviceStateData.flightControlData.remainingFlightTime.toInt()
        data.remainPowerPercent = deviceStateData.flightControlData.batteryPercentage.toInt().toByte()
        data.currentVoltage = deviceStateData.flightControlData.batteryVoltage
        data.batteryTemperature = deviceStateData.flightControlData.batteryTemperature
        data.currentCurrent = deviceStateData.flightControlData.batteryCurrent
        data.maxFlightAltitude = deviceStateData.flightoperateData.fMaxHeight
        data.maxFlightRadius = deviceStateData.flightoperateData.fMaxRadius
        data.lowBatteryWarningThreshold =
            deviceStateData.flightoperateData.iBatteryLowWarningValue.toFloat()
        data.seriousBatteryWarningThreshold =
            deviceStateData.flightoperateData.iBatSeriousLowWarningValue.toFloat()

        // 遥控器
        data.leftVertical = leftRemoteVertical.toShort()
        data.leftHorizontal = leftRemoteHorizontal.toShort()
        data.rightVertical = rightRemoteVertical.toShort()
        data.rightHorizontal = rightRemoteHorizontal.toShort()

        // The phone battery percentage, the same value as in the OutSide full record.
        data.batteryCapacityPercentage = remoteCurrentPower.toByte()

        // DroneKeyInfoHFNtfyBean
        mDroneKeyInfoHFNtfyBean?.let {
            data.droneInfoHFNtfyTimestamp = it.timestamp
            data.qList = it.qList
            data.posList = it.posList
            data.velList = it.velList
            data.gyrList = it.gyrList
            data.rpyList = it.rpyList
            data.valid = (if (it.valid) 1 else 0).toByte()
            data.escNum = it.escNum
            data.pwmList = it.pwmList
            data.rpmList = it.rpmList
            data.fcsPwmList = it.fcsPwmList
            data.statusList = it.statusList
            data.latEst = it.latEst
            data.lonEst = it.lonEst
            data.altEst = it.altEst
            data.lat0 = it.lat0
            data.lon0 = it.lon0
            data.alt0 = it.alt0
            data.heightGround = it.heightGround
            data.validFlag = it.validFlag
        }
        // DroneKeyInfoLFNtfyBean
        mDroneKeyInfoLFNtfyBean?.let {
            data.droneInfoLFNtfyTimestamp = it.timestamp
            data.gpsTime = it.gpsTime
            data.gpsLat = it.gpsLat
            data.gpsLon = it.gpsLon
            data.gpsAlt = it.gpsAlt
            data.velNedX = it.velNedX
            data.velNedY = it.velNedY
            data.velNedZ = it.velNedZ
            data.accuracyH = it.accuracyH
            data.accuracyV = it.accuracyV
            data.accuracyS = it.accuracyS
            data.hmsl = it.hmsl
            data.gnssFixType = it.gnssFixType
            data.satellitesNum = it.satellitesNum
            data.gpsQuality = it.gpsQuality
            data.xacc = it.xacc
            data.yacc = it.yacc
            data.zacc = it.zacc
            data.xgyro = it.xgyro
            data.ygyro = it.ygyro
            data.zgyro = it.zgyro
            data.xacc1 = it.xacc1
            data.yacc1 = it.yacc1
            data.zacc1 = it.zacc1
            data.xgyro1 = it.xgyro1
            data.ygyro1 = it.ygyro1
            data.zgyro1 = it.zgyro1
            data.xmag = it.xmag
            data.ymag = it.ymag
            data.zmag = it.zmag
            data.xmag1 = it.xmag1
            data.ymag1 = it.ymag1
            data.zmag1 = it.zmag1
            data.absPressure = it.absPressure
            data.temperature = it.temperature
            data.absPressure1 = it.absPressure1
            data.temperature1 = it.temperature1
            data.fieldsUpdated = it.fieldsUpdated
            data.smartMode = it.smartMode.value.toByte()
            data.smartModeStatus = it.smartModeStatus
            data.batteryStatus = it.batteryStatus
            data.unlockValid = (if (it.unlockValid) 1 else 0).toByte()
            data.isGpsInterfaceOpen = (if (it.isGpsInterfaceOpen) 1 else 0).toByte()
            data.button = it.button

            data.alarmStatus1 = it.alarm_status1  //告警字节1
            data.alarmStatus2 = it.alarm_status2  //告警字节2
            data.type = it.type.value
            data.errorCode1 = it.error_code
            data.uavSta1 = it.uav_sta1
            data.uavSta2 = it.uav_sta2
            data.uavSta3 = it.uav_sta3
            data.safeStatus = it.safe_status
            data.maxerror = it.maxerror
            data.drone_gear = it.drone_gear
            data.supportRtk = (if (it.support_rtk) 1 else 0).toByte()
            data.homeInvalid = (if (it.is_home_invalid) 1 else 0).toByte()
            data.lowPowerWarning = it.low_power_warning
            data.noFlyStatus = it.no_fly_status
            data.flight_Mode = it.flight_mode.value
            data.uav_sta3 = it.data_u32
            data.data_u8 = it.data_u8
        }

        // RtkRawReportBean
        mRtkRawReportBean?.let {
            data.rtkSatellitesNum = it.satellitesNum
            data.rtkFixType = it.fixType
            data.rtkGpsTime = it.gpsTime
            data.rtkLattitude = it.lattitude
            data.rtkLongitude = it.longitude
            data.rtkAltitude = it.altitude
            data.rtkVelNedX = it.velNedX
            data.rtkVelNedY = it.velNedY
            data.rtkVelNedZ = it.velNedZ
            data.rtkAccuracyH = it.accuracyH
            data.rtkAccuracyV = it.accuracyV
            data.rtkAccuracyS = it.accuracyS
        }
        return data
    }

    /**
     * Returns the smallest value divided by 100. A null or empty array, or a minimum of exactly 0,
     * returns 0; for example [250, 120, 300] gives 120 / 100 = 1.2.
     */
    private fun getRadarMin(array: FloatArray?): Float {
        val min = array?.minOrNull() ?: 0F
        if (min == 0F) {
            return min
        }
        return min / 100F
    }

    private fun logd(msg: String) {
    }

    /**
     * Pairs a bare file name with its open stream. settle uses the names for the final handoff
     * after it has closed the streams.
     */
    private data class FileStream(
        val fileName: String,
        var stream: FileOutputStream? = null
    )

}

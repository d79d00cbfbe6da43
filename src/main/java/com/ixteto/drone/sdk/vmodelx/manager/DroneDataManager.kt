/*
 * Receives decoded values reported by a drone, caches the ones flagged as state, and copies each
 * value into the matching field of the device's shared state model so the rest of the SDK can read
 * drone, camera, gimbal, flight and accessory status. saveKeyData is the single entry point: it
 * may cache the value under its key string, logs it, then dispatches on the key name to a branch
 * that casts the value and writes it into device.getDeviceStateData(). Many branches write into
 * the GimbalData of the current gimbal type, or into one lens's CameraBaseData chosen by a camera
 * id. A few status keys are also handed to a DroneDataProcessor before their fields are copied.
 * registerListenData and unRegisterListenData switch listening on and off, and onDestroy tears
 * down the listener manager, the cache and the processor.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.processor.DroneDataProcessor
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDeviceListenerManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraBaseParamBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraRecordPivInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWaterMarkPositionXYBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWorkModeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ImageStyleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.InfraredCameraTempInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MeteringPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterRectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ROIBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordPacketBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordParametersBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ShutterSpeedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TakePhotoParametersBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalImageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAlarmBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAttrBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoEncoderConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoSourceConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WhiteBalanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFLensFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraGearEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ElectronicAntiShakingEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TemperatureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRuntimeReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceInfoListNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFRF58PairCodeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartRF58PairBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneHotPointNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneLocalPositionNedNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneCommonParamSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneWarningStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.FlightControlStatusInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.bean.OperatorModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.DroneGimbalStateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAngleConstraintBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKCoordinateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalIDEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.TimeControlLogger

import java.util.concurrent.atomic.AtomicBoolean
import com.ixteto.drone.sdk.vmodelx.dronestate.CameraBaseData
import com.ixteto.drone.sdk.vmodelx.dronestate.GimbalData
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum

/**
 * Holds the state writes for one IIxtetoDroneDevice, and every write goes to that device's state
 * data. The gimbal and lens targets are resolved again on each call from the device's current
 * gimbal type, so a value lands in whichever gimbal is selected when it arrives.
 */
class DroneDataManager(private val device: IIxtetoDroneDevice) : IDeviceDataManager {

    companion object {
        /**
         * Tag for ordinary log lines. Parse failures in saveKeyData are logged under the separate
         * MSDK_PROTO_ERROR tag, with this tag embedded in the message.
         */
        const val TAG: String = "DroneDataManager"
    }

    /**
     * Pairing request rebuilt from the latest RF58_PAIR_CODE notification. It is created for the
     * first code and mutated in place afterwards, so the same instance is reported to the remote
     * controller every time.
     */
    private var df58PairBean: DFStartRF58PairBean? = null
    /**
     * Keyed by ixtetoKeyString and holds the last value seen for each state key.
     */
    private var statesCacheMap: HashMap<String, Any> = HashMap()
    /**
     * Lets registerListenData skip repeated calls while listeners are attached.
     * unRegisterListenData clears it unconditionally.
     */
    private val hasRegister: AtomicBoolean = AtomicBoolean(false)
    /**
     * Built once per manager for the same device. saveKeyData hands it the raw bean for a few
     * status keys before their fields are copied into the state model.
     */
    private val droneDataProcessor = DroneDataProcessor(device)
    /**
     * Created by the lazy delegate on first use. onDestroy also touches it, so a manager that
     * never registered still builds one when it is destroyed.
     */
    private val listenerManager: IIxtetoDroneDeviceListenerManager by lazy {
        DroneDataManagerListenerManagerFactory()
    }
    /**
     * Key for the RF58 pairing request. It is created once at construction and reused for every
     * setFrequencyReport call in the RF58_PAIR_CODE branch.
     */
    private val pairKey: IxtetoKey<DFStartRF58PairBean> =
        KeyTools.createKey(RemoteControllerKey.KeyStartRF58Pair)


    /**
     * Attaches listeners through the listener manager on the first call only. Later calls return
     * at once until unRegisterListenData resets the flag, so calling it again does not register
     * the same listeners twice.
     */
    override fun registerListenData(keyManager: IKeyManager) {
        if (hasRegister.get()) {
            return
        }
        hasRegister.set(true)
        listenerManager.listener(keyManager)
    }


    /**
     * Clears the flag before cancelling, so a later registerListenData attaches listeners again.
     * The cancel is forwarded even when nothing was registered.
     */
    override fun unRegisterListenData(keyManager: IKeyManager) {
        hasRegister.set(false)
        listenerManager.cancelListener(keyManager)
    }

    /**
     * Caches the value first when isState is true, then logs it, then routes it by
     * keyInfo.keyName. The cache key is ixtetoKeyString instead, so getKeyState and this dispatch
     * look keys up by different strings. componentId only appears in the debug log. subComponentId
     * acts as the camera id for lens-specific keys and is passed to the data processor. A key name
     * with no branch is still cached and logged but changes no state field.
     */
    override fun <Result> saveKeyData(
        key: IxtetoKey<*>, componentId: Int, subComponentId: Int, data: Result,
        isState: Boolean
    ) {
        // Every branch casts data with as, and a wrong type throws ClassCastException, which the
        // catch below turns into a warning. Assignments a branch made before the failing cast stay
        // applied, and any cache entry written just below is kept.
        try {
            // The map stores the reference itself. Branches that later mutate the incoming bean,
            // such as the jettison and thrower timestamps, therefore also change what getKeyState
            // returns. Casting a null value to Any throws, so a null state value is never cached
            // and the call ends in the catch.
            if (isState) {
                statesCacheMap[key.ixtetoKeyString] = data as Any
            }

            // With LogCfg.DEBUG on, every call is logged with both component ids. Otherwise a
            // shorter line with the device number and name is written only when
            // TimeControlLogger.canLog allows it for this key name.
            if (LogCfg.DEBUG) {
                SDKLog.i(
                    TAG,
                    "saveKeyData [${key.keyInfo.keyName}] [${componentId}][subCompId=${subComponentId}] [${data}]"
                )
            } else {
                if (TimeControlLogger.canLog(key.keyInfo.keyName)) {
                    SDKLog.i(
                        TAG,
                        "[${key.keyInfo.keyName}][${device.getDeviceNumber()}, ${device.getName()}] =[${data}]"
                    )
                }
            }

            // Each branch accepts one concrete type for its key. Scalars are assigned directly.
            // Most bean values are copied field by field into a bean already held in the state
            // model, which keeps that stored instance current and the incoming bean separate. A
            // few branches replace the stored object outright. Branches that call
            // getOrCreateGimbal create a GimbalData for the current gimbal type if none exists
            // yet.
            when (key.keyInfo.keyName) {

                "DRONE_WARNING_NTFY" -> {
                    // The warning list is rebuilt on each notification. toMutableList copies the
                    // incoming list, so the appends below leave the reported value untouched. The
                    // result is the drone's atoms, then any adsbWarningAtomList entries, then any
                    // lteWarningAtomList entries. For example, 2 drone atoms, 1 adsb atom and no
                    // lte list give a list of 3.
                    device.getDeviceStateData().droneWarningData.warningAtomList =
                        (data as List<WarningAtom>).toMutableList()
                    // In this method the extra lists are merged when a drone warning notification
                    // arrives, and a null list is skipped.
                    device.getDeviceStateData().adsbWarningAtomList?.let {
                        device.getDeviceStateData().droneWarningData.warningAtomList.addAll(it)
                    }
                    device.getDeviceStateData().lteWarningAtomList?.let {
                        device.getDeviceStateData().droneWarningData.warningAtomList.addAll(it)
                    }
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "DRONE_WARNING_NTFY:$data")
                    }
                }

                "FCS_APAS_MODE_EN" -> {
                    device.getDeviceStateData().flightoperateData.bFcsApasModeEn = data as Boolean
                }

                "RecordFileEncodeFormat" -> {
                    // Stores the encode format on the current gimbal's operate data.
                    // getOrCreateGimbal first adds a default GimbalData to the map if this gimbal
                    // type has none.
                    getOrCreateGimbal().cameraOperateData.iVideoCompressStandardEnum =
                        data as VideoCompressStandardEnum
                }

                "ApertureMode" -> {
                    getOrCreateGimbal().cameraOperateData.iApertureMode =
                        data as ApertureModeEnum
                }

                "ApertureSize" -> {
                    // The value must arrive boxed as Double; a Float or Int here fails the cast
                    // and ends in the catch.
                    getOrCreateGimbal().cameraOperateData.dApertureSize = data as Double
                }

                "ThermalTemperature" -> {
                    getOrCreateGimbal().cameraOperateData.thermalTempAttrBean.apply {
                        // This bare cast smart-casts data for the rest of the block. Inside apply,
                        // the unqualified names are the stored bean's properties, and the
                        // data-prefixed reads come from the incoming bean. If the cast fails,
                        // nothing has been copied yet.
                        data as ThermalTempAttrBean
                        tempMode = data.tempMode
                        touchX = data.touchX
                        touchY = data.touchY
                        regionX = data.regionX
                        regionY = data.regionY
                        regionW = data.regionW
                        regionH = data.regionH
                        limitTempX = data.limitTempX
                        limitTempY = data.limitTempY
                        limitTempW = data.limitTempW
                        limitTempH = data.limitTempH
                    }
                }

                "ShutterSpeed" -> {
                    // The cast comes before getOrCreateGimbal, so a value of the wrong type fails
                    // before a gimbal entry can be created. Branches that cast inside apply have
                    // already created the entry by then.
                    data as ShutterSpeedBean
                    getOrCreateGimbal().cameraOperateData.shutterSpeedBean.apply {
                        numerator = data.numerator
                        denominator = data.denominator
                    }
                }

                "flightParamsLowBatLowBack" -> {
                    // Each flightParams key updates a single flightoperateData field. Some of
                    // these fields are also filled by the bundled FCS_GET_COMMON_PARAMS_MSG, and
                    // whichever report arrives last decides.
                    device.getDeviceStateData().flightoperateData.bLowBatLowBack =
                        data as Boolean
                }

                "FCS_GET_COMMON_PARAMS_MSG" -> {
                    // This parameter bundle overwrites fields that single keys also set, such as
                    // flightParamsMaxHeight, flightParamsBackHeight, FCS_RC_LOST_ACTION_MSG and
                    // FCS_GEAR_LEVEL_MSG. The last report of either kind decides the stored value.
                    data as DroneCommonParamSetBean
                    device.getDeviceStateData().flightControlData.apply {
                        droneGear = data.gearLevel
                        supportRTK = data.supportRTK
                    }
                    device.getDeviceStateData().flightoperateData.apply {
                        // The Boolean beginMode is mapped onto the enum: true becomes NEW_HAND and
                        // false becomes PROFESSIONAL. flightParamsBeginMode writes the same field
                        // from an enum directly.
                        iBeginMode = if (data.beginMode) {
                            OperatorModeEnum.NEW_HAND
                        } else {
                            OperatorModeEnum.PROFESSIONAL
                        }
                        iRCLostAction = data.lostAction
                        iBatSeriousLowWarningValue = data.batSeriousWarningValue
                        iBatteryLowWarningValue = data.batLowWarningValue
                        // maxRange is stored in fMaxRadius, the field that flightParamsMaxRadius
                        // also writes.
                        fMaxHeight = data.maxHeight
                        fMaxRadius = data.maxRange
                        fBackHeight = data.backHeight
                    }
                }

                "MMCStatusInfo" -> {
                    // Four keys carry a CardStatusBean, and each has its own destination.
                    // MMCStatusInfo fills the device-level emmcData and SDCardStatus fills
                    // sdcardData. StorageStatus and MMCStatus fill sdCardStatusBean and
                    // cardStatusBean on the current gimbal's operate data.
                    device.getDeviceStateData().emmcData.apply {
                        data as CardStatusBean
                        mMCStorageStatus = data.storageStatus
                        mMCTotalSpace = data.totalSpace
                        mMCFreeSpace = data.freeSpace
                        mMCRemainRecordTime = data.remainRecordTime
                        mMCRemainCaptureNum = data.remainCaptureNum
                    }
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "[MMCStatusInfo]=${data}")
                    }
                }

                "TakePhotoParameters" -> {
                    data as TakePhotoParametersBean
                    // Copies every photo parameter into the stored bean so it keeps its identity.
                    // The per-key values iTakePhotoAebCount and iTakePhotoBustCount live in
                    // separate fields and are not changed here.
                    getOrCreateGimbal().cameraOperateData.takePhotoParametersBean.apply {
                        picType = data.picType
                        resolution = data.resolution
                        delaySeconds = data.delaySeconds
                        gimbalRollingStep = data.gimbalRollingStep
                        gimbalRollingDirection = data.gimbalRollingDirection
                        enableHDR = data.enableHDR
                        burstCount = data.burstCount
                        interval = data.interval
                        duration = data.duration
                        composeVideo = data.composeVideo
                        resolutionInfo = data.resolutionInfo
                        aebCount = data.aebCount
                    }
                }

                "VisionReportEmergency" -> {
                    // The list is stored as reported and stamped with SystemClock.elapsedRealtime.
                    // That clock counts from boot and does not follow wall-clock changes, so age
                    // checks against this stamp must use the same clock. The jettison and thrower
                    // branches use System.currentTimeMillis instead.
                    device.getDeviceStateData().visionObsacleData.visionRadarInfos =
                        data as List<VisionRadarInfoBean>
                    device.getDeviceStateData().visionObsacleData.versionTimeStamp =
                        SystemClock.elapsedRealtime()
                }

                "CAMERA_IR_TEMP_ATTR_TYPE_MSG" -> {
                    // Temperature mode as a separate enum field. The tempMode inside
                    // thermalTempAttrBean is filled by ThermalTemperature and is not touched here.
                    getOrCreateGimbal().cameraOperateData.iCameraIrTempAttrType =
                        data as TemperatureModeEnum
                }

                "flightParamsBatteryLowWarning" -> {
                    // A single battery threshold update. FCS_GET_COMMON_PARAMS_MSG fills the same
                    // field from batLowWarningValue.
                    device.getDeviceStateData().flightoperateData.iBatteryLowWarningValue =
                        data as Int
                }

                "StorageStatus" -> {
                    data as CardStatusBean
                    getOrCreateGimbal().cameraOperateData.sdCardStatusBean.apply {
                        storageStatus = data.storageStatus
                        totalSpace = data.totalSpace
                        freeSpace = data.freeSpace
                        remainRecordTime = data.remainRecordTime
                        remainCaptureNum = data.remainCaptureNum
                    }
                }

                "FCS_SWITCH_GPS_MODE" -> {
                    // The GPS mode is stored as DroneGpsEnum. FCS_EN_GPS_MODE writes a separate
                    // Boolean, bFcsEnGpsMode.
                    device.getDeviceStateData().flightoperateData.iFcsSwitchGpsMode =
                        data as DroneGpsEnum
                }

                "CAMERA_DEHAZE_ENABLE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraDehazeEnable = data as Boolean
                }

                "workStatusInfo" -> {
                    data as FlightControlStatusInfo
                    // The processor receives the raw bean first, and the fields below then mirror
                    // the work status into flightControlData one by one. supportRTK is also
                    // written by FCS_GET_COMMON_PARAMS_MSG, so the later of the two reports
                    // decides it.
                    droneDataProcessor.setData(key.keyInfo.keyName, data, subComponentId)
                    device.getDeviceStateData().flightControlData.droneType = data.droneType
                    device.getDeviceStateData().flightControlData.supportRTK = data.supportRTK
                    device.getDeviceStateData().flightControlData.isHomeInvalid =
                        data.isHomeInvalid
                    device.getDeviceStateData().flightControlData.homeLatitude =
                        data.homeLatitude
                    device.getDeviceStateData().flightControlData.homeLongitude =
                        data.homeLongitude
                    device.getDeviceStateData().flightControlData.obstacleAvoidanceEnabled =
                        data.obstacleAvoidanceEnabled
                    device.getDeviceStateData().flightControlData.radarChartDispalyed =
                        data.radarChartDispalyed
                    device.getDeviceStateData().flightControlData.visionledStatus =
                        data.visionledStatus
                    device.getDeviceStateData().flightControlData.visionEnableSecureLanding =
                        data.visionEnableSecureLanding
                    device.getDeviceStateData().flightControlData.visionEnablePreciseLanding =
                        data.visionEnablePreciseLanding
                    device.getDeviceStateData().flightControlData.compassCalibrationStatus =
                        data.compassCalibrationStatus
                    device.getDeviceStateData().flightControlData.imuCalibrationStatus =
                        data.imuCalibrationStatus
                    device.getDeviceStateData().flightControlData.numberOfDischarge =
                        data.numberOfDischarge
                    device.getDeviceStateData().flightControlData.batteryNotInPlaceFlag =
                        data.batteryNotInPlaceFlag
                    device.getDeviceStateData().flightControlData.environmentInfo =
                        data.environmentInfo
                    device.getDeviceStateData().flightControlData.preflightCheckResult =
                        data.preflightCheckResult
                    device.getDeviceStateData().flightControlData.preflightCheckResultGcs =
                        data.preflightCheckResultGcs
                    device.getDeviceStateData().flightControlData.armLampStatus =
                        data.armLampStatus
                    device.getDeviceStateData().flightControlData.hnrEnable = data.hnrEnable
                }

                "CAMERA_RECORD_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraRecordEnable = data as Boolean
                }

                "GimbalHeatBeat" -> {
                    // Replaces the whole gimbal state bean with the reported instance instead of
                    // copying its fields, so the state and the cache share one object.
                    getOrCreateGimbal().gimbalStateBean = data as DroneGimbalStateBean
                }

                "CAMERA_WHITE_BALANCE_COLOR_TEMP_MSG" -> {
                    // Colour temperature as an Int. WhiteBalance writes colorTemperature inside
                    // whiteBalanceBean, and the two fields are updated independently.
                    getOrCreateGimbal().cameraOperateData.iCameraWhiteBalanceColorTemp =
                        data as Int
                }

                "RecordParameters" -> {
                    // The record settings are copied into the stored bean, keeping its identity.
                    // The PIV interval also has its own fields in iCameraRecordPivInfoBean and
                    // iCameraPivInterval.
                    data as RecordParametersBean
                    getOrCreateGimbal().cameraOperateData.recordParametersBean.apply {
                        fileFormat = data.fileFormat
                        enableAudio = data.enableAudio
                        enableSubtitle = data.enableSubtitle
                        enablePiv = data.enablePiv
                        interval = data.interval
                        resolutionInfo = data.resolutionInfo
                        maxRecordTime = data.maxRecordTime
                    }
                }

                "VideoEncoderConfig" -> {
                    // Copies the encoder settings for the stream named by streamId into one shared
                    // bean. A report for another stream overwrites the same fields.
                    data as VideoEncoderConfigBean
                    getOrCreateGimbal().cameraOperateData.videoEncoderConfigBean.apply {
                        streamId = data.streamId
                        encoding = data.encoding
                        resolution = data.resolution
                        quality = data.quality
                        govLength = data.govLength
                        profile = data.profile
                        bitrateType = data.bitrateType
                        bitrate = data.bitrate
                        slow = data.slow
                    }
                }

                "ISOMode" -> {
                    getOrCreateGimbal().cameraOperateData.iISOModeEnum = data as ISOModeEnum
                }

                "SDCardStatus" -> {
                    // This target is on the device state itself and does not depend on the gimbal
                    // type, unlike StorageStatus.
                    device.getDeviceStateData().sdcardData.apply {
                        data as CardStatusBean
                        sdStorageStatus = data.storageStatus
                        sdTotalSpace = data.totalSpace
                        sdFreeSpace = data.freeSpace
                        sdRemainRecordTime = data.remainRecordTime
                        sdRemainCaptureNum = data.remainCaptureNum
                    }
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "[SDCardStatus]=${data}")
                    }
                }

                "JETTISION_GEAR_STATUS_NTFY" -> {
                    (data as JettisionGearStatusBean).timestamp = System.currentTimeMillis()
                    // The incoming bean has just been stamped with wall-clock time. The state
                    // cache holds the same reference, so the cached value carries that stamp too.
                    device.getDeviceStateData().accessoriesData.jettisionGearStatus =
                        data as JettisionGearStatusBean
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "JETTISION_GEAR_STATUS_NTFY:${data}")
                    }
                }

                "GimbalYawAdjustAngle" -> {
                    // Adjust angles for yaw, pitch and roll arrive as Int, each under its own key.
                    getOrCreateGimbal().iYawAdjustAngle = data as Int
                }

                "flightParamsBackHeight" -> {
                    device.getDeviceStateData().flightoperateData.fBackHeight = data as Float
                }

                "CAMERA_RECORD_NUMBER" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraRecordNumber = data as Int
                }

                "CAMERA_WATER_MARK_SET_MSG" -> {
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "[CAMERA_WATER_MARK_SET_MSG]=$subComponentId")
                    }
                    // The watermark position goes to the lens whose id equals subComponentId. If
                    // no lens of the current gimbal has that id, getCameraData returns null and
                    // the value is dropped without a warning.
                    getCameraData(subComponentId)?.cameraWaterMarkPositionXYBean =
                        data as CameraWaterMarkPositionXYBean
                }

                "CAMERA_IR_TEMP_ATTR_TOUCH_MSG" -> {
                    // The touch point is copied into the stored point bean; only a
                    // ParameterPointBean is accepted.
                    getOrCreateGimbal().cameraOperateData.cameraIrTempAttrTouch.apply {
                        data as ParameterPointBean
                        x = data.x
                        y = data.y
                    }
                }

                "MeteringPoint" -> {
                    data as MeteringPointBean
                    // MeteringPoint and CameraFocusSpotArea write the same meteringPointBean, so
                    // the later of the two sets its contents.
                    getOrCreateGimbal().cameraOperateData.meteringPointBean.apply {
                        x = data.x
                        y = data.y
                    }
                }

                "FCS_BACK_VERTICAL_SPEED" -> {
                    // Return speeds are kept as Float. The vertical and horizontal values come
                    // from separate keys.
                    device.getDeviceStateData().flightoperateData.backVSpeed = data as Float
                }

                "RecordPiv" -> {
                    data as CameraRecordPivInfoBean
                    // Only enable and interval are copied, into the nested PIV info bean.
                    getOrCreateGimbal().cameraOperateData.apply {
                        iCameraRecordPivInfoBean.apply {
                            enable = data.enable
                            interval = data.interval
                        }
                    }
                }

                "CAMERA_TRANSFER_PAYLOAD_TYPE" -> {
                    // Uses the same enum type as RecordFileEncodeFormat but stores into a
                    // different field.
                    getOrCreateGimbal().cameraOperateData.iCameraTransferPayLoadType =
                        data as VideoCompressStandardEnum
                }

                "TakePhotoAebCount" -> {
                    getOrCreateGimbal().cameraOperateData.iTakePhotoAebCount = data as Int
                }

                "RF58_PAIR_CODE" -> {
                    // The device starts as admin. It stays admin when no mesh list is held or the
                    // local remote's serial number is not in the list.
                    var isAdmin = true
                    data as DFRF58PairCodeBean
                    // The serial number comes from the first remote controller device. The request
                    // is later sent through DeviceManager.get().getLocalRemoteDevice().
                    val remoterSn = DeviceManager.getFirstRemoterDevice().snImmediately
                    // The last mesh entry of the local remote controller decides: priority 0 means admin
                    device.getDeviceStateData().dragonFishData.meshDeviceInfoList?.let {
                        for (info in it.deviceInfoList) {
                            if (info.deviceID == remoterSn) {
                                isAdmin = info.priority == 0
                            }
                        }
                    }
                    // These are two encodings of the same decision: an admin gets authority 0 and
                    // isAdmin 1, anyone else gets authority 1 and isAdmin 0.
                    val authority = if (isAdmin) 0 else 1
                    val admin = if (isAdmin) 1 else 0
                    // Reusing the bean keeps one instance across pair codes; only the code and the
                    // two role fields change.
                    if (df58PairBean == null) {
                        df58PairBean = DFStartRF58PairBean(data, authority, admin)
                    } else {
                        df58PairBean?.pairCode = data
                        df58PairBean?.authority = authority
                        df58PairBean?.isAdmin = admin
                    }
                    SDKLog.i(TAG, "RF58_PAIR_CODE =$df58PairBean")
                    // Reports the request on the local remote device's key manager. The if/else
                    // above sets df58PairBean on every path, so the !! operand is non-null here.
                    DeviceManager.get().getLocalRemoteDevice().keyManager
                        .setFrequencyReport(pairKey, df58PairBean!!)
                }

                "getDroneDevicesInfoMsg" -> {
                    // Stored on flightoperateData. This list is separate from the droneInfoData
                    // list that DRONE_VERSION_NTFY fills.
                    device.getDeviceStateData().flightoperateData.droneVersions =
                        data as List<DroneVersionItemBean>
                }

                "CAMERA_WORK_MODE_NEW_MSG" -> {
                    // Work mode has three related keys: this one, CAMERA_WORK_MODE_VIDEO_MSG and
                    // CAMERA_WORK_MODE_TAKE_PHOTO_MSG. Each writes its own field. CameraMode fills
                    // a combined bean.
                    getOrCreateGimbal().cameraOperateData.iCameraWorkMode =
                        data as CameraWorkModeEnum
                }

                "WhiteBalance" -> {
                    // Mode and colour temperature are copied into the stored bean. The standalone
                    // fields from the CAMERA_WHITE_BALANCE_* keys are not changed.
                    getOrCreateGimbal().cameraOperateData.whiteBalanceBean.apply {
                        data as WhiteBalanceBean
                        mode = data.mode
                        colorTemperature = data.colorTemperature
                    }
                }

                "aircraftUomActivation" -> {
                    // The activation and UOM registration flags are separate Booleans, each set
                    // only by its own key.
                    device.getDeviceStateData().flightoperateData.bAircraftUomRegistered =
                        data as Boolean
                }

                "DisplayMode" -> {
                    getOrCreateGimbal().cameraOperateData.iDisplayMode = data as Int
                }

                "CAMERA_IMAGE_STYLE_SATURATION_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraImageStyleSaturation =
                        data as Int
                }

                "flightParamsBatSeriousLowWarning" -> {
                    device.getDeviceStateData().flightoperateData.iBatSeriousLowWarningValue =
                        data as Int
                }

                "ImageIso" -> {
                    getOrCreateGimbal().cameraOperateData.iImageIso = data as Int
                }

                "CameraStatus" -> {
                    data as CameraStatusBean
                    droneDataProcessor.setData(key.keyInfo.keyName, data, subComponentId)
                    // Per-lens optics come from the top-level fields for the lens whose id equals
                    // subComponentId. photoIntervalMin is set only here and not in the loop below.
                    getCameraData(subComponentId)?.apply {
                        fovH = data.fovH
                        fovV = data.fovV
                        pixelSize = data.pixelSize
                        focalLength = data.focalLength
                        photoIntervalMin = data.photoIntervalMin
                    }
                    // Reports from any source other than the FPV camera copy the gimbal-wide
                    // status and camera list. Each listed camera's optics then go to the lens
                    // matching its cameraId. FPV reports update only the per-lens fields above.
                    if (subComponentId != GimbalIDEnum.FPV.value) {
                        val cameraData = getOrCreateGimbal().cameraData
                        cameraData.systemStatus = data.systemStatus
                        cameraData.currentMode = data.currentMode
                        cameraData.pattern = data.pattern
                        cameraData.recordMode = data.recordMode
                        cameraData.photoTakingMode = data.photoTakingMode
                        cameraData.storageType = data.storageType
                        // The list is assigned by reference and then iterated. An entry whose
                        // cameraId matches no lens of the current gimbal is skipped by the safe
                        // call.
                        cameraData.cameraInfoList = data.cameraInfoList
                        for (bean in cameraData.cameraInfoList) {
                            getCameraData(bean.cameraId)?.apply {
                                fovH = bean.fovH
                                fovV = bean.fovV
                                pixelSize = bean.pixelSize
                                focalLength = bean.focalLength
                            }
                        }
                    }
                }

                "FCS_GEAR_LEVEL_MSG" -> {
                    // Gear level alone. The common-parameter bundle writes the same droneGear
                    // field from gearLevel.
                    device.getDeviceStateData().flightControlData.droneGear = data as GearLevelEnum
                }

                "CameraTurnOffArmLight" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraTurnOffArmLight = data as Boolean
                }

                "GimbalPitchAngleRange" -> {
                    // The parentheses only group the cast. GimbalPitchAdjustAngle writes the
                    // separate Int field iPitchAngleRange.
                    getOrCreateGimbal().bPitchAngelRangeSwitch = (data as Boolean)
                }

                "AFMeterMode" -> {
                    // The focus-related keys AFMeterMode and FocusInfoMode write separate enum
                    // fields, one each.
                    getOrCreateGimbal().cameraOperateData.iAFMeterMode =
                        data as AFLensFocusModeEnum
                }

                "RecordFileFormat" -> {
                    getOrCreateGimbal().cameraOperateData.iVideoFormatEnum =
                        data as VideoFormatEnum
                }

                "ProfessionalParamInfo" -> {
                    data as ProfessionalParamInfoBean
                    // The processor sees the bean before the lens lookup. It still receives the
                    // bean even when no lens matches further down.
                    droneDataProcessor.setData(key.keyInfo.keyName, data, subComponentId)
                    if (LogCfg.DEBUG) {
                        SDKLog.i(
                            TAG,
                            "[ProfessionalParamInfo] subComponentId=$subComponentId, data.CameraId=${data.cameraID}"
                        )
                    }
                    // Night vision is routed by the camera id inside the bean, and every other
                    // lens by subComponentId. If data.cameraID equals the NightVision lens id, the
                    // night camera's data is used even when subComponentId names another lens.
                    // When the gimbal has no NightVision lens, getCameraId returns null, which
                    // never equals a non-null camera id, so routing uses subComponentId.
                    val professionalCameraData =
                        if (data.cameraID == getCameraId(LensTypeEnum.NightVision)) {
                            getOrCreateGimbal().cameraData.nightCameraData.professionalCameraData
                        } else {
                            getCameraData(subComponentId)?.professionalCameraData
                        }
                    if (professionalCameraData != null) {
                        professionalCameraData.apply {
                            cameraID = data.cameraID
                            isoMode = data.isoMode
                            apertureMode = data.apertureMode
                            shutterMode = data.shutterMode
                            isoValue = data.isoValue
                            apertureValue = data.apertureValue
                            // A missing shutter speed becomes 0/1, so a later numerator divided by
                            // denominator gives 0 instead of a division by zero.
                            shutterSpeedNumerator = data.shutterSpeed?.numerator ?: 0
                            shutterSpeedDenominator = data.shutterSpeed?.denominator ?: 1
                            exposureValue = data.exposureValue
                            whiteMode = data.whiteMode
                            colorTemperature = data.colorTemperature
                            zoomValue = data.zoomValue
                        }
                        // Debug-only readback of each lens's zoom value on the current gimbal. The
                        // thermal line reads the nested thermalCameraData that
                        // InfraredCameraTempInfo fills.
                        if (LogCfg.DEBUG) {
                            val cameraData =
                                device.getDeviceStateData().getCameraData(device.getGimbalDeviceType())
                            SDKLog.i(
                                TAG,
                                "[ProfessionalParamInfo] night zoom- =${cameraData?.nightCameraData?.professionalCameraData?.zoomValue}"
                            )
                            SDKLog.i(
                                TAG,
                                "[ProfessionalParamInfo] zoom- =${cameraData?.zoomCameraData?.professionalCameraData?.zoomValue}"
                            )
                            SDKLog.i(
                                TAG,
                                "[ProfessionalParamInfo] wideAngle zoom- =${cameraData?.wideAngleCameraData?.professionalCameraData?.zoomValue}"
                            )
                            SDKLog.i(
                                TAG,
                                "[ProfessionalParamInfo] teleZoom zoom- =${cameraData?.teleZoomCameraData?.professionalCameraData?.zoomValue}"
                            )
                            SDKLog.i(
                                TAG,
                                "[ProfessionalParamInfo] thermal zoom- =${cameraData?.thermalCameraData?.thermalCameraData?.zoomValue}"
                            )
                        }
                    } else {
                        // No lens matched, so nothing is stored here, although the processor above
                        // already received the bean.
                        SDKLog.w(
                            TAG,
                            "[ProfessionalParamInfo] subComponentId=$subComponentId data=$data, professionalData not found!"
                        )
                    }
                }

                "flightParamsRollSensitivity" -> {
                    // The flightParams sensitivity keys for roll, pitch, thrust, brake and yaw
                    // each set one Float field on flightoperateData.
                    device.getDeviceStateData().flightoperateData.fRollSensitivity = data as Float
                }

                "CameraMFAssistFocusEnable" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraMFAssistFocusEnable =
                        data as Boolean
                }

                "CAMERA_VISUAL_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraVisualEnable = data as Boolean
                }

                "CAMERA_IR_IMAGE_MODE_CONTRAST_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraIrImageModeContrast =
                        data as Int
                }

                "DroneWarning_MFNtfy" -> {
                    // Replaces the medium-frequency warning state object. The atom list built from
                    // DRONE_WARNING_NTFY is kept in a different field.
                    device.getDeviceStateData().droneWarningData.warningState =
                        data as DroneWarningStateNtfyBean
                }

                "CAMERA_SAVE_MAP_TASK_NAME" -> {
                    getOrCreateGimbal().cameraOperateData.strCameraSaveMapTaskName =
                        data as String
                }

                "CameraMFObjectDistance" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraMFObjectDistance = data as Int
                }

                "VisionHorizontalObstacleAvoidance" -> {
                    // Horizontal avoidance arrives as an ObstacleAvoidActionEnum. The top and
                    // bottom avoidance keys carry Booleans.
                    device.getDeviceStateData().visionObsacleData.horizontalObstacleAvoidance =
                        data as ObstacleAvoidActionEnum
                }

                "CAMERA_ULTRA_PIXEL_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraUltraPixelEnable =
                        data as Boolean
                }

                "DRONE_VERSION_NTFY" -> {
                    // Stores the list reference itself, then takes the serial number, software
                    // version and model string from SYSTEM_PACK entries. With several SYSTEM_PACK
                    // entries the last one wins. With none, the previous sn, version and type
                    // string are kept.
                    device.getDeviceStateData().droneInfoData.droneVersionItemBeans =
                        data as MutableList<DroneVersionItemBean>
                    data.forEach {
                        if (it.componentID == DroneComponentIdEnum.SYSTEM_PACK) {
                            device.getDeviceStateData().droneInfoData.sn = it.componentSN
                            device.getDeviceStateData().droneInfoData.version =
                                it.softwareVersion
                            device.getDeviceStateData().droneInfoData.droneTypeStr =
                                it.strComponentModel
                        }
                        if (LogCfg.DEBUG) {
                            SDKLog.i(TAG, "DRONE_VERSION_NTFY:$it")
                        }
                    }
                }

                "flightParamsAscentSpeed" -> {
                    // Ascent and descent speeds are separate Float keys; both are stored
                    // unconverted.
                    device.getDeviceStateData().flightoperateData.fMaxAscentSpeed = data as Float
                }

                "CAMERA_VISUAL_TRANSFER" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraVisualTransfer = data as Int
                }

                "DF_DRONE_LOCAL_POSITION_NTFY" -> {
                    // The DragonFish position, hot point and mesh list objects are each replaced
                    // whole by their notification.
                    device.getDeviceStateData().dragonFishData.droneLocalPositionNedNtfyBean =
                        data as DroneLocalPositionNedNtfyBean
                }

                "CAMERA_TYPE_ENCRYPT_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraTypeEncryptEnable =
                        data as Boolean
                }

                "CAMERA_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraEnable = data as Boolean
                }

                "CAMERA_IR_TEMP_ALARM_COLDTHRED_MSG" -> {
                    // Cold and hot alarm thresholds arrive as Int under separate keys.
                    // thermalTempAlarmBean holds its own coldThred and hotThred, which
                    // ThermalTemperatureAlarm fills.
                    getOrCreateGimbal().cameraOperateData.iCameraIrTempAlarmColdthred =
                        data as Int
                }

                "ThermalTemperatureAlarm" -> {
                    // Enable and both thresholds are copied into the stored bean. The standalone
                    // CAMERA_IR_TEMP_ALARM_ENABLE_MSG flag is a different field.
                    getOrCreateGimbal().cameraOperateData.thermalTempAlarmBean.apply {
                        data as ThermalTempAlarmBean
                        enable = data.enable
                        hotThred = data.hotThred
                        coldThred = data.coldThred
                    }
                }

                "CameraGear" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraGear = data as CameraGearEnum
                }

                "CameraMode" -> {
                    // iCameraMode is updated in place from the three reported modes.
                    // CAMERA_WORK_MODE_NEW_MSG writes iCameraWorkMode separately.
                    getOrCreateGimbal().cameraOperateData.iCameraMode.apply {
                        data as CameraWorkModeInfoBean
                        workMode = data.workMode
                        photoMode = data.photoMode
                        videoMode = data.videoMode
                    }
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "[CameraMode][data=${data}]")
                    }
                }

                "VideoResolutionNtfy" -> {
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "[VideoResolutionNtfy] cameraId(subComponentId) =$subComponentId")
                    }
                    // Video resolution per lens, selected by subComponentId. RecordResolution
                    // writes the gimbal-wide videoResolutionBean instead.
                    getCameraData(subComponentId)?.videoResolutionEnum =
                        data as VideoResolutionEnum
                }

                "PatternMode" -> {
                    getOrCreateGimbal().cameraOperateData.iPatternModeEnum =
                        data as PatternModeEnum
                }

                "HDR" -> {
                    getOrCreateGimbal().cameraOperateData.bHDR = data as Boolean
                }

                "ROI" -> {
                    data as ROIBean
                    // enable is set first, then the region list is cleared and refilled in place,
                    // so the stored list object stays the same. If the stored bean's roiRegionList
                    // is null, both safe calls are skipped and their argument is not evaluated.
                    getOrCreateGimbal().cameraOperateData.roiBean.apply {
                        enable = data.enable
                        roiRegionList?.clear()
                        roiRegionList?.addAll(data.roiRegionList!!)
                    }
                }

                "coordinated_turn_msg" -> {
                    device.getDeviceStateData().flightoperateData.bCoordinatedTurn =
                        data as Boolean
                }

                "CAMERA_WATERMARK_SN_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraWaterMarkSnEnable =
                        data as Boolean
                }

                "GimbalPitchSpeed" -> {
                    // Pitch speed is stored as Int on the gimbal itself, not in its camera operate
                    // data.
                    getOrCreateGimbal().iPitchSpeed = data as Int
                }

                "CAMERA_IR_TEMP_ALARM_ENABLE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraIrTempAlarmEnable =
                        data as Boolean
                }

                "Defog" -> {
                    getOrCreateGimbal().cameraOperateData.deFogBean.apply {
                        data as DefogBean
                        enable = data.enable
                        strength = data.strength
                    }
                }

                "ShutterMode" -> {
                    getOrCreateGimbal().cameraOperateData.iShutterModeEnum =
                        data as ShutterModeEnum
                }

                "DRONE_KEY_INFO_LF_NTFY" -> {
                    // Replaces the whole key-info object with the reported instance.
                    device.getDeviceStateData().droneKeyInfoData =
                        data as DroneKeyInfoLFNtfyBean
                }

                "GetBaseParamMsg" -> {
                    data as CameraBaseParamBean
                    // Copies every base parameter into the stored bean. Several of these, such as
                    // storage type, HDR, anti-flicker and AE lock, are also reported by their own
                    // keys into separate fields, so the two sets can disagree until both are
                    // refreshed.
                    getOrCreateGimbal().cameraOperateData.cameraBaseParamBean.apply {
                        storageType = data.storageType
                        sdStatus = data.sdStatus
                        mmcStatus = data.mmcStatus
                        waterMark = data.waterMark
                        hdrStatus = data.hdrStatus
                        picType = data.picType
                        resolution = data.resolution
                        burstCount = data.burstCount
                        interval = data.interval
                        aebCount = data.aebCount
                        pivStatus = data.pivStatus
                        fileFormat = data.fileFormat
                        enableSubtitle = data.enableSubtitle
                        resolutionInfo = data.resolutionInfo
                        encoding = data.encoding
                        imageStyleInfo = data.imageStyleInfo
                        aeLock = data.aeLock
                        dehazeInfo = data.dehazeInfo
                        videoStandard = data.videoStandard
                        antiFlicker = data.antiFlicker
                        focusInfo = data.focusInfo
                        color = data.color
                        irImageModeInfo = data.irImageModeInfo
                        irEnhanceInfo = data.irEnhanceInfo
                        irNr = data.irNr
                        gain = data.gain
                        irIsoThermInfo = data.irIsoThermInfo
                        irTempEmit = data.irTempEmit
                    }
                }

                "droneSystemStatusHFNtfy" -> {
                    data as DroneSystemStateHFNtfyBean
                    // The old aiEnableFunc is compared and logged under AIStatusTag before the
                    // assignment further down. If that assignment moved above this check, no
                    // change would ever be logged.
                    droneDataProcessor.setData(key.keyInfo.keyName, data, subComponentId)
                    if (device.getDeviceStateData().flightControlData.aiEnableFunc != data.aiEnableFunc) {
                        SDKLog.i(
                            "AIStatusTag",
                            "aiEnableFunc上报改变：DeviceId:${device.getDeviceNumber()}, ${device.getDeviceStateData().flightControlData.aiEnableFunc} --> ${data.aiEnableFunc}"
                        )
                    }
                    device.getDeviceStateData().flightControlData.droneLatitude =
                        data.droneLatitude
                    device.getDeviceStateData().flightControlData.droneLongitude =
                        data.droneLongitude
                    device.getDeviceStateData().flightControlData.altitude = data.altitude
                    device.getDeviceStateData().flightControlData.altitudeMSL = data.altitudeMSL
                    device.getDeviceStateData().flightControlData.hae = data.hae
                    device.getDeviceStateData().flightControlData.velocityX = data.velocityX
                    device.getDeviceStateData().flightControlData.velocityY = data.velocityY
                    device.getDeviceStateData().flightControlData.velocityZ = data.velocityZ
                    // Attitudes default to 0f when the drone or gimbal attitude object is missing.
                    // A report without attitude therefore resets those angles to zero instead of
                    // keeping the last values.
                    device.getDeviceStateData().flightControlData.droneAttitudePitch =
                        data.droneAttitude?.pitchDegree ?: 0f
                    device.getDeviceStateData().flightControlData.droneAttitudeRoll =
                        data.droneAttitude?.rollDegree ?: 0f
                    device.getDeviceStateData().flightControlData.droneAttitudeYaw =
                        data.droneAttitude?.yawDegree ?: 0f

                    device.getDeviceStateData().flightControlData.gimbalAttitudePitch =
                        data.gimbalAttitude?.pitchDegree ?: 0f
                    device.getDeviceStateData().flightControlData.gimbalAttitudeRoll =
                        data.gimbalAttitude?.rollDegree ?: 0f
                    device.getDeviceStateData().flightControlData.gimbalAttitudeYaw =
                        data.gimbalAttitude?.yawDegree ?: 0f
                    device.getDeviceStateData().flightControlData.distance = data.distance
                    device.getDeviceStateData().flightControlData.ultrasoundAltitude =
                        data.ultrasoundAltitude
                    device.getDeviceStateData().flightControlData.laserDistance =
                        data.laserDistance
                    device.getDeviceStateData().flightControlData.laserDistanceIsValid =
                        data.laserDistanceIsValid
                    device.getDeviceStateData().flightControlData.radarHight = data.radarHight
                    device.getDeviceStateData().flightControlData.flightMode = data.flightMode
                    device.getDeviceStateData().flightControlData.mainMode = data.mainMode
                    device.getDeviceStateData().flightControlData.droneWorkMode =
                        data.droneWorkMode
                    device.getDeviceStateData().flightControlData.droneWorkStatus =
                        data.droneWorkStatus
                    device.getDeviceStateData().flightControlData.trackWorkStatus =
                        data.trackWorkStatus
                    device.getDeviceStateData().flightControlData.isGpsOpen = data.isGpsOpen
                    // Written only after the change check above has read the previous value.
                    device.getDeviceStateData().flightControlData.aiEnableFunc =
                        data.aiEnableFunc
                    device.getDeviceStateData().flightControlData.vXYZ = data.vXYZ
                    device.getDeviceStateData().flightControlData.airSpeed = data.airSpeed

                    if (LogCfg.DEBUG) {
                        // Debug-only trace of the gimbal attitude just stored and the reported
                        // position.
                        device.getDeviceStateData().flightControlData.apply {
                            SDKLog.i("publishRCInfo", "gimbalAttitudePitch=$gimbalAttitudePitch")
                            SDKLog.i("publishRCInfo", "gimbalAttitudeRoll=$gimbalAttitudeRoll")
                            SDKLog.i("publishRCInfo", "gimbalAttitudeYaw=$gimbalAttitudeYaw")
                        }
                        SDKLog.i(
                            "publishRCInfo",
                            "${device.getDeviceNumber()} ${data.droneLatitude}, ${data.droneLongitude}"
                        )
                    }
                }

                "CAMERA_IR_TEMP_ALARM_HOTTHRED_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraIrTempAlarmHotthred =
                        data as Int
                }

                "ENABLE_LANDING_PROTECTION" -> {
                    // Landing protection is kept on missionManagerData, not on flightoperateData.
                    device.getDeviceStateData().missionManagerData.bLandingProtection =
                        data as Boolean
                }

                "ThermalGain" -> {
                    getOrCreateGimbal().cameraOperateData.iThermalGainEnum =
                        data as ThermalGainEnum
                }

                "ThermalMode" -> {
                    // Mode, contrast and luminance are copied into the stored bean. The
                    // CAMERA_IR_IMAGE_MODE_* keys fill separate standalone fields.
                    getOrCreateGimbal().cameraOperateData.thermalImageBean.apply {
                        data as ThermalImageBean
                        imageMode = data.imageMode
                        contrast = data.contrast
                        lum = data.lum
                    }
                }

                "GimbalPitchAdjustAngle" -> {
                    // Stored in the Int field iPitchAngleRange. GimbalPitchAngleRange sets the
                    // Boolean bPitchAngelRangeSwitch instead.
                    getOrCreateGimbal().iPitchAngleRange = data as Int
                }

                "flightParamsAttiMode" -> {
                    device.getDeviceStateData().flightoperateData.bAttiMode = data as Boolean
                }

                "CAMERA_IMAGE_STYLE_HUE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraImageStyleHue = data as Int
                }

                "CAMERA_WHITE_BALANCE_TYPE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraWhiteBalanceType =
                        data as WhiteBalanceEnum
                }

                "GIMBAL_LASER_RANGING_SWITCH" -> {
                    // droneSystemStatusLFNtfy writes this same field from an integer flag, so the
                    // most recent report of either key wins.
                    getOrCreateGimbal().bLaserRangingSwitch = (data as Boolean)
                }

                "ImageExposure" -> {
                    getOrCreateGimbal().cameraOperateData.dImageExposure = data as Double
                }

                "droneSystemStatusLFNtfy" -> {
                    data as DroneSystemStateLFNtfyBean
                    // Low-frequency status: the fused battery and positioning values go to
                    // flightControlData, and a few values go to the gimbal, DragonFish and vision
                    // data.
                    droneDataProcessor.setData(key.keyInfo.keyName, data, subComponentId)
                    device.getDeviceStateData().flightControlData.remainingFlightTime =
                        data.fuseRemainingFlightTime
                    device.getDeviceStateData().flightControlData.batteryRemainingPower =
                        data.fuseBatteryRemainingPower
                    device.getDeviceStateData().flightControlData.batteryPercentage =
                        data.fuseBatteryPercentage
                    device.getDeviceStateData().flightControlData.batteryTemperature =
                        data.fuseBatteryTemperature
                    device.getDeviceStateData().flightControlData.batteryVoltage =
                        data.fuseBatteryVoltage
                    device.getDeviceStateData().flightControlData.batteryCurrent =
                        data.fuseBatteryCurrent
                    device.getDeviceStateData().flightControlData.batteryModeFlag =
                        data.batteryModeFlag
                    device.getDeviceStateData().flightControlData.batteryInfoList =
                        data.batteryInfoList
                    device.getDeviceStateData().flightControlData.satelliteCount =
                        data.satelliteCount
                    device.getDeviceStateData().flightControlData.remoteIdStatus =
                        data.remoteIdStatus
                    device.getDeviceStateData().flightControlData.slamConfidence =
                        data.slamConfidence
                    device.getDeviceStateData().flightControlData.gpsStrengthPercentage =
                        data.gpsStrengthPercentage
                    device.getDeviceStateData().flightControlData.estimateWindSpeeds =
                        data.estimateWindSpeeds
                    // A flag of 1 turns laser ranging on, and any other value turns it off. For
                    // example, 1 gives true and 0 or 2 gives false.
                    getOrCreateGimbal().bLaserRangingSwitch = data.laserRangingSwitch == 1

                    device.getDeviceStateData().dragonFishData.autoCheckState =
                        data.autoCheckState
                    device.getDeviceStateData().visionObsacleData.landIsRisky = data.landIsRisky
                }

                "TakePhotoResolution" -> {
                    // Photo resolution for the whole gimbal. PhotoResolutionNtfy stores it per
                    // lens by subComponentId.
                    getOrCreateGimbal().cameraOperateData.iPhotoResolutionEnum =
                        data as PhotoResolutionEnum
                }

                "VisionTopObstacleAvoidance" -> {
                    // Top and bottom avoidance are Booleans, unlike the horizontal enum.
                    device.getDeviceStateData().visionObsacleData.topObstacleAvoidance =
                        data as Boolean
                }

                "CAMERA_IR_TEMP_ATTR_LIMITTEMP_MSG" -> {
                    // The limit-temperature rectangle is copied into its own stored bean. The
                    // region rectangle uses a separate bean filled by
                    // CAMERA_IR_TEMP_ATTR_REGION_MSG.
                    getOrCreateGimbal().cameraOperateData.cameraIrTempAttrLimitTemp.apply {
                        data as ParameterRectBean
                        x = data.x
                        y = data.y
                        w = data.w
                        h = data.h
                    }
                }

                "PhotoResolutionNtfy" -> {
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "[PhotoResolutionNtfy] cameraId(subComponentId) =$subComponentId")
                    }
                    // If subComponentId matches no lens of the current gimbal, the safe call skips
                    // the write.
                    getCameraData(subComponentId)?.photoResolutionEnum =
                        data as PhotoResolutionEnum
                }

                "PhotoFileFormat" -> {
                    // Photo and video file formats are separate enums in separate fields.
                    getOrCreateGimbal().cameraOperateData.iPhotoFormatEnum =
                        data as PhotoFormatEnum
                }

                "CAMERA_IR_ENHANCE_STRENGTH_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraIrEnhanceStrength =
                        data as Int
                }

                "CAMERA_DEHAZE_STRENGTH_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraDehazeStrength = data as Int
                }

                "flightParamsThrustSensitivity" -> {
                    device.getDeviceStateData().flightoperateData.fThrustSensitivity =
                        data as Float
                }

                "SmoothZoom" -> {
                    getOrCreateGimbal().cameraOperateData.iSmoothZoom = data as Int
                }

                "ImageColor" -> {
                    getOrCreateGimbal().cameraOperateData.iImageColor = data as ImageColorEnum
                }

                "ImageStyle" -> {
                    // All six style attributes are copied into the stored bean. The
                    // CAMERA_IMAGE_STYLE_* keys fill separate standalone Int fields.
                    getOrCreateGimbal().cameraOperateData.imageStyleBean.apply {
                        data as ImageStyleBean
                        style = data.style
                        brightness = data.brightness
                        contrast = data.contrast
                        saturation = data.saturation
                        hue = data.hue
                        sharpness = data.sharpness
                    }
                }

                "rtkSignalType" -> {
                    // RTK signal type and coordinate system are stored as enums. rtkLocationEnable
                    // is stored as a Boolean derived from an Int.
                    device.getDeviceStateData().rtkControlData.rtkSignalType =
                        data as RTKSignalEnum
                }

                "RecordResolution" -> {
                    data as VideoResolutionBean
                    // Resolution and frame rate are copied together. CAMERA_RECORD_FPS fills a
                    // separate Int.
                    getOrCreateGimbal().cameraOperateData.videoResolutionBean.apply {
                        videoResolutionEnum = data.videoResolutionEnum
                        fps = data.fps
                    }
                }

                "fcs_vision_location_status_msg" -> {
                    device.getDeviceStateData().flightoperateData.bLocationStatus =
                        data as Boolean
                }

                "FCS_ATTITUDE_SENSITIVITY_MSG" -> {
                    device.getDeviceStateData().flightoperateData.fAttitudeSensitivity =
                        data as Float
                }

                "flightParamsMaxHorizontalSpeed" -> {
                    device.getDeviceStateData().flightoperateData.fMaxHorizontalSpeed =
                        data as Float
                }

                "flightParamsBuzzingStatus" -> {
                    device.getDeviceStateData().flightoperateData.bBuzzingStatus =
                        data as Boolean
                }

                "CAMERA_IR_TEMP_ATTR_REGION_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.cameraIrTempAttrRegion.apply {
                        data as ParameterRectBean
                        x = data.x
                        y = data.y
                        w = data.w
                        h = data.h
                    }
                }

                "CAMERA_RECORD_FPS" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraRecordFps = data as Int
                }

                "CAMERA_DEBUG_EVENT" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraDebugEvent = data as Int
                }

                "aircraftActivation" -> {
                    device.getDeviceStateData().flightoperateData.bAircraftActivation =
                        data as Boolean
                }

                "CAMERA_PIV_INTERVAL_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraPivInterval = data as Int
                }

                "CAMERA_IR_IMAGE_MODE_LUM_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraIrImageModeLum = data as Int
                }

                "flightParamsYawAngleSensitivity" -> {
                    device.getDeviceStateData().flightoperateData.fYawAngleSensitivity =
                        data as Float
                }

                "CameraFocusSpotArea" -> {
                    // Writes the same bean as MeteringPoint, as noted there.
                    getOrCreateGimbal().cameraOperateData.meteringPointBean.apply {
                        data as MeteringPointBean
                        x = data.x
                        y = data.y
                    }
                }

                "ZoomFactor" -> {
                    getOrCreateGimbal().cameraOperateData.iZoomFactor = data as Int
                }

                "CameraAFAssistFocusEnable" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraAFAssistFocusEnable =
                        data as Boolean
                }

                "CAMERA_WORK_MODE_VIDEO_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraWorkModeVideo =
                        data as RecordModeEnum
                }

                "CAMERA_IMAGE_STYLE_SHARPNESS_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraImageStyleSharpness =
                        data as Int
                }

                "TakePhotoBustCount" -> {
                    getOrCreateGimbal().cameraOperateData.iTakePhotoBustCount = data as Int
                }

                "rtkCoordinateSystem" -> {
                    device.getDeviceStateData().rtkControlData.rtkCorrdinateValue =
                        data as RTKCoordinateEnum
                }

                "MMCStatus" -> {
                    data as CardStatusBean
                    getOrCreateGimbal().cameraOperateData.cardStatusBean.apply {
                        storageStatus = data.storageStatus
                        totalSpace = data.totalSpace
                        freeSpace = data.freeSpace
                        remainRecordTime = data.remainRecordTime
                        remainCaptureNum = data.remainCaptureNum
                    }
                }

                "StorageType" -> {
                    getOrCreateGimbal().cameraOperateData.iStorageTypeEnum =
                        data as StorageTypeEnum
                }

                "flightParamsYawTripSensitivity" -> {
                    device.getDeviceStateData().flightoperateData.fYawTripSensitivity =
                        data as Float
                }

                "DF_DRONE_HOT_POINT_NTFY" -> {
                    device.getDeviceStateData().dragonFishData.droneHotPointNtfyBean =
                        data as DroneHotPointNtfyBean
                }

                "MESH_DEVICES_LIST_INFO_NTFY" -> {
                    // The RF58_PAIR_CODE branch reads this list, so the admin decision for a pair
                    // code uses the latest mesh list received before that code.
                    device.getDeviceStateData().dragonFishData.meshDeviceInfoList =
                        data as DFMeshDeviceInfoListNtfyBean
                }

                "GimbalRollAdjustAngle" -> {
                    getOrCreateGimbal().iRollAdjustAngle = data as Int
                }

                "flightParamsBreakSensitivity" -> {
                    device.getDeviceStateData().flightoperateData.fBrakeSensitivity =
                        data as Float
                }

                "ThermalRadiance" -> {
                    getOrCreateGimbal().cameraOperateData.iThermalRadiance = data as Int
                }

                "CAMERA_IR_ENHANCE_ENABLE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraIrEnhanceEnable =
                        data as Boolean
                }

                "flightParamsBeginMode" -> {
                    // Enum form of the begin mode. FCS_GET_COMMON_PARAMS_MSG derives the same
                    // field from a Boolean.
                    device.getDeviceStateData().flightoperateData.iBeginMode =
                        data as OperatorModeEnum
                }

                "CAMERA_IR_IMAGE_MODE_TYPE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraIrImageModeType =
                        data as ThermalImageModeEnum
                }

                "FCS_RC_LOST_ACTION_MSG" -> {
                    // The lost action is also filled by the common-parameter bundle; the later
                    // report wins.
                    device.getDeviceStateData().flightoperateData.iRCLostAction =
                        data as DroneLostActionEnum
                }

                "rtkLocationEnable" -> {
                    // as binds tighter than ==, so this reads (data as Int) == 1. A reported 1
                    // enables RTK location, and 0 or any other number disables it.
                    device.getDeviceStateData().rtkControlData.rtkLocationEnable =
                        data as Int == 1
                }

                "InfraredCameraTempInfo" -> {
                    // Temperature readings go to the thermal lens's nested data no matter what
                    // subComponentId says; subComponentId only appears in the debug log.
                    getOrCreateGimbal().cameraData.thermalCameraData.thermalCameraData.apply {
                        data as InfraredCameraTempInfoBean
                        averageTemp = data.averageTemp
                        centerTemp = data.centerTemp
                        hotTemp = data.hotTemp
                        coldTemp = data.coldTemp
                        touchTemp = data.touchTemp
                        hotX = data.hotX
                        hotY = data.hotY
                        coldX = data.coldX
                        coldY = data.coldY
                        zoomValue = data.zoomValue
                        pixelSize = data.pixelSize
                        isTmpInvalid = data.isTmpInvalid
                    }
                    if (LogCfg.DEBUG) {
                        SDKLog.i(
                            TAG,
                            "[InfraredCameraTempInfo] cameraId(subComponentId) =$subComponentId, $data"
                        )
                    }
                }

                "CameraSubtitleKey" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraSubtitleKey = data as Boolean
                }

                "CAMERA_SAVE_MAP_USER_DIR_NAME" -> {
                    getOrCreateGimbal().cameraOperateData.strCameraSaveMapUserDirName =
                        data as String
                }

                " MISSION_MANAGER_RETURN_OBS_ENABLE" -> {
                    device.getDeviceStateData().missionManagerData.bReturnObsEnable =
                        data as Boolean
                }

                "CAMERA_WATERMARK_GPS_ENABLE" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraWatermarkGpsEnable =
                        data as Boolean
                }

                "flightParamsMaxHeight" -> {
                    device.getDeviceStateData().flightoperateData.fMaxHeight = data as Float
                }

                "CAMERA_IMAGE_STYLE_TYPE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraImageStyleType =
                        data as ImageStyleEnum
                }

                "CameraIrNightFusionEnable" -> {
                    // The key name and the field name differ; the fusion flag is stored as
                    // reported.
                    getOrCreateGimbal().cameraOperateData.bCameraFusionEnable = data as Boolean
                }

                "CameraLinkageZoom" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraLinkageZoom = data as Boolean
                }

                "CAMERA_TYPE_ZOOM_FIXED_FACTOR_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraTypeXoomFixedFactor =
                        data as Int
                }

                "FCS_EN_GPS_MODE" -> {
                    device.getDeviceStateData().flightoperateData.bFcsEnGpsMode = data as Boolean
                }

                "ThermalEnhance" -> {
                    // Unlike the other thermal beans, the enhance bean is replaced rather than
                    // copied into.
                    getOrCreateGimbal().cameraOperateData.thermalEnhanceBean =
                        data as ThermalEnhanceBean
                }

                "CAMERA_IMAGE_STYLE_BRIGHTNESS_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraImageStyleBrightness =
                        data as Int
                }

                "CAMERA_WORK_MODE_TAKE_PHOTO_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraWorkModeTakePhoto =
                        data as TakePhotoModeEnum
                }

                "FCS_SILENT_MODE_STATUS_MSG" -> {
                    // A type check instead of a cast, so a non-Boolean value is ignored with no
                    // exception and no warning.
                    if (data is Boolean) {
                        device.getDeviceStateData().flightoperateData.bSilentModeStatus = data
                    }
                }

                "PAYLOAD_THROWER" -> {
                    // The incoming bean is stamped with wall-clock time and then stored by
                    // reference, so the cached state entry shows the same timestamp.
                    data as ThrowerMessageBean
                    data.timestamp = System.currentTimeMillis()
                    device.getDeviceStateData().throwMessageData?.timestamp
                    device.getDeviceStateData().throwMessageData = data
                    if (LogCfg.DEBUG) {
                        SDKLog.i(TAG, "THROWER_MESSAGE:${data}")
                    }
                }

                "CAMERA_PIV_ENABLE_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.bCameraPivEnable = data as Boolean
                }

                "flightParamsMaxRadius" -> {
                    device.getDeviceStateData().flightoperateData.fMaxRadius = data as Float
                }

                "flightParamsDescentSpeed" -> {
                    device.getDeviceStateData().flightoperateData.fDescentSpeed = data as Float
                }

                "FCS_EN_SUPER_CAP_MSG" -> {
                    device.getDeviceStateData().flightoperateData.bFCSEnSuperCap = data as Boolean
                }

                "Watermark" -> {
                    data as WatermarkBean
                    // Time, custom flag and custom text are copied into the stored bean. The
                    // per-lens watermark position comes from CAMERA_WATER_MARK_SET_MSG.
                    getOrCreateGimbal().cameraOperateData.watermarkBean.apply {
                        enableTime = data.enableTime
                        enableCustom = data.enableCustom
                        custom = data.custom
                    }
                }

                "GIMBAL_ANGLE_CONSTRAINT_QUERY_MSG" -> {
                    // Replaces the whole constraint object on the current gimbal.
                    getOrCreateGimbal().gimbalAngleConstraintBean =
                        data as GimbalAngleConstraintBean
                }

                "DRONE_RUNTIME_NTFY" -> {
                    // Replaces the runtime report object on the device state.
                    device.getDeviceStateData().droneRuntimeReportBean =
                        data as DroneRuntimeReportBean
                }

                "ThermalColor" -> {
                    getOrCreateGimbal().cameraOperateData.iThermalColorEnum =
                        data as ThermalColorEnum
                }

                "ThermalIsotherm" -> {
                    // Mode and both thresholds are copied into the stored isotherm bean.
                    getOrCreateGimbal().cameraOperateData.thermalIsothermBean.apply {
                        data as ThermalIsothermBean
                        mode = data.mode
                        hotThred = data.hotThred
                        coldThred = data.coldThred
                    }
                }

                "VisionBottomObstacleAvoidance" -> {
                    device.getDeviceStateData().visionObsacleData.bottomObstacleAvoidance =
                        data as Boolean
                }

                "CAMERA_ELECTRONIC_ANTI_SHAKING_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.cameraElectronicAntiShakingEnum =
                        data as ElectronicAntiShakingEnum
                }

                "CAMERA_RECORD_DURATION" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraRecordDuration = data as Int
                }

                "FocusInfoMode" -> {
                    getOrCreateGimbal().cameraOperateData.iFocusInfoMode =
                        data as FocusModeEnum
                }

                "RecordPacket" -> {
                    data as RecordPacketBean
                    getOrCreateGimbal().cameraOperateData.recordPacketBean.apply {
                        format = data.format
                        recordPacket = data.recordPacket
                    }
                }

                "CAMERA_IMAGE_STYLE_CONTRAST_MSG" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraImageStyleContrast =
                        data as Int
                }

                "AELock" -> {
                    // AE lock is held per lens and routed by subComponentId. If no lens matches,
                    // nothing is written.
                    getCameraData(subComponentId)?.bAELock = data as Boolean
                }

                "ThermalDenoising" -> {
                    getOrCreateGimbal().cameraOperateData.bThermalDenoising = data as Boolean
                }

                "CameraAntiflicker" -> {
                    getOrCreateGimbal().cameraOperateData.iCameraAntiflicker =
                        data as AntiflickerEnum
                }

                "flightParamsPitchSensitivity" -> {
                    device.getDeviceStateData().flightoperateData.fPitchSensitivity =
                        data as Float
                }

                "TakePhotoTimeLapse" -> {
                    getOrCreateGimbal().cameraOperateData.iTakePhotoTimeLapse = data as Int
                }

                "FCS_BACK_HORIZONTAL_SPEED" -> {
                    device.getDeviceStateData().flightoperateData.backHSpeed = data as Float
                }

                "VideoSourceConfig" -> {
                    data as VideoSourceConfigBean
                    // antiFlicker here is separate from iCameraAntiflicker and from the copy
                    // inside cameraBaseParamBean.
                    getOrCreateGimbal().cameraOperateData.videoSourceConfigBean.apply {
                        rotation = data.rotation
                        videoStandard = data.videoStandard
                        antiFlicker = data.antiFlicker
                        enable3DNR = data.enable3DNR
                    }
                }
            }
        } catch (e: Exception) {
            // The warning carries the key name, the value and the exception message. The exception
            // is not rethrown, so callers cannot tell a failed save from a successful one.
            SDKLog.w(
                "MSDK_PROTO_ERROR",
                "[${TAG}]save data failed, the key = ${key.keyInfo.keyName}, the data = $data, the error = ${e.message}"
            )
        }
    }

    /**
     * Returns the last cached value for the key's ixtetoKeyString, or null when nothing has been
     * cached since the last resetAllKeyData. The cast to Result is unchecked, so a value of
     * another type fails only where the caller uses it.
     */
    override fun <Result> getKeyState(key: IxtetoKey<Result>): Result? {
        return statesCacheMap[key.ixtetoKeyString] as Result?
    }

    /**
     * Maps a camera id onto one lens slot of the current gimbal by comparing it with each lens
     * type's id, in the order Zoom, WideAngle, TeleZoom, NightVision, Thermal. The first match
     * wins, and null comes back when none matches. For example, if Zoom's id is 0 and Thermal's is
     * 2, cameraId 2 returns thermalCameraData and 5 returns null. The gimbal entry exists after
     * the call even when the result is null.
     */
    fun getCameraData(cameraId: Int): CameraBaseData? {
        val gimbalData = getOrCreateGimbal()
        // getCameraId runs once per comparison, so a miss queries the ability-set manager five
        // times.
        if (cameraId == getCameraId(LensTypeEnum.Zoom)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Zoom")
            }
            return gimbalData.cameraData.zoomCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.WideAngle)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "WideAngle")
            }
            return gimbalData.cameraData.wideAngleCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.TeleZoom)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "TeleZoom")
            }
            return gimbalData.cameraData.teleZoomCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.NightVision)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "NightVision")
            }
            return gimbalData.cameraData.nightCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.Thermal)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Thermal")
            }
            return gimbalData.cameraData.thermalCameraData
        }
        return null
    }

    /**
     * Same lens slots as the id overload, but selected directly by lens type without the
     * ability-set manager. Any other lens type returns null.
     */
    fun getCameraData(lenType: LensTypeEnum): CameraBaseData? {
        val gimbalData = getOrCreateGimbal()
        if (lenType == LensTypeEnum.Zoom) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Zoom")
            }
            return gimbalData.cameraData.zoomCameraData
        } else if (lenType == LensTypeEnum.WideAngle) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "WideAngle")
            }
            return gimbalData.cameraData.wideAngleCameraData
        } else if (lenType == LensTypeEnum.TeleZoom) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "TeleZoom")
            }
            return gimbalData.cameraData.teleZoomCameraData
        } else if (lenType == LensTypeEnum.NightVision) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "NightVision")
            }
            return gimbalData.cameraData.nightCameraData
        } else if (lenType == LensTypeEnum.Thermal) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Thermal")
            }
            return gimbalData.cameraData.thermalCameraData
        }
        return null
    }

    /**
     * Lens id for the given type on the current gimbal device type. A null result never equals an
     * Int camera id.
     */
    private fun getCameraId(lenType: LensTypeEnum): Int? {
        return device.getCameraAbilitySetManger().getLenId(lenType, device.getGimbalDeviceType())
    }

    // Returns the gimbal state of the current gimbal type, creating and storing a default one if absent
    private fun getOrCreateGimbal(): GimbalData {
        // The + operator builds a new map with the old entries plus the new one, and that map is
        // assigned back to the state. The local gimbalDataMap still refers to the old map.
        val gimbalDataMap = device.getDeviceStateData().gimbalDataMap
        // Read on every call, so after the gimbal type changes, later writes go to a different
        // GimbalData.
        val gimbalTypeEnum = device.getGimbalDeviceType()
        var selectGimbal = gimbalDataMap[gimbalTypeEnum]
        if (selectGimbal == null) {
            selectGimbal = GimbalData()
            device.getDeviceStateData().gimbalDataMap = gimbalDataMap + (gimbalTypeEnum to selectGimbal)
        }
        return selectGimbal
    }

    /**
     * Clears only the key cache. Values already copied into the device state data keep their
     * contents.
     */
    override fun resetAllKeyData() {
        statesCacheMap.clear()
    }

    /**
     * Exposes the same processor instance that saveKeyData feeds.
     */
    fun getDataProcessor(): DroneDataProcessor {
        return droneDataProcessor
    }

    /**
     * Destroys the listener manager first, then empties the cache, then destroys the processor.
     * The lazy listener manager is created here if it was never used.
     */
    override fun onDestroy() {
        listenerManager.onDestroy()
        resetAllKeyData()
        droneDataProcessor.onDestroy()
    }
}

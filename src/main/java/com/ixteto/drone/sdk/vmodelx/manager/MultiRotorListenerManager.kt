/*
 * Subscribes an IKeyManager to a fixed set of keys (common drone state, camera, flight mission,
 * system manager, vision, accessories, payload, gimbal, DF flight control and mesh) and later
 * unsubscribes the same set. listener(IKeyManager) saves the manager. Then, for each key info, it
 * builds a key with KeyTools.createKey, passes an anonymous KeyListener to listen() and records
 * that listener in keyListenerMap. cancelListener(IKeyManager) takes each recorded listener back
 * out of the map and hands it to cancelListen() with a rebuilt key. onDestroy() runs that pass
 * against the saved manager and then empties the map.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDeviceListenerManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.KeyListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AccessoriesProxyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.SystemManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish.DFFlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish.DFMeshKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraAFAEStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEisReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptProgressReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraTransferInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DelayShotStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.FocusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.InfraredCameraTempInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MeteringPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MotionDelayShotBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PanoramaStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ROIBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.StorageStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TakePhotoStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TempAlarmBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WhiteBalanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.DisplayModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ExposureEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DeviceTempConnectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRuntimeReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneUTCTimeSyncBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.EventInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceInfoListNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFRF58PairCodeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneHotPointNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneLocalPositionNedNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneWarningStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.FlightControlStatusInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.DroneGimbalStateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionInterestPointStatusReportNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmStatusNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmUploadFileNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemStatusDataAtomBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemWorkStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean

/**
 * Each instance owns its own listener map and manager reference. Cancelling through
 * cancelListener(IKeyManager) or onDestroy() therefore reaches only listeners that were registered
 * through this same object.
 */
class MultiRotorListenerManager : IIxtetoDroneDeviceListenerManager {

    companion object {
        /**
         * One tag is used for both the register and the unregister log lines, so the start of each
         * pass can be matched in SDKLog output.
         */
        private val TAG = "[MultiRotorListenerManager]"
    }

    /**
     * Holds the listener object handed to listen() for each key info. Cancelling needs that same
     * object, and the key itself is rebuilt each time, so this map is the only record of what was
     * registered. It is keyed by IxtetoKeyInfo, so registering the same key info twice replaces the
     * first entry, and only the later listener can then be cancelled through this class.
     */
    private val keyListenerMap: MutableMap<IxtetoKeyInfo<*>, KeyListener<*>> = mutableMapOf()
    /**
     * Null until listener(IKeyManager) first runs, and never reset in this class. onDestroy()
     * reads it to pick the manager to cancel against. After several registration passes it holds
     * only the manager from the latest one.
     */
    private var keyManager: IKeyManager? = null

    /**
     * Each call creates new anonymous listener objects, so only the objects from the most recent
     * call can be reached through keyListenerMap for cancelling. Registrations happen one at a
     * time, in the order written, each through the private generic listener().
     */
    override fun listener(keyManager: IKeyManager) {
        SDKLog.d(TAG,"----------- register listener---------")
        // Saved before the first listen() call. If a registration partway through throws,
        // onDestroy() still has this manager and can cancel the entries already recorded.
        this.keyManager = keyManager
        // 无人机运行状态高频接收
        listener(CommonKey.keyDroneSystemStatusHFNtfy, object : KeyListener<DroneSystemStateHFNtfyBean?> {
            override fun onValueChange(oldValue: DroneSystemStateHFNtfyBean?, newValue: DroneSystemStateHFNtfyBean?) {
            }
        }, keyManager)
        // 无人机飞行低频状态
        listener(CommonKey.keyDroneSystemStatusLFNtfy, object : KeyListener<DroneSystemStateLFNtfyBean?> {
            // The high and low frequency system state keys are registered first here and are also
            // cancelled first, before any camera key.
            override fun onValueChange(oldValue: DroneSystemStateLFNtfyBean?, newValue: DroneSystemStateLFNtfyBean?) {
            }
        }, keyManager)
        // 相机存储卡状态
        listener(
            CameraKey.keyStorageStatus,
            object : KeyListener<CardStatusBean?> {
                // keyStorageStatus, keySDCardStatus and keyMMCStatusInfo all use CardStatusBean
                // listeners. The map is keyed by key info, not by value type, so these three get
                // separate entries and separate cancels.
                override fun onValueChange(
                    old: CardStatusBean?,
                    value: CardStatusBean?
                ) {
                }
            },
            keyManager
        )
        // 相机 相册或者拍摄
        listener(
            CameraKey.keyDisplayMode,
            object : KeyListener<Int?> {
                // keyDisplayMode is listened to as an Int?, while keyDisplayModeSwitch further
                // down uses DisplayModeEnum?. They are different key infos and are registered and
                // cancelled independently of each other.
                override fun onValueChange(old: Int?, value: Int?) {
                }
            },
            keyManager
        )
        // 相机状态
        listener(
            CameraKey.keyCameraStatus,
            object : KeyListener<CameraStatusBean?> {
                override fun onValueChange(old: CameraStatusBean?, value: CameraStatusBean?) {
                }
            },
            keyManager
        )
        // 专业参数
        listener(
            CameraKey.keyProfessionalParamInfo,
            object : KeyListener<ProfessionalParamInfoBean?> {
                override fun onValueChange(
                    old: ProfessionalParamInfoBean?,
                    value: ProfessionalParamInfoBean?
                ) {
                }
            },
            keyManager
        )
        // 照片文件信息
        listener(
            CameraKey.keyPhotoFileInfo,
            object : KeyListener<PhotoFileInfoBean?> {
                // Photo file info, take-photo status, record status and record file info are
                // cancelled near the end of the camera group in cancelListener(IKeyManager), not
                // in this position. The order does not matter, because each cancel looks up only
                // its own key info.
                override fun onValueChange(old: PhotoFileInfoBean?, value: PhotoFileInfoBean?) {
                }
            },
            keyManager
        )
        // 拍照状态
        listener(
            CameraKey.keyTakePhotoStatus,
            object : KeyListener<TakePhotoStatusBean?> {
                override fun onValueChange(old: TakePhotoStatusBean?, value: TakePhotoStatusBean?) {
                }
            },
            keyManager
        )
        // 录像状态
        listener(
            CameraKey.keyRecordStatus,
            object : KeyListener<RecordStatusBean?> {
                override fun onValueChange(old: RecordStatusBean?, value: RecordStatusBean?) {
                }
            },
            keyManager
        )
        // 录像文件信息
        listener(
            CameraKey.keyRecordFileInfo,
            object : KeyListener<RecordFileInfoBean?> {
                override fun onValueChange(old: RecordFileInfoBean?, value: RecordFileInfoBean?) {
                }
            },
            keyManager
        )

        // SD 卡状态信息
        listener(
            CameraKey.keySDCardStatus,
            object : KeyListener<CardStatusBean?> {
                // Shares CardStatusBean with keyStorageStatus above. Registering any one of these
                // three key infos again replaces only that info's entry and leaves the other two
                // untouched.
                override fun onValueChange(old: CardStatusBean?, value: CardStatusBean?) {
                }
            },
            keyManager
        )
        // MMC 卡状态信息
        listener(
            CameraKey.keyMMCStatusInfo,
            object : KeyListener<CardStatusBean?> {
                override fun onValueChange(
                    old: CardStatusBean?,
                    value: CardStatusBean?
                ) {
                }
            },
            keyManager
        )
        // 定时拍状态
        listener(
            CameraKey.keyIntervalShotStatus,
            object : KeyListener<Int?> {
                // An Int? listener is accepted here whether the key info's type is Int or Int?.
                // The private listener() takes KeyListener<in T>, which admits a listener for T or
                // for any supertype of T.
                override fun onValueChange(old: Int?, value: Int?) {
                }
            },
            keyManager
        )
        // 全景拍摄状态
        listener(
            CameraKey.keyPanoramaStatus,
            object : KeyListener<PanoramaStatusBean?> {
                override fun onValueChange(old: PanoramaStatusBean?, value: PanoramaStatusBean?) {
                }
            },
            keyManager
        )
        // 延时拍摄状态
        listener(
            CameraKey.keyDelayShotStatus,
            object : KeyListener<DelayShotStatusBean?> {
                override fun onValueChange(old: DelayShotStatusBean?, value: DelayShotStatusBean?) {
                }
            },
            keyManager
        )
        // 相机状态重置
        listener(
            CameraKey.keyResetCameraState,
            object : KeyListener<Boolean?> {
                // The same in-projection lets the Boolean? listeners here and for keyAeLockNtfy
                // and keyHdrNtfy fit their key infos. Sharing a value type does not merge them:
                // each of the three keys keeps its own map entry.
                override fun onValueChange(old: Boolean?, value: Boolean?) {
                }
            },
            keyManager
        )
        // AE/AF 状态变化
        listener(
            CameraKey.keyAeAfStatusChange,
            object : KeyListener<CameraAFAEStatusBean?> {
                override fun onValueChange(old: CameraAFAEStatusBean?, value: CameraAFAEStatusBean?) {
                }
            },
            keyManager
        )
        // 温度告警
        listener(
            CameraKey.keyTempAlarm,
            object : KeyListener<TempAlarmBean?> {
                override fun onValueChange(
                    oldValue: TempAlarmBean?,
                    newValue: TempAlarmBean?
                ) {
                }
            },
            keyManager
        )
        // 运动拍摄状态
        listener(
            CameraKey.keyMotionDelayShotStatus,
            object : KeyListener<MotionDelayShotBean?> {
                override fun onValueChange(
                    oldValue: MotionDelayShotBean?,
                    newValue: MotionDelayShotBean?
                ) {
                }
            },
            keyManager
        )
        // 照片曝光
        listener(
            CameraKey.keyPhotoExposure,
            object : KeyListener<ExposureEnum?> {
                override fun onValueChange(
                    oldValue: ExposureEnum?,
                    newValue: ExposureEnum?
                ) {
                }
            },
            keyManager
        )
        // 照片对焦
        listener(
            CameraKey.keyAFState,
            object : KeyListener<AFStateEnum?> {
                override fun onValueChange(
                    oldValue: AFStateEnum?,
                    newValue: AFStateEnum?
                ) {
                }
            },
            keyManager
        )
        // 相机模式切换
        listener(
            CameraKey.keyCameraModeSwitch,
            object : KeyListener<CameraModeSwitchBean?> {
                override fun onValueChange(
                    oldValue: CameraModeSwitchBean?,
                    newValue: CameraModeSwitchBean?
                ) {
                }
            },
            keyManager
        )
        // 显示模式切换
        listener(
            CameraKey.keyDisplayModeSwitch,
            object : KeyListener<DisplayModeEnum?> {
                override fun onValueChange(
                    oldValue: DisplayModeEnum?,
                    newValue: DisplayModeEnum?
                ) {
                }
            },
            keyManager
        )
        // 热成像相关信息
        listener(
            CameraKey.keyInfraredCameraTempInfo,
            object : KeyListener<InfraredCameraTempInfoBean?> {
                override fun onValueChange(
                    oldValue: InfraredCameraTempInfoBean?,
                    newValue: InfraredCameraTempInfoBean?
                ) {
                }
            },
            keyManager
        )
        // 存储状态
        listener(
            CameraKey.keyStorageStatusInfo,
            object : KeyListener<StorageStatusInfoBean?> {
                override fun onValueChange(
                    oldValue: StorageStatusInfoBean?,
                    newValue: StorageStatusInfoBean?
                ) {
                }
            },
            keyManager
        )
        // 测光点信息
        listener(
            CameraKey.keyLocationMeterInfo,
            object : KeyListener<MeteringPointBean?> {
                override fun onValueChange(
                    oldValue: MeteringPointBean?,
                    newValue: MeteringPointBean?
                ) {
                }
            },
            keyManager
        )
        // 白平衡
        listener(
            CameraKey.keyWhiteBalanceNtfy,
            object : KeyListener<WhiteBalanceBean?> {
                override fun onValueChange(
                    oldValue: WhiteBalanceBean?,
                    newValue: WhiteBalanceBean?
                ) {
                }
            },
            keyManager
        )
        // 曝光锁定
        listener(
            CameraKey.keyAeLockNtfy,
            object : KeyListener<Boolean?> {
                override fun onValueChange(oldValue: Boolean?, newValue: Boolean?) {
                }
            },
            keyManager
        )
        // 对焦
        listener(
            CameraKey.keyFocusNtfy,
            object : KeyListener<FocusInfoBean?> {
                override fun onValueChange(oldValue: FocusInfoBean?, newValue: FocusInfoBean?) {
                }
            },
            keyManager
        )
        // Hdr
        listener(
            CameraKey.keyHdrNtfy,
            object : KeyListener<Boolean?> {
                override fun onValueChange(oldValue: Boolean?, newValue: Boolean?) {
                }
            },
            keyManager
        )
        // Roi
        listener(
            CameraKey.keyRoiNtfy,
            object : KeyListener<ROIBean?> {
                override fun onValueChange(oldValue: ROIBean?, newValue: ROIBean?) {
                }
            },
            keyManager
        )
        // Photo and video resolution are separate key infos with different listener types, an enum
        // and a bean. Each is stored and cancelled under its own entry.
        listener(CameraKey.keyPhotoResolutionNtfy,
            object : KeyListener<PhotoResolutionEnum?> {
                override fun onValueChange(oldValue: PhotoResolutionEnum?, newValue: PhotoResolutionEnum?) {
                }
            }, keyManager)
        listener(CameraKey.keyVideoResolutionNtfy,
            object : KeyListener<VideoResolutionBean?> {
                override fun onValueChange(oldValue: VideoResolutionBean?, newValue: VideoResolutionBean?) {
                }
            }, keyManager)
        // Like the other camera keys, this listener is cancelled in cancelListener(IKeyManager).
        listener(CameraKey.keyCameraEncryptProgressReportNtfy,
            object : KeyListener<CameraEncryptProgressReportBean?> {
                override fun onValueChange(oldValue: CameraEncryptProgressReportBean?, newValue: CameraEncryptProgressReportBean?) {
                }
            }, keyManager)
        // Transfer info and EIS are the last camera keys registered here. They are also the last
        // two cancelled in the camera group of cancelListener(IKeyManager).
        listener(CameraKey.keyCameraTransferInfoNtfy,
            object : KeyListener<CameraTransferInfoBean?> {
                override fun onValueChange(oldValue: CameraTransferInfoBean?, newValue: CameraTransferInfoBean?) {
                }
            }, keyManager)
        listener(CameraKey.keyCameraEisNtfy,
            object : KeyListener<CameraEisReportBean?> {
                override fun onValueChange(oldValue: CameraEisReportBean?, newValue: CameraEisReportBean?) {
                }
            }, keyManager)
        // 飞控工作状态信息
        listener(
            CommonKey.keyDroneWorkStatusInfoReport,
            object : KeyListener<FlightControlStatusInfo?> {
                // keyDroneWorkStatusInfoReport starts the CommonKey group that
                // cancelListener(IKeyManager) handles under its FlightController label. That group
                // is cancelled in the same order as it is registered here, through
                // keyDroneRuntimeWarning.
                override fun onValueChange(
                    oldValue: FlightControlStatusInfo?,
                    newValue: FlightControlStatusInfo?
                ) {
                }
            },
            keyManager
        )
        // 报警信息
        listener(
            CommonKey.keyDroneWarningMFNtfy,
            object : KeyListener<DroneWarningStateNtfyBean?> {
                override fun onValueChange(
                    oldValue: DroneWarningStateNtfyBean?,
                    newValue: DroneWarningStateNtfyBean?
                ) {
                }
            },
            keyManager
        )
        // 无人机版本信息
        listener(
            CommonKey.keyDroneVersionNtfy,
            object : KeyListener<List<DroneVersionItemBean>> {
                // The version listener declares a non-null List<DroneVersionItemBean> type
                // argument, as does keyDroneWarning below. The system status data and vision
                // listeners declare nullable lists instead.
                override fun onValueChange(
                    oldValue: List<DroneVersionItemBean>,
                    newValue: List<DroneVersionItemBean>
                ) {
                }
            },
            keyManager
        )
        // 无人机通用事件
        listener(
            CommonKey.keyDroneEventNtfy,
            object : KeyListener<EventInfoBean?> {
                override fun onValueChange(
                    oldValue: EventInfoBean?,
                    newValue: EventInfoBean?
                ) {
                }
            },
            keyManager
        )
        listener(
            CommonKey.keyDroneTempConnectNtfy,
            object : KeyListener<DeviceTempConnectBean?> {
                override fun onValueChange(
                    oldValue: DeviceTempConnectBean?,
                    newValue: DeviceTempConnectBean?
                ) {
                }
            },
            keyManager
        )
        // utc 时间同步
        listener(
            CommonKey.keyDroneUtcTimeSyncNtfy,
            object : KeyListener<DroneUTCTimeSyncBean?> {
                override fun onValueChange(
                    oldValue: DroneUTCTimeSyncBean?,
                    newValue: DroneUTCTimeSyncBean?
                ) {
                }
            },
            keyManager
        )
        // 无人机低频通知
        listener(
            CommonKey.keyDroneLfNtfy,
            object : KeyListener<DroneKeyInfoLFNtfyBean?> {
                override fun onValueChange(
                    oldValue: DroneKeyInfoLFNtfyBean?,
                    newValue: DroneKeyInfoLFNtfyBean?
                ) {
                }
            },
            keyManager
        )
        listener(
            CommonKey.keyDroneRuntimeNtfy,
            object : KeyListener<DroneRuntimeReportBean?> {
                override fun onValueChange(
                    oldValue: DroneRuntimeReportBean?,
                    newValue: DroneRuntimeReportBean?
                ) {
                }
            },
            keyManager
        )
        // 告警信息
        listener(CommonKey.keyDroneWarning, object : KeyListener<List<WarningAtom>> {
            // keyDroneWarning is listened to as a whole List<WarningAtom>, while
            // keyDroneRuntimeWarning just below delivers a single WarningAtom?. The same atom type
            // therefore reaches these two callbacks in different shapes.
            override fun onValueChange(oldList: List<WarningAtom>, newList: List<WarningAtom>) {
            }
        }, keyManager)
        listener(CommonKey.keyDroneRuntimeWarning,
            object : KeyListener<WarningAtom?> {
                override fun onValueChange(oldValue: WarningAtom?, newValue: WarningAtom?) {
                }
            }, keyManager)
        // IPM 主动上报信息
        listener(
            FlightMissionKey.keyIPMStatusReport,
            object : KeyListener<MissionInterestPointStatusReportNtfyBean?> {
                // The three FlightMissionKey listeners form the group cancelled under the
                // FlightMission label, in this same order.
                override fun onValueChange(
                    oldValue: MissionInterestPointStatusReportNtfyBean?,
                    newValue: MissionInterestPointStatusReportNtfyBean?
                ) {
                }
            },
            keyManager
        )
        // 集群任务状态
        listener(
            FlightMissionKey.keySwarmStatusNtfy,
            object : KeyListener<MissionSwarmStatusNtfyBean?> {
                override fun onValueChange(
                    oldValue: MissionSwarmStatusNtfyBean?,
                    newValue: MissionSwarmStatusNtfyBean?
                ) {
                }
            },
            keyManager
        )
        // 集群任务文件上传状态
        listener(
            FlightMissionKey.keySwarmUploadNtfy,
            object : KeyListener<MissionSwarmUploadFileNtfyBean?> {
                override fun onValueChange(
                    oldValue: MissionSwarmUploadFileNtfyBean?,
                    newValue: MissionSwarmUploadFileNtfyBean?
                ) {
                }
            },
            keyManager
        )
        // System status data arrives as a nullable list of SystemStatusDataAtomBean. It is
        // registered next to the work status key, and the two are cancelled together as the
        // SystemManager pair.
        listener(
            SystemManagerKey.keySystemStatusData,
            object : KeyListener<List<SystemStatusDataAtomBean>?> {
                override fun onValueChange(oldList: List<SystemStatusDataAtomBean>?, newList: List<SystemStatusDataAtomBean>?) {
                }
            }, keyManager
        )
        listener(
            SystemManagerKey.keySystemWorkStatusData,
            object : KeyListener<SystemWorkStatusBean?> {
                // The work status key delivers a single bean, unlike the list-valued system status
                // data key just above.
                override fun onValueChange(oldValue: SystemWorkStatusBean?, newValue: SystemWorkStatusBean?) {
                }
            }, keyManager
        )
        listener(
            VisionKey.keyReportEmergency,
            object : KeyListener<List<VisionRadarInfoBean>?> {
                // The vision emergency key delivers a nullable list of VisionRadarInfoBean. It is
                // the only VisionKey registered in this method.
                override fun onValueChange(oldValue: List<VisionRadarInfoBean>?, newValue: List<VisionRadarInfoBean>?) {
                }
            }, keyManager
        )
        listener(
            AccessoriesProxyKey.keyJettisionGearStatus,
            object : KeyListener<JettisionGearStatusBean?> {
                // Accessories, payload and gimbal each contribute one key in this method. Each is
                // cancelled under its own label in cancelListener(IKeyManager).
                override fun onValueChange(oldJettisonGearBean: JettisionGearStatusBean?, newJettisonGearBean: JettisionGearStatusBean?) {
                }
            }, keyManager
        )
        listener(
            PayloadKey.keyThrowTopicMessage,
            object : KeyListener<ThrowerMessageBean?> {
                override fun onValueChange(oldValue: ThrowerMessageBean?, newValue: ThrowerMessageBean?) {
                }
            }, keyManager
        )
        // 云台心跳包
        listener(GimbalKey.keyHeatBeat,
            object : KeyListener<DroneGimbalStateBean?> {
                // Gimbal state arrives on keyHeatBeat as DroneGimbalStateBean?. Like every other
                // entry it is cancelled by its key info, so no separate handle is kept for it.
                override fun onValueChange(oldValue: DroneGimbalStateBean?, newValue: DroneGimbalStateBean?) {
                }
            }, keyManager
        )
        // 热点信息通知
        listener(DFFlightControlKey.keyDroneHotPointNtfy,
            object : KeyListener<DroneHotPointNtfyBean?> {
                // The next three keys are DFFlightControlKey infos, and the last one is a
                // DFMeshKey info. The cancel pass ends with these four keys in the same order.
                override fun onValueChange(oldValue: DroneHotPointNtfyBean?, newValue: DroneHotPointNtfyBean?) {
                }
            }, keyManager
        )
        // 本地位置
        listener(DFFlightControlKey.keyDroneLocalPositionNtfy,
            object : KeyListener<DroneLocalPositionNedNtfyBean?> {
                override fun onValueChange(oldValue: DroneLocalPositionNedNtfyBean?, newValue: DroneLocalPositionNedNtfyBean?) {
                }
            }, keyManager
        )
        // Pair 有结果的通知
        listener(DFFlightControlKey.keyRF58PairCodeNtfy,
            object : KeyListener<DFRF58PairCodeBean?> {
                override fun onValueChange(oldValue: DFRF58PairCodeBean?, newValue: DFRF58PairCodeBean?) {

                }
            }, keyManager
        )
        // This is the last registration of the pass. Every key info registered in this method has
        // exactly one matching cancel call in cancelListener(IKeyManager). A key added here needs
        // a matching line there, or its listener stays with the manager after the cancel pass.
        listener(DFMeshKey.keyMeshDeviceListInfoNtfy,
            object : KeyListener<DFMeshDeviceInfoListNtfyBean?> {
                override fun onValueChange(oldValue: DFMeshDeviceInfoListNtfyBean?, newValue: DFMeshDeviceInfoListNtfyBean?) {
                }
            }, keyManager
        )
    }

    /**
     * Cancels against the manager passed in, not the saved field, and leaves that field set. A
     * following onDestroy() therefore runs a second pass, but every entry is already gone from the
     * map by then, so that pass sends no cancelListen() calls.
     */
    override fun cancelListener(keyManager: IKeyManager) {
        SDKLog.d(TAG,"--------unregister listener ------------")
        // Each line is independent. A key info with no recorded listener, because it was never
        // registered or was already cancelled, costs one createKey() call and is otherwise skipped
        // without an error.
        cancelListener(CommonKey.keyDroneSystemStatusHFNtfy, keyManager)
        cancelListener(CommonKey.keyDroneSystemStatusLFNtfy, keyManager)
        cancelListener(CameraKey.keyStorageStatus, keyManager)
        cancelListener(CameraKey.keyDisplayMode, keyManager)
        cancelListener(CameraKey.keyCameraStatus, keyManager)
        cancelListener(CameraKey.keyProfessionalParamInfo, keyManager)
        cancelListener(CameraKey.keySDCardStatus, keyManager)
        cancelListener(CameraKey.keyMMCStatusInfo, keyManager)
        cancelListener(CameraKey.keyTempAlarm, keyManager)
        cancelListener(CameraKey.keyMotionDelayShotStatus, keyManager)
        cancelListener(CameraKey.keyPhotoExposure, keyManager)
        cancelListener(CameraKey.keyAFState, keyManager)
        cancelListener(CameraKey.keyCameraModeSwitch, keyManager)
        cancelListener(CameraKey.keyDisplayModeSwitch, keyManager)
        cancelListener(CameraKey.keyInfraredCameraTempInfo, keyManager)
        cancelListener(CameraKey.keyStorageStatusInfo, keyManager)
        cancelListener(CameraKey.keyLocationMeterInfo, keyManager)
        cancelListener(CameraKey.keyWhiteBalanceNtfy, keyManager)
        cancelListener(CameraKey.keyAeLockNtfy, keyManager)
        cancelListener(CameraKey.keyFocusNtfy, keyManager)
        cancelListener(CameraKey.keyHdrNtfy, keyManager)
        cancelListener(CameraKey.keyRoiNtfy, keyManager)
        cancelListener(CameraKey.keyPhotoResolutionNtfy, keyManager)
        cancelListener(CameraKey.keyVideoResolutionNtfy, keyManager)
        cancelListener(CameraKey.keyCameraEncryptProgressReportNtfy, keyManager)
        cancelListener(CameraKey.keyPhotoFileInfo, keyManager)
        cancelListener(CameraKey.keyTakePhotoStatus, keyManager)
        cancelListener(CameraKey.keyRecordStatus, keyManager)
        cancelListener(CameraKey.keyRecordFileInfo, keyManager)
        cancelListener(CameraKey.keyIntervalShotStatus, keyManager)
        cancelListener(CameraKey.keyPanoramaStatus, keyManager)
        cancelListener(CameraKey.keyDelayShotStatus, keyManager)
        cancelListener(CameraKey.keyResetCameraState, keyManager)
        cancelListener(CameraKey.keyAeAfStatusChange, keyManager)
        cancelListener(CameraKey.keyCameraTransferInfoNtfy, keyManager)
        cancelListener(CameraKey.keyCameraEisNtfy, keyManager)
        // FlightController
        cancelListener(CommonKey.keyDroneWorkStatusInfoReport, keyManager)
        cancelListener(CommonKey.keyDroneWarningMFNtfy, keyManager)
        cancelListener(CommonKey.keyDroneVersionNtfy, keyManager)
        cancelListener(CommonKey.keyDroneEventNtfy, keyManager)
        cancelListener(CommonKey.keyDroneTempConnectNtfy, keyManager)
        cancelListener(CommonKey.keyDroneUtcTimeSyncNtfy, keyManager)
        cancelListener(CommonKey.keyDroneLfNtfy, keyManager)
        cancelListener(CommonKey.keyDroneRuntimeNtfy, keyManager)
        cancelListener(CommonKey.keyDroneWarning, keyManager)
        cancelListener(CommonKey.keyDroneRuntimeWarning, keyManager)
        // FlightMission
        cancelListener(FlightMissionKey.keyIPMStatusReport, keyManager)
        cancelListener(FlightMissionKey.keySwarmStatusNtfy, keyManager)
        cancelListener(FlightMissionKey.keySwarmUploadNtfy, keyManager)
        // SystemManager
        cancelListener(SystemManagerKey.keySystemStatusData, keyManager)
        cancelListener(SystemManagerKey.keySystemWorkStatusData, keyManager)
        // Vision
        cancelListener(VisionKey.keyReportEmergency, keyManager)
        // Accessories
        cancelListener(AccessoriesProxyKey.keyJettisionGearStatus, keyManager)
        // Payload
        cancelListener(PayloadKey.keyThrowTopicMessage, keyManager)
        // Gimbal
        cancelListener(GimbalKey.keyHeatBeat, keyManager)
        // DragonFish
        cancelListener(DFFlightControlKey.keyDroneHotPointNtfy,keyManager)
        // The DF keys are cancelled in registration order. The mesh key comes last in both
        // methods.
        cancelListener(DFFlightControlKey.keyDroneLocalPositionNtfy,keyManager)
        cancelListener(DFFlightControlKey.keyRF58PairCodeNtfy,keyManager)
        cancelListener(DFMeshKey.keyMeshDeviceListInfoNtfy,keyManager)
    }

    /**
     * Relies on the manager saved by listener(IKeyManager). If that method never ran, only the map
     * clearing below has any effect.
     */
    override fun onDestroy() {
        keyManager?.let {
            cancelListener(it)
        }
        // Runs after the cancel pass, so it drops any entry that pass did not remove. The saved
        // manager is kept, so calling onDestroy() again finds an empty map and cancels nothing.
        keyListenerMap.clear()
    }

    /**
     * 具体注册监听
     */
    private fun <T> listener(
        ixtetoKeyInfo: IxtetoKeyInfo<T>, listener: KeyListener<in T>,
        keyManager: IKeyManager
    ) {
        // A fresh key object is built from the key info on every call. Only the info is kept in
        // the map, and cancelListener() builds its own key from the same info when it needs one.
        val key = KeyTools.createKey(ixtetoKeyInfo)
        // listen() runs before the map write. If it throws, this listener is not recorded, and no
        // later cancel will try to remove it.
        keyManager.listen(key, listener)
        // Recorded with its type argument erased to KeyListener<*>, under the key info given at
        // the call site. cancelListener() must be given that same key info to find it.
        keyListenerMap[ixtetoKeyInfo] = listener
    }

    /**
     * 具体取消监听
     */
    private fun <T> cancelListener(ixtetoKeyInfo: IxtetoKeyInfo<T>, keyManager: IKeyManager) {
        // Built before the lookup, so a key is created even when nothing was recorded for this
        // info; in that case the key is just discarded.
        val key = KeyTools.createKey(ixtetoKeyInfo)
        // remove() fetches and forgets in one step, so a second cancel for the same info gets null
        // and sends nothing. For example, cancelListener(m) followed by onDestroy() cancels each
        // key once, not twice.
        val listener = keyListenerMap.remove(ixtetoKeyInfo)
        // Only a listener that this class recorded ever reaches cancelListen(). When the lookup
        // returns null, the manager is not called at all.
        listener?.let {
            // The cast matches the T this listener was stored with, because listener() only puts a
            // KeyListener<T> under an IxtetoKeyInfo<T>.
            keyManager.cancelListen(key, listener as KeyListener<T>)
        }
    }
}

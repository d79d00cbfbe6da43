/*
 * Answers questions about the drone fleet by reading live state from DeviceManager, its
 * multi-device operator and a few other managers: the link mode (single or net mesh), which drones
 * are online, controlled or watched, which lenses a camera offers, which video stream port and
 * player belong to a drone and lens, and what maximum height applies. Many answers branch on
 * isBusinessTypeValid(BusinessType.NETMESH). In mesh mode they read per-drone flags from
 * deviceInfoBean; otherwise they return fixed defaults such as true, 1 or an empty name. Lens
 * helpers pick the first entry of a fixed preference list that the drone's camera ability manager
 * reports for its gimbal type. getPlayerId turns a drone and lens into a port, and the player
 * helpers use that port to fetch, attach or detach an IxtetoPlayerImpl, so a start and its
 * matching remove must use the same drone and lens.
 */
package com.ixteto.common.utils

import com.ixteto.common.feature.location.CountryManager
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.LawHeightDelegateManager
import com.ixteto.common.manager.USBDeviceConnectManager
import com.ixteto.drone.sdk.SDKConstants
import com.ixteto.drone.sdk.vmodelx.dronestate.CameraBaseData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.INetMeshManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.player.VideoType
import com.ixteto.player.player.IxtetoPlayerManager
import com.ixteto.player.player.IVideoStreamListener
import com.ixteto.player.player.autelplayer.IxtetoPlayerImpl
import com.ixteto.player.player.autelplayer.IxtetoPlayerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Nothing is cached here, so every answer is read fresh from the managers on each call, and two
 * calls can disagree if the link mode or device list changes in between.
 */
object DeviceUtils {

    /**
     * 查询设备是否可以使用此功能
     */
    fun isBusinessTypeValid(type: BusinessType): Boolean {
        // The when is used as an expression with no else branch, so every BusinessType must be
        // listed, and a new constant will not compile until it gets a branch here.
        return when (type) {
            // UNKNOW is never available and OTHER always is; the rest follow the mesh flag. For
            // example, in single mode SINGLEMATCH gives true and StreamControl gives false.
            BusinessType.UNKNOW -> false
            BusinessType.SINGLEMATCH -> isSingle()
            BusinessType.STOPPROPELLER -> isSingle()
            BusinessType.NETMESH -> isNetMesh()
            BusinessType.AppSplitScreen -> isSingle()
            BusinessType.StreamControl -> isNetMesh()
            BusinessType.GNSSSYSTEMSWITCH -> isSingle()
            BusinessType.DATAREPORTCN -> isSingle()
            BusinessType.OTHER -> true
        }
    }

    /**
     * 是否单播模式 （true 单播, false 网络）
     */
    fun isSingle() = !DeviceManager.getDeviceManager().isNetMesh

    /**
     * 是否网络模式
     */
    private fun isNetMesh() = DeviceManager.getDeviceManager().isNetMesh

    /**
     * 是否 正在netMesh中
     */
    fun isNetMeshing(): Boolean {
        // The net mesh manager is only asked while in mesh mode; in single mode the answer is
        // false without touching the multi-device operator.
        if (isNetMesh()) {
            return DeviceManager.getMultiDeviceOperator().netMeshManager.isNetMeshing()
        } else {
            return false
        }
    }

    /**
     * 是否 单播控制
     */
    fun isSingleControl() = DeviceManager.getDeviceManager().isSingleControl

    /**
     * 单播飞机实例
     * 如果当前为单播模式，则返回当前控制的单台无人机实例
     */
    fun singleControlDrone() =
        if (isSingleControl())
            /**
             * In single control, the first entry of the controlled list is taken as the one drone;
             * an empty list gives null, as does multi control.
             */
            DeviceManager.getMultiDeviceOperator().controlledDroneList.firstOrNull()
        else null

    /**
     * 获取控制模式
     */
    fun getControlMode() = DeviceManager.getMultiDeviceOperator().controlMode

    /**
     * 多播飞机列表
     * 如果当前为单播模式，则返回null
     */
    fun multiControlDrones() =
        if (isSingleControl()) null
        else DeviceManager.getMultiDeviceOperator().controlledDroneList

    /**
     * 所有可以被控制的飞机列表
     */
    fun allControlDrones() = DeviceManager.getMultiDeviceOperator().controlledDroneList

    /**
     * 所有可以看的飞机列表
     */
    fun allWatchDrones() = DeviceManager.getMultiDeviceOperator().watchedDroneList

    /**
     * 所有在线的飞机列表
     */
    fun allOnlineDrones() =
        DeviceManager.getDeviceManager().droneDevices.filter { it.isConnected() }

    /**
     * 获取中心模式 中的飞机
     */
    fun getCenterModeDrone(): IIxtetoDroneDevice? {
        // In mesh mode the multi-device operator's center drone is used, otherwise the first known
        // drone; either one may be null.
        if (isBusinessTypeValid(BusinessType.NETMESH)) {
            return DeviceManager.getMultiDeviceOperator().centerDroneDevice
        } else {
            return DeviceManager.getDeviceManager().firstDroneDevice
        }
    }

    /**
     * 获取所有的飞机
     */
    fun allDrones(): List<IIxtetoDroneDevice> {
        // 如果支持单播
        if (!isBusinessTypeValid(BusinessType.NETMESH)) {
            return DeviceManager.getDeviceManager().droneDevices
        } else {
            return DeviceManager.getDeviceManager().droneDevices
        }
    }

    /**
     * 获取netMesh 管理器
     */
    fun getNetMeshManager(): INetMeshManager {
        // There is no mode check, so callers such as getMainRcName and remoteDeviceName reach the
        // mesh manager in any mode.
        return DeviceManager.getMultiDeviceOperator().netMeshManager
    }

    /**
     * 是不是主遥控器
     */
    fun isMainRC() = DeviceManager.getMultiDeviceOperator().isMainRC

    /**
     * 是否处于dock 模式
     */
    fun isDockMode(): Boolean {
        // Dock mode is decided only by whether USBDeviceConnectManager reports a nest connection.
        return USBDeviceConnectManager.instance.isConnectNest()
    }

    /**
     * 通过drone的deviceId获取 指定无人机
     */
    fun getDrone(deviceId: Int) =
        DeviceManager.getDeviceManager().droneDevices?.firstOrNull { it.deviceNumber == deviceId }

    /**
     * 是否有设置连接的飞机
     */
    fun hasDroneConnected() = allOnlineDrones().isNotEmpty()

    /**
     * 单播飞机是否连上了
     */
    fun isSingleControlDroneConnected() = singleControlDrone()?.isConnected() ?: false

    /**
     * 获取本地 遥控器
     */
    fun getLocalRemoteDevice() = DeviceManager.getDeviceManager().localRemoteDevice

    /**
     * 获取 主遥控器名称
     */
    fun getMainRcName() = getNetMeshManager().getMainRCName()

    /**
     * 是否为主无人机
     */
    fun isMainDrone(droneDevice: IIxtetoDroneDevice?): Boolean {
        // Outside mesh mode every drone, even a null one, counts as the main drone; in mesh mode a
        // null drone or missing info bean gives false.
        if (isBusinessTypeValid(BusinessType.NETMESH)) {
            return droneDevice?.deviceInfoBean?.isMeshCenterDrone ?: false
        } else {
            return true
        }
    }

    /**
     * 是否拉起了视频
     */
    fun isDroneVideoPlayed(droneDevice: IIxtetoDroneDevice?): Boolean {
        // Outside mesh mode video always counts as played, which opens the player helpers and the
        // literal-port branches of getPlayerId only for watched drones in mesh mode.
        if (isBusinessTypeValid(BusinessType.NETMESH)) {
            return droneDevice?.deviceInfoBean?.isWatchedAircraft ?: false
        } else {
            return true
        }
    }

    /**
     * 是否被控制着
     */
    fun isDroneControlled(droneDevice: IIxtetoDroneDevice): Boolean {
        // Same pattern as isDroneVideoPlayed: true outside mesh mode, otherwise the drone's active
        // flag, with false when the info bean is missing.
        if (isBusinessTypeValid(BusinessType.NETMESH)) {
            return droneDevice.deviceInfoBean?.isActiveAircraft ?: false
        } else {
            return true
        }
    }


    /**
     * 是否在飞行状态下
     */
    fun isDroneFlying(drone: IIxtetoDroneDevice): Boolean {
        // Every flight mode other than UNKNOWN and DISARM counts as flying; hasFlyingDrone builds
        // on this.
        val flightMode = drone.getDeviceStateData().flightControlData.flightMode
        return !(flightMode == DroneFlightModeEnum.UNKNOWN || flightMode == DroneFlightModeEnum.DISARM)
    }

    /**
     * 是否激活
     */
    fun isDroneActive(drone: IIxtetoDroneDevice) =
        drone.getDeviceStateData().flightoperateData.bAircraftActivation ?: false

    /**
     * 设备ID
     */
    fun droneDeviceId(droneDevice: IBaseDevice) = droneDevice.deviceNumber

    /**
     * 节点ID
     *
     * 主遥控器节点ID默认为0，无人机节点Id默认为-1
     */
    fun deviceNodeId(droneDevice: IIxtetoDroneDevice) = if (isBusinessTypeValid(BusinessType.NETMESH)) {
        // In mesh mode the drone's own nodeId is used, or -1 when it is null; outside mesh mode
        // the result is always 1.
        droneDevice.nodeId ?: (-1)
    } else {
        1
    }

    /**
     * 主遥控器节点ID 默认为1
     */
    fun mainRcNodeId(): Int {
        // Outside mesh mode the main remote controller's node is 1, which matches what
        // deviceNodeId gives drones in that mode.
        if (!isBusinessTypeValid(BusinessType.NETMESH)) {
            return 1
        }
        // The scan looks for the remote device whose deviceNumber equals the main RC device id and
        // returns the first match's nodeId; a match without an info bean, or no match at all,
        // gives 0.
        DeviceManager.getDeviceManager().remoteDevices.forEach {
            if (it.deviceNumber == getNetMeshManager().getMainRcDeviceId()) {
                return it.deviceInfoBean?.nodeId ?: 0
            }
        }
        return 0
    }

    /**
     * 设备名称
     */
    fun droneDeviceName(droneDevice: IBaseDevice?): String {
        // Names are only shown in mesh mode and outside dock mode; both other cases return an
        // empty string.
        if (!isBusinessTypeValid(BusinessType.NETMESH)) {
            return ""
        }
        if (isDockMode()) {
            return ""
        }
        // Kotlin's toString on a null value yields the text "null", so a null drone, missing info
        // bean or null name returns "null" rather than "".
        return droneDevice?.getDeviceInfoBean()?.deviceName.toString()
    }

    /**
     * 是否为长机
     */
    fun isLeaderDrone(droneDevice: IIxtetoDroneDevice) = if (isBusinessTypeValid(BusinessType.NETMESH)) {
        // Outside mesh mode every drone is treated as the leader; in mesh mode a missing info bean
        // gives false.
        droneDevice.deviceInfoBean?.isLeader ?: false
    } else {
        true
    }

    /**
     * 机型对应的默认可用镜头值
     */
    fun getDefaultVisibleLensType(droneDevice: IIxtetoDroneDevice): LensTypeEnum? {
        // The order sets priority and the first lens the drone supports wins. For example, a
        // reported list [Zoom, WideAngle] gives WideAngle, because WideAngle comes first here.
        val preferredLensTypes = listOf<LensTypeEnum>(LensTypeEnum.WideAngle, LensTypeEnum.Zoom, LensTypeEnum.Visible, LensTypeEnum.TeleZoom, LensTypeEnum.NightVision)

        // The lens list is looked up for the drone's gimbal type; a null list makes every check
        // fail, so the result is null.
        val lensList = droneDevice.cameraAbilitySetManger.getLensList(droneDevice.gimbalDeviceType)
        preferredLensTypes.forEach {
            if (lensList != null && lensList.contains(it)) {
                return it
            }
        }
        return null
    }

    /**
     * 机型热成像镜头类型
     */
    fun getDefaultThermalLensType(droneDevice: IIxtetoDroneDevice): LensTypeEnum? {
        // Thermal is preferred over TeleThermal when a gimbal offers both.
        val preferredLensTypes = listOf<LensTypeEnum>(LensTypeEnum.Thermal, LensTypeEnum.TeleThermal)
        val lensList = droneDevice.cameraAbilitySetManger.getLensList(droneDevice.gimbalDeviceType)
        preferredLensTypes.forEach {
            if (lensList != null && lensList.contains(it)) {
                return it
            }
        }
        return null
    }

    /**
     * 机型夜视镜头类型
     */
    fun getDefaultNightVisionLensType(droneDevice: IIxtetoDroneDevice): LensTypeEnum? {
        // Night vision has one candidate, so the result is NightVision when the list contains it
        // and null otherwise.
        val preferredLensTypes = listOf<LensTypeEnum>(LensTypeEnum.NightVision)
        val lensList = droneDevice.cameraAbilitySetManger.getLensList(droneDevice.gimbalDeviceType)
        preferredLensTypes.forEach {
            if (lensList != null && lensList.contains(it)) {
                return it
            }
        }
        return null
    }

    /**
     * 机型默认可见光镜头id
     */
    fun getDefaultVisibleLensId(droneDevice: IIxtetoDroneDevice): Int? {
        // A lens id is resolved only when a default visible lens exists; with no such lens the id
        // is null without calling getLenId.
        val lensType = getDefaultVisibleLensType(droneDevice)
        return if (lensType != null) {
            droneDevice.cameraAbilitySetManger.getLenId(lensType, droneDevice.gimbalDeviceType)
        } else {
            null
        }
    }

    /**
     * 机型默认夜视镜头id
     */
    fun getDefaultNightVisionLensId(droneDevice: IIxtetoDroneDevice): Int? {
        val lensType = getDefaultNightVisionLensType(droneDevice)
        return if (lensType != null) {
            droneDevice.cameraAbilitySetManger.getLenId(lensType, droneDevice.gimbalDeviceType)
        } else {
            null
        }
    }

    /**
     * 当前镜头的镜头id
     */
    fun getCameraLensId(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum): Int? {
        // The lens type is not checked against the drone's lens list, so the result is whatever
        // getLenId returns for that type and gimbal.
        return droneDevice.cameraAbilitySetManger.getLenId(
                lensType,
                droneDevice.gimbalDeviceType
        )
    }

    /**
     * 镜头类型集合 （key:镜头类型，value:镜头id）
     */
    fun getCameraLensMap(droneDevice: IIxtetoDroneDevice?): Map<LensTypeEnum, Int>? {
        // A null drone or null gimbal type gives null. Otherwise the map from lens type to lens id
        // comes from the ability manager's gimbal lookup.
        val gimbalDeviceType = droneDevice?.gimbalDeviceType
        return if (droneDevice != null && gimbalDeviceType != null) {
            droneDevice.cameraAbilitySetManger?.getGimbals(gimbalDeviceType)
        } else {
            null
        }
    }

    /**
     * Returns the lenses for the drone's current gimbal type, or null when the drone or its gimbal
     * type is null, and logs each call.
     */
    fun getCameraLensList(droneDevice: IIxtetoDroneDevice?): List<LensTypeEnum>? {
        val gimbalDeviceType = droneDevice?.gimbalDeviceType
        if (droneDevice != null && gimbalDeviceType != null) {
            var list = droneDevice.cameraAbilitySetManger?.getLensList(gimbalDeviceType)

            // The drone name in this log is empty in single mode or dock mode, because
            // droneDeviceName returns "" there.
            IxtetoLog.i("DeviceUtils", "getCameraLensList list = $list droneName = ${droneDeviceName(droneDevice)}")
            return list
        } else {
            return null
        }
    }

    /**
     *   机型可用可见光镜头相机数据
     *   gimbalDataMap 中的key对应的是 云台类型
     */
    fun getDefaultVisibleLensCameraData(droneDevice: IIxtetoDroneDevice): CameraBaseData? {
        // The camera data is picked for the default visible lens, looked up in gimbalDataMap by
        // the drone's gimbal type. A missing gimbal entry, a lens of Visible, or no default lens
        // all give null.
        val lensType = getDefaultVisibleLensType(droneDevice)
        val gimbalData = droneDevice.getDeviceStateData().gimbalDataMap[droneDevice.gimbalDeviceType]
        val cameraData = gimbalData?.cameraData
        return if (lensType == LensTypeEnum.WideAngle) {
            cameraData?.wideAngleCameraData
        } else if (lensType == LensTypeEnum.Zoom) {
            cameraData?.zoomCameraData
        } else if (lensType == LensTypeEnum.TeleZoom) {
            cameraData?.teleZoomCameraData
        } else if (lensType == LensTypeEnum.Visible) {
            null
        } else if (lensType == LensTypeEnum.NightVision) {
            cameraData?.nightCameraData
        } else {
            null
        }
    }

    /**
     *   机型可用热成像镜头相机数据
     *   gimbalDataMap 中的key对应的是 云台类型
     */
    fun getDefaultThermalLensCameraData(droneDevice: IIxtetoDroneDevice): CameraBaseData? {
        // Both thermal lens types read the same thermalCameraData; no thermal lens, or no gimbal
        // entry, gives null.
        val lensType = getDefaultThermalLensType(droneDevice)
        val gimbalData = droneDevice.getDeviceStateData().gimbalDataMap[droneDevice.gimbalDeviceType]
        val cameraData = gimbalData?.cameraData
        return if (lensType == LensTypeEnum.Thermal) {
            cameraData?.thermalCameraData
        } else if (lensType == LensTypeEnum.TeleThermal) {
            cameraData?.thermalCameraData
        } else {
            null
        }
    }

    /**
     * General lookup that uses the same lens-to-data mapping as the two default helpers above, for
     * any lens type the caller passes.
     */
    fun getCameraData(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum): CameraBaseData? {
        val gimbalData = droneDevice.getDeviceStateData().gimbalDataMap[droneDevice.gimbalDeviceType]
        val cameraData = gimbalData?.cameraData
        return if (lensType == LensTypeEnum.Thermal) {
            cameraData?.thermalCameraData
        } else if (lensType == LensTypeEnum.TeleThermal) {
            cameraData?.thermalCameraData
        } else if (lensType == LensTypeEnum.WideAngle) {
            cameraData?.wideAngleCameraData
        } else if (lensType == LensTypeEnum.Zoom) {
            cameraData?.zoomCameraData
        } else if (lensType == LensTypeEnum.TeleZoom) {
            cameraData?.teleZoomCameraData
        } else if (lensType == LensTypeEnum.Visible) {
            null
        } else if (lensType == LensTypeEnum.NightVision) {
            cameraData?.nightCameraData
        } else {
            null
        }
    }

    /**
     *  镜头对应的播放器
     */
    fun getIxtetoPlayerImpl(drone: IIxtetoDroneDevice, lensType: LensTypeEnum): IxtetoPlayerImpl? {
        // The player is found by the port from getPlayerId; a lens or drone state with no port
        // gives null without asking the player manager.
        val port = getPlayerId(drone, lensType)
        return if (port != null) {
            IxtetoPlayerManager.getInstance().getIxtetoPlayer(port)
        } else {
            null
        }
    }

    /**
     * 开始播放Side Video
     */
    fun startSideVideoPlayer(droneDevice: IIxtetoDroneDevice?, lensTypeEnum: LensTypeEnum?, renderView: IxtetoPlayerView, listener: IVideoStreamListener): Int? {
        // A player is attached only when the drone's video counts as played, which in single mode
        // is always true; otherwise null is returned and nothing is attached.
        val isPlayed = isDroneVideoPlayed(droneDevice)
        if (isPlayed) {
            IxtetoLog.i("SwitchDrone", "BaseCodecFragment startPlayer droneName = ${droneDeviceName(droneDevice)}")
            val port = getPlayerId(droneDevice, lensTypeEnum)
            if (port != null) {
                val ixtetoPlayer = IxtetoPlayerManager.getInstance().getIxtetoPlayer(port)
                // The old side view is removed before the new one is added, so one player never
                // holds two side views.
                ixtetoPlayer?.removeSideVideoView()
                ixtetoPlayer?.addSideVideoView(renderView)
                ixtetoPlayer?.addVideoInfoListener(listener)
                IxtetoLog.i("SwitchDrone", "startPlay = ${ixtetoPlayer} port:$port view :$renderView")
                // A key frame is requested right after attaching, off the caller's thread. The
                // returned port identifies the player that removeSideVideoPlayer will later
                // detach.
                getCurrentIxtetoPlayerKeyFrame(port)
                return port
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Unlike the start call, there is no played check here; the port is derived the same way, so
     * the same drone and lens must be passed to reach the player that was set up.
     */
    fun removeSideVideoPlayer(droneDevice: IIxtetoDroneDevice?, lensTypeEnum: LensTypeEnum?, listener: IVideoStreamListener) {
        IxtetoLog.i("SwitchDrone", "BaseCodecFragment startPlayer droneName = ${droneDeviceName(droneDevice)}")
        val port = getPlayerId(droneDevice, lensTypeEnum)
        if (port != null) {
            val ixtetoPlayer = IxtetoPlayerManager.getInstance().getIxtetoPlayer(port)
            ixtetoPlayer?.removeVideoInfoListener(listener)
            ixtetoPlayer?.removeSideVideoView()
        }
    }

    /**
     * Same gating and port derivation as startSideVideoPlayer, but it returns the player without
     * attaching any view or listener.
     */
    fun getPlayer(droneDevice: IIxtetoDroneDevice?, lensTypeEnum: LensTypeEnum?): IxtetoPlayerImpl? {
        val isPlayed = isDroneVideoPlayed(droneDevice)

        if (isPlayed) {
            IxtetoLog.i("SwitchDrone", "BaseCodecFragment getPlayer droneName = ${droneDeviceName(droneDevice)}")

            val instance = IxtetoPlayerManager.getInstance()
            val port = getPlayerId(droneDevice, lensTypeEnum)
            if (port != null) {
                return instance.getIxtetoPlayer(port)
            } else {
                return null
            }
        } else {
            return null
        }
    }


    private fun getCurrentIxtetoPlayerKeyFrame(port: Int) {
        // Each call creates a new scope on Dispatchers.Default and launches without keeping the
        // Job, so the player is fetched again inside the coroutine and may be null by then.
        CoroutineScope(Dispatchers.Default).launch {
            val player = IxtetoPlayerManager.getInstance().getIxtetoPlayer(port)
            // The request passes the same port and the value 10 to the player.
            player?.postKeyFrameReq(port, 10)
            IxtetoLog.i("SwitchDrone", "getCurrentIxtetoPlayerKeyFrame keyFrame = $port")
        }
    }

    /**
     * 本地遥控器名称
     */
    fun remoteDeviceName(): String {
        // In single mode the local RC name is empty; in mesh mode a null name becomes the text
        // "null" through toString.
        if (!isBusinessTypeValid(BusinessType.NETMESH)) {
            return ""
        }
        return getNetMeshManager().getLocalRCName().toString()
    }

    /**
     * 视频流播放端口号，参考SDKConstants.STREAM_CHANNEL_*
     */
    fun getPlayerId(drone: IIxtetoDroneDevice?, lensTypeEnum: LensTypeEnum?): Int? {
        // For each supported lens, a main drone gets the SDK channel constant, a watched non-main
        // drone gets the numeric literal, and any other drone gets null; a null drone also gets
        // the SDK constant. For example, in mesh mode a watched non-main drone with TeleZoom gives
        // 16031, while any drone in single mode gives STREAM_CHANNEL_16111. Visible, TeleThermal
        // and other types give null.
        return when (lensTypeEnum) {
            LensTypeEnum.WideAngle, LensTypeEnum.Zoom -> {
                if (drone != null) {
                    val isMainDrone = isMainDrone(drone)
                    val droneVideoPlayed = isDroneVideoPlayed(drone)
                    // The main check comes first, so a main drone that is also watched always gets
                    // the SDK channel.
                    when {
                        isMainDrone -> {
                            SDKConstants.STREAM_CHANNEL_16110
                        }
                        droneVideoPlayed -> {
                            16030
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    SDKConstants.STREAM_CHANNEL_16110
                }
            }
            LensTypeEnum.TeleZoom -> {
                if (drone != null) {
                    val isMainDrone = isMainDrone(drone)
                    val droneVideoPlayed = isDroneVideoPlayed(drone)
                    when {
                        isMainDrone -> {
                            SDKConstants.STREAM_CHANNEL_16111
                        }
                        droneVideoPlayed -> {
                            16031
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    SDKConstants.STREAM_CHANNEL_16111
                }
            }

            LensTypeEnum.Thermal -> {
                if (drone != null) {
                    val isMainDrone = isMainDrone(drone)
                    val droneVideoPlayed = isDroneVideoPlayed(drone)
                    when {
                        isMainDrone -> {
                            SDKConstants.STREAM_CHANNEL_16115
                        }
                        droneVideoPlayed -> {
                            16035
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    SDKConstants.STREAM_CHANNEL_16115
                }
            }

            LensTypeEnum.NightVision -> {
                if (drone != null) {
                    val isMainDrone = isMainDrone(drone)
                    val droneVideoPlayed = isDroneVideoPlayed(drone)
                    when {
                        isMainDrone -> {
                            SDKConstants.STREAM_CHANNEL_16112
                        }
                        droneVideoPlayed -> {
                            16032
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    SDKConstants.STREAM_CHANNEL_16112
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * 遥控器和飞机是否p2p配对
     */
    @JvmStatic
    fun isP2PMatchCp() = DeviceManager.getDeviceManager().getModemMode() == ModemModeEnum.P2P_MASTER_SLAVE_MODE

    /**
     * 遥控器和飞机是否网络模式配对
     */
    fun isNetMeshMatchCp() = DeviceManager.getDeviceManager().getModemMode() == ModemModeEnum.MESH_MODE

    /**
     * 是否处于独占任务模式
     */
    fun isInExclusiveMission(device: IIxtetoDroneDevice): Boolean {
        // The work mode is read with safe calls, so a null state gives false; only the KML, orbit
        // modeling and swarm search smart modes count as exclusive.
        val workMode = device.getDeviceStateData()?.flightControlData?.droneWorkMode
        return workMode == DroneWorkModeEnum.SMART_MODE_KML || workMode == DroneWorkModeEnum.SMART_MODE_ORBIT_MODELING || workMode == DroneWorkModeEnum.SMART_MODE_SWARM_SEARCH
    }

    /**
     * 根据镜头类型 获取对应的视频流类型
     */
    fun getVideoTypeByLens(lens: LensTypeEnum): VideoType {

        // Zoom and any other unlisted lens fall into the else branch, so they map to VISIBLE_LIGHT
        // just like Visible and WideAngle.
        return when (lens) {
            LensTypeEnum.Visible, LensTypeEnum.WideAngle -> VideoType.VISIBLE_LIGHT
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> VideoType.IR
            LensTypeEnum.NightVision -> VideoType.NIGHT_VISION
            LensTypeEnum.TeleZoom -> VideoType.LONG_VISIBLE_VISION
            else -> VideoType.VISIBLE_LIGHT
        }
    }

    /**
     * 选中的飞机 需要的转换后的录屏 类型
     */
    fun getPreRecordVideoType(): VideoType {
        // The priority is visible, then night vision, then thermal. For example, [Thermal,
        // NightVision] gives NIGHT_VISION. With no single-controlled drone, or a null list, the
        // result is VISIBLE_LIGHT; this lookup calls getLensList without a gimbal type.
        val device = singleControlDrone()
        val lensList = device?.cameraAbilitySetManger?.getLensList()
        lensList?.let {
            if (lensList.firstOrNull { it.isVisible } != null) {
                return VideoType.VISIBLE_LIGHT
            } else if (lensList.firstOrNull { it == LensTypeEnum.NightVision } != null) {
                return VideoType.NIGHT_VISION
            } else if (lensList.firstOrNull { it.isThermal } != null) {
                return VideoType.IR
            }
        }
        return VideoType.VISIBLE_LIGHT
    }

    /**
     * Uses the same lens priority and fallback as getPreRecordVideoType.
     */
    fun getLookDroneVideoType(): VideoType {
        val device = singleControlDrone()
        val lensList = device?.cameraAbilitySetManger?.getLensList()
        lensList?.let {
            if (lensList.firstOrNull { it.isVisible } != null) {
                return VideoType.VISIBLE_LIGHT
            } else if (lensList.firstOrNull { it == LensTypeEnum.NightVision } != null) {
                return VideoType.NIGHT_VISION
            } else if (lensList.firstOrNull { it.isThermal } != null) {
                return VideoType.IR
            }
        }
        return VideoType.VISIBLE_LIGHT
    }

    @JvmStatic
    var testIsDockMode = false

    /**
     * Follows the visible, night vision, thermal priority through the default-lens helpers,
     * without the main or watched checks of getPlayerId. For example, a drone with only Thermal
     * gives STREAM_CHANNEL_16115, and no drone gives STREAM_CHANNEL_16110.
     */
    fun getLivePlayPort(): Int {
        val singleControlDrone = DeviceUtils.singleControlDrone()
        singleControlDrone?.let {
            if (getDefaultVisibleLensType(singleControlDrone) != null) {
                return SDKConstants.STREAM_CHANNEL_16110
            } else if (getDefaultNightVisionLensType(singleControlDrone) != null) {
                return SDKConstants.STREAM_CHANNEL_16112
            } else if (getDefaultThermalLensType(singleControlDrone) != null) {
                return SDKConstants.STREAM_CHANNEL_16115
            }
        }
        return SDKConstants.STREAM_CHANNEL_16110
    }

    /**
     * Returns true as soon as one online drone is flying, and false for an empty list.
     */
    fun hasFlyingDrone(): Boolean {
        val deviceList = allOnlineDrones()
        if (deviceList.isEmpty()) {
            return false
        }
        deviceList.forEach {
            if (isDroneFlying(it)) {
                return true
            }
        }
        return false
    }

    /**
     * 多机起飞 飞机列表
     */
    fun getMultiTakeoffDrone(): List<IIxtetoDroneDevice> {
        // Only controlled drones that are currently connected take part in a multi-drone takeoff.
        return allControlDrones().filter { it.isConnected() }
    }

    /**获取最大高度 */
    fun getDroneMaxHeight(droneDevice: IIxtetoDroneDevice?): Float {
        // The fallback limit comes from LawHeightDelegateManager for the current country.
        val lowHeight = LawHeightDelegateManager.getLowHeight(CountryManager.currentCountry)
        // A null drone, state or fMaxHeight falls back to the country's low height.
        val height = droneDevice?.getDeviceStateData()?.flightoperateData?.fMaxHeight ?: lowHeight
        // With limit height supported: when nothing is connected the result is the low height, and
        // a reported 0 or anything at or above 8000 becomes 8000. Without that support: with no
        // first drone, or a reported 0 or value at or above 8000, the result is the low height.
        // For example, 9000 gives 8000 in the first case and the low height in the second, while
        // 120 gives 120 in both.
        if (AppInfoManager.isSupportLimitHeight()) {
            if (!DeviceManager.getDeviceManager().isConnected) {
                return lowHeight//未连接飞机
            } else if (height == 0f || height >= 8000F) {
                return 8000F
            }
        } else if (DeviceManager.getFirstDroneDevice() == null) {
            return lowHeight //未连接飞机
        } else {
            if (height == 0f) return lowHeight //连接飞机,但还没得到返回高度
            if (height >= 8000f) return lowHeight
        }
        return height
    }

}

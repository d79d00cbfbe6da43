package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.v2.interfaces.IDeviceStatusManager
import com.ixteto.drone.sdk.v2.interfaces.ILTEManager
import com.ixteto.drone.sdk.v2.interfaces.IPerceptionManager
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.dronestate.DroneStateData
import com.ixteto.drone.sdk.vmodelx.dronestate.DroneStateMachineBean
import com.ixteto.drone.sdk.vmodelx.manager.FileServiceManager
import com.ixteto.drone.sdk.vmodelx.manager.base.IUrlProvider
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum

/**
 * Members with default bodies return "", 0, null, false or true unless a device overrides them.
 */
interface IIxtetoDroneDevice : IBaseDevice {
    val deviceStatusManager: IDeviceStatusManager

    val cameraAbilitySetManger: ICameraAbilitySetManager

    val wayPointMissionManager: IMissionManager

    val accurateRetakeManager: IAccurateRetakeManager

    val LTEManager: ILTEManager

    val perceptionManager: IPerceptionManager

    val trackMissionManager: ITrackMissionManager

    val rtkManager: IRTKManager

    val fileServiceManager: FileServiceManager

    val albumManager: IAlbumManager

    val droneType: DroneType

    /**
     * This is null by default. droneSn follows the same rule.
     */
    val droneVersion: String?
        get() = null

    val droneSn: String?
        get() = null

    val abilitySetManager:IAbilitySetManager

    val productDroneType: String
        get() = ""

    //群组编号
    fun getGroupId(): Int

    /**
     * Unlike getGroupId, this may return null.
     */
    fun getNodeId(): Int?

    fun getUrlProvider(): IUrlProvider

    //文件服务下载前缀
    fun getFileBaseUrl():String{return ""}

    fun getFileServicePort():Int{return 0}

    fun getOtaUploadUrl():String{return ""}

    fun getAlbumBaseUrl(): String{return ""}

    fun getAlbumPort(): Int{return 0}

    fun getCameraAbilityUrl():String{return ""}

    fun getProgressQueryUrl():String{return ""}

    fun getMissionBaseUrl():String{return ""}

    fun getIp():String{return ""}

    fun getMissionUploadUrl():String{return ""}

    fun getImageTranceUploadUrl():String{return ""}

    fun getDeviceStateData(): DroneStateData

    fun hasDestroy(): Boolean{return false}



    /**
     * This is deprecated in favour of getDeviceStateData, so new code should read state from
     * there.
     */
    @Deprecated("替换接口 getDeviceStateData")
    val stateMachine: DroneStateMachineBean

    val adsbManager: IADSBManager


    /**
     * Despite its name, this returns Unit.
     */
    fun getDeviceCapabilitiesManager()


    //相机准备
    val isCameraReady: Boolean

    //是否在线
    fun isConnected(): Boolean{return true}

    //是否被监管
    fun isWatched(): Boolean

    //是否在控制中
    fun isControlled(): Boolean

    //是否在设备集群中
    fun isCenter(): Boolean

    fun isPreFlightOK(): Boolean

    fun isSingle(): Boolean

    fun isLeader(): Boolean


    /**
     * This defaults to false, and hasDestroy does the same.
     */
    fun hasFPV(): Boolean{return false}

    fun getGimbalDeviceType(): GimbalTypeEnum

    fun getName(): String{return ""}

    fun toSampleString(): String

}

/*
 * Holds one mutable snapshot of a drone's state: gimbal and camera data keyed by gimbal type, plus
 * flight control, RTK, mission, warning, storage, ADS-B and report objects, most created empty by
 * default. The lookup helpers walk gimbalDataMap down to a gimbal, then its camera, then one lens,
 * and return null as soon as any step is missing.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AirSensePlaneState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRuntimeReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.SystemInfoData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import java.util.concurrent.ConcurrentHashMap

/**
 * Being a data class, equals, hashCode and copy cover every constructor property; copy is shallow,
 * so a copied instance shares the same nested objects, maps and lists.
 */
data class DroneStateData(
    var gimbalDataMap: Map<GimbalTypeEnum, GimbalData?> = LinkedHashMap(),    //云台 和 相机数据

    var flightControlData: FlightControlData = FlightControlData(),
    var flightoperateData: FlightOperateData = FlightOperateData(),
    var rtkControlData: RTKControlData = RTKControlData(),  //RTK 数据
    var missionManagerData: MissionManagerData = MissionManagerData(),  //航线任务管理数据
    var droneWarningData: DroneWarningData = DroneWarningData(),        //告警信息集合
    var visionObsacleData: VisionObstacleData = VisionObstacleData(),
    var systemInfoData: SystemInfoData = SystemInfoData(),
    var accessoriesData: AccessoriesData = AccessoriesData(),   //配件数据集合
    var throwMessageData: ThrowerMessageBean? = null,
    var rtkReportData: RtkReportBean? = null,

    var sdcardData: SDCardData = SDCardData(),
    var emmcData: EmmcData = EmmcData(),

    var adsbReportStateMap: ConcurrentHashMap<String, AirSensePlaneState> = ConcurrentHashMap(),
    var droneKeyInfoData: DroneKeyInfoLFNtfyBean? = null,
    var droneRuntimeReportBean: DroneRuntimeReportBean? = null,
    var droneInfoData : DroneInfoData = DroneInfoData(),
    var dragonFishData : DragonFishData = DragonFishData(),

    var lteWarningAtomList: ArrayList<WarningAtom>? = null,//LTE
    var adsbWarningAtomList: ArrayList<WarningAtom>? = null//ADSB
) {
    /**
     * Only the warning data is reset; gimbal, flight, storage and report fields keep their current
     * values.
     */
    fun clear() {
        droneWarningData.clear()
    }

    //获取对应云台的数据
    fun getGimbalData(gimbalType: GimbalTypeEnum): GimbalData? {
        // Null means either no entry for this gimbal type or an entry stored as null, since map
        // values are nullable.
        return gimbalDataMap.get(gimbalType)
    }

    //获取对应云台相机的数据
    fun getCameraData(gimbalType: GimbalTypeEnum): CameraData? {
        return gimbalDataMap.get(gimbalType)?.cameraData
    }

    //获取对应镜头的数据
    fun getLensCameraData(gimbalType: GimbalTypeEnum, lensTypeEnum: LensTypeEnum): CameraBaseData? {
        // If the gimbal is absent, cameraData is null and every branch below yields null.
        val cameraData = gimbalDataMap.get(gimbalType)?.cameraData
        // Each lens type picks one field of CameraData; TeleThermal and any lens type not listed
        // here always give null, even when camera data exists.
        return when (lensTypeEnum) {
            LensTypeEnum.Zoom -> cameraData?.zoomCameraData
            LensTypeEnum.TeleZoom -> cameraData?.teleZoomCameraData
            LensTypeEnum.WideAngle -> cameraData?.wideAngleCameraData
            LensTypeEnum.Thermal -> cameraData?.thermalCameraData
            LensTypeEnum.TeleThermal->null
            LensTypeEnum.NightVision->cameraData?.nightCameraData
            else -> null
        }
    }
}

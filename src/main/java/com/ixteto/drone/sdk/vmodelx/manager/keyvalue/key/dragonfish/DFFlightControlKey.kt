/*
 * Defines the flight-controller keys for the dragonfish drones as read-only properties of a
 * singleton object. Each key joins the shared component value, a name string and one or two
 * converters for its bean types. Action keys are flagged with canPerformAction(true) and take two
 * type arguments with two converters. Notification keys are flagged with canListen(true) and take
 * one bean type with one converter. The heartbeat key is flagged with setFrequencyReport(true)
 * instead.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.FileInfoListConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileInfoListDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFAppHeartBeatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFCalibProcessInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFObstacleInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFOnlinePlanningInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFRF58PairCodeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFTargetInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFTrackingTargetInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DroneHotPointBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DroneLocalPositionBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.GimbalAttitudeBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAppHeartBeatBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCalibProcessInfoNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFObstacleInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFRF58PairCodeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFTargetInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFTrackingTargetInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneHotPointNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneLocalPositionNedNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.GimbalAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.OnlinePlanningInfoBean

object DFFlightControlKey {
    /**
     * Every key below passes component.value as its first argument, so changing this one value
     * moves all of them to another component together.
     */
    private val component = ComponentType.FLIGHT_CONTROLLER

    /**
     * The converters follow the type arguments in order: GimbalAttitudeBeanConvert for
     * GimbalAttitudeBean, then SingleValueConverter.emptyConverter for Void. Swapping the type of
     * either side means swapping the matching converter too.
     */
    val keySetGimbalAngle: IxtetoActionKeyInfo<GimbalAttitudeBean, Void> = IxtetoActionKeyInfo(component.value,"DF_SET_GIMBAL_ANGLE", GimbalAttitudeBeanConvert(),SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    /**
     * Each notification key pairs its bean type with the converter for that bean. The name string
     * is the only part that tells keys apart, since all of them share the same component value.
     */
    val keyDroneHotPointNtfy: IxtetoKeyInfo<DroneHotPointNtfyBean> = IxtetoKeyInfo(component.value, "DF_DRONE_HOT_POINT_NTFY",
        DroneHotPointBeanConvert()).canListen(true)
    val keyDroneLocalPositionNtfy: IxtetoKeyInfo<DroneLocalPositionNedNtfyBean> = IxtetoKeyInfo(component.value, "DF_DRONE_LOCAL_POSITION_NTFY",
        DroneLocalPositionBeanConvert()).canListen(true)
    val keyOnlinePlanningInfoNtfy: IxtetoKeyInfo<OnlinePlanningInfoBean> = IxtetoKeyInfo(component.value, "DF_ONLINE_PLANNING_INFO",
        DFOnlinePlanningInfoConvert()).canListen(true)

    /**
     * Here the second type argument is Int, so SingleValueConverter.intConverter takes the place
     * of emptyConverter. Unlike most keys in this object, its name string has no DF_ prefix.
     */
    val keyQueryFileInfo: IxtetoActionKeyInfo<FileInfoListDataBean, Int> = IxtetoActionKeyInfo(component.value, "QUERY_FILE_STATUS", FileInfoListConverter(), SingleValueConverter.intConverter)
        .canPerformAction(true)
    val keyCalibProcessInfoNtfy: IxtetoKeyInfo<DFCalibProcessInfoNtfyBean> = IxtetoKeyInfo(component.value, "DF_CALIB_PROCESS_INFO", DFCalibProcessInfoConvert()).canListen(true)
    val keyTargetInfoNtfy: IxtetoKeyInfo<DFTargetInfoBean> = IxtetoKeyInfo(component.value, "DF_TARGET_INFO", DFTargetInfoBeanConvert()).canListen(true)
    /**
     * This is the only key in this object built with setFrequencyReport(true) rather than
     * canListen or canPerformAction. DFMeshKey has a property of the same name with a different
     * bean and name string, so callers must name the object.
     */
    val keyAPPHeartBeat: IxtetoKeyInfo<DFAppHeartBeatBean> = IxtetoKeyInfo(component.value, "DF_APP_HEARTBEAT", DFAppHeartBeatConvert()).setFrequencyReport(true)

    /**
     * Like the file query key, this name string has no DF_ prefix. It is matched exactly as
     * written.
     */
    val keyRF58PairCodeNtfy: IxtetoKeyInfo<DFRF58PairCodeBean> = IxtetoKeyInfo(component.value, "RF58_PAIR_CODE", DFRF58PairCodeConvert()).canListen(true)


    /**
     * The obstacle and tracking-target keys follow the same listen pattern, each with its own bean
     * and converter.
     */
    val keyObstacleInfoNtfy: IxtetoKeyInfo<DFObstacleInfoBean> = IxtetoKeyInfo(component.value, "DF_OBSTACLE_INFO", DFObstacleInfoBeanConvert()).canListen(true)
    val keyTrackingTargetInfoNtfy: IxtetoKeyInfo<DFTrackingTargetInfoBean> = IxtetoKeyInfo(component.value, "DF_TRACKING_TARGET_INFO", DFTrackingTargetInfoBeanConvert()).canListen(true)
}

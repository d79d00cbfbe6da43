/*
 * Declares the radar keys, all under the RadarProxy component value. Calibration state, debug
 * output and rain sensitivity are plain values that can be both set and read, each converted by a
 * single-value converter. The point cloud output switch is a pair of actions: the set action takes
 * a RadarPointCloudsBean and returns nothing, and the get action mirrors it with the two
 * converters swapped. Point cloud reports can only be listened to.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.IxtetoRadarPointCloudAtomConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.ListRadarPointCloudSwitchInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean.RadarPointCloudAtomList
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean.RadarPointCloudsBean

/**
 * Every key reads component.value, so all of them share one component number.
 */
object RadarPropertyKey {
    private val component = ComponentType.RadarProxy
    /**
     * An Int key with both set and get enabled, configured the same way as
     * KeyRadarRainSensitivity.
     */
    val RADAR_CALIB_STATE: IxtetoKeyInfo<Int> = IxtetoKeyInfo<Int>(
        component.value,
        "RADAR_CALIB_STATE",
        SingleValueConverter.intConverter
    ).canSet(true).canGet(true)

    /**
     * Typed as Boolean, unlike its Int neighbours, and converted by bool2IntConverter rather than
     * intConverter.
     */
    val RADAR_DEBUG_INFO_OUTPUT: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo<Boolean>(
        component.value,
        "RADAR_DEBUG_INFO_OUTPUT",
        SingleValueConverter.bool2IntConverter
    ).canSet(true).canGet(true)

    /**
     * Set Radar Point Cloud Output Switch
     */
    val KeySetRadarPointCloudOutputSwitch = IxtetoActionKeyInfo<RadarPointCloudsBean, Void>(
        component.value,
        "SET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG",
        ListRadarPointCloudSwitchInfoConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Get Radar Point Cloud Output Switch
     */
    val KeyGetRadarPointCloudOutputSwitch = IxtetoActionKeyInfo<Void, RadarPointCloudsBean>(
        component.value,
        "GET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG",
        SingleValueConverter.emptyConverter,
        ListRadarPointCloudSwitchInfoConvert()
    ).canPerformAction(true)

    /**
     * Radar point cloud notification
     */
    val KeyRadarReportInfo = IxtetoKeyInfo<RadarPointCloudAtomList>(
        component.value,
        "RADAR_POINTCLOUD_NTFY",
        IxtetoRadarPointCloudAtomConvert()
    ).canListen(true)

    /**
     * Follows the Key-prefixed naming of the action keys but is configured as a plain Int value
     * with both set and get enabled.
     */
    val KeyRadarRainSensitivity: IxtetoKeyInfo<Int> = IxtetoKeyInfo<Int>(
        component.value,
        "RADAR_RAIN_SENSITIVITY",
        SingleValueConverter.intConverter
    ).canSet(true).canGet(true)
}

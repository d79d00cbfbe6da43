/*
 * Models one pane of a split-screen drone page: which widget it shows (empty, map or a lens page)
 * and, for lens pages, which drone feeds it. Device name and id are read live from the attached
 * drone when there is one. Without a drone, they fall back to values cached at construction,
 * through the setters or by attachDrone. Gimbal type falls back the same way to the constructor
 * value. equalsDroneInfo compares panes by that identity, and the name helpers turn it into
 * display text.
 */
package com.ixteto.common.model.splitscreen

import android.content.Context
import com.ixteto.common.R
import com.ixteto.common.extension.getLensTypeName
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum

class AircraftScreenItem(
    val widgetType: DronePageSplitWidget,
    var drone: IIxtetoDroneDevice? = null,
    private var gimbalTypeEnum: GimbalTypeEnum? = null,
    var screen: IAircraftScreen? = null,
    private var deviceName: String? = null,
    private var deviceId: Int?= null,
) {

    init {
        initDeviceInfo()
    }

    /**
     * Caches the drone's name and id so the getters can still answer after drone is set back to
     * null. Does nothing while drone is null.
     */
    private fun initDeviceInfo() {
        drone?.let {
            setDeviceName(DeviceUtils.droneDeviceName(it))
            setDeviceId(DeviceUtils.droneDeviceId(it))
        }
    }

    fun getGimbalTypeEnum(): GimbalTypeEnum?{
        return drone?.gimbalDeviceType ?: gimbalTypeEnum
    }

    fun getDeviceName(): String? {
        return drone?.let { DeviceUtils.droneDeviceName(it) } ?: deviceName
    }

    fun getDeviceId(): Int?{
        return drone?.let { DeviceUtils.droneDeviceId(it) } ?: deviceId
    }

    /**
     * Yields -1 rather than null when no drone is attached.
     */
    fun getDeviceNodeId(): Int? {
        val current = drone ?: return -1
        return DeviceUtils.deviceNodeId(current)
    }

    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    fun setDeviceId(deviceId: Int) {
        this.deviceId = deviceId
    }

    /**
     * Refreshes the cached name and id from the new drone, so they stay current if drone is
     * cleared later.
     */
    fun attachDrone(drone: IIxtetoDroneDevice) {
        this.drone = drone
        initDeviceInfo()
    }

    companion object {
        /**
         * Shared sentinel. The class has no equals override, so == against it is identity: only
         * this instance counts as empty, not other items built with the Empty widget.
         */
        val empty = AircraftScreenItem(DronePageSplitWidget.Empty)
    }

    /**
     * Whether both items refer to the same drone (or both are empty / both are the map).
     */
    fun equalsDroneInfo(item: AircraftScreenItem): Boolean {
        if (this == empty && item == empty) return true
        if (this == empty) return false
        if (item == empty) return false

        if (this.widgetType == DronePageSplitWidget.MapWidget && item.widgetType == DronePageSplitWidget.MapWidget)
            return true
        if (this.widgetType == DronePageSplitWidget.MapWidget)
            return false
        if (item.widgetType == DronePageSplitWidget.MapWidget)
            return false
        // When both items have drones, drone equality alone decides, and the return inside the
        // lambda exits the whole method. Otherwise the cached values are compared, e.g. two
        // drone-less items with name "A" and id 3 match.
        this.drone?.let {
            item.drone?.let { itemDrone ->
                return it == itemDrone
            }
        }

        return this.getDeviceName() == item.getDeviceName() && this.getDeviceId() == item.getDeviceId()
    }

    fun getNameString(context: Context): String {
        return when (this.widgetType) {
            DronePageSplitWidget.Empty -> {
                ""
            }
            DronePageSplitWidget.MapWidget -> {
                context.getString(R.string.common_text_map)
            }
            is DronePageSplitWidget.LensPageWidget -> {
                // The smart cast to LensPageWidget lets lensTypeEnum be read here.
                widgetType.lensTypeEnum.getLensTypeName(context)
            }
        }
    }

    /**
     * Unlike getNameString, lens panes show the device name, or an empty string when none is
     * known.
     */
    fun getNameByDrone(context: Context): String {
        return when (this.widgetType) {
            DronePageSplitWidget.Empty -> {
                ""
            }
            DronePageSplitWidget.MapWidget -> {
                context.getString(R.string.common_text_map)
            }
            else -> getDeviceName() ?: ""
        }
    }

    /**
     * The sentinel and map panes print only the widget value. Other panes add device details and
     * the mesh and watch status queried from DeviceUtils.
     */
    override fun toString(): String {
        if (this == empty) {
            return widgetType.value
        }
        if (this.widgetType == DronePageSplitWidget.MapWidget) {
            return widgetType.value
        }

        return "${widgetType.value} deviceName:${getDeviceName()} deviceId:${getDeviceId()} gimbalTypeEnum:${getGimbalTypeEnum()} isMeshCenterDrone:${DeviceUtils.isMainDrone(drone)} isWatchedAircraft:${DeviceUtils.isDroneVideoPlayed(drone)}"
    }
}

/*
 * Copies selected fields from incoming flight-state beans into three observable properties. Each
 * assignment runs a Delegates.observable callback that passes a fixed key name, the old and new
 * value and the current subCompId to checkChangAndNotify from ObservableProperty. A
 * DroneSystemStateLFNtfyBean sets battery charge and satellite count, and a
 * FlightControlStatusInfo sets gear level.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.ObservableProperty
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.FlightControlStatusInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import kotlin.properties.Delegates

class DroneSystemStateLFWrapper : ObservableProperty() {
    private val TAG: String = "DroneSystemStateLFWrapper"
    private var subCompId: Int = 0
    private var gearLevel: GearLevelEnum? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("AircraftGearLevel", old, new, subCompId)
    }
    private var batteryChargeRemaining: Int? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("ChargeRemainingInPercent", old, new, subCompId)
    }
    private var gpsSatelliteCount: Int? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("GPSSatelliteCount", old, new, subCompId)
    }

    override fun setData(key: String, data: Any, subCompId: Int) {
        if (LogCfg.DEBUG) {
            SDKLog.d(TAG, "key=$key,subCompId=$subCompId,data=$data")
        }
        // This is stored before the assignments below because each observable callback reads
        // subCompId when it runs. Moving it after them would tag notifications with the previous
        // message's id.
        this.subCompId = subCompId
        // Data of any other class is ignored without error, and the key argument plays no part in
        // choosing a branch here.
        when (data) {
            is DroneSystemStateLFNtfyBean -> {
                batteryChargeRemaining = data.fuseBatteryRemainingPower
                gpsSatelliteCount = data.satelliteCount
            }
            is FlightControlStatusInfo -> {
                gearLevel = data.droneGear
            }
        }
    }
}

/*
 * Turns high-frequency drone system state notifications into separately observable properties.
 * setData records the sub-component id first. When the payload is a DroneSystemStateHFNtfyBean, it
 * then copies or derives each value into a property backed by Delegates.observable. Every
 * assignment fires that property's observer, which passes a fixed key string, the old and new
 * values and the current subCompId to checkChangAndNotify from ObservableProperty. A payload of
 * any other type updates only subCompId.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.ObservableProperty
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate3D
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.Velocity3D
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import kotlin.properties.Delegates

/**
 * All state properties start as null, so the first assignment of each one reports null as its old
 * value.
 */
class DroneSystemStateHFWrapper : ObservableProperty() {
    private val TAG = "DroneSystemStateHFWrapper"

    //position
    var subCompId =0
    /**
     * Each observer reads subCompId at the moment it fires, so it carries the id stored by the
     * setData call that makes the assignment.
     */
    private var aircraftLocation: LocationCoordinate2D? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftLocation", old, value,subCompId)
    }

    private var aircraftLocation3D: LocationCoordinate3D? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftLocation3D", old, value,subCompId)
    }

    private var droneAttitude: DroneAttitudeBean? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftAttitude", old, value,subCompId)
    }
    private var droneVelocity: Velocity3D? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftVelocity", old, value,subCompId)
    }
    //gimbal
    var gimbalAttitude: DroneAttitudeBean? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("GimbalAttitude", old, value,subCompId)
    }

    private var droneFlightMode: DroneFlightModeEnum? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("FCFlightMode", old, value,subCompId)
    }

    private var droneMotorsOn: Boolean? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AreMotorsOn", old, value,subCompId)
    }

    private var droneAltitude: Float? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftAltitude", old, value,subCompId)
    }
    private var droneAltitudeMSL: Float? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftAltitudeMSL", old, value,subCompId)
    }

    private var droneIsFlying: Boolean? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("AircraftIsFlying", old, value,subCompId)
    }


    private var gimbalLed1Status: Int? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("GimbalLed1Status", old, value,subCompId)
    }
    private var gimbalLed2Status: Int? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("GimbalLed2Status", old, value,subCompId)
    }
    private var gimbalLaserLedStatus: Int? by Delegates.observable(null) { _, old, value ->
        checkChangAndNotify("GimbalLaserLedStatus", old, value,subCompId)

    }


    override fun setData(key: String, data: Any, subCompId: Int) {
        if (LogCfg.DEBUG) {
            SDKLog.d(
                TAG,
                "key=" + key + ",subCompId=" + subCompId + ",data=" + data
            )
        }
        // This must run before the assignments below so that their notifications are tagged with
        // this call's subCompId rather than the previous call's.
        this.subCompId = subCompId
        when (data) {
            is DroneSystemStateHFNtfyBean -> {
                data.apply {
                    aircraftLocation = LocationCoordinate2D(droneLatitude, droneLongitude)
                    aircraftLocation3D =
                        LocationCoordinate3D(droneLatitude, droneLongitude, altitude.toDouble())
                    droneVelocity = Velocity3D(velocityX, velocityY, velocityZ)
                    // Inside apply, a bare droneAttitude resolves to the bean's own field, so the
                    // labelled receiver is needed to write the wrapper's property.
                    this@DroneSystemStateHFWrapper.droneAttitude = this.droneAttitude
                    this@DroneSystemStateHFWrapper.gimbalAttitude = this.gimbalAttitude
                    droneFlightMode = this.flightMode
                    // Motors count as on in every flight mode except UNKNOWN and DISARM, so LANDED
                    // gives true here.
                    droneMotorsOn =
                        flightMode != DroneFlightModeEnum.UNKNOWN && flightMode != DroneFlightModeEnum.DISARM
                    droneAltitude = this.altitude
                    droneAltitudeMSL = this.altitudeMSL
                    // This uses the same test as droneMotorsOn but also excludes LANDED, so a
                    // LANDED mode reports motors on but not flying.
                    droneIsFlying =
                        flightMode != DroneFlightModeEnum.UNKNOWN && flightMode != DroneFlightModeEnum.DISARM && flightMode != DroneFlightModeEnum.LANDED

                    // The LED fields share their names with the bean's fields, so each write needs
                    // the labelled receiver, as with the attitudes.
                    this@DroneSystemStateHFWrapper.gimbalLed1Status = this.gimbalLed1Status
                    this@DroneSystemStateHFWrapper.gimbalLed2Status = this.gimbalLed2Status
                    this@DroneSystemStateHFWrapper.gimbalLaserLedStatus = this.gimbalLaserLedStatus
                }

            }

        }

    }
    override fun getTAG(): String {
        return TAG
    }
}

/*
 * Declares the flight-controller state keys of the local drone, each an IxtetoKeyInfo that pairs a
 * key name with a value converter. The keys are lazy, but the init block calls prepareList, which
 * reads every property and so builds all of them during construction. prepareList files each key
 * under its name in the inherited keyList, and init then copies that map into the shared
 * GlobalKeyMap.keyList. In that shared map, an entry with the same name from another key class is
 * replaced by whichever class registers last.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.IxtetoValueConverter
import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate3D
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.Velocity3D
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum

open class _FlightControlKey : _Key() {

    /**
     * Must stay above the init block. Property initializers and init run in source order, and the
     * lazy keys read componentId when prepareList forces them, so moving it below would have them
     * read it before it is assigned.
     */
    private val componentId = ComponentType.LocalDrone.value

    // region Key
    val KeySerialNumber by lazy {
        // The name string is what prepareList and GlobalKeyMap index by. Every key in this class
        // is get-and-listen only, with canSet(false).
        IxtetoKeyInfo(componentId, "SerialNumber", SingleValueConverter.stringConverter)
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyFirmwareVersion by lazy {
        IxtetoKeyInfo(componentId, "FirmwareVersion", SingleValueConverter.stringConverter)
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyConnection by lazy {
        IxtetoKeyInfo(componentId, "Connection", SingleValueConverter.booleanConverter)
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyAircraftAttitude by lazy {
        // Structured and enum values use the generic IxtetoValueConverter. The string, boolean and
        // float keys use SingleValueConverter instances, while GPSSatelliteCount, an Int, uses the
        // generic one.
        IxtetoKeyInfo(componentId, "AircraftAttitude", IxtetoValueConverter<DroneAttitudeBean>())
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyAircraftLocation by lazy {
        IxtetoKeyInfo(componentId, "AircraftLocation", IxtetoValueConverter<LocationCoordinate2D>())
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyAircraftLocation3D by lazy {
        IxtetoKeyInfo(componentId, "AircraftLocation3D", IxtetoValueConverter<LocationCoordinate3D>())
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyAircraftVelocity by lazy {
        IxtetoKeyInfo(componentId, "AircraftVelocity", IxtetoValueConverter<Velocity3D>())
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyAreMotorsOn by lazy {
        IxtetoKeyInfo(componentId, "AreMotorsOn", SingleValueConverter.booleanConverter)
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyFCFlightMode by lazy {
        IxtetoKeyInfo(componentId, "FCFlightMode", IxtetoValueConverter<DroneFlightModeEnum>())
            .canGet(true).canSet(false).canListen(true)
    }

    /**
     * The map name is "AircraftAltitude", not the property name. prepareList must use the string
     * given to IxtetoKeyInfo so lookups by key name find this key.
     */
    val KeyAltitude by lazy {
        IxtetoKeyInfo(componentId, "AircraftAltitude", SingleValueConverter.floatConverter)
            .canGet(true).canSet(false).canListen(true)
    }
    val KeyAltitudeMSL by lazy {
        IxtetoKeyInfo(componentId, "AircraftAltitudeMSL", SingleValueConverter.floatConverter)
            .canGet(true).canSet(false).canListen(true)
    }

    /**
     * Registered as "AircraftIsFlying", so its map entry must use that string, not the property
     * name; the same holds for KeyGearLevel.
     */
    val KeyIsFlying by lazy {
        IxtetoKeyInfo(componentId, "AircraftIsFlying", SingleValueConverter.booleanConverter)
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyGPSSatelliteCount by lazy {
        IxtetoKeyInfo(componentId, "GPSSatelliteCount", IxtetoValueConverter<Int>())
            .canGet(true).canSet(false).canListen(true)
    }
    val KeyGearLevel by lazy {
        IxtetoKeyInfo(componentId, "AircraftGearLevel", IxtetoValueConverter<GearLevelEnum>())
            .canGet(true).canSet(false).canListen(true)
    }

    // endregion

    init {
        // prepareList must fill keyList before putAll copies it; in the reverse order nothing
        // would reach GlobalKeyMap. Because this class is open, a subclass override of prepareList
        // runs here, before that subclass's own properties are initialized.
        prepareList()
        GlobalKeyMap.keyList.putAll(keyList)
    }

    /**
     * Reading each lazy property here creates its key. A new key needs both a property and a line
     * here, or it is never registered. On a repeated name, the HashMap keeps only the last key.
     */
    override fun prepareList() {
        keyList["SerialNumber"] = KeySerialNumber
        keyList["FirmwareVersion"] = KeyFirmwareVersion
        keyList["Connection"] = KeyConnection
        keyList["AircraftAttitude"] = KeyAircraftAttitude
        keyList["AircraftLocation"] = KeyAircraftLocation
        keyList["AircraftLocation3D"] = KeyAircraftLocation3D
        keyList["AircraftVelocity"] = KeyAircraftVelocity
        keyList["AreMotorsOn"] = KeyAreMotorsOn
        keyList["FCFlightMode"] = KeyFCFlightMode
        keyList["AircraftAltitude"] = KeyAltitude
        keyList["AircraftAltitudeMSL"] = KeyAltitudeMSL
        keyList["AircraftIsFlying"] = KeyIsFlying
        keyList["GPSSatelliteCount"] = KeyGPSSatelliteCount
        keyList["AircraftGearLevel"] = KeyGearLevel
    }
}

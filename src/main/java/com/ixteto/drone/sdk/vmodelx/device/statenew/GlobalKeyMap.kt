/*
 * Holds a map from message name to key info, which PropertyChangeObserver reads when its own cache
 * has no key for a name. No code in this object adds entries to the map.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew

import com.ixteto.drone.sdk.vmodelx.device.statenew.key.BatteryKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo

object GlobalKeyMap {
    val keyList = HashMap<String, IxtetoKeyInfo<*>>()
    /**
     * Runs on first access to GlobalKeyMap, so the five key objects are initialised before any
     * caller reads keyList.
     */
    init {
        // Reference the key objects so they are initialised
        GimbalKey
        FlightControlKey
        RemoteControllerKey
        AirLinkKey
        BatteryKey
    }
}

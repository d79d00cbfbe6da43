/*
 * Keeps a device's connection flag, serial number and firmware version as observable properties,
 * which setData fills by key name. Every assignment hands the old and new value, under that same
 * key name, to checkChangAndNotify.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.ObservableProperty

import kotlin.properties.Delegates

class DroneLocalDataWrapper : ObservableProperty() {
    private val TAG = "LocalDataStateWrapper"
    private var subCompId : Int = 0

    override fun getTAG(): String {
        return TAG
    }

    private var connection : Boolean  by Delegates.observable(false) { _, old, new ->
        checkChangAndNotify("Connection", old, new, subCompId)
    }

    private var serialNumber: String?  by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("SerialNumber", old, new, subCompId)
    }

    private var firmwareVersion: String? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("FirmwareVersion", old, new, subCompId)
    }


    override fun setData(key: String, data: Any, subCompId: Int) {
        if (LogCfg.DEBUG) SDKLog.d(getTAG(), "key=$key,subCompId=$subCompId,data=$data")
        // This is stored before the assignment below, so the observable callback reports the
        // incoming subCompId rather than the previous one.
        this.subCompId = subCompId
        // Keys other than these three are ignored. Data of the wrong type for its key throws
        // ClassCastException.
        when(key)
        {
            "Connection" -> connection = data as Boolean
            "SerialNumber" -> serialNumber = data as String
            "FirmwareVersion" -> firmwareVersion = data as String
        }
    }

}

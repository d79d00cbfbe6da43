/*
 * Routes remote-controller and mesh messages from setData into five observable properties. Each
 * property is tied to a fixed key name that is passed, with the old value, the new value and the
 * current subCompId, to checkChangAndNotify of ObservableProperty. Typed beans are matched by
 * class first. Only data that matches none of those classes falls through to a check on the key,
 * where it is cast according to the key name.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.ObservableProperty
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.ControlData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCGpsInfoMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import kotlin.properties.Delegates

class RemoterDataWrapper: ObservableProperty() {
    private val TAG: String = "RemoterDataWrapper"
    private var subCompId: Int = 0
    private var meshMode: ModemModeEnum? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("MeshModernMode",old,new,subCompId)
    }
    private var upLinkQualityRaw: Int? by Delegates.observable(null){ _, old, new ->
        checkChangAndNotify("KeyUpLinkQualityRaw", old, new,subCompId)
    }
    private var watchList: List<IIxtetoDroneDevice>? by Delegates.observable(null)  { _, old, new ->
        checkChangAndNotify("MeshWatchChange", old, new,subCompId)
    }

    private var gpsInfo: RCGpsInfoMsgBean? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("RcGPSInfo", old, new,subCompId)
    }

    private var controlData: ControlData? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("MeshControlMode", old, new,subCompId)
    }

    override fun setData(key: String, data: Any, subCompId: Int) {
        if (LogCfg.DEBUG) {
            SDKLog.d(TAG,"Key=$key,subCompId=$subCompId,data=$data")
        }
        // This is set before any property assignment so that the callbacks triggered below pick up
        // the id of this message.
        this.subCompId = subCompId
        // The class checks come before the key checks. A ControlData or RCGpsInfoMsgBean is stored
        // whatever key it arrives under, so such a bean sent as "MeshWatchChange" never reaches
        // the list branch.
        when (data) {
            is RCStateNtfyBean -> {
                upLinkQualityRaw = data.rcSignalQuality
            }
            is ControlData -> {
                controlData = data
            }
            is RCGpsInfoMsgBean -> {
                gpsInfo = data
            }
            else -> {
                // Unmatched data under any other key is dropped. A value that is not a
                // ModemModeEnum under "MeshModernMode" throws ClassCastException before meshMode
                // changes.
                if (key == "MeshWatchChange") {
                    // This cast does not check element types, so callers must send a List of
                    // IIxtetoDroneDevice under this key.
                    watchList = data as List<IIxtetoDroneDevice>
                } else if (key == "MeshModernMode") {
                    meshMode = data as ModemModeEnum
                }
            }
        }
    }


}

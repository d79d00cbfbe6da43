/*
 * Bundles remote controller state into one mutable cache object: hardware state, air link
 * settings, operate mode, state notification and warnings.
 */
package com.ixteto.drone.sdk.vmodelx.remotestate

import com.ixteto.drone.sdk.vmodelx.dronestate.DroneWarningData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean

/**
 * Every field has a non-null type and a freshly built default, so readers need no null checks.
 */
data class RemoteCacheData(
    var rcData: RCHardwareStateNtfyBean=RCHardwareStateNtfyBean(),
    var airlinkControlData: AirLinkControlData= AirLinkControlData(),
    var rcOperateModeData: RcOperateModeData = RcOperateModeData(),
    var rcStateNtfyBean: RCStateNtfyBean = RCStateNtfyBean(),
    var remoteWarningData: DroneWarningData=DroneWarningData()
)

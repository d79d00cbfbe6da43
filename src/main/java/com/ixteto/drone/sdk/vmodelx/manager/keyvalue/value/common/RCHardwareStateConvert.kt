package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean

/**
 * Converts RCHardwareStateNtfyBean to and from the JSON text it travels in.
 */
class RCHardwareStateConvert : IxtetoGsonConvert<RCHardwareStateNtfyBean>(RCHardwareStateNtfyBean::class.java)

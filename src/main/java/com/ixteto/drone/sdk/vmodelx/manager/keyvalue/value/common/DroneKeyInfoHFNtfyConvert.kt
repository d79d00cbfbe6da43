package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoHFNtfyBean

/**
 * Converts DroneKeyInfoHFNtfyBean to and from the JSON text it travels in.
 */
class DroneKeyInfoHFNtfyConvert : IxtetoGsonConvert<DroneKeyInfoHFNtfyBean>(DroneKeyInfoHFNtfyBean::class.java)

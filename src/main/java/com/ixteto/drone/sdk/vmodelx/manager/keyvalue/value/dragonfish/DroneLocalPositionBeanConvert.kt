package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneLocalPositionNedNtfyBean

/**
 * Converts DroneLocalPositionNedNtfyBean to and from the JSON text it travels in.
 */
class DroneLocalPositionBeanConvert : IxtetoGsonConvert<DroneLocalPositionNedNtfyBean>(DroneLocalPositionNedNtfyBean::class.java)

package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneHotPointNtfyBean

/**
 * Converts DroneHotPointNtfyBean to and from the JSON text it travels in.
 */
class DroneHotPointBeanConvert : IxtetoGsonConvert<DroneHotPointNtfyBean>(DroneHotPointNtfyBean::class.java)

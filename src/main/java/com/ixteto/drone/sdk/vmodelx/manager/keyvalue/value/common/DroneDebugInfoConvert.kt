package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneDebugBean

/**
 * Converts DroneDebugBean to and from the JSON text it travels in.
 */
class DroneDebugInfoConvert : IxtetoGsonConvert<DroneDebugBean>(DroneDebugBean::class.java)

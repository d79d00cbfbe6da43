package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneUTCTimeSyncBean

/**
 * Converts DroneUTCTimeSyncBean to and from the JSON text it travels in.
 */
class DroneUTCTimeSyncConvert : IxtetoGsonConvert<DroneUTCTimeSyncBean>(DroneUTCTimeSyncBean::class.java)

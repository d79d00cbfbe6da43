package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.EventInfoBean

/**
 * Converts EventInfoBean to and from the JSON text it travels in.
 */
class DroneEventConvert : IxtetoGsonConvert<EventInfoBean>(EventInfoBean::class.java)

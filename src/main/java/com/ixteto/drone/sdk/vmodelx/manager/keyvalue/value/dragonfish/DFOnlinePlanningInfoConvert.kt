package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.OnlinePlanningInfoBean

/**
 * Converts OnlinePlanningInfoBean to and from the JSON text it travels in.
 */
class DFOnlinePlanningInfoConvert : IxtetoGsonConvert<OnlinePlanningInfoBean>(OnlinePlanningInfoBean::class.java)

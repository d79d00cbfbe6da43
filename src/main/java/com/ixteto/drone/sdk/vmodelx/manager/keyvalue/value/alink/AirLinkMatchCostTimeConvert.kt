package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirlinkMatchCostTimeBean

/**
 * Converts AirlinkMatchCostTimeBean to and from the JSON text it travels in.
 */
class AirLinkMatchCostTimeConvert : IxtetoGsonConvert<AirlinkMatchCostTimeBean>(AirlinkMatchCostTimeBean::class.java)

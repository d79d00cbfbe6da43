package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirLinkSignalStrengthBean

/**
 * Converts AirLinkSignalStrengthBean to and from the JSON text it travels in.
 */
class AirLinkSignalStrengthConvert : IxtetoGsonConvert<AirLinkSignalStrengthBean>(AirLinkSignalStrengthBean::class.java)

/*
 * Mutable record pairing a device type with a cost time for that device.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkDeviceTypeEnum

/**
 * Every parameter has a default (UNKNOWN, zero), so a no-argument instance can be built.
 */
data class AirlinkMatchCostTimeBean(
    var deviceType: AirLinkDeviceTypeEnum = AirLinkDeviceTypeEnum.UNKNOWN,
    var costTime: Int = 0
)

/*
 * Pairs an LED type with an LED status in one mutable value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedTypeEnum

/**
 * Both fields have defaults, so a no-argument instance starts as type NONE with status CLOSE.
 */
data class DroneLedStatusBean(
    var ledType: DroneLedTypeEnum = DroneLedTypeEnum.NONE,
    var ledStatus: DroneLedStatusEnum = DroneLedStatusEnum.CLOSE,
)

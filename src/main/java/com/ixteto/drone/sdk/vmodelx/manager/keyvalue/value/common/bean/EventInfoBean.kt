/*
 * Describes one event by its component type, component id, priority and event id.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneEventEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.EventPriorityEnum

/**
 * All four fields are mutable and default to NONE or UNKNOWN, so an instance can be built with no
 * arguments and filled in later.
 */
data class EventInfoBean(
    var componentType: DroneComponentEnum = DroneComponentEnum.UNKNOWN,
    var componentId: DroneComponentIdEnum = DroneComponentIdEnum.NONE,
    var priority: EventPriorityEnum = EventPriorityEnum.UNKNOWN,
    var eventId: DroneEventEnum = DroneEventEnum.UNKNOWN,
)

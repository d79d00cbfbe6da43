package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum

/**
 * One warning: the component type and the component that raise it, and the warning id.
 */
data class WarningAtom(
    val componentType: DroneComponentEnum,
    val componentId: DroneComponentIdEnum,
    val warningId: WaringIdEnum
)

/*
 * Holds camera network transfer settings: an on/off flag, the transfer type and scene, and a
 * BWEPriorityEnum priority, all fixed once built.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.bean

import com.ixteto.drone.sdk.pbprotocol.cloudapi.BWEPriorityEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums.CameraNetTransferScene
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums.CameraNetTransferType

data class CameraNetTransferBean(
    val enable: Boolean,
    val type: CameraNetTransferType,
    val scene: CameraNetTransferScene,
    val priority: BWEPriorityEnum
)

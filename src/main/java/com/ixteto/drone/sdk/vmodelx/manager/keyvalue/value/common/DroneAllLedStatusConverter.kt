/*
 * Decodes a DroneAllLedStatus message from a protobuf Any into a DroneAllLedStatusBean; only the
 * unpack direction is defined here. The night LED field becomes a boolean, and each per-LED entry
 * becomes a DroneLedStatusBean holding a type enum and a status enum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.FlightControlMessage.DroneAllLedStatus
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneAllLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedTypeEnum
import com.google.protobuf.Any

class DroneAllLedStatusConverter : IIxtetoConverter<DroneAllLedStatusBean, DroneAllLedStatus>(),
    IxtetoProguardKeepTag {
    override fun unpack(message: Any?): DroneAllLedStatusBean? {
        val droneAllLedStatus = message?.unpackMessage(DroneAllLedStatus::class.java)
        return droneAllLedStatus?.let {
            DroneAllLedStatusBean().apply {
                // Any nonzero integer counts as on, so 0 gives false and 1 or 2 give true.
                nightLedStatus = droneAllLedStatus.nightLedStatus != 0
                val ledsList = droneAllLedStatus.ledsStatusList
                // When the list is null the bean keeps its default ledsStatus.
                if (ledsList != null) {
                    ledsStatus = ledsList.map {
                        DroneLedStatusBean(
                            DroneLedTypeEnum.findEnum(it.ledType),
                            DroneLedStatusEnum.findEnum(it.ledstatus)
                        )
                    }.toMutableList()
                }
            }
        }
    }
}

/*
 * Unpacks a WarningInfo protobuf message from a protobuf Any into a list of WarningAtom values,
 * one for each warning entry, keeping the message's order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.WarningNotify.WarningInfo
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum
import com.google.protobuf.Any

/**
 *  Description :  对象转换器
 */
class WarningInfoConvert :
    IIxtetoConverter<List<WarningAtom>, WarningInfo>() {

    override fun unpack(any: Any?): List<WarningAtom>? {
        val warningInfo = any?.unpackMessage(WarningInfo::class.java)
        warningInfo?.let {
            val mapWaringAtom = mutableListOf<WarningAtom>()
            // Each entry's component type, component ID and warning ID go through their enum
            // lookups and are passed to WarningAtom in that order. No entries give an empty list,
            // and null comes back only for a null Any or a null unpack result.
            it.warningListList.forEach { warningList ->
                mapWaringAtom.add(
                    WarningAtom(
                        DroneComponentEnum.findEnum(warningList.componentType),
                        DroneComponentIdEnum.findEnum(warningList.componentId),
                        WaringIdEnum.findEnumInternal(warningList.warningId)
                    )
                )
            }
            return mapWaringAtom
        }
        return null
    }
}

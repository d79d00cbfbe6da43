/*
 * Turns a SystemStatusDataReport received as an Any into a list of beans, one for each atom in the
 * report and in the report's order. Only the receiving direction is written here: the class
 * overrides unpack and the parameter type but not pack. For each atom, the platform, core type and
 * core index numbers are mapped through their enums' findEnum, and the data list is carried over.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SystemManagerMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemStatusDataAtomBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemCoreIndexEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemCoreTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum
import com.google.protobuf.Any

class SystemStatusDataConvert: IIxtetoConverter<List<SystemStatusDataAtomBean>, SystemManagerMessage.SystemStatusDataReport>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * Returns null only when the message is null or unpacking yields nothing. A report with no
     * atoms gives an empty list instead.
     */
    override fun unpack(message: Any?): List<SystemStatusDataAtomBean>? {
        val protoObject = message?.unpackMessage(SystemManagerMessage.SystemStatusDataReport::class.java)
        protoObject?.let {
            val list = it.systemStatusDataAtomList?.map {bean->
                SystemStatusDataAtomBean().apply {
                    platform = SystemDebugPlatformEnum.findEnum(bean.platform)
                    coreType = SystemCoreTypeEnum.findEnum(bean.coreType)
                    coreIndex = SystemCoreIndexEnum.findEnum(bean.coreIndex)
                    // The atom's data list is assigned directly, so the bean holds the same list
                    // object that the message returned.
                    dataList = bean.dataList
                }
            }
            return list
        }
        return null
    }
}

/*
 * Turns a DroneVersionInfo protobuf message held in a protobuf Any into a list of
 * DroneVersionItemBean, one bean for each entry of its version list.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.VersionMessage.DroneVersionInfo
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.google.protobuf.Any

/**
 *  Description :系统版本信息
 */
class SystemProfileInfoConvert :
    IIxtetoConverter<List<DroneVersionItemBean>, DroneVersionInfo>(),
    IxtetoProguardKeepTag {

    /**
     * Entries keep the message's order. An empty version list gives an empty list, and null is
     * returned only when the Any is null or unpacking yields null.
     */
    override fun unpack(any: Any?): List<DroneVersionItemBean>? {
        val droneVersionInfo = any?.unpackMessage(DroneVersionInfo::class.java)
        droneVersionInfo?.let {
            val list = mutableListOf<DroneVersionItemBean>()
            it.versionInfoListList.forEach {
                list.add(DroneVersionItemBean().apply {
                    // Component ID and component type are mapped to enums through findEnum, and
                    // the other fields are copied as they are.
                    componentID = DroneComponentIdEnum.findEnum(it.componentID)
                    componentSN = it.componentSN
                    hardwareVersion = it.hardwareVersion
                    softwareVersion = it.softwareVersion
                    componentModel = it.componentModel
                    strComponentModel = it.strComponentModel
                    label = it.label
                    componentType = DroneComponentEnum.findEnum(it.componentType)
                    bootloaderVersion = it.bootloaderVersion
                })
            }
            return list
        }
        return null
    }
}

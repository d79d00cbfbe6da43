/*
 * Unpacks a DroneVersionInfo protobuf from an Any into a list of RcDeviceInfoBean. Only unpack is
 * overridden here, and it has no pack or JSON override.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.VersionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RcDeviceInfoBean
import com.google.protobuf.Any

class RcDeviceInfoConvert :
    IIxtetoConverter<List<RcDeviceInfoBean>, VersionMessage.DroneVersionInfo?>() {

    /**
     * Returns null only when the message is null or unpacks to null; otherwise it returns a
     * non-null ArrayList.
     */
    override fun unpack(message: Any?): List<RcDeviceInfoBean>? {
        val unpackMessage = message?.unpackMessage(VersionMessage.DroneVersionInfo::class.java)
        unpackMessage?.let {
            return arrayListOf<RcDeviceInfoBean>().apply {
                // version items are iterated but not mapped, so the list stays empty
                unpackMessage.versionInfoListList?.forEach { }
            }
        }
        return null
    }
}

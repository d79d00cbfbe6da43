/*
 * Converts the accessory heartbeat notification between a bean and a protobuf Any by copying its
 * type and name fields one-to-one in both directions. Each JSON method builds a fresh Gson, and
 * getJsonStr emits a sample with type 1 and name "JZ".
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.AccessoriesNormalHeartbeatBean
import com.google.gson.Gson
import com.google.protobuf.Any

class AccessoriesNormalHeartbeatConverter :
    IIxtetoConverter<AccessoriesNormalHeartbeatBean, AccessoriesProxy.AccessoriesNormalHeartbeatNtfy>() {
    override fun getJsonStr(): String {
        return Gson().toJson(AccessoriesNormalHeartbeatBean(1, "JZ"))
    }

    override fun fromJsonStr(str: String): AccessoriesNormalHeartbeatBean? {
        return Gson().fromJson(str, AccessoriesNormalHeartbeatBean::class.java)
    }

    override fun unpack(message: Any?): AccessoriesNormalHeartbeatBean? {
        val parseData = message?.unpackMessage(AccessoriesProxy.AccessoriesNormalHeartbeatNtfy::class.java)
        // Null when the message is null; otherwise both fields are copied into a new bean as they
        // are.
        return parseData?.let { AccessoriesNormalHeartbeatBean(it.accessoriestType, it.accessoriestName) }
    }

    override fun pack(bean: AccessoriesNormalHeartbeatBean): Any? {
        val builder = AccessoriesProxy.AccessoriesNormalHeartbeatNtfy.newBuilder()
        builder.accessoriestType = bean.accessoriestType
        builder.accessoriestName = bean.accessoriestName
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Declares the payload as ANY_DATA, matching the Any returned by pack.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

/*
 * Carries the endpoint returned when entering upgrade mode, namely port, IP and path, which are
 * copied between an UpgradeEnterRes and an UpgradeEnterRsp packed in a protobuf Any. Gson handles
 * the JSON text. Packing goes through the AnyUtil from the pbprotocol utils package rather than
 * the extensions one the sibling converters import.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeEnterRes
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeEnterResConverter : IIxtetoConverter<UpgradeEnterRes, UpgradeMessage.UpgradeEnterRsp>() {
    override fun getJsonStr(): String {
        // The JSON template uses port 0 and the loopback address as sample values.
        return  Gson().toJson(UpgradeEnterRes(0, "127.0.0.1", ""))
    }
    override fun fromJsonStr(str: String): UpgradeEnterRes? {
        return Gson().fromJson(str,UpgradeEnterRes::class.java)
    }

    override fun pack(bean: UpgradeEnterRes): Any? {
        return AnyUtil.packMessage(UpgradeMessage.UpgradeEnterRsp.newBuilder().apply {
            port = bean.port
            ip = bean.ip
            path = bean.path
        }.build())
    }

    override fun unpack(message: Any?): UpgradeEnterRes? {
         val rsp = message?.unpackMessage(UpgradeMessage.UpgradeEnterRsp::class.java)
        return  rsp?.let {
             UpgradeEnterRes( rsp.port,rsp.ip,rsp.path)
        }
    }
}

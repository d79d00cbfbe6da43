/*
 * Converts an upgrade execution request, made of a force flag and a file name, between
 * UpgradeExecuteReqBean and the UpgradeExecuteReq protobuf message inside a protobuf Any, and
 * between the bean and JSON via Gson. getJsonStr serializes a default bean as a template, and
 * fromJsonStr parses text with the same field names into a bean that pack can then send.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeExecuteReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeExecuteConvert : IIxtetoConverter<UpgradeExecuteReqBean, UpgradeMessage.UpgradeExecuteReq>() {

    override fun fromJsonStr(str: String): UpgradeExecuteReqBean? {
        return Gson().fromJson(str,UpgradeExecuteReqBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(UpgradeExecuteReqBean())
    }
    override fun pack(bean: UpgradeExecuteReqBean): Any? {
        return  AnyUtil.packMessage(UpgradeMessage.UpgradeExecuteReq.newBuilder().apply {
            force = bean.force
            filename = bean.filename
        }.build())
    }

    override fun unpack(message: Any?): UpgradeExecuteReqBean? {
        var executeReq = message?.unpackMessage(UpgradeMessage.UpgradeExecuteReq::class.java)
        // The return inside let leaves unpack with the filled bean, and only a null message or
        // unpack result reaches the final null.
        executeReq?.let {
            var bean= UpgradeExecuteReqBean()
            bean.force = executeReq.force
            bean.filename = executeReq.filename
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

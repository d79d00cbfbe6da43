/*
 * Converts the system exception response, which carries one statistics string, between its bean,
 * JSON text and the systemExceptionRsp protobuf inside an Any. Unpack copies the string into a new
 * bean and pack writes it back. Neither direction parses its contents.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SystemManagerMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemExceptionRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SystemManagerExceptionRspConvert: IIxtetoConverter<SystemExceptionRspBean, SystemManagerMessage.systemExceptionRsp>() {

    override fun getJsonStr(): String {
        // The sample uses an empty statistics string, so the JSON shows the field name with no
        // content.
        val bean= SystemExceptionRspBean("")
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): SystemExceptionRspBean? {
        return Gson().fromJson(str,SystemExceptionRspBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): SystemExceptionRspBean? {
        val protoObject = message?.unpackMessage(SystemManagerMessage.systemExceptionRsp::class.java)
        protoObject?.let {
            // An unset protobuf string reads as empty, so the bean gets an empty string rather
            // than null.
            return SystemExceptionRspBean(it.statisticStr)
        }
        return null
    }

    override fun pack(bean: SystemExceptionRspBean): Any? {
        SystemManagerMessage.systemExceptionRsp.newBuilder().apply {
            // The protobuf setter does not accept null, so statisticStr must hold a string at this
            // point.
            statisticStr = bean.statisticStr
        }.build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null    }
}

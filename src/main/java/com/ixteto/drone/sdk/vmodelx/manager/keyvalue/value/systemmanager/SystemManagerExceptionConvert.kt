/*
 * Converts the system exception request, a platform plus an error type, between its bean, JSON
 * text and the systemExceptionReq protobuf packed into an Any. Both fields are enums. Pack writes
 * them as their value numbers, and unpack turns those numbers back into entries with findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SystemManagerMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemExceptionReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemExceptionErrorEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class SystemManagerExceptionConvert: IIxtetoConverter<SystemExceptionReqBean, SystemManagerMessage.systemExceptionReq>() {

    override fun getJsonStr(): String {
        // The sample request uses the SM8475 platform and ERROR_TYPE_ALL, so the generated JSON
        // always shows these two entries.
        val bean= SystemExceptionReqBean(SystemDebugPlatformEnum.SM8475, SystemExceptionErrorEnum.ERROR_TYPE_ALL)
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): SystemExceptionReqBean? {
        return Gson().fromJson(str,SystemExceptionReqBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): SystemExceptionReqBean? {
        val protoObject = message?.unpackMessage(SystemManagerMessage.systemExceptionReq::class.java)
        protoObject?.let {
            // Starts from the no-argument bean and then overwrites both fields, so the result does
            // not depend on that constructor's defaults.
            return SystemExceptionReqBean().apply {
                platform = SystemDebugPlatformEnum.findEnum(it.platform)
                errorType = SystemExceptionErrorEnum.findEnum(it.errorType)
            }
        }
        // Null when the message is null or holds no systemExceptionReq.
        return null
    }

    /**
     * Each enum is written as its number, and build() on the filled builder gives the message that
     * AnyUtil wraps.
     */
    override fun pack(bean: SystemExceptionReqBean): Any? {
        SystemManagerMessage.systemExceptionReq.newBuilder().apply {
            platform = bean.platform.value
            errorType = bean.errorType.value
        }.build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null    }
}

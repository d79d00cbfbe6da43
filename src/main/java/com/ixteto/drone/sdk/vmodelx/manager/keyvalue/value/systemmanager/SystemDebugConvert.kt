/*
 * Converts the system debug value between its bean, JSON text and the
 * SystemManagerMessage.SystemDebug protobuf wrapped in an Any. The JSON pair works on the bean
 * alone. Pack and unpack map the bean field by field: the command and platform enums travel as
 * their value numbers and are rebuilt with findEnum, and the other fields are copied across
 * unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SystemManagerMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemDebugBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugCmdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class SystemDebugConvert:
    IIxtetoConverter<SystemDebugBean, SystemManagerMessage.SystemDebug>() {
    /**
     * Serializes a bean holding only its defaults, which gives sample JSON in the same shape that
     * fromJsonStr reads back.
     */
    override fun getJsonStr(): String {
        val systemDebugBean=SystemDebugBean()
       return Gson().toJson(systemDebugBean)
    }

    override fun fromJsonStr(str: String): SystemDebugBean? {
        return Gson().fromJson(str,SystemDebugBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): SystemDebugBean? {
        val protoObject = message?.unpackMessage(SystemManagerMessage.SystemDebug::class.java)
        protoObject?.let {
            return SystemDebugBean().apply {
                command= SystemDebugCmdEnum.findEnum(it.command)
                platform= SystemDebugPlatformEnum.findEnum(it.platform)
                parameter= it.parameter
                fullPath= it.fullpath
                response=it.response
            }
        }
        // Reached when the message is null or unpacking yields no SystemDebug.
        return null
    }

    override fun pack(bean: SystemDebugBean): Any? {
        SystemManagerMessage.SystemDebug.newBuilder().apply {
            command = bean.command.value
            platform = bean.platform.value
            // Protobuf string setters reject null, so a missing parameter or path is sent as an
            // empty string. Unpack then returns it as empty, not null.
            parameter = bean.parameter?:""
            fullpath = bean.fullPath?:""
            response = bean.response
        }.build()?.let {
            return AnyUtil.packMessage(it)
        }

        return null
    }
}

/*
 * Converts record-packet settings between RecordPacketBean and the CameraRecordPacketInfo protobuf
 * message, which is carried wrapped in a protobuf Any. pack fills a fresh builder from the bean
 * through ReflectUtil and then wraps the built message with AnyUtil.packMessage. unpack does the
 * reverse into a new bean. getJsonStr and fromJsonStr give a Gson JSON form of the same bean. The
 * value is declared as ANY_DATA, so it travels as an opaque packed message rather than as a scalar
 * parameter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordPacketBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RecordPacketConvert : IIxtetoConverter<RecordPacketBean, CameraMessage.CameraRecordPacketInfo>() ,
    IxtetoProguardKeepTag{
    /**
     * Returns a sample JSON string built from a fixed bean with EMMC storage and 3500, not from
     * any device state.
     */
    override fun getJsonStr(): String {
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp")){
            Gson().toJson(RecordPacketBean(StorageTypeEnum.EMMC, 3500))
        }else{
           Gson().toJson(RecordPacketBean(StorageTypeEnum.EMMC, 3500))
        }
    }

    /**
     * Gson matches JSON keys to RecordPacketBean fields.
     */
    override fun fromJsonStr(str: String): RecordPacketBean? {
        return Gson().fromJson(str, RecordPacketBean::class.java)
    }

    override fun pack(bean: RecordPacketBean): Any? {
        val message = CameraMessage.CameraRecordPacketInfo.newBuilder()
        // ReflectUtil fills the builder from the bean using both runtime classes, and message
        // fields it does not set stay at their proto defaults.
        ReflectUtil.evaluationToProto(bean, message, bean::class.java, message::class.java)
        return message.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): RecordPacketBean? {
        // A null Any, or a null from unpackMessage, makes the whole method return null instead of
        // an empty bean.
        val message = any?.unpackMessage(CameraMessage.CameraRecordPacketInfo::class.java)
        return message?.run {
            return@run RecordPacketBean().also {
                ReflectUtil.evaluationFromProto(it, message, it::class.java, message::class.java)
            }
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

}

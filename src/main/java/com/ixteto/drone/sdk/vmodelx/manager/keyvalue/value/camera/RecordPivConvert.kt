/*
 * Converts the record PIV setting between CameraRecordPivInfoBean and the CameraRecordPivInfo
 * message, which is carried in a protobuf Any. Both directions rely only on ReflectUtil to copy
 * fields between the bean and the message, with no hand-written mapping. getJsonStr emits a fixed
 * sample and fromJsonStr parses the same Gson form back. The parameter type is ANY_DATA, like the
 * other message-based converters.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraRecordPivInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RecordPivConvert : IIxtetoConverter<CameraRecordPivInfoBean, CameraMessage.CameraRecordPivInfo>() ,
    IxtetoProguardKeepTag{
    override fun getJsonStr(): String {
        // The sample is built from the constructor arguments true and 5 and does not read device
        // state.
        return Gson().toJson(CameraRecordPivInfoBean(true,5))
    }
    override fun fromJsonStr(str: String): CameraRecordPivInfoBean? {
        return Gson().fromJson(str, CameraRecordPivInfoBean::class.java)
    }
    override fun pack(bean: CameraRecordPivInfoBean): Any? {
        val message = CameraMessage.CameraRecordPivInfo.newBuilder()
        // The builder starts empty, so any message field that ReflectUtil does not set is sent at
        // its proto default.
        ReflectUtil.evaluationToProto(bean, message, bean::class.java, message::class.java)
        return message.build()?.let { AnyUtil.packMessage(it) }
    }
    override fun unpack(any: Any?): CameraRecordPivInfoBean? {
        val message = any?.unpackMessage(CameraMessage.CameraRecordPivInfo::class.java)
        // Returns null when the Any is null or fails to unpack. Otherwise a no-arg bean is created
        // and filled from the message.
        return message?.run {
            return@run CameraRecordPivInfoBean().also {
                ReflectUtil.evaluationFromProto(it, message, it::class.java, message::class.java)
            }
        }
    }


    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

}

/*
 * Moves file upload results between MissionSwarmUploadFileNtfyBean, JSON and a
 * MissionWaypoint.MissionSwarmUploadFileNtfy inside a protobuf Any. Packing uses ReflectUtil.
 * Unpacking copies the mission id, the file type and the result code one by one.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmUploadFileNtfyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 集群任务文件上传结果通知
 *
 * */
class MissionSwarmUploadFileNtfyBeanConverter :
    IIxtetoConverter<MissionSwarmUploadFileNtfyBean, MissionWaypoint.MissionSwarmUploadFileNtfy>() {
    override fun fromJsonStr(str: String): MissionSwarmUploadFileNtfyBean {
        return Gson().fromJson(str, MissionSwarmUploadFileNtfyBean::class.java)
    }

    override fun getJsonStr(): String {
        // The sample bean gets three fixed constructor arguments, so the JSON returned never
        // changes.
        return Gson().toJson(MissionSwarmUploadFileNtfyBean(1345454, 0, 1))
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: MissionSwarmUploadFileNtfyBean): Any? {
        val builder = MissionWaypoint.MissionSwarmUploadFileNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        // Builder fields that evaluationToProto leaves unset keep protobuf defaults before
        // AnyUtil.packMessage wraps the message.
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionSwarmUploadFileNtfyBean? {
        // A null message short-circuits to a null result.
        val msg = message?.unpackMessage(MissionWaypoint.MissionSwarmUploadFileNtfy::class.java)
        return if (msg != null) {
            val bean = MissionSwarmUploadFileNtfyBean()
            bean.missionId = msg.missionId
            // The message field fileType is stored in the bean field spelled fileTyp; renaming
            // either side means changing this line.
            bean.fileTyp = msg.fileType
            bean.resultCode = msg.resultCode
            bean
        } else {
            null
        }
    }
}

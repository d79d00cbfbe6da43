/*
 * Turns swarm AI detection notifications, a SwarmTaskMessage.SwarmUavAIDetectInfo inside a
 * protobuf Any, into SwarmAIDetectInfoBean and back, and also reads and writes the bean as JSON
 * with Gson. Unpacking reads every field into a local, rescales the target position, maps the
 * danger level to DangerLevelEnum and joins the image dimensions into an android.util.Size. It
 * then builds the bean through named constructor parameters. Packing instead hands the bean and
 * the builder to ReflectUtil.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.util.Size
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmAIDetectInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmAIDetectInfoNtfyConverter :
    IIxtetoConverter<SwarmAIDetectInfoBean, SwarmTaskMessage.SwarmUavAIDetectInfo>() {
    override fun fromJsonStr(str: String): SwarmAIDetectInfoBean {
        return Gson().fromJson(str, SwarmAIDetectInfoBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serializes a default-constructed bean as a template; null fields are left out by Gson.
        return Gson().toJson(SwarmAIDetectInfoBean())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: SwarmAIDetectInfoBean): Any? {
        val builder = SwarmTaskMessage.SwarmUavAIDetectInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        // The built message carries what evaluationToProto put on the builder and protobuf
        // defaults for every other field.
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): SwarmAIDetectInfoBean? {
        // A null message skips every read below and returns null.
        val msg = message?.unpackMessage(SwarmTaskMessage.SwarmUavAIDetectInfo::class.java)
        return if (msg != null) {
            val timestamp =  msg.timestamp
            val srcId =  msg.srcId
            val destId =  msg.destId
            val targetId=  msg.targetId
            val targetType  = msg.targetType
            // The danger level goes through DangerLevelEnum.findEnum and is not copied as a raw
            // value.
            val dangerLevel = DangerLevelEnum.findEnum( msg.dangerLevel)
            val startX  =   msg.startX
            val startY  =  msg.startY
            val startW  =  msg.width
            val startH  =   msg.height
            // Coordinates arrive as degrees * 1e7, altitude in millimetres
            val targetLat  =   msg.targetLat*0.0000001
            val targetLng  =   msg.targetLon*0.0000001
            val targetAlt  =    (msg.targetAlt*0.001).toFloat()
            val cameraZoomFactor  =    msg.cameraZoomFactor
            val imageUrl  =    msg.imageUrl
            val imageW  =    msg.imageWidth
            val imageH  =    msg.imageHeight
            // Named arguments tie each local to its bean parameter, so the message fields width
            // and height land in the width and height parameters even though the locals are called
            // startW and startH.
            SwarmAIDetectInfoBean(
                timestamp =  timestamp,
                srcId =   srcId,
                 destId =   destId,
                targetId  =  targetId ,
                 targetType  = targetType  ,
                dangerLevel  =  dangerLevel ,
                 startX =   startX,
                 startY =   startY,
                 width=   startW,
                 height  =  startH,
                 latitude=   targetLat,
                 longitude  =   targetLng,
                altitude =   targetAlt  ,
                 zoom=   cameraZoomFactor,
                 imageUrl= imageUrl ,
                imageSize=Size(imageW,imageH)
            )
        } else {
            null
        }
    }
}

/*
 * Turns a DetectTakePhotoInfo protobuf message into a DetectTakePhotoInfoBean. Each detected
 * object is converted from fixed-point wire integers into the floating-point fields of
 * MeshAIDetectObjectBean. Only unpack is overridden in this class.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectTakePhotoInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.MeshAIDetectObjectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.google.protobuf.Any
import kotlin.math.pow

class AIDetectTakePhotoInfoConvert :
    IIxtetoConverter<DetectTakePhotoInfoBean, AITrackMissionMessage.DetectTakePhotoInfo>() {
    override fun unpack(message: Any?): DetectTakePhotoInfoBean? {
        val msg = message?.unpackMessage(AITrackMissionMessage.DetectTakePhotoInfo::class.java)
        if (msg != null) {
            val bean = DetectTakePhotoInfoBean().apply {
                timestamp = msg.timestamp
                photoPath = msg.photoPath
                // Produces one MeshAIDetectObjectBean per protobuf object, in the same order as
                // the message.
                msg.infoListList?.let { objects ->
                    infoList = objects.map {
                        MeshAIDetectObjectBean().apply {
                            // Box values are divided by 10^4, so a wire startX of 2500 becomes
                            // 0.25f; width and height use the same scale.
                            startX = (it.startX / 10.0.pow(4.0)).toFloat()
                            startY = (it.startY / 10.0.pow(4.0)).toFloat()
                            width = (it.width / 10.0.pow(4.0)).toFloat()
                            height = (it.height / 10.0.pow(4.0)).toFloat()
                            type = DetectTargetEnum.findEnum(it.type)
                            objectID = it.objectId
                            dangerLevel = it.dangerLevel
                            // Latitude and longtitude are multiplied by 1e-7, so a wire latitude
                            // of 225000000 becomes 22.5.
                            latitude = it.latitude * 1e-7
                            longtitude = it.longtitude * 1e-7
                            // Altitude is multiplied by 0.001, so a wire value of 120500 becomes
                            // 120.5.
                            altitude = it.altitude * 0.001
                        }
                    }
                }
            }
            return bean
        } else {
            return null
        }
    }
}

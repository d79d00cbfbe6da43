/*
 * Converts a photo resolution between PhotoResolutionEnum and a CameraPhotoResolutionInfo message
 * holding its width and height, and also between the enum and Gson JSON.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraPhotoResolutionInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class TakePhotoResolutionConvert :
    IIxtetoConverter<PhotoResolutionEnum, CameraPhotoResolutionInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Gson writes the enum constant as a JSON string, so the sample is the quoted form of
        // PR_4096_3072.
        return Gson().toJson(PhotoResolutionEnum.PR_4096_3072)
    }

    override fun fromJsonStr(str: String): PhotoResolutionEnum {
        return Gson().fromJson(str, PhotoResolutionEnum::class.java)
    }

    /**
     * Only width and height go on the wire, and the protobuf field for height is spelled hight.
     */
    override fun pack(bean: PhotoResolutionEnum): Any? {
        return CameraPhotoResolutionInfo.newBuilder().setWidth(bean.width)
            .setHight(bean.height).build()?.packMessage()
    }

    /**
     * Returns null for a null or non-matching message. Otherwise PhotoResolutionEnum.find picks
     * the constant from the received width and hight.
     */
    override fun unpack(message: Any?): PhotoResolutionEnum? {
        val pbResolutionSettingsInfo =
            message?.unpackMessage(CameraPhotoResolutionInfo::class.java)
        return if (pbResolutionSettingsInfo != null) {
            PhotoResolutionEnum.find(
                pbResolutionSettingsInfo.width,
                pbResolutionSettingsInfo.hight
            )
        } else {
            null
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}

/*
 * Converts a camera work mode plus a list of storage IDs between CameraVideoPhotoStorageBean, JSON
 * and a CameraMissionRecordStorage wrapped in a protobuf Any. pack writes the mode's integer into
 * the message's value field and copies all IDs. unpack rebuilds the bean from the same two fields,
 * resolving the mode with CameraWorkModeEnum.findEnum. Compared with
 * CameraMissionStorageSetConvert in this package, the IDs here are bare numbers with no enable
 * flag.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraMissionStorageGetConvert :
    IIxtetoConverter<CameraVideoPhotoStorageBean, CameraMessage.CameraMissionRecordStorage>() {
    override fun getJsonStr(): String {
        // The sample JSON holds PHOTO mode with storage IDs 0 and 1.
        return Gson().toJson(
            CameraVideoPhotoStorageBean(
                CameraWorkModeEnum.PHOTO,
                mutableListOf(0, 1)
            )
        )
    }

    override fun fromJsonStr(str: String): CameraVideoPhotoStorageBean? {
        return Gson().fromJson(str, CameraVideoPhotoStorageBean::class.java)
    }


    override fun pack(bean: CameraVideoPhotoStorageBean): Any? {
        // IDs are added in list order. An empty ids list yields a message that carries only the
        // mode.
        val cameraMissionRecordStorage: CameraMessage.CameraMissionRecordStorage? =
            CameraMessage.CameraMissionRecordStorage.newBuilder()
                .addAllIds(bean.ids)
                .setValue(bean.mode.value)
                .build()
        return cameraMissionRecordStorage?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraVideoPhotoStorageBean? {
        val value = if (message != null) {
            message.unpackMessage(CameraMessage.CameraMissionRecordStorage::class.java)
        } else {
            null
        }
        var model: CameraVideoPhotoStorageBean? = null
        if (value != null) {
            // The mode integer lives in the message field named value, so it is read back from
            // there and not from a mode field.
            var cameraWorkModeEnum = CameraWorkModeEnum.findEnum(value.value)
            model = CameraVideoPhotoStorageBean(cameraWorkModeEnum, value.idsList)
        }
        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

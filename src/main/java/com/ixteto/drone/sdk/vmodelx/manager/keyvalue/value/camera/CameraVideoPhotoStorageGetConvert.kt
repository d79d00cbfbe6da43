/*
 * Converts the storage query between CameraVideoPhotoStorageBean and CameraVideoPhotoStorage,
 * which carries a camera work mode and a list of integer ids. The mode travels in the proto's
 * value field and the ids in its repeated ids field, and unpack reverses both. JSON goes through
 * Gson on the same bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraVideoPhotoStorage
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机存储混存插入盘拔出
 */
class CameraVideoPhotoStorageGetConvert : IIxtetoConverter<CameraVideoPhotoStorageBean, CameraVideoPhotoStorage>() {

    override fun getJsonStr(): String {
        // Sample: photo mode with ids 0 and 1.
        return Gson().toJson(CameraVideoPhotoStorageBean(CameraWorkModeEnum.PHOTO,mutableListOf(0, 1)))
    }

    override fun fromJsonStr(str: String): CameraVideoPhotoStorageBean {
        return Gson().fromJson(str, CameraVideoPhotoStorageBean::class.java)
    }

    override fun pack(bean: CameraVideoPhotoStorageBean): Any? {
        val cameraVideoPhotoStorageBuilder = CameraVideoPhotoStorage.newBuilder()
        // All ids are appended in bean order. An empty list leaves the repeated field empty.
        cameraVideoPhotoStorageBuilder.addAllIds(bean.ids)
        cameraVideoPhotoStorageBuilder.value = bean.mode.value
        val storage = cameraVideoPhotoStorageBuilder.build() ?: return null
        return AnyUtil.packMessage(storage)
    }

    override fun unpack(message: Any?): CameraVideoPhotoStorageBean? {
        val storage = message?.unpackMessage(CameraVideoPhotoStorage::class.java) ?: return null
        val cameraMode = CameraWorkModeEnum.findEnum(storage.value)
        // The id list is passed straight from the message, keeping the order the message used.
        val ids = storage.idsList
        return CameraVideoPhotoStorageBean(cameraMode, ids)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}

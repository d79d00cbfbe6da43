/*
 * Converts a camera work mode together with per-storage enable flags between
 * CameraVideoPhotoStorageListBean, JSON and a CameraMissionRecordStorageList wrapped in a protobuf
 * Any. pack builds one CameraMissionRecordStorageInfo for each entry of bean.ids and turns each
 * Boolean enable into 1 or 0. unpack walks the repeated list back into
 * CameraVideoPhotoStorageInfoBean items in the same order. The mode crosses as its integer value
 * and is resolved with CameraWorkModeEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraMissionStorageSetConvert :
    IIxtetoConverter<CameraVideoPhotoStorageListBean, CameraMessage.CameraMissionRecordStorageList>() {
    override fun getJsonStr(): String {
        // The sample JSON holds PHOTO mode with a single entry: ID 0, enabled.
        return Gson().toJson(
            CameraVideoPhotoStorageListBean(
                CameraWorkModeEnum.PHOTO,
                mutableListOf(CameraVideoPhotoStorageInfoBean(id = 0, enable = true))
            )
        )
    }

    override fun fromJsonStr(str: String): CameraVideoPhotoStorageListBean? {
        return Gson().fromJson(str, CameraVideoPhotoStorageListBean::class.java)
    }


    override fun pack(bean: CameraVideoPhotoStorageListBean): Any? {
        var infoBuilder = CameraMessage.CameraMissionRecordStorageList.newBuilder()
            .setMode(bean.mode.value)
        // Entries are appended in list order, so the message list mirrors bean.ids. An empty list
        // gives a message that holds only the mode.
        for (item in bean.ids) {
            infoBuilder.addList(
                CameraMessage.CameraMissionRecordStorageInfo.newBuilder()
                    .setId(item.id)
                    .setEnable(if (item.enable) 1 else 0)
                    .build()
            )

        }

        val cameraEncryptSetInfo: CameraMessage.CameraMissionRecordStorageList? =
            infoBuilder.build()
        return cameraEncryptSetInfo?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraVideoPhotoStorageListBean? {
        val value = if (message != null) {
            message.unpackMessage(CameraMessage.CameraMissionRecordStorageList::class.java)
        } else {
            null
        }
        var model: CameraVideoPhotoStorageListBean? = null
        if (value != null) {
            var cameraEncryptEnum = CameraWorkModeEnum.findEnum(value.mode)
            var list = mutableListOf<CameraVideoPhotoStorageInfoBean>()
            for (item in value.listList) {
                // Only the exact value 1 counts as enabled. A received 0, 2 or any other integer
                // becomes false, so values other than 0 and 1 all collapse to false.
                list.add(CameraVideoPhotoStorageInfoBean(item.id, enable = item.enable == 1))
            }
            model =
                CameraVideoPhotoStorageListBean(cameraEncryptEnum, list)
        }
        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

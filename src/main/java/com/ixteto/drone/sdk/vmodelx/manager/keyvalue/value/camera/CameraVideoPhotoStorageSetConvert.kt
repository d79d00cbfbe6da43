/*
 * Converts a per-id enable list for a camera work mode between CameraVideoPhotoStorageListBean and
 * CameraVideoPhotoStorageList. pack writes the mode and one info entry per bean entry, encoding
 * enable as 1 or 0. unpack decodes each entry and then sorts by id, so callers get ascending ids
 * whatever order the message used. JSON goes through Gson on the same bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraVideoPhotoStorageInfo
import ixteto.protocol.CameraMessage.CameraVideoPhotoStorageList
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机存储混存插入盘拔出
 */
class CameraVideoPhotoStorageSetConvert : IIxtetoConverter<CameraVideoPhotoStorageListBean, CameraVideoPhotoStorageList>() {

    override fun getJsonStr(): String {
        return Gson().toJson(
            CameraVideoPhotoStorageListBean(
                CameraWorkModeEnum.PHOTO,
                mutableListOf(
                    CameraVideoPhotoStorageInfoBean(0, true)
                )
            )
        )
    }

    override fun fromJsonStr(str: String): CameraVideoPhotoStorageListBean {
        return Gson().fromJson(str, CameraVideoPhotoStorageListBean::class.java)
    }

    override fun pack(bean: CameraVideoPhotoStorageListBean): Any? {
        val builder = CameraVideoPhotoStorageList.newBuilder().apply {
            mode = bean.mode.value
        }
        for (id in bean.ids) {
            builder.addList(
                CameraVideoPhotoStorageInfo.newBuilder().apply {
                    this.id = id.id
                    // The wire field is an integer, so true becomes 1 and false becomes 0.
                    this.enable = if (id.enable) 1 else 0
                }.build()
            )
        }
        val list = builder.build() ?: return null
        return AnyUtil.packMessage(list)
    }

    override fun unpack(message: Any?): CameraVideoPhotoStorageListBean? {
        val list = message?.unpackMessage(CameraVideoPhotoStorageList::class.java) ?: return null
        val cameraMode = CameraWorkModeEnum.findEnum(list.mode)
        val ids = mutableListOf<CameraVideoPhotoStorageInfoBean>()
        for (id in list.listList) {
            // Only exactly 1 reads as enabled. A value of 0, 2 or anything else reads as disabled.
            ids.add(CameraVideoPhotoStorageInfoBean(id.id, id.enable == 1))
        }
        // Sorted ascending by id: entries 2, 0, 1 come back as 0, 1, 2. Equal ids keep their
        // message order because the sort is stable.
        ids.sortBy {
            it.id
        }
        return CameraVideoPhotoStorageListBean(cameraMode, ids)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}

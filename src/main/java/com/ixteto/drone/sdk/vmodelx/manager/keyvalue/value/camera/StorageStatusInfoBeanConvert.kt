/*
 * Turns a protobuf Any carrying a CameraStorageInfoReportNtfy into a StorageStatusInfoBean,
 * filling the bean's fields from the message by reflection. Only the unpack direction is provided
 * here: the class adds no JSON sample or pack logic of its own.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraStorageInfoReportNtfy

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.StorageStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil.evaluationFromProto
import com.google.protobuf.Any

class StorageStatusInfoBeanConvert : IIxtetoConverter<StorageStatusInfoBean, CameraStorageInfoReportNtfy>(),
    IxtetoProguardKeepTag {

    /**
     * Returns null when the message is null or does not unpack to the report type. Otherwise it
     * returns a new bean populated field by field from the report.
     */
    override fun unpack(message: Any?): StorageStatusInfoBean? {
        val pbMessage = message?.unpackMessage(CameraStorageInfoReportNtfy::class.java)
        if (pbMessage != null) {
            val storageStatusInfoBean = StorageStatusInfoBean()
            evaluationFromProto(
                storageStatusInfoBean,
                pbMessage,
                storageStatusInfoBean.javaClass,
                pbMessage.javaClass
            )
            return storageStatusInfoBean
        }
        return null
    }

}

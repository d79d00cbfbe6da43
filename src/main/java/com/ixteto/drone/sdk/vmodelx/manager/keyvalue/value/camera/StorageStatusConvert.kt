/*
 * Reads camera storage-card status from a CameraStorageStatus message packed in a protobuf Any and
 * turns it into a CardStatusBean. Only unpack is overridden, so the JSON and packing behaviour
 * come from IIxtetoConverter. The fields are mapped by hand: the status goes through its raw enum
 * number, and space, remaining record time and remaining capture count are copied directly.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.google.protobuf.Any

/**
 * 相机卡信息
 */
class StorageStatusConvert :
    IIxtetoConverter<CardStatusBean, CameraMessage.CameraStorageStatus>() {

    override fun unpack(any: Any?): CardStatusBean? {
        val message = any?.unpackMessage(CameraMessage.CameraStorageStatus::class.java)
        return message?.run {
            return@run CardStatusBean().also {
                // storageStatusValue is the raw int of the proto enum field, so numbers that the
                // proto enum does not define still reach CardStatusEnum.findEnum.
                it.storageStatus = CardStatusEnum.findEnum(message.storageStatusValue)
                it.totalSpace = message.totalSpace
                it.freeSpace = message.freeSpace
                it.remainRecordTime = message.remainRecordTime
                it.remainCaptureNum = message.remainCaptureNum
            }
        }

    }

}

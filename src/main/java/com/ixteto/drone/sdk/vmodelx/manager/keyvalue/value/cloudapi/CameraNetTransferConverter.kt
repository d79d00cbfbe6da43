/*
 * Converts a camera network transfer switch setting between its bean, JSON and a CommandCenter
 * message wrapped in a protobuf Any. pack copies the bean's flag and enum codes into the message,
 * and unpack rebuilds a bean from them. getJsonStr serializes a disabled RTMP transfer with
 * unknown scene and default priority, which is the shape fromJsonStr parses back with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi

import ixteto.protocol.CommandCenter
import com.ixteto.drone.sdk.pbprotocol.cloudapi.BWEPriorityEnum
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.bean.CameraNetTransferBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums.CameraNetTransferScene
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums.CameraNetTransferType
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraNetTransferConverter : IIxtetoConverter<CameraNetTransferBean, CommandCenter.cameraNetTransferSwitchMsg>() {
    override fun getJsonStr(): String {
        return Gson().toJson(CameraNetTransferBean(false,CameraNetTransferType.TRANSFER_TYPE_RTMP,CameraNetTransferScene.SCENE_UNKNOWN,BWEPriorityEnum.PRIORITY_DEFAULT))
    }

    override fun fromJsonStr(str: String): CameraNetTransferBean? {
        return Gson().fromJson(str, CameraNetTransferBean::class.java)
    }

    override fun pack(bean: CameraNetTransferBean): Any? {
        val inputData = CommandCenter.cameraNetTransferSwitchMsg.newBuilder()
            .apply {
                // The message stores the flag as an integer: true is written as 1 and false as 0.
                on = if(bean.enable) 1 else 0
                type = bean.type.value
                scense = bean.scene.value
                priority = bean.priority.value
            }.build()
        return inputData?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CameraNetTransferBean? {
        // A null message or a null result from unpackMessage gives null. Otherwise only on == 1
        // reads as enabled, so a stored 2 reads as disabled, and type, scense and priority codes
        // go back through each enum's find.
        return message?.unpackMessage(CommandCenter.cameraNetTransferSwitchMsg::class.java)?.let {
            CameraNetTransferBean(it.on == 1, CameraNetTransferType.find(it.type), CameraNetTransferScene.find(it.scense),BWEPriorityEnum.find(it.priority))
        }
    }

}

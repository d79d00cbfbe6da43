/*
 * Converts a DFUpdateFileBean, which holds a file type and a mission id, to and from a packed
 * DragonFishMessage.DFUPdateFileMsg, and to and from Gson JSON. The file type travels as its
 * integer value: pack writes fileType.value and unpack maps the number back with
 * DFFileTypeEnum.findEnum. missionId is copied unchanged both ways. A whole message is packed into
 * Any rather than a single scalar, and the type is reported as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFUpdateFileBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFFileTypeEnum
import com.google.gson.Gson

class DFUpdateFileBeanConvert: IIxtetoConverter<DFUpdateFileBean, DragonFishMessage.DFUPdateFileMsg>() {
    override fun getJsonStr(): String {
        return Gson().toJson(DFUpdateFileBean())
    }

    override fun fromJsonStr(str: String): DFUpdateFileBean {
        return Gson().fromJson(str, DFUpdateFileBean::class.java)
    }

    override fun pack(bean: DFUpdateFileBean): com.google.protobuf.Any? {
        var message = DragonFishMessage.DFUPdateFileMsg.newBuilder().apply {
            // The builder field is spelled fileTyep, and it carries the enum's integer value, not
            // its name.
            fileTyep = bean.fileType.value
            missionId = bean.missionId
        }.build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): DFUpdateFileBean? {
        var parameter = message?.unpackMessage(DragonFishMessage.DFUPdateFileMsg::class.java)
        return parameter?.let {
            DFUpdateFileBean().apply {
                this.fileType = DFFileTypeEnum.findEnum(it.fileTyep)
                this.missionId = it.missionId
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

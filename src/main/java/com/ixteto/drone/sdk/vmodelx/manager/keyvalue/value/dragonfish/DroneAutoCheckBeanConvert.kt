/*
 * Converts AutoCheckTypeEnum to and from a packed DragonFishMessage.DFStartAutoCheck, whose param
 * field carries the check selection. Its JSON form is not Gson output but the plain decimal text
 * of an enum value, with ALL as the sample. pack writes the number from AutoCheckTypeEnum.getBits
 * and logs it. unpack passes the received param to findEnum, so the two directions go through
 * different enum helpers.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.AutoCheckTypeEnum

class DroneAutoCheckBeanConvert : IIxtetoConverter<AutoCheckTypeEnum, DragonFishMessage.DFStartAutoCheck>() {

    override fun getJsonStr(): String {
        val value = AutoCheckTypeEnum.ALL.value
        return value.toString()
    }

    override fun fromJsonStr(str: String): AutoCheckTypeEnum {
        return try {
            AutoCheckTypeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            AutoCheckTypeEnum.ALL
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: com.google.protobuf.Any?): AutoCheckTypeEnum? {
        var parameter = message?.unpackMessage(DragonFishMessage.DFStartAutoCheck::class.java)
        // Null comes back when message is null or cannot be unpacked as DFStartAutoCheck.
        parameter?.let {
            return AutoCheckTypeEnum.findEnum(it.param)
        }
        return null
    }

    override fun pack(typeEnum: AutoCheckTypeEnum): com.google.protobuf.Any? {
        val builder = DragonFishMessage.DFStartAutoCheck.newBuilder()
        val param = AutoCheckTypeEnum.getBits(typeEnum)
        builder.param = param
        SDKLog.i("DFAutoCheckResultBean"," DFAutoCheckResultBean pack=${builder.param}")
        return  builder.build()?.let { AnyUtil.packMessage(it) }
    }
}

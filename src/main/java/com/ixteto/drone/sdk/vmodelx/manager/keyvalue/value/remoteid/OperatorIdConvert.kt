/*
 * Converts operator identity settings between JSON, OperatorIdBean and a protobuf OperatorIdInfo
 * message packed into Any, following the same stateless pack and unpack path as the drone id
 * converter. The id type travels as RegionEnum's value code and comes back through
 * RegionEnum.findEnum, with the operator id string copied as is.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.RIDMessage.OperatorIdInfo

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.OperatorIdBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RegionEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class OperatorIdConvert : IIxtetoConverter<OperatorIdBean, OperatorIdInfo>() {
    override fun getJsonStr(): String? {
        val bean = OperatorIdBean(RegionEnum.CHINA, "OperatorId")
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): OperatorIdBean? {
        return Gson().fromJson(str, OperatorIdBean::class.java)
    }

    override fun pack(bean: OperatorIdBean): Any? {
        val message = OperatorIdInfo.newBuilder().run {
            // The type is sent as the enum's value code, so pack and unpack must both use
            // RegionEnum for this field to round-trip.
            this.operatorIdType = bean.operatorIdType.value
            this.operatorId = bean.operatorId
            build()
        }
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyData: Any?): OperatorIdBean? {
        // Returns null when anyData is null or unpackMessage yields null.
        val message = anyData?.unpackMessage(OperatorIdInfo::class.java)
        if (message != null) {
            return OperatorIdBean().also {
                it.operatorIdType = RegionEnum.findEnum(message.operatorIdType)
                it.operatorId = message.operatorId
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType = DroneParameterType.ANY_DATA
}

/*
 * Carries the upgrade state as a single integer. pack wraps UpgradeStateEnum's value in a
 * ParameterInt32 inside a protobuf Any, and unpack reads that integer back through
 * UpgradeStateEnum.findEnum. The declared parameter type is INT32, matching the ParameterInt32
 * wrapper.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum
import com.google.protobuf.Any

class UpgradeStateConvert : IIxtetoConverter<UpgradeStateEnum, CommonMessage.ParameterInt32>() {

    override fun pack(bean: UpgradeStateEnum): Any? {
        return  AnyUtil.packMessage(CommonMessage.ParameterInt32.newBuilder().apply {
            value = bean.value
        }.build())
    }

    override fun unpack(message: Any?): UpgradeStateEnum? {
        // A null message or unpack result yields null instead of a state.
        val state= message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return  state?.let {
               return UpgradeStateEnum.findEnum(it.value)
            }

    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}

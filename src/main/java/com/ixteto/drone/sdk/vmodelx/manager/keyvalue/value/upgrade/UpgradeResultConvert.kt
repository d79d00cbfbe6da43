/*
 * Moves an upgrade outcome, made of a result enum, an error-type enum and an error description,
 * between UpgradeResultBean and the UpgradeResult protobuf message inside a protobuf Any. Both
 * enums travel as their integer values and come back through their findEnum lookups, so the
 * integer codes on the wire and the enum values must agree.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.google.protobuf.Any

class UpgradeResultConvert : IIxtetoConverter<UpgradeResultBean, UpgradeMessage.UpgradeResult>() {
    override fun pack(bean: UpgradeResultBean): Any? {
        return AnyUtil.packMessage(UpgradeMessage.UpgradeResult.newBuilder().apply {
            result = bean.result.value
            errCode = bean.errCode.value
            errDesc = bean.errDesc
        }.build())
    }

    override fun unpack(message: Any?): UpgradeResultBean? {
        val result = message?.unpackMessage(UpgradeMessage.UpgradeResult::class.java)
        // The inner return leaves unpack with the bean, while a null message or unpack result
        // makes the let expression null, and that is returned.
        return  result?.let {
            return UpgradeResultBean().apply {
                this.result= ResponseResultEnum.findEnum(it.result)
                this.errCode = UpgradeErrorTypeEnum.findEnum(it.errCode)
                this.errDesc = it.errDesc
            }

        }
    }


    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

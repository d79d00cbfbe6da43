/*
 * Turns a pre-check notification received as a protobuf Any into an AutoUpgradePreCheckNtfBean by
 * unpacking it as an RspMessage and mapping its status and result codes through the bean enums'
 * findEnum lookups. The parameter type reported to callers is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.IxtetoMessageOuterClass
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.AutoUpgradePreCheckNtfBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.AutoUpgradeSResultCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.AutoUpgradeStatusCode
import com.google.protobuf.Any

class AutoUpgradePreCheckNtyBeanConvert :IIxtetoConverter<AutoUpgradePreCheckNtfBean, IxtetoMessageOuterClass.RspMessage>()  {
    override fun pack(bean: AutoUpgradePreCheckNtfBean): Any? {
         val rspMessageInfo:UpgradeMessage.UpgradeResult= UpgradeMessage.UpgradeResult.newBuilder()
                .build()
        return AnyUtil.packMessage(rspMessageInfo)
    }

    override fun unpack(message: Any?): AutoUpgradePreCheckNtfBean? {
        // A null message, or an unpack that yields null, skips this block and reaches the null
        // return, so callers get no bean rather than one with default codes.
        message?.unpackMessage(IxtetoMessageOuterClass.RspMessage::class.java)?.let {
            val bean =  AutoUpgradePreCheckNtfBean()
            // statusCode is a protobuf enum, so its wire number is what findEnum receives, while
            // resultCode is passed as read from the message.
            bean.statusCode = AutoUpgradeStatusCode.findEnum(it.statusCode.number)
            bean.resultCode = AutoUpgradeSResultCode.findEnum(it.resultCode)
            return bean
        }
      return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

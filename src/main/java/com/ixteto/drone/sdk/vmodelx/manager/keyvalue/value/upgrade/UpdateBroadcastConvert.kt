/*
 * Maps an UpgradeBroadcastBean to and from an UpgradeBroadcastMessage wrapped in a protobuf Any.
 * pack copies component type, component ID and type field by field and stores the result enum as
 * its numeric value. unpack reverses this and turns the number back into a ResponseResultEnum via
 * findEnum. The two directions must stay in step, because a field added to only one is lost on a
 * round trip.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeBroadcastBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.google.protobuf.Any

class UpdateBroadcastConvert : IIxtetoConverter<UpgradeBroadcastBean, UpgradeMessage.UpgradeBroadcastMessage>() {
    override fun pack(bean: UpgradeBroadcastBean): Any? {
        return AnyUtil.packMessage(UpgradeMessage.UpgradeBroadcastMessage.newBuilder().apply {
            this.componentType =bean.componentType
            this.componentID = bean.componentID
            this.type = bean.type
            this.result = bean.result.value
        }.build())
    }

    override fun unpack(message: Any?): UpgradeBroadcastBean? {
         // The return inside let leaves unpack with the filled bean, and only a null message or
         // unpack result reaches the final null.
         message?.unpackMessage(UpgradeMessage.UpgradeBroadcastMessage::class.java)?.let {
              return UpgradeBroadcastBean().apply {
                  componentType = it.componentType
                  componentID = it.componentID
                  this.type = it.type
                  this.result = ResponseResultEnum.findEnum(it.result)
             }
         }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

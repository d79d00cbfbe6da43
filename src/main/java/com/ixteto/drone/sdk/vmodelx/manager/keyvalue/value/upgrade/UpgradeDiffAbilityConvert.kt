/*
 * Wraps one flag, whether differential upgrade is supported, in an UpgradeDiffSupport message
 * packed into a protobuf Any, and rebuilds an UpgradeDiffAbility from such a message. Both
 * directions copy only diffUpgrade, and the declared parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeDiffAbility
import com.google.protobuf.Any

class UpgradeDiffAbilityConvert: IIxtetoConverter<UpgradeDiffAbility, UpgradeMessage.UpgradeDiffSupport>( ) {

    override fun pack(bean: UpgradeDiffAbility): Any? {
        return AnyUtil.packMessage(UpgradeMessage.UpgradeDiffSupport.newBuilder().apply {
            diffUpgrade = bean.diffUpgrade
        }.build())
    }

    override fun unpack(message: Any?): UpgradeDiffAbility? {
        // A null message or unpack result makes the whole expression null, and that null becomes
        // the return value.
        return message?.unpackMessage(UpgradeMessage.UpgradeDiffSupport::class.java)?.let {
            return  UpgradeDiffAbility( it.diffUpgrade)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

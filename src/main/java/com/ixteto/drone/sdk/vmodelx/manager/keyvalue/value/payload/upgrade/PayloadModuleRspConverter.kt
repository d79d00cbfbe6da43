/*
 * Turns an Any holding an UpgradeMessage.moduleInfo into a PayloadModuleBean and marks it with rlt
 * 0. The class is declared with UpgradeMessage.productInfo as its message type, but unpack reads
 * moduleInfo.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadModuleBean
import com.google.protobuf.Any

class PayloadModuleRspConverter: IIxtetoConverter<PayloadModuleBean, UpgradeMessage.productInfo>() {

    override fun unpack(message: Any?): PayloadModuleBean? {
        var moduleInfo=message?.unpackMessage(UpgradeMessage.moduleInfo::class.java )
        moduleInfo?.run{
            // online, model, appVersion, bootVersion and hardVersion are read from the unpacked
            // moduleInfo inside run.
            var bean=PayloadModuleBean(online,model, appVersion, bootVersion, hardVersion)
            bean.apply {
                rlt=0
            }
            return bean
        }
        return  null
    }

}

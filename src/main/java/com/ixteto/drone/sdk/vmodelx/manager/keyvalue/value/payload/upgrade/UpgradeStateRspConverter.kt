/*
 * Decodes an Any holding a UavUpgradeResponse into a PayloadUpgradeStateBean, mapping the
 * response's errCode to a PUUpgradeStateEnum through findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PUUpgradeStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeStateBean
import com.google.protobuf.Any

class UpgradeStateRspConverter : IIxtetoConverter<PayloadUpgradeStateBean?, UpgradeMessage.UavUpgradeResponse?>() {

    override fun unpack(message: Any?): PayloadUpgradeStateBean? {
        val mbean = message?.unpackMessage(UpgradeMessage.UavUpgradeResponse::class.java)
        // If message is null or unpacking yields null, bean is null and the safe calls below do
        // nothing.
        val bean =
            if (mbean != null) PayloadUpgradeStateBean(PUUpgradeStateEnum.findEnum(mbean.errCode), mbean.errDesc)
            else null
        bean?.seq = mbean?.seq ?: 0
        bean?.rlt = 0
        // A zero rlt in the response overrides the mapped code: errCode 2 with rlt 0 gives
        // UPGRADE_STATE_READY, while rlt 1 keeps UPGRADE_STATE_LOW_BATTERY.
        if (mbean?.rlt == 0) {
            bean?.errorCode = PUUpgradeStateEnum.UPGRADE_STATE_READY
        }
        return bean
    }
}

/*
 * Turns an Any holding an UpgradeMessage.upgradeStatus into a PayloadUpgradeNtfyBean. A null
 * message, or one that cannot be unpacked, gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PUStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeNtfyBean
import com.google.protobuf.Any

class PayloadUpgradeStateNtfyConverter: IIxtetoConverter<PayloadUpgradeNtfyBean, UpgradeMessage.upgradeStatus>() {

    override fun unpack(message: Any?): PayloadUpgradeNtfyBean? {
        var data=message?.unpackMessage(UpgradeMessage.upgradeStatus::class.java)
        data?.run {
            // The raw status is mapped through PUStatusEnum.getValue before being stored.
            // progress, errCode, errDesc and curModel are passed through unchanged, and no rlt
            // value is assigned here.
            return PayloadUpgradeNtfyBean(PUStatusEnum.getValue(status), progress, errCode, errDesc, curModel)
        }
        return null
    }
}

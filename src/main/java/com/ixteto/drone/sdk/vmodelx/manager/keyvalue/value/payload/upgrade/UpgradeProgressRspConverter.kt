/*
 * Turns an Any holding a UavGetUpgradeProgressRsp into a PayloadAckBean. The bean's constructor
 * value is the progress field, seq is copied from the message, and rlt is fixed at 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class UpgradeProgressRspConverter: IIxtetoConverter<PayloadAckBean, UpgradeMessage.UavGetUpgradeProgressRsp>(){
    override fun unpack(message: Any?): PayloadAckBean? {
        var data=message?.unpackMessage(UpgradeMessage.UavGetUpgradeProgressRsp::class.java)
        data?.run {
           return PayloadAckBean(progress).apply {
                seq=this@run.seq
               rlt=0
            }
        }
        return null
    }
}

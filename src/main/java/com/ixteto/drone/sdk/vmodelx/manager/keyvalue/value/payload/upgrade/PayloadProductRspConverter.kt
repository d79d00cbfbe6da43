/*
 * Turns an Any holding an UpgradeMessage.productInfo into a PayloadProductBean and sets rlt to 0.
 * A null message, or one that cannot be unpacked, gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductBean
import com.google.protobuf.Any

class PayloadProductRspConverter: IIxtetoConverter<PayloadProductBean, UpgradeMessage.productInfo>() {

    override fun unpack(message: Any?): PayloadProductBean? {
        var productInfo=message?.unpackMessage(UpgradeMessage.productInfo::class.java )
        productInfo?.run{
            // uid, model and version are read from the unpacked productInfo inside run.
            var bean=PayloadProductBean(uid,model, version)
            bean.apply {
                rlt=0
            }
            return bean
        }
        return  null
    }

}

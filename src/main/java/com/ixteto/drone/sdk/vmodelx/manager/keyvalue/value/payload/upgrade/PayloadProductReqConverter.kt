/*
 * Builds a productInfoRequest from the bean's seq and value and packs it into an Any for sending.
 * JSON goes through Gson, and unpack always returns null, so this converter only works outward.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class PayloadProductReqConverter: IIxtetoConverter<PayloadProductReqBean, UpgradeMessage.productInfoRequest>() {
    override fun getJsonStr(): String {
        // The bean is built with 0 as its one constructor argument.
        return Gson().toJson(PayloadProductReqBean(0))
    }

    override fun fromJsonStr(str: String): PayloadProductReqBean {
        return Gson().fromJson(str, PayloadProductReqBean::class.java)
    }

    override fun pack(bean: PayloadProductReqBean): Any? {
        // The builder takes the same two fields as the module request converter: seq and value,
        // where value is passed to setVal.
        var productInfoRequest   = UpgradeMessage.productInfoRequest.newBuilder().setSeq(bean.seq)
            .setVal(bean.value)
        // Any non-null result of packMessage is returned as is; a null result falls through to the
        // null return.
        AnyUtil.packMessage(productInfoRequest.build())?.run {
            return this
        }
        return null

    }

    override fun unpack(message: Any?): PayloadProductReqBean? {
        return null
    }
}

/*
 * Packs a UavGetUpgradeProgressReq that carries only the bean's seq into an Any. A
 * PayloadReqBaseBean goes to and from Gson JSON, and unpack always returns null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeProgressReqConverter: IIxtetoConverter<PayloadReqBaseBean, UpgradeMessage.UavGetUpgradeProgressReq>(){
    override fun getJsonStr(): String {
        // The bean is built with its no-argument constructor, so the JSON holds only its default
        // values.
        return Gson().toJson(PayloadReqBaseBean())
    }

    override fun fromJsonStr(str: String): PayloadReqBaseBean {
        return  Gson().fromJson(str, PayloadReqBaseBean::class.java)
    }

    override fun pack(bean: PayloadReqBaseBean): Any? {
        var rspBuilder= UpgradeMessage.UavGetUpgradeProgressReq.newBuilder().setSeq(bean.seq)
        // The outer run works on the built request, and the inner run returns the packed Any. If
        // packMessage returns null, the method falls through to the null return.
        rspBuilder.build()?.run {
            AnyUtil.packMessage(this)?.run {
                return this
            }
        }
        return null
    }

    override fun unpack(message: Any?): PayloadReqBaseBean? {
        return null
    }
}

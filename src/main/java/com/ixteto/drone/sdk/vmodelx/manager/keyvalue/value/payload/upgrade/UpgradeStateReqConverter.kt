/*
 * Packs a PayloadReqBaseBean into an Any holding a UavUpgradeRequest, and reads or writes that
 * bean as JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeStateReqConverter : IIxtetoConverter<PayloadReqBaseBean, UpgradeMessage.UavUpgradeRequest?>() {

    /**
     * Serializes a newly constructed bean, so the JSON holds the bean's default field values.
     */
    override fun getJsonStr(): String = Gson().toJson(PayloadReqBaseBean())

    override fun fromJsonStr(str: String): PayloadReqBaseBean? = Gson().fromJson(str, PayloadReqBaseBean::class.java)

    override fun pack(bean: PayloadReqBaseBean): Any? {
        val builder = UpgradeMessage.UavUpgradeRequest.newBuilder()
        // seq is the only field the request carries.
        builder.seq = bean.seq

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PayloadReqBaseBean? {
        return null
    }
}

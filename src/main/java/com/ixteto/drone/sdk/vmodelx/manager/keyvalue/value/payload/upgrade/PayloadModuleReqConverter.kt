/*
 * Builds a moduleInfoRequest from the bean's seq and value and packs it into an Any for sending.
 * JSON goes through Gson, and unpack always returns null, so this converter only works outward.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.upgrade.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadModuleReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class PayloadModuleReqConverter: IIxtetoConverter<PayloadModuleReqBean, UpgradeMessage.moduleInfoRequest>() {
    override fun getJsonStr(): String {
        // The bean is built with 0 as its one constructor argument.
        return Gson().toJson(PayloadModuleReqBean(0))
    }

    override fun fromJsonStr(str: String): PayloadModuleReqBean {
        return Gson().fromJson(str, PayloadModuleReqBean::class.java)
    }

    override fun pack(bean: PayloadModuleReqBean): Any? {
        // setVal takes bean.value. The builder is kept unbuilt until the packMessage call.
        var moduleInfoRequest   = UpgradeMessage.moduleInfoRequest.newBuilder().setSeq(bean.seq)
            .setVal(bean.value)
        // Any non-null result of packMessage is returned as is; a null result falls through to the
        // null return.
        AnyUtil.packMessage(moduleInfoRequest.build())?.run {
            return this
        }
        return null

    }

    override fun unpack(message: Any?): PayloadModuleReqBean? {
        return null
    }
}

/*
 * Packs an upgrade command into a ChannelMessage.channelCommonMessage inside an Any, carrying seq,
 * a numeric value and a file path. The bean also goes to and from Gson JSON. unpack always returns
 * null, so this converter only works outward.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.channel.ChannelMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeCommBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeCommReqConverter: IIxtetoConverter<PayloadUpgradeCommBean, ChannelMessage.channelCommonMessage>() {
    override fun getJsonStr(): String {
        // The bean is built with 0 and the literal string "path".
        return Gson().toJson(PayloadUpgradeCommBean(0, "path"))
    }

    override fun fromJsonStr(str: String): PayloadUpgradeCommBean {
        return Gson().fromJson(str, PayloadUpgradeCommBean::class.java)
    }



    override fun pack(bean: PayloadUpgradeCommBean): Any? {
        // The bean's filePath field is sent in the message's strValue field.
        var commBuild= ChannelMessage.channelCommonMessage.newBuilder()
            .setSeq(bean.seq)
            .setValue(bean.value)
            .setStrValue(bean.filePath)
        // Any non-null result of packMessage is returned as is; a null result falls through to the
        // null return.
        AnyUtil.packMessage(commBuild.build())?.run {
            return this
        }
        return null
    }

    override fun unpack(message: Any?): PayloadUpgradeCommBean? {
        return null
    }

}

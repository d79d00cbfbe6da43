/*
 * Converts data-encryption settings between a bean, JSON text and a DataSecurity.UavDataEncryption
 * packed in a protobuf Any. The settings are an enable flag, the cpPassword string and an
 * encryption list. pack fills a fresh builder and wraps it with AnyUtil.packMessage; unpack reads
 * the three fields back in constructor order and returns null when there is no message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity

import ixteto.protocol.DataSecurity
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataEncryptionBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UavDataEncryptionConverter :
    IIxtetoConverter<UavDataEncryptionBean, DataSecurity.UavDataEncryption>() {
    override fun getJsonStr(): String {
        val gson = Gson()

        // Serialises a fixed sample bean with a one-entry encryption list; it carries no live
        // settings.
        return gson.toJson(UavDataEncryptionBean(1, "password", listOf(1)))
    }

    override fun fromJsonStr(str: String): UavDataEncryptionBean {
        val gson = Gson()

        return gson.fromJson(str, UavDataEncryptionBean::class.java)
    }

    override fun pack(bean: UavDataEncryptionBean): Any? {
        val builder = DataSecurity.UavDataEncryption.newBuilder()

        builder.enable = bean.enable
        builder.cpPassword = bean.cpPassword

        // encryptionList entries are appended in their list order after the scalar fields are set.
        builder.addAllEncryptionList(bean.encryptionList)

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UavDataEncryptionBean? {
        val dataEncryption = message?.unpackMessage(DataSecurity.UavDataEncryption::class.java)

        dataEncryption?.run {
            return UavDataEncryptionBean(
                enable,
                cpPassword,
                encryptionListList
            )
        }

        return null
    }

}

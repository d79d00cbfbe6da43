/*
 * Converts the data generation limit, an enable flag plus a limit list, between a bean, JSON text
 * and a DataSecurity.UavDataGenerationLimit packed in a protobuf Any. pack sets enable, appends
 * the list in order and wraps the built message with AnyUtil.packMessage; unpack rebuilds the bean
 * from enable and limitListList. getJsonStr gives a fixed sample with three zero limits.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity

import ixteto.protocol.DataSecurity
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataGenerationLimitBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UavDataGenerationLimitConverter :
    IIxtetoConverter<UavDataGenerationLimitBean, DataSecurity.UavDataGenerationLimit>() {
    override fun getJsonStr(): String {
        val gson = Gson()
        return gson.toJson(UavDataGenerationLimitBean(1, listOf(0, 0, 0)))
    }

    override fun fromJsonStr(str: String): UavDataGenerationLimitBean {
        val gson = Gson()
        return gson.fromJson(str, UavDataGenerationLimitBean::class.java)
    }

    override fun pack(bean: UavDataGenerationLimitBean): Any? {
        val builder = DataSecurity.UavDataGenerationLimit.newBuilder()
        builder.enable = bean.enable

        builder.addAllLimitList(bean.limitList)

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UavDataGenerationLimitBean? {
        val generationLimit = message?.unpackMessage(DataSecurity.UavDataGenerationLimit::class.java)
        // A null message skips this block, so unpack returns null.
        generationLimit?.run {
            return UavDataGenerationLimitBean(
                enable,
                limitListList
            )
        }
        return null
    }

}

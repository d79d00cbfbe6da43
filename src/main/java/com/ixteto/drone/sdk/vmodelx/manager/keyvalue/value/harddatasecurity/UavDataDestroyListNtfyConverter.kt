/*
 * Converts the data-destroy notification between a bean, JSON text and a
 * DataSecurity.UavDataDestroyListNtfy packed in a protobuf Any. It follows
 * UavDataDestroyListConverter step for step, but carries Fin fields: the enable flag, the
 * disconnect, mission-no-return and manual Fin values, and a Fin list. pack fills a fresh builder
 * and wraps it with AnyUtil.packMessage; unpack copies the fields back in constructor order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity

import ixteto.protocol.DataSecurity
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataDestroyListNtfyBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UavDataDestroyListNtfyConverter :
    IIxtetoConverter<UavDataDestroyListNtfyBean, DataSecurity.UavDataDestroyListNtfy>() {
    override fun getJsonStr(): String {
        val gson = Gson()

        // Serialises a fixed sample rather than live data, with each flag and all four list
        // entries set to 1.
        return gson.toJson(
            UavDataDestroyListNtfyBean(
                1, 1, 1, 1, listOf(1, 1, 1, 1)
            )
        )
    }

    override fun fromJsonStr(str: String): UavDataDestroyListNtfyBean {
        val gson = Gson()
        return gson.fromJson(str, UavDataDestroyListNtfyBean::class.java)
    }

    override fun pack(bean: UavDataDestroyListNtfyBean): Any? {
        val builder = DataSecurity.UavDataDestroyListNtfy.newBuilder()

        builder.enable = bean.enable
        builder.disConnectDestroyFin = bean.disConnectDestroyFin
        builder.missionNoReturnDestroyFin = bean.missionNoReturnDestroyFin
        builder.manualDestroyFin = bean.manualDestroyFin

        builder.addAllDestroyListFin(bean.destroyListFin)

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UavDataDestroyListNtfyBean? {
        val destroyListFin = message?.unpackMessage(DataSecurity.UavDataDestroyListNtfy::class.java)

        // The return inside run leaves unpack directly; a null message or a null unpack result
        // falls through to the null below.
        destroyListFin?.run {
            return UavDataDestroyListNtfyBean(
                enable,
                disConnectDestroyFin,
                missionNoReturnDestroyFin,
                manualDestroyFin,
                destroyListFinList
            )
        }

        return null
    }

}

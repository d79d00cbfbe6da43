/*
 * Converts data-destroy settings between a bean, JSON text and a DataSecurity.UavDataDestroyList
 * packed in a protobuf Any. pack copies the enable flag, three destroy modes and destroy list onto
 * a fresh builder and wraps the result with AnyUtil.packMessage; unpack reads the same fields back
 * in the bean's constructor order. getJsonStr serialises a fixed sample bean whose text
 * fromJsonStr can parse. Each call makes its own Gson or builder, so no state is shared between
 * calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity

import ixteto.protocol.DataSecurity
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataDestroyListBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UavDataDestroyListConverter :
    IIxtetoConverter<UavDataDestroyListBean, DataSecurity.UavDataDestroyList>() {
    override fun getJsonStr(): String {
        val gson = Gson()

        return gson.toJson(
            UavDataDestroyListBean(
                1, 1, 1, 1, listOf(0, 0, 0, 0)
            )
        )
    }

    override fun fromJsonStr(str: String): UavDataDestroyListBean {
        val gson = Gson()
        return gson.fromJson(str, UavDataDestroyListBean::class.java)
    }

    override fun pack(bean: UavDataDestroyListBean): Any? {
        val builder = DataSecurity.UavDataDestroyList.newBuilder()

        builder.enable = bean.enable
        builder.disConnectDestroyMode = bean.disConnectDestroyMode
        builder.missionNoReturnDestroyMode = bean.missionNoReturnDestroyMode
        builder.manualDestroyMode = bean.manualDestroyMode

        // Entries are appended in list order; an empty destroyList leaves the repeated field
        // empty.
        builder.addAllDestroyList(bean.destroyList)

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UavDataDestroyListBean? {
        // A null message skips the run block, so unpack falls through to null.
        val destroyList = message?.unpackMessage(DataSecurity.UavDataDestroyList::class.java)

        destroyList?.run {
            return UavDataDestroyListBean(
                enable,
                disConnectDestroyMode,
                missionNoReturnDestroyMode,
                manualDestroyMode,
                destroyListList
            )
        }

        return null
    }

}

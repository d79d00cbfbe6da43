/*
 * Converts a jettison gear command, made of a module ID plus a list of per-gear actions, between a
 * bean and a protobuf Any. pack writes each ThrowingGearActionEnum as its integer value into the
 * repeated action field. unpack maps each integer back through findEnum. List order is kept in
 * both directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearActionEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class JettisionGearControlConvert : IIxtetoConverter<JettisionGearControlBean, AccessoriesProxy.JettisionGearControl>() {
    override fun getJsonStr(): String? {
        // Sample with module 0 and two actions: NO_THROW first, then ACTION_THROW.
        val list = mutableListOf<ThrowingGearActionEnum>()
        list.add(ThrowingGearActionEnum.NO_THROW)
        list.add(ThrowingGearActionEnum.ACTION_THROW)
        return Gson().toJson(JettisionGearControlBean(0, list))
    }

    override fun fromJsonStr(str: String): JettisionGearControlBean? {
        return Gson().fromJson(str, JettisionGearControlBean::class.java)
    }

    override fun pack(bean: JettisionGearControlBean): Any? {
        val data = AccessoriesProxy.JettisionGearControl.newBuilder().apply {
            // A null action list packs no entries; otherwise the nth action stays nth on the wire.
            bean.action?.forEach {
                addAction(it.value)
            }
            moduleID = bean.moduleID
        }.build()
        return data?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): JettisionGearControlBean? {
        val parseData = message?.unpackMessage(AccessoriesProxy.JettisionGearControl::class.java)
        return parseData?.let { jettisionGearControl ->
            val jgc = JettisionGearControlBean(jettisionGearControl.moduleID)
            val list = mutableListOf<ThrowingGearActionEnum>()
            jettisionGearControl.actionList.forEach { actionEnum ->
                list.add(ThrowingGearActionEnum.findEnum(actionEnum))
            }
            jgc.action.clear()
            jgc.action.addAll(list)
            jgc
        }
    }

    /**
     * Declares the payload as ANY_DATA, matching the Any returned by pack.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

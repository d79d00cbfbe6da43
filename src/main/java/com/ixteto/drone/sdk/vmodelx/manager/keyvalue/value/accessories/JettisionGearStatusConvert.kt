/*
 * Converts a jettison gear status notification between a bean and a protobuf Any. The bean holds a
 * module ID and two enum lists, valid flags and statuses. pack flattens these into two repeated
 * integer fields, and unpack rebuilds them with each enum's findEnum lookup. The two lists are
 * handled separately, so each keeps its own length and order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearValidEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class JettisionGearStatusConvert : IIxtetoConverter<JettisionGearStatusBean, AccessoriesProxy.JettisionGearStatusNtfy>() {
    override fun getJsonStr(): String? {
        // Sample built from the bean's default constructor values.
        return Gson().toJson(JettisionGearStatusBean())
    }

    override fun fromJsonStr(str: String): JettisionGearStatusBean? {
        return Gson().fromJson(str, JettisionGearStatusBean::class.java)
    }

    override fun pack(bean: JettisionGearStatusBean): Any? {
        val data = AccessoriesProxy.JettisionGearStatusNtfy.newBuilder().apply {
            moduleID = bean.moduleID
            val validFlagList = mutableListOf<Int>()
            val statusList = mutableListOf<Int>()
            // A null list leaves its repeated field empty; otherwise each element adds its enum
            // value at the same index.
            bean.validFlag?.let {
                for (i in 0 until it.size) {
                    validFlagList.add(it[i].value)
                }
            }
            bean.status?.let {
                for (i in 0 until it.size) {
                    statusList.add(it[i].value)
                }
            }
            // The collected ints are appended with one call per field, once both lists are built.
            addAllValidFlag(validFlagList)
            addAllStatus(statusList)
        }.build()
        return data?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): JettisionGearStatusBean? {
        val parseData = message?.unpackMessage(AccessoriesProxy.JettisionGearStatusNtfy::class.java)
        return parseData?.let {
            // The bean is created with the module ID only. Both lists are then assigned as a whole
            // below, replacing whatever the constructor set.
            val data = JettisionGearStatusBean(it.moduleID)
            val validFlagList = mutableListOf<ThrowingGearValidEnum>()
            val statusList = mutableListOf<ThrowingGearStatusEnum>()
            // Each wire integer becomes an enum via findEnum, in wire order.
            it.validFlagList.forEach { flag ->
                validFlagList.add(ThrowingGearValidEnum.findEnum(flag))
            }
            it.statusList.forEach { status ->
                statusList.add(ThrowingGearStatusEnum.findEnum(status))
            }
            data.validFlag = validFlagList
            data.status = statusList
            data
        }
    }
}

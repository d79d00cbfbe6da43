/*
 * Converts a list of nest maintenance records between NestMaintenanceRecordListBean, JSON and a
 * NestMaintenanceList protobuf packed into an Any. Each record holds a timestamp and a
 * MaintainTypeEnum. pack turns each record into a protobuf record, storing the enum as its numeric
 * type, and adds them all to the list message. unpack reverses this with
 * MaintainTypeEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceRecordBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceRecordListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.MaintainTypeEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Any

class NestMaintenanceRecordListMsgConvert :
    IIxtetoConverter<NestMaintenanceRecordListBean, NestMessage.NestMaintenanceList>() {
    override fun getJsonStr(): String {
        // The template holds one record, stamped with the current time in milliseconds and typed
        // UNKNOWN, so its text differs between calls.
        return Gson().toJson(
            NestMaintenanceRecordListBean(
                listOf(
                    NestMaintenanceRecordBean(
                        System.currentTimeMillis(),
                        MaintainTypeEnum.UNKNOWN
                    )
                )
            )
        )
    }

    /**
     * Parses through a TypeToken of the bean type, so Gson reads the nested record list into the
     * bean.
     */
    override fun fromJsonStr(str: String): NestMaintenanceRecordListBean =
        Gson().fromJson(str, object : TypeToken<NestMaintenanceRecordListBean>() {}.type)

    override fun pack(bean: NestMaintenanceRecordListBean): Any? {

        val builder = NestMessage.NestMaintenanceList.newBuilder()

        // All converted records are added in one addAll call, keeping the bean's order, before the
        // list message is built and wrapped.
        return builder.addAllNestMaintenanceRecord(
            bean.nestMaintenanceRecord?.map {
                // Each record keeps its timestamp unchanged and stores the enum as its numeric
                // type value.
                NestMessage.NestMaintenanceRecord.newBuilder()
                    .setMaintainTimeStamp(it.maintainTimeStamp)
                    .setMaintainType(it.maintainType.type).build()
            }
        ).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestMaintenanceRecordListBean? {
        // Because apply is inline, the return inside it leaves unpack directly with the built
        // bean.
        message?.unpackMessage(NestMessage.NestMaintenanceList::class.java)?.apply {
            // Records are mapped in the order the message holds them.
            val data = this.nestMaintenanceRecordList.map {
                NestMaintenanceRecordBean(
                    it.maintainTimeStamp, MaintainTypeEnum.findEnum(it.maintainType)
                )
            }
            return NestMaintenanceRecordListBean(data)
        } ?:kotlin.run {
            return null
        }
    }
}

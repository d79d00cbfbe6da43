/*
 * Converts a nest maintenance record between its bean, JSON text and a protobuf
 * NestMaintenanceRecord packed into Any. pack and unpack mirror each other over two fields, the
 * timestamp and the maintain type. The enum travels on the wire as its type value. getJsonStr
 * gives a sample record stamped with the current time and type UNKNOWN, which fromJsonStr can read
 * back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceRecordBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.MaintainTypeEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Any

class NestMaintenanceRecordMsgConvert :
    IIxtetoConverter<NestMaintenanceRecordBean, NestMessage.NestMaintenanceRecord>() {

    override fun getJsonStr() = Gson().toJson(
        NestMaintenanceRecordBean(
            maintainTimeStamp = System.currentTimeMillis(),
            maintainType = MaintainTypeEnum.UNKNOWN
        )
    )

    override fun fromJsonStr(str: String) =
        Gson().fromJson<NestMaintenanceRecordBean>(
            str,
            object : TypeToken<NestMaintenanceRecordBean>() {}.type
        )

    /**
     * The enum is sent as its type value, and unpack maps that value back through
     * MaintainTypeEnum.findEnum.
     */
    override fun pack(bean: NestMaintenanceRecordBean): Any? =
        NestMessage.NestMaintenanceRecord.newBuilder()
            .setMaintainType(bean.maintainType.type)
            .setMaintainTimeStamp(bean.maintainTimeStamp)
            .build()?.let { AnyUtil.packMessage(it) }

    /**
     * A null message, or a null result from unpackMessage, gives null rather than a bean.
     */
    override fun unpack(message: Any?): NestMaintenanceRecordBean? =
        message?.unpackMessage(NestMessage.NestMaintenanceRecord::class.java)?.run {
            NestMaintenanceRecordBean(
                maintainTimeStamp = this.maintainTimeStamp,
                maintainType = MaintainTypeEnum.findEnum(this.maintainType)
            )
        }
}

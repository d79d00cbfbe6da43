/*
 * Converts nest maintenance statistics between the bean, JSON text and a protobuf
 * NestMaintenanceStatisticsMsg packed into Any. There are nine fields: activation status and time,
 * total routine, deep and task counts, and the time and task count of the last routine and last
 * deep maintenance. pack and unpack copy each field by hand in both directions, so a new message
 * field must be added in both. getJsonStr builds a sample with the status and every count set to 1
 * and every timestamp set to the current time.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceStatisticsBean
import com.google.gson.Gson
import com.google.protobuf.Any

class NestMaintenanceStatisticsMsgConvert :
    IIxtetoConverter<NestMaintenanceStatisticsBean, NestMessage.NestMaintenanceStatisticsMsg>() {

    /**
     * System.currentTimeMillis is called three times, so the three sample timestamps can differ by
     * a few milliseconds.
     */
    override fun getJsonStr(): String =
        Gson().toJson(
            NestMaintenanceStatisticsBean(
                activateStatus = 1,
                activateTimeStamp = System.currentTimeMillis(),
                totalDeepMaintainCount = 1,
                totalRoutineMaintainCount = 1,
                totalTaskCount = 1,
                finalDeepMaintainTimeStamp = System.currentTimeMillis(),
                finalDeepMaintainTotalTaskCount = 1,
                finalRoutineMaintainTimeStamp = System.currentTimeMillis(),
                finalRoutineMaintainTotalTaskCount = 1
            )
        )

    override fun fromJsonStr(str: String) =
        Gson().fromJson<NestMaintenanceStatisticsBean>(
            str,
            NestMaintenanceStatisticsBean::class.java
        )

    /**
     * The order of the builder calls does not matter, because each setter writes only the one
     * field named like its bean property.
     */
    override fun pack(bean: NestMaintenanceStatisticsBean): Any? =
        NestMessage.NestMaintenanceStatisticsMsg.newBuilder()
            .setActivateStatus(bean.activateStatus)
            .setActivateTimeStamp(bean.activateTimeStamp)
            .setTotalRoutineMaintainCount(bean.totalRoutineMaintainCount)
            .setTotalDeepMaintainCount(bean.totalDeepMaintainCount)
            .setTotalTaskCount(bean.totalTaskCount)
            .setFinalRoutineMaintainTimeStamp(bean.finalRoutineMaintainTimeStamp)
            .setFinalRoutineMaintainTotalTaskCount(bean.finalRoutineMaintainTotalTaskCount)
            .setFinalDeepMaintainTimeStamp(bean.finalDeepMaintainTimeStamp)
            .setFinalDeepMaintainTotalTaskCount(bean.finalDeepMaintainTotalTaskCount)
            .build()?.let { AnyUtil.packMessage(it) }

    /**
     * Returns null when message is null or unpackMessage yields null. Otherwise each message
     * getter feeds the bean argument of the same name.
     */
    override fun unpack(message: Any?): NestMaintenanceStatisticsBean? =
        message?.unpackMessage(NestMessage.NestMaintenanceStatisticsMsg::class.java)?.run {
            NestMaintenanceStatisticsBean(
                activateStatus = this.activateStatus,
                activateTimeStamp = this.activateTimeStamp,
                totalRoutineMaintainCount = this.totalRoutineMaintainCount,
                totalDeepMaintainCount = this.totalDeepMaintainCount,
                totalTaskCount = this.totalTaskCount,
                finalRoutineMaintainTimeStamp = this.finalRoutineMaintainTimeStamp,
                finalRoutineMaintainTotalTaskCount = this.finalRoutineMaintainTotalTaskCount,
                finalDeepMaintainTimeStamp = this.finalDeepMaintainTimeStamp,
                finalDeepMaintainTotalTaskCount = this.finalDeepMaintainTotalTaskCount
            )
        }
}

/*
 * Converts a start-mission request between DFStartMissionBean and the StartMissionParam protobuf
 * message inside an Any. Gson supplies the sample JSON from a default bean and parses JSON back.
 * pack copies data0 and missionId into the message and wraps it, and unpack rebuilds the bean from
 * those two fields or returns null when the Any is null or does not unpack.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage.StartMissionParam
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartMissionBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFStartMissionBeanConvert :
    IIxtetoConverter<DFStartMissionBean, StartMissionParam>() {
    override fun getJsonStr(): String {
        // The sample JSON shows whatever defaults the bean's no-argument constructor sets.
        return Gson().toJson(DFStartMissionBean())
    }

    override fun fromJsonStr(str: String): DFStartMissionBean {
        return Gson().fromJson(str, DFStartMissionBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFStartMissionBean): Any? {
        // The built message goes straight to AnyUtil.packMessage, with no null-safe call around
        // build.
        return AnyUtil.packMessage(
            StartMissionParam.newBuilder()
                .setData0(bean.data0)
                .setMissionId(bean.missionId)
                .build()
        )
    }

    override fun unpack(any: Any?): DFStartMissionBean? {
        return any?.unpackMessage(StartMissionParam::class.java)?.let {
            // The arguments are passed by position, data0 then missionId, so they must keep the
            // order of the bean's constructor parameters.
            DFStartMissionBean(
                it.data0,
                it.missionId
            )
        }
    }

}

/*
 * Builds an accident-handling request. pack copies four values from MissionAccidentsDealBean into
 * a MissionAccidentsDeal protobuf and wraps it in an Any, and getParameterMessageType marks that
 * payload as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionAccidentsDealBean
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionAccidentDealConverter : IIxtetoConverter<MissionAccidentsDealBean, MissionWaypoint.MissionAccidentsDeal>() {
    override fun fromJsonStr(str: String): MissionAccidentsDealBean {
        return Gson().fromJson(str, MissionAccidentsDealBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serializes a bean with all four fields set to zero, to serve as the JSON template for
        // this value.
        return Gson().toJson(MissionAccidentsDealBean(0,0,0,0))
    }

    override fun pack(bean: MissionAccidentsDealBean): Any? {
        bean?.let {
            // startPx, startPy, targetW and targetH are copied one-to-one with no scaling, so the
            // bean must already hold values in the units the message carries.
            val messageData  = MissionWaypoint.MissionAccidentsDeal.newBuilder().apply {
                startPx = it.startPx
                startPy = it.startPy
                targetW = it.targetW
                targetH = it.targetH
            }.build()
            return AnyUtil.packMessage(messageData)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): MissionAccidentsDealBean? {
        return null
    }
}

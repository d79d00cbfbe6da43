/*
 * Converts an enter-leader-control-mode request between JSON, the bean, and a protobuf message
 * wrapped in Any. pack copies missionType and targetLock into the builder, builds the message and
 * wraps it with AnyUtil.packMessage. getJsonStr serialises a default bean with Gson as a template,
 * and fromJsonStr parses one back. unpack returns a new default bean when the message unpacks as
 * this type, and null otherwise.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmEnterLeaderCtrlModeBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmEnterLeaderCtrlModeConverter : IIxtetoConverter<SwarmEnterLeaderCtrlModeBean, SwarmTaskMessage.SwarmEnterLeaderCtrlMode>() {

    override fun fromJsonStr(str: String): SwarmEnterLeaderCtrlModeBean? {
        return Gson().fromJson(str, SwarmEnterLeaderCtrlModeBean::class.java)
    }

    override fun getJsonStr(): String {
        val bean = SwarmEnterLeaderCtrlModeBean()
        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmEnterLeaderCtrlModeBean): Any? {
        return SwarmTaskMessage.SwarmEnterLeaderCtrlMode.newBuilder().apply {
            this.missionType = bean.missionType
            this.targetLock = bean.targetLock
        }.let {
            it.build()?.run {
                AnyUtil.packMessage(this)
            }
        }
    }

    override fun unpack(message: Any?): SwarmEnterLeaderCtrlModeBean? {
        // The unpacked message is not read here. Its only effect is to pick between a new bean and
        // null.
        return message?.unpackMessage(SwarmTaskMessage.SwarmEnterLeaderCtrlMode::class.java)?.let {
            SwarmEnterLeaderCtrlModeBean()
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}

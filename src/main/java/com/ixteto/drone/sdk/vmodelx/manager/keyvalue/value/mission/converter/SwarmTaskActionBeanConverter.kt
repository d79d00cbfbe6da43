/*
 * Converts a swarm task action command from JSON or from the bean into a protobuf message wrapped
 * in Any. pack sends the action as its enum value code, together with the task id. getJsonStr
 * serialises a sample bean built from START_ACTION and task id 0, which gives callers a template.
 * unpack returns null for every input.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmTaskActionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.SwarmTaskActionEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmTaskActionBeanConverter : IIxtetoConverter<SwarmTaskActionBean, SwarmTaskMessage.SwarmTaskActionMsg>() {

    override fun fromJsonStr(str: String): SwarmTaskActionBean? {
        return Gson().fromJson(str, SwarmTaskActionBean::class.java)
    }

    override fun getJsonStr(): String {
        // The bean has no no-argument construction here, so the template needs explicit values for
        // both the action and the task id.
        val bean = SwarmTaskActionBean(SwarmTaskActionEnum.START_ACTION, 0)
        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmTaskActionBean): Any? {
        return SwarmTaskMessage.SwarmTaskActionMsg.newBuilder().apply {
            // Only the enum's value code goes into the message, so the mapping between codes and
            // actions lives in SwarmTaskActionEnum.
            this.action = bean.action.value
            this.taskId = bean.taskId
        }.let {
            it.build()?.run {
                AnyUtil.packMessage(this)
            }
        }
    }

    override fun unpack(message: Any?): SwarmTaskActionBean? {
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

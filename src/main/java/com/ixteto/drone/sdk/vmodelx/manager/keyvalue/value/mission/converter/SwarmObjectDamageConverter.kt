/*
 * Converts an object damage assessment between JSON, the bean, and a protobuf message wrapped in
 * Any. pack maps the bean's objectId and result onto the message's objId and assessmentResult,
 * then wraps the built message with AnyUtil.packMessage. unpack goes the other way through
 * ReflectUtil.evaluationFromProto, starting from a fresh bean. Gson handles fromJsonStr and the
 * default-bean template in getJsonStr.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmObjectDamageBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmObjectDamageConverter : IIxtetoConverter<SwarmObjectDamageBean, SwarmTaskMessage.SwarmObjectDamageAssessment>() {

    override fun fromJsonStr(str: String): SwarmObjectDamageBean? {
        return Gson().fromJson(str, SwarmObjectDamageBean::class.java)
    }

    override fun getJsonStr(): String {
        val bean = SwarmObjectDamageBean()
        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmObjectDamageBean): Any? {
        return SwarmTaskMessage.SwarmObjectDamageAssessment.newBuilder().apply {
            // The bean and message names differ here (objectId to objId, result to
            // assessmentResult). Any rename on either side must be mirrored in this mapping.
            this.objId = bean.objectId
            this.assessmentResult = bean.result
        }.let {
            it.build()?.run {
                AnyUtil.packMessage(this)
            }
        }
    }

    override fun unpack(message: Any?): SwarmObjectDamageBean? {
        // A null message, or one that does not unpack as SwarmObjectDamageAssessment, returns
        // null.
        return message?.unpackMessage(SwarmTaskMessage.SwarmObjectDamageAssessment::class.java)?.run {
            val bean = SwarmObjectDamageBean()
            // The bean is created first and populated in place by this call, and then that same
            // instance is returned.
            ReflectUtil.evaluationFromProto(
                bean,
                this,
                bean.javaClass,
                this.javaClass
            )
            bean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}

/*
 * Converts an attack-locked-object command between JSON, the bean, and a protobuf message wrapped
 * in Any. pack sets action and objectId on a builder and wraps the built message with
 * AnyUtil.packMessage. unpack reverses this by handing a fresh bean and the unpacked message to
 * ReflectUtil.evaluationFromProto. Gson handles the JSON side, and getJsonStr serialises a default
 * bean as a template.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmAttackLockedBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmAttackLockedObjectConverter : IIxtetoConverter<SwarmAttackLockedBean, SwarmTaskMessage.SwarmAttackLockedObject>() {

    override fun fromJsonStr(str: String): SwarmAttackLockedBean? {
        return Gson().fromJson(str, SwarmAttackLockedBean::class.java)
    }

    override fun getJsonStr(): String {
        val bean = SwarmAttackLockedBean()
        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmAttackLockedBean): Any? {

        // Only action and objectId are copied, so any other bean state never reaches the message.
        return SwarmTaskMessage.SwarmAttackLockedObject.newBuilder().apply {
            this.action = bean.action
            this.objectId = bean.objectId
        }.build()?.run {
            AnyUtil.packMessage(this)
        }
    }

    /**
     * A null message, or one that does not unpack as SwarmAttackLockedObject, yields null before
     * any bean is created.
     */
    override fun unpack(message: Any?): SwarmAttackLockedBean? {
        return message?.unpackMessage(SwarmTaskMessage.SwarmAttackLockedObject::class.java)?.run {
            val bean = SwarmAttackLockedBean()
            // The bean is filled in place, and the same instance is returned, so the bean must be
            // created before this call.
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

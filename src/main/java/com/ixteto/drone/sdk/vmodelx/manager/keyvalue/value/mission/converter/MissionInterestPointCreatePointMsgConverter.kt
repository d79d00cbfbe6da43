/*
 * Converts an interest-point creation message between MissionInterestPointCreatePointMsgBean and
 * the MissionInterestPointCreatePointMsg protobuf without listing any fields. Both directions pass
 * the bean, the protobuf builder or message, and their classes to ReflectUtil, which does the
 * copying. Adding a field therefore involves the bean and protobuf definitions and ReflectUtil's
 * handling, not this class. The JSON template is a bean built with its default constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionInterestPointCreatePointMsgBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionInterestPointCreatePointMsgConverter : IIxtetoConverter<MissionInterestPointCreatePointMsgBean, MissionWaypoint.MissionInterestPointCreatePointMsg>() {
    override fun fromJsonStr(str: String): MissionInterestPointCreatePointMsgBean {
        return Gson().fromJson(str, MissionInterestPointCreatePointMsgBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(MissionInterestPointCreatePointMsgBean())
    }

    override fun pack(bean: MissionInterestPointCreatePointMsgBean): Any? {
        bean?.let {
            val protoReq = MissionWaypoint.MissionInterestPointCreatePointMsg.newBuilder().apply {
               // Inside apply, this is the builder, so ReflectUtil receives it before build is
               // called. The bean comes first and the builder second, and each is followed in the
               // same order by its class.
               ReflectUtil.evaluationToProto(it,this,it::class.java,this::class.java)
            }.build()
            return AnyUtil.packMessage(protoReq)
        }
        return null
    }

    override fun unpack(message: Any?): MissionInterestPointCreatePointMsgBean? {
        val protoResponse = message?.unpackMessage(MissionWaypoint.MissionInterestPointCreatePointMsg::class.java)
        protoResponse?.let { proto ->
            val bean = MissionInterestPointCreatePointMsgBean()
            // The newly constructed bean is passed together with the decoded message, bean first
            // and proto second, which keeps the argument layout used in pack.
            ReflectUtil.evaluationFromProto(bean,proto,bean::class.java,proto::class.java)
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

/*
 * Converts AI detection info from SwarmUavAIDetectInfoBean into a SwarmUavAIDetectsInfo protobuf
 * wrapped in an Any, and offers Gson JSON helpers. Fields are copied by ReflectUtil rather than
 * assigned one by one.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.SwarmTaskMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmUavAIDetectInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmUAVAIDetectInfoBeanConverter :
    IIxtetoConverter<SwarmUavAIDetectInfoBean, SwarmTaskMessage.SwarmUavAIDetectsInfo>() {
    override fun fromJsonStr(str: String): SwarmUavAIDetectInfoBean {
        return Gson().fromJson(str, SwarmUavAIDetectInfoBean::class.java)
    }

    /**
     * Template JSON containing an empty detectObjsInfo list.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            SwarmUavAIDetectInfoBean(
                detectObjsInfo = arrayListOf()
            )
        )
    }

    /**
     * evaluationToProto fills the builder from the bean using both classes, so which fields get
     * copied depends on that utility's matching. The builder is built only after the copy, then
     * packed into an Any.
     */
    override fun pack(bean: SwarmUavAIDetectInfoBean): Any? {
        val proto = SwarmTaskMessage.SwarmUavAIDetectsInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, proto, bean::class.java, proto::class.java)
        return proto.build()?.let { AnyUtil.packMessage(it) }
    }
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
    override fun unpack(message: Any?): SwarmUavAIDetectInfoBean? {
        return null
    }


}

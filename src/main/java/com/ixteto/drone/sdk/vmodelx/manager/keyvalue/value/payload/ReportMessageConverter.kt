/*
 * Converts ReportMessageBean, a topic id plus data, to and from the
 * IxtetoMessageOuterClass.reportMessage protobuf wrapped in an Any, and parses the bean from JSON
 * with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload

import ixteto.protocol.IxtetoMessageOuterClass
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.gson.Gson
import com.google.protobuf.Any

class ReportMessageConverter :
    IIxtetoConverter<ReportMessageBean, IxtetoMessageOuterClass.reportMessage>() {

    /**
     * Overrides the base converter's parameter type so that this value is classified as ANY_DATA.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): ReportMessageBean {
        return Gson().fromJson(str, ReportMessageBean::class.java)
    }

    override fun pack(bean: ReportMessageBean): Any? = IxtetoMessageOuterClass.reportMessage
        .newBuilder()
        .setTopicId(bean.topicId)
        .setData(bean.data)
        .build()
        ?.let { AnyUtil.packMessage(it) }


    override fun unpack(message: Any?): ReportMessageBean? {
        return message?.unpackMessage(IxtetoMessageOuterClass.reportMessage::class.java)?.run {
            // The arguments are positional, so the bean constructor must keep topicId first and
            // data second.
            ReportMessageBean(topicId, data)
        }
    }
}

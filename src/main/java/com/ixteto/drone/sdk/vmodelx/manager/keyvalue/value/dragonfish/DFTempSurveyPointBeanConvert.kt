/*
 * Converts a temporary survey point between DFTempSurveyPointBean and the DFTempSurveyPoint
 * protobuf message in an Any. pack copies the on/off flag, position, height and radius into the
 * message and wraps it, and unpack copies them back into a new bean. Gson turns a default bean
 * into sample JSON and parses JSON into the bean, and unpack returns null for a null or unpackable
 * Any.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage.DFTempSurveyPoint
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFTempSurveyPointBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFTempSurveyPointBeanConvert : IIxtetoConverter<DFTempSurveyPointBean, DFTempSurveyPoint>() {

    override fun getJsonStr(): String {
        return Gson().toJson(DFTempSurveyPointBean())
    }

    override fun fromJsonStr(str: String): DFTempSurveyPointBean {
        return Gson().fromJson(str, DFTempSurveyPointBean::class.java)
    }

    override fun pack(bean: DFTempSurveyPointBean): Any? {
        return DFTempSurveyPoint.newBuilder()
            .setSurvey(bean.enable)
            .setLatitude(bean.latitude)
            .setLongitude(bean.longitude)
            .setHeight(bean.height)
            .setRadius(bean.radius)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): DFTempSurveyPointBean? {
        return any?.unpackMessage(DFTempSurveyPoint::class.java)?.let {
            // The bean is made empty and then filled, and the final bean expression is the value
            // returned from let.
            val bean = DFTempSurveyPointBean()
            bean.enable = it.survey
            bean.latitude = it.latitude
            bean.longitude = it.longitude
            bean.height = it.height
            bean.radius = it.radius
            bean
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}

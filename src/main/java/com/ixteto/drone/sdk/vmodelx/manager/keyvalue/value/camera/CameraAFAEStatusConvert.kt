/*
 * Converts the camera AFAE status report between a Gson JSON form of CameraAFAEStatusBean and a
 * CameraAFAEStatusReportNtfy message wrapped in Any. In both directions, fields are copied by
 * ReflectUtil, which receives the source, the target and both of their classes. The type is
 * reported as ANY_DATA because the payload is a whole message rather than a single int32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraAFAEStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraAfAeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraAFAEStatusConvert :
    IIxtetoConverter<CameraAFAEStatusBean, CameraMessage.CameraAFAEStatusReportNtfy>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Builds the sample JSON from a bean holding SPOT and CENTER. A new Gson is created on
        // each call.
        return Gson().toJson(CameraAFAEStatusBean(CameraAfAeEnum.SPOT, CameraAfAeEnum.CENTER))
    }

    override fun fromJsonStr(str: String): CameraAFAEStatusBean {
        return Gson().fromJson(str, CameraAFAEStatusBean::class.java)
    }

    override fun pack(bean: CameraAFAEStatusBean): Any? {
        val builder = CameraMessage.CameraAFAEStatusReportNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CameraAFAEStatusBean? {
        message?.unpackMessage(CameraMessage.CameraAFAEStatusReportNtfy::class.java)?.let {
            // Needs a no-argument bean constructor. ReflectUtil fills this empty bean in place,
            // and the bean is then returned.
            val bean = CameraAFAEStatusBean()
            ReflectUtil.evaluationFromProto(
                bean,
                it,
                bean::class.java,
                it::class.java
            )
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

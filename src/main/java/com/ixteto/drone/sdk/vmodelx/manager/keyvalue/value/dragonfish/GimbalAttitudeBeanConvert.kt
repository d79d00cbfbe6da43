/*
 * Converts a GimbalAttitudeBean of pitch, roll and yaw floats to and from a packed
 * GimbalMessage.GimbalAttitude, and to and from Gson JSON, with an all-zero attitude as the JSON
 * sample. pack copies the three angles into the message builder. unpack copies them back onto a
 * bean made with the no-argument constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.GimbalMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.GimbalAttitudeBean
import com.google.gson.Gson

class GimbalAttitudeBeanConvert : IIxtetoConverter<GimbalAttitudeBean, GimbalMessage.GimbalAttitude>() {

    override fun getJsonStr(): String {
        return Gson().toJson(GimbalAttitudeBean(0F, 0F, 0F))
    }

    override fun fromJsonStr(str: String): GimbalAttitudeBean {
        return Gson().fromJson(str, GimbalAttitudeBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: GimbalAttitudeBean): com.google.protobuf.Any? {
        var param = GimbalMessage.GimbalAttitude.newBuilder().apply {
            // Each of pitch, roll and yaw must be non-null, because the !! operator throws
            // NullPointerException on a null angle before any message is built.
            pitch = bean.pitch!!
        roll = bean.roll!!
        yaw = bean.yaw!!
    }.build()
        return param?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): GimbalAttitudeBean? {
        var parameter = message?.unpackMessage(GimbalMessage.GimbalAttitude::class.java)
        return parameter?.let {
            GimbalAttitudeBean().apply {
                pitch = it.pitch
                roll = it.roll
                yaw = it.yaw
            }
        }
    }

}

/*
 * Converts camera encryption settings, a mode and a key, between CameraEncryptSetBean, JSON and a
 * CameraEncryptSetInfo wrapped in a protobuf Any. pack stores the mode as its enum's integer value
 * next to the key. unpack maps that integer back through CameraEncryptEnum.findEnum. Both
 * directions carry the key text unchanged, and the parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraEncryptEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraEncryptSetConvert :
    IIxtetoConverter<CameraEncryptSetBean, CameraMessage.CameraEncryptSetInfo>() {

    override fun getJsonStr(): String {
        // The sample JSON pairs CameraEncryptEnum.ALL with a fixed 32-character hex key, showing
        // the two fields that fromJsonStr expects.
        return Gson().toJson(
            CameraEncryptSetBean(CameraEncryptEnum.ALL, "1234567890abcdef1234567890abcdef")
        )
    }

    override fun fromJsonStr(str: String): CameraEncryptSetBean {
        return Gson().fromJson(str, CameraEncryptSetBean::class.java)
    }


    override fun pack(bean: CameraEncryptSetBean): Any? {
        // The mode goes onto the wire as bean.mode.value, so the message holds a plain integer and
        // not the enum name.
        val builder: CameraMessage.CameraEncryptSetInfo =
            CameraMessage.CameraEncryptSetInfo.newBuilder()
                .setKey(bean.key)
                .setMode(bean.mode.value)
                .build()
        return builder?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraEncryptSetBean? {
        val value = if (message != null) {
            message.unpackMessage(CameraMessage.CameraEncryptSetInfo::class.java)
        } else {
            null
        }
        var model: CameraEncryptSetBean? = null
        if (value != null) {
            // Whatever findEnum returns for the received integer goes into the bean as is.
            // Integers that no constant matches are handled by CameraEncryptEnum, not here.
            var cameraEncryptEnum = CameraEncryptEnum.findEnum(value.mode)
            model = CameraEncryptSetBean(cameraEncryptEnum, value.key)
        }
        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

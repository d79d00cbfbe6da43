/*
 * Converts a camera concerned-lens setting between CameraConcernedLensBean, its JSON text and a
 * CameraConcernedLensMsg wrapped in a protobuf Any. getJsonStr and fromJsonStr handle the JSON
 * side with Gson. pack copies gimbalType and lensID into a new message and wraps it, and unpack
 * copies the same two fields back into a bean. getParameterMessageType reports ANY_DATA, which
 * matches the Any wrapping that pack does.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraConcernedLensBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraConcernedLensConvert :
    IIxtetoConverter<CameraConcernedLensBean, CameraMessage.CameraConcernedLensMsg>() {

    override fun getJsonStr(): String {
        // The sample JSON pairs a fixed gimbal type text with lens ID 0, giving the field layout
        // that fromJsonStr reads back.
        return Gson().toJson(
            CameraConcernedLensBean("默认云台类型", 0)
        )
    }

    override fun fromJsonStr(str: String): CameraConcernedLensBean? {
        return Gson().fromJson(str, CameraConcernedLensBean::class.java)
    }


    override fun pack(bean: CameraConcernedLensBean): Any? {
        val builder: CameraMessage.CameraConcernedLensMsg =
            CameraMessage.CameraConcernedLensMsg.newBuilder()
                .setGimbalType(bean.gimbalType)
                .setLensID(bean.lensID)
                .build()
        return builder?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraConcernedLensBean? {
        // A null message skips unpacking. The bean below is built only when unpackMessage yields a
        // message, and otherwise null is returned.
        val value = if (message != null) {
            message.unpackMessage(CameraMessage.CameraConcernedLensMsg::class.java)
        } else {
            null
        }
        var model: CameraConcernedLensBean? = null
        if (value != null) {
            model = CameraConcernedLensBean(
                gimbalType = value.gimbalType,
                lensID = value.lensID
            )
        }
        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

/*
 * Reads a gimbal rotate request message as a GimbalRotateSpeed notification, and parses that bean
 * from JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalRotateSpeed
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalRotateSpeedNtfyConverter :
    IIxtetoConverter<GimbalRotateSpeed, GimbalMessage.UavGimbalRotateReqMessage>() {

    override fun unpack(message: Any?): GimbalRotateSpeed? {
        // Any message that unpacks yields GimbalRotateSpeed(0, 0, 0), and none of the message's
        // fields are read; a null message yields null.
        return message?.unpackMessage<GimbalMessage.UavGimbalRotateReqMessage>()?.let {
            GimbalRotateSpeed(0, 0, 0)
        }
    }

    override fun fromJsonStr(str: String): GimbalRotateSpeed {
        return Gson().fromJson(str, GimbalRotateSpeed::class.java)
    }
}

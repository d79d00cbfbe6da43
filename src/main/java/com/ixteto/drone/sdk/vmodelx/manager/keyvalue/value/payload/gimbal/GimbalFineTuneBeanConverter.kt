/*
 * Maps gimbal fine-tune angles between GimbalFineTune and the fine-tune angle request message in
 * both directions, with JSON helpers built on Gson. pack nests the three axis values inside a
 * GimbalAttitude3d, and unpack reads them back out of the same nested structure.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalFineTune
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalFineTuneBeanConverter :
    IIxtetoConverter<GimbalFineTune, GimbalMessage.UavFineTuneAngleReqMessage>() {

    override fun unpack(message: Any?): GimbalFineTune? {
        return message?.unpackMessage<GimbalMessage.UavFineTuneAngleReqMessage>()
            ?.let {
                // Axis values pass straight through without scaling, unlike the divide-by-10 in
                // the attitude report converter; the message's seq is not carried over to the bean
                // here.
                GimbalFineTune(
                    it.fineTuneAngle.pitch,
                    it.fineTuneAngle.roll,
                    it.fineTuneAngle.yaw,
                )

            }
    }

    override fun pack(bean: GimbalFineTune): Any? {
        val message = GimbalMessage.UavFineTuneAngleReqMessage.newBuilder().apply {
            seq = bean.seq
            // The inner attitude is built and assigned as a finished message, and its values are
            // sent unscaled.
            fineTuneAngle = GimbalMessage.GimbalAttitude3d.newBuilder().apply {
                pitch = bean.pitch
                roll = bean.roll
                yaw = bean.yaw
            }.build()
        }.build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun getJsonStr(): String {
        // The sample values are pitch 0, roll 1 and yaw 1 in constructor order; they only show the
        // JSON layout that fromJsonStr reads back.
        val bean = GimbalFineTune(
            0,1, 1
        )
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): GimbalFineTune {
        return Gson().fromJson(str, GimbalFineTune::class.java)
    }


}

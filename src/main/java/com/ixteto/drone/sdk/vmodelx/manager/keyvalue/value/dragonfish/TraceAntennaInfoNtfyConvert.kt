/*
 * Converts in both directions between TraceAntennaInfoNtfyBean and the TraceAntennaInfoNtfy
 * protobuf message, wrapped in a protobuf Any tagged ANY_DATA. Besides scalar fields for
 * timestamp, antenna state, roll, pitch, yaw and their speeds, the message carries two repeated
 * lists, acc and qUav. pack fills those lists element by element, while unpack copies them back as
 * whole lists. Gson gives the bean's JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RemoteControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.TraceAntennaInfoNtfyBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TraceAntennaInfoNtfyConvert() :
    IIxtetoConverter<TraceAntennaInfoNtfyBean, RemoteControlMessage.TraceAntennaInfoNtfy>() {

    override fun getJsonStr(): String {
        return Gson().toJson(TraceAntennaInfoNtfyBean())
    }

    override fun fromJsonStr(str: String): TraceAntennaInfoNtfyBean {
        return Gson().fromJson(str, TraceAntennaInfoNtfyBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: TraceAntennaInfoNtfyBean): Any? {
        // The builder is left unbuilt here because the repeated acc and qUav entries are appended
        // in the loops below before build.
        val traceAntennaInfoNtfy =
            RemoteControlMessage.TraceAntennaInfoNtfy.newBuilder()
                .setTimeStamp(bean.timeStamp)
                .setAntennaState(bean.antennaState)
                .setRoll(bean.roll)
                .setPitch(bean.pitch)
                .setYaw(bean.yaw)
                .setRollSpeed(bean.rollSpeed)
                .setPitchSpeed(bean.pitchSpeed)
                .setYawSpeed(bean.yawSpeed)
        // Each acc element goes through toInt before addAcc, keeping list order; any fractional
        // part is dropped by that conversion.
        for (number in bean.acc) {
            val value = number.toInt()
            traceAntennaInfoNtfy.addAcc(value)
        }
        // qUav entries follow the same toInt conversion and ordering as acc.
        for (number in bean.qUav) {
            val value = number.toInt()
            traceAntennaInfoNtfy.addQUav(value)
        }
        val traceantennaNtfy = traceAntennaInfoNtfy.build()
        return traceantennaNtfy?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): TraceAntennaInfoNtfyBean? {
        // A null message or a null unpack result gives a null bean; otherwise all eight scalar
        // fields and both lists are copied.
        val traceAntennaInfoNtfy = message?.unpackMessage(
            RemoteControlMessage.TraceAntennaInfoNtfy::class.java
        )
        return traceAntennaInfoNtfy?.let { bean ->
            TraceAntennaInfoNtfyBean().apply {
                timeStamp = bean.timeStamp
                antennaState  = bean.antennaState
                roll = bean.roll
                pitch = bean.pitch
                yaw = bean.yaw
                rollSpeed = bean.rollSpeed
                pitchSpeed = bean.pitchSpeed
                yawSpeed = bean.yawSpeed
                // Unlike pack, no per-element conversion happens here: acc and qUav are assigned
                // the lists that accList and qUavList return.
                acc = bean.accList
                qUav = bean.qUavList
            }
        }
    }
}

/*
 * Converts IMU calibration commands for the RC60 between Rc60ImuCalibMessageBean and
 * Rc60ImuCalibMessage, sending only the command's enum value inside a protobuf Any. unpack maps
 * the received number back to the enum. The JSON pair uses Gson, with an enter-calibration-mode
 * sample as its template.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.RC60IMUMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.Rc60ImuCalibMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.ImuCalibrationCommandEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * RC60 IMU校准消息转换器
 */
class Rc60ImuCalibMessageConverter :
    IIxtetoConverter<Rc60ImuCalibMessageBean, RC60IMUMessage.Rc60ImuCalibMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(
            Rc60ImuCalibMessageBean(
                calibrationCommand = ImuCalibrationCommandEnum.ENTER_CALIBRATION_MODE
            )
        )
    }

    override fun fromJsonStr(str: String): Rc60ImuCalibMessageBean? {
        return Gson().fromJson(str, Rc60ImuCalibMessageBean::class.java)
    }

    /**
     * Unlike unpack, this always returns a non-null Any, because the built message is packed
     * directly.
     */
    override fun pack(bean: Rc60ImuCalibMessageBean): Any {
        val message = RC60IMUMessage.Rc60ImuCalibMessage.newBuilder()
            .setCmd(bean.calibrationCommand.value)
            .build()

        return AnyUtil.packMessage(message)
    }

    override fun unpack(anyMessage: Any?): Rc60ImuCalibMessageBean? {
        return anyMessage?.unpackMessage(RC60IMUMessage.Rc60ImuCalibMessage::class.java)?.let {
            // A number that matches no enum value becomes UNKNOWN, so an unrecognised command
            // still yields a bean instead of null.
            val calibrationCommand = ImuCalibrationCommandEnum.values().firstOrNull { cmd ->
                cmd.value == it.cmd
            } ?: ImuCalibrationCommandEnum.UNKNOWN

            Rc60ImuCalibMessageBean(
                calibrationCommand = calibrationCommand
            )
        }
    }
}

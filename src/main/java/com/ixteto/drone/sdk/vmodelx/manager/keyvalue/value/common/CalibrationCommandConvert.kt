/*
 * Converts a calibration command, made of a calibration type and a command enum, between
 * CalibrationCommandBean, JSON and a CalibrationCommand packed in a protobuf Any. pack writes each
 * enum's integer value into the message, and unpack resolves the integers back through each enum's
 * findEnum. The parameter is reported as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.CalibrationCommandOuterClass.CalibrationCommand
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.CalibrationCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CmdEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CalibrationCommandConvert : IIxtetoConverter<CalibrationCommandBean, CalibrationCommand>() {
    override fun getJsonStr(): String {
        // The JSON template is an IMU calibration start command.
        return Gson().toJson(CalibrationCommandBean(CalibrationTypeEnum.IMU,CmdEnum.START))
    }

    override fun fromJsonStr(str: String): CalibrationCommandBean {
        return Gson().fromJson(str,CalibrationCommandBean::class.java)
    }

    override fun pack(bean: CalibrationCommandBean): Any? {
        val calibrationCommand= CalibrationCommand.newBuilder().run{
            // Stores the enum's numeric value, not its name.
            type = bean.type.value
            cmd = bean.cmd.value
            build()
        }
        return calibrationCommand?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CalibrationCommandBean? {
        val calibrationCommand = message?.unpackMessage(CalibrationCommand::class.java)
        // A null message yields null; otherwise a default bean is created and both fields are
        // overwritten from the message.
        return calibrationCommand?.run{
            CalibrationCommandBean().apply {
                type = CalibrationTypeEnum.findEnum(calibrationCommand.type)
                cmd = CmdEnum.findEnum(calibrationCommand.cmd)
            }
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}

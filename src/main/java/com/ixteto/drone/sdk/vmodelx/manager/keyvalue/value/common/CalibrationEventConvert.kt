/*
 * Converts a calibration notification between CalibrationEventBean and a CalibrationEventNtfy
 * packed in a protobuf Any. pack copies the integer values of the calibration type and event enums
 * into the message, and unpack reverses this through each enum's findEnum. Only these two
 * conversions are overridden here.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.CalibrationCommandOuterClass.CalibrationEventNtfy
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.CalibrationEventBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationEventEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationTypeEnum
import com.google.protobuf.Any

class CalibrationEventConvert : IIxtetoConverter<CalibrationEventBean, CalibrationEventNtfy>() {

    override fun pack(bean: CalibrationEventBean): Any? {
        val calibrationEventNtfy= CalibrationEventNtfy.newBuilder().run{
            // Both fields travel as plain integers, so the enum value codes must match the codes
            // that findEnum decodes on the other side.
            calibrationType = bean.calibrationType.value
            calibrationEvent = bean.calibrationEvent.value
            build()
        }
        return calibrationEventNtfy?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CalibrationEventBean? {
        val calibrationEventNtfy = message?.unpackMessage(CalibrationEventNtfy::class.java)
        // Safe calls make a null input return null; otherwise a fresh bean receives both decoded
        // enums.
        return calibrationEventNtfy?.run{
            CalibrationEventBean().apply {
                calibrationType = CalibrationTypeEnum.findEnum(calibrationEventNtfy.calibrationType)
                calibrationEvent = CalibrationEventEnum.findEnum(calibrationEventNtfy.calibrationEvent)
            }
        }
    }
}

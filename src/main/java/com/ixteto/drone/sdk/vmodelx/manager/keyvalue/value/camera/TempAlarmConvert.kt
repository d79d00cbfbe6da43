/*
 * Converts a thermal temperature alarm between TempAlarmBean and a CameraTempAlarmReportNtfy
 * protobuf field by field, and also to and from Gson JSON. Temperatures travel on the wire at ten
 * times the bean's value, while the hot and cold X/Y coordinates pass through unchanged. For that
 * reason, pack and unpack must keep the factor of 10 in step.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraTempAlarmReportNtfy

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TempAlarmBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TempEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class TempAlarmConvert : IIxtetoConverter<TempAlarmBean, CameraTempAlarmReportNtfy>(),
    IxtetoProguardKeepTag {

    /**
     * A sample alarm with the COLD status. The positional numbers fill the temperature and
     * coordinate fields in constructor order.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            TempAlarmBean(
                TempEnum.COLD,
                100,
                50,
                60,
                10,
                30,
                40
            )
        )
    }

    override fun fromJsonStr(str: String): TempAlarmBean {
        return Gson().fromJson(str, TempAlarmBean::class.java)
    }

    override fun pack(bean: TempAlarmBean): Any? {
        val builder = CameraTempAlarmReportNtfy.newBuilder()
        builder.status = bean.status.value
        // For example, a bean temperature of 100 is sent as 1000.
        builder.hotTemp = bean.hotTemp * 10
        builder.hotX = bean.hotX
        builder.hotY = bean.hotY
        builder.coldTemp = bean.coldTemp * 10
        builder.coldX = bean.coldX
        builder.coldY = bean.coldY

        return builder.build()?.packMessage()
    }

    override fun unpack(message: Any?): TempAlarmBean? {
        val pbCameraTempAlarmReportNtfy = message?.unpackMessage(CameraTempAlarmReportNtfy::class.java)
        return if (pbCameraTempAlarmReportNtfy != null) {
            TempAlarmBean().apply {
                status = TempEnum.findEnum(pbCameraTempAlarmReportNtfy.status)
                // Integer division drops the tenths: a wire value of 257 becomes 25 and -15
                // becomes -1, so an unpack followed by a pack loses them.
                hotTemp = pbCameraTempAlarmReportNtfy.hotTemp / 10
                hotX = pbCameraTempAlarmReportNtfy.hotX
                hotY = pbCameraTempAlarmReportNtfy.hotY
                coldTemp = pbCameraTempAlarmReportNtfy.coldTemp / 10
                coldX = pbCameraTempAlarmReportNtfy.coldX
                coldY = pbCameraTempAlarmReportNtfy.coldY
            }
        } else null
    }
}

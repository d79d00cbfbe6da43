/*
 * Converts a thermal temperature report between InfraredCameraTempInfoBean and the
 * CameraThermalTempReportNtfy protobuf message inside a protobuf Any, and to and from JSON with
 * Gson. Each field is copied by hand in both directions rather than through reflection.
 * getParameterMessageType is not overridden in this class.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.InfraredCameraTempInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class InfraredCameraTempInfoConvert :
    IIxtetoConverter<InfraredCameraTempInfoBean, CameraMessage.CameraThermalTempReportNtfy>(), IxtetoProguardKeepTag {
    /**
     * A sample bean built from ten constructor arguments, serialized by a new Gson on each call.
     */
    override fun getJsonStr(): String =
        Gson().toJson(InfraredCameraTempInfoBean(10, 80, 90, 50, 60, 1, 1, 2, 3, 2))

    override fun fromJsonStr(str: String): InfraredCameraTempInfoBean =
        Gson().fromJson(str, InfraredCameraTempInfoBean::class.java)

    override fun pack(bean: InfraredCameraTempInfoBean): Any? {
        // pack writes eleven fields but not pixelSize or tempValid, so both stay at protobuf
        // defaults. A bean passed through pack and then unpack therefore returns with pixelSize at
        // that default and, since tempValid is 0, isTmpInvalid set to true.
        val builder = CameraMessage.CameraThermalTempReportNtfy.newBuilder()
        builder.averageTemp = bean.averageTemp
        builder.centerTemp = bean.centerTemp
        builder.hotTemp = bean.hotTemp
        builder.coldTemp = bean.coldTemp
        builder.touchTemp = bean.touchTemp
        builder.hotX = bean.hotX
        builder.hotY = bean.hotY
        builder.coldX = bean.coldX
        builder.coldY = bean.coldY
        builder.zoomValue = bean.zoomValue
        builder.cameraId = bean.cameraId
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): InfraredCameraTempInfoBean? {
        return message?.unpackMessage(CameraMessage.CameraThermalTempReportNtfy::class.java)?.let {
            // A null message or null unpack result gives null. Otherwise a new bean receives the
            // eleven fields that pack writes, plus pixelSize and the derived isTmpInvalid.
            return InfraredCameraTempInfoBean().apply {
                averageTemp = it.averageTemp
                centerTemp = it.centerTemp
                hotTemp = it.hotTemp
                coldTemp = it.coldTemp
                touchTemp = it.touchTemp
                hotX = it.hotX
                hotY = it.hotY
                coldX = it.coldX
                coldY = it.coldY
                zoomValue = it.zoomValue
                cameraId = it.cameraId
                pixelSize = it.pixelSize
                // The flag is false only when tempValid is exactly 1. Any other value, including an
                // unset 0, gives true.
                isTmpInvalid = it.tempValid != 1
            }
        }
    }
}

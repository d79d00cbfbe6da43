/*
 * Converts the camera's professional exposure parameters between ProfessionalParamInfoBean and
 * CameraMessage.CameraSpecialParametersReportNtfy, carried in a protobuf Any. Every field is
 * mapped by hand. Scalars are copied directly, mode enums cross over through their integer
 * numbers, and shutter speed travels as a nested numerator/denominator message. The JSON side is
 * Gson over the bean, and getJsonStr serialises a fixed sample.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraDefine
import ixteto.protocol.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ShutterSpeedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class ProfessionalParamInfoBeanConvert :
    IIxtetoConverter<ProfessionalParamInfoBean, CameraMessage.CameraSpecialParametersReportNtfy>(),
    IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // zoomValue is not passed here, so the sample carries the bean's default for it.
        val cameraSpecialParametersInfoBean = ProfessionalParamInfoBean(
            cameraID = 1,
            isoMode = ISOModeEnum.MANUAL,
            apertureMode = ApertureModeEnum.MANUAL,
            shutterMode = ShutterModeEnum.AUTO,
            isoValue = 5,
            apertureValue = 6.0,
            shutterSpeed = ShutterSpeedBean(1, 2),
            exposureValue = 1.0,
            whiteMode = WhiteBalanceEnum.CLOUDY,
            colorTemperature = 3
        )
        return Gson().toJson(cameraSpecialParametersInfoBean)
    }

    override fun fromJsonStr(str: String): ProfessionalParamInfoBean {
        return Gson().fromJson(str, ProfessionalParamInfoBean::class.java)
    }

    override fun pack(bean: ProfessionalParamInfoBean): Any? {
        val builder = CameraMessage.CameraSpecialParametersReportNtfy.newBuilder()
        builder.cameraId = bean.cameraID
        // Each mode enum is converted by number. Its value goes to the protocol enum's forNumber,
        // which gives null for a number with no constant, and the generated setter rejects null
        // with a NullPointerException.
        builder.isoMode = CameraDefine.CAMERA_ISO_MODE_TYPE.forNumber(bean.isoMode.value)
        builder.apertureMode = CameraDefine.CAMERA_APERTURE_MODE_TYPE.forNumber(bean.apertureMode.value)
        builder.shutterMode = CameraDefine.CAMERA_SHUTTER_MODE_TYPE.forNumber(bean.shutterMode.value)
        builder.isoValue = bean.isoValue
        builder.apertureValue = bean.apertureValue
        // With no shutter speed on the bean, the nested message stays unset. Otherwise the
        // sample's ShutterSpeedBean(1, 2) becomes numerator 1 and denominator 2.
        bean.shutterSpeed?.let {
            builder.shutterSpeed = CameraMessage.CameraShutterSpeedInfo.newBuilder()
                .also { build ->
                    build.numerator = it.numerator
                    build.denominator = it.denominator
                }.build()
        }
        builder.exposureValue = bean.exposureValue
        builder.whiteMode = CameraDefine.CAMERA_WHITE_BALANCE_TYPE.forNumber(bean.whiteMode.value)
        builder.colorTemperature = bean.colorTemperature
        builder.zoomValue = bean.zoomValue

        return builder?.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ProfessionalParamInfoBean? {
        // The return inside this let exits unpack with the filled bean. A null message, or a null
        // unpack result, makes the whole call return null.
        return (message?.unpackMessage(CameraMessage.CameraSpecialParametersReportNtfy::class.java))?.let {
            val bean = ProfessionalParamInfoBean()
            bean.cameraID = it.cameraId
            // The reverse mapping reads each protocol enum's number and looks it up with the
            // matching bean enum's findEnum.
            bean.isoMode = ISOModeEnum.findEnum(it.isoMode.number)
            bean.apertureMode = ApertureModeEnum.findEnum(it.apertureMode.number)
            bean.shutterMode = ShutterModeEnum.findEnum(it.shutterMode.number)
            bean.isoValue = it.isoValue
            bean.apertureValue = it.apertureValue
            // The getter yields a default instance when shutterSpeed is absent, so this always
            // runs and can produce a ShutterSpeedBean of zero over zero.
            it.shutterSpeed?.let { beanSpeed ->
                bean.shutterSpeed = ShutterSpeedBean(
                    beanSpeed.numerator,
                    beanSpeed.denominator
                )
            }
            bean.exposureValue = it.exposureValue
            bean.whiteMode = WhiteBalanceEnum.findEnum(it.whiteMode.number)
            bean.colorTemperature = it.colorTemperature
            bean.zoomValue = it.zoomValue
            return bean
        }
    }
}

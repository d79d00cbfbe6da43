/*
 * Converts the camera dehaze setting between DefogBean, JSON and a CameraDehazeInfo message sent
 * as ANY_DATA. pack copies the bean's strength enum value and enable flag into the message. unpack
 * builds a new DefogBean from them, turning the integer strength back into a DefogEnum with find.
 * Besides JSON text, a bean can also be loaded from an asset file.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraDehazeInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DefogConvert : IIxtetoConverter<DefogBean, CameraDehazeInfo>(), IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // The JSON returned is Gson's serialization of an enabled bean at DEFOG_HIGH.
        return Gson().toJson(DefogBean(true, DefogEnum.DEFOG_HIGH))
    }

    override fun fromJsonStr(str: String): DefogBean? {
        return Gson().fromJson<DefogBean>(str, DefogBean::class.java)
    }

    override fun fromJsonFile(): DefogBean? {
        // The asset name is the bean's simple class name, "DefogBean". If readStringFromAssets
        // gives null, the result is null and nothing is parsed.
        return FileUtil.readStringFromAssets(SDKManager.get().sContext, DefogBean::class.simpleName!!)?.run {
            fromJsonStr(this)
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DefogBean): Any? {
        return AnyUtil.packMessage(CameraDehazeInfo.newBuilder().apply {
            strength = bean.strength.value
            enable = bean.enable
        }.build())
    }

    override fun unpack(message: Any?): DefogBean? {
        // Inside apply, this is the new bean, so the this@run labels are needed to read strength
        // and enable from the message. Without them each field would be assigned from itself.
        return message?.unpackMessage(CameraDehazeInfo::class.java)?.run {
            DefogBean().apply {
                strength = DefogEnum.find(this@run.strength)
                enable = this@run.enable
            }
        }
    }

}

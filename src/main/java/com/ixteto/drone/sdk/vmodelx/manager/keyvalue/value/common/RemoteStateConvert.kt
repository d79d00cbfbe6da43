/*
 * Converts remote-controller state between JSON text, a bundled asset file, RCStateNtfyBean and
 * the RCStateNtfy protobuf wrapped in Any. pack fills the builder by reflection through
 * ReflectUtil. unpack copies seven fields by hand, isDroneNestMode among them. The JSON sample
 * sets only the six numeric fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.RemoteControlMessage.RCStateNtfy

import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RemoteStateConvert : IIxtetoConverter<RCStateNtfyBean, RCStateNtfy>(), IxtetoProguardKeepTag {

    /**
     * The sample sets the six numeric fields to 10 and leaves isDroneNestMode at the bean's
     * default.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            RCStateNtfyBean(
                rcSignalQuality = 10, dspSignalQuality = 10,
                remainPowerPercent = 10,
                calibrationState = 10, batteryTemperature = 10, chargingVoltage = 10
            )
        )
    }

    override fun fromJsonStr(str: String): RCStateNtfyBean {
        return Gson().fromJson(str, RCStateNtfyBean::class.java)
    }

    /**
     * Reads an asset whose file name is the bean's simple class name, using the context held by
     * SDKManager. If the read gives null, this returns null without parsing.
     */
    override fun fromJsonFile(): RCStateNtfyBean? {
        val context = SDKManager.get().sContext
        val json =
            FileUtil.readStringFromAssets(context, RCStateNtfyBean::class.simpleName!!)
        return json?.run {
            fromJsonStr(this)
        }
    }

    override fun pack(bean: RCStateNtfyBean): Any? {
        val builder = RCStateNtfy.newBuilder()

        // The bean's class and the builder's class are passed so that ReflectUtil can copy values
        // onto the builder. Any field it copies here must also be added to unpack by hand.
        ReflectUtil.evaluationToProto(bean,builder, bean::class.java, builder::class.java)

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RCStateNtfyBean? {
        return message?.unpackMessage(RCStateNtfy::class.java)?.run {
            // Inside apply, this is the new bean, so the this@run label is needed to read from the
            // unpacked protobuf. Without it, each line would assign a bean property to itself.
            RCStateNtfyBean().apply {
                rcSignalQuality = this@run.rcSignalQuality
                dspSignalQuality = this@run.dspSignalQuality
                remainPowerPercent = this@run.remainPowerPercent
                calibrationState = this@run.calibrationState
                batteryTemperature = this@run.batteryTemperature
                chargingVoltage = this@run.chargingVoltage
                isDroneNestMode = this@run.isDroneNestMode
            }
        }

    }
}

/*
 * Converts remote-controller stick and thumb-wheel calibration state between
 * RockerCalibrationStateNtfyBean and the RockerCalibrationStateNtfy protobuf message wrapped in a
 * protobuf Any. A bean can come from a JSON string, from an asset file, or from the fixed values
 * in getJsonStr. pack turns a bean into an Any, and unpack turns it back. All JSON handling goes
 * through Gson, and the converter keeps no state between calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.RemoteControlMessage.RockerCalibrationStateNtfy
import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RockerCalibrationStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RockerCalibrationStateConvert :
    IIxtetoConverter<RockerCalibrationStateNtfyBean, RockerCalibrationStateNtfy>(), IxtetoProguardKeepTag {
    /**
     * Serializes a bean built from six fixed constructor arguments in declaration order, so the
     * output changes if the bean's constructor parameters are reordered.
     */
    override fun getJsonStr(): String? =
           
        Gson().toJson(
            RockerCalibrationStateNtfyBean(
                2,
                8,
                8,
                2,
                10,
                2
            )
        )

    override fun fromJsonStr(str: String): RockerCalibrationStateNtfyBean? =
        Gson().fromJson(
            str,
            RockerCalibrationStateNtfyBean::class.java
        )


    /**
     * The asset name is the bean's simple class name, and a null read skips parsing and returns
     * null.
     */
    override fun fromJsonFile(): RockerCalibrationStateNtfyBean? = FileUtil.readStringFromAssets(
        SDKManager.get().sContext,
        RockerCalibrationStateNtfyBean::class.simpleName!!
    )?.let { fromJsonStr(it) }

    override fun pack(bean: RockerCalibrationStateNtfyBean): Any? {
        val builder = RockerCalibrationStateNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): RockerCalibrationStateNtfyBean? {
        val rockerCalibrationStateNtfy = any?.unpackMessage(RockerCalibrationStateNtfy::class.java)
        rockerCalibrationStateNtfy?.let {
            // run ends with this so that the filled bean, not Unit, is returned; a null Any or a
            // null unpack result falls through to return null.
            return RockerCalibrationStateNtfyBean().run {
                rightStickStatus = it.rightStickStatus
                leftStickStatus = it.leftStickStatus
                rightThumbWheelStatus = it.rightThumbWheelStatus
                leftThumbWheelStatus = it.leftThumbWheelStatus
                midValibFlag = it.midValibFlag
                gimYawThumbWheelStatus = it.gimYawThumbWheelStatus
                this
            }
        }
        return null
    }
}

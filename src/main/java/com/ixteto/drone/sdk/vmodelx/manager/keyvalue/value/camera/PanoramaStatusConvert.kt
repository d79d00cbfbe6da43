/*
 * Converts a PanoramaStatusBean to and from a CameraMessage.CameraPanoraReportNtfy in a protobuf
 * Any, and to and from JSON with Gson. pack and unpack leave field mapping to ReflectUtil, handing
 * it the bean, the builder or parsed message, and both classes. The converter itself only creates
 * these objects, builds the message and wraps it, or for unpack fills a fresh no-argument bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PanoramaStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PanoramaEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PanoramaShootStatusEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class PanoramaStatusConvert : IIxtetoConverter<PanoramaStatusBean, CameraMessage.CameraPanoraReportNtfy>(),
    IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // Serializes a fixed status of STOP with SPHERICAL type and the literal values 5, 3 and
        // 20f.
        return Gson().toJson(PanoramaStatusBean(
            PanoramaShootStatusEnum.STOP,
            PanoramaEnum.SPHERICAL,
            5,
            3,
            20f))
    }

    override fun fromJsonStr(str: String): PanoramaStatusBean? {
        return Gson().fromJson(str, PanoramaStatusBean::class.java)
    }

    override fun pack(bean: PanoramaStatusBean): Any? {
        return bean.run {
            val builder = CameraMessage.CameraPanoraReportNtfy.newBuilder()
            ReflectUtil.evaluationToProto(this, builder, this.javaClass, builder.javaClass)
            // return@run makes the packed Any the value of run, which pack then returns. This
            // behaves the same as the plain last-expression form used by the other
            // reflection-based converters.
            return@run builder.build()?.let { AnyUtil.packMessage(it) }
        }
    }

    override fun unpack(message: Any?): PanoramaStatusBean? {
        return message?.unpackMessage(CameraMessage.CameraPanoraReportNtfy::class.java)?.let {
            PanoramaStatusBean().run {
                ReflectUtil.evaluationFromProto(this, it, this::class.java, it.javaClass)
                this
            }
        }
    }
}

/*
 * Converts a MotionDelayShotBean to and from a CameraMessage.CameraMotionDelayShootReportNtfy
 * packed into a protobuf Any, and to and from JSON with Gson. Both wire directions hand field
 * mapping to ReflectUtil, passing the bean, the proto builder or parsed message, and both classes.
 * The fields that carry over are therefore decided inside ReflectUtil; this converter only creates
 * the objects and wraps or unwraps the Any.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MotionDelayShotBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MotionDelayShootEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MotionDelayShotStatusConvert :
    IIxtetoConverter<MotionDelayShotBean, CameraMessage.CameraMotionDelayShootReportNtfy>(),
    IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // Serializes a fixed example bean with JOINING as its state and the literal numbers 90, 8,
        // 5 and 4, unchanged.
        return Gson().toJson(MotionDelayShotBean(MotionDelayShootEnum.JOINING,
            90,
            8,
            5,
            4))
    }

    override fun fromJsonStr(str: String): MotionDelayShotBean? {
        return Gson().fromJson(str, MotionDelayShotBean::class.java)
    }

    override fun pack(bean: MotionDelayShotBean): Any? {
        return bean.run {
            val builder = CameraMessage.CameraMotionDelayShootReportNtfy.newBuilder()
            ReflectUtil.evaluationToProto(this, builder, this.javaClass, builder.javaClass)
            builder.build()?.let { AnyUtil.packMessage(it) }
        }
    }

    override fun unpack(message: Any?): MotionDelayShotBean? {
        return message?.unpackMessage(CameraMessage.CameraMotionDelayShootReportNtfy::class.java)?.let {
            // An empty bean from the no-argument constructor is filled in place and returned. A
            // null Any returns null without building one.
            MotionDelayShotBean().run {
                ReflectUtil.evaluationFromProto(this, it, this::class.java, it.javaClass)
                this
            }
        }
    }
}

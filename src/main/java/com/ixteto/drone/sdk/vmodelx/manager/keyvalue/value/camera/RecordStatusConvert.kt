/*
 * Converts camera recording-status reports between RecordStatusBean and the
 * CameraRecordVideoReportNtfy message, which is carried in a protobuf Any. ReflectUtil copies the
 * fields in both directions. getJsonStr gives a fixed sample in RECORD mode with status START. The
 * class does not override getParameterMessageType, so that value comes from IIxtetoConverter. It
 * also does not implement IxtetoProguardKeepTag, unlike several sibling converters.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordStatusEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机拍摄状态
 */
class RecordStatusConvert : IIxtetoConverter<RecordStatusBean, CameraMessage.CameraRecordVideoReportNtfy>() {
    override fun getJsonStr(): String {
        // A fixed sample: RECORD work mode, START status and 20 as its third constructor value.
        return Gson().toJson(
            RecordStatusBean(
                CameraWorkModeEnum.RECORD, RecordStatusEnum.START, 20
            )
        )
    }

    override fun fromJsonStr(str: String): RecordStatusBean? {
        return Gson().fromJson(str, RecordStatusBean::class.java)
    }

    override fun pack(bean: RecordStatusBean): Any? {
        val message = CameraMessage.CameraRecordVideoReportNtfy.newBuilder()
        // The copy uses the runtime classes of the bean and the builder, so the bean's fields
        // decide what reaches the notification message.
        ReflectUtil.evaluationToProto(bean, message, bean::class.java, message::class.java)
        return message.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): RecordStatusBean? {
        val message = any?.unpackMessage(CameraMessage.CameraRecordVideoReportNtfy::class.java)
        // A null or non-unpackable Any gives null rather than a default bean.
        return message?.run {
            return@run RecordStatusBean().also {
                ReflectUtil.evaluationFromProto(it, message, it::class.java, message::class.java)
            }
        }
    }

}

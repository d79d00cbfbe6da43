/*
 * Converts a nest calibration operation between NestCalibrationOperateBean, JSON and a
 * NestCalibrateOperation protobuf packed into an Any. Values move between bean and protobuf only
 * through ReflectUtil: evaluationToProto when packing and evaluationFromProto when unpacking.
 * getJsonStr gives a default bean's JSON as a template. fromJsonStr reads such text back into the
 * bean. Each JSON call builds its own Gson instance.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCalibrationOperateBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestCalibrationOperateConvert :
    IIxtetoConverter<NestCalibrationOperateBean, NestMessage.NestCalibrateOperation>() {
    override fun getJsonStr(): String {
        return Gson().toJson(NestCalibrationOperateBean())
    }

    override fun fromJsonStr(str: String): NestCalibrationOperateBean {
        return Gson().fromJson(
            str,
            NestCalibrationOperateBean::class.java
        )
    }

    /**
     * The builder is filled in place by reflection from the bean, then built and wrapped as an Any
     * by AnyUtil.packMessage.
     */
    override fun pack(bean: NestCalibrationOperateBean) = NestMessage.NestCalibrateOperation
        .newBuilder().let { builder ->
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean::class.java,
            builder::class.java
        )
        builder.build()
    }?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): NestCalibrationOperateBean? {
        // resp is null when message is null or does not unpack as NestCalibrateOperation, and
        // unpack then returns null.
        val resp = message?.unpackMessage(NestMessage.NestCalibrateOperation::class.java)
        return resp?.run {
            NestCalibrationOperateBean().apply {
                // Starts from a default bean, so fields that reflection leaves untouched keep
                // their default values.
                ReflectUtil.evaluationFromProto(
                    this,
                    resp,
                    this::class.java,
                    resp::class.java
                )
            }
        }
    }

    /**
     * ANY_DATA matches the packed Any that pack produces and unpack expects.
     */
    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}

/*
 * Converts remote-controller attitude angles between RcImuAngMsgBean and the protobuf
 * Rc60ImuAngMessage inside an Any. The x, y and z floats pass through unchanged. Status and
 * calibration state travel as integers: pack writes each enum's ordinal, and unpack maps the
 * integer back through toIMUStatus and toIMUCalibrationState, so both directions rely on the same
 * numbering. Gson gives a JSON form of the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.RC60IMUMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RcImuAngMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.IMUCalibrationState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.IMUStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.toIMUCalibrationState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.toIMUStatus
import com.google.gson.Gson
import com.google.protobuf.Any

class RcImuAngMessageConverter :
    IIxtetoConverter<RcImuAngMsgBean, RC60IMUMessage.Rc60ImuAngMessage?>(), IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // The template JSON has zero angles, NORMAL status and the NON_CALIBRATING state.
        return Gson().toJson(
            RcImuAngMsgBean(
                0f,
                0f,
                0f,
                IMUStatus.NORMAL,
                IMUCalibrationState.NON_CALIBRATING
            )
        )
    }

    override fun fromJsonStr(str: String): RcImuAngMsgBean {
        return Gson().fromJson(str, RcImuAngMsgBean::class.java)
    }

    override fun pack(bean: RcImuAngMsgBean): Any? {
        val payLoad = RC60IMUMessage.Rc60ImuAngMessage.newBuilder().apply {
            x = bean.x
            y = bean.y
            z = bean.z
            // ordinal follows declaration order in IMUStatus, so reordering that enum changes the
            // wire value, and the value must match what toIMUStatus decodes. For example, the
            // first declared constant is sent as 0.
            status = bean.status.ordinal
            // The same ordinal rule applies here, and IMUCalibrationState must agree with
            // toIMUCalibrationState.
            calibState = bean.calibState.ordinal
        }.build()
        return AnyUtil.packMessage(payLoad)
    }

    override fun unpack(message: Any?): RcImuAngMsgBean? {
        // A null message makes payLoad null, so unpack returns null.
        val payLoad = message?.unpackMessage(RC60IMUMessage.Rc60ImuAngMessage::class.java)
        payLoad?.let {
            return RcImuAngMsgBean(
                x = it.x,
                y = it.y,
                z = it.z,
                status = it.status.toIMUStatus(),
                calibState = it.calibState.toIMUCalibrationState()
            )
        }
        return null
    }

}

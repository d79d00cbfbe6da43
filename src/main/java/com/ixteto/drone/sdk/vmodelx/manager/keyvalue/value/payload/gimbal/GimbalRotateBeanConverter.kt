/*
 * Builds a gimbal rotation request from a GimbalRotateReqBean and packs it into a protobuf Any,
 * and also offers a JSON template and Gson parsing for the bean. Only the outgoing direction
 * produces a message: pack always requests absolute-angle rotation and sends only the pitch, while
 * unpack returns null for every input.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalReachLimitMsg
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalRotateProperty
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalRotateReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalRotateTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalRotateBeanConverter :
    IIxtetoConverter<GimbalRotateReqBean, GimbalMessage.UavGimbalRotateReqMessage>() {

    override fun pack(bean: GimbalRotateReqBean): Any? {
        return GimbalMessage.UavGimbalRotateReqMessage.newBuilder().apply {
            seq = bean.seq
            // The rotation mode is fixed to absolute angle here, whatever rotate type the bean
            // carries.
            rotationMode = GimbalMessage.eUAVGimbalRotationMode.UAV_GIMBAL_ROTATION_MODE_ABSOLUTE_ANGLE
            this.rotationValue =
                GimbalMessage.GimbalAttitude3d.newBuilder().apply {
                    // Pitch is sent in hundredths of a degree, and toInt truncates toward zero:
                    // 12.5 degrees becomes 1250, and -3.456 becomes -345.
                    pitch = (bean.attitude.getPitchDegree() * 100).toInt()
                    // Yaw and roll are sent as zero, so only pitch is commanded.
                    yaw = 0
                    roll = 0
                }.build()
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): GimbalRotateReqBean? {
        return null
    }

    override fun getJsonStr(): String {
        // A sample bean for the JSON template; its values only show the structure that fromJsonStr
        // parses.
        val gimbalRotateReqBean = GimbalRotateReqBean(
            GimbalRotateTypeEnum.ABSOLUTE,
            GimbalRotateProperty(GimbalReachLimitMsg(false, false, false), false, false),
            DroneAttitudeBean(0.9f, 0.0f, 0.0f)
        )
        return Gson().toJson(gimbalRotateReqBean)
    }

    override fun fromJsonStr(str: String): GimbalRotateReqBean {
        return Gson().fromJson(str, GimbalRotateReqBean::class.java)
    }

}

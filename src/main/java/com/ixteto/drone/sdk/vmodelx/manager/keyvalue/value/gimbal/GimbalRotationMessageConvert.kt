/*
 * Converts a GimbalRotationMessageBean to and from a gimbalManagerRotationMessage packed in a
 * protobuf Any. pack builds a three-axis attitude from the bean, then adds the rotation mode's
 * numeric value and the time. unpack reverses this, mapping the mode number back through
 * GimbalRotationMode.findEnum and rebuilding the attitude bean. The two directions must keep the
 * same axis assignments, since the proto builder and the GimbalAttitude3D constructor take the
 * axes in different orders.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAttitude3D
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalRotationMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalRotationMode
import com.google.protobuf.Any

class GimbalRotationMessageConvert : IIxtetoConverter<GimbalRotationMessageBean, GimbalMessage.gimbalManagerRotationMessage>(){
    override fun pack(bean: GimbalRotationMessageBean): Any? {
        val gimbalAttitude3D = GimbalMessage.GimbalAttitude3d.newBuilder()
        // A null rotationValue sends yaw, roll and pitch as 0 each, so the receiver cannot tell a
        // missing attitude from a real zero rotation.
        gimbalAttitude3D.setYaw(bean.rotationValue?.yaw ?: 0)
        gimbalAttitude3D.setRoll(bean.rotationValue?.roll ?: 0)
        gimbalAttitude3D.setPitch(bean.rotationValue?.pitch ?: 0)


        val gimbalRotationMessage = GimbalMessage.gimbalManagerRotationMessage.newBuilder()
        // The mode is sent as its raw numeric value, not as a proto enum constant.
        gimbalRotationMessage.setRotationModeValue(bean.rotationMode.value)
        gimbalRotationMessage.setRotationValue(gimbalAttitude3D)
        gimbalRotationMessage.setTime(bean.time)
        return gimbalRotationMessage.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): GimbalRotationMessageBean? {
        var gimbalRotationMessageBean : GimbalRotationMessageBean? = null
        message?.unpackMessage(GimbalMessage.gimbalManagerRotationMessage::class.java)?.let {
            // GimbalAttitude3D takes pitch, roll, yaw in that order, the reverse of the order pack
            // sets them.
            gimbalRotationMessageBean = GimbalRotationMessageBean(
                GimbalRotationMode.findEnum(it.rotationModeValue), GimbalAttitude3D(it.rotationValue.pitch,it.rotationValue.roll,it.rotationValue.yaw),it.time)
        }
        // Stays null when message is null or does not unpack as a rotation message.
        return gimbalRotationMessageBean
    }


}

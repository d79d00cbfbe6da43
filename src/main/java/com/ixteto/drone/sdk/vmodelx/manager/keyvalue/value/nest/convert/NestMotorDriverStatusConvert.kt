/*
 * Converts the nest motor driver state notification between NestMotorDriverStatusBean, JSON and a
 * NestMotorDriverStateNtfy packed into Any, and reports its parameter type as ANY_DATA. The two
 * directions work differently. pack leaves the field copying to ReflectUtil.evaluationToProto,
 * while unpack assigns twelve fields by hand, so a new message field needs its own line in unpack.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorDriverStatusBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestMotorDriverStatusConvert :
    IIxtetoConverter<NestMotorDriverStatusBean, NestMessage.NestMotorDriverStateNtfy>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): NestMotorDriverStatusBean? {
        return Gson().fromJson(str, NestMotorDriverStatusBean::class.java)
    }

    /**
     * The sample JSON is a bean made with the no-argument constructor, so it shows whatever
     * defaults the bean declares.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(NestMotorDriverStatusBean())
    }

    override fun pack(bean: NestMotorDriverStatusBean): Any? {
        val builder = NestMessage.NestMotorDriverStateNtfy.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestMotorDriverStatusBean? {
        // A null message or a null unpack result gives null. Otherwise the door and the x, y and z
        // bars each supply a status, an angle and a limit switch status. These are read from the
        // message's camelCase getters into the bean's snake_case properties.
        return message?.unpackMessage(NestMessage.NestMotorDriverStateNtfy::class.java)?.let {
            NestMotorDriverStatusBean().run {
                this.door_status = it.doorStatus
                this.door_angle = it.doorAngle
                this.door_limit_sw_status = it.doorLimitSwStatus
                this.xbar_status = it.xbarStatus
                this.xbar_angle = it.xbarAngle
                this.xbar_limit_sw_status = it.xbarLimitSwStatus
                this.ybar_status = it.ybarStatus
                this.ybar_angle = it.ybarAngle
                this.ybar_limit_sw_status = it.ybarLimitSwStatus
                this.zbar_status = it.zbarStatus
                this.zbar_angle = it.zbarAngle
                this.zbar_limit_sw_status = it.zbarLimitSwStatus
                // Returning this makes run yield the filled bean as the result of let.
                this
            }
        }
    }
}

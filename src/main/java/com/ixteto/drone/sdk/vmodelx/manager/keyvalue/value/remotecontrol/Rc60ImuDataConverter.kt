/*
 * Converts remote-controller IMU samples between Rc60ImuDataBean and the protobuf
 * Rc60IumDataMessage wrapped in an Any. pack copies the accelerometer, gyroscope and magnetometer
 * lists and the timestamp into a builder, and unpack reads them back, so the bean and message
 * fields must stay in step. getJsonStr and fromJsonStr give a Gson JSON form of the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.RC60IMUMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.Rc60ImuDataBean
import com.google.gson.Gson
import com.google.protobuf.Any

class Rc60ImuDataConverter :
    IIxtetoConverter<Rc60ImuDataBean, RC60IMUMessage.Rc60IumDataMessage?>() {

    override fun getJsonStr(): String {
        // The template JSON holds three empty lists and a timestamp of 0L.
        return Gson().toJson(Rc60ImuDataBean(listOf(), listOf(), listOf(), 0L))
    }

    override fun fromJsonStr(str: String): Rc60ImuDataBean {
        return Gson().fromJson(str, Rc60ImuDataBean::class.java)
    }

    override fun pack(bean: Rc60ImuDataBean): Any? {
        val builder = RC60IMUMessage.Rc60IumDataMessage.newBuilder().apply {
            addAllAcc(bean.accelerometer)
            addAllGyr(bean.gyroscope)
            addAllMag(bean.magnetometer)
            timestamp = bean.timestamp
        }
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): Rc60ImuDataBean? {
        // A null message gives a null payload here, so the method returns null instead of a bean.
        val payLoad = message?.unpackMessage(RC60IMUMessage.Rc60IumDataMessage::class.java)
        payLoad?.let {
            // toList copies the repeated protobuf fields into plain Kotlin lists.
            return Rc60ImuDataBean(
                it.accList.toList(),
                it.gyrList.toList(),
                it.magList.toList(),
                it.timestamp
            )
        }
        return null
    }

}

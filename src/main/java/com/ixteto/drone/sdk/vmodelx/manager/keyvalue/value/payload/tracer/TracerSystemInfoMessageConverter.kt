/*
 * Converts a tracer system status report between its bean, Gson JSON and a protobuf Any. The
 * report holds identity strings, status codes, uptime, load figures, a disk list and a
 * temperature. pack copies every bean field into the builder, and unpack reads the fields back by
 * position into the bean constructor, so both depend on the same field set and order. getJsonStr
 * gives a fixed sample of the JSON that fromJsonStr reads back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerSystemInfoMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSystemInfoMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerSystemInfoMessageConverter : IIxtetoConverter<TracerSystemInfoMessageBean, TracerSystemInfoMessage>() {

    override fun getJsonStr(): String {
        // Sample values follow the bean constructor's positional order; the three-element list
        // fills the disk field.
        val tracerSystemInfoMessage = TracerSystemInfoMessageBean(
            "SN123456",
            "v1.0.0",
            "MyWifi",
            "192.168.0.1",
            1,
            0,
            1,
            3600,
            30,
            50,
            listOf(30,40,20),
            45
        )

        return Gson().toJson(tracerSystemInfoMessage)
    }

    override fun fromJsonStr(str: String): TracerSystemInfoMessageBean? {
        return Gson().fromJson(str, TracerSystemInfoMessageBean::class.java)
    }

    /**
     * The disk values are appended with addAllDisk on a fresh builder rather than set, so the
     * message holds the bean's list entries in their order.
     */
    override fun pack(bean: TracerSystemInfoMessageBean): Any? {
        return AnyUtil.packMessage(
            TracerSystemInfoMessage.newBuilder()
                .setSn(bean.sn)
                .setVersion(bean.version)
                .setSsid(bean.ssid)
                .setIpAddress(bean.ipAddress)
                .setWorkStatus(bean.workStatus)
                .setFaultStatus(bean.faultStatus)
                .setNetStatus(bean.netStatus)
                .setUpTime(bean.upTime)
                .setCpu(bean.cpu)
                .setMemory(bean.memory)
                .addAllDisk(bean.disk)
                .setTemperature(bean.temperature)
                .build()
        )
    }

    override fun unpack(message: Any?): TracerSystemInfoMessageBean?  {
        // A null message or a null unpack result gives null; otherwise the twelve message fields
        // go into the constructor in the same order as the setters in pack.
        return message?.unpackMessage(TracerSystemInfoMessage::class.java)?.let { tracerSystemInfoMessage ->
            TracerSystemInfoMessageBean(
                tracerSystemInfoMessage.sn,
                tracerSystemInfoMessage.version,
                tracerSystemInfoMessage.ssid,
                tracerSystemInfoMessage.ipAddress,
                tracerSystemInfoMessage.workStatus,
                tracerSystemInfoMessage.faultStatus,
                tracerSystemInfoMessage.netStatus,
                tracerSystemInfoMessage.upTime,
                tracerSystemInfoMessage.cpu,
                tracerSystemInfoMessage.memory,
                tracerSystemInfoMessage.diskList,
                tracerSystemInfoMessage.temperature
            )
        }
    }
}

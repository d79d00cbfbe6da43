/*
 * Converts a tracer work-frequency list between three forms: a TracerWorkFreqListRspMessageBean, a
 * protobuf TracerWorkFreqList wrapped in a protobuf Any, and Gson JSON. pack copies the bean's
 * count and frequency list into the message, and unpack copies them back out. unpack also sets rlt
 * to 0 on every bean it returns. getJsonStr and fromJsonStr cover the JSON form and touch no
 * message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerWorkFreqListRspMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerWorkFreqListRspMessageConverter: IIxtetoConverter<TracerWorkFreqListRspMessageBean, TracerMessage.TracerWorkFreqList>() {
    override fun getJsonStr(): String {
        // These fixed values are the only content getJsonStr serializes, so its output is the same
        // on every call.
        val list: List<Int> = listOf(1000,2000,3000)
        return Gson().toJson(TracerWorkFreqListRspMessageBean(3,list))
    }

    override fun fromJsonStr(str: String): TracerWorkFreqListRspMessageBean {
        return Gson().fromJson(str, TracerWorkFreqListRspMessageBean::class.java)
    }

    override fun pack(bean: TracerWorkFreqListRspMessageBean): Any? {
        // addAllFreqList appends every element of bean.freqList in order, so the message keeps the
        // bean's list order.
        var tracerWorkFreqListBuilder   = TracerMessage.TracerWorkFreqList.newBuilder().setN(bean.n)
                                                                                        .addAllFreqList(bean.freqList)
        var tracerWorkFreqList=tracerWorkFreqListBuilder.build()
        tracerWorkFreqList?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }

    override fun unpack(message: Any?): TracerWorkFreqListRspMessageBean? {

        // A null message, or one that fails to unpack, makes the safe call give null, and the
        // method then returns null.
        var  tracerWorkFreqList=message?.unpackMessage(TracerMessage.TracerWorkFreqList::class.java)
        tracerWorkFreqList?.run {
            // Inside run, n and freqListList are read from the unpacked message.
            var data =TracerWorkFreqListRspMessageBean(n , freqListList)
            data.rlt=0
            return data
        }
        return null
    }
}

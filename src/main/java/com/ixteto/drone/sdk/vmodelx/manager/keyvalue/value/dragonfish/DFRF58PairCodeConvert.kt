/*
 * Converts an RF58 pair code between its bean form and the RF58PairCode protobuf message wrapped
 * in a protobuf Any. getJsonStr and fromJsonStr use Gson to give a sample JSON and parse JSON into
 * the bean. pack copies the code bytes into the message and wraps it with AnyUtil.packMessage, and
 * unpack reverses this, returning null when the Any is null or cannot be unpacked.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.CommonMessage.RF58PairCode
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFRF58PairCodeBean
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class DFRF58PairCodeConvert : IIxtetoConverter<DFRF58PairCodeBean, RF58PairCode>() {

    override fun getJsonStr(): String {
        // The sample bean holds a one-byte zero array, which Gson writes as a JSON number array
        // such as [0].
        return Gson().toJson(DFRF58PairCodeBean(ByteArray(1)))
    }

    override fun fromJsonStr(str: String): DFRF58PairCodeBean {
        return Gson().fromJson(str, DFRF58PairCodeBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFRF58PairCodeBean): Any? {
        // ByteString.copyFrom copies the bytes, so later changes to the bean's array do not reach
        // the packed message.
        return RF58PairCode.newBuilder().setPairCode(ByteString.copyFrom(bean.pairCode))
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): DFRF58PairCodeBean? {
        return any?.unpackMessage(RF58PairCode::class.java)?.let {
            // toByteArray gives a new array, so the returned bean does not share storage with the
            // message.
            DFRF58PairCodeBean(it.pairCode.toByteArray())
        }
    }
}

/*
 * Converts an RF58 pairing start request between DFStartRF58PairBean and the StartRF58Pair
 * protobuf message in an Any. The message nests an RF58PairCode, so pack builds that inner message
 * from the bean's DFRF58PairCodeBean before adding authority and isAdmin. unpack does the reverse
 * and wraps the nested bytes in a new code bean. Gson gives the sample JSON and parses JSON into
 * the bean, and a null or unpackable Any makes unpack return null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.CommonMessage.RF58PairCode
import ixteto.protocol.CommonMessage.StartRF58Pair
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFRF58PairCodeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartRF58PairBean
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class DFStartRF58PairConvert : IIxtetoConverter<DFStartRF58PairBean, StartRF58Pair>() {

    override fun getJsonStr(): String {
        // The sample holds a one-byte zero pair code, authority 0 and isAdmin 1, passed by
        // position in that order.
        return Gson().toJson(
            DFStartRF58PairBean(
                DFRF58PairCodeBean(ByteArray(1)),
                0,
                1
            )
        )
    }

    override fun fromJsonStr(str: String): DFStartRF58PairBean {
        return Gson().fromJson(str, DFStartRF58PairBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFStartRF58PairBean): Any? {
        return StartRF58Pair.newBuilder()
            .setPairCode(
                RF58PairCode.newBuilder().setPairCode(ByteString.copyFrom(bean.pairCode.pairCode))
                    .build()
            )
            .setAuthority(bean.authority)
            .setIsAdmin(bean.isAdmin)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): DFStartRF58PairBean? {
        return any?.unpackMessage(StartRF58Pair::class.java)?.let {
            // Each unpack makes a new DFRF58PairCodeBean from a fresh byte array copy, with
            // authority and isAdmin read as stored in the message.
            DFStartRF58PairBean(DFRF58PairCodeBean(it.pairCode.toByteArray()), it.authority, it.isAdmin)
        }
    }
}

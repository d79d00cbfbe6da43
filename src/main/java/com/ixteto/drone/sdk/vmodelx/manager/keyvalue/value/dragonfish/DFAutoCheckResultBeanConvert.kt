/*
 * Converts an auto-check result value between DFAutoCheckResultBean and
 * DragonFishMessage.DFAutoCheckResult inside a protobuf Any. Each unpacked result is also written
 * to the SDK info log.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAutoCheckResultBean
import com.google.gson.Gson
import com.google.protobuf.Any

internal class DFAutoCheckResultBeanConvert : IIxtetoConverter<DFAutoCheckResultBean, DragonFishMessage.DFAutoCheckResult>(){
    /**
     * The template bean is built with 0 as its constructor argument.
     */
    override fun getJsonStr() = Gson().toJson(DFAutoCheckResultBean(0))

    override fun fromJsonStr(str: String) = Gson().fromJson(str, DFAutoCheckResultBean::class.java)

    override fun pack(bean: DFAutoCheckResultBean): Any? {
        val proto = DragonFishMessage.DFAutoCheckResult.newBuilder().also {
            // Only the single autoCheckResult field is carried, in both directions.
            it.autoCheckResult = bean.autoCheckResult
        }.build()
        return proto?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): DFAutoCheckResultBean? {
        val msg = message?.unpackMessage(DragonFishMessage.DFAutoCheckResult::class.java)
        return msg?.let {
            DFAutoCheckResultBean().also { b->
                SDKLog.i("DFAutoCheckResultBean"," DFAutoCheckResultBean unpack=${it.autoCheckResult}")
                b.autoCheckResult = it.autoCheckResult
            }
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}

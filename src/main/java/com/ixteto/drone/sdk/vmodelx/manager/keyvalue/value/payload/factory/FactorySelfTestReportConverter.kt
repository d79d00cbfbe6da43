/*
 * Converts a self-test report, which is a list of atom beans, between JSON, bean and protobuf Any.
 * Each list entry goes to a fresh FactoryAtomConverter, so the per-atom field mapping lives in one
 * place and this class only walks the list in each direction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.factory

import ixteto.protocol.FactoryTestMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory.FactoryAtomBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory.FactorySelfTestReportBean
import com.google.protobuf.Any
import org.json.JSONException
import org.json.JSONObject

class FactorySelfTestReportConverter :
        IIxtetoConverter<FactorySelfTestReportBean, FactoryTestMessage.factorySelfTestReport>() {

    override fun getJsonStr(): String = "{\"reportList\": []}"

    override fun fromJsonStr(str: String): FactorySelfTestReportBean? =
        try {
            // If reportList is missing or is not an array, this yields null and the result is an
            // empty report rather than null. A null result comes only from malformed JSON, which
            // is caught below.
            val reportArray = JSONObject(str).optJSONArray("reportList")
            val array = mutableListOf<FactoryAtomBean>()
            reportArray?.let {
                for (index in 0 until reportArray.length()) {
                    // Entries that are not objects are skipped, so the bean can hold fewer atoms
                    // than the JSON array. For example, [{...}, 5] gives one atom.
                    reportArray.optJSONObject(index)?.run {
                        FactoryAtomConverter()
                            .fromJsonStr(toString())
                            ?.let { array.add(it) }
                    }
                }
            }
            FactorySelfTestReportBean(array)
        } catch (e: JSONException) {
            null
        }

    override fun pack(bean: FactorySelfTestReportBean): Any? =
        AnyUtil.packMessage(
            FactoryTestMessage.factorySelfTestReport.newBuilder().apply {
                // The repeated reportList field keeps the order of the bean list.
                bean.reportList.forEach {
                    addReportList(
                        FactoryAtomConverter().packFactoryAtom(it)
                    )
                }
            }.build()
        )

    override fun unpack(message: Any?): FactorySelfTestReportBean? =
        message?.unpackMessage(FactoryTestMessage.factorySelfTestReport::class.java)?.let {
            val reportList = mutableListOf<FactoryAtomBean>()
            it.reportListList.forEach { factoryAtom ->
                FactoryAtomConverter()
                    .unpackFactoryAtom(factoryAtom)
                    ?.let { factoryAtomBean -> reportList.add(factoryAtomBean) }
            }
            FactorySelfTestReportBean(reportList)
        }

}

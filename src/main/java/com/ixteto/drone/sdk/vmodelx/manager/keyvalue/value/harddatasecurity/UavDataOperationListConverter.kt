/*
 * Converts a data operation list, a top-level action plus a list of operation records, between a
 * bean, JSON text and a DataSecurity.UavDataOperationList packed in a protobuf Any. Each record's
 * action, timestamp and result map one to one onto a nested DataSecurity.UavDataOperation, and
 * list order is kept in both directions. getJsonStr serialises a fixed three-record sample.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity

import ixteto.protocol.DataSecurity
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataOperation
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataOperationListBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UavDataOperationListConverter :
    IIxtetoConverter<UavDataOperationListBean, DataSecurity.UavDataOperationList>() {
    override fun getJsonStr(): String {
        return Gson().toJson(
            UavDataOperationListBean(
                1, listOf(
                    UavDataOperation(1, 1233, 0),
                    UavDataOperation(2, 12333, 0),
                    UavDataOperation(0, 1112333, 0)
                )
            )
        )
    }

    override fun fromJsonStr(str: String): UavDataOperationListBean {
        val gson = Gson()

        return gson.fromJson(str, UavDataOperationListBean::class.java)
    }

    override fun pack(bean: UavDataOperationListBean): Any? {
        val builder = DataSecurity.UavDataOperationList.newBuilder()
        builder.action = bean.action

        val opList = bean.operationList
        for (op in opList) {
            // Each record gets its own nested builder, and addOp builds it when it is added. An
            // empty operationList gives a message that holds only action.
            val dataOperation = DataSecurity.UavDataOperation.newBuilder()
            dataOperation.action = op.action
            dataOperation.timestamp = op.timestamp
            dataOperation.result = op.result

            builder.addOp(dataOperation)
        }


        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UavDataOperationListBean? {
        val operationList = message?.unpackMessage(DataSecurity.UavDataOperationList::class.java)

        // A null message skips this block. Otherwise each op maps back to a bean, so three ops
        // give three beans in the same order.
        operationList?.let { list ->
            return UavDataOperationListBean(
                list.action, list.opList.map {
                    UavDataOperation(it.action, it.timestamp, it.result)
                })
        }

        return null
    }

}

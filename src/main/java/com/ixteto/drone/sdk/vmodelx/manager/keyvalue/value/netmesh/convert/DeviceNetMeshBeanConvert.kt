/*
 * Converts DeviceNetMeshBean, a counted list of device reports, to and from
 * DeviceGateway.DeviceReportList and JSON. pack copies the counters totalCnt, index and uploadCnt,
 * and turns each DeviceNetMeshReportItem into a DeviceReport appended in list order before
 * wrapping the list in a protobuf Any. unpack walks the reports back into items, calls
 * updateIdeviceId on each, and rebuilds the bean with the same three counters.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetMeshBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetMeshReportItem
import com.google.gson.Gson
import com.google.protobuf.Any

class DeviceNetMeshBeanConvert : IIxtetoConverter<DeviceNetMeshBean, DeviceGateway.DeviceReportList>() {
    override fun getJsonStr(): String {
        // The default JSON has zero counters and one item built with the four-argument
        // constructor.
        val list = mutableListOf<DeviceNetMeshReportItem>()
        list.add(DeviceNetMeshReportItem("", "", 0, 0))
        return Gson().toJson(DeviceNetMeshBean(0, 0, 0, list))
    }

    override fun fromJsonStr(str: String): DeviceNetMeshBean {
        return Gson().fromJson(str, DeviceNetMeshBean::class.java)
    }

    override fun pack(bean: DeviceNetMeshBean): Any? {
        val devInfo = DeviceGateway.DeviceReportList.newBuilder()
            .setTotalCnt(bean.totalCnt)
            .setIndex(bean.index)
            .setUploadCnt(bean.uploadCnt)
        // Each record yields exactly one DeviceReport, so report count and order match dataList;
        // an empty dataList gives a message with counters but no reports.
        bean.dataList.forEach { record ->
            val devReport = DeviceGateway.DeviceReport.newBuilder()
                .setDeviceID(record.deviceID)
                .setDeviceName(record.deviceName)
                .setDeviceType(record.deviceType)
                .setNetworkNodeType(record.networkNodeType)
                .setDeviceNodeId(record.deviceNodeId)
                .build()
            devInfo.addDeviceReports(devReport)
        }
        return devInfo.build()?.let { AnyUtil.packMessage(it) }

    }

    override fun unpack(message: Any?): DeviceNetMeshBean? {
        val devInfo = message?.unpackMessage(DeviceGateway.DeviceReportList::class.java)
        return devInfo?.let { info ->

            //网络信息遍历
            val infoList = arrayListOf<DeviceNetMeshReportItem>()
            // An empty report list yields a bean with an empty dataList, not null.
            val devReports: MutableList<DeviceGateway.DeviceReport> = info.deviceReportsList
            devReports.forEach { devInfos ->
                //设备ID
                val deviceID = devInfos.deviceID
                //设备名称
                val deviceName = devInfos.deviceName
                //设备类型
                val deviceType = devInfos.deviceType
                //网络节点类型
                val networkNodeType = devInfos.networkNodeType
                //网络节点编号
                val deviceNodeId = devInfos.deviceNodeId

                // The sixth constructor argument starts at 0, and updateIdeviceId is called before
                // the item is added, so every stored item has had that update applied.
                val infoItem = DeviceNetMeshReportItem(deviceID,deviceName,deviceType,
                    networkNodeType,deviceNodeId,0)
                infoItem.updateIdeviceId()
                infoList.add(infoItem)
            }

            // The counters pass straight through from the message, so a bean read back from a
            // packed message keeps the same totalCnt, index and uploadCnt.
            DeviceNetMeshBean(
                totalCnt = info.totalCnt,
                index = info.index,
                uploadCnt = info.uploadCnt,
                dataList = infoList
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}

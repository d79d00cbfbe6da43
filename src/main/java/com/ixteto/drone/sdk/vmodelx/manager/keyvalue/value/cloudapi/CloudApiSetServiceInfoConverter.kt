/*
 * Converts the cloud service settings (a service type, a list of service URLs and a priority)
 * between a bean, JSON and a CommandCenter.CloudApiSetServiceInfo message wrapped in Any. pack
 * writes the type and priority codes and appends every URL, and unpack reads them back into a
 * fresh bean. getJsonStr gives an access-type sample with one URL.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi

import ixteto.protocol.CommandCenter
import com.ixteto.drone.sdk.pbprotocol.cloudapi.BWEPriorityEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiServiceType
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiSetServiceInfoDataBean
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.gson.Gson
import com.google.protobuf.Any

class CloudApiSetServiceInfoConverter :
    IIxtetoConverter<CloudApiSetServiceInfoDataBean, CommandCenter.CloudApiSetServiceInfo>() {

    override fun getJsonStr(): String {
        // The sample passes only a type and a URL list, so its priority is the bean constructor's
        // default.
        return Gson().toJson(
            CloudApiSetServiceInfoDataBean(
                CloudApiServiceType.CLOUD_API_SERVICE_ACCESS,
                listOf("mqtt://203.0.113.10:1883/api/register?user=example_device&password=<password>")
            )
        )
    }

    override fun fromJsonStr(str: String): CloudApiSetServiceInfoDataBean? {
        return Gson().fromJson(str, CloudApiSetServiceInfoDataBean::class.java)
    }

    override fun pack(bean: CloudApiSetServiceInfoDataBean): Any? {
        val inputData = CommandCenter.CloudApiSetServiceInfo.newBuilder()
            .apply {
                type = bean.type.value
                // The builder starts empty, so the message holds exactly the bean's URLs in their
                // original order.
                addAllServiceUrl(bean.serviceUrls)
                bwePriority = bean.bwePriority.value
            }.build()
        return AnyUtil.packMessage(inputData)
    }

    override fun unpack(message: Any?): CloudApiSetServiceInfoDataBean? {
        return message?.unpackMessage(CommandCenter.CloudApiSetServiceInfo::class.java)?.let {
            // The type is found by a linear search over the enum's codes. A code that matches no
            // entry falls back to CLOUD_API_SERVICE_UNKNOWN instead of failing.
            val type = CloudApiServiceType.values()
                .firstOrNull { type -> type.value == it.type }
                ?: CloudApiServiceType.CLOUD_API_SERVICE_UNKNOWN
            // Copies the repeated field into a Kotlin list, so the bean holds its own list.
            val urls = it.serviceUrlList.toList()
            val bwePriority = BWEPriorityEnum.find(it.bwePriority)
            CloudApiSetServiceInfoDataBean(type, urls, bwePriority)
        }
    }
}

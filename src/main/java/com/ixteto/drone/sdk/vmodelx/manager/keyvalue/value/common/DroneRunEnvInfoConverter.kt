/*
 * Converts the drone run environment, made up of a product type and an area code, between
 * DroneRunEnvInfoBean, the DroneRunEnvInfo protobuf and JSON. pack stores the enum's integer
 * value, and unpack searches ProductTypeEnum for that value instead of calling a findEnum helper.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneCommandMessageOuterClass

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRunEnvInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.ProductTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneRunEnvInfoConverter :
    IIxtetoConverter<DroneRunEnvInfoBean, DroneCommandMessageOuterClass.DroneRunEnvInfo>() {


    override fun getJsonStr(): String {
        // Builds a sample JSON with product type IXTETO and area code "23".
        val bean = DroneRunEnvInfoBean(productType = ProductTypeEnum.IXTETO, areaCode = "23")
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): DroneRunEnvInfoBean? {
        return Gson().fromJson(str, DroneRunEnvInfoBean::class.java)
    }

    /**
     * The area code string is copied straight into the message, while the product type goes across
     * as its integer value.
     */
    override fun pack(bean: DroneRunEnvInfoBean): Any? {
        var message =
            DroneCommandMessageOuterClass.DroneRunEnvInfo.newBuilder().apply {
                productType = bean.productType.value
                areaCode = bean.areaCode
            }.build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneRunEnvInfoBean? {
        val data =
            message?.unpackMessage(DroneCommandMessageOuterClass.DroneRunEnvInfo::class.java)
        // Runs only when the Any unpacks to a non-null DroneRunEnvInfo; otherwise unpack returns
        // null.
        val bean = data?.let {

            // An unknown productType falls back to IXTETO. Otherwise the first enum entry with a
            // matching value wins.
            var pnt = ProductTypeEnum.IXTETO
            for (pte in ProductTypeEnum.values()) {
                if (pte.value == it.productType) {
                    pnt = pte
                    break
                }
            }
            // Example: a message whose productType matches no enum value, with areaCode "23",
            // unpacks to IXTETO and "23".
            DroneRunEnvInfoBean(pnt, it.areaCode)
        }
        return bean
    }
}

/*
 * Converts a list of GimbalTransmissionBean entries, each a label and a camera id, to and from the
 * AirLinkMessage.DisplayCameraInfoList protobuf message wrapped in a protobuf Any. pack builds one
 * DisplayCameraInfoItem per entry in list order, and unpack rebuilds the list the same way. The
 * converter reports its parameter type as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.GimbalTransmissionBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Any

class SplitScreenInfoConvert : IIxtetoConverter<List<GimbalTransmissionBean>, AirLinkMessage.DisplayCameraInfoList>(){

    /**
     * 获取对应bean的假数据测试Json
     */
    override fun getJsonStr(): String {
        // Sample data with one entry: label "0" and camera id 0.
        val data = mutableListOf<GimbalTransmissionBean>(
            GimbalTransmissionBean("0", 0)
        )

        return Gson().toJson(data)
    }

    /**
     * 通过测试数据获取对于的bean
     */
    override fun fromJsonStr(str: String): List<GimbalTransmissionBean> {
        // A TypeToken keeps the element type, which List::class would erase, so Gson builds
        // GimbalTransmissionBean objects rather than generic maps.
        val type = object : TypeToken<List<GimbalTransmissionBean>>() {}.type
        return Gson().fromJson<List<GimbalTransmissionBean>>(str, type)
    }


    /**
     * bean对象转对应的proto对象，调用protoObject.toByteString()可以直接获取字节数组
     */
    override fun pack(bean: List<GimbalTransmissionBean>): Any? {
        val infoList = AirLinkMessage.DisplayCameraInfoList.newBuilder()
        for (gimbalTransmissionBean in bean){
            // A null label is left unset, because protobuf setters throw on null.
            val items = AirLinkMessage.DisplayCameraInfoItem.newBuilder().apply {
                gimbalTransmissionBean.label?.let { setLabel(it) }
                setCaremaID(gimbalTransmissionBean.cameraId)
            }
            infoList.addDisplayCameraInfoList(items.build())
        }
        return AnyUtil.packMessage(infoList.build())
    }

    /**
     *  该转换器参数数据类型
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * proto对象转对应的bean
     */
    override fun unpack(message: Any?): List<GimbalTransmissionBean>? {
        // A null message or a failed unpack gives null, while a message with no items gives an
        // empty list.
        var  beanData : MutableList<GimbalTransmissionBean>? = null
        val data = message?.unpackMessage(AirLinkMessage.DisplayCameraInfoList::class.java)
        data?.let {
            beanData = mutableListOf()
            for (item in it.displayCameraInfoListList){
                // Protobuf string getters return an empty string when the field is unset, so a
                // label left unset by pack comes back empty, not null.
                beanData?.add(GimbalTransmissionBean(item.label,item.caremaID))
            }
        }

        return beanData
    }
}

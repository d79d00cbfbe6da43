/*
 * Converts region-of-interest settings between ROIBean and CameraMessage.CameraRoiInfo inside a
 * protobuf Any. ReflectUtil handles the outer fields, and the repeated region list is handled item
 * by item. On the way out, each RoiRegionBean gets its own CameraRoiRegionInfo builder; on the way
 * in, each received region becomes a new RoiRegionBean. JSON goes through Gson on ROIBean, and
 * getJsonStr produces a one-region sample.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ROIBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RoiRegionBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class ROIConvert : IIxtetoConverter<ROIBean, CameraMessage.CameraRoiInfo>(), IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        val roiRegionBean = RoiRegionBean(
            enable = true,
            priority = 1,
            strength = 5,
            rectX = 2.0,
            rectY = 2.0,
            rectWidth = 2.0,
        )
        val cameraROIBean = ROIBean(
            isClearALL = true,
            roiRegionList = mutableListOf(roiRegionBean)
        )
        return Gson().toJson(cameraROIBean)
    }

    override fun fromJsonStr(str: String): ROIBean {
        return Gson().fromJson(str, ROIBean::class.java)
    }

    override fun pack(bean: ROIBean): Any? {
        val builder = CameraMessage.CameraRoiInfo.newBuilder()
        ReflectUtil.evaluationToProto(
            bean, builder, bean::class.java,
            builder::class.java
        )
        // A null or empty list adds no regions. Otherwise regions are appended in list order, so
        // the message keeps the bean's ordering.
        bean.roiRegionList?.takeIf {
            it.isNotEmpty()
        }?.let {
            for (item in it) {
                val builderItem = CameraMessage.CameraRoiRegionInfo.newBuilder()
                ReflectUtil.evaluationToProto(
                    item, builderItem, item::class.java,
                    builderItem::class.java
                )
                builder.addRoiRegion(builderItem.build())
            }
        }

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ROIBean? {
        // The return of bean inside this let leaves unpack directly, and a null message returns
        // null.
        return message?.unpackMessage(CameraMessage.CameraRoiInfo::class.java)?.let { protobuf ->
            val bean = ROIBean()

            ReflectUtil.evaluationFromProto(
                bean, protobuf, bean::class.java,
                protobuf::class.java
            )

            // A protobuf repeated-field getter returns an empty list rather than null. The let
            // therefore always runs, and a message without regions assigns a new, empty
            // roiRegionList.
            val region = protobuf.roiRegionList
            region?.let { regionList ->
                bean.roiRegionList = mutableListOf()
                for (onRegion in regionList) {
                    val regionBean = RoiRegionBean()
                    ReflectUtil.evaluationFromProto(
                        regionBean, onRegion, regionBean::class.java,
                        onRegion::class.java
                    )
                    bean.roiRegionList?.add(regionBean)
                }
            }
            return bean
        }
    }

    /**
     * Tags the packed value as ANY_DATA for the parameter layer.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}

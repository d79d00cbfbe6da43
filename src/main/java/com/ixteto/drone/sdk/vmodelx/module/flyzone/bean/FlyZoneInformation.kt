package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneCategory
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneShape

/**
 * 限飞区域信息
 */
data class FlyZoneInformation(
    /**
     * 飞行安全区域的 id。
     */
    val flyZoneId: Long,
    /**
     * 飞行安全区域的名称。
     */
    val name: String?,
    /**
     * 飞行安全区域的类别。参考 FlyZoneCategory。
     */
    val category: FlyZoneCategory,
    /**
     * 飞行安全区域的形状。参考 FlyZoneShape。
     */
    val shape: FlyZoneShape,
    /**
     * 限飞区域下限
     */
    val lowerLimit: Double,
    /**
     * 限飞区域上限
     */
    val upperLimit: Double,
    /**
     * 圆形限飞区中心点。圆形时有效
     */
    val circleCenter: LocationCoordinate2D?,
    /**
     * 圆形限飞区半径。圆形时有效
     */
    val circleRadius: Double,
    /**
     * 不规则限飞区顶点。不规则限飞区时有效
     */
    val polygonPoints: List<LocationCoordinate2D>? = null,
    val height: Double = 0.0,
    val color: String? = null,
    /**
     * 开始时间，时间戳
     */
    val startTime: Long = 0,
    /**
     * 结束时间，时间戳
     */
    val endTime: Long = 0,
    /**
     * 当前区域是否为永久解禁区
     */
    val permanent: String? = null,
    /**
     * 区域唯一标识
     */
    val identifier: String? = null
)

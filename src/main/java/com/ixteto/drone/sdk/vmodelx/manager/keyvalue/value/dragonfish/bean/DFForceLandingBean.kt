/*
 * Holds the parameters of a forced landing as one mutable value: landing type, a position, a
 * default landing point, confirmation radius, switch altitude, altitude reference codes, landing
 * method and sequence number.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFLandMethodEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFLandTypeEnum

/**
 * Every property has a default, so a no-argument instance is valid: landing type UNKNOWN, method
 * NORMAL, and every Int property 0.
 */
data class DFForceLandingBean(
    var landingType: DFLandTypeEnum = DFLandTypeEnum.UNKNOWN,
    var latitude: Int = 0,
    var longitude: Int = 0,
    var altitude: Int = 0,

    //默认降落点经纬度，高度
    var ldLatitude: Int = 0,
    var ldLongitude: Int = 0,
    var ldAltitude: Int = 0,

    //降落确认半径，中心为降落点
    var ldRadius: Int = 0,

    //切换高度
    var ldSwitchAlt: Int = 0,

    //进入高度参考系
    var ldEnterAltType: Int = 0,

    /** 降落高度参考系 */
    var ldAltType: Int = 0,

    //降落方式
    var ldMethod: DFLandMethodEnum = DFLandMethodEnum.NORMAL,

    /** 降落序号 */
    var ldNo: Int = 0
)

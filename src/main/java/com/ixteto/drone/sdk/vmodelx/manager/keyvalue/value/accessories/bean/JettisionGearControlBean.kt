package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearActionEnum

/**
 * 抛投装置控制参数
 * @property moduleID Int
 * @property action List<ThrowingGearActionEnum>
 * @constructor
 */
data class JettisionGearControlBean(
    var moduleID: Int=0,
    val action: MutableList<ThrowingGearActionEnum> = ArrayList()
    )

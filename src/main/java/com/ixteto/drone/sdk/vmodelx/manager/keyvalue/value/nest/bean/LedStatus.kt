package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Led灯状态
 */
data class LedStatus(
        /**
         * 降落灯 8X 8Y
         */
        var land_led: Int = 0

)

/*
 * Maps numeric device type codes to station, nest or drone constants, exposing the code through
 * BaseEnum.value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

import com.ixteto.drone.sdk.vmodelx.enums.BaseEnum

enum class DFDeviceTypeEnum(override val value: Int) : BaseEnum {

    DEV_TYPE_STATION(1), DEV_TYPE_NEST(2), DEV_TYPE_DRONE(3);


    companion object {

        fun find(value: Int): DFDeviceTypeEnum {
            var deviceType: DFDeviceTypeEnum? = null
            for (d in values()) {
                if (d.value == value) {
                    deviceType = d
                    break
                }
            }
            // No match falls back to DEV_TYPE_NEST, so find(0) or find(4) reports a nest rather
            // than an error.
            if (deviceType == null) {
                return DEV_TYPE_NEST
            }
            return deviceType
        }
    }
}

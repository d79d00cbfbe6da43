/*
 * Holds landing action codes and implements BaseEnum by overriding its value property. findEnum
 * maps a raw code back to a constant and returns UNKNOWN when none matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

import com.ixteto.drone.sdk.vmodelx.enums.BaseEnum

enum class LandActionTypeEnum(override val value: Int) : BaseEnum{

    CANCEL_AUTO_LANDING(0x00),

    AUTO_LANDING(0x01),

    EMERGENCY_LANDING_WITH_QR_CODE(0x02),

    UNKNOWN(-1);

    companion object{
        fun findEnum(value: Int):LandActionTypeEnum{
            for( item : LandActionTypeEnum in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }
}

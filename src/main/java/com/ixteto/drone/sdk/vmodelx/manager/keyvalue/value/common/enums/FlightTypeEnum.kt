/*
 * Maps integer flight-type codes to deprecated constants. findEnum scans them in declaration order
 * and uses MAV_TYPE_GEN2 as the fallback.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

@Deprecated("use #[DroneType]")
enum class FlightTypeEnum constructor(@get:JvmName("value") val value: Int) {
    MAV_TYPE_XSTAR2_0(0),

    MAV_TYPE_GEN2(1),

    MAV_TYPE_DRAGONFISH(2),

    MAV_TYPE_MODELC(3),

    MAV_TYPE_MODELX_MINI(4),
    MAV_TYPE_MODELA(5),
    ;

    /**
     * The JvmName on the property getter keeps it from clashing with this method at the JVM level.
     * Java sees both value() and getValue().
     */
    fun getValue(): Int {
        return value
    }

    companion object {
        fun findEnum(value: Int): FlightTypeEnum {
            for (item in FlightTypeEnum.values()) {
                if (item.getValue() == value) {
                    return item
                }
            }
            // An unknown code such as 9 returns MAV_TYPE_GEN2, the same as a real code 1.
            return MAV_TYPE_GEN2
        }
    }
}

/*
 * Maps integer cellular signal type codes 0 to 5 to named network generations. findEnum scans all
 * constants and returns the one whose value matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

enum class CellularSignalType(val value: Int) {

    /**
     * 信号类型为none   无信号
     */
    CELLULAR_TYPE_NONE(0),

    /**
     * 信号类型为reverse 未知
     */
    CELLULAR_TYPE_REVERSE(1),

    /**
     * 信号类型为2g 2G信号
     */
    CELLULAR_TYPE_2G(2),

    /**
     * 信号类型为3g 3G信号
     */
    CELLULAR_TYPE_3G(3),

    /**
     * 信号类型为4g 4G信号
     */
    CELLULAR_TYPE_4G(4),

    /**
     * 信号类型为5g 5G信号
     */
    CELLULAR_TYPE_5G(5);

    companion object{
        fun findEnum(value: Int): CellularSignalType {
            for (item: CellularSignalType in values()) {
                if (item.value == value) {
                    return item
                }
            }
            // There is no UNKNOWN constant, so any out-of-range code, such as 7 or -1, is reported
            // as no signal rather than as an error.
            return CELLULAR_TYPE_NONE
        }
    }
}

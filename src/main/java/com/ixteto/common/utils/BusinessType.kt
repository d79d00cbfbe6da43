/*
 * Maps integer codes to business types; the enum value OTHER uses the code -1.
 */
package com.ixteto.common.utils

enum class BusinessType(val value: Int) {
    UNKNOW(0),
    SINGLEMATCH(1),
    STOPPROPELLER(2),
    NETMESH(3),
    AppSplitScreen(4),
    StreamControl(5),
    GNSSSYSTEMSWITCH(6),
    DATAREPORTCN(7),
    OTHER(-1);

    companion object {
        /**
         * Scans values() in order: an unmatched code such as 99 yields UNKNOW.
         */
        fun find(value: Int): BusinessType {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOW
        }
    }
}

/*
 * Area units offered in settings, each pairing a persisted integer with a string resource for its
 * label.
 */
package com.ixteto.common.manager.unit

import com.ixteto.common.R

enum class AreaUnitEnum(val value: Int, val stringRes: Int) : UnitEnum {
    SquareMeter(0, R.string.common_text_area_square_meter),
    Mu(1, R.string.common_text_area_mu),
    Hectare(2, R.string.common_text_area_hectare);

    companion object {
        /**
         * Linear search over the entries, so any number that matches none of them, such as 7,
         * yields SquareMeter.
         */
        fun findEnum(value: Int): AreaUnitEnum {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return SquareMeter
        }
    }
}

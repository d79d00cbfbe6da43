/*
 * Temperature units, each with a persisted integer and a label resource.
 */
package com.ixteto.common.manager.unit

import com.ixteto.common.R

enum class TempUnitEnum(val value: Int, val stringRes: Int) : UnitEnum{
    Fahrenheit(0, R.string.common_text_temp_fahrenheit),
    Celsius(1, R.string.common_text_temp_celsius),
    Kelvin(2,R.string.common_text_temp_Kelvin);

    companion object {
        fun findEnum(value: Int): TempUnitEnum {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            // Unmatched numbers give Fahrenheit, while UnitManager reads this setting with Celsius
            // as the default for a missing key.
            return Fahrenheit
        }
    }
}

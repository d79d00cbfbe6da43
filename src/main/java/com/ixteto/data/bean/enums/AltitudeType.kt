/*
 * Maps each altitude reference, relative or absolute, to a fixed integer code.
 */
package com.ixteto.data.bean.enums

enum class AltitudeType(val value: Int) {
    RELATIVE(0),
    ABSOLUTE(1)
}

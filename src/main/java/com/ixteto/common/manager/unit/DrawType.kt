/*
 * Drawing modes keyed by an integer code, and find returns NULL for any unmatched code, such as 0.
 */
package com.ixteto.common.manager.unit

enum class DrawType(val value: Int) {
    DOT(1),
    LINE(2),
    POLYGON(3),
    NULL(-1);

    companion object {
        fun find(value: Int) = values().find { it.value == value } ?: NULL
    }
}

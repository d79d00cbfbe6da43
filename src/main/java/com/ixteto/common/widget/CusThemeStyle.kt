/*
 * Maps stored integer codes to themes; findEnum returns BLACK for unknown codes such as 7.
 */
package com.ixteto.common.widget

enum class CusThemeStyle(val value: Int) {
    BLACK(0),
    WHITE(1);

    companion object {
        fun findEnum(value: Int) = values().firstOrNull { it.value == value } ?: BLACK
    }
}

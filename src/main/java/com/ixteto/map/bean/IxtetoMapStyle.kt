package com.ixteto.map.bean

/**
 * Base map style, stored by its value; UNKNOWN (-1) stands for no or an unknown stored value.
 */
enum class IxtetoMapStyle(private val value: Int) {
    UNKNOWN(-1),
    STANDARD(0),
    SATELLITE(1),
    MIX(2);

    fun getValue(): Int = value

    companion object {
        @JvmStatic
        fun findEnum(value: Int): IxtetoMapStyle = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

package com.ixteto.map.bean

/**
 * The base map look, stored by its value (key_map_style). UNKNOWN stands for a missing or
 * unrecognised stored value; callers fall back to MIX.
 */
enum class IxtetoMapStyle(private val value: Int) {
    STANDARD(0),
    SATELLITE(1),
    MIX(2),
    THREE_D(3),
    UNKNOWN(-1);

    fun getValue(): Int = value

    companion object {
        @JvmStatic
        fun findEnum(value: Int): IxtetoMapStyle = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

package com.ixteto.data.bean.enums

/**
 * value holds a display string with spaces, not the constant name.
 */
enum class DroneType(val value: String) {
    EVOMax4T("Evo Max 4T"),
    EVOMax4N("Evo Max 4N"),
    DRAGON_FISH("DragonFish"),
    UNKNOWN("UNKNOWN")
}

package com.ixteto.data.bean.enums

/**
 * value holds a display string with spaces, not the constant name.
 * The SDK reaches this enum as com.ixteto.drone.sdk.vmodelx.device.DroneType; value is also the
 * model string a drone reports, which findEnum maps back.
 */
enum class DroneType(val value: String) {
    EVOMax4T("Evo Max 4T"),
    EVOMax4N("Evo Max 4N"),
    DRAGON_FISH("DragonFish"),
    MODEL_X("ModelX"),
    MODEL_H("ModelH"),
    MODEL_M("ModelM"),
    MODEL_S("ModelS"),
    CV3("CV3"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matches the value or the constant name, ignoring case; anything else gives UNKNOWN.
         */
        @JvmStatic
        fun findEnum(value: String?): DroneType {
            if (value.isNullOrEmpty()) return UNKNOWN
            return values().firstOrNull {
                it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)
            } ?: UNKNOWN
        }

        @JvmStatic
        fun isDragonFish(type: DroneType?): Boolean = type == DRAGON_FISH

        @JvmStatic
        fun isCV3(type: DroneType?): Boolean = type == CV3
    }
}

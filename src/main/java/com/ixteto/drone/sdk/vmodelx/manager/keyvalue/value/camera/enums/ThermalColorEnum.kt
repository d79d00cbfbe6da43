package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Thermal color: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ThermalColorEnum(val value: Int) {
    WHITE_HOT(0),
    BLACK_HOT(1),
    GLOW_BOW(2),
    RAINBOW(3),
    ARCTIC(4),
    GRADED_FIRE(5),
    HOTTEST(6),
    LAVA(7),
    IRON_BOW(8),
    RAIN_HC(9),
    GD_WHITE_HOT(10),
    GD_LAVA(11),
    GD_IRON_BOW(12),
    GD_IRON_HOT(13),
    GD_MEDICAL(14),
    GD_ARCTIC(15),
    GD_RAINBOW_1(16),
    GD_RAINBOW_2(17),
    GD_RED(18),
    GD_HOT_BLACK(19),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ThermalColorEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

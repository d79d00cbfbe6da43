/*
 * Maps each thermal pseudo-colour palette to a selector drawable for its icon and a string
 * resource for its name. The standard palettes use mission_ drawables and the GD_ palettes use
 * common_ drawables, while several GD_ entries reuse the standard palettes' name strings. Any
 * palette not listed falls back to the white-hot icon and name in both functions.
 */
package com.ixteto.common.extension

import com.ixteto.common.R
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum

/**
 * 根据伪彩类型获取图标资源
 */
fun ThermalColorEnum.getColourAtlaResource(): Int {
    // Every branch returns from inside its block, which leaves the function directly, so a new
    // branch written either way gives the same result.
    return when (this) {
        ThermalColorEnum.WHITE_HOT -> {
            return R.drawable.mission_selector_colour_atla_white_hot
        }

        ThermalColorEnum.BLACK_HOT -> {
            return R.drawable.mission_selector_colour_atla_black_hot
        }

        ThermalColorEnum.GLOW_BOW -> {
            return R.drawable.mission_selector_colour_atla_glow_bow
        }

        ThermalColorEnum.RAINBOW -> {
            return R.drawable.mission_selector_colour_atla_rain_bow
        }

        ThermalColorEnum.ARCTIC -> {
            return R.drawable.mission_selector_colour_atla_arctic
        }

        ThermalColorEnum.GRADED_FIRE -> {
            return R.drawable.mission_selector_colour_atla_graded_fire
        }

        ThermalColorEnum.HOTTEST -> {
            return R.drawable.mission_selector_colour_atla_hottest
        }

        ThermalColorEnum.LAVA -> {
            return R.drawable.mission_selector_colour_atla_lava
        }

        ThermalColorEnum.IRON_BOW -> {
            return R.drawable.mission_selector_colour_atla_iron_bow
        }

        ThermalColorEnum.RAIN_HC -> {
            return R.drawable.mission_selector_colour_atla_rain_hc
        }

        // GD_WHITE_HOT starts the GD set, whose icons are separate selectors even where the name
        // string below is shared with a standard palette.
        ThermalColorEnum.GD_WHITE_HOT -> {
            return R.drawable.common_selector_colour_atla_white_hot_gd
        }

        ThermalColorEnum.GD_LAVA -> {
            return R.drawable.common_selector_colour_atla_lava_gd
        }

        ThermalColorEnum.GD_IRON_BOW -> {
            return R.drawable.common_selector_colour_atla_iron_bow_gd
        }

        ThermalColorEnum.GD_IRON_HOT -> {
            return R.drawable.common_selector_colour_atla_iron_hot_gd
        }

        ThermalColorEnum.GD_MEDICAL -> {
            return R.drawable.common_selector_colour_atla_medical_gd
        }

        ThermalColorEnum.GD_ARCTIC -> {
            return R.drawable.common_selector_colour_atla_arctic_gd
        }

        ThermalColorEnum.GD_RAINBOW_1 -> {
            return R.drawable.common_selector_colour_atla_rainbow_1_gd
        }

        ThermalColorEnum.GD_RAINBOW_2 -> {
            return R.drawable.common_selector_colour_atla_rainbow_2_gd
        }

        ThermalColorEnum.GD_RED -> {
            return R.drawable.common_selector_colour_atla_trace_red_gd
        }

         ThermalColorEnum.GD_HOT_BLACK -> {
            return R.drawable.common_selector_colour_atla_black_hot_gd
        }

        else -> {
            // Fallback for palettes without their own icon; it matches the else in getThermalName,
            // so an unknown palette shows a white-hot icon and label together.
            return R.drawable.mission_selector_colour_atla_white_hot
        }
    }
}

/**
 * Returns a string resource ID, not text, so callers resolve it with a Context; GD_WHITE_HOT,
 * GD_LAVA, GD_IRON_BOW and GD_HOT_BLACK share the label of their standard counterpart, so two
 * palettes can show the same name.
 */
fun ThermalColorEnum.getThermalName(): Int{
    return when(this){
        ThermalColorEnum.WHITE_HOT -> R.string.common_text_white_hot
        ThermalColorEnum.BLACK_HOT -> R.string.common_text_black_hot
        ThermalColorEnum.GLOW_BOW -> R.string.common_text_glow_bow
        ThermalColorEnum.RAINBOW -> R.string.common_text_rain_bow
        ThermalColorEnum.ARCTIC -> R.string.common_text_arctic
        ThermalColorEnum.GRADED_FIRE -> R.string.common_text_graded_fire
        ThermalColorEnum.HOTTEST -> R.string.common_text_hottest
        ThermalColorEnum.LAVA -> R.string.common_text_lava
        ThermalColorEnum.IRON_BOW -> R.string.common_text_iron_bow
        ThermalColorEnum.RAIN_HC -> R.string.common_text_rain_hc
        ThermalColorEnum.GD_WHITE_HOT -> R.string.common_text_white_hot
        ThermalColorEnum.GD_LAVA -> R.string.common_text_lava
        ThermalColorEnum.GD_IRON_BOW -> R.string.common_text_iron_bow
        // From here the GD_ entries use their own strings, except GD_HOT_BLACK, so GD_ARCTIC shows
        // a different label from ARCTIC.
        ThermalColorEnum.GD_IRON_HOT -> R.string.common_text_hot_iron
        ThermalColorEnum.GD_MEDICAL -> R.string.common_text_color_medical
        ThermalColorEnum.GD_ARCTIC -> R.string.common_text_color_arctic
        ThermalColorEnum.GD_RAINBOW_1 -> R.string.common_text_color_rainbow_1
        ThermalColorEnum.GD_RAINBOW_2 -> R.string.common_text_color_rainbow_2
        ThermalColorEnum.GD_RED -> R.string.common_text_color_trace_red
        // GD_HOT_BLACK shares the BLACK_HOT label, while its icon is the separate black_hot_gd
        // selector.
        ThermalColorEnum.GD_HOT_BLACK -> R.string.common_text_black_hot
        else -> R.string.common_text_white_hot
    }
}

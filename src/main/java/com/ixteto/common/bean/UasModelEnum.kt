/*
 * Maps aircraft model type strings to enum constants, each carrying a short model code in value.
 * find resolves a type string case-insensitively in declaration order and falls back to UNKNOWN.
 */
package com.ixteto.common.bean

import java.util.Locale

enum class UasModelEnum(val type: String, val value: String) {

    /**
     * 未知
     */
    UNKNOWN(type = "unknown", value = "unknown"),

    ModelX(type = "modelX", value = "MDX"),

    ModelH(type = "modelH", value = "MDH"),

    ModelM(type = "modelM", value = "MDM"),


    ModelSL_6K(type = "EVO Lite 6k", value = "MDXME"),

    ModelSL_640T(type = "EVO Lite 640T", value = "MDXME2"),

    /**
     * Dragon5
     */
    DF_Lite(type = "DragonFish.5", value = "DF-L"),

    /**
     * Dragon7
     */
    DF_Standard(type = "DragonFish.7", value = "DF-S"),

    /**
     * Dragon15
     */
    DF_Pro(type = "DragonFish.15", value = "DF-P"),

    /**
     * Dragon25
     */
    DF_25(type = "DragonFish.25", value = "DF-4"),

    /**
     * Dragon50
     */
    DF_50(type = "", value = "DF-5"),

    /**
     * Dragon75
     */
    DF_75(type = "DragonFish.75", value = "DF-6"),

    EVO2_V1(type = "", value = "MDCS"),


    EVO2_V1_Pro(type = "", value = "MDCP"),

    EVO2_V2(type = "", value = "MDCA"),

    EVO2_V3(type = "", value = "MDCV3"),

    EVO_Lite(type = "", value = "MDXM"),

    EVO_Lite_Plus(type = "", value = "MDXM2"),

    EVO_Nano(type = "", value = "MDA"),

    EVO_Nano_Plus(type = "", value = "MDA2");

    companion object {
        /**
         * Both sides are lowercased with Locale.ROOT, so the device locale cannot change the
         * match. For example, "MODELX" finds ModelX, and an unlisted type gives UNKNOWN. An empty
         * string matches DF_50, the first entry whose type is empty.
         */
        fun find(type: String): UasModelEnum {
            values().forEach {
                if (type.lowercase(Locale.ROOT) == it.type.lowercase(Locale.ROOT)) {
                    return it
                }
            }
            return UNKNOWN
        }

    }
}

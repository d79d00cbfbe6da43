/*
 * Maps payload mount positions to integer codes, with lookup by code or by case-insensitive name
 * and UNKNOWN as the fallback.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

enum class PayloadIndexType(var value: Int) {
    LEFT_OR_MAIN(1),
    RIGHT(3),
    UP(2),
    EXTERNAL(4),
    EXTERNAL_2(5),
    EXTERNAL_3(6),
    UNKNOWN(-1);

    companion object {
        /**
         * 通过值查找对应的类型
         */
        fun findType(value: Int): PayloadIndexType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }

        /**
         * 通过名称查找对应的类型（大小写不敏感）
         */
        fun findType(name: String): PayloadIndexType {
            // Only four names are recognised, so "external_2" and "external_3" give UNKNOWN even
            // though findType(5) and findType(6) resolve.
            return when (name.lowercase()) {
                "left_or_main" -> LEFT_OR_MAIN
                "right" -> RIGHT
                "up" -> UP
                "external" -> EXTERNAL
                else -> UNKNOWN
            }
        }
    }
}

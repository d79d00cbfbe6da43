/*
 * Link quality levels from NO_SIGNAL to LEVEL_5, obtained either from a level code through find or
 * from a raw quality value through fromQualityValue.
 */
package com.ixteto.drone.sdk.v2.enums

enum class WlmLinkQualityLevel(val value: Int) {
    NO_SIGNAL(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5);

    companion object {
        /**
         * Unknown codes such as 6 map to NO_SIGNAL.
         */
        internal fun find(value: Int): WlmLinkQualityLevel {
            return values().find { it.value == value } ?: NO_SIGNAL
        }

        /**
         * Buckets with strict greater-than thresholds in steps of 22: 89 gives LEVEL_5, 88 gives
         * LEVEL_4, 23 gives LEVEL_2, and 0 or any negative value gives NO_SIGNAL.
         */
        internal fun fromQualityValue(value:Int):WlmLinkQualityLevel {
            return when {
                value > 88 -> {
                    LEVEL_5
                }

                value > 66 -> {
                    LEVEL_4
                }

                value > 44 -> {
                    LEVEL_3
                }

                value > 22 -> {
                    LEVEL_2
                }

                value > 0 -> {
                    LEVEL_1
                }

                else -> {
                    NO_SIGNAL
                }
            }
        }
    }
}

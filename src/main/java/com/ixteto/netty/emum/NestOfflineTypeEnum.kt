/*
 * Gives offline types integer codes; findEnum maps a code back to its constant and returns UNKNOWN
 * for any unmatched value, such as 0.
 */
package com.ixteto.netty.emum

enum class NestOfflineTypeEnum(val value: Int) {
    NEST_OFFLINE(1),
    WEB_OFFLINE(2),
    UNKNOWN(-1),;

    companion object {
        fun findEnum(value: Int): NestOfflineTypeEnum {
            var types = values()

            types.forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}

package com.ixteto.drone.sdk.vmodelx.module.payload

/**
 * Screen size of the app's device, sent to the payload with the language so that it can fit its
 * widgets. Goes on the wire as value.
 */
enum class ScreenType(var value: Int) {
    BIG(0),
    SMALL(1),
    UNKNOWN(255);
    companion object {
        /**
         * Any unlisted value returns UNKNOWN, so decoding never throws.
         */
        fun find(value: Int): ScreenType {
            values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }
    }
}

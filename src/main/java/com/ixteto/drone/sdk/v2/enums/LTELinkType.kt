/*
 * Maps integer link type codes to the two link modes; find returns SKY_LINK for unknown codes,
 * e.g. find(7).
 */
package com.ixteto.drone.sdk.v2.enums

enum class LTELinkType(val value: Int) {
    SKY_LINK(0),
    SKY_LINK_LTE(1);

    companion object {
        fun find(type: Int): LTELinkType {
            return values().find { it.value == type } ?: SKY_LINK
        }
    }
}

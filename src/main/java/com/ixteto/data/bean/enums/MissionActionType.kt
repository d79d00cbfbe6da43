/*
 * Codes each mission action type as an integer; UNKNOWN takes -1.
 */
package com.ixteto.data.bean.enums

enum class MissionActionType(val value: Int) {
    FLY_OVER(0), HOVER(1), ARC(2), UNKNOWN(-1)
}

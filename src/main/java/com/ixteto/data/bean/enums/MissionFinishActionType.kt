/*
 * Codes what a mission does when it finishes as an integer; UNKNOWN takes -1.
 */
package com.ixteto.data.bean.enums

enum class MissionFinishActionType(val value: Int) {
    GO_HOME(0), HOVER(1), LAND(2), LAST(3), UNKNOWN(-1)
}

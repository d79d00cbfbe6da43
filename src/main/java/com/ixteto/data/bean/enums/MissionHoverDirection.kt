/*
 * Codes the hover turning direction as an integer; UNKOWN takes -1.
 */
package com.ixteto.data.bean.enums

enum class MissionHoverDirection(val value: Int) {
    CLOCKWISE(0), ANTICLOCKWISE(1), UNKOWN(-1)
}

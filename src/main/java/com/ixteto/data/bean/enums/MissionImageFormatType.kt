/*
 * Pairs each constant with an integer code; UNKOWN takes -1, the others 0 and 1.
 */
package com.ixteto.data.bean.enums

enum class MissionImageFormatType(val value: Int) {
    A(0), D(1), UNKOWN(-1)
}

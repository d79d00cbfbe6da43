/*
 * Gives each point role an integer code; UNKNOW takes -1, outside the 0 to 4 range.
 */
package com.ixteto.data.bean.enums

enum class Coordinate3DEnum(val value: Int) {
    GO_HOME(0), INTERESTING(1), POINT(2), STARTFLY(3), URGENTDOWN(4), UNKNOW(-1)
}

/*
 * Codes shooting modes as integers, with the two vertical modes at opposite signs, 1 and -1.
 */
package com.ixteto.data.bean.enums

enum class DroneMappingShootingType(val value: Int) {
    ROUTE(0), POSITIVEVERTICAL(1), NEGATIVEVERTICAL(-1)
}

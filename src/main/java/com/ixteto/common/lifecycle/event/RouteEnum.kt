/*
 * Route commands with fixed Int codes: SHOW is 1, HIDE is 2 and CLEAR is 3.
 */
package com.ixteto.common.lifecycle.event

enum class RouteEnum(val value: Int) {
    SHOW(1),
    HIDE(2),
    CLEAR(3)
}

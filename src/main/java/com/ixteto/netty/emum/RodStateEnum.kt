/*
 * Gives rod states integer values; here UNKNOWN is 0, while ERROR takes -1.
 */
package com.ixteto.netty.emum

enum class RodStateEnum(val value: Int) {
    UNKNOWN(0),
    TIGHTENED(1),
    RELEASED(2),
    TIGHTENING(3),
    RELEASING(4),
    ERROR(-1)
}

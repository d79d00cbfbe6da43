/*
 * Closed range over comparable numbers in which both bounds count, so [1, 5] contains 1 and 5.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import kotlin.ranges.ClosedRange

class ValueRange<T>(override val start: T, override val endInclusive: T) :
    ClosedRange<T> where T : Number, T : Comparable<T> {
    override fun contains(value: T): Boolean = value in start..endInclusive

    /**
     * Equal bounds are not empty.
     */
    override fun isEmpty(): Boolean = start > endInclusive

    override fun toString(): String = "[$start, $endInclusive]"
}

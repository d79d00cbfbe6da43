/*
 * Holds three vision direction flags: top, bottom and horizontal.
 */
package com.ixteto.common.bean

class VisionStateInfo {
    var top: Boolean = false
    var bottom: Boolean = false
    var horizontal: Boolean = false

    /**
     * True when at least one of the three flags is set.
     */
    fun isOneMore(): Boolean {
        return top || bottom || horizontal
    }

    /**
     * Sets all three flags at once; reset(false) clears them.
     */
    fun reset(value: Boolean) {
        this.top = value
        this.bottom = value
        this.horizontal = value
    }

    override fun toString(): String {
        return "VisionStateInfo(top=$top, bottom=$bottom, horizontal=$horizontal)"
    }
}

/*
 * Names the available split layouts by string value.
 */
package com.ixteto.common.model.splitscreen

sealed class SplitType(val value: String) {
    object FullScreen : SplitType("FullScreen")
    object TwoScreen : SplitType("TwoScreen")
    object ThreeLeftHalf : SplitType("ThreeLeftHalf")
    object FourScreen : SplitType("FourScreen")


    override fun toString(): String {
        /**
         * Returns the same string that parseValue accepts, so a layout can be written out and read
         * back.
         */
        return value
    }

    companion object {
        fun parseValue(value: String): SplitType? {
            val list = listOf(FullScreen, TwoScreen, ThreeLeftHalf, FourScreen)
            list.forEach {
                if (it.value == value) return it
            }
            // Unknown strings give null rather than a default layout.
            return null
        }
    }
}

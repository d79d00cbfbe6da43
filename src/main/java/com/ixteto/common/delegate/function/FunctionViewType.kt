/*
 * Three places a function can be shown, each with an index and a label string resource.
 */
package com.ixteto.common.delegate.function

import com.ixteto.common.R

enum class FunctionViewType(val index: Int, val tag: Int) {
    Bar(0,R.string.common_text_function_bar),
    Panel(1,R.string.common_text_function_toolbox),
    FloatBall(2,R.string.common_text_float_ball);
    companion object {
        /**
         * Unknown indexes fall back to Bar; find(7) returns Bar.
         */
        fun find(value: Int): FunctionViewType {
            for (viewType in values()) {
                if (value == viewType.index) {
                    return viewType
                }
            }
            return Bar
        }
    }

}

package com.ixteto.widget.function.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixteto.widget.R

/**
 * An empty view as tall as the function bar. Screens lay their own views out below it (RelativeLayout
 * BELOW its id), so nothing they show slides under the bar.
 */
class VirtualFunctionBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resources.getDimensionPixelSize(R.dimen.widget_function_bar_height)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}

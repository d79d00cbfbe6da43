/*
 * Shows a view supplied by the caller in a popup centred horizontally on an anchor view, with an
 * indicator lined up with the anchor after layout. Both show methods first measure the content at
 * its natural size, then place the popup through the inherited showAtLocation. They then post the
 * indicator margin work so that screen positions are read after layout. showExplain goes above the
 * anchor only when there is no room below, while showTopExplain always goes above.
 */
package com.ixteto.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixteto.common.databinding.CommonLayoutExplainCustomizeBinding
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ScreenUtils
import kotlin.math.abs

class ExplainCustomizePopupWindow(context: Context) : BasePopWindow(context) {
    private val binding: CommonLayoutExplainCustomizeBinding

    init {
        binding = CommonLayoutExplainCustomizeBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
    }

    /**
     * A positive verticalOffset moves the popup toward the anchor in both branches: it is added
     * when the popup sits above and subtracted when it sits below.
     */
    fun showExplain(it: View, explain: View, verticalOffset:Int = 0) {
        // Each call replaces the content of texplain.
        binding.texplain.removeAllViews()
        binding.texplain.addView(explain)
        // UNSPECIFIED lets the content report its full size, so the popup can be placed before it
        // is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        val src = IntArray(2)
        it.getLocationInWindow(src)
        val srcX = src[0]
        val srcY = src[1]
        ScreenUtils.getScreenWidth(context)
        // Example: anchor top 1800, popup height 300 and screen height 2000 give 2120 > 2000, so
        // the popup goes above.
        if (srcY + popupHeight + 20 > ScreenUtils.getScreenHeight(context)) {
            // 3: indicator points downwards
            binding.trvIndicator.setDirection(3)
            // Re-adding makes the indicator the last child of root, after the explain content.
            binding.root.removeView(binding.trvIndicator)
            binding.root.addView(binding.trvIndicator)
            // The x value centres the popup on the anchor: anchor x 300, width 100 and popup width
            // 200 give 250, so both centres sit at 350.
            showAtLocation(
                it,
                Gravity.NO_GRAVITY,
                srcX - popupWidth / 2 + it.width / 2,
                srcY - popupHeight - 10+verticalOffset
            )
        } else {
            showAtLocation(
                it,
                Gravity.NO_GRAVITY,
                srcX - popupWidth / 2 + it.width / 2,
                srcY + it.height + 10-verticalOffset
            )
        }
        // Example: an anchor at screen x 300 and 100 wide, with the indicator at 260 and 20 wide,
        // gives 300 - 260 + |50 - 10| = 80. The indicator is made visible only after its margin is
        // set.
        contentView.post {
            val params = binding.trvIndicator.layoutParams as LinearLayout.LayoutParams
            //计算曲线箭头的位置
            val tar = IntArray(2)
            it.getLocationOnScreen(tar)
            val tarX = tar[0]
            binding.trvIndicator.getLocationOnScreen(tar)
            val srcX = tar[0]
            IxtetoLog.d("zfy", "tarX:$tarX,srcX:$srcX , ${srcX - tarX}")
            params.marginStart = tarX - srcX + (abs(it.width / 2 - binding.trvIndicator.width/2))
            binding.trvIndicator.layoutParams = params
            binding.trvIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Behaves like the overflow branch of showExplain, with no room check and no vertical offset.
     */
    fun showTopExplain(it: View, explain: View) {
        binding.texplain.removeAllViews()
        binding.texplain.addView(explain)
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        val src = IntArray(2)
        it.getLocationInWindow(src)
        val srcX = src[0]
        val srcY = src[1]
        // 3: indicator points downwards
        binding.trvIndicator.setDirection(3)
        binding.root.removeView(binding.trvIndicator)
        binding.root.addView(binding.trvIndicator)
        showAtLocation(
            it,
            Gravity.NO_GRAVITY,
            srcX - popupWidth / 2 + it.width / 2,
            srcY - popupHeight - 10
        )
        contentView.post {
            val params = binding.trvIndicator.layoutParams as LinearLayout.LayoutParams
            //计算曲线箭头的位置
            val tar = IntArray(2)
            it.getLocationOnScreen(tar)
            val tarX = tar[0]
            binding.trvIndicator.getLocationOnScreen(tar)
            val srcX = tar[0]
            IxtetoLog.d("zfy", "tarX:$tarX,srcX:$srcX , ${srcX - tarX}")
            params.marginStart =  tarX - srcX + (abs(it.width / 2 - binding.trvIndicator.width/2))
            binding.trvIndicator.layoutParams = params
            binding.trvIndicator.visibility = View.VISIBLE
        }
    }
}

/*
 * Shows a text explanation in a popup centred on an anchor view, placed with the inherited
 * showAtLocation after the content is measured at its natural size. showExplain goes below the
 * anchor unless the popup would pass the screen height; in that case it goes above, with the
 * indicator moved after the text and given direction 3. showExplain never shifts the indicator
 * sideways. showTopExplain always goes above and posts a margin update that lines the indicator up
 * after layout.
 */
package com.ixteto.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixteto.common.databinding.CommonLayoutExplainBinding
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ScreenUtils
import kotlin.math.abs

class ExplainPopupWindow(context: Context) : BasePopWindow(context) {
    private val binding: CommonLayoutExplainBinding

    init {
        binding = CommonLayoutExplainBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
    }

    fun showExplain(it: View, explain: String) {
        binding.tvExplain.text = explain
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        val src = IntArray(2)
        it.getLocationInWindow(src)
        val srcX = src[0]
        val srcY = src[1]
        ScreenUtils.getScreenWidth(context)
        // Requires the anchor top plus the popup height plus 20 px to fit within the screen
        // height; a 10 px gap separates the anchor from the popup on either side.
        if (srcY + popupHeight + 20 > ScreenUtils.getScreenHeight(context)) {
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
            // The early return keeps the below-anchor call from running once the popup is already
            // shown above.
            return
        }
        showAtLocation(
            it,
            Gravity.NO_GRAVITY,
            srcX - popupWidth / 2 + it.width / 2,
            srcY + it.height + 10
        )
    }

    fun showTopExplain(it: View, explain: String) {
        binding.tvExplain.text = explain
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        val src = IntArray(2)
        it.getLocationInWindow(src)
        val srcX = src[0]
        val srcY = src[1]
        ScreenUtils.getScreenWidth(context)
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
        // Without abs the term can be negative: an anchor 20 wide and an indicator 40 wide give 10
        // - 20 = -10, shifting the indicator left.
        contentView.post {
            val params = binding.trvIndicator.layoutParams as LinearLayout.LayoutParams
            //计算曲线箭头的位置
            val tar = IntArray(2)
            it.getLocationOnScreen(tar)
            val tarX = tar[0]
            binding.trvIndicator.getLocationOnScreen(tar)
            val srcX = tar[0]
            IxtetoLog.d("zfy", "tarX:$tarX,srcX:$srcX , ${srcX - tarX}")
            // Here the half-width difference is added, e.g. 50 - 10 = 40, and the indicator's
            // visibility is left as the layout sets it.
            params.marginStart =
                tarX - srcX + (it.width / 2 - binding.trvIndicator.width / 2)
            // Assigning the params back makes the new margin take effect on the next layout.
            binding.trvIndicator.layoutParams = params
        }
    }
}

/*
 * Shows five color swatches as a single-choice picker, with each swatch tied to one color resource
 * id. Choosing a swatch restyles the row through updateViewSize and reports that id. Taps and
 * setColorData both go through onCheckedChange. setColorData raises isFromUser for the duration of
 * the call, so a programmatic selection updates the swatches without invoking the listener set by
 * setOnSelectLister.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonViewColorSelectBinding

class ColorSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes are resolved once: every swatch is 32dp square, and the chosen swatch also gets
     * 5dp padding.
     */
    private val common32 = context.resources.getDimensionPixelSize(R.dimen.common_32dp)
    private val common5 = context.resources.getDimensionPixelSize(R.dimen.common_5dp)
    private var listener: ((checkId: Int) -> Unit)? = null
    private lateinit var binding: CommonViewColorSelectBinding
    private var isFromUser = false
    init {
        binding = CommonViewColorSelectBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener receives the color resource id, not a resolved color value.
        binding.iv1.setOnClickListener {
            onCheckedChange(binding.iv1, R.color.common_color_03fef4)
        }
        binding.iv2.setOnClickListener {
            onCheckedChange(binding.iv2, R.color.common_color_00ee9c)
        }
        binding.iv3.setOnClickListener {
            onCheckedChange(binding.iv3, R.color.common_color_FEE15D)
        }
        binding.iv4.setOnClickListener {
            onCheckedChange(binding.iv4, R.color.common_color_f40000)
        }
        binding.iv5.setOnClickListener {
            onCheckedChange(binding.iv5, R.color.common_color_f400df)
        }
    }

    private fun onCheckedChange(checkedView: ImageView, checkId: Int) {
        updateViewSize(checkedView)
        // isFromUser is true only inside setColorData, so only taps reach the listener.
        if(!isFromUser){
            listener?.invoke(checkId)
        }
    }

    /**
     * All five swatches are reset to CENTER_INSIDE, no padding and 32dp square, and then the
     * chosen one is styled last. Because that final block runs after the resets, its FIT_XY and
     * 5dp padding win, even though the earlier lambdas also set checkedView to CENTER_INSIDE.
     */
    private fun updateViewSize(checkedView: ImageView) {
        binding.iv1.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        binding.iv1.setPadding(0, 0, 0, 0)
        binding.iv1.updateLayoutParams<ViewGroup.LayoutParams> {
            width = common32
            height = common32
        }
        binding.iv2.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        binding.iv2.setPadding(0, 0, 0, 0)
        binding.iv2.updateLayoutParams<ViewGroup.LayoutParams> {
            checkedView.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            width = common32
            height = common32
        }

        binding.iv3.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        binding.iv3.setPadding(0, 0, 0, 0)
        binding.iv3.updateLayoutParams<ViewGroup.LayoutParams> {
            checkedView.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            width = common32
            height = common32
        }
        binding.iv4.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        binding.iv4.setPadding(0, 0, 0, 0)
        binding.iv4.updateLayoutParams<ViewGroup.LayoutParams> {
            checkedView.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            width = common32
            height = common32
        }
        binding.iv5.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        binding.iv5.setPadding(0, 0, 0, 0)
        binding.iv5.updateLayoutParams<ViewGroup.LayoutParams> {
            checkedView.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            width = common32
            height = common32
        }

        // The chosen swatch keeps the same 32dp size. Only its scale type and padding set it apart
        // from the others.
        checkedView.updateLayoutParams<ViewGroup.LayoutParams> {
            checkedView.scaleType = ImageView.ScaleType.FIT_XY;
            checkedView.setPadding(common5, common5, common5, common5)
            width = common32
            height = common32
        }

    }

    /**
     * Ids other than the five swatch colors match no branch, so the current selection is left as
     * it is. The flag is cleared either way.
     */
    fun setColorData( checkId: Int) {
        isFromUser = true
        when(checkId){
            R.color.common_color_03fef4 ->onCheckedChange(binding.iv1, checkId)
            R.color.common_color_00ee9c ->onCheckedChange(binding.iv2, checkId)
            R.color.common_color_FEE15D ->onCheckedChange(binding.iv3, checkId)
            R.color.common_color_f40000 ->onCheckedChange(binding.iv4, checkId)
            R.color.common_color_f400df ->onCheckedChange(binding.iv5, checkId)
        }
        isFromUser = false
    }

    /**
     * Passing null, or calling with no argument, removes the listener.
     */
    fun setOnSelectLister(listener: ((checkId: Int) -> Unit)? = null){
        this.listener = listener
    }

}

/*
 * Builds a settings row that holds a title, a spinner, a tip icon and a bottom line. XML
 * attributes are applied once, during construction. After that, callers change the row only
 * through its setters, which forward to the inflated children. The spinner's data, default text,
 * gravity and selection listener all go straight to csvTitle, and the row keeps no state of its
 * own.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutSettingSpinnerViewBinding
import com.ixteto.common.widget.spinnerview.CommonSpinnerView

class CommonSettingItemSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with this view as the parent so the children exist before init reads
     * them; this property must stay above the init block because Kotlin runs initializers in
     * declaration order.
     */
    private val binding = CommonLayoutSettingSpinnerViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        //在attrs.xml中与页面中自定义View关联
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonSettingItemSpinnerView,
            defStyleAttr,
            0
        )
        // Only the attributes actually set in XML are visited, so an unset attribute keeps the
        // layout's own value instead of being forced to a fallback such as a 0 margin.
        for(i in 0 until ta.indexCount){
            val attr=ta.getIndex(i)
            when(attr){
                R.styleable.CommonSettingItemSpinnerView_title_name->{
                    binding.tvTitle.text = ta.getText(attr)
                }

                // The start margin goes to the title, the spinner and the bottom line so all three
                // line up, and each view's params are reassigned so that the view requests a new
                // layout.
                R.styleable.CommonSettingItemSpinnerView_start_margin -> {
                    var layoutParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = ta.getDimensionPixelSize(attr, 0)
                    binding.tvTitle.layoutParams = layoutParams
                    layoutParams = binding.csvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = ta.getDimensionPixelSize(attr, 0)
                    binding.csvTitle.layoutParams = layoutParams
                    layoutParams = binding.vBottomLine.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = ta.getDimensionPixelSize(attr, 0)
                    binding.vBottomLine.layoutParams = layoutParams
                }
                // The end margin is applied to the title and the spinner only; the bottom line
                // keeps the end margin from the layout.
                R.styleable.CommonSettingItemSpinnerView_end_margin -> {
                    var layoutParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = ta.getDimensionPixelSize(attr, 0)
                    binding.tvTitle.layoutParams = layoutParams
                    layoutParams = binding.csvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = ta.getDimensionPixelSize(attr, 0)
                    binding.csvTitle.layoutParams = layoutParams
                }
                R.styleable.CommonSettingItemSpinnerView_background_mode -> {
                    // Only mode 0 clears the container background; any other value, including the
                    // -1 read when none is given, keeps the layout's background.
                    val bgMode: Int = ta.getInt(attr, -1)
                    if (bgMode == 0) {
                        binding.clContainer.setBackgroundResource(0)
                    }
                }
                R.styleable.CommonSettingItemSpinnerView_title_text_size -> {
                    // The pixel unit is used because getDimensionPixelSize has already converted
                    // the value: 16sp at a scaled density of 2 gives 32 px, which the default sp
                    // unit would scale a second time.
                    binding.tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ta.getDimensionPixelSize(attr, 0).toFloat()
                    )
                }
                // The line is hidden with INVISIBLE, so its space is kept, unlike
                // updateBottomLineVisible, which uses GONE.
                R.styleable.CommonSettingItemSpinnerView_bottom_line_visibility -> {
                    binding.vBottomLine.visibility =
                        if (ta.getBoolean(attr, true)) View.VISIBLE else View.INVISIBLE
                }
                // This attribute drives the same line as bottom_line_visibility, so if both are
                // set, whichever index the loop visits later decides.
                R.styleable.CommonSettingItemSpinnerView_show_bottom_line -> {
                    binding.vBottomLine.visibility =
                        if (ta.getBoolean(attr, true)) View.VISIBLE else View.INVISIBLE
                }
                R.styleable.CommonSettingItemSpinnerView_tips_visibility -> {
                    binding.titleTipIcon.visibility =
                        if (ta.getBoolean(attr, false)) View.VISIBLE else View.GONE
                }
            }
        }
        // Recycling happens after the loop, and ta must not be read after this point.
        ta.recycle()
    }

    /**
     * The given listener is wrapped in a lambda that forwards the clicked view, so the tip icon's
     * listener is replaced on each call.
     */
    fun setTipsClickListener(click: OnClickListener){
        binding.titleTipIcon.setOnClickListener{
            click.onClick(it)
        }
    }

    fun updateSettingTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun updateSpinnerTitle(title:String){
        binding.csvTitle.setDefaultText(title)
    }

    /**
     * Passes an index to the spinner's other setDefaultText overload instead of text.
     */
    fun updateSpinnerTitleIndex(index:Int){
        binding.csvTitle.setDefaultText(index)
    }

    fun updateSpinnerData(dataList:MutableList<String>){
        binding.csvTitle.setDataList(dataList)
    }

    fun updateSpinnerTitleGravity(gravity:Int){
        binding.csvTitle.setGravity(gravity)
    }

    fun setSpinnerSelectedListener(listener: CommonSpinnerView.SpinnerViewListener) {
        binding.csvTitle.setSpinnerViewListener(listener)
    }

    /**
     * Uses GONE, which frees the line's space, unlike the INVISIBLE set by the XML attributes.
     */
    fun updateBottomLineVisible(visible: Boolean) {
        binding.vBottomLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only the container's top padding changes; the left, right and bottom padding are read back
     * and kept.
     */
    fun updatePaddingTop(newPaddingTop : Int){
        binding.clContainer.setPadding(
            binding.clContainer.paddingLeft,
            newPaddingTop,
            binding.clContainer.paddingRight,
            binding.clContainer.paddingBottom
        )
    }

}

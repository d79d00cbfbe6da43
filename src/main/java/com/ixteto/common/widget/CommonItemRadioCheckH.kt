/*
 * A titled row of mutually exclusive options laid out side by side, with a divider between
 * neighbouring options and an optional bottom line. Inside the radio group the buttons sit at even
 * child positions and the dividers at odd ones, so option n is child n*2 and its two flanking
 * dividers are n*2±1. User taps reach the callback registered by setOnSwitchChangeListener.
 * setRadioGroupCheck selects an option from code and raises isFromUser so the callback is not
 * called. Call addRadioButton before selecting anything, because the lookup by position needs the
 * children to exist.
 */
package com.ixteto.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.ixteto.common.R
import com.ixteto.common.databinding.CommonItemRadioButtonBinding
import com.ixteto.common.databinding.CommonLayoutItemRadioGroupHBinding
import com.ixteto.log.IxtetoLog

/**
 * Description: item title + horizontal radio group
 *
 */

class CommonItemRadioCheckH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view, so every child view is reached through this binding.
     */
    private val binding: CommonLayoutItemRadioGroupHBinding =
        CommonLayoutItemRadioGroupHBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only while setRadioGroupCheck runs; the change listener ignores events while it is true.
     */
    private var isFromUser = false
    // 主动派发延时标记
    private var delayDispatcher = false
    // 延时派发handler
    private val dispatcherHandler = Handler(Looper.getMainLooper())
    // 记录主动派发的时间
    private var lastDispatcherTime = SystemClock.elapsedRealtime()
    // 记录上次派发的内容
    private var lastDispatcherValue:Int? = null
    //每个子控件的最小宽度
    private val itemMinWidth: Int
    /**
     * Replaced in init by cus_theme_style and read again in addRadioButton to colour each new
     * button's text.
     */
    private var themeStyle: CusThemeStyle = CusThemeStyle.BLACK

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonItemRadioCheckH, defStyleAttr, 0)
        val title = ta.getText(R.styleable.CommonItemRadioCheckH_title_name)
        // The default minimum width is common_60dp, and addRadioButton applies it to every button.
        itemMinWidth = ta.getDimensionPixelSize(R.styleable.CommonItemRadioCheckH_item_min_width, resources.getDimensionPixelSize(R.dimen.common_60dp))
        themeStyle = CusThemeStyle.findEnum(ta.getInt(R.styleable.CommonItemRadioCheckH_cus_theme_style, CusThemeStyle.BLACK.value))
        // A missing or empty title keeps the title text from the layout.
        if (!TextUtils.isEmpty(title)) binding.tvTitle.text = title
        //背景修改
        val bgDrawableID = ta.getResourceId(R.styleable.CommonItemRadioCheckH_circh_bg ,R.drawable.common_item_bg_white_all)
        if(themeStyle == CusThemeStyle.WHITE){
            binding.radioGroup.setBackgroundResource(R.drawable.common_shape_rect_solid_color_eeeeef_radius_9)
            binding.tvTitle.setTextColor(resources.getColor(R.color.common_color_33))
        }
        // no_bg is read after circh_bg and clears whatever background that set, the default
        // included.
        binding.bgLayout.setBackgroundResource(bgDrawableID)
        val noBg = ta.getBoolean(R.styleable.CommonItemRadioCheckH_no_bg, false)
        if(noBg){
            binding.bgLayout.setBackgroundResource(0)
        }
        //底部横线是否展示
        val bottomLine = ta.getInt(R.styleable.CommonItemRadioCheckH_circh_bottom_line, 4)
        // The default of 4 is View.INVISIBLE; only a value equal to View.VISIBLE (0) shows the
        // line, and every other value, INVISIBLE included, becomes GONE.
        binding.line.visibility = if(bottomLine == View.VISIBLE) View.VISIBLE else View.GONE
        val lineBgColor = ta.getColor(R.styleable.CommonItemRadioCheckH_circh_bottom_line_color, context.getColor(R.color.common_color_FEE15D))
        binding.line.setBackgroundColor(lineBgColor)

        ta.recycle()
    }

    /**
     * An empty list returns early and leaves the previous options in place; otherwise the group is
     * rebuilt from scratch.
     */
    fun addRadioButton(text: List<String>){
        if(text.isEmpty()) return
        val itemMargin = context.resources.getDimensionPixelSize(R.dimen.common_2dp)
        val itemPadding = context.resources.getDimensionPixelSize(R.dimen.common_20dp)
        binding.radioGroup.removeAllViews()
        text.forEachIndexed { index, str ->
            val itemBinding = CommonItemRadioButtonBinding.inflate(LayoutInflater.from(context), binding.radioGroup, false)
            val radioButton = itemBinding.root
            radioButton.minWidth = itemMinWidth
            radioButton.text = str
            // The list index stored here is what the change listener reads back and passes to the
            // callback.
            radioButton.tag = index
            binding.radioGroup.addView(radioButton)
            if(themeStyle == CusThemeStyle.WHITE){
                radioButton.setTextColor(ContextCompat.getColorStateList(context, R.color.common_selector_item_radio_text_color_blue))
            }
            // These params are read after addView because the group creates
            // RadioGroup.LayoutParams on add, and the cast relies on that.
            val layoutParams = radioButton.layoutParams as RadioGroup.LayoutParams
            layoutParams.leftMargin = itemMargin
            layoutParams.topMargin = itemMargin
            layoutParams.rightMargin = itemMargin
            layoutParams.bottomMargin = itemMargin
            layoutParams.width = RadioGroup.LayoutParams.WRAP_CONTENT
            // With width wrap_content and weight 1, each button takes its text width plus an equal
            // share of the space left over.
            layoutParams.weight = 1f
            radioButton.layoutParams = layoutParams
            radioButton.setPadding(itemPadding, 0, itemPadding, 0)
            //添加分隔线
            if(index < text.size - 1 || text.size > 2)
            // A divider follows every button except the last, and also the last when there are
            // more than two options: three options give B0 L B1 L B2 L, two give B0 L B1.
            addVerticalLine()
        }
        // Dividers start out arranged as if option 0 were selected.
        controlVerticalLine(0)
    }

    /**
     * The divider is added without params, so the group generates defaults, which are then sized
     * to common_line_width by common_16dp; it starts GONE until controlVerticalLine shows it.
     */
    private fun addVerticalLine(){
        val line = View(context)
        line.setBackgroundColor(
            ContextCompat.getColor(
                line.context,
                R.color.common_color_vertical_divider
            )
        )
        binding.radioGroup.addView(line)
        val lineParams = line.layoutParams
        lineParams.width = line.context.resources.getDimensionPixelSize(R.dimen.common_line_width)
        lineParams.height = line.context.resources.getDimensionPixelSize(R.dimen.common_16dp)
        line.layoutParams = lineParams
        line.visibility = View.GONE
    }

    /**
     * 通过下标来选中某一项
     *
     * @param offset
     */
    fun setRadioGroupCheck(offset: Int) {
        // Raised before check() because the group calls its change listener during check().
        isFromUser = true
        // An offset past the end finds no child, so nothing is checked, but the dividers are still
        // rearranged for that offset.
        val childAt = binding.radioGroup.getChildAt(offset * 2)
        if (childAt != null) {
            binding.radioGroup.check(childAt.id)
        }
        // The stored value survives only when it equals offset; otherwise it is cleared, so the
        // duplicate check in the delayed path cannot swallow the next user pick.
        if(lastDispatcherValue == null || offset != lastDispatcherValue) lastDispatcherValue = null
        isFromUser = false
        controlVerticalLine(offset)
    }

    fun setOnSwitchChangeListener(listener: (offset: Int) -> Unit) {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            IxtetoLog.d("CPGSS", "setRadioGroupCheck isFromUser=$isFromUser")
            if (!isFromUser) {
                val button = group.findViewById<RadioButton>(checkedId)
                button?.let {
                    val tag = it.tag as Int
                    controlVerticalLine(tag)
                    // With delayDispatcher set, a repeat of the last value is dropped, and a
                    // change within 400 ms of the last callback is posted to run 400 ms after it:
                    // last at t=1000, tap at t=1150 gives subTime 150, so it runs 250 ms later.
                    if(delayDispatcher){//子item的选中变化做延迟处理
                        IxtetoLog.d("CPGSS", "setRadioGroupCheck lastDispatcherValue=$lastDispatcherValue tag=$tag")
                        // Cancels any pending post so that only the newest selection is delivered.
                        dispatcherHandler.removeCallbacksAndMessages(null)//移除之前可能还未到的指令
                        if(lastDispatcherValue == null || lastDispatcherValue != tag){//控制非重复值的处理
                            var subTime = SystemClock.elapsedRealtime() - lastDispatcherTime//计算当前值与上次值间隔
                            if(subTime in 0..400L) {//如果在下值与上次差间隔400内，则加入延时、否则立即派发
                                dispatcherHandler.postDelayed({
                                    lastDispatcherTime = SystemClock.elapsedRealtime()
                                    lastDispatcherValue = tag
                                    listener(tag)
                                }, 400L - subTime)
                                return@setOnCheckedChangeListener
                            }
                            lastDispatcherTime = SystemClock.elapsedRealtime()
                            lastDispatcherValue = tag
                            listener(tag)
                        }
                    } else {
                        // The immediate path records the time and value before calling the
                        // callback.
                        lastDispatcherTime = SystemClock.elapsedRealtime()
                        lastDispatcherValue = tag
                        listener(tag)
                    }
                }
            }
        }
    }

    /**
     * Hides the two dividers next to the selected button and shows the rest. Only odd positions
     * below childCount-1 are visited, so a divider after the last button is never shown. With
     * three options and offset 1 (realOffset 2), positions 1 and 3 are hidden; with offset 0, 1 is
     * hidden and 3 shown.
     */
    private fun controlVerticalLine(offset: Int){
        val realOffset = offset * 2
        for (index in 1 until binding.radioGroup.childCount - 1 step 2) {
            if(index != realOffset - 1 && index != realOffset + 1) binding.radioGroup.getChildAt(index).visibility = View.VISIBLE
            else binding.radioGroup.getChildAt(index).visibility = View.GONE
        }
    }

    fun setBottomLineVisible(visible: Boolean){
        binding.line.visibility = if(visible) View.VISIBLE else View.GONE
    }
}

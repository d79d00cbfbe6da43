/*
 * A settings row that places a title, an optional content line, a clickable mark, a bottom divider
 * and a SwitchButton inside this RelativeLayout. The init block reads the XML attributes once to
 * style these children. After that, the public setters and getters change or expose them directly.
 * Switch changes reach one Kotlin lambda through setOnSwitchChangeListener, which must be called
 * before any change is reported. When delay_dispatcher is true, quick changes are combined so the
 * listener receives at most one distinct value per 400 ms.
 */
package com.ixteto.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutItemSwitchBinding
import com.ixteto.ui.SwitchButton

/**
 * 公共带switch的
 */

class CommonItemSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout's views straight into this row; every
     * other member reaches the children through bing.
     */
    private val bing = CommonLayoutItemSwitchBinding.inflate(LayoutInflater.from(context), this)

    // 延迟分发,使用该功能,在长按或者连续点击时只会分发一次事件（限制切换速度在400毫秒切换一次。。。）
    private var delayDispatcher = false

    init {
        // The TypedArray is released by recycle() at the end of the apply block, after every
        // attribute has been handled.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonItemSwitch, defStyleAttr, 0
        )
        // indexCount and getIndex visit only the attributes actually set in XML, so any attribute
        // left out keeps the child's layout value. If content_value and content_visibility are
        // both set, the one handled later decides tvContent's visibility.
        typedArray.apply {
            (0 until indexCount).forEach { index ->
                when (val attr = getIndex(index)) {
                    R.styleable.CommonItemSwitch_title_name -> {
                        val str = getText(attr)
                        bing.tvTitle.text = str
                    }
                    R.styleable.CommonItemSwitch_title_text_color -> {
                        val color = getColor(
                            attr,
                            context.getColor(R.color.common_color_FEE15D)
                        )
                        bing.tvTitle.setTextColor(color)
                    }
                    R.styleable.CommonItemSwitch_content_value -> {
                        val str = getText(attr)
                        bing.tvContent.text = str
                        bing.tvContent.visibility = VISIBLE
                    }
                    R.styleable.CommonItemSwitch_content_text_color -> {
                        val color = getColor(
                            attr,
                            context.getColor(R.color.common_color_FEE15D)
                        )
                        bing.tvContent.setTextColor(color)
                    }
                    R.styleable.CommonItemSwitch_switch_button_background -> {
                        val color = getColor(
                            attr,
                            context.getColor(R.color.common_color_4f)
                        )
                        bing.switchButton.setSBBackground(color)
                    }
                    R.styleable.CommonItemSwitch_content_visibility -> {
                        // Visibility attributes are stored as integers and mapped through
                        // convertVisibility.
                        val type = getInt(attr, 0)
                        bing.tvContent.visibility = convertVisibility(type)

                    }
                    R.styleable.CommonItemSwitch_bottom_line_visibility -> {
                        val type = getInt(attr, 0)
                        bing.line.visibility = convertVisibility(type)
                    }
                    R.styleable.CommonItemSwitch_bottom_line_color -> {
                        val color = getColor(
                            attr,
                            context.getColor(R.color.common_color_FEE15D)
                        )
                        bing.line.setBackgroundColor(color)
                    }

                    R.styleable.CommonItemSwitch_bottom_line_start_margin -> {
                        val startMarginSize =
                            getDimensionPixelSize(attr, -1)
                        // The divider's params are cast to RelativeLayout.LayoutParams, unlike the
                        // text views and switch, which use ConstraintLayout params. Moving the
                        // divider into another parent type would make this cast throw. Assigning
                        // layoutParams back makes the change take effect.
                        bing.line.apply {
                            (layoutParams as RelativeLayout.LayoutParams).apply {
                                leftMargin = startMarginSize
                            }.run {
                                layoutParams = this
                            }
                        }
                    }
                    R.styleable.CommonItemSwitch_mark_visibility -> {
                        val type = getInt(attr, 0)
                        bing.ivExclamationMark.visibility = convertVisibility(type)
                    }
                    R.styleable.CommonItemSwitch_button_visibility -> {
                        val type = getInt(attr, 0)
                        bing.switchButton.visibility = convertVisibility(type)
                    }
                    // The same left margin goes on the title and the content so their left edges
                    // line up.
                    R.styleable.CommonItemSwitch_start_margin -> {
                        val startMarginSize =
                            getDimensionPixelSize(attr, -1)
                        bing.tvTitle.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                leftMargin = startMarginSize

                            }.run {
                                layoutParams = this
                            }
                        }
                        bing.tvContent.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                leftMargin = startMarginSize
                            }.run {
                                layoutParams = this
                            }
                        }
                    }
                    // The switch's right margin is also written by end_margin. If both attributes
                    // are set, whichever is handled later wins.
                    R.styleable.CommonItemSwitch_title_right_margin -> {
                        val rightMarginSize =
                            getDimensionPixelSize(attr, -1)
                        bing.tvTitle.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                rightMargin = rightMarginSize

                            }.run {
                                layoutParams = this
                            }
                        }
                        bing.switchButton.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                rightMargin = rightMarginSize
                            }.run {
                                layoutParams = this
                            }
                        }
                    }
                    R.styleable.CommonItemSwitch_end_margin -> {
                        val endMarginSize =
                            getDimensionPixelSize(attr, -1)
                        bing.switchButton.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                rightMargin = endMarginSize

                            }.run {
                                layoutParams = this
                            }
                        }
                        bing.tvContent.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                rightMargin = endMarginSize
                            }.run {
                                layoutParams = this
                            }
                        }
                    }
                    R.styleable.CommonItemSwitch_delay_dispatcher -> {
                        delayDispatcher = getBoolean(attr, delayDispatcher)
                    }
                    // The fallback of 17 is a pixel value, because the size is applied with
                    // COMPLEX_UNIT_PX.
                    R.styleable.CommonItemSwitch_title_text_size -> {
                        bing.tvTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(attr, 17).toFloat()
                        )
                    }
                }
            }
            recycle()
        }
    }

    /**
     * Maps 0 to VISIBLE and 1 to INVISIBLE; every other value, for example 2, maps to GONE.
     */
    private fun convertVisibility(type: Int): Int {
        return when (type) {
            0 -> VISIBLE
            1 -> INVISIBLE
            else -> GONE
        }
    }

    /**
     * Stored here, but the switch callback calls the lambda it captured when
     * setOnSwitchChangeListener ran.
     */
    private var listener: ((checked: Boolean) -> Unit)? = null
    private val dispatcherHandler = Handler(Looper.getMainLooper())
    /**
     * Starts as null, so the first change always passes the check that the value differs from the
     * last one dispatched.
     */
    private var lastDispatcherValue: Boolean? = null
    /**
     * Starts at construction time, so in delay mode a change within 400 ms of creating the view is
     * held back.
     */
    private var lastDispatcherTime = SystemClock.elapsedRealtime()
    fun setOnSwitchChangeListener(listener: (checked: Boolean) -> Unit) {
        this.listener = listener
        // This replaces any earlier checked-change listener on the switch.
        bing.switchButton.setOnCheckedChangeListener { button: com.ixteto.ui.SwitchButton, checked: Boolean ->
            if (delayDispatcher) {
                // Cancels any delayed dispatch still waiting, so within a burst only the newest
                // change can be delivered.
                dispatcherHandler.removeCallbacksAndMessages(null)
                // A value equal to the last one dispatched is dropped. Example: on is dispatched,
                // then off and on arrive quickly; off is posted, the later on cancels it and
                // equals the last value, so the listener never sees off.
                if (lastDispatcherValue != checked) {
                    val timeInterval = SystemClock.elapsedRealtime() - lastDispatcherTime
                    // Example: 150 ms after the last dispatch, the change is posted with a 250 ms
                    // delay, so it fires 400 ms after the previous one.
                    if (timeInterval in 0..400) {
                        dispatcherHandler.postDelayed({
                            // Time and value are recorded only when a dispatch happens, so
                            // cancelled posts do not reset the 400 ms window.
                            lastDispatcherTime = SystemClock.elapsedRealtime()
                            lastDispatcherValue = checked
                            listener.invoke(checked)
                        }, 400 - timeInterval)
                    } else {
                        lastDispatcherTime = SystemClock.elapsedRealtime()
                        lastDispatcherValue = checked
                        listener.invoke(checked)
                    }
                }
            } else {
                // Without the delay every change is delivered at once, but time and value are
                // still recorded.
                lastDispatcherTime = SystemClock.elapsedRealtime()
                lastDispatcherValue = checked
                listener.invoke(checked)
            }
        }
    }

    fun setOnMarkClickListener(listener: (View) -> Unit) {
        bing.ivExclamationMark.setOnClickListener {
            listener.invoke(bing.ivExclamationMark)
        }
    }

    fun setMarkVisibility(visibility: Int) {
        bing.ivExclamationMark.visibility = visibility
    }

    fun getMark(): View {
        return bing.ivExclamationMark
    }

    /**
     * setMargins replaces all four margins, so any top, right or bottom margin on the mark becomes
     * 0.
     */
    fun setMarkOffset(offsetX: Int) {
        (bing.ivExclamationMark.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(offsetX, 0, 0, 0)
        }.also {
            bing.ivExclamationMark.layoutParams = it
        }
    }

    /**
     * Recording the value makes delay mode treat it as already dispatched, so a later change to
     * this same value is not delivered.
     */
    fun setCheckedWithoutListener(check: Boolean) {
        lastDispatcherValue = check
        bing.switchButton.setCheckedWithNoListen(check)
    }

    fun isChecked(): Boolean {
        return bing.switchButton.isChecked
    }

    fun setBottomLineVisible(visibility: Int) {
        bing.line.visibility = visibility
    }

    fun setTitleSize(size: Float) {
        bing.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, size
        )
    }

    fun setTitleName(title: String) {
        bing.tvTitle.text = title
    }

    fun getSwitchBtn(): SwitchButton {
        return bing.switchButton
    }

    fun toggle() {
        bing.switchButton.toggle(true)
    }

    /**
     * The alpha on clParent dims the whole row to 40% when disabled, and the switch is also told
     * separately through isEnable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        bing.clParent.alpha = if (enabled) 1f else 0.4f
        bing.switchButton.isEnable(enabled)
    }

    fun setContentMsg(content: String) {
        // The content line is hidden when the text is empty and shown otherwise; the text is set
        // in both cases.
        bing.tvContent.visibility = if (TextUtils.isEmpty(content)) GONE else VISIBLE
        bing.tvContent.text = content
    }

    fun getRightText(): TextView {
        return bing.tvRightText
    }
}

/*
 * A settings-style row view that shows a title, an optional right-hand text, a warning mark, a
 * bottom line and a radio group whose buttons are built at runtime. XML attributes read in init
 * set visibility, margins, text sizes and whether change dispatch is throttled. addRadioButton
 * fills the group with buttons and divider lines in turn, so button N is always child 2N;
 * setRadioGroupCheck and controlVerticalLine rely on that mapping. The isFromUser flag keeps
 * programmatic checks from reaching the listener. lastDispatcherTime, lastDispatcherValue and
 * dispatcherHandler hold the throttling state between successive user changes.
 */
package com.ixteto.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonItemRadioButtonBinding
import com.ixteto.common.databinding.CommonLayoutItemRadioGroupBinding
import com.ixteto.log.IxtetoLog

class CommonItemRadioCheck @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val bing: CommonLayoutItemRadioGroupBinding =
        CommonLayoutItemRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When true, a user change arriving within 400 ms of the last dispatch is deferred instead of
     * delivered at once.
     */
    private var delayDispatcher = false
    /**
     * Last index handed to the listener; stays null until the first dispatch and is used in
     * delayed mode to drop a repeat of the same index.
     */
    private var lastDispatcherValue: Int? = null
    private val dispatcherHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at construction time, so in delayed mode a user change within 400 ms of creating the
     * view is deferred.
     */
    private var lastDispatcherTime: Long = SystemClock.elapsedRealtime()
    /**
     * True only around the check() call in setRadioGroupCheck; while it is set, the change
     * listener does not dispatch.
     */
    private var isFromUser = false

    init {

        // The TypedArray must be recycled once the loop ends.
        val attr = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.CommonItemRadioCheck,
            defStyleAttr,
            0
        )

        // Only attributes actually present in XML are visited, so views keep their layout defaults
        // for anything not set.
        for (i in 0 until attr.indexCount) {
            when (val attrId = attr.getIndex(i)) {
                R.styleable.CommonItemRadioCheck_title_name -> {
                    val title = attr.getText(attrId)
                    bing.tvTitle.text = title
                }

                R.styleable.CommonItemRadioCheck_title_name_visibility -> {
                    // 0 maps to VISIBLE, 1 to INVISIBLE and any other value to GONE, through
                    // convertVisibility.
                    val businessVisible = attr.getInt(attrId, 0)
                    bing.tvTitle.visibility = businessVisible.convertVisibility()
                }

                R.styleable.CommonItemRadioCheck_bottom_line_visibility -> {
                    val lineVisible = attr.getInt(attrId, 0)
                    bing.line.visibility = lineVisible.convertVisibility()
                }

                R.styleable.CommonItemRadioCheck_title_top_margin -> {
                    val topMargin = attr.getDimensionPixelSize(attrId, 0)
                    val param = bing.tvTitle.layoutParams as LayoutParams
                    param.topMargin = topMargin
                    bing.tvTitle.layoutParams = param
                }

                R.styleable.CommonItemRadioCheck_start_margin -> {
                    // The value is written to leftMargin, so it does not flip in right-to-left
                    // layouts.
                    val startMargin = attr.getDimensionPixelSize(attrId, -1)
                    val param = bing.tvTitle.layoutParams as LayoutParams
                    param.leftMargin = startMargin
                    bing.tvTitle.layoutParams = param
                }

                R.styleable.CommonItemRadioCheck_end_margin -> {
                    // One end_margin value is applied as the right margin of the radio group, the
                    // title and the right text together.
                    val endMargin = attr.getDimensionPixelSize(attrId, -1)
                    val param = bing.radioGroup.layoutParams as LayoutParams
                    param.rightMargin = endMargin
                    bing.radioGroup.layoutParams = param

                    val tParam = bing.tvTitle.layoutParams as LayoutParams
                    tParam.rightMargin = endMargin
                    bing.tvTitle.layoutParams = tParam

                    val tvParam = bing.tvRightText.layoutParams as LayoutParams
                    tvParam.rightMargin = endMargin
                    bing.tvRightText.layoutParams = tvParam

                }

                R.styleable.CommonItemRadioCheck_delay_dispatcher -> {
                    delayDispatcher = attr.getBoolean(attrId, delayDispatcher)
                }

                R.styleable.CommonItemRadioCheck_title_text_size -> {
                    // The fallback 17 is read as pixels, not sp, because the size is applied in
                    // COMPLEX_UNIT_PX.
                    val textSize = attr.getDimensionPixelSize(attrId, 17)
                    bing.tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textSize.toFloat()
                    )
                }

                R.styleable.CommonItemRadioCheck_right_text_size -> {
                    val textSize = attr.getDimensionPixelSize(attrId, 17)
                    bing.tvRightText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textSize.toFloat()
                    )
                }

                R.styleable.CommonItemRadioCheck_right_text_visibility -> {
                    val visible = attr.getBoolean(attrId, true)
                    bing.tvRightText.visibility = if (visible) View.VISIBLE else View.GONE
                }

                R.styleable.CommonItemRadioCheck_mark_visibility -> {
                    val businessVisible = attr.getInt(attrId, 0)
                    bing.ivExclamationMark.visibility = businessVisible.convertVisibility()
                }
                else -> {}
            }
        }

        attr.recycle()

    }

    /**
     * Each button's tag is its position in the array, which the change listener reads back as the
     * index; an empty array returns early and keeps any existing buttons.
     */
    fun addRadioButton(list: Array<String>) {
        if (list.isEmpty()) {
            return
        }
        // Clears both old buttons and old divider lines, so calling again rebuilds from scratch.
        bing.radioGroup.removeAllViews()

        val margin = context.resources.getDimensionPixelSize(R.dimen.common_2dp)
        list.forEachIndexed { index, flightMode ->
            val rb = CommonItemRadioButtonBinding.inflate(LayoutInflater.from(context))
            val view = rb.root.apply {
                text = flightMode
                tag = index
            }

            // The view is added before its params are read, so RadioGroup has already given it
            // RadioGroup.LayoutParams for the cast below.
            bing.radioGroup.addView(view)
            val param = view.layoutParams as RadioGroup.LayoutParams
            param.leftMargin = margin
            param.topMargin = margin
            param.rightMargin = margin
            param.bottomMargin = margin
            param.weight = 1F
            view.layoutParams = param

            // Buttons sit at even child indices, divider lines at odd ones
            if (index < list.size - 1 || list.size > 2) {
                addVerticalLine()
            }
        }

        // Only sets the lines as if index 0 were checked; no button is actually checked here.
        controlVerticalLine(0)
    }

    /**
     * True when no buttons have been built yet and the group is shown.
     */
    fun isNeedInit() = bing.radioGroup.childCount == 0 && bing.radioGroup.visibility == VISIBLE

    private fun addVerticalLine() {
        // Lines start GONE and only become VISIBLE or INVISIBLE once controlVerticalLine reaches
        // them.
        val line = View(context)
        line.setBackgroundColor(
            ContextCompat.getColor(
                line.context,
                R.color.common_color_vertical_divider
            )
        )
        bing.radioGroup.addView(line)

        val size = line.context.resources.getDimensionPixelSize(R.dimen.common_line_width)
        val height = line.context.resources.getDimensionPixelSize(R.dimen.common_16dp)

        // Non-null because addView above has already set default params.
        val lp = line.layoutParams
        lp.width = size
        lp.height = height
        line.layoutParams = lp
        line.visibility = GONE
    }

    fun setRadioGroupCheck(index: Int) {
        IxtetoLog.d("CPGSS", "setRadioGroupCheck index=$index")
        isFromUser = true
        // Button index is doubled to skip divider lines; an index with no child gives null,
        // nothing is checked, but the lines are still updated.
        val radioButton = bing.radioGroup.getChildAt(index * 2)
        if (radioButton != null) {
            // RadioGroup assigns a generated id to children added without one, which is what
            // check() needs.
            bing.radioGroup.check(radioButton.id)
        }
        // Reset after check() returns, so later taps dispatch again.
        isFromUser = false
        controlVerticalLine(index)
    }

    /**
     * Replaces any previously set listener on the group.
     */
    fun setOnSwitchChangeListener(listener: (Int) -> Unit) {
        bing.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            IxtetoLog.d("CPGSS", "setRadioGroupCheck isFromUser=$isFromUser")
            if (!this.isFromUser) {
                group.findViewById<RadioButton>(checkedId)?.apply {
                    // The tag was set to the button's position in addRadioButton.
                    val entity = tag as Int
                    val index = entity
                    controlVerticalLine(index)

                    if (delayDispatcher) {

                        // Drops any deferred dispatch still pending, so only the latest choice
                        // inside the window reaches the listener.
                        dispatcherHandler?.removeCallbacksAndMessages(null)
                        // A change back to the index last delivered is dropped.
                        if (lastDispatcherValue != null && lastDispatcherValue == index) {
                            return@setOnCheckedChangeListener
                        }
                        // Dispatch at most once per 400 ms; a change within that window is deferred
                        val duration = SystemClock.elapsedRealtime() - lastDispatcherTime
                        // Example: last dispatch at 1000 ms and a change at 1250 ms give duration
                        // 250, so it is posted 150 ms later and delivered near 1400 ms.
                        if (duration <= 400 && duration >= 0) {
                            dispatcherHandler?.postDelayed({
                                lastDispatcherTime = SystemClock.elapsedRealtime()
                                lastDispatcherValue = index
                                listener.invoke(index)
                            }, 400 - duration)
                        } else {
                            lastDispatcherTime = SystemClock.elapsedRealtime()
                            lastDispatcherValue = entity
                            listener.invoke(entity)
                        }
                    } else {
                        // Without throttling every change is delivered at once, but time and value
                        // are still recorded.
                        lastDispatcherTime = SystemClock.elapsedRealtime()
                        lastDispatcherValue = entity
                        listener.invoke(entity)
                    }
                }
            }
        }
    }

    // Hides the divider lines next to the checked button and shows the rest
    private fun controlVerticalLine(index: Int) {
        // Example: index 1 gives checkIndex 2, so lines at children 1 and 3 become INVISIBLE.
        val checkIndex = index * 2

        // Only odd children up to childCount-2 are visited: with 3 buttons (6 children) that is 1
        // and 3, so the trailing line at 5 stays GONE.
        for (i in 1..bing.radioGroup.childCount - 2 step 2) {
            if (i == checkIndex - 1 || i == checkIndex + 1) {
                bing.radioGroup.getChildAt(i).visibility = INVISIBLE
            } else {
                bing.radioGroup.getChildAt(i).visibility = VISIBLE
            }
        }
    }

    /**
     * An empty string hides the text instead of showing it blank.
     */
    fun setRightText(content: String) {
        if (content.isNotEmpty()) {
            bing.tvRightText.visibility = VISIBLE
            bing.tvRightText.text = content
        } else {
            bing.tvRightText.visibility = GONE
        }
    }

    fun setRadioGroupVisible(isVisible: Boolean){
        bing.radioGroup.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * The size is taken in pixels.
     */
    fun setTitleTextSize(size : Float) {
        bing.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTitleText(text : String) {
        bing.tvTitle.text = text
    }

    fun showBottomLine(show: Boolean) {
        bing.line.visibility = if (show) VISIBLE else GONE
    }

    fun setMarkClickListener(listener: (v: View) -> Unit){
        // The listener receives the mark view itself.
        bing.ivExclamationMark.setOnClickListener { listener.invoke(bing.ivExclamationMark) }
    }

    /**
     * Maps the XML visibility enum: 0 to VISIBLE, 1 to INVISIBLE, anything else to GONE.
     */
    private fun Int.convertVisibility(): Int {
        return when (this) {
            0 -> View.VISIBLE
            1 -> View.INVISIBLE
            else -> View.GONE
        }
    }
}

/*
 * A titled row combining a spinner, an optional description, a tip icon, a follow-route checkbox
 * and a bottom line. init applies only the attributes actually set on the view to the bound
 * children, and maps visibility codes through convertVisibility. Ticking the checkbox shows
 * viewEnable, makes it consume touches and notifies onFollowRouteChanged. setFollowRouteCheck
 * makes the same view changes but uses isFromUser to keep the checkbox listener from calling back.
 * The spinner methods pass straight through to viewSpinner.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutItemSpinnerBinding

/**
 * Description: item title + spinner + tip
 *
 */

class CommonItemSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val bing: CommonLayoutItemSpinnerBinding =
        CommonLayoutItemSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True only during setFollowRouteCheck, which makes the checkbox listener do nothing.
     */
    private var isFromUser = false
    private var onFollowRouteChanged: ((isCheck: Boolean) -> Unit)? = null

    private val dataList = ArrayList<String>()

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonItemSpinner,
            defStyleAttr,
            0
        )
        // Iterating over indexCount visits only attributes that are present, so absent ones keep
        // the layout's defaults.
        for (index in 0 until ta.indexCount) {
            when (val item = ta.getIndex(index)) {
                R.styleable.CommonItemSpinner_title_name -> {
                    val title = ta.getText(item)
                    bing.tvTitle.text = title
                }
                // Passing through setDescText means an empty description hides the view.
                R.styleable.CommonItemSpinner_desc_name -> setDescText(ta.getText(item).toString())
                R.styleable.CommonItemSpinner_bottom_line_visibility -> {
                    val visibility = ta.getInt(item, 0)
                    bing.line.visibility = convertVisibility(visibility)
                }
                // The same left margin goes on both the title and the spinner so that they line
                // up.
                R.styleable.CommonItemSpinner_start_margin -> {
                    val startMargin = ta.getDimensionPixelSize(item, -1)
                    bing.tvTitle.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.leftMargin = startMargin
                        layoutParams = params
                    }
                    bing.viewSpinner.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.leftMargin = startMargin
                        layoutParams = params
                    }
                }
                R.styleable.CommonItemSpinner_end_margin -> {
                    val endMargin = ta.getDimensionPixelSize(item, -1)
                    bing.viewSpinner.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.rightMargin = endMargin
                        layoutParams = params
                    }
                }
                R.styleable.CommonItemSpinner_follow_route_visibility -> {
                    val visibility = ta.getInt(item, 0)
                    bing.cbFollowRoute.visibility = convertVisibility(visibility)
                }
                R.styleable.CommonItemSpinner_tip_button_visibility -> {
                    val visibility = ta.getInt(item, 0)
                    bing.ivTip.visibility = convertVisibility(visibility)
                }
            }
        }
        ta.recycle()

        // When checked, viewEnable becomes visible and its touch listener returns true, consuming
        // every touch on it; when unchecked, it is hidden and the listener returns false.
        bing.cbFollowRoute.setOnCheckedChangeListener { compoundButton, b ->
            if (!isFromUser) {
                bing.viewEnable.visibility = if (b) View.VISIBLE else View.GONE
                bing.viewEnable.setOnTouchListener { _, _ -> b }
                onFollowRouteChanged?.invoke(b)
            }

        }
    }

    fun setOnFollowRouteChanged(listener: (isCheck: Boolean) -> Unit) {
        onFollowRouteChanged = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 通过下标来选中某一项
     *
     * @param offset
     */
    fun setDefaultText(offset: Int) {
        bing.viewSpinner.setDefaultText(offset)
    }

    fun setDefaultText(text: String) {
        bing.viewSpinner.setDefaultText(text)
    }

    /**
     * The default text is set before the data list is handed to the spinner.
     */
    fun setDate(altitudeModeList: List<String>, text: String) {
        bing.viewSpinner.setDefaultText(text)
        bing.viewSpinner.setDataList(altitudeModeList)
    }

    fun setFollowRouteCheck(isCheck: Boolean) {
        isFromUser = true
        // Setting isChecked calls the checkbox listener right away; the flag makes it skip, which
        // is why the overlay updates are repeated here.
        bing.cbFollowRoute.isChecked = isCheck
        bing.viewEnable.visibility = if (isCheck) View.VISIBLE else View.GONE
        bing.viewEnable.setOnTouchListener { _, _ -> isCheck }
        isFromUser = false
    }

    /**
     * Takes a View visibility constant directly, not the 0/1/other codes used by the attributes.
     */
    fun setBottomLineVisible(visibility: Int) {
        bing.line.visibility = visibility
    }

    fun setOnSpinnerClickListener(listener: (offset: Int) -> Unit) {
        bing.viewSpinner.setSpinnerViewListener {
            listener(it)
        }
    }

    fun setOnTipClickListener(listener: () -> Unit) {
        bing.ivTip.setOnClickListener {
            listener()
        }
    }

    fun getTipView(): ImageView {
        return bing.ivTip
    }


    /**
     * An empty or null description hides the view and keeps its old text; a non-empty one is shown
     * and set.
     */
    fun setDescText(desc: String) {
        bing.tvDesc.visibility = if (TextUtils.isEmpty(desc)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(desc)) bing.tvDesc.text = desc
    }

    /**
     * 0 gives VISIBLE, 1 gives INVISIBLE, and any other value, for example 2, gives GONE.
     */
    private fun convertVisibility(visibility: Int): Int {
        return when (visibility) {
            0 -> View.VISIBLE
            1 -> View.INVISIBLE
            else -> View.GONE
        }
    }
}

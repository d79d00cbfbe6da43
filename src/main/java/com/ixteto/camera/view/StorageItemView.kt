/*
 * Builds a storage-option row in code: a white title, a gray subtitle, a yellow action label and a
 * right-aligned selection icon, all sized and placed from styled XML attributes read once at
 * construction. Each child gets a generated id, and each constraint points only at views already
 * added, so the children stack title, subtitle, action. setEnabled dims the title and hides the
 * action label. setSelectStatus shows or hides the icon, and the item click listener checks that
 * icon at click time.
 */
package com.ixteto.camera.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixteto.camera.R
import com.ixteto.utils.ScreenUtils

class StorageItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attr, defStyleAttr, defStyleRes) {

    private var titleTextView: TextView? = null
    private var subTitleTextView: TextView? = null
    private var actionTextView: TextView? = null
    private var selectIcon: ImageView? = null

    init {
        // Every dimension defaults to 0 when its attribute is unset, so a missing title_size gives
        // 0px text. The array is recycled before the views are built because all values have
        // already been copied out.
        context.obtainStyledAttributes(attr, R.styleable.StorageItemView).apply {
            val titleName = getString(R.styleable.StorageItemView_title_name)
            val actionName = getString(R.styleable.StorageItemView_action_name)
            val marginStart = getDimensionPixelSize(R.styleable.StorageItemView_marginStart, 0)
            // This local shadows the selectIcon field, which is why the ImageView below is
            // assigned through this@StorageItemView.
            val selectIcon = getDrawable(R.styleable.StorageItemView_select_icon)
            val titleSize = getDimensionPixelSize(R.styleable.StorageItemView_title_size, 0)
            val subSize = getDimensionPixelSize(R.styleable.StorageItemView_sub_size, 0)
            val actionSize = getDimensionPixelSize(R.styleable.StorageItemView_action_size, 0)
            val topMargin = getDimensionPixelSize(R.styleable.StorageItemView_title_top_margin, 0)
            recycle()
            titleTextView = TextView(context).apply {
                // An id is needed because the later constraints refer to this view by id.
                id = View.generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = titleName
            }
            addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                this.topToTop = LayoutParams.PARENT_ID
                this.startToStart = LayoutParams.PARENT_ID
                this.marginStart = marginStart
                this.topMargin = topMargin
            })
            // The subtitle starts with no text and is filled only by setSubTitle.
            subTitleTextView = TextView(context).apply {
                id = View.generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, subSize.toFloat())
                setTextColor(ContextCompat.getColor(context, R.color.common_color_808080))
            }
            addView(subTitleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                this.topToBottom = titleTextView!!.id
                this.startToStart = titleTextView!!.id
                this.topMargin = ScreenUtils.dp2px(context,4)
            })
            actionTextView = TextView(context).apply {
                id = View.generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, actionSize.toFloat())
                setTextColor(ContextCompat.getColor(context, R.color.common_color_fee15d))
                text = actionName
            }
            addView(actionTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                this.topToBottom = subTitleTextView!!.id
                // The action label aligns to the title's start rather than the subtitle's, so both
                // share the left edge set by marginStart.
                this.startToStart = titleTextView!!.id
                this.topMargin = ScreenUtils.dp2px(context, 6)
            })

            this@StorageItemView.selectIcon = ImageView(context).apply {
                id = View.generateViewId()
                setImageDrawable(selectIcon)
            }
            addView(this@StorageItemView.selectIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The icon's top is 12dp below the title's top and 20dp in from the parent's end,
                // independent of the title's own top margin.
                this.topToTop = titleTextView!!.id
                this.endToEnd = LayoutParams.PARENT_ID
                this.topMargin = ScreenUtils.dp2px(context, 12)
                this.marginEnd = ScreenUtils.dp2px(context, 20)
            })
        }
    }

    /**
     * When disabled, the action label becomes GONE and gray, and the title turns to the 20% white
     * color. The subtitle keeps its color either way. Passing true restores VISIBLE and the
     * original colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        actionTextView?.apply {
            isEnabled = enabled
            visibility = if (enabled) View.VISIBLE else View.GONE
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.common_color_fee15d else R.color.common_color_808080
                )
            )
        }
        titleTextView?.apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.white else R.color.common_color_white_20
                )
            )
        }
    }

    /**
     * Changes only the label's enabled flag, without the visibility or color changes that
     * setEnabled applies.
     */
    fun setActionEnable(enable: Boolean) {
        actionTextView?.apply {
            isEnabled = enable
        }
    }

    fun setSubTitle(subTitle: String) {
        subTitleTextView?.text = subTitle
    }

    fun setActionName(actionName: String) {
        actionTextView?.text = actionName
    }

    /**
     * Clicks on the action label go here, separate from clicks on the whole row.
     */
    fun setOnActionClickListener(listener: OnClickListener) {
        actionTextView?.setOnClickListener(listener)
    }

    fun setOnItemClickListener(listener: OnClickListener) {
        // This replaces any listener set earlier on the row. The icon check runs on each click, so
        // later setSelectStatus calls apply without registering again.
        setOnClickListener {
            // An already selected item ignores clicks
            if (selectIcon?.visibility == View.VISIBLE) return@setOnClickListener
            listener.onClick(it)
        }
    }

    /**
     * Hiding the icon with GONE lets setOnItemClickListener's listener receive row clicks again.
     */
    fun setSelectStatus(visible: Boolean) {
        selectIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/*
 * Provides a title bar with a title, a left icon area, three right icon areas, right-side text and
 * a bottom line. These parts are set from XML attributes only when the view is built with attrs,
 * and are adjusted afterwards through properties and setters. The left area can finish the host
 * Activity, and a BLACK theme style recolours the bar. Setters replace click listeners on the same
 * areas that init may already have set. The title and rightTextVisibility properties keep backing
 * fields that init never writes, so they read null and false until set from code.
 */
package com.ixteto.common.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonViewTitleBinding

class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The layout is inflated with attachToParent true, so its root becomes this frame's only
     * child.
     */
    private val binding = CommonViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When the view is created in code with no attrs, nothing is configured and every child
        // keeps the layout's own visibility and content.
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CommonTitleView,
                defStyleAttr,
                defStyleRes
            )
            val title = ta.getString(R.styleable.CommonTitleView_title_name)
            // A missing or empty title hides the text view completely rather than leaving an empty
            // gap.
            if (!title.isNullOrEmpty()) {
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.visibility = GONE
            }
            // Every visibility flag defaults to false, so an icon area or line not enabled in XML
            // is GONE.
            val leftIconVisibility = ta.getBoolean(R.styleable.CommonTitleView_title_leftIconVisibility, false)
            binding.rlIconLeft.visibility = if (leftIconVisibility) View.VISIBLE else View.GONE

            val rightIconVisibility = ta.getBoolean(R.styleable.CommonTitleView_title_rightIconVisibility, false)
            binding.rlIconRight.visibility = if (rightIconVisibility) View.VISIBLE else View.GONE

            val rightIcon2Visibility = ta.getBoolean(R.styleable.CommonTitleView_title_rightIcon2Visibility, false)
            binding.rlIconRight2.visibility = if (rightIcon2Visibility) View.VISIBLE else View.GONE

            val rightIcon3Visibility = ta.getBoolean(R.styleable.CommonTitleView_title_rightIcon3Visibility, false)
            binding.rlIconRight3.visibility = if (rightIcon3Visibility) View.VISIBLE else View.GONE

            val bottomLineVisibility = ta.getBoolean(R.styleable.CommonTitleView_title_bottomLineVisibility, false)
            binding.vBottomLine.visibility = if (bottomLineVisibility) View.VISIBLE else View.GONE

            // getDrawable returns null when the attribute is absent, and the layout's drawable is
            // then kept.
            val rightIconDrawable = ta.getDrawable(R.styleable.CommonTitleView_title_rightIconDrawable)
            if(rightIconDrawable != null){
                binding.ivIconRight.setImageDrawable(rightIconDrawable)
            }
            val rightIcon2Drawable = ta.getDrawable(R.styleable.CommonTitleView_title_rightIcon2Drawable)
            if(rightIcon2Drawable != null){
                binding.ivIconRight2.setImageDrawable(rightIcon2Drawable)
            }
            val rightIcon3Drawable = ta.getDrawable(R.styleable.CommonTitleView_title_rightIcon3Drawable)
            if(rightIcon3Drawable != null){
                binding.ivIconRight3.setImageDrawable(rightIcon3Drawable)
            }

            val rightText = ta.getString(R.styleable.CommonTitleView_title_right_text)
            // The right text shows only when the text is non-empty and its visibility flag is
            // true; for example, a text of "Save" without the flag stays GONE.
            if (!rightText.isNullOrEmpty()) {
                val rightTextVisibility =
                    ta.getBoolean(R.styleable.CommonTitleView_title_right_text_visibility, false)
                binding.tvRightText.visibility =  if (rightTextVisibility) View.VISIBLE else View.GONE
                binding.tvRightText.text = rightText
            } else {
                binding.tvRightText.visibility = GONE
            }

            //左侧作为返回按钮，支持直接退出当前页面
            val autoClose = ta.getBoolean(R.styleable.CommonTitleView_title_autoClose, false)
            // The listener finishes the page only when the context is an Activity itself, and any
            // other context, such as a wrapper, makes the click do nothing.
            if (autoClose) {
                binding.rlIconLeft.setOnClickListener {
                    if (context is Activity) {
                        context.finish()
                    }
                }
            }

            // A missing style falls back to WHITE, and any result other than BLACK leaves the
            // layout's colours unchanged.
            val themeStyle = ta.getInt(R.styleable.CommonTitleView_cus_theme_style, CusThemeStyle.WHITE.value)
            when(CusThemeStyle.findEnum(themeStyle)){
                CusThemeStyle.BLACK -> {
                    binding.tvTitle.setTextColor(context.resources.getColor(R.color.common_color_white, null))
                    binding.clParent.setBackgroundColor(context.resources.getColor(R.color.common_color_1c1c1e, null))
                    binding.root.setBackgroundColor(context.resources.getColor(R.color.common_color_black))
                    // The back icon is set as a background resource, the same way setLeftIcon sets
                    // it, so a later setLeftIcon call replaces this white icon.
                    binding.ivIconLeft.setBackgroundResource(R.drawable.common_ic_outlined_back_white)
                }
                else -> {

                }
            }

            ta.recycle()
        }
    }

    /**
     * The setter writes the field and the view together, but the value shown by init from XML is
     * not reflected here.
     */
    var rightTextVisibility = false
        set(value) {
            field = value
            binding.tvRightText.visibility = if (value) View.VISIBLE else View.GONE
        }

    var title: String? = null
        set(value) {
            field = value
            binding.tvTitle.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvTitle.text = value
        }

    /**
     * Replaces any auto-close listener that init placed on the same area.
     */
    fun setLeftIconClickListener(listener: OnClickListener) {
        binding.rlIconLeft.setOnClickListener(listener)
    }

    fun setRightIconClickListener(listener: OnClickListener) {
        binding.rlIconRight.setOnClickListener(listener)
    }

    fun setRightIcon2ClickListener(listener: OnClickListener) {
        binding.rlIconRight2.setOnClickListener(listener)
    }

    fun setRightIcon3ClickListener(listener: OnClickListener) {
        binding.rlIconRight3.setOnClickListener(listener)
    }

    /**
     * Uses GONE, matching how init hides the right icon area.
     */
    fun setRightIconVisible(isVisible: Boolean) {
        binding.rlIconRight.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setLeftIcon(id: Int) {
        binding.ivIconLeft.setBackgroundResource(id)
    }

    fun setRightTextClickListener(l: OnClickListener) {
        binding.tvRightText.setOnClickListener(l)
    }

    /**
     * Only the first right icon area is moved: landscape gives it the common_40dp end margin, and
     * any other orientation resets it to 0. The other two right areas keep their own margins.
     */
    fun setScreenOrientation(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            var layoutParams = binding.rlIconRight.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.common_40dp)
            binding.rlIconRight.layoutParams = layoutParams
        }else{
            var layoutParams = binding.rlIconRight.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = 0
            binding.rlIconRight.layoutParams = layoutParams
        }
    }
}

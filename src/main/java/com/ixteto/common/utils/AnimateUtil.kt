/*
 * Runs short float animations on views: a generic tween, a fade-out to GONE with a matching
 * fade-in, and a screenshot shrink that leaves a clickable thumbnail. Fade state passes through
 * the view's tag, so a fade-in only works after a fade-out from here has finished.
 */
package com.ixteto.common.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.ixteto.common.R
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.utils.ScreenUtils

object AnimateUtil {
    const val ANIMATE_SWITCH_TIME = 250L

    /**
     * 更改属性
     */
    fun animateProperty(target: Any, property: String, value: Float, durationTime: Long = ANIMATE_SWITCH_TIME) {
        // Given one value, the animator starts from the property's current value, so target needs
        // a getter and setter named after property.
        ObjectAnimator.ofFloat(target, property, value).run {
            duration = durationTime
            start()
        }
    }

    /**
     * 更改透明度属性
     */
    fun animateAlphaProperty(view: View, isHidden: Boolean, durationTime: Long = ANIMATE_SWITCH_TIME) {
        // The tag marks views this fade hid; a view made GONE some other way, or one still fading
        // out, is never shown here.
        if (isHidden && view.visibility != View.VISIBLE) {
            return
        }
        if (!isHidden && view.tag != "animateAlphaProperty") {
            return
        }
        if (!isHidden) {
            // Made visible first so the fade up to alpha 1 can be seen.
            view.visibility = View.VISIBLE
        }
        if (view.tag == "animateAlphaProperty") {
            view.tag = null
        }
        ObjectAnimator.ofFloat(view, "alpha", if (isHidden) 0f else 1f).run {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (view.visibility == View.VISIBLE && isHidden) {
                        view.visibility = View.GONE
                        view.tag = "animateAlphaProperty"
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            duration = durationTime
            start()
        }
    }



    fun animateScreenShotProperty(view: View, name: String) {
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            if (this != null) {
                duration = ANIMATE_SWITCH_TIME
            }
        }
        val initWidth =
            view.context.resources.getDimension(R.dimen.common_20dp)
        val initHeight =
            ScreenUtils.getScreenHeight(view.context) - initWidth
        // The value runs 1 to 0; at 0.5, scaleX is 0.5 × 0.77586 + 0.22414 ≈ 0.612, and it ends at
        // 0.22414.
        val minScale = 0.22414f
        val goneScale = 0.2487f
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Set before the first frame so the view shrinks toward (20dp, screen height −
                // 20dp) in its own coordinates.
                view.pivotX = initWidth
                view.pivotY = initHeight
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val padding = view.context.resources.getDimensionPixelOffset(R.dimen.common_8dp)
                // Dividing by the final scales makes the padding look about 8dp once shrunk; with
                // 8dp = 24px, paddingX = 107 and paddingY = 96.
                val paddingX = (padding / minScale).toInt()
                val paddingY = (padding / goneScale).toInt()
                view.setPadding(paddingX, paddingY, paddingX, paddingY)
                view.setOnClickListener {
                    MiddlewareManager.albumModule.goMediaSwipeViewer(it.context, name)
                }
                // The thumbnail stays clickable for one second, then leaves its parent.
                HandlerUtils.postDelayed({
                    (view.parent as? ViewGroup)?.removeView(view)
                }, 1000L)
            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            view.scaleX = value * (1 - minScale) + minScale
            view.scaleY = value * (1 - goneScale) + goneScale
        }
        animator.start()
    }
}

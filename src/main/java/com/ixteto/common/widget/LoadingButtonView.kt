/*
 * Shows a button-like layout with a label and a spinning loading view, switching between default,
 * loading and failure states. The three labels come from styled attributes read once in init, and
 * a null label leaves the current text unchanged. showLoading starts an endless rotation animator
 * that showFail and showDefault cancel, and only showDefault hides the loading view again.
 */
package com.ixteto.common.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLoadingButtonBinding

class LoadingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val uiBinding = CommonLoadingButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Each is null when the matching attribute is absent from the layout XML.
     */
    private val defaultText: String?
    private val loadingText: String?
    private val failText: String?
    private var loadingAnimation: ObjectAnimator? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView)
        defaultText = typedArray.getString(R.styleable.LoadingButtonView_common_default_text)
        loadingText = typedArray.getString(R.styleable.LoadingButtonView_common_loading_text)
        failText = typedArray.getString(R.styleable.LoadingButtonView_common_fail_text)
        // Recycled once the values are read, as TypedArray requires.
        typedArray.recycle()
        uiBinding.loading.visibility = View.GONE
        if (defaultText != null) {
            uiBinding.text.text = defaultText
        }
    }

    fun showLoading() {
        uiBinding.loading.visibility = View.VISIBLE
        if (loadingText != null) {
            uiBinding.text.text = loadingText
        }
        uiBinding.loading.rotation
        // Cancelling the previous animator first stops repeated calls from running two rotations
        // on the same view.
        loadingAnimation?.cancel()
        // One full turn every 1000 ms at constant speed, repeating until cancelled.
        loadingAnimation = ObjectAnimator.ofFloat(uiBinding.loading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun showFail() {
        if (failText != null) {
            uiBinding.text.text = failText
        }
        // The loading view keeps its visibility here; only the rotation stops.
        loadingAnimation?.cancel()
        loadingAnimation = null
    }

    fun showDefault() {
        if (defaultText != null) {
            uiBinding.text.text = defaultText
        }
        loadingAnimation?.cancel()
        loadingAnimation = null
        uiBinding.loading.visibility = View.GONE
    }

    /**
     * The listener is set on the binding's root view and calls click on each tap.
     */
    fun setOnClick(click: () -> Unit) {
        click.also {
            uiBinding.root.setOnClickListener {
                click()
            }
        }
    }

}

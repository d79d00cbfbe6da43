/*
 * A progress dialog with a spinning icon and an optional tip, shown centered horizontally 80 dp
 * below the top. onStart builds the rotation animator, show starts it, and onStop cancels and
 * discards it, so each showing gets a new animator. hide is overridden to cancel the spin and
 * fully dismiss the dialog.
 */
package com.ixteto.common.widget.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.utils.TextUtils
import com.ixteto.common.databinding.CommonDialogProgressBinding

class IxtetoProgressDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding: CommonDialogProgressBinding = CommonDialogProgressBinding.inflate(LayoutInflater.from(context))
    private var animator: ObjectAnimator? = null
    /**
     * Kept so onStart can apply text that was set before the view was shown.
     */
    private var promptText:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        animator = ObjectAnimator.ofFloat(binding.ivLoading,"rotation",0F,360F).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        if(!TextUtils.isEmpty(promptText)){
            binding.tips.setText(promptText)
        }

    }
    fun setText(tip:String){
        promptText = tip
        binding.tips.setText(promptText)
    }

    override fun show() {
        window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        // Converts 80 dp to pixels with the current display density.
        lp?.y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, context.resources.displayMetrics).toInt()
        window?.attributes = lp
        super.show()
        // Dialog.show runs onStart inside super.show, so the animator exists by this line.
        animator?.start()
    }

    override fun hide() {
        animator?.cancel()
        // Dismissing rather than hiding lets onStop run and discard the animator.
        super.dismiss()
    }

    override fun onStop() {
        super.onStop()
        animator?.cancel()
        animator = null
    }
}

/*
 * A loading dialog that spins an icon with an endlessly repeating rotation animation while it is
 * shown, and cancels the animation on dismiss. stopLoadingShowResult stops the spin and swaps in a
 * static result image and optional message. It sets stopAnimator so later show calls do not
 * restart the spin; reset clears the flag and restores the loading icon. Builder only carries an
 * optional message into the new dialog.
 */
package com.ixteto.common.widget.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonDialogLoadingBinding

class CommonLoadingDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding: CommonDialogLoadingBinding = CommonDialogLoadingBinding.inflate(LayoutInflater.from(context))
    private var animator: ObjectAnimator? = null
    /**
     * Set by stopLoadingShowResult and cleared by reset; show checks it before starting the
     * animation.
     */
    private var stopAnimator = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    class Builder(val context: Context) {
        var msg: String = ""
        fun setMessage(msg: String): Builder {
            this.msg = msg
            return this
        }

        fun builder(): CommonLoadingDialog {
            return CommonLoadingDialog(context).apply { if (msg.isNotEmpty()) setMsg(msg) }
        }
    }

    private fun updateObjectAnimator() {
        // The animator is built once and reused on each show, because dismiss only cancels it.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0.0f, 360.0f)
            animator!!.duration = 1500
            animator!!.repeatCount = ObjectAnimator.INFINITE
            animator!!.repeatMode = ObjectAnimator.RESTART
        }
        animator!!.start()
    }

    override fun show() {
        super.show()
        if (!stopAnimator) {
            updateObjectAnimator()
        }
    }

    override fun dismiss() {
        super.dismiss()
        animator?.cancel()
    }

    fun stopLoadingShowResult(img: Int, msg: String? = null) {
        stopAnimator = true
        animator?.cancel()
        // Resets rotation to 0 so the result image is upright even if the spin was cancelled
        // mid-turn.
        binding.ivLoading.rotation = 0.0f
        binding.ivLoading.setImageResource(img)
        binding.tvMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvMsg.text = msg
    }

    fun setMsg(msg: String? = null) {
        binding.tvMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvMsg.text = msg
    }

    fun reset() {
        stopAnimator = false
        binding.ivLoading.rotation = 0.0f
        // Does not start the animation; the next show does, now that stopAnimator is false.
        binding.ivLoading.setImageResource(R.drawable.icon_toast_loading)
    }
}

/*
 * Asks the user to accept a disclaimer. Confirm stays disabled until the agree row is ticked, and
 * every dismissal tells the listener whether confirm was used. isChecked drives the tick image and
 * the confirm button's enabled state through refreshCheckView. isCommit is set only by confirm and
 * is read in dismiss().
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutDisclaimerDialogBinding
import com.ixteto.common.listener.DisclaimerListener

class DisclaimerDialog(context: Context) : BaseIxtetoDialog(context) {

    private val TAG = DisclaimerDialog::class.java.simpleName
    private val binding = CommonLayoutDisclaimerDialogBinding.inflate(LayoutInflater.from(context))
    private var isChecked = false
    private var isCommit = false
    private var listener: DisclaimerListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Hides the navigation and status bars. Sticky immersive mode lets a swipe bring them back
        // only briefly.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setCanceledOnTouchOutside(false)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            if (!isChecked) {
                // Ignores the tap while the agree row is unticked, in addition to the button being
                // disabled.
                return@setOnClickListener
            }
            isCommit = true
            dismiss()
        }

        binding.rlIAgree.setOnClickListener {
            isChecked = !isChecked
            refreshCheckView()
        }

        // Applies the initial unticked state before the first display, so confirm starts disabled.
        refreshCheckView()
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    private fun refreshCheckView() {
        binding.ivIAgree.setImageResource(if (isChecked) R.drawable.icon_choosed else R.drawable.icon_unchoosed)
        binding.tvConfirm.isEnabled = isChecked
    }

    /**
     * Cancel, confirm and any other dismiss() call all pass through here. The listener runs after
     * super.dismiss() and receives true only when confirm was used.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.onCallBack(isCommit)
    }

    fun setDisclaimerListener(listener: DisclaimerListener) {
        this.listener = listener
    }
}

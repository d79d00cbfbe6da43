/*
 * A confirmation dialog whose views come from a binding built when the dialog is constructed, so
 * the title, message, button text and listener setters work before or after show. onCreate sets
 * that binding's root as the content and wires both buttons: each runs its stored listener and
 * then closes the dialog if autoDismiss is still true.
 */
package com.ixteto.codec.extra.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.splitscreen.databinding.MissionThrowerCheckDialogLayoutBinding

/**
 * Asks to confirm a throw. Its "don't remind me" box, when ticked and confirmed, stores
 * KEY_THROWER_NOT_HINT so that later throws go without asking. With auto-dismiss set, either
 * button also closes the dialog.
 */
class ThrowerCheckDialog(context: Context) : BaseIxtetoDialog(context) {
    /**
     * Inflated without a parent at construction, so the setters below already find the views
     * before onCreate sets them as content.
     */
    private val binding = MissionThrowerCheckDialogLayoutBinding.inflate(LayoutInflater.from(context))
    private var leftListener: (() -> Unit)? = null
    private var rightListener: (() -> Unit)? = null
    /**
     * Set it false to keep the dialog open after either button, leaving dismissal to the listener
     * or the caller.
     */
    private var autoDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            leftListener?.invoke()
            if (autoDismiss) dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The flag is written before the right listener runs, so that listener can already
            // read it; the cancel button never writes it, even with the box ticked.
            if (binding.ckNotHint.isChecked) {
                IxtetoStorageManager.getPlainStorage().setBooleanValue(KEY_NOT_HINT, true)
            }
            rightListener?.invoke()
            if (autoDismiss) dismiss()
        }
    }

    fun setMessage(message: String) {
        binding.tvMsg.text = message
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setLeftBtnStr(text: String) {
        binding.tvCancel.text = text
    }

    fun setRightBtnStr(text: String) {
        binding.tvConfirm.text = text
    }

    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    fun setLeftBtnListener(listener: () -> Unit) {
        leftListener = listener
    }

    fun setRightBtnListener(listener: () -> Unit) {
        rightListener = listener
    }

    companion object {
        const val KEY_NOT_HINT = "KEY_THROWER_NOT_HINT"
    }
}

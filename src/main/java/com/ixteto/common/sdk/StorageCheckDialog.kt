/*
 * Shows a cancel/confirm dialog about storage and keeps StorageCheckHelper's dialog flag in step
 * with whether the dialog is showing. Callers set the message, the confirm text and a confirm
 * listener, then call show. The flag is set true in show and again when the view is created, and
 * it is set false in onDismiss. Both buttons close the dialog through the overridden dismiss.
 */
package com.ixteto.common.sdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixteto.common.databinding.DialogCheckStroageBinding
import com.ixteto.common.widget.dialog.BaseDialogFragment

class StorageCheckDialog : BaseDialogFragment() {

    /**
     * A null value keeps the text that the layout already defines.
     */
    private var contentTxt: String? = null
    private var confirmTxt: String? = null
    private lateinit var uiBinding: DialogCheckStroageBinding
    private var listener: View.OnClickListener? = null

    init {
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uiBinding = DialogCheckStroageBinding.inflate(inflater, container, false)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        StorageCheckHelper.setDialogStatus(true)
        uiBinding.tvConfirm.setOnClickListener {
            // The confirm listener runs before the dialog closes and receives the confirm button
            // as its view.
            listener?.onClick(uiBinding.tvConfirm)
            dismiss()
        }
        // These fields are only read here, so text set after the view is created is not shown.
        contentTxt?.let {
            uiBinding.tvMsg.text = it
        }

        confirmTxt?.let {
            uiBinding.tvConfirm.text = it
        }

    }

    override fun dismiss() {
        // Closes the dialog even after the host has saved its state, instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        StorageCheckHelper.setDialogStatus(true)
        super.show(manager, tag)
    }

    fun setOnConfirmListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    fun setContentTxt(msg: String) {
        contentTxt = msg
    }

    fun setConfirmTxt(msg: String) {
        confirmTxt = msg
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        StorageCheckHelper.setDialogStatus(false)
    }
}

/*
 * Asks the user to confirm a gear level switch with a fixed message and two buttons. The binding
 * is inflated at construction, so setOnConfirmBtnClick may be called before or after onCreate. The
 * callback is read only when Confirm is tapped.
 */
package com.ixteto.common.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonDialogGearLevelSwitchBinding
import com.ixteto.common.widget.dialog.BaseIxtetoDialog

class GearLevelSwitchDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding: CommonDialogGearLevelSwitchBinding
    private var onConfirmBtnClick: (() -> Unit)? = null

    init {
        binding = CommonDialogGearLevelSwitchBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
        binding.tvMsg.text = context.getString(R.string.common_text_sport_gear_tip)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs; Cancel only dismisses and never
            // calls the callback.
            dismiss()
            onConfirmBtnClick?.invoke()
        }
    }

    fun setOnConfirmBtnClick(onConfirmBtnClick: (() -> Unit)) {
        this.onConfirmBtnClick = onConfirmBtnClick
    }
}

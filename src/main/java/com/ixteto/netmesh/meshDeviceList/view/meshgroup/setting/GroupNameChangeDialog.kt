/*
 * Shows a modal dialog with a text field for renaming a group and passes the entered name to an
 * IGroupSettingAction<String>. updateGroupName prefills the field, and confirm reads it back.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshDialogGroupChangeNameSettingBinding

class GroupNameChangeDialog(context: Context) : BaseIxtetoDialog(context) {

    private var iGroupSettingAction: IGroupSettingAction<String>? = null

    private val binding = NetmeshDialogGroupChangeNameSettingBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvConfirm.setOnClickListener {
            val name = binding.etGroup.text.toString()
            // Only a zero-length name is rejected: it shows a toast and returns without
            // dismissing, while whitespace-only text passes.
            if (name.isEmpty()) {
                IxtetoToast.normalToast(context, R.string.common_text_enter_group_name)
                return@setOnClickListener
            }
            // Here the dialog is dismissed before the listener runs, the reverse of the other
            // setting dialogs.
            dismiss()
            iGroupSettingAction?.confirmSetting(name)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun updateGroupName(groupName: String){
        binding.etGroup.setText(groupName)
    }

    fun setGroupSettingListener(groupSettingAction: IGroupSettingAction<String>){
        iGroupSettingAction = groupSettingAction
    }

}

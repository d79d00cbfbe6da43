/*
 * Shows the round formation settings dialog. The binding is inflated when the dialog is
 * constructed and set as its content in onCreate, where outside touches are made not to close it
 * and the cancel text is wired to dismiss it.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.netmesh.databinding.NetmeshDialogGroupFormationRoundSettingBinding

// 队形编排界面 - 环形设置弹框
class GroupFormationRoundSettingDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding: NetmeshDialogGroupFormationRoundSettingBinding =
        NetmeshDialogGroupFormationRoundSettingBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
    }
}

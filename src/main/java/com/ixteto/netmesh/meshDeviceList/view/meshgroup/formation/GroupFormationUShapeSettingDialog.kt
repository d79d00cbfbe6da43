/*
 * Shows the U-shaped formation settings dialog: its binding is inflated when the dialog is
 * constructed and set as its content in onCreate, which also keeps touches outside the dialog from
 * dismissing it.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.netmesh.databinding.NetmeshDialogGroupFormationUSettingBinding

//组队编队界面 - U型编队设置弹框
class GroupFormationUShapeSettingDialog(context: Context)  : BaseIxtetoDialog(context) {
    private val binding: NetmeshDialogGroupFormationUSettingBinding =
        NetmeshDialogGroupFormationUSettingBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }
}

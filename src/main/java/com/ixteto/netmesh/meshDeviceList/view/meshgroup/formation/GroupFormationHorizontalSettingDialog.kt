/*
 * Shows the horizontal formation settings dialog: the binding is inflated when the dialog is
 * constructed and set as its content in onCreate, which also stops touches outside from dismissing
 * it.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.netmesh.databinding.NetmeshDialogGroupFormationHorizontalSettingBinding

//组队编队界面 - 横排编队设置弹框
class GroupFormationHorizontalSettingDialog(context: Context)  : BaseIxtetoDialog(context) {
    /**
     * Inflated without a parent, so the root view's layout params are applied by setContentView.
     */
    private val binding: NetmeshDialogGroupFormationHorizontalSettingBinding =
        NetmeshDialogGroupFormationHorizontalSettingBinding.inflate(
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

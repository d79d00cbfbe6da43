/*
 * Shows a modal three-choice dialog for the group avoidance way and reports the picked
 * GroupAvoidanceWayEnum through an IGroupSettingAction. updateGroupAvoidanceWayValue checks the
 * button for a given value, and the confirm handler maps the checked button back to a value, so
 * the button order HOVER, OBSTACLE, OFF must match in both. Cancel, or a missing listener, means
 * nothing is reported.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.netmesh.databinding.NetmeshDialogGroupOaSettingBinding
import com.ixteto.netmesh.meshDeviceList.business.groupstatus.GroupAvoidanceWayEnum

class GroupOASettingDialog(context: Context) : BaseIxtetoDialog(context) {

    private var iGroupSettingAction: IGroupSettingAction<GroupAvoidanceWayEnum>? = null

    private val binding = NetmeshDialogGroupOaSettingBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }


        binding.tvConfirm.setOnClickListener {

            // Any other checked id, including no button checked, falls back to OFF, so confirming
            // with no selection reports OFF.
            val oaValue = when (binding.radioGroup.checkedRadioButtonId) {
                binding.radioButton1.id -> {
                    GroupAvoidanceWayEnum.HOVER
                }
                binding.radioButton2.id -> {
                    GroupAvoidanceWayEnum.OBSTACLE
                }
                else -> {
                    GroupAvoidanceWayEnum.OFF
                }
            }

            // The listener runs before dismiss.
            iGroupSettingAction?.confirmSetting(oaValue)
            dismiss()
        }

    }

    /**
     * 更新OA值
     * @param value GroupAvoidanceWayEnum
     */
    fun updateGroupAvoidanceWayValue(value: GroupAvoidanceWayEnum) {
        // Checking a button inside the RadioGroup unchecks the one that was checked before.
        when (value) {
            GroupAvoidanceWayEnum.HOVER -> {
                binding.radioButton1.isChecked = true
            }
            GroupAvoidanceWayEnum.OBSTACLE -> {
                binding.radioButton2.isChecked = true
            }
            GroupAvoidanceWayEnum.OFF -> {
                binding.radioButton3.isChecked = true
            }
        }

    }



    fun setGroupSettingListener(groupSettingListener: IGroupSettingAction<GroupAvoidanceWayEnum>){
        iGroupSettingAction = groupSettingListener
    }


}

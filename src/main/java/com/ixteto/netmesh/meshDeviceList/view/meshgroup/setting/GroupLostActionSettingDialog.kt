/*
 * Shows a modal three-choice dialog for the drone lost action and reports the picked
 * DroneLostActionEnum through an IGroupSettingAction. updateLostActionEnum maps an enum to a radio
 * button and the confirm handler maps the checked button back, so the two mappings must stay
 * aligned. Cancel only dismisses, without calling the listener.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.netmesh.databinding.NetmeshDialogGroupLostActionSettingBinding

class GroupLostActionSettingDialog(context: Context) : BaseIxtetoDialog(context) {

    private var iGroupSettingAction: IGroupSettingAction<DroneLostActionEnum>? = null

    private val binding = NetmeshDialogGroupLostActionSettingBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // Any id other than the first two buttons, including no button checked, yields
            // LANDING.
            val lostActionEnum = when (binding.radioGroup.checkedRadioButtonId) {
                binding.radioButton1.id -> {
                    DroneLostActionEnum.BACK
                }
                binding.radioButton2.id -> {
                    DroneLostActionEnum.HOVER
                }
                else -> DroneLostActionEnum.LANDING
            }

            // The listener is called before dismiss, and with no listener set the choice is simply
            // dropped.
            iGroupSettingAction?.confirmSetting(lostActionEnum)
            dismiss()
        }

    }

    fun updateLostActionEnum(value: DroneLostActionEnum) {

        // Values outside these three leave the current selection as it is.
        when (value) {
            DroneLostActionEnum.BACK -> {
                binding.radioButton1.isChecked = true
            }
            DroneLostActionEnum.HOVER -> {
                binding.radioButton2.isChecked = true
            }
            DroneLostActionEnum.LANDING -> {
                binding.radioButton3.isChecked = true
            }
            else -> {}
        }
    }

    fun setGroupSettingListener(groupSettingAction: IGroupSettingAction<DroneLostActionEnum>){
        iGroupSettingAction = groupSettingAction
    }

}

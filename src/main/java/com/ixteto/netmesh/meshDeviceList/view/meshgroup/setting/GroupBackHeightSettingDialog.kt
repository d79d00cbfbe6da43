/*
 * Shows a modal dialog for picking a group return height on a slider and hands the chosen value to
 * an IGroupSettingAction<Float> when confirmed. A caller creates the dialog, registers the
 * listener with setGroupSettingListener and may seed the slider with updateReturnBackHeightValue.
 * onCreate then sets the slider bounds and wires the buttons. Slider moves overwrite heightValue,
 * and confirm sends whatever heightValue holds at that moment.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.ixteto.common.utils.TransformUtils
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshDialogGroupBackHeightSettingBinding

class GroupBackHeightSettingDialog(context: Context) : BaseIxtetoDialog(context) {

    private var iGroupSettingAction: IGroupSettingAction<Float>? = null

    private val binding = NetmeshDialogGroupBackHeightSettingBinding.inflate(LayoutInflater.from(context))

    /**
     * Sent unchanged if confirm is pressed before any slider move or update call.
     */
    private var heightValue = 100f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // The bounds come from 20.0 and 800.0 passed through TransformUtils and truncated by
        // toInt, and the same pair fills the tip text below.
        val minValue = TransformUtils.getLengthWithoutUnit(20.0).toInt()
        val maxValue = TransformUtils.getLengthWithoutUnit(800.0).toInt()
        val lengthUnit = TransformUtils.getLengthUnit()
        binding.tvBackHeightTips.text = context.getString(R.string.common_text_dashed_text, "$minValue", "$maxValue$lengthUnit")

        binding.formatRadius.apply {
            setMinValue(minValue)
            setMaxValue(maxValue)
            setOnHeightChangeListener {

                heightValue = TransformUtils.getDistanceValueWithmWithoutUnit(it.toDouble()).toFloat()

            }
        }

        binding.tvConfirm.setOnClickListener {
            iGroupSettingAction?.confirmSetting(heightValue)
            dismiss()
        }

    }

    /**
     * 更新返航高度认识数值
     */
    fun updateReturnBackHeightValue(backHeight : Float){

        heightValue = backHeight

        binding.formatRadius.setHeightData(TransformUtils.getDistanceValueWithmWithoutUnit(backHeight.toDouble()).toInt())
    }

    fun setGroupSettingListener(groupSettingListener: IGroupSettingAction<Float>){
        iGroupSettingAction = groupSettingListener
    }
}

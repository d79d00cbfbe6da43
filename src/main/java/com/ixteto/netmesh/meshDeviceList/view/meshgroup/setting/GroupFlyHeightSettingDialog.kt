/*
 * Shows a modal dialog for picking a group flight height on a slider and reports the chosen Float
 * through an IGroupSettingAction when confirmed. The binding is inflated at construction, so
 * updateHeightValue may seed the slider before the dialog is shown, while onCreate applies the
 * slider bounds and the button handlers. heightValue is the one piece of state shared by the
 * slider listener, the update method and the confirm button.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.ixteto.common.utils.TransformUtils
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshDialogGroupFlyHeightSettingBinding

class GroupFlyHeightSettingDialog(context: Context) : BaseIxtetoDialog(context) {

    private var iGroupSettingAction: IGroupSettingAction<Float>? = null

    private val binding = NetmeshDialogGroupFlyHeightSettingBinding.inflate(LayoutInflater.from(context))

    private var heightValue = 100f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        val minValue = TransformUtils.getLengthWithoutUnit(20.0).toInt()
        val maxValue = TransformUtils.getLengthWithoutUnit(800.0).toInt()
        val lengthUnit = TransformUtils.getLengthUnit()
        binding.tvFlyHeightTips.text = context.getString(R.string.common_text_dashed_text, "$minValue", "$maxValue$lengthUnit")

        binding.formatRadius.apply {
            setMinValue(minValue)
            setMaxValue(maxValue)
            setOnHeightChangeListener {

                // Each slider change replaces heightValue with the slider value run through
                // TransformUtils, so the last move before confirm wins.
                heightValue = TransformUtils.getDistanceValueWithmWithoutUnit(it.toDouble()).toFloat()

            }
        }

        binding.tvConfirm.setOnClickListener {
            iGroupSettingAction?.confirmSetting(heightValue)
            dismiss()
        }

    }

    /**
     * 更新高度认识数值
     */
    fun updateHeightValue(height : Float){

        // Stored without conversion, unlike slider changes.
        heightValue = height

        binding.formatRadius.setHeightData(TransformUtils.getDistanceValueWithmWithoutUnit(height.toDouble()).toInt())
    }

    fun setGroupSettingListener(groupSettingListener: IGroupSettingAction<Float>){
        iGroupSettingAction = groupSettingListener
    }
}

/*
 * Acts on the disclaimer answer for the circAnti setting: a commit sends the chosen mode through
 * the advance ViewModel, while a decline or failed write restores the previous radio choice.
 */
package com.ixteto.setting.view

import com.ixteto.common.listener.DisclaimerListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.setting.R

/**
 * Description : circAnti Disclaimer Callback
 */
class CircAntiDisclaimerListener(
    private val fragment: SettingAdvanceFragment,
    private val temMode: FccCeModeEnum,
    private val index: Int
) : DisclaimerListener {

    override fun onCallBack(isCommit: Boolean) {
        IxtetoLog.i(fragment.TAG, "DisclaimerDialog -> onCallBack isCommit=$isCommit")
        if (isCommit) {
            fragment.settingAdvanceVm.setKeyALinkFccCeMode(temMode, {
                // Only a successful write records the new index, so circAntiIndex remains the last
                // applied choice.
                fragment.circAntiIndex = index
            }, {
                fragment.showToast(R.string.common_text_set_failed)
                fragment.binding.circAntiInterference.setRadioGroupCheck(fragment.circAntiIndex)
            })

        } else {
            fragment.binding.circAntiInterference.setRadioGroupCheck(fragment.circAntiIndex)
        }
    }
}

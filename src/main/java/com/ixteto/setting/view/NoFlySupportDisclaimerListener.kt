/*
 * Acts on the disclaimer answer for the no-fly support switch: a commit stores the choice in plain
 * storage and sends it to the drone, while a decline flips the switch back.
 */
package com.ixteto.setting.view

import com.ixteto.common.listener.DisclaimerListener
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.log.IxtetoLog

/**
 * Description : noFlySupport Disclaimer Callback
 */
class NoFlySupportDisclaimerListener(
    private val fragment: SettingAdvanceFragment,
    private val isSupport: Boolean
) : DisclaimerListener {

    override fun onCallBack(isCommit: Boolean) {
        IxtetoLog.i(fragment.TAG, "DisclaimerDialog -> onCallBack isCommit=$isCommit")
        if (isCommit) {
            IxtetoStorageManager.getPlainStorage().setBooleanValue(
                "KEY_IS_SUPPORT_NO_FLY",
                isSupport
            )
            fragment.droneControlVM.isOpenNfz(isSupport, { }, { })
        } else {
            // Restores the previous state, !isSupport, without triggering the switch's listener.
            fragment.binding.cisNoflyIsSupport.setCheckedWithoutListener(!isSupport)
        }
    }
}

/*
 * Takes the result of an app update check, stores it on the manager and tells listeners whether an
 * upgrade is needed. The manual flag given at construction is passed through unchanged on both
 * success and failure.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean

class OTAUpgradeMangerDetectAppUpdateCallback(
   private val manger: OTAUpgradeManger,
   private val manual: Boolean?
) : CommonCallbacks.CompletionCallbackWithParam<CheckResponseBean> {
    override fun onSuccess(t: CheckResponseBean?) {
        SDKLog.i("SystemUpgrade", "[OTAUpgradeManager] [detectAppUpdateInfo onSuccess][needUpgrade=${t?.data?.isNeed_upgrade}] $t")
        manger.isDetectingApp.set(false)
        manger.appUpgradeBean = t
        // The needs-upgrade flag is true only when isNeed_upgrade is exactly true. A null response
        // or null data gives false.
        manger.notifyAppUpdate(manual, manger.appUpgradeBean?.data?.isNeed_upgrade == true, manger.appUpgradeBean)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
            SDKLog.e("SystemUpgrade", "[OTAUpgradeManager] [detectAppUpdateInfo onFailure](${error.code},$msg)")
            manger.isDetectingApp.set(false)
            // Clearing the stored bean on failure keeps later reads from showing an earlier
            // result.
            manger.appUpgradeBean = null
            manger.notifyAppUpdate(manual, false, null)
        }
}

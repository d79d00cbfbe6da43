/*
 * Logs the outcome of an upgrade report and does nothing else. Nothing is passed back to the
 * caller, and both success and failure are logged at info level.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ResultBean

class OTAUpgradeMangerReportUpgradeCallback: CommonCallbacks.CompletionCallbackWithParam<ResultBean> {
    override fun onSuccess(t: ResultBean?) {
        SDKLog.i("SystemUpgrade", "reportUpgrade ${t?.msg}  ${t?.code}")
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.i("SystemUpgrade", "reportUpgrade code ${error.code}  msg $msg")
    }
}

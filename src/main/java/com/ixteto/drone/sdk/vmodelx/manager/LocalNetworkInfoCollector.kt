/*
 * Stores each remote-controller NetworkInfo emitted by a flow in the manager's shared linkInfo,
 * logs it, then notifies listeners and rechecks warnings.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.bean.NetworkInfo

import kotlinx.coroutines.flow.FlowCollector

private class LocalNetworkInfoCollector(private val lteEnhanceManager: LTEEnhanceManager) :
        FlowCollector<NetworkInfo> {
    override suspend fun emit(value: NetworkInfo) {
        // The value is stored before notifying, so listeners and the warning check read this
        // value.
        lteEnhanceManager.linkInfo.remoteControllerNetworkInfo = value
        SDKLog.i("LTEManager", "collectLocalNetworkInfo: $value")
        lteEnhanceManager.notifyLinkInfoUpdate()
        lteEnhanceManager.dealWithRCWarning()
    }
}

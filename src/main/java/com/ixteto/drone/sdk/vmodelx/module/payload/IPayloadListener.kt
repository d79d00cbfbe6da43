/*
 * A callback for payload size changes; onPayloadUpgradeNtfy has an empty default body, so
 * implementers may skip it.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

interface IPayloadListener {
    public fun onPayloadSizeChanged(size: Int)

    public fun onPayloadUpgradeNtfy(
        hasUsb: Boolean,
        upgradeInfos: List<PayloadManager.PayloadInfoWrapper>
    ) {
    }
}

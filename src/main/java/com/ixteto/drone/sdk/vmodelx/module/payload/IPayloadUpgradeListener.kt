/*
 * Reports upgrade state, upgrade progress and package upload progress with speed, each keyed by
 * deviceId and payloadId. errorCode and errMsg default to null, so callers may omit them.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

interface IPayloadUpgradeListener {
    fun onUpgradeStateChange(
        deviceId: Int,
        payloadId: Int,
        state: PayloadUpgradeEnum,
        errorCode: Int? = null,
        errMsg: String? = null
    )
    fun onUpgradeProgress(deviceId: Int, payloadId: Int, progress: Int)
    fun onUploadPackageProgress(deviceId: Int, payloadId: Int, progress: Int, speed: Long)
}

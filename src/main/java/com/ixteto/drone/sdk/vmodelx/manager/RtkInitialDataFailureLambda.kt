/*
 * Logs a failed prepareRtkInitialData step, then calls the wrapped failure function with the same
 * code and message; when that function is null only the log is written.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog

private const val TAG = "RTKManager"

class RtkInitialDataFailureLambda(private val failure: ((IIxtetoCode, String?) -> Unit)?) :
    (IIxtetoCode, String?) -> Unit {
    override fun invoke(code: IIxtetoCode, msg: String?) {
        SDKLog.e(TAG, "[prepareRtkInitialData] failure code:$code, msg:$msg")
        failure?.invoke(code, msg)
    }
}

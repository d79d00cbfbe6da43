/*
 * Logs a failed getRTKLocationEnable read within loadRtkLocationAndSignalType. It then forwards
 * the code and message to the optional failure lambda; when that lambda is null, only the log
 * happens.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog

internal class RTKManagerLoadRtkLocationAndSignalTypeLocationFailure(private val failure: ((IIxtetoCode, String?)->Unit)?) : Function2<IIxtetoCode, String?, Unit> {
    override fun invoke(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[loadRtkLocationAndSignalType] getRTKLocationEnable failure code:$code, msg:$msg")
        failure?.invoke(code, msg)
    }
}

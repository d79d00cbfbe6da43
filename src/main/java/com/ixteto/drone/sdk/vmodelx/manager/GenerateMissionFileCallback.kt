/*
 * Turns a file-generation result into a call to a two-argument lambda, giving it a status code and
 * a path. A result counts as good only with FILE_GEN_SUCCESS and a non-empty path. Anything else
 * is logged as an error and reported with its own code.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.callback.CallbackWithParam
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog

internal class GenerateMissionFileCallback(val callback : (code: IxtetoStatusCode, filePath: String)->Unit) : CallbackWithParam<String?> {
    override fun onResult(code: IIxtetoCode, t: String?) {
        // Needs both FILE_GEN_SUCCESS and a non-empty path; the cast throws if code is not an
        // IxtetoStatusCode.
        if (code as IxtetoStatusCode != IxtetoStatusCode.FILE_GEN_SUCCESS || TextUtils.isEmpty(t)) {
            SDKLog.e(
                "MissionManager-missionExe",
                "generate mission file error: $code, $t"
            )
            // On failure the lambda receives a fixed text where the path would be, so callers must
            // check the code first.
            callback.invoke(code,"mission file error")
        } else {
            SDKLog.i("MissionManager-missionExe", "generate mission success:$t")
            // t is non-null here, because TextUtils.isEmpty returns true for null.
            callback.invoke(IxtetoStatusCode.FILE_GEN_SUCCESS,t!!)
        }
    }

}

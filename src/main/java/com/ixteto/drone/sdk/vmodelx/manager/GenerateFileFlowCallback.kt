/*
 * Routes the outcome of mission file generation: success uploads the generated file through the
 * manager, anything else fails the manager's upload callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode

class GenerateFileFlowCallback(private val manager: WaypointMissionManager2
): (IxtetoStatusCode,String)->Unit {
    override fun invoke(code: IxtetoStatusCode, filePath: String) {
        if (code == IxtetoStatusCode.FILE_GEN_SUCCESS) {
            manager.uploadMissionSub(filePath, false, false, manager.uploadCallback!!)
        } else {
            // The file path is passed on as the failure reason.
            manager.uploadCallback?.onFailure(code, filePath)
        }
    }
}

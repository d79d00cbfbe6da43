/*
 * Reports the result of a cancel request on SearchDevicesActivity: the loading dialog is closed
 * first, then the screen finishes in both branches.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler

private class CancelClickedResultFinishAfterFailure(
    private val activity: SearchDevicesActivity,
    private val success: Boolean
) {
    fun execute() {
        activity.dismissLoadingDialog()
        // Only success refreshes the team device list; failure shows the request-failed toast and
        // then finishes without refreshing.
        if (success) {
            activity.finish()
            NetMeshHandler.updateTeamDeviceList()
        } else {
            IxtetoToast.normalToast(activity, activity.getString(R.string.common_text_request_fail))
            activity.finish()
        }
    }
}

/*
 * Applies a cancel request's outcome to SearchDevicesActivity after closing the loading dialog.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler

private class CancelClickedResultUpdate(
    private val activity: SearchDevicesActivity,
    private val success: Boolean
) {
    fun execute() {
        activity.dismissLoadingDialog()
        if (success) {
            // finish() only schedules the activity's teardown, so the team device list refresh on
            // the next line still runs.
            activity.finish()
            NetMeshHandler.updateTeamDeviceList()
        } else {
            // Failure leaves the activity open and only shows a toast.
            IxtetoToast.normalToast(activity, activity.getString(R.string.common_text_request_fail))
        }
    }
}

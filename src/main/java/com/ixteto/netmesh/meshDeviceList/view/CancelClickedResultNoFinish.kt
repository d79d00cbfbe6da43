/*
 * Reports a cancel request's result on SearchDevicesActivity: the loading dialog closes, then
 * success finishes and refreshes the team list.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler

private class CancelClickedResultNoFinish(
    private val activity: SearchDevicesActivity,
    private val success: Boolean
) {
    fun execute() {
        activity.dismissLoadingDialog()
        if (success) {
            activity.finish()
            NetMeshHandler.updateTeamDeviceList()
        } else {
            // On failure the screen stays open, so the user can try again.
            IxtetoToast.normalToast(activity, activity.getString(R.string.common_text_request_fail))
        }
    }
}

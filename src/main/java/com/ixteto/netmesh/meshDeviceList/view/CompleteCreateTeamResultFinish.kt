/*
 * Handles the result of creating a team on SearchDevicesActivity after closing the loading dialog.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R

private class CompleteCreateTeamResultFinish(
    private val activity: SearchDevicesActivity,
    private val success: Boolean
) {
    fun execute() {
        activity.dismissLoadingDialog()
        if (success) {
            activity.finish()
        } else {
            // Unlike success, failure first shows the toast and then still finishes the activity,
            // so both outcomes leave this screen.
            IxtetoToast.normalToast(activity, activity.getString(R.string.common_text_request_fail))
            activity.finish()
        }
    }
}

/*
 * Handles the result of creating a team: the loading dialog closes, then success closes
 * SearchDevicesActivity.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R

private class CompleteCreateTeamResult(
    private val activity: SearchDevicesActivity,
    private val success: Boolean
) {
    fun execute() {
        activity.dismissLoadingDialog()
        if (success) {
            activity.finish()
        } else {
            // On failure the screen stays open behind the toast.
            IxtetoToast.normalToast(activity, activity.getString(R.string.common_text_request_fail))
        }
    }
}

/*
 * Handles the result of a delete request: any id other than -1 removes the device from the
 * activity's team member view, and -1 shows a failure toast.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R

class DeleteMemberAction constructor(val id: Int, val activity: SearchDevicesActivity, val deviceId: Int, val type: Int) {

    fun run() {
        // -1 signals that the device could not be deleted
        if (id != -1) {
            // The device is picked by deviceId and type, not by id.
            activity.uiBinding.teamMemberView.deleteDevice(deviceId, type)
        } else {
            IxtetoToast.normalToast(
                activity,
                activity.getString(R.string.common_text_dot_delete_fail)
            )
        }
    }
}

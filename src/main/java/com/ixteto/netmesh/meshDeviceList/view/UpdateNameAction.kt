/*
 * Shows a request-fail toast when a name update fails; a successful update does nothing here.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R

class UpdateNameAction constructor(val success: Boolean, val activity: SearchDevicesActivity) {

    fun run() {
        if (!success) {
            IxtetoToast.normalToast(
                activity,
                activity.getString(R.string.common_text_request_fail)
            )
        }

    }
}

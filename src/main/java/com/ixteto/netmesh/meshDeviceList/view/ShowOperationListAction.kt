/*
 * Handles the result of an operation request: -1 shows a set-failed toast, and any other id is
 * passed to NetMeshHandler to show its exchange dialog.
 */
package com.ixteto.netmesh.meshDeviceList.view

import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler

class ShowOperationListAction constructor(val id: Int, val activity: SearchDevicesActivity) {

    fun run() {
        if (id == -1) {
            IxtetoToast.normalToast(
                activity,
                activity.getString(R.string.common_text_set_failed)
            )
        } else {
            NetMeshHandler.showExchangeAircraftDialog(id)
        }

    }
}

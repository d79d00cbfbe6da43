/*
 * Timer listener that refreshes NetMeshHandler's flying status each time its timer event fires.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.common.utils.TimerEventListener

class FlyingStatusTimerListener(event: String) : TimerEventListener(event) {

    override fun onEventChanged() {
        NetMeshHandler.updateFlyingStatus()
    }

}

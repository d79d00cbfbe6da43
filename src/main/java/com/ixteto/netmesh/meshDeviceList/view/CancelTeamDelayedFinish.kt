/*
 * Waits one second, then closes SearchDevicesActivity.
 */
package com.ixteto.netmesh.meshDeviceList.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class CancelTeamDelayedFinish(private val activity: SearchDevicesActivity) {
    suspend fun execute() {
        delay(1000)
        // Launched on Dispatchers.Main because finish() must run on the main thread;
        // lifecycleScope skips it if the activity is already destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.finish()
        }
    }
}

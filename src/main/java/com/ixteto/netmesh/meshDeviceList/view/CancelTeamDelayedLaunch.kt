/*
 * Closes SearchDevicesActivity one second after a cancel request, and adds a toast on failure.
 */
package com.ixteto.netmesh.meshDeviceList.view

import androidx.lifecycle.lifecycleScope
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.netmesh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class CancelTeamDelayedLaunch(
    private val activity: SearchDevicesActivity,
    private val success: Boolean
) {
    suspend fun execute() {
        // The delay suspends without blocking, and the UI work below is launched separately on the
        // main thread.
        delay(1000)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.finish()
            // The activity is finished in both cases; failure only adds a toast, using the
            // finishing activity as its context.
            if (!success) {
                IxtetoToast.normalToast(
                    activity,
                    activity.getString(R.string.common_text_request_fail)
                )
            }
        }
    }
}

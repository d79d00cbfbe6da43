/*
 * Timer callback for the photo-format change that hides the fragment's loading dialog, but only
 * while the fragment's idle-check flag is still set.
 */
package com.ixteto.camera.view

import androidx.lifecycle.lifecycleScope

import com.ixteto.log.IxtetoLog

import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoFormatIdleTask(private val fragment: DefaultLensFragment) : TimerTask() {
    override fun run() {
        IxtetoLog.i(
            "CameraSettingTag",
            "setPhotoFileFormat -> 耗时3s startCheckIdle=${fragment.startCheckIdle.get()}"
        )
        // run executes on the Timer's thread, so the dismissal is posted to the main dispatcher in
        // the fragment's lifecycle scope.
        if (fragment.startCheckIdle.get()) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.dismissLoadingDialog()
            }
        }
    }
}

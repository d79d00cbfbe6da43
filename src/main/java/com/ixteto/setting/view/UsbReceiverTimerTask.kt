/*
 * A timer task that shows the offline import text when the fragment is not in online AI mode and
 * hides it otherwise.
 */
package com.ixteto.setting.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsbReceiverTimerTask(private val fragment: SettingChooseTargetFragment) : TimerTask() {
    override fun run() {
        // TimerTask.run executes on the Timer's thread, so the visibility change is posted to the
        // main thread through the fragment's lifecycle scope.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (!fragment.isOnlineAiMode){
                //离线
                fragment.binding.tvImportOfflineMode.visibility = View.VISIBLE
            }else{
                //在线
                fragment.binding.tvImportOfflineMode.visibility = View.GONE
            }
        }
    }

}

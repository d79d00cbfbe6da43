/*
 * Watches free space on the data partition and shows a one-button dialog on the current activity
 * when it falls below MIN_REQUIRED_SPACE. startMonitoring checks once right away, then every
 * minute after a one-minute delay on a Timer thread. The alert is posted through HandlerUtils;
 * showing the dialog stops the timer. hasShowTips blocks repeat alerts while the dialog is up and
 * is cleared when the dialog is dismissed.
 */
package com.ixteto.common.feature.phone

import android.os.Environment
import android.os.StatFs
import com.ixteto.common.R
import com.ixteto.common.base.AppActivityManager
import com.ixteto.common.utils.HandlerUtils
import com.ixteto.common.widget.dialog.CommonSingleButtonDialog
import java.util.Timer
import java.util.TimerTask

class StorageManager private constructor(){
    /**
     * 需要大于512M的剩余量才可以
     */
    companion object{
        private const val DELAY_CHECK_TIME = 1000 *60L
        private const val CHECK_TIME_INTERVAL = 1000 *60L
        /**
         * 512 × 1024 × 1024 = 536,870,912 bytes.
         */
        private const val MIN_REQUIRED_SPACE = 512 * 1024 * 1024L

        @Volatile
        private var instance: StorageManager? = null

        fun getInstance(): StorageManager {
            return instance ?: synchronized(this) {
                instance ?: StorageManager().also { instance = it }
            }
        }
    }
    private var timer: Timer? = null
    private var hasShowTips = false

    fun startMonitoring() {
        // The first check runs on the caller's thread; later checks run on the Timer's background
        // thread.
        checkStorageSpace()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                checkStorageSpace()
            }
        }, DELAY_CHECK_TIME, CHECK_TIME_INTERVAL)
    }

    private fun stopMonitoring() {
        timer?.cancel()
        timer = null
    }

    private fun checkStorageSpace() {
        val freeSpace = getFreeDiskSpace()
        if (freeSpace < MIN_REQUIRED_SPACE) {
            if (hasShowTips){
                return
            } else {
                showStorageAlert()
            }
        }
    }

    private fun getFreeDiskSpace(): Long {
        return try {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val availableBlocks = stat.availableBlocksLong
            val blockSize = stat.blockSizeLong
            // For example, 100,000 free blocks × 4,096 bytes = 409,600,000 bytes, which is below
            // 536,870,912, so the alert is triggered.
            availableBlocks * blockSize
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure returns 0, which counts as low space and triggers the alert.
            0
        }
    }

    private fun showStorageAlert() {
        HandlerUtils.post {
            val currentActivity = AppActivityManager.INSTANCE.currentActivity
            // With no current activity, nothing is shown and the timer keeps running, so the next
            // check tries again.
            if (currentActivity != null) {
                stopMonitoring()
                hasShowTips = true
                val dialog = CommonSingleButtonDialog(currentActivity)
                dialog.setMessage(currentActivity.getString(R.string.common_text_storage_space_prompt))
                dialog.setButtonText(currentActivity.getString(R.string.common_text_mission_got_known))
                // The timer is already stopped at this point, so after dismissal no further checks
                // run unless startMonitoring is called again.
                dialog.setOnDismissListener {
                    hasShowTips = false
                }
                dialog.show()
            }
        }
    }
}

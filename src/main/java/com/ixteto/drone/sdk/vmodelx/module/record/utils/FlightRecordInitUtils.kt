/*
 * Merges record files left in the temporary record directory without blocking the caller. The
 * directory and listing checks run on the calling thread; only the merge is handed to a
 * single-thread executor, so repeated calls run their merges one after another.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.utils

import android.util.Log
import com.ixteto.drone.sdk.log.SDKLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FlightRecordInitUtils {
    companion object {

        /**
         * Shared by every call through the companion, so two merge jobs never run at the same
         * time.
         */
        private val threadPool: ExecutorService = Executors.newSingleThreadExecutor()
        /**
         * 在后台合并临时目录中遗留的飞行记录文件
         */
        fun initRecord() {
            val file = getRecordTempFile()
            if (!file.exists() || !file.isDirectory) {
                SDKLog.i("FlightRecord", "not have record temp file : ${file.absolutePath}")
                return
            }
            // The file list is fixed before the job is queued, so files that appear later are not
            // part of this merge.
            val files = file.listFiles()
            if (files.isNullOrEmpty()){
                SDKLog.i("FlightRecord", "not have record file")
                return
            }
            threadPool.execute {
                try {
                    mergeFlightRecord(files)
                } catch (e: Exception) {
                    // Merge failures are caught and logged, so one failed merge does not stop
                    // later queued merges.
                    SDKLog.i("FlightRecord", "merge file error : ${Log.getStackTraceString(e)}")
                }
            }
        }
    }
}

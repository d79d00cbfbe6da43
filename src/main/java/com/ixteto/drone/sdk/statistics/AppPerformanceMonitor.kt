/*
 * Samples this process's CPU share, PSS memory and live threads into one PerformanceInfo. CPU
 * usage is measured between calls: each call reads total jiffies from /proc/stat and this
 * process's utime plus stime from /proc/<pid>/stat, compares them with the values kept from the
 * previous call, then stores them. Results therefore depend on call order, and the first call
 * reports 0.
 */
package com.ixteto.drone.sdk.statistics

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import java.io.File

object AppPerformanceMonitor {
    private var lastCpuTime = 0L
    private var lastAppCpuTime = 0L
    private var lastCheckTime = 0L
    private var activityManager: ActivityManager? = null

    data class PerformanceInfo(
        val cpuUsagePercent: Float,
        val memoryUsageMB: Float,
        val threadInfo: ThreadInfo,
        val pid: Int
    )

    data class ThreadInfo(
        val count: Int,
        val threads: List<String>
    )

    fun getPerformanceInfo(context: Context?): PerformanceInfo {
        return PerformanceInfo(
            getCpuUsage(),
            getMemoryUsage(context),
            getThreadInfo(),
            android.os.Process.myPid()
        )
    }

    private fun getCpuUsage(): Float {
        return try {
            val pid = android.os.Process.myPid()
            val currentTime = System.currentTimeMillis()

            // 读取系统CPU时间
            val systemStats = File("/proc/stat").readLines()[0]
                .split(" ")
                .filter { it.isNotEmpty() }
                .drop(1)
                .map { it.toLong() }
                .sum()

            // 读取应用进程CPU时间
            val processStats = File("/proc/$pid/stat").readText().split(" ")
            // Zero-based fields 13 and 14 of the stat line are user and kernel time, counted in
            // the same ticks as /proc/stat.
            val appCpuTime = processStats[13].toLong() +  // utime
                    processStats[14].toLong()     // stime

            // There is no baseline on the first call, so it yields 0. For example, a later
            // 400-tick system delta with a 20-tick app delta gives 5%.
            val usage = if (lastCheckTime != 0L) {
                val systemDelta = systemStats - lastCpuTime
                val appDelta = appCpuTime - lastAppCpuTime

                if (systemDelta > 0) {
                    (appDelta * 100f) / systemDelta
                } else 0f
            } else 0f

            // Baselines move only after a successful read. If anything throws, the catch returns 0
            // and the old baseline stays.
            lastCpuTime = systemStats
            lastAppCpuTime = appCpuTime
            lastCheckTime = currentTime

            usage
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    private fun getMemoryUsage(context: Context?): Float {
        if (context == null) return 0f
        if (activityManager == null) {
            activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }

        val pid = android.os.Process.myPid()
        // One pid is requested, so the single result is this process.
        val memInfo = activityManager?.getProcessMemoryInfo(intArrayOf(pid))?.get(0)

        // 获取 PSS 内存，单位是 KB，转换为 MB
        return (memInfo?.totalPss ?: 0) / 1024f
    }

    private fun getThreadInfo(): ThreadInfo {
        val allStackTraces = Thread.getAllStackTraces()
        val threadCount = allStackTraces.size
        val threads = allStackTraces.keys.map { it.name }

        return ThreadInfo(
            count = threadCount,
            threads = threads
        )
    }
}

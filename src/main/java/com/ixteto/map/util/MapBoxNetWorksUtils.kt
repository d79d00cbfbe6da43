/*
 * Keeps a cached flag saying whether the network is reachable, refreshed in the background by
 * running the system ping command. Loading the object starts a Timer that pings at once and then
 * every 10 seconds, setting an atomic flag from the ping's exit status. isInternetAvailable only
 * reads that flag, so it reports false until the first ping succeeds.
 */
package com.ixteto.map.util

import com.ixteto.log.IxtetoLog
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The network utils
 *
 */
object MapBoxNetWorksUtils {
    const val TAG = "MapBoxNetWorksUtils"
    private val timer = Timer()
    /**
     * Atomic because the Timer thread writes it while callers on other threads read it.
     */
    private val isNetworkAvailable = AtomicBoolean(false)

    /**
     * Refreshes the network availability every 10 seconds.
     */
    init {
        timer.schedule(object : TimerTask() {
            override fun run() {
                refreshNetworkAvailable()
            }
        }, 0, 10000)
    }

    private fun refreshNetworkAvailable() {
        IxtetoLog.i(TAG,"refreshNetworkAvailable -> ")
        val pingMapBoxResult = pingUrl("www.mapbox.com")
        if (!pingMapBoxResult) {
            isNetworkAvailable.set(false)
            return
        }
        isNetworkAvailable.set(true)
    }

    /**
     * is internet available
     *
     * @return true is net available
     */
    fun isInternetAvailable(): Boolean {
        return isNetworkAvailable.get()
    }

    private fun pingUrl(url: String): Boolean {
        var result = false
        var exec: Process? = null
        try {
            // Sends three echo requests, with a 100-second overall deadline.
            exec = Runtime.getRuntime().exec("ping -c 3 -w 100 $url")
            val reader = BufferedReader(InputStreamReader(exec.inputStream))
            val strBuffer = StringBuffer()
            var line: String? = reader.readLine()
            while (line != null) {
                strBuffer.append(line)
                line = reader.readLine()
            }
            IxtetoLog.d(TAG,"pingUrl -> strBuffer=$strBuffer")
            // Exit status 0 means replies came back; any exception skips this and leaves result
            // false.
            val status = exec.waitFor()
            result = status == 0
        } catch (e: Exception) {
            IxtetoLog.i(TAG,"pingUrl -> url=$url e=$e")
        } finally {
            exec?.destroy()
            IxtetoLog.i(TAG,"pingUrl -> url=$url result=$result")
        }
        return result
    }
}

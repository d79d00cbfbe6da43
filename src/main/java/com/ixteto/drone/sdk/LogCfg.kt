/*
 * Keeps process-wide debug log switches. Two of them are loaded from Android system properties
 * when the companion is first used, and written back whenever they are toggled. The properties are
 * reached through reflection on android.os.SystemProperties, so any failure only prints a stack
 * trace and the code carries on.
 */
package com.ixteto.drone.sdk

import com.ixteto.drone.sdk.log.SDKLog

class LogCfg {
    companion object {
        private val TAG = "LogCfg"

        var DEBUG = false
        private val KEY_DEBUG = "logs_enable"
        var DEBUG_RECEIVE = false
        private val KEY_DEBUG_RECV = "logs_enable_recv"

        /** 机场运行信息采集开关  */
        var RUNTIME_INFO_COLLECT = false



        //------------for dev only-------------
        init {
            // Only the exact string "1" turns a flag on; a null result from getProperty, or "0",
            // leaves it false.
            DEBUG = "1" == LogCfg.getProperty(KEY_DEBUG)
            DEBUG_RECEIVE = "1" == LogCfg.getProperty(KEY_DEBUG_RECV)
            SDKLog.e(TAG, "only for test： DEBUG=$DEBUG, DEBUG_RECEIVE=$DEBUG_RECEIVE.")
        }

        /**
         * Kept only in memory, so it returns to false in each new process.
         */
        fun openRunTimeInfoCollect(open: Boolean){
            RUNTIME_INFO_COLLECT = open
        }

        fun openDebug() {
            DEBUG = true
            // Written after the field, so if the property write fails, the flag is still on for
            // this process but is not restored by the init block next time.
            LogCfg.setProperty(KEY_DEBUG, "1")
            SDKLog.e(TAG, "only for test: openDebug open.")
        }

        fun closeDebug() {
            DEBUG = false
            LogCfg.setProperty(KEY_DEBUG, "0")
            SDKLog.e(TAG, "only for test: closeDebug close.")
        }

        fun openReceiveDebug() {
            DEBUG_RECEIVE = true
            LogCfg.setProperty(KEY_DEBUG_RECV, "1")
            SDKLog.e(TAG, "only for test: openReceiveDebug open.")
        }

        fun closeReceiveDebug() {
            DEBUG_RECEIVE = false
            LogCfg.setProperty(KEY_DEBUG_RECV, "0")
            SDKLog.e(TAG, "only for test: closeReceiveDebug close.")
        }

        /**
         * Returns the property value through reflection, or null when the class or method can't be
         * reached.
         */
        fun getProperty(key: String): Any? {
            var value: Any? = null
            try {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                value = get.invoke(null, key)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        fun setProperty(key: String, value: String) {
            try {
                val c = Class.forName("android.os.SystemProperties")
                val set = c.getMethod("set", String::class.java, String::class.java)
                set.invoke(null, key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}

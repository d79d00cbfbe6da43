/*
 * Holds shared log tags and retry settings, and hands out message sequence numbers from one atomic
 * counter.
 */
package com.ixteto.drone.sdk.pbprotocol.constants

import java.util.concurrent.atomic.AtomicInteger

object Constants {
    const val MSDK_TAG = "MSDK"
    const val MSDK_PROTO_TAG = "MSDK_PROTO"
    const val MSDK_UPGRADE = "SystemUpgrade"

    const val CLOUD_API_TAG = "CloudApi"
    const val MSDK_ERROR_TAG = "MSDK_PROTO_ERROR"
    const val MSDK_ROS_TAG = "ROS_DEBUG"
    const val RETRY_COUNTS = 5
    const val RETRY_DELAY_TIMES = 2000L

    val comunicateWithRos2 = false

    // Restarts the sequence from 1 before it gets close to Int.MAX_VALUE
    val sequence: Int
        get() {
            var temp = messageSequence.incrementAndGet()
            // The threshold is `Int.MAX_VALUE` minus 10. For example, if `temp` is 2147483638, the
            // counter is set to 0 and this call returns 1.
            if (temp > 2147483637) {
                messageSequence.set(0)
                temp = messageSequence.incrementAndGet()
            }
            return temp
        }

    /**
     * Renamed on the JVM because the `sequence` getter already compiles to `getSequence()`. Java
     * callers use `nextSequence()`.
     */
    @JvmName("nextSequence")
    fun getSequence(): Int = sequence

    private val messageSequence = AtomicInteger(0)
}

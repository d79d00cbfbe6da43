/*
 * Supplies retry delays from the previous delay: either a fixed ten seconds, or a stepped growth
 * capped at one minute.
 */
package com.lordera.tools

enum class RetryStrategy: DelayCounter {
    CONSTANT_10SEC {
        override fun nextDelay(currentMs: Long): Long {
            return 10000
        }
    },
    BACKOFF_TILL_1MIN {
        override fun nextDelay(currentMs: Long): Long {
            // Starting from 0 gives 1000, 2000 … 5000, then 7000.
            return when {
                currentMs < 5000 -> currentMs + 1000
                currentMs < 15000 -> currentMs + 2000
                currentMs < 30000 -> currentMs + 5000
                currentMs < 50000 -> currentMs + 10000
                else -> 60000L
            }
        }
    }
}

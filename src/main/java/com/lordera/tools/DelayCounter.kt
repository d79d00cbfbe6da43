/*
 * Turns the previous retry delay in milliseconds into the next one.
 */
package com.lordera.tools

interface DelayCounter{
    fun nextDelay(currentMs: Long): Long
}

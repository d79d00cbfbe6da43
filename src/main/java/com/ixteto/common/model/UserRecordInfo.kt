/*
 * Read-only per-user counters; only total_flyDistance is a Float, and the other numbers are Int.
 */
package com.ixteto.common.model

data class UserRecordInfo (
    val ixtetoId: String,
    val spaceQuota: Int,
    val spaceInUse: Int,
    val total_flyDistance: Float,
    val total_flyTimeDuration: Int,
    val total_flights: Int
)

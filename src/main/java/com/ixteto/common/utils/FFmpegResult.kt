/*
 * Carries a run's success flag plus optional output text and id, both defaulting to null.
 */
package com.ixteto.common.utils

data class FFmpegResult(
    val isSuccess: Boolean,
    val output: String? = null,
    val id: Long? = null
)

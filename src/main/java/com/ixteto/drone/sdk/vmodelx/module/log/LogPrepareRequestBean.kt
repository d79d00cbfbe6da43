package com.ixteto.drone.sdk.vmodelx.module.log

/**
 * Form of the prepare request: the sequence number (msg_id), the log id, the zip's size, chunk
 * size, expiry and MD5.
 */
data class LogPrepareRequestBean(
    val msg_id: String,
    val log_id: String?,
    val size: Long,
    val chunk_size: Long,
    val expire_ts: Int,
    val md5: String,
)

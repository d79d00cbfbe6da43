package com.ixteto.drone.sdk.vmodelx.module.log

/**
 * Form of the cancel request for an upload in progress.
 */
data class LogCancelRequestBean(
    val msg_id: String?,
    val log_id: String?,
    val upload_id: String?,
)

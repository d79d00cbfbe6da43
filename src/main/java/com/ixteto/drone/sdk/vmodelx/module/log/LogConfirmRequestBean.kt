package com.ixteto.drone.sdk.vmodelx.module.log

/**
 * Form of the confirm request: the uploaded chunks' etags ("part:etag;...") and the work number.
 */
data class LogConfirmRequestBean(
    val msg_id: String,
    val log_id: String?,
    val upload_id: String,
    val etags: String?,
    val workNo: String,
)

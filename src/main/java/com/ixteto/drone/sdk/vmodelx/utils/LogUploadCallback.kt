package com.ixteto.drone.sdk.vmodelx.utils

/**
 * Progress of a device-log upload (LogUploadUtil): each finished phase, byte progress with the
 * speed, then the log id on success or a message on failure.
 */
interface LogUploadCallback {

    fun onPhaseSuccessed(phase: UploadPhase)

    fun onProgress(sendLength: Long, totalLength: Long, speed: Long)

    fun onSuccess(logId: String)

    fun onFailed(msg: String)
}

/** The phases of a log upload, in order. */
enum class UploadPhase {
    UploadPhaseGenSeqNo,
    UploadPhasePrepare,
    UploadPhaseUpload,
    UploadPhaseConfirm,
}

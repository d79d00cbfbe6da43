package com.ixteto.album.model.albummedia

/**
 * VideoInfo
 * @param duration information about duration of video
 * @param captureFrameRate information about frame rate of video
 * @param encodingFormat encoding format of video
 */
data class VideoInfo(
    var duration: Long,
    var captureFrameRate: String?,
    var encodingFormat: String?
) : MediaInfo()

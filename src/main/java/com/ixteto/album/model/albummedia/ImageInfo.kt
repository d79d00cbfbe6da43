package com.ixteto.album.model.albummedia

/**
 * ImageInfo
 * @param shutter information about shutter
 * @param aperture information about aperture
 * @param iso information about iso
 * @param focalLength information about focal length
 */
data class ImageInfo(
    val shutter: String?,
    val aperture: String?,
    val iso: String?,
    val focalLength: String?
) : MediaInfo()

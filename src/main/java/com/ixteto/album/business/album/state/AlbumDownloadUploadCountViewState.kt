/*
 * Download and upload counts kept together, both zero until set.
 */
package com.ixteto.album.business.album.state

data class AlbumDownloadUploadCountViewState(
    val download:Int = 0,
    val upload:Int = 0
)

/*
 * Five data-free singleton states for the album screen's option panels; being objects, they
 * compare by identity.
 */
package com.ixteto.album.business.album.state

sealed class AlbumViewState {
    object ShowSourceOptions: AlbumViewState()
    object ShowMediaTypeOptions: AlbumViewState()
    object ShowTaskOptions : AlbumViewState()
    object ShowUploadDownloadDropdown : AlbumViewState()
    object HideOptions: AlbumViewState()
}

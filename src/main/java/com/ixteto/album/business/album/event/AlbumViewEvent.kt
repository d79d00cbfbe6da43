/*
 * Actions from the album screen, kept as a sealed hierarchy so that a `when` over them can be
 * exhaustive and adding a case forces each such `when` to handle it. Only Start and MediaClick
 * carry values. Every other case is a data-free singleton object.
 */
package com.ixteto.album.business.album.event

import com.ixteto.album.model.albummedia.Media

sealed class AlbumViewEvent {
    class Start(val isForLocal: Boolean, val storage:Int) : AlbumViewEvent()
    /**
     * Each object case is one shared instance, so it matches by identity, and sending it again
     * carries nothing new.
     */
    object OptionSourceTypeClick : AlbumViewEvent()
    object OptionSourceTypeInternalSelected : AlbumViewEvent()
    object OptionSourceTypeSDCardSelected : AlbumViewEvent()
    object OptionMediaTypeClick : AlbumViewEvent()
    object OptionMediaTypeAllSelected : AlbumViewEvent()
    object OptionMediaTypeVideoSelected : AlbumViewEvent()
    object OptionMediaTypeImageSelected : AlbumViewEvent()
    object OptionSortClick : AlbumViewEvent()
    object OptionOrderAscendingSelected : AlbumViewEvent()
    object OptionOrderDescendingSelected : AlbumViewEvent()
    object OptionTaskClick : AlbumViewEvent()
    object OptionUploadDownloadClick : AlbumViewEvent()
    object OptionUploadClick : AlbumViewEvent()
    object OptionDownloadClick : AlbumViewEvent()
    object OptionIsHiddenClick : AlbumViewEvent()
    object FetchDownloadCountStatus : AlbumViewEvent()
    object OptionDeleteClick : AlbumViewEvent()
    object OptionShareClick : AlbumViewEvent()
    object ChangeSelectionMode : AlbumViewEvent()
    object ChangeSelectAllMode : AlbumViewEvent()
    object StartSelection : AlbumViewEvent()
    object EndSelection : AlbumViewEvent()
    /**
     * MediaClick pairs the tapped media with its position, the same two values that
     * AlbumViewEffect.RedirectToMediaDetail takes.
     */
    class MediaClick(val media: Media, val position:Int) : AlbumViewEvent()
}

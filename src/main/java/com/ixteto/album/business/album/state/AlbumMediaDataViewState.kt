/*
 * Outcome of a media load: Loading, Failure, NoData, or Success wrapping a paged stream of Media.
 */
package com.ixteto.album.business.album.state

import androidx.paging.PagingData

import com.ixteto.album.model.albummedia.Media

sealed class AlbumMediaDataViewState {
    object Loading: AlbumMediaDataViewState()
    object Failure: AlbumMediaDataViewState()
    object NoData: AlbumMediaDataViewState()
    class Success(val albums: PagingData<Media>):AlbumMediaDataViewState()
}

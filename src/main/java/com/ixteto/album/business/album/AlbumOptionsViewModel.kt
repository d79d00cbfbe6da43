/*
 * Turns AlbumViewEvent inputs from the album screen into LiveData updates. albumViewState records
 * which options dropdown is open, albumOptionsViewState holds the chosen source, media type and
 * sort order, albumViewEffect carries the request to open a media detail, and
 * downloadUploadCountViewState holds how many local downloads exist. The selection handlers change
 * the existing options object in place and post it again, so albumOptionsViewState must first be
 * filled by initOptionsViewState or a Start event; until then they post null. processEvent uses
 * setValue in the dropdown branches, so it must be called on the main thread.
 */
package com.ixteto.album.business.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixteto.album.business.album.event.AlbumViewEvent
import com.ixteto.album.business.album.state.AlbumDownloadUploadCountViewState
import com.ixteto.album.business.album.state.AlbumOptionsViewState
import com.ixteto.album.business.album.state.AlbumViewEffect
import com.ixteto.album.business.album.state.AlbumViewState
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.usecase.album.GetLocalDownloadMediaUseCase
import com.ixteto.album.usecase.base.SingleLiveEvent

class AlbumOptionsViewModel : ViewModel() {
    val albumViewState = MutableLiveData<AlbumViewState>()
    val albumViewEffect = SingleLiveEvent<AlbumViewEffect>()
    val albumOptionsViewState = MutableLiveData<AlbumOptionsViewState>()

    val downloadUploadCountViewState : MutableLiveData<AlbumDownloadUploadCountViewState> = MutableLiveData<AlbumDownloadUploadCountViewState>()

    private val getLocalDownloadMediaUseCase = GetLocalDownloadMediaUseCase()

    /**
     * Seeds the options state without fetching the download count, unlike the Start event.
     */
    fun initOptionsViewState(sourceType: Int){
        albumOptionsViewState.value = AlbumOptionsViewState(0, sourceType, 1)
    }

    fun processEvent(event : AlbumViewEvent){
        when(event) {
            is AlbumViewEvent.Start -> start(event.storage)
            is AlbumViewEvent.OptionSourceTypeClick -> {
                // Toggle: a second click on the same control closes its dropdown; otherwise
                // HideOptions is set first, so observers see HideOptions before the new dropdown
                // state.
                if (albumViewState.value !is AlbumViewState.ShowSourceOptions) {
                    albumViewState.value = AlbumViewState.HideOptions
                    showSourceTypeOptions()
                } else {
                    albumViewState.value = AlbumViewState.HideOptions
                }
            }
            is AlbumViewEvent.OptionMediaTypeClick -> {
                if (albumViewState.value !is AlbumViewState.ShowMediaTypeOptions) {
                    albumViewState.value = AlbumViewState.HideOptions
                    showMediaTypeOptions()
                } else {
                    albumViewState.value = AlbumViewState.HideOptions
                }
            }
            is AlbumViewEvent.OptionTaskClick -> {
                if (albumViewState.value !is AlbumViewState.ShowTaskOptions) {
                    albumViewState.value = AlbumViewState.HideOptions
                    showOptionsTask()
                } else {
                    albumViewState.value = AlbumViewState.HideOptions
                }
            }
            is AlbumViewEvent.OptionIsHiddenClick -> {
                // This event only closes any open dropdown; the options state is left as it is.
                albumViewState.value = AlbumViewState.HideOptions
            }
            is AlbumViewEvent.OptionSortClick -> sortByOrder()
            is AlbumViewEvent.OptionUploadDownloadClick -> showUploadDownloadDropdown()
            is AlbumViewEvent.OptionSourceTypeSDCardSelected -> setSDCardSource()
            is AlbumViewEvent.OptionSourceTypeInternalSelected -> setInternalSource()
            is AlbumViewEvent.OptionMediaTypeAllSelected -> setAllMedia()
            is AlbumViewEvent.OptionMediaTypeImageSelected -> setImageMedia()
            is AlbumViewEvent.OptionMediaTypeVideoSelected -> setVideoMedia()
            is AlbumViewEvent.OptionOrderAscendingSelected -> setAscendingSource()
            is AlbumViewEvent.OptionOrderDescendingSelected -> setDescendingSource()
            is AlbumViewEvent.MediaClick -> showMedia(event.media,event.position)
            is AlbumViewEvent.FetchDownloadCountStatus -> getDownloadCounts()
            else -> {}
        }
    }

    /**
     * Replaces any existing options state, so earlier source, media and sort choices are reset,
     * then refreshes the download count.
     */
    private fun start(storageType : Int) {
        albumOptionsViewState.value = AlbumOptionsViewState(0, storageType, 1)
        getDownloadCounts()
    }

    /**
     * Each selection handler posts HideOptions and the updated options asynchronously, so
     * albumViewState.value still holds the old dropdown state until the main thread applies the
     * post.
     */
    private fun setSDCardSource() {
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            sourceType = 0
            albumOptionsViewState.postValue(this)
        })
    }

    private fun setInternalSource() {
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            sourceType = 1
            albumOptionsViewState.postValue(this)
        })
    }

    /**
     * Media type codes used here: 0 for all, 1 for video, 2 for image.
     */
    private fun setAllMedia(){
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            mediaType = 0
            albumOptionsViewState.postValue(this)
        })
    }

    private fun setImageMedia() {
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            mediaType = 2
            albumOptionsViewState.postValue(this)
        })
    }

    private fun setVideoMedia() {
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            mediaType = 1
            albumOptionsViewState.postValue(this)
        })
    }

    private fun setAscendingSource() {
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            sortOrder = 0
            albumOptionsViewState.postValue(this)
        })
    }

    private fun setDescendingSource() {
        albumViewState.postValue(AlbumViewState.HideOptions)
        albumOptionsViewState.postValue(albumOptionsViewState.value?.apply {
            sortOrder = 1
            albumOptionsViewState.postValue(this)
        })
    }

    private fun showSourceTypeOptions(){
        albumViewState.value = AlbumViewState.ShowSourceOptions
    }

    private fun showMediaTypeOptions() {
        albumViewState.value = AlbumViewState.ShowMediaTypeOptions
    }

    private fun showOptionsTask() {
        albumViewState.value = AlbumViewState.ShowTaskOptions
    }

    /**
     * Sets the dropdown state without checking what is open, unlike the toggle branches in
     * processEvent.
     */
    private fun showUploadDownloadDropdown() {
        albumViewState.value = AlbumViewState.ShowUploadDownloadDropdown
    }

    /**
     * Flips sortOrder between 0 and 1; any value other than 0 becomes 0. The object is changed in
     * place before being posted, so readers of value see the new order at once.
     */
    private fun sortByOrder(){
        albumOptionsViewState.value?.let {
            if (it.sortOrder == 0) {
                it.sortOrder = 1
            } else {
                it.sortOrder = 0
            }
            albumOptionsViewState.postValue(it)
        }
    }

    /**
     * When no options state exists, falls back to source 0, media type 0 and sort order 1.
     */
    private fun showMedia(media: Media,position: Int){
            albumViewEffect.postValue(AlbumViewEffect.RedirectToMediaDetail(sourceType = albumOptionsViewState.value?.sourceType ?: 0, mediaType = albumOptionsViewState.value?.mediaType?: 0,sortOrder = albumOptionsViewState.value?.sortOrder ?: 1,media,position))
    }

    /**
     * Runs the local-download use case on the calling thread and publishes only the size of its
     * result, e.g. three local items give a count of 3.
     */
    private fun getDownloadCounts(){
        downloadUploadCountViewState.postValue(
            AlbumDownloadUploadCountViewState(
                getLocalDownloadMediaUseCase().size
            )
        )
    }

}

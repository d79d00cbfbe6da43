/*
 * Tracks selection mode for the album as an AlbumSelectionState in LiveData. processEvent maps
 * each selection event to a private setter, and every change goes through setValue, so events must
 * arrive on the main thread.
 */
package com.ixteto.album.business.album

import androidx.lifecycle.MutableLiveData
import com.ixteto.album.business.album.event.AlbumViewEvent
import com.ixteto.album.business.album.state.AlbumSelectionState
import com.ixteto.common.base.BaseViewModel

class AlbumViewModel : BaseViewModel()  {
    val albumSelectionState = MutableLiveData<AlbumSelectionState>()

    /**
     * Starting at NotSelected means the first ChangeSelectionMode enters single selection.
     */
    init {
        albumSelectionState.value = AlbumSelectionState.NotSelected
    }

    fun processEvent(event : AlbumViewEvent){
        when(event){
            is AlbumViewEvent.Start -> start()
            is AlbumViewEvent.StartSelection -> startSelection()
            is AlbumViewEvent.EndSelection -> endSelection()

            is AlbumViewEvent.ChangeSelectionMode -> {
                // Any state other than SelectAll or SelectSingle, including UnselectAll, enters
                // single selection; those two end it.
                if ((albumSelectionState.value !is AlbumSelectionState.Selected.SelectAll)&&(albumSelectionState.value !is AlbumSelectionState.Selected.SelectSingle)) startSelection() else endSelection()
            }
            is AlbumViewEvent.ChangeSelectAllMode -> {
                // Acts only inside selection: SelectAll drops back to SelectSingle and
                // SelectSingle becomes SelectAll; other states stay unchanged.
                if (albumSelectionState.value is AlbumSelectionState.Selected.SelectAll) startSelection() else if (albumSelectionState.value is AlbumSelectionState.Selected.SelectSingle) selectAll()
            }
            else -> {}
        }
    }

    private fun start() {
    }

    private fun startSelection() {
        albumSelectionState.value = AlbumSelectionState.Selected.SelectSingle
    }

    private fun endSelection() {
        albumSelectionState.value = AlbumSelectionState.NotSelected
    }

    private fun selectAll(){
        albumSelectionState.value = AlbumSelectionState.Selected.SelectAll
    }

    private fun unselectAll(){
        albumSelectionState.value = AlbumSelectionState.Selected.UnselectAll
    }
}

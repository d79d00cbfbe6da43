/*
 * Selection is either NotSelected or one of three Selected variants, which `is Selected` matches
 * together.
 */
package com.ixteto.album.business.album.state

sealed class AlbumSelectionState {
    object NotSelected : AlbumSelectionState()
    sealed class Selected : AlbumSelectionState() {
       object SelectAll: Selected()
       object UnselectAll: Selected()
       object SelectSingle: Selected()
    }
}

/*
 * Maps Paging load states onto the media screen's loading spinner and empty-data panel, and
 * records on the fragment whether appending has hit the end.
 */
package com.ixteto.album.view.album.fragments

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class AllMediaLoadStateHandler(
    private val fragment: AllMediaFragment
) {
    fun onLoadStatesChanged(loadStates: CombinedLoadStates) {
        fragment.binding.apply {
            // The spinner shows only during a refresh while the adapter holds no items, so a
            // refresh over content already shown stays silent.
            pbMediaLoader.visibility =
                if (loadStates.refresh is LoadState.Loading && fragment.adapter.itemCount < 1) View.VISIBLE else View.GONE

            // Stored before the visibility check below, which reads it back from the fragment.
            fragment.endOfPaginationReached = loadStates.append.endOfPaginationReached
            //data is empty
            noData.llContainerNoData.visibility =
                if (loadStates.append is LoadState.NotLoading
                        && fragment.endOfPaginationReached
                        && fragment.albumMediaDataViewModel.albumMediaDataState.value != null
                        && fragment.adapter.itemCount < 1
                ) View.VISIBLE else View.GONE
        }
    }
}

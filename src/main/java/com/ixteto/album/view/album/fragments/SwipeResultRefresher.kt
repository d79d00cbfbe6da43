/*
 * After a swipe, reloads the fragment's data and then forces the adapter to redraw every item.
 */
package com.ixteto.album.view.album.fragments

internal class SwipeResultRefresher(
    private val fragment: AllMediaFragment
) {
    fun refreshAfterSwipe() {
        fragment.refresh()
        fragment.adapter.notifyDataSetChanged()
    }
}

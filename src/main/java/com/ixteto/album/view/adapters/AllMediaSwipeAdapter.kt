/*
 * Pages through a mutable Media list, choosing a video viewer or an image viewer for each item.
 * Item ids are Media hash codes, and containsItem uses the same ids so ViewPager2 can match pages
 * after a removal. After a download, the adapter finds the live page fragment by the "f"+id tag
 * and tells it to refresh.
 */
package com.ixteto.album.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixteto.album.model.ServerMediaType
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.view.horizontalSwipeMediaViewer.MediaDualVideoSwipeViewFragment
import com.ixteto.album.view.horizontalSwipeMediaViewer.MediaImageSwipeViewFragment

class AllMediaSwipeAdapter(
    val fragmentActivity: FragmentActivity,
    private var mediaList: MutableList<Media>,
    private val isFromLocal: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A page is video if the server media type says so, or, for local media only, if the mime
        // type contains "video" in any case. For example, "VIDEO/mp4" counts as video only when
        // isFromLocal is true.
        return if (ServerMediaType.isVideoMediaType(mediaList[position].mediaType) ||
            (isFromLocal &&
                    mediaList[position].mimeType.contains("video", true))
        ) {
            MediaDualVideoSwipeViewFragment.newInstance(
                mediaList[position]
            )
        } else {
            MediaImageSwipeViewFragment.newInstance(mediaList[position])
        }
    }

    /**
     * The position must be in range; later items shift down by one.
     */
    fun removeFragment(position: Int) {
        mediaList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemId(position: Int): Long {
        // Two Media with the same hash code would share an id.
        return mediaList[position].hashCode().toLong()
    }
    /**
     * Swaps the list without notifying, so the caller must refresh the adapter.
     */
    fun setData(newMedia: MutableList<Media>) {
        this.mediaList = newMedia
    }
    /**
     * These branches repeat the test in createFragment, so each cast matches the kind of fragment
     * that was created.
     */
    fun notifyItemAfterDownload(position: Int) {
        if (!ServerMediaType.isVideoMediaType(mediaList[position].mediaType) &&
            (!isFromLocal ||
                    !mediaList[position].mimeType.contains("video", true))
        ) {
            mediaList[position].isDownloaded = true
            // The lookup returns null if that page was never created, and then nothing is
            // notified.
            val f = fragmentActivity.supportFragmentManager.findFragmentByTag("f" + getItemId(position))
            if (f is MediaImageSwipeViewFragment) {
                f.notifyDownloadImg()
            }

        } else if (ServerMediaType.isVideoMediaType(mediaList[position].mediaType) ||
            (isFromLocal &&
                    mediaList[position].mimeType.contains("video", true))
        ) {
            val f = fragmentActivity.supportFragmentManager.findFragmentByTag("f" + getItemId(position))
            if (f is MediaDualVideoSwipeViewFragment) {
                f.isRefreshCurrentVideo= true
            }
        }
    }
    /**
     * Must use the same hash-based id as getItemId, or saved fragments would be matched wrongly.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mediaList.any {
            it.hashCode().toLong() == itemId
        }
    }
}

/*
 * Shows a paged grid of album media, with title rows mixed in among the items. getItemViewType
 * sends Media entries with an empty path to the title layout, and all other entries to the media
 * cell. MediaViewHolder.setData sets the selection check, the downloaded badge, the video duration
 * and the thumbnail on each bind. It also keeps the shared selectedList in step with each item's
 * isSelected flag. Local items are loaded with Glide straight from the device, with an on-disk
 * thumbnail fallback for videos, while remote items load their thumbnail URL keyed by the media
 * key.
 */
package com.ixteto.album.view.adapters

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixteto.album.R
import com.ixteto.album.model.ServerMediaType
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.utils.getRemoteMediaTagResource
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.utils.VideoUtils
import com.ixteto.log.IxtetoLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The selection flags are shared AtomicBooleans read at every bind and every click, so a caller
 * can flip them and rebind without replacing the adapter. selectedList is changed in place by the
 * view holders.
 */
class MediaAdapter(
    var isForLocal: Boolean,
    var isSelectionEnabled: AtomicBoolean,
    var isAllSelectionEnabled: AtomicBoolean,
    val selectedList: MutableList<Media>,
    val onItemClicked: (Media, Int) -> Unit
) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(MediaDiffCallBack()) {

    private val TAG = "MediaAdapter"

    /**
     * Glide's frame option takes microseconds, so 1000L asks video decoders for the frame at 1 ms.
     * The timeout is in milliseconds, so 60000 allows 60 s.
     */
    val albumOptions: RequestOptions = RequestOptions()
        .dontAnimate()
        .frame(1000L)
        .timeout(60000)
        .placeholder(R.drawable.album_ic_ixteto_photo)
        .error(R.drawable.album_ic_ixteto_photo_error)

    /**
     * These are the same settings as albumOptions, but with video placeholder and error drawables.
     */
    val videoOptions: RequestOptions = RequestOptions()
        .dontAnimate()
        .frame(1000L)
        .timeout(60000)
        .placeholder(R.drawable.album_ic_ixteto_video)
        .error(R.drawable.album_ic_ixteto_video_error)

    /**
     * Any view type other than the two constants falls back to the media cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_TITLE -> {
                val titleView = LayoutInflater.from(parent.context).inflate(R.layout.album_list_title, parent, false)
                TitleViewHolder(titleView)
            }
            ITEM_TYPE_MEDIA -> {
                val mediaView = LayoutInflater.from(parent.context).inflate(R.layout.album_list_item, parent, false)
                MediaViewHolder(mediaView)
            }
            else -> {
                val mediaView = LayoutInflater.from(parent.context).inflate(R.layout.album_list_item, parent, false)
                MediaViewHolder(mediaView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With paging placeholders enabled, getItem can return null, and then the holder is left
        // unbound.
        val data = getItem(position)
        if (data != null) {
            when (holder) {
                is TitleViewHolder -> {
                    holder.setData(data)
                }
                is MediaViewHolder -> {
                    holder.setData(data)
                }
            }
        }
    }

    /**
     * Paging placeholders (null items) and positions past the end are typed as titles, so they
     * never reach the media cell.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= itemCount) {
            return ITEM_TYPE_TITLE
        }

        if (getItem(position) == null) {
            return ITEM_TYPE_TITLE
        }

        // An item with an empty path counts as a section header. Its name is the text that
        // TitleViewHolder shows.
        if (getItem(position)?.path?.length == 0) {
            return ITEM_TYPE_TITLE
        }
        return ITEM_TYPE_MEDIA
    }

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById<ImageView>(R.id.cover)!!
        private val coverEncrypted: ImageView = itemView.findViewById<ImageView>(R.id.coverEncrypted)!!

        private val mediaTag: ImageView = itemView.findViewById<ImageView>(R.id.media_tag)!!
        private val videoDuration: TextView = itemView.findViewById<TextView>(R.id.video_duration)!!
        private val chkSelected: ImageView = itemView.findViewById<ImageView>(R.id.chk_selected)!!
        private val download: ImageView = itemView.findViewById<ImageView>(R.id.iv_download)!!
        /**
         * This remembers which item the holder currently shows, so that async thumbnail work
         * started for an earlier item can tell the holder was recycled.
         */
        private var boundMedia: Media? = null

        /**
         * Returns null when there is no media or no name. On Android N and later it uses
         * media.path as a URI string. Below N it builds albumPath + name, and returns null if the
         * album path is unavailable.
         */
        private fun convertMediaToFilePath(media: Media?): String? {
            if (media?.name == null) {
                return null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Uri.parse(media.path).toString()
            } else {
                var albumPath = IxtetoDirPathUtils.getAlbumPath() ?: return null
                return "$albumPath${media.name}"
            }
        }

        fun setData(media: Media) {
            boundMedia = media
            // Encrypted items never show a checkbox, even in selection mode.
            this.chkSelected.visibility = if (
                isSelectionEnabled.get() && media.encrypted != 1
            ) VISIBLE else GONE
            this.chkSelected.isSelected = media.isSelected
            // Binding re-syncs selectedList from the item's flag. contains uses Media equality, so
            // duplicates are not added.
            if(media.isSelected) {
                if(!selectedList.contains(media)) {
                    selectedList.add(media)
                }
            }else{
                selectedList.remove(media)
            }
            if(media.isDownloaded){
                download.visibility = VISIBLE
            }else{
                download.visibility = INVISIBLE
            }

            if (ServerMediaType.isVideoMediaType(media.mediaType) ||
                (isForLocal && media.mimeType.contains("video", true))
            ) {
                this.videoDuration.visibility = VISIBLE
                // Durations of 1 or less are shown as 1 second. For example, 65 formats as "1:05",
                // and 0 or 1 both show "0:01".
                if (media.duration > 1L) {
                    this.videoDuration.text = DateUtils.formatElapsedTime(media.duration.toLong())
                } else {
                    this.videoDuration.text = DateUtils.formatElapsedTime(1L)
                }
            } else {
                this.videoDuration.visibility = INVISIBLE
            }
            // The tag icon comes from fileType whether the item is local or remote.
            this.mediaTag.setImageResource(media.fileType.getRemoteMediaTagResource())
            if (media.encrypted  != 1) {
                    if (isForLocal) {
                        // The options objects are shared by all holders, so each branch resets the
                        // disk cache strategy before loading. Local files skip Glide's disk cache.
                        albumOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                        videoOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                        if (media.mimeType.contains("video", true)) {
                            // The cached frame path drops everything after the first dot in the
                            // name. For example, "clip.v1.mp4" maps to albumPath +
                            // ".image_cache/clip.jpg".
                            var cilppath= IxtetoDirPathUtils.getAlbumPath() + ".image_cache/" + media.name.substringBefore(".") + ".jpg"
                            var fileTemp =  File(cilppath)
                            if( fileTemp.exists()){
                                Glide.with(this.itemView.context)
                                    .load(fileTemp).
                                    apply(videoOptions)
                                    .centerCrop()
                                    .into(cover)
                            }else{
                                IxtetoLog.i(
                                    TAG,
                                    " MediaAdapter isForLocal no file.exist  media.path =   ${convertMediaToFilePath(media)}"
                                )

                                // If no cached frame exists, Glide decodes the video itself, and a
                                // listener falls back to building the thumbnail when decoding
                                // fails.
                                Glide.with(this.itemView.context)
                                    .load(convertMediaToFilePath(media))
                                    .apply(videoOptions)
                                    .centerCrop()
                                    .addListener(object : RequestListener<Drawable>{
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Video could not be decoded: build a cached thumbnail from the file and show it
                                            if (e?.message?.contains("VideoDecoderException") == true) {

                                                // This is the same cache path as above. The
                                                // coroutine below writes the extracted frame there,
                                                // so later binds take the fileTemp branch.
                                                var cilppath= IxtetoDirPathUtils.getAlbumPath() + ".image_cache/" + media.name.substringBefore(".") + ".jpg"
                                                CoroutineScope(Dispatchers.IO).launch {

                                                  // The thumbnail is extracted on the IO dispatcher
                                                  // from albumPath + name, which is not the URI path
                                                  // used for the failed Glide load.
                                                  var result=  VideoUtils.createVideoThumbnail(
                                                        IxtetoDirPathUtils.getAlbumPath() + media.name,
                                                        cilppath
                                                    )
                                                    if( result && fileTemp.exists()){
                                                        CoroutineScope(Dispatchers.Main).launch {
                                                            // By the time extraction finishes, the holder may
                                                            // have been rebound to another item. Loading only
                                                            // when boundMedia is still this media avoids putting
                                                            // the frame in the wrong cell.
                                                            if (boundMedia != media) return@launch
                                                            Glide.with(this@MediaViewHolder.itemView.context)
                                                                .load(fileTemp).
                                                                apply(videoOptions)
                                                                .centerCrop()
                                                                .into(cover)
                                                        }

                                                    }
                                                }

                                            }
                                            // Returning false lets Glide still apply the error
                                            // drawable to cover while the fallback thumbnail is
                                            // being built.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {

                                            // Returning false lets Glide set the drawable on the
                                            // target as usual.
                                            return false
                                        }

                                    })
                                    .into(cover)
                            }


                        } else {
                            Glide.with(this.itemView.context)
                                .load(convertMediaToFilePath(media))
                                .apply(albumOptions)
                                .centerCrop()
                                .into(cover)
                        }

                    } else {
                        // Remote thumbnails use Glide's automatic disk caching.
                        albumOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        videoOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        val option = if (ServerMediaType.isVideoMediaType(media.mediaType))
                            videoOptions else albumOptions
                        // The signature is the media key plus ".thumbnail", so the cache entry
                        // also depends on that key, not only on the thumbnail URL.
                        Glide.with(this.itemView.context)
                            .load(media.thumbnail)
                            .apply(option)
                            .signature(ObjectKey(media.key + ".thumbnail"))
                            .centerCrop()
                            .into(cover)
                    }
                // Non-encrypted items show the real cover. Encrypted items skip loading entirely
                // and show the separate encrypted placeholder view.
                cover.visibility = VISIBLE
                coverEncrypted.visibility = GONE
            } else {
                cover.visibility = GONE
                coverEncrypted.visibility = VISIBLE
            }

            // The listener is replaced on every bind, so it always refers to the media currently
            // bound.
            this.itemView.setOnClickListener {
                // In selection mode a click toggles the check view, the item's flag and its
                // membership in selectedList together. Encrypted items are not toggled.
                if (isSelectionEnabled.get() && media.encrypted != 1) {
                    this.chkSelected.isSelected = !media.isSelected
                    media.isSelected = !(media.isSelected)
                    if(media.isSelected) {
                        if(!selectedList.contains(media)) {
                            selectedList.add(media)
                        }
                    }else{
                        selectedList.remove(media)
                    }
                }
                // The callback fires on every click, whether or not the item was toggled. The
                // position can be RecyclerView.NO_POSITION if the holder is no longer attached to
                // the adapter.
                onItemClicked.invoke(media, this@MediaViewHolder.absoluteAdapterPosition)
            }
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.title)!!

        fun setData(data: Media) {
            title.text = data.name
        }
    }

    companion object {
        const val ITEM_TYPE_TITLE = 0
        const val ITEM_TYPE_MEDIA = 1
    }

    /**
     * DiffUtil callback used by the paging adapter to match old and new items.
     */
    class MediaDiffCallBack : DiffUtil.ItemCallback<Media>() {

        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
            // Items are matched by timestamp, name and isTitle together, so a header and a media
            // entry with the same name and timestamp stay distinct.
            return oldItem.timestamp == newItem.timestamp && oldItem.name == newItem.name && oldItem.isTitle == newItem.isTitle
        }

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
            // Content equality uses Media's equals, so a changed isSelected or other field
            // triggers a rebind only if equals compares it.
            return oldItem == newItem
        }
    }
}

/*
 * Shows one media item as a page of a swipe viewer hosted by AllMediaSwipeViewerActivity. onCreate
 * reads the serialized Media from the fragment arguments, and onCreateView then inflates the
 * binding and loads the image with Glide. The image comes from a local file path, the downloaded
 * album file or the remote screennail, chosen by the host activity's mode and the media's flags.
 * Encrypted media shows a separate layout instead of an image. Taps and horizontal flings are
 * forwarded to the host activity, which every activity access casts to
 * AllMediaSwipeViewerActivity.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixteto.album.R
import com.ixteto.album.databinding.FragmentMediaSwipeViewBinding
import com.ixteto.album.model.albummedia.Media
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.math.abs

class MediaImageSwipeViewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before initViews and setListeners run, and both of them read it.
     */
    private lateinit var fragmentMediaSwipeViewBinding: FragmentMediaSwipeViewBinding
    private var media: Media? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the Media that newInstance stored under ARG_PARAM_MEDIA.
            media = it.get(ARG_PARAM_MEDIA) as Media
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentMediaSwipeViewBinding = FragmentMediaSwipeViewBinding.inflate(layoutInflater)

        initViews()
        setListeners()
        return fragmentMediaSwipeViewBinding.root
    }

    /**
     * Returns null when media or its name is null. On API 24 and above the stored path is used as
     * is. Below that, the name is appended straight to the album path with no separator added, so
     * "/x/Album/" and "a.jpg" give "/x/Album/a.jpg". The result is null if the album path is null.
     */
    private fun convertMediaToFilePath(media: Media?): String? {
        return if (media?.name != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                media?.path
            } else {
                IxtetoDirPathUtils.getAlbumPath()?.let {
                    it + media?.name
                }
            }
        } else null
    }

    private fun initViews() {

        // An encrypted value of 1 shows the encrypted layout and returns before any Glide request
        // is made.
        if (media?.encrypted == 1) {
            with(fragmentMediaSwipeViewBinding) {
                ivImage.visibility = View.GONE
                layoutEncrypted.visibility = View.VISIBLE
            }
            return
        }

        fragmentMediaSwipeViewBinding.run {
            ivImage.visibility = View.VISIBLE
            layoutEncrypted.visibility = View.GONE
        }

        // Uses a 60000 ms timeout and skips both the memory and disk caches, so each load reads
        // its source again.
        val requestOptions = RequestOptions()
            .timeout(60000)
            .error(R.drawable.album_ic_ixteto_photo_error)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)

        if ((activity as AllMediaSwipeViewerActivity).isForLocal()) {
            Glide
                .with(requireContext())
                .asBitmap()
                .load(convertMediaToFilePath(media))
                .apply(requestOptions)
                .into(fragmentMediaSwipeViewBinding.ivImage)
        } else {
            // Downloaded remote media is read from "<albumPath><timestamp>_<name>". For example,
            // timestamp 1700 and name "a.jpg" give "file:<albumPath>1700_a.jpg". Using the current
            // drawable as placeholder with dontAnimate keeps the old image on screen until the new
            // one is ready.
            if (media?.isDownloaded == true) {
                Glide
                    .with(requireContext())
                    .asBitmap()
                    .dontAnimate()
                    .placeholder(fragmentMediaSwipeViewBinding.ivImage.drawable)
                    .load("file:${IxtetoDirPathUtils.getAlbumPath()}${media?.timestamp}_${media?.name}")
                    .apply(requestOptions)
                    .into(fragmentMediaSwipeViewBinding.ivImage)
            } else {
                // The loader is shown only in this remote branch, and both listener callbacks hide
                // it again.
                fragmentMediaSwipeViewBinding.pbImageLoader.visibility = View.VISIBLE
                Glide
                    .with(requireContext())
                    .asBitmap()
                    .load(media?.screennail)
                    .apply(requestOptions)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            fragmentMediaSwipeViewBinding.pbImageLoader.visibility = View.GONE
                            // Returning false lets Glide go on with its default handling and put
                            // the error drawable into the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            fragmentMediaSwipeViewBinding.pbImageLoader.visibility = View.GONE
                            // Returning false lets Glide set the bitmap into ivImage itself.
                            return false
                        }
                    })
                    .into(fragmentMediaSwipeViewBinding.ivImage)
            }
        }
    }

    private fun setListeners() {
        fragmentMediaSwipeViewBinding.ivImage.setOnClickListener {
            (activity as AllMediaSwipeViewerActivity).fullScreenSwitch()
        }
        fragmentMediaSwipeViewBinding.layoutEncrypted.setOnClickListener {
            (activity as AllMediaSwipeViewerActivity).fullScreenSwitch()
        }

        fragmentMediaSwipeViewBinding.ivImage.setAllowParentInterceptOnEdge(false)
        var dx = 0f
        var dy = 0f
        // Horizontal flings page through the media; other flings are consumed here
        fragmentMediaSwipeViewBinding.ivImage.setOnSingleFlingListener { e1, e2, velocityX, velocityY ->
            dx = e2.x - e1.x
            dy = e2.y - e1.y
            // Picks the axis with the larger movement. With dx = -120 and dy = 30 the fling is
            // horizontal, and because dx is negative it calls scrollNext.
            if (abs(dx) > abs(dy)) {
                if (dx > 0) {
                    (activity as AllMediaSwipeViewerActivity).scrollBack()
                } else {
                    (activity as AllMediaSwipeViewerActivity).scrollNext()
                }
                false
            } else {
                true
            }
        }
    }

    /**
     * Repeats the downloaded-file load from initViews without a placeholder or loader handling. It
     * needs the view to exist, since it uses requireContext and the binding.
     */
    fun notifyDownloadImg() {
        val requestOptions = RequestOptions()
            .timeout(60000)
            .error(R.drawable.album_ic_ixteto_photo_error)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide
            .with(requireContext())
            .asBitmap()
            .dontAnimate()
            .load("file:${IxtetoDirPathUtils.getAlbumPath()}${media?.timestamp}_${media?.name}")
            .apply(requestOptions)
            .into(fragmentMediaSwipeViewBinding.ivImage)
    }

    companion object {
        /**
         * This key is shared by newInstance when writing and by onCreate when reading.
         */
        const val ARG_PARAM_MEDIA = "arg_param_media"

        /**
         * Creates a new instance of this fragment showing the given media.
         *
         * @param media The media to display.
         * @return A new instance of fragment MediaImageSwipeViewFragment.
         */
        @JvmStatic
        fun newInstance(media: Media) =
            MediaImageSwipeViewFragment().apply {
                arguments = Bundle().apply {
                    // Storing the Media in the arguments Bundle lets the platform restore it when
                    // the fragment is recreated.
                    putSerializable(ARG_PARAM_MEDIA, media)
                }
            }
    }
}

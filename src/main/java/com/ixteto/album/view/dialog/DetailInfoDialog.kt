/*
 * Builds a list of labelled rows describing one media file and shows it under a title.
 * setMediaInfo picks the video or photo layout, and each layout appends rows to llContainerInfo
 * through getContainerView, which pairs two single-line TextViews from getTextView. Rows are never
 * removed, so a second setMediaInfo call appends a second set below the first. The confirm text
 * cancels the dialog, while outside touches are ignored.
 */
package com.ixteto.album.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumDialogMediaInformationBinding
import com.ixteto.album.model.ServerMediaType
import com.ixteto.album.model.albummedia.ImageInfo
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.model.albummedia.MediaInfo
import com.ixteto.album.model.albummedia.VideoInfo
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 媒体文件详细信息dialog
 */
class DetailInfoDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding = AlbumDialogMediaInformationBinding.inflate(LayoutInflater.from(context))
    private var media: Media? = null
    private var mediaInfo: MediaInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvConfirm.setOnClickListener {
            cancel()
        }
    }

    private fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setMediaInfo(media: Media, mediaInfo: MediaInfo) {
        this.media = media
        this.mediaInfo = mediaInfo
        // Treated as video when either the server media type says so or the MIME type contains
        // "video" in any letter case, such as "video/mp4".
        if (ServerMediaType.isVideoMediaType(media.mediaType)
            || media.mimeType.contains("video", true)
        ) {
            setTitle(context.getString(R.string.common_text_video_information))
            // If the info object is not the matching subclass, only the title is set and the
            // container stays empty.
            if (mediaInfo is VideoInfo) {
                setVideoInfo(media, mediaInfo)
            }
        } else {
            setTitle(context.getString(R.string.common_text_photo_information))
            if (mediaInfo is ImageInfo) {
                setImageInfo(media, mediaInfo)
            }
        }
    }

    /**
     * Adds date, size, type and resolution rows, in that order, after whatever rows the caller has
     * already added.
     */
    private fun setCommonInfo(media: Media, mediaInfo: MediaInfo) {
        val dateLl = getContainerView(
            context.getString(R.string.common_text_date_with_colon),
            "" + mediaInfo.getFormattedDate()
        )
        val sizeLl = getContainerView(
            context.getString(R.string.common_text_file_size),
            "" + (Formatter.formatShortFileSize(context, mediaInfo.size))
                .uppercase(Locale.ROOT)
        )
        val typeLl = getContainerView(
            context.getString(R.string.common_text_media_type),
            mediaInfo.type.uppercase(Locale.ROOT)
        )
        val resolutionLl = getContainerView(
            context.getString(R.string.common_text_exif_resolution),
            "" + mediaInfo.getDimension()
        )
        binding.llContainerInfo.addView(dateLl)
        binding.llContainerInfo.addView(sizeLl)
        binding.llContainerInfo.addView(typeLl)
        binding.llContainerInfo.addView(resolutionLl)

    }

    private fun setImageInfo(media: Media, mediaInfo: ImageInfo) {
        val nameLl = getContainerView(
            context.getString(R.string.common_text_file_name),
            "" + media.name
        )
        binding.llContainerInfo.addView(nameLl)
        setCommonInfo(media, mediaInfo)
    }

    /**
     * Rows are added in this order: name, the shared rows, frame rate, then duration.
     */
    private fun setVideoInfo(media: Media, mediaInfo: VideoInfo) {
        val nameLl = getContainerView(
            context.getString(R.string.common_text_file_name),
            "" + media.name
        )
        binding.llContainerInfo.addView(nameLl)
        setCommonInfo(media, mediaInfo)

        val fpsLl = getContainerView(
            context.getString(R.string.common_text_fps_with_colon),
            mediaInfo.captureFrameRate ?: context.getString(R.string.common_text_unknown)
        )
        binding.llContainerInfo.addView(fpsLl)

        // Duration is read as seconds; hours take the whole count, and minutes and seconds take
        // what is left, so 3725 gives 1, 62-60 = 2 and 3725-3720 = 5, shown as "01:02:05". Zero or
        // negative durations show the unknown text.
        val durationStr = if (mediaInfo.duration > 0) {
            String.format(
                Locale.ENGLISH, "%02d:%02d:%02d",
                TimeUnit.SECONDS.toHours(mediaInfo.duration),
                TimeUnit.SECONDS.toMinutes(mediaInfo.duration) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.SECONDS.toHours(mediaInfo.duration)
                        ), TimeUnit.SECONDS.toSeconds(mediaInfo.duration) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.SECONDS.toMinutes(mediaInfo.duration)
                        )
            )
        } else {
            context.getString(R.string.common_text_unknown)
        }

        val durationLl =
            getContainerView(
                context.getString(R.string.common_text_duration_with_colon),
                durationStr
            )

        binding.llContainerInfo.addView(durationLl)
    }

    /**
     * The label keeps its natural width, while the value gets width 0 with weight 1 out of a
     * weightSum of 1, so it fills the rest of the row and is cut with an ellipsis when too long.
     * Both cells have a 5dp bottom margin and the value also a 5dp start gap.
     */
    private fun getContainerView(titleText: String, content: String): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.weightSum = 1f
        val titleTv = getTextView(titleText)
        layout.addView(
            titleTv, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = layout.context.resources
                    .getDimensionPixelSize(R.dimen.common_5dp)
            }
        )
        val contentTv = getTextView(content)
        layout.addView(
            contentTv, LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                marginStart = layout.context.resources
                    .getDimensionPixelSize(R.dimen.common_5dp)
                bottomMargin = layout.context.resources
                    .getDimensionPixelSize(R.dimen.common_5dp)
            }
        )
        return layout
    }

    /**
     * Each cell is 15sp, single-line, and ends with an ellipsis when its text overflows the width
     * it is given.
     */
    private fun getTextView(text: String): TextView {
        val textView = TextView(context)

        textView.setTextColor(textView.context.getColor(R.color.common_color_FF333333))
        textView.text = text
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            15f
        )
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        return textView
    }
}

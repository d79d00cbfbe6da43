package com.ixteto.album.model.albummedia

import com.ixteto.log.IxtetoLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * MediaInfo
 * @property width real width of media
 * @property height real height of the media
 * @property timestamp timestamp of the media, in seconds or milliseconds
 * @property size information about size of the media
 * @property type information about the type of the media
 * It can be used for parent class
 */
open class MediaInfo {
    var width: Int = 0
    var height: Int = 0
    var timestamp: Long = 0
    var size: Long = 0
    var type: String = ""

    /**
     * Copies only dimensions, timestamp and size; type keeps its current value.
     */
    fun setMedia(media: Media) {
        width = media.width
        height = media.height
        timestamp = media.timestamp
        size = media.size
    }

    fun getDimension(): String {
        // For example, a width of 1920 and a height of 1080 give "1920*1080".
        return "$width*$height"
    }

    fun getFormattedDate(): String {
        var date: String
        // Uses the default time zone and locale, so the text depends on device settings.
        val cal = Calendar.getInstance()

        // timestamps longer than 10 digits are taken as milliseconds, others as seconds
        if(timestamp.toString().length > 10) {
            cal.timeInMillis = timestamp
        } else {
            // Ten digits or fewer are treated as seconds: 1700000000 becomes 1700000000000 ms.
            cal.timeInMillis = timestamp * 1000
        }

        // fall back to a plain date format if the first one fails
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
            date = simpleDateFormat.format(cal.time)
        } catch (e: Exception) {
            IxtetoLog.e("error parsing date:", e.message!!)
            try {
                val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                date = simpleDateFormat.format(cal.time)
            } catch (e: Exception) {
                IxtetoLog.e("error parsing date:", e.message!!)
                // An empty string is returned only when both patterns fail.
                date = ""
            }
        }

        return date
    }
}

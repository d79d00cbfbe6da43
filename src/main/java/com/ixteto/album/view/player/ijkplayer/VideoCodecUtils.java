/*
 * Checks a media file's tracks with MediaExtractor and returns false only when an HEVC video track
 * exceeds 1920x1080 in both width and height; otherwise it returns true.
 */
package com.ixteto.album.view.player.ijkplayer;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class VideoCodecUtils {
    public static boolean isVideoSupportPlayWell(String border_video) {
        boolean isSupportPlay = true;
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(border_video);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Non-HEVC tracks, including audio, are skipped before width and height are read.
                if (!MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(mime)) {
                    continue;
                }
                int width = format.getInteger(MediaFormat.KEY_WIDTH);
                int height = format.getInteger(MediaFormat.KEY_HEIGHT);
                // Both sides must exceed the limit: 3840x1080 passes because its height is not
                // above 1080, while 3840x2160 fails.
                if (MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(mime) && width > 1920 && height > 1080) {
                    isSupportPlay = false;
                }
            }
        } catch (Exception e) {
            // Any exception while opening the file or reading a format is only logged, so the
            // method returns whatever the flag held at that point, true if no oversized track was
            // seen yet.
            e.printStackTrace();
        } finally {
            // Releasing in finally frees the extractor on both the normal and the exception path.
            if (null != extractor) {
                extractor.release();
            }
        }

        return isSupportPlay;
    }
}

// STAND-IN for ffmpeg-kit's FFprobeKit (see FFmpegKit): answers the one probe the app makes, the
// duration of the first video stream of an MP4 file
// ("-v error -select_streams v:0 -show_entries stream=duration -of json '<file>'"), read with
// jcodec and printed as ffprobe's JSON; any other command fails with return code 1.
package com.arthenica.ffmpegkit;

import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class FFprobeKit {
    private static final AtomicLong SESSION_IDS = new AtomicLong(1);

    private FFprobeKit() {
    }

    /** Runs the probe synchronously. */
    public static FFmpegSession execute(String command) {
        long id = SESSION_IDS.getAndIncrement();
        try {
            if (!command.contains("stream=duration") || !command.contains("-of json")) {
                throw new IllegalArgumentException("unsupported probe: " + command);
            }
            int end = command.lastIndexOf('\'');
            int start = command.lastIndexOf('\'', end - 1);
            File file = new File(command.substring(start + 1, end));
            try (SeekableByteChannel ch = NIOUtils.readableChannel(file)) {
                List<DemuxerTrack> tracks = MP4Demuxer.createMP4Demuxer(ch).getVideoTracks();
                String streams = tracks.isEmpty() ? "" : String.format(Locale.US, "{\"duration\":\"%.6f\"}",
                        tracks.get(0).getMeta().getTotalDuration());
                return new FFmpegSession(id, command, new ReturnCode(ReturnCode.SUCCESS),
                        "{\"streams\":[" + streams + "]}");
            }
        } catch (Exception e) {
            return new FFmpegSession(id, command, new ReturnCode(1), "ffprobe stand-in: " + e.getMessage());
        }
    }
}

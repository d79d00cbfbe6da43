// STAND-IN for ffmpeg-kit (com.arthenica.ffmpegkit; its native FFmpeg builds are not served by
// any registry here). It runs the one job the app gives it, remuxing a raw H.264 elementary
// stream into MP4 ("-r <fps> -i <in.h264> ... -vcodec copy -f mp4 <out.mp4>"), with jcodec; any
// other command fails with return code 1 and says so in the session output.
package com.arthenica.ffmpegkit;

import org.jcodec.codecs.h264.BufferH264ES;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.muxer.MP4Muxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegKit {
    private static final AtomicLong SESSION_IDS = new AtomicLong(1);
    private static volatile boolean cancelled;

    private FFmpegKit() {
    }

    /** Runs the command synchronously. */
    public static FFmpegSession execute(String command) {
        cancelled = false;
        long id = SESSION_IDS.getAndIncrement();
        // This splits on whitespace alone, unlike ffmpeg-kit, which honours quotes, so a quoted
        // path with spaces becomes several arguments.
        List<String> args = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
        try {
            String out = remuxH264ToMp4(args);
            return new FFmpegSession(id, command, new ReturnCode(ReturnCode.SUCCESS), out);
        } catch (Exception e) {
            return new FFmpegSession(id, command, new ReturnCode(cancelled ? ReturnCode.CANCEL : 1),
                    "ffmpeg stand-in: " + e.getMessage());
        }
    }

    /** Stops a running execute between frames. */
    public static void cancel() {
        cancelled = true;
    }

    private static String value(List<String> args, String option) {
        int i = args.indexOf(option);
        return i >= 0 && i + 1 < args.size() ? args.get(i + 1) : null;
    }

    private static String remuxH264ToMp4(List<String> args) throws Exception {
        String input = value(args, "-i");
        String output = args.get(args.size() - 1);
        String format = value(args, "-f");
        String vcodec = value(args, "-vcodec");
        if (input == null || !input.toLowerCase().endsWith(".h264")
                || !("mp4".equals(format) || output.toLowerCase().endsWith(".mp4"))
                || (vcodec != null && !"copy".equals(vcodec))) {
            throw new UnsupportedOperationException("only raw H.264 to MP4 copy is supported: " + String.join(" ", args));
        }
        String rate = value(args, "-r");
        int fps = rate == null ? 25 : Math.max(1, Math.round(Float.parseFloat(rate)));
        File in = new File(input);
        if (!in.isFile()) {
            throw new IllegalArgumentException(input + ": No such file or directory");
        }
        BufferH264ES es = new BufferH264ES(NIOUtils.fetchFromFile(in));
        SeekableByteChannel ch = NIOUtils.writableChannel(new File(output));
        int frames = 0;
        try {
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(ch);
            MuxerTrack track = null;
            Packet p;
            while ((p = es.nextFrame()) != null) {
                if (cancelled) {
                    throw new InterruptedException("cancelled");
                }
                if (track == null) {
                    SeqParameterSet[] sps = es.getSps();
                    if (sps == null || sps.length == 0) {
                        continue; // nothing decodable before the first SPS
                    }
                    SeqParameterSet s = sps[0];
                    // The SPS frame cropping is ignored here, unlike FFmpeg: 1080p is coded as 68
                    // macroblock rows, so the track is written as 1920x1088, not 1920x1080.
                    Size size = new Size((s.picWidthInMbsMinus1 + 1) * 16,
                            (s.picHeightInMapUnitsMinus1 + 1) * 16 * (s.frameMbsOnlyFlag ? 1 : 2));
                    track = muxer.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(size, ColorSpace.YUV420));
                }
                ByteBuffer data = p.getData();
                track.addFrame(Packet.createPacket(data, frames, fps, 1, frames, p.getFrameType(), null));
                frames++;
            }
            if (track == null) {
                throw new IllegalArgumentException(input + ": no H.264 frames");
            }
            muxer.finish();
        } finally {
            ch.close();
        }
        return "muxed " + frames + " frames at " + fps + " fps into " + output;
    }
}

// NATIVE STAND-IN, Java side of libautelmediacenter (stubs/native/autelmediacenter.c forwards the
// natives of com.ixteto.video.VideoSource here). On a device the media centre receives the
// drone's video channels and hands each frame to VideoSource.StreamDataRecv. Here a started
// channel connects to the device stand-in's video service on loopback (TCP, an H.264 Annex-B
// byte stream; standin.device.DeviceStandIn, port 18300), cuts the stream into access units and
// hands each one to VideoSource.StreamDataRecv, and reports the received frame rate once a
// second (VideoSource.ReportRecvFps). Which channel reads which port: system property
// standin.media.videoChannels, "channel:port,..." (default "16110:18300"); other channels open
// and stay idle. Key-frame requests are acknowledged (the stand-in stream repeats its key frame).
package standin.natives;

import android.util.Log;
import com.ixteto.video.VideoSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;

public final class MediaCenter {
    private static final String TAG = "MediaCenterStandIn";
    private static final Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    private static volatile String logPath = "";
    private static volatile String droneSn = "";
    private static volatile String remoteSn = "";

    private MediaCenter() {
    }

    static int videoPortOf(int ch) {
        String spec = System.getProperty("standin.media.videoChannels", "16110:18300");
        for (String item : spec.split(",")) {
            String[] kv = item.trim().split(":");
            if (kv.length == 2 && kv[0].trim().equals(String.valueOf(ch))) {
                return Integer.parseInt(kv[1].trim());
            }
        }
        return 0;
    }

    public static long InitChannel(int ch, String rootPath) {
        channels.computeIfAbsent(ch, c -> new Channel(c));
        return ch;
    }

    public static long StartChannel(int ch) {
        Channel c = channels.computeIfAbsent(ch, Channel::new);
        c.start();
        return ch;
    }

    public static int CloseChannel(int ch) {
        Channel c = channels.remove(ch);
        if (c == null) {
            return -1;
        }
        c.close();
        return 0;
    }

    public static int IsChannelExist(int ch) {
        return channels.containsKey(ch) ? 1 : 0;
    }

    public static int RequestKeyFrame(int ch, long startTime, int reason) {
        return channels.containsKey(ch) ? 0 : -1;
    }

    public static int WriteDroneDeviceInfo(String sn) {
        droneSn = sn == null ? "" : sn;
        return 0;
    }

    public static int WriteRemoteDeviceInfo(String sn) {
        remoteSn = sn == null ? "" : sn;
        return 0;
    }

    public static void InitRTCLogPath(String path) {
        logPath = path == null ? "" : path;
    }

    public static void WriteRTCLog(int ch, Object statistics) {
        Log.d(TAG, "rtc log " + ch + ": " + statistics);
    }

    public static int StartStatisticsInfoChannel(int ch) {
        return 0;
    }

    public static int SendTransmitStatisticsInfo(int ch, long pts, int encode, int decode, int transmitter) {
        return 0;
    }

    /** Copies the first SPS NAL unit (start code included) of buf[offset, offset+len) into out. */
    public static int ParseSps(byte[] buf, int offset, int len, byte[] out, int toRead) {
        return copyNalu(buf, offset, len, 7, out, toRead);
    }

    /** Copies the first PPS NAL unit (start code included) of buf[offset, offset+len) into out. */
    public static int ParsePps(byte[] buf, int offset, int len, byte[] out, int toRead) {
        return copyNalu(buf, offset, len, 8, out, toRead);
    }

    private static int copyNalu(byte[] buf, int offset, int len, int type, byte[] out, int toRead) {
        int end = Math.min(buf.length, offset + len);
        int s = nextStart(buf, offset, end);
        while (s >= 0) {
            int payload = s + (buf[s + 2] == 1 ? 3 : 4);
            int next = nextStart(buf, payload, end);
            int e = next < 0 ? end : next;
            if (payload < end && (buf[payload] & 0x1f) == type) {
                int n = Math.min(e - s, Math.min(toRead, out.length));
                System.arraycopy(buf, s, out, 0, n);
                return n;
            }
            s = next;
        }
        return 0;
    }

    static int nextStart(byte[] b, int from, int end) {
        for (int i = from; i + 2 < end; i++) {
            if (b[i] == 0 && b[i + 1] == 0) {
                if (b[i + 2] == 1) return i;
                if (i + 3 < end && b[i + 2] == 0 && b[i + 3] == 1) return i;
            }
        }
        return -1;
    }

    /** One receive channel: a reader thread on the video port while started. */
    static final class Channel {
        final int ch;
        private volatile boolean open = true;
        private Thread reader;
        private Socket socket;
        private int width, height, frameSeq, fpsCount;
        private long fpsSince, startNs;

        Channel(int ch) {
            this.ch = ch;
        }

        synchronized void start() {
            int port = videoPortOf(ch);
            if (reader != null || port == 0) {
                return;
            }
            reader = new Thread(() -> run(port), "media-standin-" + ch);
            reader.setDaemon(true);
            reader.start();
        }

        synchronized void close() {
            open = false;
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
            if (reader != null) reader.interrupt();
        }

        private void run(int port) {
            while (open) {
                try (Socket s = new Socket()) {
                    synchronized (this) {
                        socket = s;
                    }
                    s.connect(new InetSocketAddress("127.0.0.1", port), 1000);
                    read(s.getInputStream());
                } catch (IOException e) {
                    if (!open) return;
                    Log.d(TAG, "channel " + ch + ": video port " + port + " not reachable, retrying");
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }

        /** Splits the Annex-B stream into access units: a unit ends before the NAL unit that
         * follows a picture slice and is not itself a further slice of the same picture. */
        private void read(InputStream in) throws IOException {
            ByteArrayOutputStream unit = new ByteArrayOutputStream();
            ByteArrayOutputStream nal = new ByteArrayOutputStream();
            boolean unitHasSlice = false;
            int zeros = 0;
            int b;
            startNs = System.nanoTime();
            while (open && (b = in.read()) >= 0) {
                if (b == 1 && zeros >= 2) {
                    // a start code ends the NAL unit before it
                    byte[] n = nal.toByteArray();
                    int keep = n.length - Math.min(zeros, 3);
                    if (keep > 0) {
                        boolean slice = isSlice(n, 0);
                        if (unitHasSlice && (!slice || firstSliceOfPicture(n))) {
                            deliver(unit.toByteArray());
                            unit.reset();
                            unitHasSlice = false;
                        }
                        unit.write(new byte[] {0, 0, 0, 1});
                        unit.write(n, 0, keep);
                        unitHasSlice |= slice;
                    }
                    nal.reset();
                    zeros = 0;
                    continue;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
        }

        private static boolean isSlice(byte[] n, int at) {
            int type = n.length > at ? n[at] & 0x1f : 0;
            return type == 1 || type == 5;
        }

        /** first_mb_in_slice == 0: the first bit of the slice header (ue(v) 0 is a single 1 bit). */
        private static boolean firstSliceOfPicture(byte[] n) {
            return n.length > 1 && (n[1] & 0x80) != 0;
        }

        private void deliver(byte[] au) {
            int key = 0;
            int s = nextStart(au, 0, au.length);
            while (s >= 0) {
                int p = s + 4;
                int type = p < au.length ? au[p] & 0x1f : 0;
                int next = nextStart(au, p, au.length);
                if (type == 5) key = 1;
                if (type == 7) readSize(Arrays.copyOfRange(au, p + 1, next < 0 ? au.length : next));
                s = next;
            }
            long now = System.nanoTime();
            long ptsUs = (now - startNs) / 1000;
            fpsCount++;
            if (now - fpsSince >= 1_000_000_000L) {
                VideoSource.ReportRecvFps(ch, fpsCount);
                fpsCount = 0;
                fpsSince = now;
            }
            VideoSource.StreamDataRecv(ch, ptsUs, frameSeq++, 0, width, height, 0, key, au, new byte[0]);
        }

        private void readSize(byte[] rbsp) {
            try {
                SeqParameterSet sps = SeqParameterSet.read(ByteBuffer.wrap(rbsp));
                width = (sps.picWidthInMbsMinus1 + 1) * 16;
                height = (sps.picHeightInMapUnitsMinus1 + 1) * 16 * (sps.frameMbsOnlyFlag ? 1 : 2);
            } catch (RuntimeException e) {
                Log.w(TAG, "channel " + ch + ": unreadable SPS");
            }
        }
    }
}

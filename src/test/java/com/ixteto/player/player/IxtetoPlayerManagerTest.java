/*
 * Starts DeviceStandIn once for the class, with its video channel on a free port, and registers a
 * fake H.264 decoder with ShadowMediaCodec. It then starts the player as IxtetoPlayerManager.init
 * does. The decoder records each input buffer in decoderInput, which the first test compares with
 * DeviceStandIn.h264Frames. The other tests check that init after release makes a player for the
 * channel again, and that SnapPicture writes a non-empty JPEG.
 */
package com.ixteto.player.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;

import com.ixteto.drone.sdk.SDKConstants;
import com.ixteto.player.player.render.RenderMode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.device.DeviceStandIn;

/**
 * The player started as the SDK starts it (IxtetoPlayerManager.init) takes the device stand-in's
 * video channel through the media centre (VideoSource) to the H.264 decoder, and writes a
 * snapshot of what it renders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxtetoPlayerManagerTest {
    /**
     * The decoder callback fills this list while the polling loop reads it. A copy-on-write list
     * lets that loop iterate while items are added.
     */
    private static final List<byte[]> decoderInput = new CopyOnWriteArrayList<>();
    private static DeviceStandIn device;
    /** The main camera's channel (16110, or 16010 when not in single mode). */
    private static final int CHANNEL = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110();

    @BeforeClass
    public static void startDevice() throws Exception {
        int port;
        // The ServerSocket only finds a free port and is closed at once, leaving the port for the
        // device's video server.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        DeviceStandIn.Settings settings = new DeviceStandIn.Settings();
        settings.videoPort = port;
        settings.folder = new File(System.getProperty("java.io.tmpdir"), "player-test-device");
        // The property is set before DeviceStandIn.start, in the form channel:port.
        System.setProperty("standin.media.videoChannels", CHANNEL + ":" + port);
        device = DeviceStandIn.start(settings);
    }

    @AfterClass
    public static void stopDevice() {
        device.stop();
    }

    private static void startPlayer() {
        // The codec config gives 1 MiB input buffers (1 << 20) and 64-byte outputs. The callback
        // copies each input and fills the output with zeros.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 20, 64, (in, out) -> {
                    byte[] b = new byte[in.remaining()];
                    in.get(b);
                    decoderInput.add(b);
                    out.put(new byte[out.remaining()]);
                }));
        Application app = RuntimeEnvironment.getApplication();
        IxtetoPlayerManager.getInstance().init(app, RenderMode.RenderWithYUV, true);
    }

    @Test
    public void framesOfTheDeviceVideoChannelReachTheDecoder() throws Exception {
        startPlayer();
        List<byte[]> sent = DeviceStandIn.h264Frames();
        int matched = 0;
        long end = System.currentTimeMillis() + 20_000;
        // matched is recounted from scratch on each pass, as the number of decoder inputs equal to
        // some sent frame. The loop ends when 3 match or 20 s pass.
        while (matched < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            matched = 0;
            for (byte[] in : decoderInput) {
                for (byte[] frame : sent) {
                    if (Arrays.equals(in, frame)) {
                        matched++;
                        break;
                    }
                }
            }
        }
        assertTrue("decoder inputs: " + decoderInput.size() + ", device frames among them: " + matched, matched >= 3);
        // The first decoder input must begin with the 00 00 00 01 start code.
        assertArrayEquals(new byte[] {0, 0, 0, 1}, Arrays.copyOf(decoderInput.get(0), 4));
    }

    @Test
    public void initAfterReleaseStartsThePlayersAgain() {
        startPlayer();
        IxtetoPlayerManager.getInstance().release();
        startPlayer();
        assertNotNull("player of channel " + CHANNEL, IxtetoPlayerManager.getInstance().getIxtetoPlayer(CHANNEL));
    }

    @Test
    public void snapshotIsWritten() throws Exception {
        startPlayer();
        File jpg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "snap.jpg");
        CountDownLatch done = new CountDownLatch(1);
        String[] result = new String[1];
        long end = System.currentTimeMillis() + 20_000;
        // SnapPicture is retried every 2 s, for up to 20 s, until onSnapPictureSuccess counts the
        // latch down. A failure only records its reason for the assertion message.
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            IxtetoPlayerManager.getInstance().SnapPicture(jpg.getAbsolutePath(), CHANNEL, new IShapPictureListener() {
                @Override
                public void onSnapPictureSize(int x, int y, int width, int height) {
                }

                @Override
                public void onSnapPictureSuccess(int playerId, String path) {
                    result[0] = path;
                    done.countDown();
                }

                @Override
                public void onSnapPictureFailed(int playerId, String reason) {
                    result[0] = "failed: " + reason;
                }
            });
            done.await(2, TimeUnit.SECONDS);
        }
        assertTrue("snapshot: " + result[0], done.getCount() == 0);
        assertTrue(jpg.length() > 0);
    }
}

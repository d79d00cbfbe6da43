/*
 * Tests RtmpServiceManager by letting it publish to a ServerSocket on the loopback interface. The
 * test configures the singleton with the server's URL and attaches a listener whose onConnected
 * and onStopPublish each count down a latch. It then starts publishing and accepts the connection.
 * Next it checks the connection state and the first bytes of the stream, then stops. Configuration
 * and listener must be in place before startPublishStream, and releasePublishStream runs only
 * after the client socket has closed.
 */
package com.ixteto.drone.sdk.vmodelx.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.PublishErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The SDK's RTMP service starts publishing to a loopback server, reports it, and stops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtmpServiceManagerTest {

    @Test
    public void startsAndStopsPublishingWithItsState() throws Exception {
        // Port 0 lets the system pick a free port and backlog 1 fits the single client;
        // try-with-resources closes the server even when an assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CountDownLatch connected = new CountDownLatch(1);
            CountDownLatch stopped = new CountDownLatch(1);
            // Holds the boolean that stopPublishStream hands to its callback.
            AtomicReference<Boolean> stopReport = new AtomicReference<>();
            RtmpServiceManager manager = RtmpServiceManager.getInstance();
            String url = "rtmp://127.0.0.1:" + server.getLocalPort() + "/live/test";
            manager.initRtmpConfig(url, 500, 0, false);
            manager.setRtmpPublishListener(new IPublishListener() {
                @Override public void onConnecting() { }
                @Override public void onConnected() { connected.countDown(); }
                @Override public void onConnectedFailed(PublishErrorCode reason) { }
                @Override public void onStartPublish() { }
                @Override public void onStopPublish() { stopped.countDown(); }
                @Override public void onFpsStatistic(int fps, String channelName) { }
                @Override public void onVideoBitrate(int bitrate, String channelName) { }
                @Override public void onAudioBitrate(int bitrate) { }
                @Override public void onPublishSuccess() { }
                @Override public void onPublishFailed(PublishErrorCode reason) { }
                @Override public void onReconnect() { }
            });
            // currentRtmpUrl must give back exactly the URL passed to initRtmpConfig.
            assertEquals(url, manager.currentRtmpUrl());
            // Only configured, not started, so no connection is reported yet.
            assertFalse(manager.isRtmpConnection());

            manager.startPublishStream();
            // Bounds accept to 10 s; if the manager never connects, accept throws
            // SocketTimeoutException and the test fails.
            server.setSoTimeout(10_000);
            try (Socket client = server.accept()) {
                // The listener's onConnected may come after accept returns, hence the latch wait
                // before checking isRtmpConnection.
                assertTrue(connected.await(10, TimeUnit.SECONDS));
                assertTrue(manager.isRtmpConnection());
                InputStream in = client.getInputStream();
                byte[] flv = new byte[3];
                assertEquals(3, in.read(flv, 0, 3));
                // An FLV stream begins with the ASCII bytes "FLV", so these three bytes show the
                // manager sends FLV data over the socket.
                assertEquals("FLV", new String(flv, "US-ASCII"));

                manager.stopPublishStream(stopReport::set);
                // Checked right after the call, so the callback must already have run with true by
                // the time stopPublishStream returns.
                assertEquals(Boolean.TRUE, stopReport.get());
                // onStopPublish may arrive later than the callback, so it is awaited separately,
                // for up to 10 s.
                assertTrue(stopped.await(10, TimeUnit.SECONDS));
                assertFalse(manager.isRtmpConnection());
            }
            manager.releasePublishStream();
        }
    }
}

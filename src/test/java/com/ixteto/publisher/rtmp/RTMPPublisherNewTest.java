/*
 * Checks the RTMP publisher's life cycle against a loopback TCP server that accepts one connection
 * but never writes back: configure, set a listener, start, stop, then release. The listener turns
 * onConnected and onStopPublish into latches that the test thread waits on, and the publisher's
 * state is read after each of them. The only bytes read from the client socket are the first
 * three, which the test expects to be the FLV signature even though the server never answers.
 */
package com.ixteto.publisher.rtmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.PublishErrorCode;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.State;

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

/** An RTMP publisher started against a loopback server reports connected, then stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RTMPPublisherNewTest {

    @Test
    public void startsAndStopsReportingItsState() throws Exception {
        // Port 0 picks a free port, and the backlog of 1 allows one pending connection; binding to
        // loopback keeps the test off the network.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CountDownLatch connected = new CountDownLatch(1);
            CountDownLatch stopped = new CountDownLatch(1);
            RTMPPublisherNew publisher = new RTMPPublisherNew();
            publisher.configure(new PublishParam.Builder()
                    .setUrl("rtmp://127.0.0.1:" + server.getLocalPort() + "/live/test")
                    .setWidth(320).setHeight(240).setFps(10).setGop(1).setBitrate(500)
                    .build());
            publisher.setOnPublishListener(new IPublishListener() {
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
            publisher.start();
            // If the publisher never connects, accept throws SocketTimeoutException after 10 s
            // instead of hanging the test.
            server.setSoTimeout(10_000);
            try (Socket client = server.accept()) {
                // onConnected can arrive on another thread, so the latch waits up to 10 s; after
                // that the state is expected to be ePublishStarted.
                assertTrue(connected.await(10, TimeUnit.SECONDS));
                assertEquals(State.ePublishStarted, publisher.getState());
                InputStream in = client.getInputStream();
                byte[] flv = new byte[3];
                // A single read may return fewer bytes than asked for; this assertion needs all
                // three to arrive in one read.
                assertEquals(3, in.read(flv, 0, 3));
                assertEquals("FLV", new String(flv, "US-ASCII"));

                // Stop is called while the accepted socket is still open; afterwards the state is
                // expected to go back to ePublishInited.
                publisher.stop();
                assertTrue(stopped.await(10, TimeUnit.SECONDS));
                assertEquals(State.ePublishInited, publisher.getState());
            }
            // Release comes only after the stop has been confirmed and the client socket is
            // closed.
            publisher.release();
        }
    }
}

package com.ixteto.publisher.rtmp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtmpPublisherTest {

    /** A stop followed at once by a start still closes the connection the stop ended. */
    @Test
    public void stopThenStartClosesTheOldConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            RtmpConfig config = RtmpConfig.newBuilder()
                    .withPublishUrl("rtmp://127.0.0.1:" + server.getLocalPort() + "/live/test")
                    .withVideoWidth(320).withVideoHeight(240).withFrameRate(10).build();
            RtmpPublisher publisher = new RtmpPublisher();
            // Stopped and started again on the work thread, so its teardown is still queued.
            publisher.setRtmpConnectListener(new IRtmpConnectionStatus() {
                @Override public void onRtmpConnected() {
                    publisher.stopPublish();
                    publisher.startPublish(config, false, null);
                }
                @Override public void onCanPublishVideoData(boolean canPublish) { }
                @Override public void onSendVideoFrameFailed() { }
            });
            publisher.startPublish(config, false, null);
            server.setSoTimeout(5_000);
            try (Socket client = server.accept()) {
                client.setSoTimeout(5_000);
                // The FLV header, then the end of the stream once the connection is closed.
                assertEquals(13, client.getInputStream().readAllBytes().length);
            }
            publisher.destroy();
        }
    }
}

package com.ixteto.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixteto.netty.bean.TrackingTarget;
import com.ixteto.netty.bean.WebGimbalDirection;
import com.ixteto.netty.bean.dsp.GimbalAngleData;
import com.ixteto.netty.bean.dsp.GimbalAngleSpeedValue;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.emum.NettyConnectStatus;
import com.ixteto.netty.entity.RoomInfo;
import com.ixteto.netty.impl.IxtetoDroneCenterManager;
import com.ixteto.netty.impl.NettyClientImpl;
import com.ixteto.netty.impl.SimpleClientHandler;
import com.ixteto.netty.interfaces.GimbalListener;
import com.ixteto.netty.interfaces.NettyClientListener;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The command-centre client connects to a loopback stand-in server and handles one message; a second init keeps that connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NettyClientImplTest {

    @Test
    public void connectsAndDispatchesGimbalSpeedMessage() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 covers the single connection
        // expected.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            IxtetoDroneCenterManager.Companion.getInstance().setDroneServerUrl("127.0.0.1");
            NettyConstant.PORT_SERVER = server.getLocalPort();

            // The latches hand the connect and message events from the listener callbacks to the
            // test thread, which waits up to 5 s for each.
            CountDownLatch connected = new CountDownLatch(1);
            CountDownLatch handled = new CountDownLatch(1);
            AtomicReference<GimbalAngleSpeedValue> received = new AtomicReference<>();
            NettyClientImpl client = NettyClientImpl.instance();
            client.setNettyClientListener(new NettyClientListener() {
                @Override public void onNettyConnectCallback(boolean connectStatus) { connected.countDown(); }
                @Override public void onNettyConnectedChange(NettyConnectStatus connectStatus) { }
                @Override public void onRoomInfo(RoomInfo roomInfo) { }
                @Override public void onNettyErrorListener(String error) { }
                @Override public void onNettyDeviceErrorListener(String error) { }
            });
            client.setGimbalListener(new GimbalListener() {
                @Override public void onVisionTargetDynamic(TrackingTarget trackingTarget) { }
                @Override public void onGimbalAngleSpeed(GimbalAngleSpeedValue value) {
                    received.set(value);
                    handled.countDown();
                }
                @Override public void onGimbalAngleData(GimbalAngleData value) { }
                @Override public void onWebGimbalDirection(WebGimbalDirection webGimbalDirection) { }
                @Override public void onCameraControl(String message) { }
            });

            client.connectAsync();
            // accept blocks until connectAsync reaches the server. The try closes the peer socket,
            // and finally releases the client even when an await fails.
            try (Socket peer = server.accept()) {
                assertTrue(connected.await(5, TimeUnit.SECONDS));
                OutputStream out = peer.getOutputStream();
                // The frame ends with \r\n. msg_id 328 in its head is what reaches
                // onGimbalAngleSpeed here, and YawSpeed 3 is checked after release.
                out.write(("{\"head\":{\"msg_id\":328,\"msg_no\":1},\"data\":{\"PitchSpeed\":2.5,\"YawSpeed\":3}}\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.flush();
                assertTrue(handled.await(5, TimeUnit.SECONDS));
            } finally {
                client.release();
            }
            // received was set before handled counted down, so it still holds the value after the
            // client is released.
            assertEquals(3, received.get().getYawSpeed());
        }
    }

    @Test
    public void secondInitIsRefusedAndKeepsTheConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            IxtetoDroneCenterManager.Companion.getInstance().setDroneServerUrl("127.0.0.1");
            NettyConstant.PORT_SERVER = server.getLocalPort();
            // A queue keeps every connect callback in order, so the second poll sees the result of
            // the second init rather than the first.
            BlockingQueue<Boolean> connects = new LinkedBlockingQueue<>();
            NettyClientImpl.instance().setNettyClientListener(new NettyClientListener() {
                @Override public void onNettyConnectCallback(boolean connectStatus) { connects.add(connectStatus); }
                @Override public void onNettyConnectedChange(NettyConnectStatus connectStatus) { }
                @Override public void onRoomInfo(RoomInfo roomInfo) { }
                @Override public void onNettyErrorListener(String error) { }
                @Override public void onNettyDeviceErrorListener(String error) { }
            });
            NettyClientManager manager = NettyClientManager.instance();
            manager.init();
            try (Socket peer = server.accept()) {
                assertEquals(Boolean.TRUE, connects.poll(5, TimeUnit.SECONDS));
                manager.init();
                // The second init must report false. With a 1 s accept timeout, the server must
                // then see no second connection, so assertThrows expects the timeout.
                assertEquals(Boolean.FALSE, connects.poll(5, TimeUnit.SECONDS));
                server.setSoTimeout(1000);
                assertThrows(SocketTimeoutException.class, server::accept);
            } finally {
                manager.release();
            }
        }
    }

    @Test
    public void releasesEachBufferItReads() {
        EmbeddedChannel channel = new EmbeddedChannel(new SimpleClientHandler(NettyClientImpl.instance()));
        // The message has msg_id 0 and no data. copiedBuffer gives it a reference count of 1
        // before it is written in.
        ByteBuf read = Unpooled.copiedBuffer("{\"head\":{\"msg_id\":0}}", StandardCharsets.UTF_8);
        channel.writeInbound(read);
        assertEquals(0, read.refCnt()); // the last handler frees what it reads
        // finishAndReleaseAll closes the channel and releases any messages still queued in it.
        channel.finishAndReleaseAll();
    }
}

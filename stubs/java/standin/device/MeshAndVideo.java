// Part of the device stand-in (see DeviceStandIn): the mesh discovery TCP service and the video
// channel, both on 127.0.0.1.
//  - Mesh discovery (18230, and 18232 for the Wi-Fi base station, LanIPConst): to each client it
//    sends, on connect and every 2 s, one frame: a 2-byte big-endian length, then an IxtetoMessage
//    whose data holds DeviceGateway.MeshDevices with the node list (the local RC and the team's
//    drones, see MeshTeam).
//  - Video (DeviceStandIn.Settings.videoPort, 18300): to each client it sends an H.264 Annex-B
//    byte stream of a few frames (encoded here with jcodec; flat frames of changing brightness),
//    repeated at 10 frames a second until the client closes. h264Frames() gives the same frames.
package standin.device;

import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

final class MeshAndVideo implements AutoCloseable {
    private final DeviceStandIn owner;
    private final List<ServerSocket> servers = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile boolean open = true;

    MeshAndVideo(DeviceStandIn owner) {
        this.owner = owner;
        for (int port : new int[]{18230, 18232}) listen(port, this::mesh);
        listen(owner.settings.videoPort, this::video);
    }

    private interface Client {
        void serve(Socket s) throws IOException, InterruptedException;
    }

    private void listen(int port, Client c) {
        try {
            ServerSocket ss = new ServerSocket();
            ss.setReuseAddress(true);
            ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            servers.add(ss);
            Thread t = new Thread(() -> {
                while (open) {
                    try {
                        Socket s = ss.accept();
                        clients.add(s);
                        Thread w = new Thread(() -> {
                            try {
                                c.serve(s);
                            } catch (IOException | InterruptedException ignored) {
                                // the client went away
                            } finally {
                                clients.remove(s);
                                try {
                                    s.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }, "device-standin-tcp-" + port + "-client");
                        w.setDaemon(true);
                        w.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "device-standin-tcp-" + port);
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            System.err.println("device stand-in: TCP port " + port + " not available: " + e.getMessage());
        }
    }

    @Override
    public void close() {
        open = false;
        for (ServerSocket s : servers) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- mesh -----------------------------------------------------------------------------------

    private void mesh(Socket s) throws IOException, InterruptedException {
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        while (open && !s.isClosed()) {
            byte[] frame = nodeList().toByteArray();
            out.writeShort(frame.length);
            out.write(frame);
            out.flush();
            Thread.sleep(2000);
        }
    }

    /** The node list frame (see MeshTeam). */
    IxtetoMessage nodeList() {
        return owner.mesh.nodeList();
    }

    // ---- video ----------------------------------------------------------------------------------

    private static volatile List<byte[]> frames;

    /** A few H.264 frames (Annex-B, the first one an IDR with SPS and PPS), 320x240. */
    static List<byte[]> h264Frames() {
        List<byte[]> f = frames;
        if (f != null) return f;
        synchronized (MeshAndVideo.class) {
            if (frames != null) return frames;
            List<byte[]> out = new ArrayList<>();
            int w = 320, h = 240;
            H264Encoder enc = H264Encoder.createH264Encoder();
            for (int i = 0; i < 10; i++) {
                Picture pic = Picture.create(w, h, ColorSpace.YUV420J);
                Arrays.fill(pic.getPlaneData(0), (byte) (-100 + i * 20));
                Arrays.fill(pic.getPlaneData(1), (byte) 0);
                Arrays.fill(pic.getPlaneData(2), (byte) 0);
                ByteBuffer buf = ByteBuffer.allocate(w * h * 3);
                ByteBuffer data = enc.encodeFrame(pic, buf).getData();
                byte[] b = new byte[data.remaining()];
                data.get(b);
                out.add(b);
            }
            frames = out;
            return out;
        }
    }

    private void video(Socket s) throws IOException, InterruptedException {
        OutputStream out = s.getOutputStream();
        while (open && !s.isClosed()) {
            for (byte[] f : h264Frames()) {
                out.write(f);
                out.flush();
                Thread.sleep(100);
            }
        }
    }
}

/*
 * Tests GB28181ServiceManager end to end on loopback UDP. The test acts as the SIP server and RTP
 * receiver after SDKManager links DeviceStandIn's drone. It configures the manager, answers its
 * REGISTER, then sends an INVITE whose SDP names the RTP socket, waits for the 200 and sends ACK.
 * Next it feeds DeviceStandIn.h264Frames into onFrameStream and one more key frame after them. It
 * collects the RTP payloads until three quiet seconds pass, then stops publishing. keyFrames then
 * parses the collected bytes as an MPEG program stream and extracts the video of each key-frame
 * pack. Each extracted frame must decode with jcodec's H264Decoder.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import org.jcodec.codecs.h264.H264Decoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

/**
 * The SDK's GB28181 service registers with a SIP server on loopback (this test plays the server),
 * answers its INVITE and sends the drone's frames as PS over RTP; each key frame read back from the
 * program stream by its declared lengths decodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GB28181ServiceManagerTest {
    /**
     * Every socket in the test is bound to this address, and every packet is sent to it.
     */
    private val loopback = InetAddress.getLoopbackAddress()
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        // Started before every test and stopped after it.
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun keyFramesReachTheServerAsReadableProgramStream() {
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply { single = true; appType = "test" })
        val end = System.currentTimeMillis() + 15000
        // The loop only waits; a failed link shows up later as SIP timeouts.
        while (!DeviceManager.getDeviceManager().isConnected() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        DatagramSocket(0, loopback).use { sip ->
            DatagramSocket(0, loopback).use { rtp ->
                sip.soTimeout = 10_000
                // The RTP timeout is also how the read loop at 745 ends: three seconds without a
                // packet counts as the end of the stream.
                rtp.soTimeout = 3_000
                // Binds a free port and closes the socket at once, keeping only the number for the
                // device's SIP side to use.
                val devicePort = DatagramSocket(0, loopback).use { it.localPort }
                val manager = GB28181ServiceManager.getInstance()
                // The server side is sip.localPort with SERVER; the device side is devicePort with
                // DEVICE and CHANNEL.
                manager.initGB28181Params(0, "127.0.0.1", sip.localPort, SERVER, "3402000000", "127.0.0.1",
                    devicePort, DEVICE, "12345678", "3402000000", CHANNEL, "stand-in")
                manager.setGB28181PublishListener(null)
                manager.startPublishStream()

                // receive skips unwanted datagrams. Each socket read waits at most the 10-second
                // SIP timeout and throws SocketTimeoutException after that.
                val register = receive(sip) { it.startsWith("REGISTER") }
                // The reply copies the REGISTER's Via, From, To, Call-ID and CSeq lines, so it
                // matches that request.
                send(sip, devicePort, "SIP/2.0 200 OK\r\n" + dialog(register) + "Content-Length: 0\r\n\r\n")
                // The m= line directs video to the RTP socket's port, with payload type 96 mapped
                // to PS at 90 kHz.
                val sdp = "v=0\r\no=$SERVER 0 0 IN IP4 127.0.0.1\r\ns=Play\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\n" +
                    "m=video ${rtp.localPort} RTP/AVP 96\r\na=recvonly\r\na=rtpmap:96 PS/90000\r\ny=0100000001\r\n"
                // INVITE and ACK share these headers, so both belong to dialog play-1.
                val head = "Via: SIP/2.0/UDP 127.0.0.1:${sip.localPort};branch=z9hG4bK7\r\n" +
                    "From: <sip:$SERVER@127.0.0.1:${sip.localPort}>;tag=7\r\nTo: <sip:$CHANNEL@127.0.0.1:$devicePort>\r\n" +
                    "Call-ID: play-1\r\n"
                // Content-Length uses sdp.length. Every character in the SDP is ASCII, so the
                // character count equals the byte count.
                send(sip, devicePort, "INVITE sip:$CHANNEL@127.0.0.1:$devicePort SIP/2.0\r\n" + head +
                    "CSeq: 20 INVITE\r\nContent-Type: Application/SDP\r\nContent-Length: ${sdp.length}\r\n\r\n" + sdp)
                // Waits for a 200 whose CSeq names INVITE, not some other response.
                receive(sip) { it.startsWith("SIP/2.0 200") && it.contains("INVITE") }
                send(sip, devicePort, "ACK sip:$CHANNEL@127.0.0.1:$devicePort SIP/2.0\r\n" + head +
                    "CSeq: 20 ACK\r\nContent-Length: 0\r\n\r\n")
                // Gives the device time to handle the ACK before any frames are sent.
                Thread.sleep(500)

                val frames = DeviceStandIn.h264Frames()
                // Only the first frame is flagged as a key frame; timestamps go 0, 100000, 200000
                // and so on.
                frames.forEachIndexed { i, f -> manager.onFrameStream(f, i == 0, f.size, i * 100_000L, 0) }
                // A second key frame follows all the others, so the stream should hold exactly two
                // stream maps (checked at 758).
                manager.onFrameStream(frames[0], true, frames[0].size, 1_000_000L, 0)
                val ps = ByteArrayOutputStream()
                try {
                    while (true) {
                        val p = DatagramPacket(ByteArray(2048), 2048)
                        rtp.receive(p)
                        // Skips the 12-byte fixed RTP header and joins the payloads in arrival
                        // order.
                        ps.write(p.data, 12, p.length - 12)
                    }
                } catch (e: SocketTimeoutException) {
                }
                manager.stopPublishStream()
                // This server never answers the unregister; the device's SIP port is free again anyway
                // (a closed socket lets its port go once its reader thread has left receive).
                assertTrue("SIP port freed", (0 until 30).any {
                    runCatching { DatagramSocket(devicePort).close() }.isSuccess || run { Thread.sleep(100); false }
                })

                val keyFrames = keyFrames(ps.toByteArray())
                // One entry per key frame fed at 739 and 740.
                assertEquals(2, keyFrames.size)
                keyFrames.forEach { es ->
                    val pic = Picture.create(320, 240, ColorSpace.YUV420J)
                    // A null result means the frame did not decode.
                    assertNotNull(H264Decoder().decodeFrame(ByteBuffer.wrap(es), pic.data))
                }
            }
        }
    }

    /**
     * Reads the program stream by the lengths its headers declare: a pack header, then whole
     * packets (system header, stream map, PES). Returns the video bytes of each pack that carries
     * a stream map (a key frame).
     */
    private fun keyFrames(ps: ByteArray): List<ByteArray> {
        // Big-endian, so int and short read the header fields in stream order.
        val b = ByteBuffer.wrap(ps)
        val out = mutableListOf<ByteArray>()
        var es: ByteArrayOutputStream? = null
        // Six bytes cover a start code with its id plus a 16-bit length, the least any packet
        // needs.
        while (b.remaining() >= 6) {
            // The top three bytes of the int must be the prefix 00 00 01.
            assertEquals("start code at ${b.position()}", 1, b.int shr 8)
            // The stream id is the last byte the int read.
            val id = ps[b.position() - 1].toInt() and 0xFF
            if (id == 0xBA) {
                // The pack header holds 6 SCR bytes and 3 mux-rate bytes before the byte whose low
                // three bits give the stuffing length.
                b.position(b.position() + 9)
                val stuffing = b.get().toInt() and 7
                b.position(b.position() + stuffing)
                // Video in a pack without a stream map is not collected.
                es = null
                continue
            }
            // The length counts the bytes after this field, so a packet is skipped or read whole.
            val len = b.short.toInt() and 0xFFFF
            val body = ByteArray(len).also { b.get(it) }
            when (id) {
                0xBC -> {
                    // Bytes 4 and 5 hold the map length when the program info length is zero. With
                    // 6 fixed bytes and a 4-byte CRC, one 4-byte entry makes len 14 and the map
                    // length 4.
                    val entries = ((body[4].toInt() and 0xFF) shl 8) or (body[5].toInt() and 0xFF)
                    assertEquals("one stream map entry and a CRC", len - 10, entries)
                    // A new buffer and an empty placeholder for this key frame.
                    es = ByteArrayOutputStream().also { out.add(ByteArray(0)) }
                }
                0xE0 -> es?.let {
                    // Byte 2 is the PES header data length; the payload starts after it and the
                    // two flag bytes.
                    it.write(body, 3 + body[2], len - 3 - body[2])
                    // The last entry is replaced each time, so a frame split over several PES
                    // packets ends up whole.
                    out[out.size - 1] = it.toByteArray()
                }
            }
        }
        // Every stream map was followed by video.
        assertTrue(out.all { it.isNotEmpty() })
        return out
    }

    /**
     * Keeps the request's Via, From, To, Call-ID and CSeq lines, in order, each with its CRLF.
     */
    private fun dialog(request: String) = request.split("\r\n")
        .filter { l -> listOf("Via:", "From:", "To:", "Call-ID:", "CSeq:").any { l.startsWith(it) } }
        .joinToString("") { "$it\r\n" }

    private fun send(socket: DatagramSocket, port: Int, text: String) {
        // Sent as one datagram per message.
        val b = text.toByteArray()
        socket.send(DatagramPacket(b, b.size, loopback, port))
    }

    /**
     * Datagrams that do not match are dropped. Returns the first one that matches.
     */
    private fun receive(socket: DatagramSocket, wanted: (String) -> Boolean): String {
        while (true) {
            val p = DatagramPacket(ByteArray(8192), 8192)
            socket.receive(p)
            val text = String(p.data, 0, p.length)
            if (wanted(text)) return text
        }
    }

    /**
     * The SIP identifiers passed to initGB28181Params and used in the SIP URIs and the SDP.
     */
    private companion object {
        const val SERVER = "34020000002000000001"
        const val DEVICE = "34020000001110000001"
        const val CHANNEL = "34020000001320000001"
    }
}

/*
 * Bound UDP endpoint that sends datagrams and is released through close.
 */
package lordera.std.tools

import io.netty.channel.socket.DatagramPacket
import java.io.Closeable

interface UdpService : Closeable {
    fun send(data: DatagramPacket)
}

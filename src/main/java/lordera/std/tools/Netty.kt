/*
 * Binds a single-threaded NIO UDP channel to the given host and port and wraps it as a UdpService.
 * Each non-null inbound datagram goes to onRead on the event loop thread. send writes and flushes
 * through the same bound channel, and close shuts the event loop group down.
 */
package lordera.std.tools

import lordera.std.logging.getLogger
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.DatagramPacket
import io.netty.channel.socket.nio.NioDatagramChannel
import io.netty.util.concurrent.DefaultThreadFactory
import java.util.concurrent.TimeUnit

private val logger by lazy { getLogger {} }

fun startUdpService(listenOn: HostPort, onRead: (ChannelHandlerContext, DatagramPacket) -> Unit): UdpService {
    val acceptGroup = NioEventLoopGroup(1, DefaultThreadFactory("accept"))

    val handler = object : SimpleChannelInboundHandler<DatagramPacket>() {
        override fun channelRead0(ctx: ChannelHandlerContext, msg: DatagramPacket?) {
            if (msg != null) {
                onRead(ctx, msg)
            }
        }

        override fun channelReadComplete(ctx: ChannelHandlerContext?) {
            ctx?.flush()
        }

        override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
            logger.error("socket error: " + cause?.message)
        }
    }

    // sync() blocks until the bind completes and rethrows its failure. The catch then shuts the
    // group down, so a failed bind leaves no event loop thread running.
    val channel = try {
        Bootstrap().group(acceptGroup).channel(NioDatagramChannel::class.java).handler(handler)
            .bind(listenOn.hostAddress, listenOn.port)
            .sync().channel()
    } catch (e: Throwable) {
        acceptGroup.shutdownGracefully()
        throw e
    }

    return object : UdpService {
        override fun send(data: DatagramPacket) {
            channel.writeAndFlush(data)
        }

        override fun close() {
            logger.debug("Shutdown start: ${listenOn.hostAddress}:${listenOn.port}")
            // Uses a 20 ms quiet period and a 500 ms timeout, and await blocks until the shutdown
            // completes.
            acceptGroup.shutdownGracefully(20, 500, TimeUnit.MILLISECONDS).await()
            logger.debug("Shutdown done: ${listenOn.hostAddress}:${listenOn.port}")
        }
    }
}

/**
 * Copies the readable bytes without moving readerIndex, so the buffer can still be read
 * afterwards. An empty buffer yields an empty array.
 */
fun ByteBuf.copyOf(): ByteArray {
    val array = ByteArray(readableBytes())
    getBytes(readerIndex(), array)
    return array
}

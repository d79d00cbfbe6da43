/*
 * Listens on a UDP address for text messages from a single peer, turns connect and disconnect
 * messages into PeerEvents, and republishes them on a shared CoreEvent flow. The UDP handler only
 * parses and replies. It passes events through a channel to one consumer coroutine, so onConnect
 * and onDisconnect run one at a time against the shared current-peer reference. A watchdog
 * coroutine pushes a DISCONNECT into the same channel when the stored peer goes silent. On
 * cancellation, a disconnect datagram is sent to the current peer before the service is closed.
 */
package lordera.std.events

import lordera.std.logging.getLogger
import lordera.std.tools.HostPort
import lordera.std.tools.Progress
import lordera.std.tools.UdpService
import lordera.std.tools.logIfError
import lordera.std.tools.startUdpService
import lordera.std.tools.tryClose
import lordera.std.tools.waitCancelAndThen
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.socket.DatagramPacket
import io.netty.util.CharsetUtil
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Incoming messages are matched by prefix, and every reply echoes the whole received text after
 * PEER_ACK or PEER_INVALID_MESSAGE.
 */
const val PEER_CONNECT = "connect:"
const val PEER_DISCONNECT = "disconnect:"
const val PEER_ACK = "ack:"
const val PEER_ID = "peer-id:"
const val PEER_INVALID_MESSAGE = "error:invalid-message:"

private val logger by lazy { getLogger {} }

fun CoroutineScope.startPeerSource(
    listenOn: HostPort,
    channel: MutableSharedFlow<CoreEvent>
) = launch {
    logger.info("Starting on: $listenOn ...")
    // Holds at most one peer; null means no peer is connected.
    val currentPeer = AtomicReference<PeerData?>()
    // Written on each accepted connect or ping and read by the watchdog, in epoch milliseconds.
    val lastPeerEventTime = AtomicLong()
    // Default rendezvous channel, so trySendBlocking in the UDP handler blocks that thread until
    // the consumer below takes the event.
    val peerChanges = Channel<PeerEvent>()

    val progress = Progress()

    launch {
        // One consumer keeps the check-then-set steps in onConnect and onDisconnect from
        // interleaving.
        for (event in peerChanges) {
            when(event.state) {
                // The UDP handler only produces CONNECT, so a repeated connect from the stored
                // peer is what acts as a keep-alive.
                PeerEventState.CONNECT,
                PeerEventState.ALIVE_PING -> onConnect(currentPeer, lastPeerEventTime, progress, channel, event)
                PeerEventState.DISCONNECT -> onDisconnect(currentPeer, channel, event)
            }
        }
    }

    // Drops the current peer when it has been silent for longer than the check interval
    launch {
        val interval = 10.seconds
        // The first check waits a full interval after start.
        delay(interval)

        while (true) {
            currentPeer.get().let { data ->
                if (data != null && (System.currentTimeMillis() - lastPeerEventTime.get() > interval.inWholeMilliseconds)) {
                    logger.warn("Peer: ${data.hostName} - ${data.id} has not been sending alive signal for a while, disconnecting")
                    peerChanges.send(PeerEvent(data, PeerEventState.DISCONNECT))
                }
            }
            delay(interval)
        }
    }

    progress.afterElapsed(this, 60.seconds.inWholeMilliseconds) { elapsed,messages,_,_ ->
        logger.info("Peer INCOMING - %d messages in %.2f sec".format(messages, elapsed / 1000.0))
    }

    val service = startUdpService(listenOn) { ctx, packet ->
        val receivedMessage = packet.content().toString(CharsetUtil.UTF_8)
        val hostName = packet.sender().hostString
        val port = packet.sender().port

        when {
            receivedMessage.startsWith(PEER_CONNECT) -> {
                // For example, "connect:peer-id:42" yields id "42". The ack goes out whether or
                // not onConnect later accepts the peer.
                peerChanges.trySendBlocking(PeerEvent(peerData(receivedMessage, hostName, port, PEER_CONNECT), PeerEventState.CONNECT))
                sendResponse(ctx, packet, PEER_ACK + receivedMessage)
            }
            receivedMessage.startsWith(PEER_DISCONNECT) -> {
                peerChanges.trySendBlocking(PeerEvent(peerData(receivedMessage, hostName, port, PEER_DISCONNECT), PeerEventState.DISCONNECT))
                sendResponse(ctx, packet, PEER_ACK + receivedMessage)
            }
            else -> {
                logger.warn("Invalid message: $receivedMessage")
                sendResponse(ctx, packet, PEER_INVALID_MESSAGE + receivedMessage)
            }
        }
    }

    // Runs stopService once this coroutine is cancelled.
    waitCancelAndThen {
        stopService(service, currentPeer)
    }
}

private suspend fun onConnect(
    reference: AtomicReference<PeerData?>,
    lastPeerEventTime: AtomicLong,
    progress: Progress,
    flow: MutableSharedFlow<CoreEvent>,
    event: PeerEvent
) {
    // Only a different host is refused; the same host with another id or port falls through and
    // replaces the stored peer.
    reference.get().let { currentPeer ->
        if (currentPeer != null && currentPeer.hostName != event.peer.hostName) {
            logger.warn("Peer already connected from ${currentPeer.hostName}, not allowing new peer")
            return
        }
    }

    lastPeerEventTime.set(System.currentTimeMillis())
    progress.advance(1)
    // A peer equal to the stored one is a keep-alive: time and progress are already updated, and
    // only ALIVE_PING is emitted.
    if (event.peer == reference.get()) {
        flow.emit(PeerEvent(event.peer, PeerEventState.ALIVE_PING))
        return
    }

    reference.set(event.peer)
    flow.emit(PeerEvent(event.peer, PeerEventState.CONNECT))
    logger.info("Peer discovered: $event")
}

private suspend fun onDisconnect(
    reference: AtomicReference<PeerData?>,
    flow: MutableSharedFlow<CoreEvent>,
    event: PeerEvent
) {
    // Disconnects for anything not equal to the stored peer are ignored, which covers stale
    // watchdog events.
    if (event.peer != reference.get()) {
        logger.warn("Trying to disconnect peer that is not connected: $event")
        return
    }

    logger.info("Peer: ${reference.get()!!.hostName} - ${reference.get()!!.id} sent DISCONNECT")
    reference.set(null)
    flow.emit(PeerEvent(event.peer, PeerEventState.DISCONNECT))
}

private fun sendResponse(ctx: ChannelHandlerContext?, packet: DatagramPacket, message: String) {
    val data = Unpooled.copiedBuffer(message, CharsetUtil.UTF_8)
    // With a null context, no reply is written.
    ctx?.writeAndFlush(DatagramPacket(data, packet.sender()))
}

// Message format: <prefix>peer-id:<id>
private fun peerData(
    receivedMessage: String,
    hostName: String,
    port: Int,
    prefix: String
): PeerData {
    // substringAfter returns the whole string when the delimiter is missing, so "connect:abc"
    // gives id "abc".
    val peerId = receivedMessage.substringAfter(prefix).substringAfter(PEER_ID)
    return PeerData(peerId, hostName, port)
}

private fun disconnect(reference: AtomicReference<PeerData?>, service: UdpService) {
    reference.get().let { data ->
        if (data != null) {
            logger.info("Sending peer disconnect to ${data.hostName} - ${data.id}")
            // Goes to the stored host and port and starts with the PEER_DISCONNECT prefix.
            val buf = Unpooled.copiedBuffer("disconnect::${data.hostName}", CharsetUtil.UTF_8)
            service.send(DatagramPacket(buf, InetSocketAddress(data.hostName, data.port)))
        }
    }
}

private fun stopService(service: UdpService, reference: AtomicReference<PeerData?>) {
    logger.info("Stopping ...")
    logIfError {
        disconnect(reference, service)
    }
    tryClose(service)
}

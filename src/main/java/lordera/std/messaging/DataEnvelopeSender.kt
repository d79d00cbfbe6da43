/*
 * Launches a coroutine that sends each DataEnvelope from the data flow as a UDP datagram to the
 * currently connected peer, while a UDP service on the next port up logs incoming text. A child
 * coroutine collects core events and keeps the peer address in an AtomicReference, which the send
 * loop and the telemetry report read. Envelopes that arrive with no peer are dropped and counted
 * as attempts. Progress tallies sent messages and bytes for the report scheduled with a 60 000 ms
 * interval. The service is closed once collection ends or the job is cancelled.
 */
package lordera.std.messaging

import lordera.std.events.CoreEvent
import lordera.std.events.PeerEvent
import lordera.std.events.PeerEventState
import lordera.std.tools.HostPort
import lordera.std.tools.Progress
import lordera.std.tools.startUdpService
import lordera.std.tools.tryClose
import com.lordera.messages.DataEnvelope
import io.netty.buffer.Unpooled
import io.netty.channel.socket.DatagramPacket
import io.netty.util.CharsetUtil
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mu.KLogger

private val logger: KLogger by lazy { lordera.std.logging.getLogger { } }

private fun logIncomingData(data:String){
	logger.info("Incoming message: '$data'")
}

fun CoroutineScope.startDataSender  (
	listenAddress :String
,	port          :Int
,	coreEvents    :Flow<CoreEvent>
,	data          :Flow<DataEnvelope>
):Job = launch{

	// Peers are sent to on the base port and this service listens one above it, e.g. port 5000
	// sends to peer:5000 and listens on 5001.
	val localPort = port + 1

	logger.info("Starting listening on: $listenAddress:$localPort ...")

	// Written only by the event collector and read by the send loop and the telemetry report; null
	// means no peer.
	val remoteAddrRef = AtomicReference<InetSocketAddress>()
	// The last licence envelope, sent again to a peer as it connects: the licence that answers a
	// CONNECT may reach the sender loop before the event collector has set the peer's address.
	val licenseRef = AtomicReference<DataEnvelope>()

//start a UDP service that logs incoming messages
	val server = startUdpService(HostPort(listenAddress, localPort)){    ctx, packet ->

		val data = packet.content().toString(CharsetUtil.UTF_8)

		logIncomingData(data)
	}

//monitor network connections
	val progress = Progress()

	launch {
		coreEvents.collect {
			when (it) {
				is PeerEvent -> when (it.state) {
					PeerEventState.CONNECT    -> {
						val address =
							InetSocketAddress(it.peer.hostName, port)
						remoteAddrRef.set(address)
						licenseRef.get()?.let { license ->
							server.send(DatagramPacket(Unpooled.wrappedBuffer(license.toByteArray()), address))
						}
						logger.info("Peer connected: ${it.peer.hostName}")
					}
					PeerEventState.DISCONNECT -> {
						logger.info("Peer disconnected: ${it.peer.hostName}")
						// From here on, envelopes are dropped and counted as attempts until the
						// next CONNECT.
						remoteAddrRef.set(null)
					}
					PeerEventState.ALIVE_PING -> Unit
				}
				else -> Unit
			}
		}
	}

	// Treats elapsed as milliseconds: with elapsed 60000, sent 120 and total 30000 bytes, this
	// logs 30.00 kB, 2.00 msg/s and 0.50 kB/s.
	progress.afterElapsed(this, 60_000L) { elapsed, sent, notSent, total ->

		logger.info("Telemetry data (peer: %s) - sent: %d msg, not sent: %d, total: %.2f kB, rate: %.2f msg/s, %.2f kB/s".format(
		  remoteAddrRef.get()?.hostName ?: "<no peer>"
		, sent
		, notSent
		, (total.toDouble() / 1000.0)
		, (sent.toDouble() / (elapsed / 1000.0))
		, (total.toDouble() / (elapsed / 1000.0) / 1000.0)))
	}

//forward data envelopes to the connected peer as they appear
	try{
		data.collect{ dataMessage->

			if (dataMessage.hasLicense()) licenseRef.set(dataMessage)

			// Each envelope is sent once, to the peer known at this moment; no resend or queueing
			// happens.
			remoteAddrRef.get()?.let{ senderAddress ->

				val bytes = dataMessage.toByteArray()
				progress.advance   (  1)
				progress.bytes     (bytes.size)

				val buf = Unpooled.wrappedBuffer(bytes)

				server.send(DatagramPacket( buf, senderAddress ))
			}

			// Counts every envelope dropped for lack of a peer.
			if(remoteAddrRef.get() == null){
				progress.attempt(1)
			}
		}
	}
	finally {
		// Runs on normal completion, failure or cancellation, so the UDP service is always closed.
		logger.info("Stopping ...")
		tryClose(server)
	}
}

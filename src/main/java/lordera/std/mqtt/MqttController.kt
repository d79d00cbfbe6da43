/*
 * Connects a license state flow and two outgoing message streams to an MQTT connection that a
 * state machine manages. License changes become messages; a valid license leads to token loading
 * with retries, a token leads to starting a connection with retries, and a started connection
 * becomes Running while any earlier connection is stopped. Telemetry and log messages are buffered
 * and republished until the current Running connection accepts them, and a failed publish prompts
 * a reconnect with the same token. start must be called to wire up the flows, and close stops
 * whichever connection the current state holds.
 */
@file:JvmName("MqttControllerImplKt")

package lordera.std.mqtt

import lordera.std.license.LicenseState
import lordera.std.license.ValidLicense
import lordera.std.tools.Progress

import com.lordera.messages.DataEnvelope
import com.lordera.messages.log.LogOuterClass
import com.lordera.tools.RetryStrategy
import com.lordera.tools.StateControl
import com.lordera.tools.StateMachine

import java.io.Closeable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

class MqttController constructor(
	val scope: CoroutineScope,
	val licenseState: StateFlow<LicenseState>,
	val dataFlow: Flow<DataEnvelope>,
	val logFlow: Flow<LogOuterClass.Log>,
	private val effects: Effects,
	private val loadTokenRetryStrategy: RetryStrategy = RetryStrategy.BACKOFF_TILL_1MIN,
	private val mqttConnectionRetryStrategy: RetryStrategy = RetryStrategy.BACKOFF_TILL_1MIN,
	private val dataSendRetryMs: Long = 1_000
) : StateControl<State, Msg>, Closeable {

	/**
	 * Starts in NotRunning and is given this controller as its StateControl, whose nextState
	 * decides each transition.
	 */
	private val stateMachine: StateMachine<State, Msg> = StateMachine<State, Msg>(
		scope = scope,
		logger = logger,
		stateControl = this,
		initState = State.NotRunning
	)

	val state: StateFlow<State> = stateMachine.state

	fun start() {
		logger.info("Starting ...")

		// Any license state that is not a ValidLicense maps to NoLicense, which tears down the
		// connection.
		licenseState.map { state ->
				if (state is ValidLicense) Msg.License(state)
				else Msg.NoLicense
			}
			.onEach { msg ->
				stateMachine.sendStateMsg(msg)
			}
			.launchIn(scope)

		// Data handling
		val dropCount = 1024
		val t1Progress: Progress = Progress()
		// Holds up to 1024 waiting messages while publishing stalls, for example when not Running,
		// and discards the oldest beyond that so the producer never suspends.
		dataFlow
			.buffer(dropCount, onBufferOverflow = BufferOverflow.DROP_OLDEST)
			.onEach { msg ->
				val msgBytes = msg.toByteArray()
				// The same bytes are retried every dataSendRetryMs until published, so messages go
				// out in order and each retry counts as an attempt.
				while(!sendData(topicPostfix = TELEMETRY_TOPIC_POSTFIX, data = msgBytes)) {
					t1Progress.attempt(1)
					delay(dataSendRetryMs)
				}
				t1Progress.advance(1)
				t1Progress.bytes(msgBytes.size)
			}
			.launchIn(scope)
		// Reports every 30 s, with total taken as milliseconds: 600 acks, 120000 bytes and total
		// 30000 give 120.00 kB, 20.00 msg/s and 4.00 kB/s.
		t1Progress.afterElapsed(scope, 30_000L) { total, acks, retries, bytes ->
			val totalKB: Double = (bytes.toDouble() / 1000.0)
			val secTotal: Double = (total.toDouble() / 1_000.0)
			logger.info(String.format(
				"Mqtt telemetry pub - sent: %d msg, %d retries, total: %.2f kB, rate: %.2f msg/s, %.2f kB/s",
				acks, retries, totalKB, acks.toDouble() / secTotal, (bytes.toDouble() / secTotal) / 1_000.0
			))
		}

		val l1Progress = Progress()
		logFlow
			.buffer(dropCount, onBufferOverflow = BufferOverflow.DROP_OLDEST)
			.onEach { msg ->
				val msgBytes = msg.toByteArray()
				while(!sendData(topicPostfix = LOG_TOPIC_POSTFIX, data = msgBytes)) {
					l1Progress.attempt(1)
					delay(dataSendRetryMs)
				}
				l1Progress.advance(1)
				l1Progress.bytes(msgBytes.size)
			}
			.launchIn(scope)
		// Same report for logs, every 60 s.
		l1Progress.afterElapsed(scope, 60_000L) { total, acks, retries, bytes ->
			val totalKB: Double = bytes.toDouble() / 1_000.0
			val secTotal: Double = total.toDouble() / 1_000.0
			logger.info(String.format(
				"Mqtt logs pub - sent: %d msg, %d retries, total: %.2f kB, rate: %.2f msg/s, %.2f kB/s",
				acks, retries, totalKB, acks.toDouble() / secTotal, (bytes.toDouble() / secTotal) / 1_000.0
			))
		}
	}

	/**
	 * Returns false without publishing unless Running; on a failed publish (the MQTT client throws
	 * runtime exceptions, e.g. when the connection dropped) it also asks the state machine to reconnect.
	 */
	private suspend fun sendData(topicPostfix: String, data: ByteArray): Boolean {
		// Reads the state once so the connection and account id come from the same Running value,
		// even if the state changes during the publish.
		val currState = state.value
		if (currState !is State.Running) return false

		try {
			currState.conn.publish(
				accountId = currState.token.accountId,
				topicPostfix = topicPostfix,
				data = data
			)
		} catch (e: Exception) {
			// Cancellation is rethrown so that stopping the scope ends the send loop and is not
			// counted as a publish failure.
			if (e is CancellationException) throw e
			logger.error("Publish failed: ${e.message}")
			stateMachine.sendStateMsg(Msg.PublishError(error = e, conn = currState.conn))
			return false
		}
		return true
	}

	override suspend fun nextState(
		state: State,
		msg: Msg,
		retry: (RetryStrategy, suspend () -> Boolean) -> Unit
	): State {
		if (msg == Msg.NoLicense) {
			when (state) {
				is State.NotRunning -> { }
				is State.Running -> effects.stopMqtt(state.conn)
				is State.Starting -> effects.stopMqtt(state.prevConn)
			}
			return State.NotRunning
		}
		if (msg is Msg.License) {
			// The block returns true, asking for another try, while no token comes back, and false
			// once a Token message is queued.
			retry(loadTokenRetryStrategy) {
				val token = effects.getToken(msg.license)
				return@retry if (token != null) {
					stateMachine.sendStateMsg(Msg.Token(token))
					false
				} else true
			}
			// A Running connection is kept as prevConn, so it can be stopped once the replacement
			// starts.
			return when (state) {
				is State.NotRunning -> State.Starting()
				is State.Running -> State.Starting(state.conn)
				is State.Starting -> state
			}
		}
		if (msg is Msg.Token) {
			retry(mqttConnectionRetryStrategy) {
				val conn = effects.startMqtt(msg.token)
				return@retry if (conn != null) {
					stateMachine.sendStateMsg(Msg.Start(msg.token, conn))
					false
				} else true
			}
			return when (state) {
				is State.NotRunning -> State.Starting()
				is State.Running -> State.Starting(state.conn)
				is State.Starting -> state
			}
		}
		// Stops the old connection before switching to the new one, so at most one connection
		// stays open after this message.
		if (msg is Msg.Start) {
			when (state) {
				is State.NotRunning -> { }
				is State.Running -> effects.stopMqtt(state.conn)
				is State.Starting -> effects.stopMqtt(state.prevConn)
			}
			return State.Running(msg.token, msg.conn)
		}
		if (msg is Msg.PublishError) {
			// Reconnects only from Running by requeuing the current token, and the Token branch
			// then moves to Starting.
			if (state is State.Running) stateMachine.sendStateMsg(Msg.Token(state.token))
		}
		return state
	}

	override fun close() {
		logger.info("Stopping ...")
		when (val state = stateMachine.state.value) {
			is State.NotRunning -> { }
			is State.Running -> effects.stopMqtt(state.conn)
			is State.Starting -> if (state.prevConn != null) effects.stopMqtt(state.prevConn)
		}
	}
}

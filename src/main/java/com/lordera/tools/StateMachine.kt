/*
 * Drives a StateControl with messages emitted through sendStateMsg and publishes each resulting
 * state on a StateFlow. A collector started at construction handles messages in order, remembers
 * the latest one and replaces the state with nextState's result. A retry request runs its
 * operation in a new coroutine. When that operation reports true, the same message is re-emitted
 * after the strategy's delay, unless a newer message arrived in the meantime.
 */
package com.lordera.tools

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import mu.KLogger

/** A simple implementation of a StateControl machine, that map messages to states, and per implementation is
 * allowed to ask for retry of the last message if needed.
 */
class StateMachine<S, M>(
    val scope: CoroutineScope,
    val logger: KLogger,
    private val stateControl: StateControl<S, M>,
    initState: S,
) {

    private val _stateFlow = MutableStateFlow(initState)

    val state = _stateFlow.asStateFlow()

    /**
     * Emitters suspend only once 64 messages are waiting unprocessed.
     */
    private val messages = MutableSharedFlow<M>(extraBufferCapacity = 64)

    /**
     * Each failed attempt grows this delay, and a success or an aborted retry resets it to 0.
     */
    private var currentRetryDelayMs: Long = 0L
    private val lastMessage = AtomicReference<M>()

    init {
        logger.debug("Starting ...")
        messages.onEach {
            val currentState = _stateFlow.value
            lastMessage.set(it)
            // The retry callback only launches work, so nextState does not wait for the operation
            // to finish.
            _stateFlow.value = stateControl.nextState(currentState, it) { strategy, block ->
                retryIfNeeded(it, strategy, block)
            }
        }.launchIn(scope + kotlinx.coroutines.Dispatchers.Unconfined)
        state.onEach { newState ->
            logger.info("Transition to state: $newState")
        }.launchIn(scope)
    }

    suspend fun sendStateMsg(msg: M) {
        messages.emit(msg)
    }


    private fun retryIfNeeded(msg: M, retryStrategy: RetryStrategy, block: suspend () -> Boolean) {
        scope.launch {
            val needsRetry = block()
            if (!needsRetry) {
                currentRetryDelayMs = 0L
                return@launch
            }

            currentRetryDelayMs = retryStrategy.nextDelay(currentRetryDelayMs)
            logger.info("Operation failed, retrying in %.2f s".format(currentRetryDelayMs / 1000.0))
            delay(currentRetryDelayMs)
            // Only resend if no newer message arrived in the meantime
            if (msg != lastMessage.get()) {
                logger.info("Operation retry aborted, state not valid anymore")
                currentRetryDelayMs = 0L
            } else {
                messages.emit(msg)
            }
        }
    }

}

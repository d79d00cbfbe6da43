package com.lordera.tools

/**
 * A simple state machine interface. The "retry" function gives the possibility to the
 * implementation of the "nextState" function to run an operation and ask for the
 * message to be processed again when that operation reports it needs a retry.
 */
interface StateControl<S, M> {
    /**
     * retry takes a strategy and an operation that returns true when the current message must be
     * processed again.
     */
    suspend fun nextState(state: S, msg: M, retry: (RetryStrategy, suspend () -> Boolean) -> Unit): S
}

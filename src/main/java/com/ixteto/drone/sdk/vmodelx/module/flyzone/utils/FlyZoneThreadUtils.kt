/*
 * Starts fly-zone work on coroutines inside one shared scope. launchIO and launchMain run a block
 * on the IO or Main dispatcher and pass any uncaught failure to a handler the caller gives.
 * collectIn collects a flow on Main and logs any failure. catchIn lets a flow's error handler emit
 * values in place of the failure.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.utils

import android.util.Log
import com.ixteto.drone.sdk.log.SDKLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object FlyZoneThreadUtils {

    /**
     * Each launch supplies its own dispatcher and SupervisorJob, and these replace this scope's
     * own context.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * This SupervisorJob is the parent of every launchIO coroutine, so one that fails does not
     * cancel its siblings.
     */
    private val ioDispatcher: CoroutineContext = Dispatchers.IO + SupervisorJob()
    private val mainDispatcher: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /** launchIO with failures ignored, for the trailing-lambda form launchIO { ... }. */
    fun launchIO(block: suspend () -> Unit) = launchIO(block, {})

    fun launchIO(block: suspend () -> Unit, exceptionHandler: (Throwable) -> Unit = {}) {
        scope.launch(ioDispatcher + CoroutineName("FlyZoneManager") + CoroutineExceptionHandler { _, exception ->
            exceptionHandler.invoke(exception)
        }) {
            block()
        }
    }

    /** launchMain with failures ignored, for the trailing-lambda form launchMain { ... }. */
    fun launchMain(block: suspend () -> Unit) = launchMain(block, {})

    fun launchMain(block: suspend () -> Unit, exceptionHandler: (Throwable) -> Unit = {}) {
        scope.launch(mainDispatcher + CoroutineName("FlyZoneManager") + CoroutineExceptionHandler { _, exception ->
            exceptionHandler.invoke(exception)
        }) {
            block()
        }
    }

    fun <T> Flow<T>.collectIn(block: suspend (value: T) -> Unit) {
        // Values reach block on the main thread. An exception from the flow or block ends the
        // collection and is only logged.
        scope.launch(mainDispatcher + CoroutineName("FlyZoneManager") + CoroutineExceptionHandler { _, exception ->
            SDKLog.e("FlyZoneManager", "collectIn: ${Log.getStackTraceString(exception)}")
        }) {
            this@collectIn.collect {
                block.invoke(it)
            }
        }
    }

    fun <T> Flow<T>.catchIn(block: suspend FlowCollector<T>.(cause: Throwable) -> Unit): Flow<T> {
        return catch { e ->
            // The handler runs in the collecting coroutine and context, so its emits reach the collector
            block.invoke(this, e)
        }
    }
}

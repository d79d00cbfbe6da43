/*
 * Declares the megaphone payload contract: volume, work mode, starting and stopping playback,
 * sending raw real-time bytes and a status query. Every operation answers through a nullable
 * callback instead of a return value, so a caller may pass null.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.module.megaphone.WorkMode

/**
 * The megaphone (loudspeaker payload): volume, work mode, real-time speaking and its status.
 */
interface IMegaphoneManager {

    fun init()

    fun destroy()

    /**
     * Unlike setWorkMode, which uses a plain CompletionCallback, success here comes through a
     * Void-typed param callback, so its onSuccess carries no usable value.
     */
    fun setVolume(volume: Int, callback: CompletionCallbackWithParam<Void>?)

    fun getVolume(callback: CompletionCallbackWithParam<Int>?)

    fun setWorkMode(workMode: WorkMode, callback: CompletionCallback?)

    fun getWorkMode(callback: CompletionCallbackWithParam<WorkMode>?)

    fun startPlay(callback: CompletionCallbackWithParam<Void>?)

    fun stopPlay(callback: CompletionCallbackWithParam<Void>?)

    /**
     * The array and the byte count arrive as separate arguments; nothing in this contract ties
     * length to data.size.
     */
    fun sendRealTimeDataToMegaphone(data: ByteArray, length: Int, callback: CompletionCallbackWithParam<Void>?)

    fun getMegaphoneStatus(callback: CompletionCallbackWithParam<Int>?)
}

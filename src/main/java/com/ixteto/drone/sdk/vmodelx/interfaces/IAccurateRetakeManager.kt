/*
 * Mode switches report only a Boolean. Task start and finish report through onSuccess or onFailed
 * with a nullable code and message. Map size, stop and list or delete calls use CommonCallbacks or
 * the file-service listeners.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.DeleteFileListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FolderQueryListener

/**
 * Accurate retake: key-frame task recording and the SLAM maps kept on the drone.
 */
interface IAccurateRetakeManager {
    fun enterTaskRecordMode(callback: (Boolean) -> Unit)
    fun exitTaskRecordMode(callback: (Boolean) -> Unit)
    /**
     * The saveSdcard flag here is the same kind that querySlamMapListFromDrone takes.
     */
    fun startTaskRecord( saveSdcard: Boolean, mapID: String, onSuccess: () -> Unit, onFailed: (IIxtetoCode?, String?) -> Unit )
    fun finishTaskRecord( saveMap: Boolean, onSuccess: () -> Unit, onFailed: (IIxtetoCode?, String?) -> Unit )
    fun switchVideoRecord(open: Boolean, callback: (Boolean) -> Unit)
    /**
     * A synchronous read, unlike the callback-based mode and record calls around it.
     */
    fun isTaskRecordStarted(): Boolean
    fun registerKeyFrameListener(l: KeyFrameListener)
    /**
     * Takes no argument, so it cannot choose among listeners. unregisterMapProgressListener works
     * the same way.
     */
    fun unregisterKeyFrameListener()
    fun registerMapProgressListener(l: KeyMapProgressListener)
    fun unregisterMapProgressListener()
    fun stopSaveMap(callback: CommonCallbacks.CompletionCallbackWithParam<Void>)
    fun querySavedMapSize(callback: CommonCallbacks.CompletionCallbackWithParam<Int>)
    fun querySlamMapListFromDrone( saveSdcard: Boolean, lister: FolderQueryListener )
    fun queryAllSlamMapListFromDrone(lister: FolderQueryListener)
    fun deleteSlamMapFromDrone(mapId: String, listener: DeleteFileListener)
}

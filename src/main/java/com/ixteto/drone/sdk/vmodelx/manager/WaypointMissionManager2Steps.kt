/*
 * Builds the callbacks WaypointMissionManager2 uses for starting missions and moving mission
 * files. Each upload builder gives its listener new IntRef and DoubleRef holders, so retry counts
 * and progress are never shared between uploads. The speed-mode callbacks take the Boolean result
 * of switching link speed. The start listener receives the retry flow as a plain function it can
 * invoke.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.internal.mission.v2.MissionInfoJNI
import kotlin.jvm.internal.Ref

// The listeners and steps that WaypointMissionManager2 hands on, by the names it calls them;
// each is one of the *Mission* / *Upload* classes beside it. Upload listeners start with no
// retries used and no progress.

private typealias UploadListener = CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>

/**
 * retryCount is captured by value when the flow is built.
 */
internal fun toStartRetryFlow(
    retryCount: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
    manager: WaypointMissionManager2, guid: IMissionWaypointBean,
): () -> Any = RetryStartMissionFlow(retryCount, callback, manager, guid)

/**
 * Pairs the caller's callback with the function returned by toStartRetryFlow.
 */
internal fun toStartListener(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, retryFlow: () -> Any) =
    ToStartMissionListener(callback, retryFlow)

/**
 * The callback updates the IntRef and DoubleRef in place, and a listener built by another call
 * gets its own pair.
 */
internal fun WaypointMissionManager2.uploadMissionFileListener(
    device: IIxtetoDroneDevice, missionInfo: MissionInfoJNI, generateFileFlow: () -> Unit, listener: UploadListener,
): UploadListener = MissionFileUploadCallback(Ref.IntRef(), Ref.DoubleRef(), listener, this, missionInfo, generateFileFlow)

/**
 * guid here is a Long, unlike the IMissionWaypointBean passed as guid to toStartRetryFlow.
 */
internal fun uploadMissionByPathListener(
    device: IIxtetoDroneDevice, manager: WaypointMissionManager2, listener: UploadListener, path: String, guid: Long,
): UploadListener = MissionByPathUploadCallback(Ref.IntRef(), Ref.DoubleRef(), listener, guid, manager, path)

internal fun WaypointMissionManager2.uploadTempMissionListener(listener: UploadListener, missionPath: String): UploadListener =
    TempMissionUploadListener(Ref.IntRef(), Ref.DoubleRef(), listener, this, missionPath)

/**
 * The argument order differs from uploadMissionByPathListener: path comes before manager.
 */
internal fun uploadKmzMissionFileListener(listener: UploadListener, path: String, manager: WaypointMissionManager2): UploadListener =
    KmzUploadCallback(Ref.IntRef(), Ref.DoubleRef(), listener, path, manager)

/**
 * Returns the step that receives the speed-switch result as a Boolean. callback may be null, and
 * the two flags are passed straight on.
 */
internal fun WaypointMissionManager2.uploadMissionSubCallback(
    callback: UploadListener?, fileLength: Long, device: IIxtetoDroneDevice, filePath: String, isKMZ: Boolean, isTempMission: Boolean,
): (Boolean) -> Unit = MissionSubSpeedModeCallback(callback, fileLength, this, filePath, isKMZ, isTempMission)

/**
 * Adapts a Double progress callback to the Long-param upload listener type.
 */
internal fun uploadNestMissionListener(callback: CommonCallbacks.CompletionCallbackWithProgress<Double>, guid: Long): UploadListener =
    NestMissionUploadCallback(callback, guid)

/**
 * A null result becomes an empty string, so the callback never sees null.
 */
internal fun toUploadMissionFileSuccess(
    manager: WaypointMissionManager2, result: String?, fileType: FileTypeEnum, callback: UploadListener?,
): (Boolean) -> Unit = UploadSpeedNormalCallback(manager, result ?: "", fileType, callback)

/** After a failed upload the link speed goes back to normal; its result is only logged. */
internal val toUploadMissionFileFailed: (Boolean) -> Unit = {
    SDKLog.i("MissionManager-missionExe", "upload mission failed, set speed normal result=$it")
}

/**
 * Each of the three download builders wraps the same Double progress callback type in its own
 * listener class.
 */
internal fun downloadMissionFileListener(callback: CommonCallbacks.CompletionCallbackWithProgress<Double>) =
    DownloadMissionFileListener(callback)

internal fun downloadMissionAutFileListener(callback: CommonCallbacks.CompletionCallbackWithProgress<Double>) =
    DownloadMissionAutFileListener(callback)

internal fun downloadMissionAutFileHeaderListener(callback: CommonCallbacks.CompletionCallbackWithProgress<Double>) =
    DownloadMissionAutFileHeaderListener(callback)

/**
 * The given function receives a status code and a file path.
 */
internal fun generateMissionFileCallback(callback: (code: IxtetoStatusCode, filePath: String) -> Unit) =
    GenerateMissionFileCallback(callback)

/*
 * Factories RTKManager calls to build its RTK callbacks and follow-up steps. Each one wraps the
 * caller's callback, and where needed the manager and request values, in one object. That object
 * is typed only as a common callback or function type. The account and module steps also get the
 * retry count along with every request parameter.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum

// The callbacks and steps that RTKManager hands on, by the names it calls them; each is one of
// the RTKManager* / Rtk* classes beside it.

internal fun connectMountPointSuccessCoroutine(manager: RTKManager) = RtkConnectMountPointSuccess(manager).run()

/** Error code 0 from the NTRIP client: the account or password was refused. */
internal fun connectMountPointFailCoroutine(manager: RTKManager) = RtkConnectMountPointLoginFailure(manager).run()

/** Any other error code: the host could not be reached. */
internal fun connectMountPointFailOtherCoroutine(manager: RTKManager) = RtkConnectMountPointHostFailure(manager).run()

/**
 * The module and nest close paths end in the same step. That step reports onRtkUnConnected, with
 * the manager's current signal type, to every registered report callback.
 */
internal suspend fun closeCurrentRtkCoroutine(manager: RTKManager) = RTKManagerCloseCurrentRtkOnSuccess(manager).invoke()

internal suspend fun closeCurrentRtkNestCoroutine(manager: RTKManager) = RTKManagerCloseCurrentRtkOnSuccess(manager).invoke()

/**
 * The returned function is non-null even when failure is null, so callers invoke it without a null
 * check.
 */
internal fun prepareRtkInitialDataFailure(failure: ((IIxtetoCode, String?) -> Unit)?): (IIxtetoCode, String?) -> Unit =
    RtkInitialDataFailureLambda(failure)

internal fun updateNetRtkFailure(callback: IRTKManager.ChangeRTKConfigCallback?): (IIxtetoCode, String?) -> Unit =
    UpdateNetRtkCallback(callback)

/**
 * The step is built once per call. A null signal type is turned into RTKSignalEnum.UNKNOWN before
 * the step runs, and any other value passes through unchanged.
 */
internal fun rtkSignalTypeSuccess(success: (() -> Unit)?): (RTKSignalEnum?) -> Unit {
    val step = RTKManagerLoadRtkLocationAndSignalTypeSuccess(success)
    return { step(it ?: RTKSignalEnum.UNKNOWN) }
}

/**
 * Signal-type failures and location-enable failures get separate wrappers, although both adapt the
 * same failure-lambda shape.
 */
internal fun rtkSignalTypeFailure(failure: ((IIxtetoCode, String?) -> Unit)?): (IIxtetoCode, String?) -> Unit =
    RTKManagerLoadRtkLocationAndSignalTypeSignalFailure(failure)

internal fun locationEnableFailure(failure: ((IIxtetoCode, String?) -> Unit)?): (IIxtetoCode, String?) -> Unit =
    RTKManagerLoadRtkLocationAndSignalTypeLocationFailure(failure)

/**
 * A new instance on each call. The two log-only classes hold no fields, so instances differ only
 * in identity.
 */
internal fun autoConnectNetAuthCallback(): IRTKManager.RTKAuthoCallback = RTKManagerAutoConnectNetRtkAuthCallback()

internal fun autoConnectMobileAuthCallback(): IRTKManager.RTKAuthoCallback = RTKManagerAutoConnectMobileRtkAuthCallback()

/**
 * Adapts the caller's ChangeRTKConfigCallback to the Void-typed param callback used for the nest
 * switch.
 */
internal fun switchNestRtkSuccess(callback: IRTKManager.ChangeRTKConfigCallback): CommonCallbacks.CompletionCallbackWithParam<Void> =
    RtkSignalEnumCallback(callback)

/**
 * Carries the requested mode and the manager into the completion step along with the caller's
 * callback.
 */
internal fun rtkSignalModeSwitchCallback(
    mode: RTKSignalModeEnum, manager: RTKManager, callback: IRTKManager.ChangeRTKConfigCallback,
): CommonCallbacks.CompletionCallback = RtkSignalModeCallback(mode, manager, callback)

internal fun nestRtkModeCallback(command: NestRtkModeCommand): CommonCallbacks.CompletionCallbackWithParam<Void> =
    NestRtkModeCallback(command)

internal fun autherNetRtkFailure(callback: IRTKManager.RTKAuthoCallback): (IIxtetoCode, String?) -> Unit =
    RTKManagerAutherNetRtk(callback)

/**
 * retryCount is a plain Int here, so the nullable retryCount of autherMobileServiceRtk has to be
 * turned into a number before this is built.
 */
internal fun setLteModuleEnableCallback(
    manager: RTKManager, retryCount: Int, host: String, port: Int, userName: String, password: String,
    mountPoint: String, callback: IRTKManager.RTKAuthoCallback,
): CommonCallbacks.CompletionCallback =
    RTKManagerAutherMobileServiceRtkOnSuccess(manager, retryCount, host, port, userName, password, mountPoint, callback)

/**
 * Mind the order: domain, manager, user, retry count, password. userName and password are both
 * Strings, so swapping them still compiles.
 */
internal fun loginMqttCallback(
    domainName: String, manager: RTKManager, userName: String, retryCount: Int, password: String,
    callback: CommonCallbacks.CompletionCallback,
): CommonCallbacks.CompletionCallback = RTKManagerLoginMqtt(domainName, manager, userName, retryCount, password, callback)

/**
 * Same leading order as loginMqttCallback, with mountPoint and port added at the end.
 */
internal fun setNtripAccountCallback(
    domainName: String, manager: RTKManager, userName: String, retryCount: Int, password: String,
    mountPoint: String, port: Int, callback: CommonCallbacks.CompletionCallback,
): CommonCallbacks.CompletionCallback =
    NtripDomainNameCallback(domainName, manager, userName, retryCount, password, mountPoint, port, callback)

/**
 * Takes no retry count, matching setAPNAccount, which has none.
 */
internal fun setAPNAccountCallback(
    domainName: String, manager: RTKManager, userName: String, password: String,
    callback: CommonCallbacks.CompletionCallback,
): CommonCallbacks.CompletionCallback = SetApnDomainNameCallback(domainName, manager, userName, password, callback)

/**
 * Module and nest reconnects wrap the same CompletionCallback. The nest variant returns a
 * Void-typed param callback instead.
 */
internal fun reConnectModuleCallback(manager: RTKManager, callback: CommonCallbacks.CompletionCallback): CommonCallbacks.CompletionCallback =
    ReConnectNtripModuleCallback(manager, callback)

internal fun reConnectNestCallback(manager: RTKManager, callback: CommonCallbacks.CompletionCallback): CommonCallbacks.CompletionCallbackWithParam<Void> =
    ReConnectNestRtkCallback(manager, callback)

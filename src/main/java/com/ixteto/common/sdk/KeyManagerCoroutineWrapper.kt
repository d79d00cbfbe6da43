/*
 * Turns the callback-based key reads, writes and actions of KeyManagerCallbackWrapper into suspend
 * functions that return a value directly or throw. Each function opens a
 * suspendCancellableCoroutine and hands the wrapper a callback object. That callback resumes the
 * caller from onSuccess, or throws from onFailure. Each failure becomes a
 * SdkFailureResultException carrying the SDK error code and message. The object keeps no state of
 * its own, so calls from different coroutines do not share anything here.
 */
package com.ixteto.common.sdk

import com.ixteto.common.sdk.exception.SdkFailureResultException
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey.ActionKey
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @Description KeyManager协程回调封装
 **/
object KeyManagerCoroutineWrapper {

    /**
     * Suspends until the wrapper reports the value of key. Result is bounded by Any, so the caller
     * always gets a non-null type, and onSuccess applies !! to the nullable callback argument to
     * produce it.
     */
    suspend fun <Result : Any> getValue(keyManager: IKeyManager, key: IxtetoKey<Result>): Result =
        suspendCancellableCoroutine { ck ->
            KeyManagerCallbackWrapper.getValue(keyManager, key, object : CommonCallbacks.CompletionCallbackWithParam<Result> {
                override fun onSuccess(t: Result?) {
                    // isCompleted is also true once the coroutine has been cancelled. A callback
                    // arriving after cancellation, or a second callback after a resume, therefore
                    // returns here instead of resuming twice.
                    if (ck.isCompleted) return
                    ck.resume(t!!)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (ck.isCompleted) return
                    ck.resumeWithException(SdkFailureResultException(error, msg))
                }

            })
        }

    /**
     * Reads several keys in one call. The result is an untyped List<*>, so callers must cast its
     * elements themselves.
     */
    suspend fun getValueList(keyManager: IKeyManager, keyList: List<IxtetoKey<*>>): List<*> =
        suspendCancellableCoroutine { ck ->
            KeyManagerCallbackWrapper.getValueList(keyManager, keyList, object : CommonCallbacks.CompletionCallbackWithParam<List<*>> {
                override fun onSuccess(t: List<*>?) {
                    if (ck.isCompleted) return
                    ck.resume(t!!)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (ck.isCompleted) return
                    ck.resumeWithException(SdkFailureResultException(error, msg))
                }
            })
        }

    /**
     * Completes with Unit on success. retryCount defaults to 5 and is only forwarded to
     * KeyManagerCallbackWrapper.setValue, which decides how it is used.
     */
    suspend fun <Param> setValue(keyManager: IKeyManager, key: IxtetoKey<Param>, param: Param, retryCount: Int = 5) =
            suspendCancellableCoroutine {ck ->
                KeyManagerCallbackWrapper.setValue(keyManager, key, param, object : CommonCallbacks.CompletionCallback{
                    override fun onSuccess() {
                        if (ck.isCompleted) return
                        ck.resume(Unit)
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        if (ck.isCompleted) return
                        ck.resumeWithException(SdkFailureResultException(code, msg))
                    }
                }, retryCount = retryCount)
            }

    /**
     * Writes keyList with paramList in one call. Unlike getValueList, the success list here may be
     * null, and it is returned as is.
     */
    suspend fun setValueList(keyManager: IKeyManager, keyList: List<IxtetoKey<Any>>, paramList: List<Any>) = suspendCancellableCoroutine { ck ->
        KeyManagerCallbackWrapper.setValueList(keyManager, keyList, paramList, object : CommonCallbacks.CompletionCallbackWithParam<List<*>?>{
            override fun onSuccess(t: List<*>?) {
                if (ck.isCompleted) return
                ck.resume(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                if (ck.isCompleted) return
                ck.resumeWithException(SdkFailureResultException(error, msg))
            }

        })
    }

    /**
     * Runs an action key that takes no parameter. The callback value is cast to Result without a
     * check, so a null from the callback is returned unchanged.
     */
    suspend fun <Result> performAction(keyManager: IKeyManager, key: ActionKey<*, Result>) = suspendCancellableCoroutine { ck ->
        KeyManagerCallbackWrapper.performAction(keyManager, key, object : CommonCallbacks.CompletionCallbackWithParam<Result?> {
            override fun onSuccess(t: Result?) {
                if (ck.isCompleted) return
                ck.resume(t as Result)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                if (ck.isCompleted) return
                ck.resumeWithException(SdkFailureResultException(error, msg))
            }

        })
    }

    /**
     * Same as the overload above, but also passes param to the action together with the key.
     */
    suspend fun <Param, Result> performAction(keyManager: IKeyManager, key: ActionKey<Param, Result>, param: Param) = suspendCancellableCoroutine { ck ->
        KeyManagerCallbackWrapper.performAction(keyManager, key, param, object : CommonCallbacks.CompletionCallbackWithParam<Result?> {
            override fun onSuccess(t: Result?) {
                if(ck.isCompleted)return
                ck.resume(t as Result)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                if(ck.isCompleted)return
                ck.resumeWithException(SdkFailureResultException(error, msg))
            }

        })
    }
}

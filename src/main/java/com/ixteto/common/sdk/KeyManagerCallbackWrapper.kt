/*
 * Wraps IKeyManager get, set and action requests so that each is logged with the device id and key
 * name when it starts and again when it succeeds or fails. Every request method follows the same
 * path: it logs the start, calls the key manager with an anonymous callback, logs the result or
 * the error code and message, then forwards the same values to the caller's callback. On failure,
 * if AppInfoManager.isEnableExternalError() is true, a long Toast appears before the caller's
 * onFailure runs. The object keeps no state besides its constants, and callers learn the outcome
 * only through the callback they pass.
 */
package com.ixteto.common.sdk

import android.widget.Toast
import com.ixteto.common.base.BaseApp
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.log.IxtetoLog

object KeyManagerCallbackWrapper {

    /**
     * Log tag shared by every wrapper method, for both info and error lines.
     */
    private const val TAG = "KeyManagerCoroutine"

    /**
     * Appends each key name followed by a space, so keys A and B give "A B " with a trailing
     * space. An empty list gives an empty string.
     */
    private fun getKeyNameListStr(keyList: List<IxtetoKey<*>>): String {
        val keyNameListStr = StringBuilder()
        keyList.forEach { ixtetoKey ->
            keyNameListStr.append(ixtetoKey.keyInfo.keyName + " ")
        }
        return keyNameListStr.toString()
    }

    /**
     * Wraps each element in brackets followed by a space, so [1, null] gives "[1] [null] ". A null
     * or empty list gives an empty string.
     */
    private fun getResultListStr(resultList: List<*>?): String {
        val resultListSb = StringBuilder()
        resultList?.forEach {
            resultListSb.append("[$it] ")
        }
        return resultListSb.toString()
    }

    /**
     * Reads one key and logs its sub-component index at the start. The caller's callback receives
     * the key manager's value unchanged, which may be null; a null value is logged as "null".
     */
    fun <Result> getValue(
        keyManager: IKeyManager,
        key: IxtetoKey<Result>, callBack: CommonCallbacks.CompletionCallbackWithParam<Result>
    ) {
        IxtetoLog.i(TAG, "getValue ${keyManager.getDeviceId()} ${key.keyInfo.keyName} subcomponentIndex = ${key.mSubComponentIndex} -> start")
        keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<Result> {
            override fun onSuccess(t: Result?) {
                IxtetoLog.i(TAG, "getValue ${keyManager.getDeviceId()} ${key.keyInfo.keyName} ->  onSuccess, result = ${t.toString()}")
                callBack.onSuccess(t)
            }

            override fun onFailure(code: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG, "getValue ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> onFailure,code = $code, msg =  ${msg ?: ""}")
                // The Toast uses BaseApp.context and shows only the key name and code, not the
                // message. The caller's onFailure still runs whether or not the Toast is enabled.
                if (AppInfoManager.isEnableExternalError())
                    Toast.makeText(BaseApp.context, "getValue ${key.keyInfo.keyName}-> onFailure,code = $code", Toast.LENGTH_LONG).show()
                callBack.onFailure(code, msg)
            }
        })
    }

    /**
     * Reads several keys in one request. The key name string is built once, before the request,
     * and reused in the start, success and failure log lines. The result list is forwarded as
     * received.
     */
    fun getValueList(
        keyManager: IKeyManager,
        keyList: List<IxtetoKey<*>>,
        callBack: CommonCallbacks.CompletionCallbackWithParam<List<*>>
    ) {
        val keyNameListStr = getKeyNameListStr(keyList)
        IxtetoLog.i(TAG, "getValueList ${keyManager.getDeviceId()} $keyNameListStr -> start")
        keyManager.getValueList(keyList, object : CommonCallbacks.CompletionCallbackWithParam<List<*>> {
            override fun onSuccess(t: List<*>) {
                IxtetoLog.i(TAG, "getValueList ${keyManager.getDeviceId()} $keyNameListStr ->  onSuccess, result = ${getResultListStr(t)}")
                callBack.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG, "getValueList ${keyManager.getDeviceId()} $keyNameListStr -> onFailure,code = $error, msg =  ${msg ?: ""}")
                if (AppInfoManager.isEnableExternalError())
                    Toast.makeText(BaseApp.context, "getValueList $keyNameListStr-> onFailure,code = $error", Toast.LENGTH_LONG).show()
                callBack.onFailure(error, msg)
            }
        })
    }

    /**
     * retryCount is passed straight to keyManager.setValue. Its default is RETRY_MAX_COUNTS.
     */
    fun <Param> setValue(
        keyManager: IKeyManager,
        key: IxtetoKey<Param>,
        param: Param,
        callback: CommonCallbacks.CompletionCallback,
        retryCount: Int = RETRY_MAX_COUNTS,
    ) {
        // The param value is logged through its string form, so whatever that form contains ends
        // up in the log.
        IxtetoLog.i(TAG, "setValue ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> start, param = $param, subcomponentIndex = ${key.mSubComponentIndex} ->start")
        keyManager.setValue(key, param, object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() {
                IxtetoLog.i(TAG, "setValue ${keyManager.getDeviceId()} ${key.keyInfo.keyName} ->  onSuccess")
                callback.onSuccess()
            }

            override fun onFailure(code: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG, "setValue ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> onFailure,code = $code, msg =  ${msg ?: ""}")
                if (AppInfoManager.isEnableExternalError())
                    Toast.makeText(BaseApp.context, "setValue ${key.keyInfo.keyName}-> onFailure,code = $code", Toast.LENGTH_LONG).show()
                callback.onFailure(code, msg)
            }
        }, retryCount)
    }

    /**
     * Writes several keys at once. keyList and paramList are handed to the key manager as they
     * are, and this wrapper does not check that their sizes match. The result list may be null,
     * and it is logged and forwarded unchanged.
     */
    fun setValueList(
        keyManager: IKeyManager,
        keyList: List<IxtetoKey<Any>>,
        paramList: List<Any>,
        callBack: CommonCallbacks.CompletionCallbackWithParam<List<*>?>
    ) {
        val keyNameListStr = getKeyNameListStr(keyList)
        IxtetoLog.i(TAG, "setValueList ${keyManager.getDeviceId()} $keyNameListStr -> start, paramList = $paramList")
        keyManager.setValueList(keyList, paramList, object : CommonCallbacks.CompletionCallbackWithParam<List<*>> {
            override fun onSuccess(t: List<*>?) {
                IxtetoLog.i(TAG, "setValueList ${keyManager.getDeviceId()} $keyNameListStr ->  onSuccess,result = ${getResultListStr(t)}")
                callBack.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG, "setValueList ${keyManager.getDeviceId()} $keyNameListStr -> onFailure,code = $error, msg =  ${msg ?: ""}")
                if (AppInfoManager.isEnableExternalError())
                    Toast.makeText(BaseApp.context, "setValueList $keyNameListStr-> onFailure,code = $error", Toast.LENGTH_LONG).show()
                callBack.onFailure(error, msg)
            }
        })
    }

    /**
     * Runs an action key without passing a parameter. The caller gets the key manager's Result,
     * possibly null, with no conversion.
     */
    fun <Result> performAction(
        keyManager: IKeyManager,
        key: IxtetoKey.ActionKey<*, Result>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Result?>
    ) {
        IxtetoLog.i(TAG, "performAction ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> start")
        // the action parameter is left at its default
        keyManager.performAction(key, callback = object :
            CommonCallbacks.CompletionCallbackWithParam<Result> {
            override fun onSuccess(t: Result?) {
                IxtetoLog.i(TAG, "performAction ${keyManager.getDeviceId()} ${key.keyInfo.keyName} ->  onSuccess, result = ${t.toString()}")
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG, "performAction ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> onFailure,code = $error, msg =  ${msg ?: ""}")
                if (AppInfoManager.isEnableExternalError())
                    Toast.makeText(BaseApp.context, "performAction ${key.keyInfo.keyName}-> onFailure,code = $error", Toast.LENGTH_LONG).show()
                callback.onFailure(error, msg)
            }
        })
    }

    /**
     * Overload that sends param with the action and adds it to the start log line. Logging, the
     * Toast and forwarding otherwise match the parameterless overload.
     */
    fun <Param, Result> performAction(
        keyManager: IKeyManager,
        key: IxtetoKey.ActionKey<Param, Result>, param: Param,
        callback: CommonCallbacks.CompletionCallbackWithParam<Result?>
    ) {
        IxtetoLog.i(TAG, "performAction ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> start, param = $param")
        keyManager.performAction(key, param, object : CommonCallbacks.CompletionCallbackWithParam<Result?> {
            override fun onSuccess(t: Result?) {
                IxtetoLog.i(TAG, "performAction ${keyManager.getDeviceId()} ${key.keyInfo.keyName} ->  onSuccess, result = ${t.toString()}")
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.e(TAG, "performAction ${keyManager.getDeviceId()} ${key.keyInfo.keyName} -> onFailure,code = $error, msg =  ${msg ?: ""}")
                if (AppInfoManager.isEnableExternalError())
                    Toast.makeText(BaseApp.context, "performAction ${key.keyInfo.keyName}-> onFailure,code = $error", Toast.LENGTH_LONG).show()
                callback.onFailure(error, msg)
            }
        })
    }

    /**
     * Default retry count for setValue, the only method here that uses it.
     */
    const val RETRY_MAX_COUNTS: Int = 5
}

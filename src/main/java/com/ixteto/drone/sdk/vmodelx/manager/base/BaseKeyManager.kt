/*
 * Builds outgoing protocol requests for device keys and turns their replies into callbacks on the
 * Android main thread, as a shared base for key managers. createProtoMsg maps a key and an
 * operation code (GET, SET, REPORT or other) to a message type, parameter type, header, target
 * device and retry count. Replies go through convertProtoData or convertProtoMsg, which unpack
 * RspMessage and then DroneParamMessageResponse. Each failure stage has a joint* helper that
 * records a numbered statistics event and returns a log text. onSuccess/onFail helpers then post
 * the result to the UI handler, at the front of its queue for the message types picked by
 * needCallBackImmediately.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage
import ixteto.protocol.IxtetoMessageOuterClass.RspMessage
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.DroneBaseParamModel.DroneParamMessageResponse
import ixteto.protocol.DroneBaseParamModel.DroneParamResponse

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.pbprotocol.convert.MessageTypeConvert
import com.ixteto.drone.sdk.pbprotocol.convert.ParameterTypeConvert
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType
import com.ixteto.drone.sdk.statistics.StatisticsUtils
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IValueChangeListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.CommonBeanConvert
import com.ixteto.drone.sdk.vmodelx.utils.ChineseConstants
import com.ixteto.drone.sdk.vmodelx.utils.SDKErrorUtil

import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseKeyManager : IKeyManager {
    /**
     * Bound to the main looper, so every listener and completion callback in this class runs on
     * the UI thread, whatever thread received the reply.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    protected fun createProtoMsg(
        key: IxtetoKey<*>,
        type: Int,
        retryCount: Int,
        bizType: String? = null,
        protocol: Type?
    ): BaseProtoMsg {
        // Defaults apply unless a branch below overrides them: plain REQUEST header, and
        // parameterType -1 for common keys and for any type other than GET or SET.
        var headerType = HeaderType.REQUEST
        var msgType: Int
        var parameterType = -1
        // Common keys skip the type tables and always use DF_COMMON_MSG (65605), whatever the
        // operation code.
        if (key.isCommon()) {
            msgType = DF_COMMON_MSG
        } else {
            when (type) {
                GET -> {
                    parameterType =
                        ParameterTypeConvert.getConvertType(
                            key.keyInfo?.keyName ?: ""
                        )
                    // An unmapped key name is only logged; the message is still built and sent
                    // with parameterType -1, and checkMsgToReport records it for statistics.
                    if (parameterType == -1) {
                        SDKLog.e(ERROR_TAG, "get parameterTypeError = -1, key=${key.keyInfo?.keyName}")
                    }
                    // parameter get message
                    msgType = 1
                }
                SET -> {
                    parameterType =
                        ParameterTypeConvert.getConvertType(
                            key.keyInfo?.keyName ?: ""
                        )
                    if (parameterType == -1) {
                        SDKLog.e(ERROR_TAG, "set parameterTypeError = -1, key=${key.keyInfo?.keyName}")
                    }
                    // parameter set message
                    msgType = 2
                }
                else -> {
                    // OTHER and any unrecognised code also land in this branch; only REPORT
                    // switches the header to fixed-frequency reporting, and the message type comes
                    // from MessageTypeConvert instead of a parameter table.
                    if (type == REPORT) {
                        headerType = HeaderType.FIXED_FREQUENCY_REPORT
                    }
                    msgType =
                        MessageTypeConvert.getConvertType(
                            key.keyInfo?.keyName ?: ""
                        )
                    if (msgType == -1) {
                        SDKLog.e(ERROR_TAG, "MessageTypeError = -1, key=${key.keyInfo?.keyName}")
                    }
                }
            }

        }
        checkMsgToReport(msgType, parameterType, key.keyInfo?.keyName)
        // The target is this device's own id when the SDK runs in single mode or the key targets
        // the CloudApi component; otherwise it is the local remote device's number.
        val result = BaseProtoMsg(
            msgType,
            Constants.sequence,
            headerType,
            getDeviceId(),
            if (SDKConfig.isSingle() || key.mComponentIndex == ComponentType.CloudApi.value)getDeviceId() else
                DeviceManager.get().localRemoteDevice.deviceNumber,
            parameterType,
            key.mComponentIndex,
            key.mSubComponentIndex
        )
        // Retries are forced to 0 only for drone-protocol messages while ROS 2 communication is
        // on; all other cases keep the caller's retryCount.
        if (Type.DEV_DRONE == protocol){
            if (Constants.comunicateWithRos2) {
                result.retryCount = 0
            }else{
                result.retryCount = retryCount
            }
        }else{
            result.retryCount = retryCount
        }
        // A null bizType is stored as an empty string, so readers of bizType never see null.
        result.bizType = bizType?:""
        return result
    }


    /**
     * Copy-on-write lets notifyValueChange iterate while listeners are added or removed from other
     * threads, without locking.
     */
    private val valueListeners = CopyOnWriteArrayList<IValueChangeListener>()

    override fun setValueChangeListener(l: IValueChangeListener) {
        // Adding the same listener twice has no effect, so each listener gets at most one call per
        // change.
        if(!valueListeners.contains(l)){
            valueListeners.add(l)
        }
    }

    override fun removeValueChangeListener(l: IValueChangeListener) {
        valueListeners.remove(l)
    }

    fun notifyValueChange(keys: List<IxtetoKeyInfo<*>>){
        // Off the main thread the notification is posted and delivered later; on the main thread
        // listeners run synchronously before this method returns.
        if(Thread.currentThread() != Looper.getMainLooper().thread){
            uiHandler.post{
                valueListeners.forEach {
                    it.onValueChanged(keys)
                }
            }
        }else{
            valueListeners.forEach {
                it.onValueChanged(keys)
            }
        }

    }

    protected fun showReportLog(keyName: String, msg: BaseProtoMsg, result: Any?) {
        // Report logging is enabled per key: the stored "report_control" string must contain the
        // key's Chinese name, and nothing is logged when the value is absent.
        val reportControl = SDKStorage.getStringValue("report_control")
        if (reportControl != null && reportControl.contains(ChineseConstants.getChineseKey(keyName))){
            SDKLog.d(TAG, "$CLASS_NAME[listen][headData] $msg,[result]$result")
        }
    }

    /**
     * 埋点parameterType类型转换错误解析
     */
    protected fun checkMsgToReport(msgType: Int, parameterType: Int, keyName: String?) {
        // Only parameter get (1) and set (2) messages need a parameter type, so only a missing one
        // for those types is reported.
        if ((msgType == 1 || msgType == 2)
            && parameterType == -1
        ) {
            StatisticsUtils.get().errorOnParameterType(msgType, keyName)
        }
    }

    /**
     * 联合Proto返回值报错日志
     */
    protected fun jointRspMessageParseFail(
        ixtetoMessage: IxtetoMessage?,
        baseProtoMsg: BaseProtoMsg
    ): String {
        // Each joint* helper sends a numbered error category to statistics (1 for an RspMessage
        // parse failure here) and returns a text for the failure callback.
        StatisticsUtils.get().rosErrorMsg(1, baseProtoMsg)
        return "IxtetoMessage:parse RspMessage fail;\n" +
                "IxtetoMessage:$ixtetoMessage"
    }

    /**
     * 联合Proto返回值报错日志
     */
    protected fun jointDroneParamMessageResponseParseFail(
        ixtetoMessage: IxtetoMessage?,
        rspMessage: RspMessage,
        baseProtoMsg: BaseProtoMsg
    ): String {
        StatisticsUtils.get().rosErrorMsg(
            2,
            baseProtoMsg
        )
        return "RspMessage:parse DroneParamMessageResponse fail;\n" +
                "IxtetoMessage:$ixtetoMessage RspMessage:\n$rspMessage"
    }

    protected fun jointResponseListNull(
        ixtetoMessage: IxtetoMessage?,
        rspMessage: RspMessage,
        baseProtoMsg: BaseProtoMsg
    ): String {
        // Category 3 covers an empty or missing parameter response list.
        StatisticsUtils.get().rosErrorMsg(3, baseProtoMsg)
        return "DroneParamMessageResponse：responseList is null or size is 0;\n" +
                "IxtetoMessage:$ixtetoMessage RspMessage:\n$rspMessage"
    }

    protected fun jointResponseCodeError(
        response: DroneParamResponse,
        baseProtoMsg: BaseProtoMsg
    ): String {
        // The device's raw response code is mapped to an IxtetoStatusCode so the text shows both
        // the enum and its numeric code.
        val responseCode: Int = response.responseCode
        val ixtetoCode: IxtetoStatusCode = IxtetoStatusCode.find(responseCode)
        StatisticsUtils.get()
            .rosErrorMsg(4, baseProtoMsg)
        return "DroneParamResponse： responseCode is " + ixtetoCode + "：" + ixtetoCode
            .code + ";\n" +
                "Response:" + response
    }

    protected fun jointBeanParseFail(
        response: DroneParamResponse,
        baseProtoMsg: BaseProtoMsg
    ): String {
        StatisticsUtils.get()
            .rosErrorMsg(5, baseProtoMsg)
        return "DroneParamResponse： parse response data fail;\n" +
                "Response:" + response
    }

    /**
     * 联合Proto返回值报错日志
     */
    fun jointRspMessageDataParseFail(
        rspMessage: RspMessage,
        baseProtoMsg: BaseProtoMsg
    ): String {
        // Reports category 5, the same number jointBeanParseFail sends.
        StatisticsUtils.get().rosErrorMsg(5, baseProtoMsg)
        return "RspMessage:TypeConverter unpack RspMessage's data fail;\n" +
                "RspMessage:$rspMessage"
    }

    /**
     * 联合Proto返回值报错日志
     */
    fun jointRspMessageCodeError(
        rspMessage: RspMessage,
        baseProtoMsg: BaseProtoMsg
    ): String {
        var statusCode = 0
        try {
            // Reading the number of an unrecognised protobuf enum value throws, so the code falls
            // back to UNKNOWN instead of failing while it builds the error text.
            statusCode = rspMessage.statusCode.number
        } catch (e: Exception) {
            SDKLog.e(ERROR_TAG, "$CLASS_NAME[statusCode] =${e},  $rspMessage")
            statusCode = IxtetoStatusCode.UNKNOWN.code
        }
        val ixtetoCode = IxtetoStatusCode.find(statusCode)
        StatisticsUtils.get().rosErrorMsg(7, baseProtoMsg)
        return "RspMessage:responseCode is " + ixtetoCode + ":" + ixtetoCode.code + ";\n" +
                "RspMessage:$rspMessage"
    }

    val commonTypeConvert = CommonBeanConvert()


    /**
     * Success is always posted to the UI handler; a null callback still posts a task that does
     * nothing. The info log runs on the calling thread right after posting, so it usually appears
     * before the callback has run.
     */
    fun <Result> onSuccessCallback(
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result>?,
        bean: Result?, msg: BaseProtoMsg?
    ) {
        if(needCallBackImmediately(msg)){
            // Urgent messages jump ahead of queued UI work so their callbacks are not delayed
            // behind other posts.
            uiHandler.postAtFrontOfQueue {
                val startTime = SystemClock.elapsedRealtime()
                callback?.onSuccess(bean)
                val duration = SystemClock.elapsedRealtime() - startTime
                // A callback running longer than 100 ms blocks the UI thread and is logged as
                // slow, but its result is not affected.
                if (duration > UI_THREAD_WARN_TIME) {
                    SDKLog.w(
                        TAG,
                        "$CLASS_NAME[UI-Thread-Slow] onSuccessCallback msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType} " +
                                "$callback"
                    )
                }
            }
        }else{
            uiHandler.post {
                val startTime = SystemClock.elapsedRealtime()
                callback?.onSuccess(bean)
                val duration = SystemClock.elapsedRealtime() - startTime
                if (duration > UI_THREAD_WARN_TIME) {
                    SDKLog.w(
                        TAG,
                        "$CLASS_NAME[UI-Thread-Slow] onSuccessCallback msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType} " +
                                "$callback"
                    )
                }
            }
        }

        SDKLog.i(
            TAG,
            "$CLASS_NAME[onSuccessCallback] msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType}-> bean:$bean"
        )
    }


    /**
     * response返回值为null

     */
    protected fun onSuccessWithNoData(
        callback: CommonCallbacks.CompletionCallback,  msg: BaseProtoMsg?
    ) {
        // Same front-of-queue rule as onSuccessCallback, for callbacks that carry no result value;
        // this callback is non-null and no timing is measured.
        if(needCallBackImmediately(msg)){
            uiHandler.postAtFrontOfQueue{
                callback.onSuccess()
            }
        }else{
            uiHandler.post{
                callback.onSuccess()
            }
        }

        SDKLog.i(TAG, "$CLASS_NAME[onSuccessWithNoData]response  msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType}")
    }

    fun <Result> onFailCallback(
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result>?,
        error: IxtetoStatusCode,
        errorMsg: String?,  msg: BaseProtoMsg?
    ) {
        // A null errorMsg falls back to the status code's own message, so listeners always get
        // some text.
        val newErrorMsg = if (errorMsg == null) error.msg else errorMsg
        val sdkErrorUtil  = SDKErrorUtil()
        // The device-level error notice is sent synchronously on the calling thread, before the
        // callback is even queued, and is tagged with the target device and message type.
        sdkErrorUtil.errorContent = "${msg?.targetDeviceId} ${msg?.msgType} $newErrorMsg"
        sdkErrorUtil.errorCode = error.code
        sdkErrorUtil.errorType = 1
        DeviceManager.get().onSDKErrorNotify(sdkErrorUtil)
        if(needCallBackImmediately(msg)){
            uiHandler.postAtFrontOfQueue {
                val startTime = SystemClock.elapsedRealtime()
                callback?.onFailure(error, newErrorMsg)
                val duration = SystemClock.elapsedRealtime() - startTime
                if (duration > UI_THREAD_WARN_TIME) {
                    SDKLog.w(
                        TAG,
                        "$CLASS_NAME[UI-Thread-Slow] onFailCallback msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType} " +
                                "$callback"
                    )
                }
            }
        }else{
            uiHandler.post {
                val startTime = SystemClock.elapsedRealtime()
                callback?.onFailure(error, newErrorMsg)
                val duration = SystemClock.elapsedRealtime() - startTime
                if (duration > UI_THREAD_WARN_TIME) {
                    SDKLog.w(
                        TAG,
                        "$CLASS_NAME[UI-Thread-Slow] onFallCallback msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType} " +
                                "$callback"
                    )
                }
            }
        }

        SDKLog.e(
            TAG,
            "$CLASS_NAME[sendMsg-onFailCallback] msgType:${msg?.msgType} seq=${msg?.messageSequence} paramType=${msg?.parameterType}->[error=${error} errorMsg:$newErrorMsg]"
        )
    }

    /**
     * response返回值为null

     */
    protected fun onFailWithNoData(
        callback: CommonCallbacks.CompletionCallback?,
        error: IIxtetoCode,
        errorMsg: String? = null,  msg: BaseProtoMsg?
    ) {
        // Unlike onFailCallback, no device-level error notice is sent and a null errorMsg is
        // passed through unchanged.
        if(needCallBackImmediately(msg)){
            uiHandler.postAtFrontOfQueue{
                callback?.onFailure(error, errorMsg)
            }
        }else{
            uiHandler.post{
                callback?.onFailure(error, errorMsg)
            }
        }

        SDKLog.e(
            ERROR_TAG,
            "$CLASS_NAME[sendMsg-onFailWithNoData]response data:$msg IxtetoCode:${error},errorMsg:${errorMsg}"
        )
    }


    /**
     * Unpacks in two stages, IxtetoMessage data to RspMessage, then RspMessage data to
     * DroneParamMessageResponse; a null at any stage gives null, with no callback and no
     * statistics.
     */
    protected fun convertProtoMsg(dst: BaseProtoMsg?): List<DroneParamResponse>? {
        val originalData: IxtetoMessage? = dst?.ixtetoMessage
        val data = originalData?.data
        return if (dst == null || originalData == null || data == null) {
            null
        } else {
            val rspMessage = data.unpackMessage(RspMessage::class.java)
            rspMessage?.data?.unpackMessage(DroneParamMessageResponse::class.java)?.paramsListList
        }
    }

    /**
     * Builds a diagnostic text: the header, then either the parameter list or the raw data with a
     * parse-failure note for the stage that failed.
     */
    protected fun getResultString(dst: BaseProtoMsg?): String {
        var resultString = ""
        val originalData: IxtetoMessage? = dst?.ixtetoMessage
        resultString += "${originalData?.headData}"
        val data = originalData?.data
        val rspMsg = data?.unpackMessage(RspMessage::class.java)
        if (rspMsg == null) {
            // Stops here because the second stage cannot run without an RspMessage.
            return resultString + data?.toString() + "解析成【RspMessage】失败"
        }
        rspMsg.data?.unpackMessage(DroneParamMessageResponse::class.java)?.let {
            resultString += it.paramsListList
        } ?: run {
            resultString += rspMsg.data?.toString() + "解析成【DroneParamMessageResponse】失败"
        }
        return resultString
    }

    /**
     * convert response
     */
    fun <Result> convertProtoData(
        dst: BaseProtoMsg?,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result>?
    ): RspMessage? {
        // A null return means the failure callback has already been posted, so callers should just
        // return and not call the callback again.
        val rspMessage: RspMessage
        val originalData = dst?.ixtetoMessage
        if (originalData == null) {
            onFailCallback(
                callback, IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA,
                "IxtetoMessage is null", msg = dst
            )
            return null
        }
        val data = originalData.data
        rspMessage =
            data.unpackMessage(RspMessage::class.java) ?: run {
                val errorMsg =
                    jointRspMessageParseFail(
                        originalData,
                        dst
                    )
                onFailCallback(
                    callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR,
                    errorMsg, msg = dst
                )
                return null
            }
        return rspMessage
    }


    // Callbacks of these messages are posted to the front of the UI queue
    private fun needCallBackImmediately(msg: BaseProtoMsg?): Boolean {
       // Because && binds tighter than ||, the zoom parameter check applies only to get/set types
       // 1 and 2, while types 28801–28803 and 65603 qualify whatever their parameter type; for
       // example msgType 2 with a non-zoom parameter type returns false.
       return (msg?.msgType == 28801 || msg?.msgType == 28803
       || msg?.msgType == 28802 || msg?.msgType == 65603 ||
       (msg?.msgType == 1 || msg?.msgType == 2) && msg?.parameterType in listOf(DroneBaseParamModel.ParameterType.CAMERA_SMOOTH_ZOOM_MSG.number,
                   DroneBaseParamModel.ParameterType.CAMERA_TYPE_ZOOM_FIXED_FACTOR_MSG.number))
    }

    companion object {
        const val TAG = "MSDK_PROTO"
        const val PAYLOAD_MSG_TIMEOUT = 35000L //协议接口超时
        const val CLASS_NAME = "[KeyManager]"


        const val VERSION_PAYLOAD = 100 // payload版本识别标志
        /**
         * Operation codes passed to createProtoMsg as type; OTHER has no branch of its own and
         * falls into the message-type lookup with REPORT.
         */
        const val GET = 0 //get
        const val SET = 1 //set
        const val OTHER = 2 //透传
        const val REPORT = 3 //上报

        const val DELAY_TIME = 500L

        /**
         * Message type given to every common key, whatever the operation code.
         */
        const val DF_COMMON_MSG = 65605

        const val ERROR_TAG: String = "MSDK_PROTO_ERROR"


        // callbacks running longer than this on the UI thread (ms) are logged
        private const val UI_THREAD_WARN_TIME = 100
    }


}

/*
 * Receives the outcome of sending one action key's protobuf message and turns it into the caller's
 * callback result. Payload keys hand the reply to KeyManager.onPayloadResult. Other keys parse the
 * reply, check its status code, unpack the data with the key's result converter, report success,
 * and post a save into deviceDataManager on the UI handler. A transport failure, a non-success
 * code or a null unpack leads to a resend through performActionSendWithRetry after 500 ms when
 * needRetry holds and a callback exists; otherwise onFailCallback is called.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import ixteto.protocol.IxtetoMessageOuterClass
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.ProtoMsgSendMonitor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

class KeyActionSendMonitor(val key: IxtetoKey.ActionKey<*, *>, val keyManager: KeyManager, val callback: CommonCallbacks.CompletionCallbackWithParam<Any?>?, private val protoMsg: BaseProtoMsg) : ProtoMsgSendMonitor {
    override fun onSuccess(
        src: BaseProtoMsg,
        dst: BaseProtoMsg?
    ) {
        //需要返回受控端解析的值
        if (key.keyInfo?.keyName?.contains("PAYLOAD_") == true) {
            // Keys whose name contains PAYLOAD_ skip all status checking here; parsing and the
            // callback are left entirely to onPayloadResult.
            keyManager.onPayloadResult(key, dst, callback)
        } else {
            val responseBean: IxtetoMessageOuterClass.RspMessage? = dst?.parsePieceData()
            // If the piece data does not parse, KeyManager.convertProtoData is tried next; when
            // both give null, the let block is skipped and the callback is never called.
            val responseData = responseBean ?: keyManager.convertProtoData(dst, callback)
            responseData?.let {
                // Any exception while reading the status code is logged and mapped to UNKNOWN,
                // which then fails the success comparison and takes the retry or failure branch.
                val code = try {
                    responseData.statusCode.number
                } catch (e: Exception) {
                    SDKLog.e(
                        "MSDK_PROTO_ERROR",
                        "[KeyManager][msgType=${protoMsg.msgType}, ${protoMsg.parameterType}][statusCode] =$e,  $responseData"
                    )
                    IxtetoStatusCode.UNKNOWN.code
                }
                //成功且有数据返回
                if (IxtetoStatusCode.find(code).code == IxtetoStatusCode.PROTO_RESPONSE_SUCCESS.code) {
                    val converter = key.keyInfo.resultTypeConverter
                    // An empty converter means the action returns no value, so success is reported
                    // with null and listeners of this key are notified to refresh.
                    if (converter is IxtetoEmptyConvert) {
                        keyManager.onSuccessCallback(callback, null, dst)
                        //action执行后 将值通知到UI
                        keyManager.notifyValueChange(listOf(key.keyInfo))
                    } else {
                        // Common keys carry their payload inside a common envelope, which is
                        // unpacked first; if that yields null, null is given to the key's
                        // converter.
                        val convertData = if (key.keyInfo.isCommon()) {
                            val common = keyManager.commonTypeConvert.unpack(responseData.data)
                            common?.data
                        } else responseData.data
                        val result = converter.unpack(convertData)
                        result?.let {
                            keyManager.onSuccessCallback(callback, result, dst)
                            //直接将返回的数据更新到UI
                            keyManager.uiHandler.post {
                                // The value is saved under the message's component and
                                // sub-component ids on the UI handler, after the success callback
                                // has already been issued.
                                keyManager.deviceDataManager.saveKeyData(
                                    key, protoMsg.componentId,
                                    protoMsg.subComponentId, result,
                                    true
                                )
                            }
                        } ?: run {
                            // A null unpack is retried the same way as a failure code; a null
                            // callback disables retry, so such actions get a single failure report
                            // and stop.
                            if (protoMsg.needRetry() && callback != null) {
                                SDKLog.w(
                                    "MSDK_PROTO_ERROR",
                                    "[KeyManager][sendMsg-retry-action][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] unpack null"
                                )
                                keyManager.uiHandler.postDelayed({
                                    keyManager.performActionSendWithRetry(key, protoMsg, callback)
                                }, 500)
                            } else {
                                val errorMsg =
                                    keyManager.jointRspMessageDataParseFail(responseData, protoMsg)
                                keyManager.onFailCallback(
                                    callback,
                                    IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR,
                                    errorMsg,
                                    dst
                                )
                            }
                        }
                    }
                } else {
                    //失败后重试
                    if (protoMsg.needRetry() && callback != null) {
                        SDKLog.w(
                            "MSDK_PROTO_ERROR",
                            "[KeyManager][sendMsg-retry-action][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] responseCode not success"
                        )
                        val handler = keyManager.uiHandler
                        handler.postDelayed({
                            keyManager.performActionSendWithRetry(key, protoMsg, callback)
                        }, 500)
                    } else {
                        // The failure code comes from resultCode, not from the statusCode checked
                        // above, and the message appends the data unpacked anyway.
                        var errorMsg = keyManager.jointRspMessageCodeError(responseData, protoMsg)
                        errorMsg += " bean=" + key.keyInfo.resultTypeConverter.unpack(responseData.data)
                        SDKLog.e("MSDK_PROTO_ERROR", "[KeyManager][performAction] errorMsg=${errorMsg}")
                        keyManager.onFailCallback(callback, IxtetoStatusCode.find(responseData.resultCode), errorMsg, dst)
                    }
                }
            }

        }
    }

    override fun onFailed(msg: BaseProtoMsg, reason: Int) {
        // The retry decision uses this monitor's own protoMsg, while the failure callback receives
        // the msg passed in.
        if (protoMsg.needRetry()  && callback != null) {
            SDKLog.w(
                "MSDK_PROTO_ERROR",
                "[KeyManager][sendMsg-retry-action][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] onFailed ${
                    IxtetoStatusCode.find(reason)
                }"
            )
            val handler = keyManager.uiHandler
            handler.postDelayed({
                keyManager.performActionSendWithRetry(key, protoMsg, callback)
            }, 500)
        } else {
            keyManager.onFailCallback(callback, IxtetoStatusCode.find(reason), null, msg)
        }
    }


}

/*
 * Routes key reads, writes, actions and subscriptions for one device over a ProtoProtocol, with a
 * KeyCacheKeeper holding last known values and listeners. A request builds a message with
 * createProtoMsg, passes through send(), which decides whether the device may be contacted, and
 * its reply is unpacked step by step into a bean. A successful get or set is posted to
 * deviceDataManager on uiHandler, stored in keyCacheKeeper and reported to the caller. Single gets
 * and sets retry on the same message after 500 ms while needRetry allows it; batch calls never
 * retry. Keys named with "PAYLOAD_" take a channel-topic path marked version 100, the same
 * threshold the report listener in init uses, and onDestroy undoes what init registers.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import ixteto.protocol.IxtetoMessageOuterClass
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MessageTypeOuterClass
import ixteto.protocol.UavComponentID
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.ATKeyUtils
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.pbprotocol.convert.CommonCmdConvert
import com.ixteto.drone.sdk.pbprotocol.convert.ParameterTypeConvert
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.ProtoMsgSendMonitor
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.RequestMessage
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.PayloadConvert
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.device.statenew.KeyCacheKeeper
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.manager.base.BaseKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.CommonBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean
import com.ixteto.drone.sdk.vmodelx.utils.DataMockUtils

/**
 * The device this instance serves is identified only by protocol.deviceId, which setDeviceId and
 * getDeviceId read and write, so the connection checks in send() follow whatever id was set last.
 */
class KeyManager(val protocol: ProtoProtocol, val deviceDataManager: IDeviceDataManager) :
    BaseKeyManager() {

    /**
     * Holds the last known value per key plus every listener registration; it is fed from three
     * sides: device reports through the init listener, successful get and set replies, and batch
     * replies, while getValue reads it directly for local components.
     */
    internal val keyCacheKeeper = KeyCacheKeeper(deviceDataManager,uiHandler)
    /**
     * Compared by keyName, so any key sharing one of these names is refused. Single calls fail
     * with CAN_NOT_GET, CAN_NOT_SET or CAN_NOT_ACTION, batch calls drop the key with a warning and
     * go on with the rest, listen and cancelListen return silently, and setFrequencyReport,
     * getCacheValue and cancelListen(listenHolder) do not consult this list at all.
     */
    private val securityKeys = listOf(
        //拒止版本不支持的key值
        MissionManagerKey.keyAttitudeLostAction.keyName,//姿态丢失动作
        MissionManagerKey.keyAttitudeLostHoverHeight.keyName,//姿态丢失悬停高度
        MissionManagerKey.keyAttitudeLostEscapeDirection.keyName,//姿态丢失逃生方向
        MissionManagerKey.keySdkCtrlLevel.keyName,
        FlightControlKey.keyFcsVisionEnable.keyName,//fcsvision使能接口禁用
        FlightMissionKey.keyFastNightSlam.keyName,//夜视slam功能禁用
        FlightMissionKey.keyEnterFastMission.keyName,//enter fast mission禁用
        FlightMissionKey.keyExitFastMission.keyName //exit fast mission禁用
    )

    init {

        // Registered once at construction and removed by onDestroy with a call that takes no
        // listener argument, so this is the only report listener this class expects on the
        // protocol.
        protocol.addReportMsgListener {
            // Outgoing payload messages are stamped with version 100 in setFrequencyReport and
            // performAction, so version 100 and above is read as the channel-topic payload format
            // and anything lower as a plain parameter report.
            if (it.version>=100){
                keyCacheKeeper.processPayloadReport(it)
            }else{
                keyCacheKeeper.processReportMsg(it)
            }
        }
    }

    /**
     * Local drone and remote-controller keys never reach the device: they are answered only from
     * keyCacheKeeper, failing with PROTO_VALUE_NOT_EXIST when nothing has been cached yet. This
     * check runs before the securityKeys check, so a blocked name on a local component is still
     * answered from cache.
     */
    override fun <Result> getValue(key: IxtetoKey<Result>, callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>, retryCount: Int) {
        if (key.keyInfo.componentType == ComponentType.LocalDrone.value || key.keyInfo.componentType == ComponentType.LocalRemoter.value) {
            val cacheValue = keyCacheKeeper.getCacheValue(key)
            if (cacheValue == null){
                callback.onFailure(IxtetoStatusCode.PROTO_VALUE_NOT_EXIST,IxtetoStatusCode.PROTO_VALUE_NOT_EXIST.msg)
            }else{
                callback.onSuccess(cacheValue)
            }
            return
        }
        //拒止定制版本
         if (securityKeys.contains(key.keyInfo?.keyName)){
            // The callback fails at once and no message is built or sent for a blocked key.
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][getValue] key ${key.keyInfo?.keyName} is not supported in no security version")
            callback.onFailure(IxtetoStatusCode.CAN_NOT_GET,IxtetoStatusCode.CAN_NOT_GET.msg)
            return
        }
        // The retry budget set here travels on this one protoMsg object, which every later retry
        // in getValueSendWithRetry resends, so needRetry is always asked of the same message.
        val protoMsg = createProtoMsg(key, 0,retryCount, protocol = protocol.type)
        protoMsg.createGetIxtetoMessage(key.keyInfo?.typeConverter?.parameterMessageType)
        // Runs after the body is built so it sees the final msgType and parameterType of the
        // message.
        checkMsgToReport(protoMsg.msgType, protoMsg.parameterType, key.keyInfo?.keyName)
        getValueSendWithRetry(key, protoMsg, callback)
    }

    /**
     * Unpacks the reply in layers: raw piece data or converted proto data, then
     * DroneParamMessageResponse, then its params list, then the first entry's response code, then
     * the key's typeConverter. Each layer that yields null or a non-success code is retried after
     * 500 ms on uiHandler while needRetry allows, otherwise it fails with its own status code, for
     * example an empty params list ends in PROTO_RESPONSE_EMPTY_DATA.
     */
    private fun <Result> getValueSendWithRetry(key: IxtetoKey<Result>, protoMsg: BaseProtoMsg, callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>) {
        send(protoMsg, object : ProtoMsgSendMonitor {
            override fun onSuccess(src: BaseProtoMsg, rsp: BaseProtoMsg?) {
                val ixtetoMessage = rsp?.ixtetoMessage
                // Copies the request's parameterType onto the reply so parsePieceData and the
                // failure callbacks that receive rsp see which parameter was asked for.
                rsp?.parameterType = src.parameterType
                // parsePieceData is tried first and convertProtoData, which is also handed the
                // callback, only when it returns null; when both are null the let block below is
                // skipped and this method reports nothing itself.
                val droneParamRspData = rsp?.parsePieceData()?:convertProtoData(rsp, callback)
                droneParamRspData?.let {
                    // The data field is expected to hold a packed DroneParamMessageResponse; a
                    // null result here means it did not unpack as that type.
                    val droneMessage = it.data.unpackMessage(DroneBaseParamModel.DroneParamMessageResponse::class.java)
                    if (droneMessage == null) {
                        if (protoMsg.needRetry()) {
                            SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-get][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] response null")
                            uiHandler.postDelayed({
                                getValueSendWithRetry(key, protoMsg, callback)
                            }, 500L)
                        } else {
                            onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, jointDroneParamMessageResponseParseFail(ixtetoMessage, it, protoMsg),rsp)
                        }
                        return
                    }
                    val paramsMessage = droneMessage.paramsListList
                    if (paramsMessage.isNullOrEmpty()) {
                        if (protoMsg.needRetry()) {
                            SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-get][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] responseList null")
                            uiHandler.postDelayed({
                                getValueSendWithRetry(key, protoMsg, callback)
                            }, 500L)
                        } else {
                            onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA, jointResponseListNull(ixtetoMessage, it, protoMsg),rsp)
                        }
                        return
                    }
                    // Only the first entry is used, since a single get asks for exactly one
                    // parameter; any further entries are ignored.
                    val response = paramsMessage[0]
                    val responseCode = response.responseCode
                    // A device-side error code is mapped through IxtetoStatusCode.find only once
                    // retries are used up, so the caller sees the device's own reason rather than
                    // a generic failure.
                    if (responseCode != IxtetoMessageOuterClass.StatusCode.SUCCESS_VALUE) {
                        if (protoMsg.needRetry()) {
                            SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-get][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] responseCode not success")
                            uiHandler.postDelayed({
                                getValueSendWithRetry(key, protoMsg, callback)
                            }, 500L)
                        } else {
                            onFailCallback(callback, IxtetoStatusCode.find(responseCode), jointResponseCodeError(response,protoMsg),rsp)
                        }
                        return
                    }
                    // A null bean means the payload bytes did not decode as this key's value type,
                    // which is treated like a transient parse failure and retried.
                    val bean = key.keyInfo.typeConverter.unpack(response.data)
                    if (bean == null) {
                        if (protoMsg.needRetry()) {
                            SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-get][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] bean null")
                            uiHandler.postDelayed({
                                getValueSendWithRetry(key, protoMsg, callback)
                            }, 500L)
                        } else {
                            onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, jointBeanParseFail(response,protoMsg),rsp)
                        }
                        return
                    }
                    // canGet is checked only after a full successful decode, so a key marked not
                    // gettable still costs a round trip, and this refusal is never retried.
                    if (key.keyInfo?.canGet == false) {
                        onFailCallback(callback, IxtetoStatusCode.CAN_NOT_GET, IxtetoStatusCode.CAN_NOT_GET.msg,rsp)
                        return
                    }
                    // Only the deviceDataManager write is posted to uiHandler; the success
                    // callback and cache update below run on the current thread, so the callback
                    // can run before deviceDataManager holds the new value.
                    uiHandler.post {
                        deviceDataManager.saveKeyData(key, rsp?.componentId ?: 0, rsp?.subComponentId ?: 0, bean,false)
                    }
                    onSuccessCallback(callback, bean,rsp)
                    // The cache is updated after the success callback, so getCacheValue called
                    // from inside that callback still returns the previous value; sub-component 0
                    // is used when the reply is absent.
                    keyCacheKeeper.setValue(key, bean,rsp?.subComponentId ?: 0)
                }
            }

            // Transport failures, including the DEVICE_DISCONNECTED and DEVICE_DESTROYED codes
            // produced by send(), follow the same 500 ms retry path as parse failures.
            override fun onFailed(rspMsg: BaseProtoMsg, statusCode: Int) {
                if (protoMsg.needRetry()) {
                    SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-get][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] onFailed ${IxtetoStatusCode.find(statusCode)}")
                    uiHandler.postDelayed({
                        getValueSendWithRetry(key, protoMsg, callback)
                    }, 500L)
                } else {
                    onFailCallback(callback, IxtetoStatusCode.find(statusCode), null, rspMsg)
                }
            }
        })
    }

    /**
     * Blocked keys are filtered before the mock check, so the mock also receives the filtered
     * list; all remaining keys then share one list message whose header comes from the first key.
     */
    override fun getValueList(getKeyList: List<IxtetoKey<*>>, callback: CommonCallbacks.CompletionCallbackWithParam<List<*>>, retryCount: Int) {
        val keyList = ArrayList<IxtetoKey<*>>()
        getKeyList.forEach { key ->
            if (securityKeys.contains(key.keyInfo?.keyName)){
                SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][getValueList] key ${key.keyInfo?.keyName} is not supported in no security version")
            }else{
                keyList.add(key)
            }
        }
        // With the stored "isUseDebugDataForApp" flag set, DataMockUtils answers and no message is
        // sent.
        if (SDKStorage.getBooleanValue("isUseDebugDataForApp")) {
            DataMockUtils.instance.mockGetListValue(keyList, callback)
            return
        }
        // Reached when every requested key was blocked or the input was empty.
        if (keyList.isEmpty()) {
            callback.onFailure(IxtetoStatusCode.CAN_NOT_GET, IxtetoStatusCode.CAN_NOT_GET.msg)
            return
        }
        val protoMsg = createProtoMsg(keyList[0], 0,retryCount, protocol = protocol.type)
        // paramPosList keeps the parameter ids in request order; it is used twice, to find the key
        // for each reply and to rebuild the results in request order.
        val paramPosList = ArrayList<Int>()
        val requestMessageList = ArrayList<RequestMessage>()
        keyList.forEach { keyType ->
            val paramId = ParameterTypeConvert.getConvertType(keyType.keyInfo?.keyName ?: "")
            paramPosList.add(paramId)
            requestMessageList.add(RequestMessage(keyType.keyInfo.componentType, paramId))
        }
        protoMsg.createListIxtetoMessage(requestMessageList)
        // Unlike the single getValue, this path never retries: an empty converted list fails at
        // once and onFailed reports straight away.
        send(protoMsg, object : ProtoMsgSendMonitor {
            override fun onSuccess(src: BaseProtoMsg, rsp: BaseProtoMsg?) {
                // convertProtoMsg turns the reply into a list of per-parameter responses, each
                // carrying the paramId it answers.
                val responseList = convertProtoMsg(rsp)
                if (responseList.isNullOrEmpty()) {
                    onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, getResultString(rsp),rsp)
                    return
                }
                val tempValueMap = HashMap<Int, Any>()
                // Replies may arrive in any order and are matched back by paramId, not by
                // position.
                for (i in responseList.indices) {
                    try {
                        val response = responseList[i]
                        // A paramId not in the request gives index -1, and keyList[-1] throws,
                        // which the catch below logs so the other replies are still processed.
                        val index = paramPosList.indexOf(response.paramId)
                        val key = keyList[index]
                        val bean = key.keyInfo.typeConverter.unpack(response.data)
                        // A reply whose bytes do not decode is skipped, so that key is missing
                        // from the result rather than failing the batch.
                        if (bean != null) {
                            uiHandler.post {
                                deviceDataManager.saveKeyData(key, rsp?.componentId ?: 0, rsp?.subComponentId ?: 0, bean,false)
                            }
                            keyCacheKeeper.setValue(key, bean, rsp?.subComponentId ?: 0)
                            // Keyed by paramId, so if two requested keys share one id, the second
                            // reply overwrites the first and both slots in resultList receive that
                            // same value.
                            tempValueMap[response.paramId] = bean
                        }
                    }catch (e:Exception){
                        SDKLog.e("MSDK_PROTO_ERROR","[KeyManager][getValueList] e=$e")
                        e.printStackTrace()
                    }
                }
                val resultList = ArrayList<Any>()
                // Rebuilds results in request order. Example: keys A and B with ids 5 and 9,
                // replies arriving as 9 then 5, give tempValueMap {9: B value, 5: A value} and
                // resultList [A value, B value]. A key with no decoded reply is left out, so later
                // values shift forward and positions no longer line up with keyList.
                paramPosList.forEach { item ->
                    val value = tempValueMap[item]
                    value?.let {
                        resultList.add(it)
                    }
                }
                // A short result list is logged but still delivered as success.
                if (resultList.size != keyList.size) {
                    SDKLog.e("MSDK_PROTO_ERROR", "[KeyManager][getValueList] request and result are not the same")
                }
                onSuccessCallback(callback, resultList,rsp)
            }

            override fun onFailed(rspMsg: BaseProtoMsg, statusCode: Int) {
                onFailCallback(callback, IxtetoStatusCode.find(statusCode), null, rspMsg)
            }
        })
    }

    /**
     * Checks run in a fixed order: securityKeys, then validData, then the local-component refusal,
     * so an invalid value for a local key reports the validation error rather than CAN_NOT_SET.
     */
    override fun <Param> setValue(key: IxtetoKey<Param>, param: Param, callback: CommonCallbacks.CompletionCallback?, retryCount: Int) {
        //拒止定制版本
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][setValue] key ${key.keyInfo?.keyName} is not supported in no security version")
            callback?.onFailure(IxtetoStatusCode.CAN_NOT_SET,IxtetoStatusCode.CAN_NOT_SET.msg)
            return
        }
        //参数校验
        val checkParamResult = key.keyInfo.typeConverter.validData(param)
        // validData returns CHECK_SUCCESS when the value is acceptable; any other code goes
        // straight to the caller with its own message and nothing is sent.
        if (checkParamResult != IxtetoStatusCode.CHECK_SUCCESS) {
            callback?.onFailure(checkParamResult, checkParamResult.msg)
            return
        }
        // Local drone and remote-controller keys are cache-only and cannot be written to a device.
        if (key.keyInfo.componentType == ComponentType.LocalRemoter.value || key.keyInfo.componentType == ComponentType.LocalDrone.value) {
            callback?.onFailure(IxtetoStatusCode.CAN_NOT_SET, IxtetoStatusCode.CAN_NOT_SET.msg)
            SDKLog.e("MSDK_PROTO_ERROR", "[KeyManager][setValue] key=${key.keyInfo.keyName} can not set value")
            return
        }
        val protoMsg = createProtoMsg(key, 1,retryCount, protocol = protocol.type)
        // The packed value goes into a set body typed by the converter's parameterMessageType.
        key.keyInfo?.typeConverter?.pack(param)
            ?.let { protoMsg.createSetIxtetoMessage(key.keyInfo?.typeConverter?.parameterMessageType, it) }
        checkMsgToReport(protoMsg.msgType, protoMsg.parameterType, key.keyInfo?.keyName)
        setValueSendWithRetry(key, param, protoMsg, callback)
    }

    /**
     * Unpacks one layer deeper than a get: IxtetoMessage, then RspMessage, then
     * DroneParamMessageResponse, then the first params entry and its response code. Retries happen
     * only when a callback is supplied, so a set with a null callback is attempted once and nobody
     * hears about a failure.
     */
    private fun <Param> setValueSendWithRetry(key: IxtetoKey<Param>, param: Param, protoMsg: BaseProtoMsg, callback: CommonCallbacks.CompletionCallback?) {
        send(protoMsg, object : ProtoMsgSendMonitor {
            override fun onSuccess(src: BaseProtoMsg, rsp: BaseProtoMsg?) {
                val ixtetoMessage = rsp?.ixtetoMessage
                // Copies the request's parameterType onto the reply for the failure callbacks that
                // receive rsp, the same as the get path.
                rsp?.parameterType = src.parameterType
                // A missing IxtetoMessage fails at once without a retry, unlike the unpack failures
                // below.
                if (ixtetoMessage == null) {
                    onFailWithNoData(callback, IxtetoStatusCode.UNKNOWN, "IxtetoMessage is null",rsp)
                    return
                }
                // The outer message's data must hold a packed RspMessage, whose own data holds the
                // parameter response.
                val responseMessage = ixtetoMessage.data.unpackMessage(IxtetoMessageOuterClass.RspMessage::class.java)
                if (responseMessage == null) {
                    if (protoMsg.needRetry() && callback != null) {
                        SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-set][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] rspMessage null")
                        uiHandler.postDelayed({
                            setValueSendWithRetry(key, param, protoMsg, callback)
                        }, 500L)
                    } else {
                        onFailWithNoData(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, jointRspMessageParseFail(ixtetoMessage, protoMsg),rsp)
                    }
                    return
                }
                val droneMessage = responseMessage.data.unpackMessage(DroneBaseParamModel.DroneParamMessageResponse::class.java)
                if (droneMessage == null) {
                    if (protoMsg.needRetry() && callback != null) {
                        SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-set][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] messageResponse null")
                        uiHandler.postDelayed({
                            setValueSendWithRetry(key, param, protoMsg, callback)
                        }, 500L)
                    } else {
                        onFailWithNoData(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, jointDroneParamMessageResponseParseFail(ixtetoMessage, responseMessage, protoMsg),rsp)
                    }
                    return
                }
                val paramsMessage = droneMessage.paramsListList
                if (paramsMessage.isNullOrEmpty()) {
                    if (protoMsg.needRetry() && callback != null) {
                        SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-set][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] responseList null")
                        uiHandler.postDelayed({
                            setValueSendWithRetry(key, param, protoMsg, callback)
                        }, 500L)
                    } else {
                        onFailWithNoData(callback, IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA, jointResponseListNull(ixtetoMessage, responseMessage, protoMsg),rsp)
                    }
                    return
                }
                val response = paramsMessage[0]
                val statusCode = IxtetoStatusCode.find(response.responseCode)
                // statusCode is resolved before this check so the mapped code is ready for
                // onFailWithNoData once retries run out.
                if (response.responseCode != IxtetoMessageOuterClass.StatusCode.SUCCESS_VALUE) {
                    if (protoMsg.needRetry() && callback != null) {
                        SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-set][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] responseCode not success null")
                        uiHandler.postDelayed({
                            setValueSendWithRetry(key, param, protoMsg, callback)
                        }, 500L)
                    } else {
                        onFailWithNoData(callback, statusCode, jointResponseCodeError(response,protoMsg),rsp)
                    }
                    return
                }
                // A set reply carries no value to decode, so deviceDataManager and the cache below
                // receive the param that was sent, not a value read back from the device.
                uiHandler.post {
                    deviceDataManager.saveKeyData(key, rsp?.componentId ?: 0, rsp?.subComponentId ?: 0, param,false)
                }

                // This runs after the device has accepted the write and after the
                // deviceDataManager post above has been queued, so that post still happens when
                // the callback receives CAN_NOT_SET.
                if (key.keyInfo?.canSet == false) {
                    onFailWithNoData(callback, IxtetoStatusCode.CAN_NOT_SET, IxtetoStatusCode.CAN_NOT_SET.msg,rsp)
                    return
                }
                if (callback != null) {
                    onSuccessWithNoData(callback,rsp)
                }
                // Stores the sent value and then tells value-change observers about this key, so
                // listeners fire only after the device confirmed the write.
                keyCacheKeeper.setValue(key, param as Any, rsp?.subComponentId ?: 0)
                notifyValueChange(listOf(key.keyInfo))
            }

            // With a null callback there is neither a retry nor any report, matching the retry
            // rule of the success branch.
            override fun onFailed(rspMsg: BaseProtoMsg, statusCode: Int) {
                if (protoMsg.needRetry() && callback != null) {
                    SDKLog.w("MSDK_PROTO_ERROR", "[KeyManager][sendMsg-retry-set][msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence} ${protoMsg.parameterType}] onFailed ${IxtetoStatusCode.find(statusCode)}")
                    uiHandler.postDelayed({
                        setValueSendWithRetry(key, param, protoMsg, callback)
                    }, 500L)
                } else {
                    callback?.let {
                        onFailWithNoData(it, IxtetoStatusCode.find(statusCode), IxtetoStatusCode.find(statusCode).msg, rspMsg)
                    }
                }
            }
        })
    }

    /**
     * Sends once with retryCount 0 and a null monitor, so no reply is processed and a disconnected
     * or destroyed device is not reported. Payload keys are sent only when they have a positive
     * topicType and the channel component index; a payload key failing either test is silently not
     * sent.
     */
    override fun <Param> setFrequencyReport(key: IxtetoKey<Param>, param: Param) {
        if (key.keyInfo?.keyName?.contains("PAYLOAD_") == true) {
            // A null keyInfo or topicType counts as 0 and so fails this test.
            if ((key.keyInfo?.topicType
                        ?: 0) > 0 && key.mComponentIndex == UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number) {
                val protoMsg = createProtoMsg(key,
                    2,
                    0,
                    protocol = protocol.type)
                // Two layers wrap the value: typeConverter bytes go into a channel-topic bean with
                // sequence, topicType and node ids, and that bean is packed again inside a
                // ReportMessageBean addressed by topicId.
                val channelTopicMessageBean = generateChannelTopicMsgBean(key, param)
                val reportMessageBean = generateReportMessageBean(key, channelTopicMessageBean)
                // Version 100 is the marker the init listener uses to route payload reports, and
                // the outer message sequence is set to the topic sequence so both layers carry the
                // same number.
                protoMsg.version = 100
                protoMsg.messageSequence = channelTopicMessageBean.sequence
                // reportMessageConverter, not typeConverter, encodes the outer ReportMessageBean.
                protoMsg.createIxtetoMessage(key.keyInfo?.reportMessageConverter?.pack(reportMessageBean))
                send(protoMsg, null)
                SDKLog.i("MSDK_PROTO", "[KeyManager] payload- setFrequencyReport no callback $param")
            }
        } else {
            // Non-payload keys skip the channel-topic wrapping and send the typeConverter bytes
            // directly.
            val protoMsg = createProtoMsg(key,
                3,
                0,
                protocol = protocol.type)
            protoMsg.createIxtetoMessage(key.keyInfo?.typeConverter?.pack(param))
            send(protoMsg, null)
        }
    }

    /**
     * 组装
     */
    private fun <Param> generateChannelTopicMsgBean(key: IxtetoKey<Param>,param: Param):ChannelTopicMessageBean{
        // Takes its sequence from the parameter itself when it is a PayloadReqBaseBean, otherwise
        // from Constants.getSequence().
        val seq = getSequence(param)
        val data = key.keyInfo?.typeConverter?.pack(param)
        return ChannelTopicMessageBean(
            seq,
            key.keyInfo?.topicType ?: 0,
            key.keyInfo.srcNodeId,
            key.keyInfo.destNodeId,
            data
        )
    }

    /**
     * The channel-topic bean is packed with PayloadConvert and carried as the body of a report
     * addressed by topicId, which falls back to 0 when keyInfo gives none.
     */
    private fun <Param> generateReportMessageBean(key: IxtetoKey<Param>,chanelMsgBean:ChannelTopicMessageBean):ReportMessageBean{
        return ReportMessageBean(
            key.keyInfo?.topicId ?: 0,
            PayloadConvert.packChannelTopicMsg(chanelMsgBean)
        )
    }


    /**
     * PayloadReqBaseBean parameters supply their own seq so the caller controls the number; every
     * other type, including null, takes one from Constants.getSequence().
     */
    internal fun <Param> getSequence(param: Param):Int{
        return when(param){
            is PayloadReqBaseBean -> {
                param.seq
            }
            else -> {
                Constants.getSequence()
            }
        }
    }

    /**
     * A payload reply counts as accepted only when it is a PayloadRspBaseBean with rlt equal to 0;
     * for example rlt 3 gives false and the caller receives RESPONSE_CODE_ERROR. Any other type,
     * including null, is logged and treated as failure.
     */
    private fun <Param> getAckResult(param: Param):Boolean{
        return when(param){
            is PayloadRspBaseBean -> {
               param.rlt == 0
            }
            else -> {
                SDKLog.e("MSDK_PROTO_ERROR","[KeyManager] Payload response bean is not extend PayloadRspBaseBean. $param")
                false
            }
        }
    }

    /**
     * The callback is used only on the payload path when the key has a response key; for
     * non-payload keys, payload keys without a response key, and payload keys that fail the topic
     * and channel test, it is never invoked. Sending itself has no monitor.
     */
    override fun <Param, Result> setFrequencyReport(key: IxtetoKey.ActionKey<Param, Result>, param: Param,
                                                    callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?) {
        if (key.keyInfo?.keyName?.contains("PAYLOAD_") == true) {
            if ((key.keyInfo?.topicType ?: 0 ) > 0 && key.mComponentIndex == UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number){
                // The listener and timeout are set up before the message is sent so a fast reply
                // on the response key cannot be missed.
                if (key.keyInfo.getResponseKey() != null){
                    // Shared by the listener and the timeout so only the first of them completes
                    // the callback.
                    var isCallbackInvoked = false
                    val seq = getSequence(param)
                    // Declared before the listener exists so cancelListenFlow can capture it and
                    // remove whatever listener is later assigned.
                    var responseListener: CommonCallbacks.KeyListener<Result>? = null
                    val cancelListenFlow: () -> Unit = {
                        responseListener?.let { cancelListen(key.keyInfo.getResponseKey(), it) }
                    }
                    // After the timeout the response listener is removed, and the caller receives
                    // PROTO_RESPONSE_TIMEOUT unless a value already arrived.
                    val timeoutRunnable = Runnable {
                        SDKLog.e("MSDK_PROTO","[KeyManager] PayLoad-onValueChange timeout!")
                        cancelListenFlow.invoke()
                        if (!isCallbackInvoked){
                            uiHandler.post {
                                callback?.onFailure(IxtetoStatusCode.PROTO_RESPONSE_TIMEOUT,IxtetoStatusCode.PROTO_RESPONSE_TIMEOUT.msg)
                            }
                        }
                    }
                    val listener = object : CommonCallbacks.KeyListener<Result> {
                        // Any value change on the response key completes this call; the sequence
                        // is only logged and is not compared with the one sent.
                        override fun onValueChange(oldValue: Result?, newValue: Result) {
                            if (isCallbackInvoked) {
                                return
                            }
                            isCallbackInvoked = true
                            // Removes the pending timeout and the listener first, so neither a
                            // second value nor the timeout can report again.
                            uiHandler.removeCallbacks(timeoutRunnable)
                            cancelListenFlow.invoke()
                            SDKLog.i("MSDK_PROTO", "[KeyManager] PayLoad-onValueChange seq=$seq newValue=$newValue")
                            if (getAckResult(newValue)) {
                                callback?.onSuccess(newValue)
                            } else {
                                callback?.onFailure(IxtetoStatusCode.RESPONSE_CODE_ERROR, "resultCode is not success")
                            }
                        }
                    }
                    responseListener = listener
                    listen(key.keyInfo.getResponseKey(), listener)
                    // The timeout is 35 seconds, posted on uiHandler.
                    uiHandler.postDelayed(timeoutRunnable,35000L)
                }
                // Sent once with retryCount 0 and a null monitor; the answer, if any, arrives only
                // through the response-key listener above.
                val protoMsg = createProtoMsg(key, 3, 0,
                    protocol = protocol.type)
                val channelTopicMessageBean = generateChannelTopicMsgBean(key, param)
                val reportMessageBean = generateReportMessageBean(key, channelTopicMessageBean)
                protoMsg.version = 100
                protoMsg.messageSequence = channelTopicMessageBean.sequence
                protoMsg.createIxtetoMessage(key.keyInfo?.reportMessageConverter?.pack(reportMessageBean))
                send(protoMsg, null)
                SDKLog.i("MSDK_PROTO", "[KeyManager] payload- setFrequencyReport with callback $param")
            }
        }else{
            val protoMsg = createProtoMsg(key, 3, 0,
                protocol = protocol.type)
            protoMsg.createIxtetoMessage(key.keyInfo?.typeConverter?.pack(param))
            send(protoMsg, null)
        }
    }


    /**
     * Blocked keys are removed together with their parameter so the two checked lists stay
     * index-aligned; paramList is read by the same index as setKeyList, so it must be at least as
     * long.
     */
    override fun setValueList(setKeyList: List<IxtetoKey<Any>>, paramList: List<Any>, callback: CommonCallbacks.CompletionCallbackWithParam<List<*>>?) {
        //过滤拒止禁用的key
        val checkedKeyList = ArrayList<IxtetoKey<Any>>()
        val checkedParamList = ArrayList<Any>()
        // Parameters whose key is blocked are dropped along with the key, keeping the two checked
        // lists aligned.
        setKeyList.forEachIndexed { keyIndex, key ->
            if (securityKeys.contains(key.keyInfo?.keyName)){
                SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][setValueList] key ${key.keyInfo?.keyName} is not supported in no security version")
            }else{
                checkedKeyList.add(key)
                checkedParamList.add(paramList[keyIndex])
            }
        }

        //参数校验
        checkedKeyList.forEachIndexed { index, key ->
            val checkParamResult = key.keyInfo.typeConverter.validData(checkedParamList[index])
            // forEachIndexed is inline, so this return exits setValueList: the first invalid
            // parameter aborts the whole batch before anything is sent.
            if (checkParamResult != IxtetoStatusCode.CHECK_SUCCESS) {
                callback?.onFailure(checkParamResult, checkParamResult.msg)
                return
            }
        }
        if (SDKStorage.getBooleanValue("isUseDebugDataForApp")) {
            DataMockUtils.instance.mockSetListValue(checkedKeyList, checkedParamList, callback)
            return
        }
        // Reached when every key was blocked or the input was empty; the mock branch above runs
        // even for an empty list.
        if (checkedKeyList.isEmpty()) {
            callback?.onFailure(IxtetoStatusCode.CAN_NOT_SET, IxtetoStatusCode.CAN_NOT_SET.msg)
            return
        }
        // The whole batch goes out as one message built from the first key with retryCount 0, and
        // nothing on this path retries.
        val protoMsg = createProtoMsg(checkedKeyList[0], 1, 0, protocol = protocol.type)
        val requestMessageList = ArrayList<RequestMessage>()
        checkedKeyList.forEachIndexed { index, key ->
            val paramId = ParameterTypeConvert.getConvertType(key.keyInfo?.keyName ?: "")
            val paramType = key.keyInfo?.typeConverter?.parameterMessageType ?: DroneBaseParamModel.DroneParameterType.UNKOWN
            val paramData = key.keyInfo?.typeConverter?.pack(checkedParamList[index])
            // Each request entry carries the component, parameter id, value type and packed value,
            // so one message can write keys of different types.
            requestMessageList.add(RequestMessage(key.keyInfo.componentType, paramId, paramType, paramData))
        }
        protoMsg.createListIxtetoMessage(requestMessageList)
        send(protoMsg, object : ProtoMsgSendMonitor {
            override fun onSuccess(src: BaseProtoMsg, rsp: BaseProtoMsg?) {
                val responseList = convertProtoMsg(rsp)
                if (responseList.isNullOrEmpty()) {
                    onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, getResultString(rsp),rsp)
                    return
                }
                val resultList = ArrayList<Any>() //最终返回结果List
                var isSuccess = false
                // Replies are matched to keys by position, not by paramId as getValueList does, so
                // the device must answer in request order.
                responseList.forEachIndexed { index, response ->
                    if (response.responseCode == IxtetoMessageOuterClass.StatusCode.SUCCESS_VALUE) {
                        // The cache and deviceDataManager receive the sent parameter, while
                        // resultList receives the bean decoded from the reply; an entry whose
                        // reply does not decode is cached nowhere and left out of the results.
                        val bean = checkedKeyList[index].keyInfo.typeConverter.unpack(response.data)
                        bean?.let {
                            uiHandler.post {
                                deviceDataManager.saveKeyData(checkedKeyList[index], rsp?.componentId ?: 0, rsp?.subComponentId ?: 0, checkedParamList[index],false)
                            }
                            keyCacheKeeper.setValue(checkedKeyList[index], checkedParamList[index], rsp?.subComponentId ?: 0)
                            resultList.add(bean)
                        }
                        // Set even when the bean did not decode, so one accepted code is enough
                        // for overall success.
                        isSuccess = true
                        SDKLog.i("MSDK_PROTO", "[KeyManager] setValueList ${checkedKeyList[index].keyInfo.keyName}  success responseCode=${response.responseCode}")
                    } else {
                        SDKLog.e("MSDK_PROTO", "[KeyManager] setValueList ${checkedKeyList[index].keyInfo.keyName}  fail responseCode=${response.responseCode}")
                    }
                }
                // Example: replies [SUCCESS, error] give one cached value, a one-element result
                // list and success; only when every entry fails does the caller get
                // PROTO_RESPONSE_PARSE_ERROR.
                if (isSuccess) {
                    onSuccessCallback(callback, resultList,rsp)
                    // Value-change observers are told about every checked key, including entries
                    // the device rejected.
                    notifyValueChange(checkedKeyList.map { it.mKeyInfo })
                } else {
                    onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_PARSE_ERROR, getResultString(rsp),rsp)
                }
            }

            override fun onFailed(rspMsg: BaseProtoMsg, statusCode: Int) {
                onFailCallback(callback, IxtetoStatusCode.find(statusCode), null, rspMsg)
            }
        })
    }

    /**
     * Checks run in order: securityKeys, validData, the debug mock, then a warning for report
     * keys; the message body then depends on the key kind: common command, payload channel topic,
     * or plain packed parameter.
     */
    override fun <Param, Result> performAction(key: IxtetoKey.ActionKey<Param, Result>, param: Param?,
                                               callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?, retryCount: Int,bizType:String?) {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val param = param as Param // keys without a parameter are sent null
        //拒止定制版本
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][performAction] key ${key.keyInfo?.keyName} is not supported in no security version")
            callback?.onFailure(IxtetoStatusCode.CAN_NOT_ACTION,IxtetoStatusCode.CAN_NOT_ACTION.msg)
            return
        }
        //参数校验
        val checkParamResult = key.keyInfo.typeConverter.validData(param)
        if (checkParamResult != IxtetoStatusCode.CHECK_SUCCESS) {
            callback?.onFailure(checkParamResult, checkParamResult.msg)
            return
        }

        if (SDKStorage.getBooleanValue("isUseDebugDataForApp")) {
            DataMockUtils.instance.mockActionValue(key, callback)
            return
        }

        // Only a warning: a report key still goes out here as an ordinary action.
        if (key.canReport()){
            SDKLog.w("MSDK_PROTO_ERROR","need call setFrequencyReport() function !!! ")
        }

        val protoMsg = createProtoMsg(key, 2,retryCount,bizType, protocol = protocol.type)
        // Common keys are wrapped in a CommonBean with a command id from CommonCmdConvert and
        // encoded by commonTypeConvert instead of the key's own converter.
        if (key.isCommon()) {
            val commandId = CommonCmdConvert.getConvertType(key.keyInfo.keyName)
            val pack = key.keyInfo.typeConverter.pack(param)
            SDKLog.i("MSDK_PROTO", "[KeyManager][performAction-common] commandId=$commandId, param=${param} data=$pack")
            protoMsg.createIxtetoMessage(commonTypeConvert.pack(CommonBean(commandId, pack)))
        } else {
            //注入指令
            if (key.keyInfo?.keyName?.contains("PAYLOAD_") == true){
                // Payload actions use the same two-layer channel-topic wrapping as
                // setFrequencyReport.
                val payloadBean = generateChannelTopicMsgBean(key,param)
                val reportMessageBean = generateReportMessageBean(key,payloadBean)
                protoMsg.version = 100
                // Overrides the caller's retryCount so a payload action is sent once.
                protoMsg.retryCount = 0
                protoMsg.messageSequence = payloadBean.sequence
                protoMsg.createIxtetoMessage(key.keyInfo?.reportMessageConverter?.pack(reportMessageBean))
                SDKLog.i("MSDK_PROTO", "[KeyManager][performAction-payload-]msgType=${protoMsg.msgType},seq=${protoMsg.messageSequence},headTyp=${protoMsg.headType},srcNodeId=${payloadBean.srcNodeId},dstNodeId=${payloadBean.dstNodeId}" +
                        ",topicSeq=${payloadBean.sequence},paramSeq=${getSequence(param)} $param")
            }else{
                protoMsg.createIxtetoMessage(key.keyInfo?.typeConverter?.pack(param))
            }
        }
        performActionSendWithRetry(key, protoMsg, callback)
    }

    /**
     * Payload replies are recognised by channel-topic data and handed to onPayloadResult; other
     * replies are checked by status code. A failed status or transport failure resends the same
     * protoMsg at once, with no 500 ms delay, while needRetry allows.
     */
    internal fun <Param, Result> performActionSendWithRetry(key: IxtetoKey.ActionKey<Param, Result>,
                                                            protoMsg: BaseProtoMsg,
                                                            callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?) {

        send(protoMsg, object : ProtoMsgSendMonitor {
            override fun onSuccess(src: BaseProtoMsg, rsp: BaseProtoMsg?) {
                // payload 应答数据单独解析
                if (rsp?.payloadMessage?.channelTopicMsgBean?.data != null) {
                    // onPayloadResult decides success from the decoded value's rlt, not from the
                    // outer status code.
                    onPayloadResult(key, rsp, callback)
                    return
                }
                // convertProtoData is handed the callback as well; when it returns null nothing
                // further happens here.
                val message = convertProtoData(rsp, callback)
                message?.let {
                    if (callback != null) {
                        // The result is decoded before the status is known and simply discarded
                        // when the status is not success.
                        val result = key.keyInfo.resultTypeConverter.unpack(it.data)
                        // If statusCode cannot be read as a number, it is treated as
                        // IxtetoStatusCode.UNKNOWN instead of throwing out of the monitor.
                        val statusCode = try {
                            it.statusCode.number
                        } catch (e: Exception) {
                            SDKLog.e("MSDK_PROTO_ERROR", "[KeyManager][msgType=${protoMsg.msgType}, ${protoMsg.parameterType}][statusCode] =$e,  $it")
                            IxtetoStatusCode.UNKNOWN.code
                        }
                        // Success means exactly PROTO_RESPONSE_SUCCESS; any other mapped code
                        // leads to a retry or to failure.
                        val invoke = IxtetoStatusCode.find(statusCode)
                        if (invoke.code == IxtetoStatusCode.PROTO_RESPONSE_SUCCESS.code) {
                            onSuccessCallback(callback, result, rsp)
                            notifyValueChange(listOf(key.keyInfo))
                        } else if (protoMsg.needRetry()) {
                            // Resent on the current thread at once; when send() fails
                            // synchronously this re-enters send on the same stack until needRetry
                            // turns false.
                            performActionSendWithRetry(key, protoMsg, callback)
                        } else {
                            // The failure callback receives the request protoMsg here, not the
                            // reply.
                            onFailCallback(callback, invoke, invoke.msg, protoMsg)
                        }
                    }
                }
            }

            override fun onFailed(rspMsg: BaseProtoMsg, statusCode: Int) {
                // With a null callback a transport failure is not retried, matching the rule used
                // for sets.
                if (protoMsg.needRetry() && callback != null) {
                    performActionSendWithRetry(key, protoMsg, callback)
                } else {
                    onFailCallback(callback, IxtetoStatusCode.find(statusCode), null, rspMsg)
                }
            }
        })
    }

    /**
     * Decodes the channel-topic data with the key's resultTypeConverter and judges it with
     * getAckResult, so only a PayloadRspBaseBean with rlt 0 reaches onSuccessCallback.
     */
    fun <Param, Result> onPayloadResult(key: IxtetoKey.ActionKey<Param, Result>,protoMsg: BaseProtoMsg?,callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?){
        if (protoMsg == null) {
            onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA, "protoMsg is null", null)
            return
        }
        val payloadMessage = protoMsg.payloadMessage
        val channelTopicMessage = payloadMessage?.channelTopicMsgBean
        // Both a missing channel-topic bean and missing data inside it fail with
        // PROTO_RESPONSE_EMPTY_DATA and pass no message to the callback.
        if (channelTopicMessage == null || channelTopicMessage.data == null) {
            onFailCallback(callback, IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA, "channelTopicMsg or data is null", null)
            return
        }
        val newValue = key.keyInfo.resultTypeConverter.unpack(channelTopicMessage.data)
        SDKLog.i("MSDK_PROTO", "[KeyManager][onPayloadResult] newValue=$newValue, ${key.keyInfo.resultTypeConverter}, ${channelTopicMessage.data},protoMsg=$protoMsg")
        if (getAckResult(newValue)) {
            onSuccessCallback(callback, newValue,protoMsg)
        } else {
            onFailCallback(callback, IxtetoStatusCode.RESPONSE_CODE_ERROR, "resultCode is not success",protoMsg)
        }
    }

    /**
     * Like performAction, but the caller receives the reply's integer resultCode instead of a
     * decoded result. Payload keys are refused, and common keys are not wrapped in a CommonBean
     * here.
     */
    override fun <Param> performAction2(key: IxtetoKey.ActionKey<Param, Int>, param: Param?,
                                        callback: CommonCallbacks.CompletionCallbackWithParam<in Int>?, retryCount: Int) {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val param = param as Param // keys without a parameter are sent null
        //拒止定制版本
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][performAction2] key ${key.keyInfo?.keyName} is not supported in no security version")
            callback?.onFailure(IxtetoStatusCode.CAN_NOT_ACTION,IxtetoStatusCode.CAN_NOT_ACTION.msg)
            return
        }
        //参数校验
        val checkParamResult = key.keyInfo.typeConverter.validData(param)
        if (checkParamResult != IxtetoStatusCode.CHECK_SUCCESS) {
            callback?.onFailure(checkParamResult, checkParamResult.msg)
            return
        }

        if (SDKStorage.getBooleanValue("isUseDebugDataForApp")) {
            DataMockUtils.instance.mockActionValue(key, callback)
            return
        }

        // The channel-topic wrapping is not available on this path, so payload keys fail before
        // anything is built.
        if (key.keyInfo?.keyName?.contains("PAYLOAD_") == true){
            callback?.onFailure(IxtetoStatusCode.CAN_NOT_ACTION,"payload not support performAction2")
            return
        }

        val protoMsg = createProtoMsg(key, 2,retryCount, protocol = protocol.type)
        protoMsg.createIxtetoMessage(key.keyInfo?.typeConverter?.pack(param))
        send(protoMsg, object : ProtoMsgSendMonitor {
            override fun onSuccess(src: BaseProtoMsg, rsp: BaseProtoMsg?) {
                val message = convertProtoData(rsp, callback)
                message?.let {
                    if (callback != null) {
                        SDKLog.i("MSDK_PROTO", "performAction2 statusCode=${it.statusCode}, resultCode=${it.resultCode}")
                        // Same status handling as performActionSendWithRetry, but the success
                        // value is it.resultCode rather than a bean decoded by
                        // resultTypeConverter.
                        val statusCode = try {
                            it.statusCode.number
                        } catch (e: Exception) {
                            SDKLog.e("MSDK_PROTO_ERROR", "[KeyManager][msgType=${protoMsg.msgType}, ${protoMsg.parameterType}][statusCode] =$e,  $it")
                            IxtetoStatusCode.UNKNOWN.code
                        }
                        val invoke = IxtetoStatusCode.find(statusCode)
                        if (invoke.code == IxtetoStatusCode.PROTO_RESPONSE_SUCCESS.code) {
                            onSuccessCallback(callback, it.resultCode,rsp)
                            notifyValueChange(listOf(key.keyInfo))
                        } else if (protoMsg.needRetry()) {
                            // Retries by re-entering performAction2, which runs every check again
                            // and creates a new protoMsg rather than resending this one.
                            performAction2(key, param, callback)
                        } else {
                            onFailCallback(callback, invoke, invoke.msg,protoMsg)
                        }
                    }
                }
            }

            override fun onFailed(rspMsg: BaseProtoMsg, statusCode: Int) {
                if (protoMsg.needRetry() && callback != null) {
                    // With a null callback a transport failure is reported to nobody and not
                    // retried.
                    performAction2(key, param, callback)
                } else {
                    onFailCallback(callback, IxtetoStatusCode.find(statusCode), null, rspMsg)
                }
            }
        })
    }

    /**
     * Registers with keyCacheKeeper without a holder, so this registration can be removed only by
     * cancelListen with the same listener object; blocked keys are ignored without any error.
     */
    override fun <Result> listen(key: IxtetoKey<Result>, callback: CommonCallbacks.KeyListener<in Result & Any>) {
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][listen] key ${key.keyInfo?.keyName} is not supported in no security version")
            return
        }
        SDKLog.i("MSDK_PROTO", "[KeyManager][listen] ${this.hashCode()} keyName:${key.keyInfo.keyName}, callbackA=$callback}")
        // A null holder here is what separates this registration from the holder-based form below.
        keyCacheKeeper.addListener(key, null, callback)
    }

    /**
     * Removes by listener object; blocked keys return early, which matches listen never having
     * registered them.
     */
    override fun <Result> cancelListen(key: IxtetoKey<Result>, callback: CommonCallbacks.KeyListener<*>) {
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][cancelListen] key ${key.keyInfo?.keyName} is not supported in no security version")
            return
        }
        SDKLog.i("MSDK_PROTO", "[KeyManager] ${this.hashCode()} [cancelListen] keyName:${key.keyInfo.keyName}, $callback}")
        keyCacheKeeper.removeListener(key, callback)
    }

    /**
     * Every outgoing message passes here. Remote-controller, switch-mode and base-station links
     * bypass the drone state, as do the messages picked out by notNeedCheckConnect. Otherwise the
     * drone must be connected and not destroyed, and a refusal calls the monitor synchronously,
     * with destroyed reported ahead of disconnected.
     */
    private fun <T : BaseProtoMsg> send(msg: T, monitor: ProtoMsgSendMonitor?) {
        // The monitor is stored on the message itself, which is how the protocol delivers the
        // reply back to the anonymous monitors above.
        msg.debug = true
        msg.msgMonitor = monitor
        if (protocol.type == Type.DEV_REMOTER || protocol.type == Type.DEV_SWITCH_MODE || protocol.type == Type.DEV_BASE_STATION) {
            this.protocol.sendMsg(msg)
            return
        }
        if (notNeedCheckConnect(msg)) {
            this.protocol.sendMsg(msg)
        } else {
            val destroy = isDroneDestroy()
            if (isConnected() && !destroy) {
                protocol.sendMsg(msg)
            } else {
                // A null monitor, as used by setFrequencyReport, means the refusal is not reported
                // anywhere.
                if (destroy) {
                    monitor?.onFailed(msg, IxtetoStatusCode.DEVICE_DESTROYED.code)
                } else {
                    monitor?.onFailed(msg, IxtetoStatusCode.DEVICE_DISCONNECTED.code)
                }
            }
        }
    }

    /**
     * Cloud status notifications and the messages ATKeyUtils identifies as single AT service
     * messages are sent without checking the drone's state.
     */
    private fun notNeedCheckConnect(msg: BaseProtoMsg): Boolean {
        return msg.msgType == MessageTypeOuterClass.MessageType.CLOUD_API_STATUS_NTFY.number
                || ATKeyUtils.isSingleATServiceMsg(msg.msgType, msg.parameterType)
    }

    /**
     * A drone not known to DeviceManager counts as disconnected, so send() reports
     * DEVICE_DISCONNECTED for it.
     */
    private fun isConnected(): Boolean {
        val droneDevice = DeviceManager.get().getDroneDeviceById(getDeviceId())
        return droneDevice != null && droneDevice.isConnected()
    }

    /**
     * A drone not known to DeviceManager counts as not destroyed, so only the disconnected check
     * applies to it.
     */
    private fun isDroneDestroy():Boolean{
        val droneDevice = DeviceManager.get().getDroneDeviceById(getDeviceId())
        return droneDevice != null && droneDevice.hasDestroy()
    }

    /**
     * The holder groups registrations so cancelListen(key, holder) or cancelListen(holder) can
     * remove several at once.
     */
    override fun <Result> listen(key: IxtetoKey<Result>, listenHolder: Any, listener: CommonCallbacks.KeyListener<in Result & Any>) {
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][listen] key ${key.keyInfo?.keyName} is not supported in no security version")
            return
        }
        SDKLog.i("MSDK_PROTO", "[KeyManager][listen] keyName:${key.keyInfo.keyName} $listener")
        keyCacheKeeper.addListener(key, listenHolder, listener)
    }

    /**
     * Removes this key's registrations for the holder; blocked keys return early since they were
     * never registered.
     */
    override fun cancelListen(key: IxtetoKey<*>, listenHolder: Any) {
        if (securityKeys.contains(key.keyInfo?.keyName)){
            SDKLog.w("MSDK_PROTO_ERROR","[KeyManager][cancelListen] key ${key.keyInfo?.keyName} is not supported in no security version")
            return
        }
        SDKLog.i("MSDK_PROTO", "[KeyManager][cancelListen] keyName:${key.keyInfo.keyName}, listenHolder=$listenHolder")
        keyCacheKeeper.removeListener(key, listenHolder)
    }

    /**
     * Removes every registration made with this holder across all keys, without checking
     * securityKeys.
     */
    override fun cancelListen(listenHolder: Any) {
        SDKLog.i("MSDK_PROTO", "[KeyManager][cancelListen] listenHolder=$listenHolder")
        keyCacheKeeper.removeListener(listenHolder)
    }

    /**
     * Reads the cache only, with no message and no securityKeys check; null means nothing has been
     * stored for the key yet.
     */
    override fun <Result> getCacheValue(key: IxtetoKey<Result>): Result? {
        return keyCacheKeeper.getCacheValue(key)
    }

    /**
     * Written straight onto the protocol, so it changes the target of every later message and of
     * the connection checks in send().
     */
    override fun setDeviceId(deviceId: Int) {
        protocol.deviceId = deviceId
    }

    override fun getDeviceId(): Int {
        return protocol.deviceId
    }

    /**
     * Undoes init: clears the cache keeper and detaches the report listener, after which device
     * reports no longer reach keyCacheKeeper.
     */
    internal fun onDestroy() {
        keyCacheKeeper.onDestroy()
        protocol.removeReportMsgListener()
    }

}

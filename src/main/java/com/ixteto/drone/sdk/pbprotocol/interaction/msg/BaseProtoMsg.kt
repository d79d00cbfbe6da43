/*
 * Models one protocol message for the drone link. The fields supply the common header, and the
 * create methods wrap parameter requests into a DroneParamMessageRequest, pack it into a protobuf
 * Any and store the finished IxtetoMessage in ixtetoMessage. Header fields must be set before a
 * create method runs, because the header is built from them at that moment. Responses split into
 * pieces are collected in pieceMap, checked with isReceiveAllPiece and joined by parsePieceData.
 * Equality and hashing use messageSequence alone, and the companion keeps one shared heartbeat
 * message.
 */
package com.ixteto.drone.sdk.pbprotocol.interaction.msg

import android.os.SystemClock

import ixteto.protocol.IxtetoMessageOuterClass
import ixteto.protocol.CommonHeadOuterClass
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MessageTypeOuterClass

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.google.protobuf.Any

open class BaseProtoMsg(var msgType: Int = 0,// MessageType
                    var messageSequence: Int = 0,// 消息序列
                    var headType: HeaderType = HeaderType.REQUEST,// 请求类型
                    var targetDeviceId: Int = 0,// 目标设备Id
                    var sourceDeviceId: Int = 0,// 来源设备Id
                    var parameterType: Int = -1, // 参数类型
                    var componentId: Int = 0 ,    // 组件Id
                    var subComponentId: Int = 0 , //子组件Id
                    var bizType: String = "" ,    // 业务类型
                ) {

    @Transient
    var resultMessage :kotlin.Any?=null // 存放执行结果
    /**
     * Wall-clock creation time sent in the header; mGenerateTime below uses the monotonic
     * elapsedRealtime clock instead, which clock changes do not affect.
     */
    var timeStamp: Long = System.currentTimeMillis() // 创建时间(毫秒)
    var token: String = "8"// token
    var version: Int = 1// 版本号
    var pieceMap: Map<Int, ByteArray>? = null //分包 key：对数据包序号 value：对应序号的主体数据定长字节码
    var totalPiece = 0 //分包 总包数量
    var curPiece = 0 //分包 当前 包序号
    var payloadMessage: PayloadMessage? = null// payload传输消息
    @Transient
    var ixtetoMessage: IxtetoMessageOuterClass.IxtetoMessage? = null
    @Transient
    var mGenerateTime: Long = SystemClock.elapsedRealtime()
    var retryCount: Int = 0  //剩余重试次数
    @Transient
    var msgMonitor: ProtoMsgSendMonitor? = null
    @Transient
    var debug: Boolean = false // 从外面传入

    /**
     * A null pieceMap compares null with totalPiece and gives false; for example, 3 stored pieces
     * with totalPiece 3 gives true.
     */
    fun isReceiveAllPiece(): Boolean {
        return pieceMap?.size == totalPiece
    }

    /**
     * Post-decrement: the check uses the count before it drops, so retryCount 2 gives true, true,
     * then false, and the count keeps falling below zero on later calls.
     */
    fun needRetry(): Boolean {
        return retryCount-- > 0
    }

    /**
     * Pieces are read by keys 1 through the map size, in that order, and joined into one buffer
     * sized by the sum of all stored pieces; a parse failure or a null map returns null.
     */
    fun parsePieceData(): IxtetoMessageOuterClass.RspMessage? {
        pieceMap?.apply {
            var totalSize = 0
            this.forEach {
                totalSize += it.value.size
            }
            val totalArray = ByteArray(totalSize)
            var leaveSize = 0
            for (i in 1..size) {
                val curArray = get(i)
                if (curArray != null) {
                    System.arraycopy(curArray, 0, totalArray, leaveSize, curArray.size)
                    leaveSize += curArray.size
                }
            }
            try {
                val data: IxtetoMessageOuterClass.RspMessage =
                    IxtetoMessageOuterClass.RspMessage.parseFrom(totalArray)
                return data
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * Built from the current field values, so later field changes do not reach a header already
     * built; srcComponentId depends only on whether SDKConfig reports running on the drone.
     */
    private fun createCommonHead(): CommonHeadOuterClass.CommonHead {
        return CommonHeadOuterClass.CommonHead.newBuilder()
            .setHeadType(headType.value)
            .setDeviceId(targetDeviceId)
            .setSourceId(sourceDeviceId)
            .setMessageSequence(messageSequence)
            .setVersion(version)
            .setTimeStamp(timeStamp)
            .setMessageIdValue(msgType)
            .setComponentId(componentId)
            .setSubComponentId(subComponentId)
            .setSrcComponentId( if(SDKConfig.isRunOnDrone()) 1550 else 1300)
            .build()
    }

    /**
     * A get request is a set request without data, so the builder leaves the data field unset.
     */
    fun createGetIxtetoMessage(dataType: DroneBaseParamModel.DroneParameterType? = null) {
        createSetIxtetoMessage(dataType, null)
    }

    /**
     * parameterType becomes the paramId, and a null dataType falls back to UNKOWN; the result
     * replaces ixtetoMessage.
     */
    fun createSetIxtetoMessage(dataType: DroneBaseParamModel.DroneParameterType? = null, param: Any? = null) {
        val request = createRequestMessage(
            RequestMessage(
                componentId,
                parameterType, dataType ?: DroneBaseParamModel.DroneParameterType.UNKOWN,
                param
            )
        )
        val paramMessageRequest = DroneBaseParamModel.DroneParamMessageRequest.newBuilder()
            .addParamsList(request).build()
        createIxtetoMessage(AnyUtil.packMessage(paramMessageRequest))

    }

    private fun createRequestMessage(requestMessage: RequestMessage): DroneBaseParamModel.DroneParamsRequest {
        return DroneBaseParamModel.DroneParamsRequest.newBuilder()
            .setParamId(requestMessage.paramId)
            .setComponentId(requestMessage.componentId)
            .setParamType(requestMessage.dataType).apply {
                // Protobuf builders reject null, so data is set only when present.
                requestMessage.data?.apply {
                    setData(this)
                }
            }.build()
    }

    /**
     * Same as the set path but with one entry per request; an empty list still yields a message
     * whose params list is empty.
     */
    fun createListIxtetoMessage(list: List<RequestMessage>) {
        val messageRequest = DroneBaseParamModel.DroneParamMessageRequest.newBuilder()
        list.forEach {
            messageRequest.addParamsList(createRequestMessage(it))
        }
        createIxtetoMessage(AnyUtil.packMessage(messageRequest.build()))
    }

    /**
     * Without data, only the header is sent.
     */
    fun createIxtetoMessage(data: Any? = null) {
        val ixtetoMessage =
            IxtetoMessageOuterClass.IxtetoMessage.newBuilder().setHeadData(createCommonHead())
        data?.apply {
            ixtetoMessage.data = this
        }
        this@BaseProtoMsg.ixtetoMessage = ixtetoMessage.build()
    }

    @JvmName("targetDeviceIdOf")
    fun getTargetDeviceId(): Int = targetDeviceId

    fun ackType(): Int {
        return msgType
    }

    /**
     * Only messageSequence decides equality, so two messages of different types with the same
     * sequence count as equal in sets and as map keys.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BaseProtoMsg) return false

        other as BaseProtoMsg

        if (messageSequence != other.messageSequence) return false

        return true
    }

    /**
     * The hash uses messageSequence only, matching equals.
     */
    override fun hashCode(): Int {
        return messageSequence
    }

    override fun toString(): String {
        return "(msgType=${msgType},seq=${messageSequence},hType=${headType},tDId=${targetDeviceId},sDId=${sourceDeviceId}" +
                ",paramType=${parameterType},v=$version,timeS=$timeStamp, compId=${componentId},subCompId=${subComponentId}" +
                ",mGTime=$mGenerateTime),totalP=$totalPiece"
    }

    /**
     * True for the listed camera parameter types or for a camera factory reset message, whatever
     * its parameterType.
     */
    fun isRepeatLimit():Boolean{
        val isFactoryReset = (msgType == MessageTypeOuterClass.MessageType.CAMERA_FACTORY_RESET_MSG_VALUE)
        when (parameterType) {
            DroneBaseParamModel.ParameterType.CAMERA_HDR_MSG_VALUE,
            DroneBaseParamModel.ParameterType.CAMERA_WORK_MODE_NEW_MSG_VALUE,
            DroneBaseParamModel.ParameterType.CAMERA_WORK_MODE_TAKE_PHOTO_MSG_VALUE,
            DroneBaseParamModel.ParameterType.CAMERA_WORK_MODE_VIDEO_MSG_VALUE,
            DroneBaseParamModel.ParameterType.CAMERA_PHOTO_RES_MSG_VALUE,
            DroneBaseParamModel.ParameterType.CAMERA_VIDEO_RES_MSG_VALUE,
            DroneBaseParamModel.ParameterType.CAMERA_PHOTO_FILE_FORMAT_VALUE -> {
                return true
            }
        }
        return isFactoryReset
    }

    companion object {
        /**
         * Created once when the class loads, so its header, including timeStamp, is fixed for
         * every heartbeat.
         */
        private val defaultHeartMsg = BaseProtoMsg(
            msgType = MessageTypeOuterClass.MessageType.HEARTBEAT_APP_VALUE,
            headType = HeaderType.FIXED_FREQUENCY_REPORT, bizType = ""
        )
        private val defaultHeartHead = defaultHeartMsg.createCommonHead()
        private val msg = IxtetoMessageOuterClass.IxtetoMessage.newBuilder().setHeadData(defaultHeartHead).build()

        fun obtainHeartMsg(): BaseProtoMsg {
            // Every caller gets the same object. The prebuilt message is set again on each call,
            // so any earlier replacement of ixtetoMessage is undone.
            defaultHeartMsg.ixtetoMessage = msg
            return defaultHeartMsg
        }
    }

}

/*
 * Declares the key descriptors used to exchange payload widget data through the channel component.
 * Each action key pairs a request converter, which encodes the caller's value, with a response
 * converter, which decodes the reply. It then attaches a report converter, a channel-topic
 * converter, a topic type that identifies the request and the report topic id. Set and get widget
 * value share the same converter pair and value types, so only their names and topic types tell
 * them apart. All keys are created together when the object is first accessed, and the lowercase
 * aliases at the end resolve to those same instances.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import ixteto.channel.ChannelMessage
import ixteto.protocol.UavComponentID

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ChannelTopicMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ReportMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.AppSystemInfoAckConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.AppSystemInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.FloatMsgNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.PullWidgetListReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.SendByteArrayAckConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.SendByteArrayConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetFloatNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetListReqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetListRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetValueAckConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetValueReqConverter
import com.ixteto.drone.sdk.vmodelx.module.payload.AppSystemInfo
import com.ixteto.drone.sdk.vmodelx.module.payload.SendMsgBean
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetListInfoBean
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetValue

/**
 * Every action key here targets COMPONENT_ID_CHANNEL and CHANNEL_TOPIC_REPORT, so each one is
 * distinguished only by its name, its converter pair and its topic type. The float hint key is
 * different in three ways. It passes literal numbers for its component and topic type instead of
 * the enum constants. It sets no report or channel-topic converter. It is only listenable, so it
 * receives notifications but cannot be performed as an action.
 */
object PayloadWidgetKey {

    private val component = ComponentType.Payload

    /**
     * Set Widget Value
     */
    val KeySetWidgetValue =
        IxtetoActionKeyInfo<WidgetValue, PayloadAckBean>(
            UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
            "PAYLOAD_WIDGET_SET_VALUE",
            WidgetValueReqConverter(), WidgetValueAckConverter()
        ).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter())
            .setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_REQ_MSG.number)
            .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * Get Widget Value
     */
    val KeyGetWidgetValue =
        IxtetoActionKeyInfo<WidgetValue, PayloadAckBean>(
            UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
            "PAYLOAD_WIDGET_GET_VALUE",
            WidgetValueReqConverter(), WidgetValueAckConverter()
        ).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter())
            .setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_REQ_MSG.number)
            .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * Pull Widget List
     */
    val KeyPullWidgetList =
        IxtetoActionKeyInfo<PullWidgetListReqBean, WidgetListInfoBean>(
            UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
            "PAYLOAD_PULL_WIDGET_LIST_MSG",
            WidgetListReqConverter(), WidgetListRspConverter()
        ).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter())
            .setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG.number)
            .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 接收到Payload的消息，手机上显示提示数据
     */
    val KeyDataFloatHintMsgFromPayload =
        IxtetoKeyInfo<WidgetFloatNtfyBean>(
            5,
            "PAYLOAD_WIDGET_FLOAT_HINT_MSG_NTFY",
            FloatMsgNtfyConverter()
        ).canListen(true)
            .setTopicType(12109)
            .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 手机向Payload发送数据
     */
    val KeySendDataToPayload =
        IxtetoActionKeyInfo<SendMsgBean, PayloadRspBaseBean>(
            UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
            "PAYLOAD_BYTE_ARRAY_DATA_SEND",
            SendByteArrayConvert(), SendByteArrayAckConvert()
        ).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter())
            .setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_REQ_MSG.number)
            .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置App 系统信息
     */
    val KeySetAppSystemInfo = IxtetoActionKeyInfo<AppSystemInfo, PayloadAckBean>(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_SET_APP_SYSTEM_INFO",
        AppSystemInfoConverter(), AppSystemInfoAckConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_REQ_MSG.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyGetWidgetValueAlias") val keyGetWidgetValue get() = KeyGetWidgetValue
    /**
     * The JvmName is needed because this getter and KeyPullWidgetList's getter would both compile
     * to getKeyPullWidgetList, a platform declaration clash. Renaming the JVM getter lets both
     * names coexist in Kotlin, while Java callers use keyPullWidgetListAlias().
     */
    @get:JvmName("keyPullWidgetListAlias") val keyPullWidgetList get() = KeyPullWidgetList
    /**
     * The getter has no backing field and reads KeySendDataToPayload on every call, so it returns
     * the same key object and cannot drift from the key above.
     */
    @get:JvmName("keySendDataToPayloadAlias") val keySendDataToPayload get() = KeySendDataToPayload
    /**
     * Only four keys have such an alias; KeySetAppSystemInfo and KeyDataFloatHintMsgFromPayload
     * are reachable only by their capitalized names.
     */
    @get:JvmName("keySetWidgetValueAlias") val keySetWidgetValue get() = KeySetWidgetValue
}

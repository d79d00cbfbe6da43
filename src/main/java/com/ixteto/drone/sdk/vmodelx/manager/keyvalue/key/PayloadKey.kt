/*
 * Defines the payload key catalogue as properties of a Kotlin object. The JVM builds all of them
 * in declaration order the first time any member is read, and every later read returns the same
 * stored value. Each property is a constructor call taking a numeric component id, a key string
 * and converters, followed by a setter chain whose last call supplies the stored value. Routing
 * numbers come from two sources: literals for the access, raw-data and first two tracer listeners,
 * and protocol enum numbers from ChannelMessage or LightSpeakerMessage for the rest. Four
 * lower-case getters at the end reread existing keys rather than building new ones.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import ixteto.channel.ChannelMessage
import ixteto.lightspeaker.LightSpeakerMessage
import ixteto.protocol.UavComponentID

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.AccessPayloadListConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ChannelCommonMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ChannelTopicMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ReportMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.ChannelCommonMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowActionMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LightSpeakerQueryRspMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LightSpeakerRspMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerLightingControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerRealTimeMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigDwellTimeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigSensitivityBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigTargetTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigWorkBandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerCustomTargetInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetConfigParamRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetCustomLibBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetCustomLibRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetFreqBandReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetFreqBandRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerMeasureInfoMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSelectMonitorFreqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSetFreqBandReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSystemInfoMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerTimeFreqGraphDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerWorkFreqListRspMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerWorkModeControlMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerWorkModeControlRspMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker.LightSpeakerQueryRspMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker.LightSpeakerRspMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker.LoudspeakerQueryConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker.SpeakerControlConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker.SpeakerRealtimeConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.throws_.ThrowActionMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.throws_.ThrowerMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigDwellTimeConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigDwellTimeRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigSensitivityConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigSensitivityRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigTargetTypeConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigTargetTypeRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigWorkBandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerConfigWorkBandRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerCustomTargetInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerCustomTargetInfoRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerGetConfigParamRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerGetCustomLibConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerGetCustomLibRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerGetFreqBandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerGetFreqBandRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerMeasureInfoMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerSelectMonitorFreqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerSelectMonitorFreqRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerSetFreqBandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerSetFreqBandRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerSystemInfoMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerTimeFreqGraphDataConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerWorkFreqListRspMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerWorkModeControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer.TracerWorkModeControlRspMessageConverter

/**
 * Key definitions for payload devices: access list, raw channel data, tracer, thrower and
 * light/speaker. Every key names a component id, a unique key string and converters, and is then
 * configured through chained setters. Listen keys (IxtetoKeyInfo with canListen) have one converter
 * for incoming data. Action keys (IxtetoActionKeyInfo) take a request converter followed by a
 * response converter. The channel action keys also carry a ReportMessageConverter and a
 * ChannelTopicMessageConverter, plus a topic type and the CHANNEL_TOPIC_REPORT topic id.
 * KeyThrowAction differs from the other action keys in two ways: it is set with setFrequencyReport
 * instead of canPerformAction, and it uses SingleValueConverter.emptyConverter for its response.
 * KeyTracerGetConfigParams sends through IxtetoEmptyConvert, and KeyTracerWorkFreqList sends a
 * single value through IxtetoIntConvert. Every key is built once when the object is first accessed,
 * and each key holds its own converter instances.
 */
object PayloadKey {

    /**
     * Kotlin runs an object's property initializers top to bottom, so this private value is set
     * before the first key below is built. Being private, it is readable only inside PayloadKey.
     * It holds the ComponentType enum entry, which differs from the numeric UavComponentID value
     * that each constructor call below receives as its first argument.
     */
    private val component = ComponentType.Payload

    /**
     * This is the only key here whose first argument is COMPONENT_ID_ACCESS; every other key
     * passes COMPONENT_ID_CHANNEL. Its topic id 10002 is the same literal that
     * KeyHighSpeedDataListener uses, so topic id alone does not separate them. Only the component
     * id (ACCESS versus CHANNEL) and the key string tell the two apart. No topic type is set here,
     * so whatever IxtetoKeyInfo holds by default stays in place. As a listen key it carries one
     * converter, AccessPayloadListConverter, for incoming data.
     */
    val KeyAccessPayloadList = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_ACCESS.number,
        "PAYLOAD_ACCESS_PAYLOAD_LIST",
        AccessPayloadListConverter()
    ).canListen(true).setTopicId(10002)

    /**
     * The low-speed and high-speed raw channel listeners are built identically except for the key
     * string and the topic id: this one uses 10001 and the next uses 10002. Each call creates its
     * own ChannelTopicMessageConverter, so the two keys never share a converter object. Neither
     * sets a topic type. KeyTracerTopicMessage and KeyTracerSystemInfoMessage reuse topic id 10001
     * on the same channel component and differ from this key by the topic types 10201 and 10205
     * that they add.
     */
    val KeyLowSpeedDataListener = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_LOW_SPEED_DATA",
        ChannelTopicMessageConverter()
    ).canListen(true).setTopicId(10001)

    /**
     * This is the high-speed counterpart of the key above. A new raw listener would follow the
     * same pattern: COMPONENT_ID_CHANNEL, a fresh ChannelTopicMessageConverter, canListen(true)
     * and a literal topic id. The value stored in KeyHighSpeedDataListener is whatever setTopicId
     * returns, so the property's inferred type is that setter's return type, not the IxtetoKeyInfo
     * constructor's type directly. It shares topic id 10002 with KeyAccessPayloadList, which is
     * bound to the ACCESS component instead.
     */
    val KeyHighSpeedDataListener = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_HIGH_SPEED_DATA",
        ChannelTopicMessageConverter()
    ).canListen(true).setTopicId(10002)

    /**
     * This key and KeyTracerSystemInfoMessage set both routing numbers as literals: topic type
     * 10201 here and 10205 there, with topic id 10001. Every tracer key further down reads its
     * topic type from ChannelMessage.channelTopicType and its topic id from CHANNEL_TOPIC_REPORT.
     * Renumbering in those protocol enums therefore reaches the later keys automatically but
     * leaves these two literals unchanged. This is the only key in the object that decodes with
     * TracerMeasureInfoMessageConverter.
     */
    val KeyTracerTopicMessage = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TRACER_TOPIC",
        TracerMeasureInfoMessageConverter()
    ).canListen(true).setTopicType(10201).setTopicId(10001)

    /**
     * 设备系统实时状态
     */
    val KeyTracerSystemInfoMessage = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_SYSTEM_INFO",
        TracerSystemInfoMessageConverter()
    ).canListen(true).setTopicType(10205).setTopicId(10001)


    /**
     * 侦测工作模式控制
     */
    val KeyMsgToTracer = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TRACER_WORK_MODE_CONTROL",
        TracerWorkModeControlMessageConverter(),
        TracerWorkModeControlRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取侦测工作指定频段的频率列表
     */
    val KeyTracerWorkFreqList = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_WORK_FREQ_LIST",
        IxtetoIntConvert(),
        TracerWorkFreqListRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 选择监测频点
     */
    val KeyTracerSelectMonitorFreq = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ",
        TracerSelectMonitorFreqConverter(),
        TracerSelectMonitorFreqRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置侦测工作频点
     */
    val KeyTracerConfigWorkBand = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND",
        TracerConfigWorkBandConverter(),
        TracerConfigWorkBandRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置目标机型
     */
    val KeyTracerConfigTargetType = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE",
        TracerConfigTargetTypeConverter(),
        TracerConfigTargetTypeRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置侦测灵敏度
     */
    val KeyTracerConfigSensitivity = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY",
        TracerConfigSensitivityConverter(),
        TracerConfigSensitivityRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取自定义库ID
     */
    val KeyTracerGetCustomLib = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB",
        TracerGetCustomLibConverter(),
        TracerGetCustomLibRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置侦测停留时间
     */
    val KeyTracerConfigDwellTime = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME",
        TracerConfigDwellTimeConverter(),
        TracerConfigDwellTimeRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置自定义目标信息
     */
    val KeyTracerCustomTargetInfo = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO",
        TracerCustomTargetInfoConverter(),
        TracerCustomTargetInfoRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取当前监测频点时频图数据
     */
    val KeyTracerTimeFreqGraphData = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA",
        TracerTimeFreqGraphDataConverter()
    ).canListen(true)
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取频段表
     */
    val KeyTracerGetFreqBand = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TRACER_GET_FREQ_BAND",
        TracerGetFreqBandConverter(),
        TracerGetFreqBandRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置频段表
     */
    val KeyTracerSetFreqBand = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_TRACER_SET_FREQ_BAND",
        TracerSetFreqBandConverter(),
        TracerSetFreqBandRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 查询侦测配置参数信息
     */
    val KeyTracerGetConfigParams = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_GET_TRACER_CONFIG_PARAMS",
        IxtetoEmptyConvert(),
        TracerGetConfigParamRspConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    // ********************************* throw *********************************
    val KeyThrowTopicMessage = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_THROWER",
        ThrowerMessageConverter()
    ).canListen(true)
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_THROWER_STATUS.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 投抛动作
     */
    val KeyThrowAction = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_THROW_ACTION",
        ThrowActionMessageConverter(),
        SingleValueConverter.emptyConverter
    ).setFrequencyReport(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(ChannelMessage.channelTopicType.CHANNEL_TOPIC_TYPE_THROWER_ACTION.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * Light/speaker keys take their topic type from LightSpeakerMessage.lightSpeakerTopicID, not
     * from ChannelMessage.channelTopicType. Their topic id still comes from ChannelMessage's
     * CHANNEL_TOPIC_REPORT, so one key's routing numbers come from two protocol enums. This
     * control key and KeyLightSpeakerRunTime both decode responses with
     * LightSpeakerRspMessageConverter, each through its own instance. They differ in request
     * converter (SpeakerControlConverter here), key string and topic type
     * (LIGHTSPERKER_TOPIC_CONTROL). Closing the constructor on its own line is layout only; the
     * setter sequence matches the other action keys.
     */
    val KeyLightSpeakerControl = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_LIGHT_SPEAKER_CONTROL",
        SpeakerControlConverter(),
        LightSpeakerRspMessageConverter()
    )
        .canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(LightSpeakerMessage.lightSpeakerTopicID.LIGHTSPERKER_TOPIC_CONTROL.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * This uses the same chain as KeyLightSpeakerControl, with SpeakerRealtimeConverter encoding
     * the request and LIGHTSPERKER_TOPIC_RUNTIME as the topic type. Both keys share the response
     * converter class and the topic id. Among the fields this file sets, only the key string, the
     * request converter and the topic type number separate them. Changing the response converter
     * on one of the two keys but not the other leaves them decoding replies differently. The enum
     * entry name must match the spelling in LightSpeakerMessage for this reference to compile.
     */
    val KeyLightSpeakerRunTime = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_LIGHT_SPEAKER_RUNTIME",
        SpeakerRealtimeConverter(),
        LightSpeakerRspMessageConverter()
    )
        .canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(LightSpeakerMessage.lightSpeakerTopicID.LIGHTSPERKER_TOPIC_RUNTIME.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 问询可用文件列表
     */
    val KeyLightSpeakerQuery = IxtetoActionKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_LIGHT_SPEAKER_QUERY",
        LoudspeakerQueryConverter(),
        LightSpeakerQueryRspMessageConverter()
    )
        .canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(LightSpeakerMessage.lightSpeakerTopicID.LIGHTSPERKER_TOPIC_QUERY.number)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 未知使用
     */
    @Deprecated("未知使用方式")
    val KeyLightSpeakerVoicePlayStatus = IxtetoKeyInfo(
        UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_LIGHT_SPEAKER_VOICE_PLAY_STATUS_NTFY",
        ChannelCommonMessageConverter()
    ).canListen(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyAccessPayloadListAlias") val keyAccessPayloadList get() = KeyAccessPayloadList
    @get:JvmName("keyLightSpeakerQueryAlias") val keyLightSpeakerQuery get() = KeyLightSpeakerQuery
    /**
     * This returns KeyLowSpeedDataListener, the raw channel listener on topic id 10001, not the
     * high-speed key on 10002. Like the other aliases it only forwards the read, so passing either
     * name passes the same key instance with the same ChannelTopicMessageConverter. Renaming the
     * capitalized property means updating this getter's body, while its JVM name stays fixed by
     * the annotation.
     */
    @get:JvmName("keyLowSpeedDataListenerAlias") val keyLowSpeedDataListener get() = KeyLowSpeedDataListener
    /**
     * This forwards to KeyThrowTopicMessage, the thrower status listener decoded by
     * ThrowerMessageConverter, not to KeyThrowAction, which sends throw requests. Because aliases
     * are getters rather than stored fields, their position after all the keys adds no
     * initialization-order requirement. A stored val placed here instead would need the key it
     * references to be declared above it. Otherwise that val would be initialized before the key
     * exists.
     */
    @get:JvmName("keyThrowTopicMessageAlias") val keyThrowTopicMessage get() = KeyThrowTopicMessage
}

/*
 * Defines one singleton that holds fixed key descriptors for gimbal traffic on the payload side:
 * four listen-only keys for reports and five action keys for commands. Each descriptor is built
 * once, when the object is first accessed, by a chain of builder calls, so every caller shares the
 * same instances. Listen keys pair one converter with canListen(true). Action keys pair a request
 * converter and a response converter with canPerformAction(true), and each also gets its own new
 * ReportMessageConverter and ChannelTopicMessageConverter. Every key uses the report channel topic
 * id, and no two keys share a name string or a topic type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import ixteto.channel.ChannelMessage

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ChannelTopicMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ReportMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalAttitudeInfoNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalCalibrateStateNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalEnablePitchExtensionConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalFineTuneBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalModeBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalReqMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalRotateBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalRotateSpeedNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalRspMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalSystemStateNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalAttitudeInfoReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalCalibrateReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalEnablePitchExtensionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalFineTune
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalModeReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalRotateReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalRotateSpeed
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalSystemStateReportBean

/**
 * All vals are initialized in declaration order on first access to the object, so a converter
 * constructor that throws would fail the whole object's initialization, not just one key.
 */
object PayloadGimbalKey{

    private val component = ComponentType.Payload

    // 接收上报
    val keyGimbalSystemInfoNtfy = IxtetoKeyInfo<GimbalSystemStateReportBean>(5, "PAYLOAD_GIMBAL_SYSTEM_STATUS_NTFY", GimbalSystemStateNtfyConverter())
        .canListen(true).setTopicType(10401).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)
    /**
     * The listen keys differ from each other only in name, bean type, converter and topic type;
     * attitude reports take 10402, right after the system-state key's 10401.
     */
    val keyGimbalAttitudeInfoNtfy = IxtetoKeyInfo<GimbalAttitudeInfoReportBean>(5, "PAYLOAD_GIMBAL_ATTITUDE_INFO_NTFY", GimbalAttitudeInfoNtfyConverter())
        .canListen(true).setTopicType(10402).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)
    /**
     * Calibration state is a separate report under topic type 10403, decoded into
     * GimbalCalibrateReportBean, while the start command below uses 10406.
     */
    val keyGimbalCalibrateStateNtfy = IxtetoKeyInfo<GimbalCalibrateReportBean>(5, "PAYLOAD_GIMBAL_CALIBRATE_STATE_NTFY", GimbalCalibrateStateNtfyConverter())
        .canListen(true).setTopicType(10403).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * This listener breaks the 10401 to 10403 run with topic type 10423, and its bean type is
     * GimbalRotateSpeed rather than a report bean.
     */
    val keyGimbalRotateSpeedNtfy = IxtetoKeyInfo<GimbalRotateSpeed>(5, "PAYLOAD_GIMBAL_ROTATE_SPEED_NTFY", GimbalRotateSpeedNtfyConverter())
        .canListen(true).setTopicType(10423).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 云台接口
     */
    val keyGimbalRotate = IxtetoActionKeyInfo<GimbalRotateReqBean, PayloadAckBean>(5, "PAYLOAD_GIMBAL_ROTATE_MSG",
        GimbalRotateBeanConverter(), GimbalRspMessageConverter()).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10404).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * The request is the shared PayloadReqBaseBean encoded by GimbalReqMessageConverter, so this
     * command carries no gimbal-specific request fields.
     */
    val keyGimbalStartCalibrate = IxtetoActionKeyInfo<PayloadReqBaseBean, PayloadAckBean>(5,
            "PAYLOAD_GIMBAL_CALIBRATE_START", GimbalReqMessageConverter(), GimbalRspMessageConverter()).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(10406).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * Like every action key here, the reply goes through GimbalRspMessageConverter and comes back
     * typed as PayloadAckBean, not as a pitch-extension bean.
     */
    val keyGimbalEnablePitchExtension = IxtetoActionKeyInfo<GimbalEnablePitchExtensionBean, PayloadAckBean>(5,
            "PAYLOAD_GIMBAL_ENABLE_PITCH_EXTENSION", GimbalEnablePitchExtensionConverter(), GimbalRspMessageConverter()).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(10410).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * Mode changes use topic type 10416, and GimbalModeBeanConverter encodes the
     * GimbalModeReqBean.
     */
    val keyGimbalMode = IxtetoActionKeyInfo<GimbalModeReqBean, PayloadAckBean>(5,
            "PAYLOAD_GIMBAL_MODE", GimbalModeBeanConverter(), GimbalRspMessageConverter()).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(10416).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * Fine tuning takes the highest action topic type in this object, 10421, and its request type
     * GimbalFineTune has no Req or Bean suffix, unlike the other requests.
     */
    val keyGimbalFineTune = IxtetoActionKeyInfo<GimbalFineTune, PayloadAckBean>(5,
            "PAYLOAD_GIMBAL_FINE_TUNE", GimbalFineTuneBeanConverter(), GimbalRspMessageConverter()).canPerformAction(true)
            .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
            .setTopicType(10421).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)
}

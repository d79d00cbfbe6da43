/*
 * Defines one singleton of payload upgrade keys: action keys that query product info, module info,
 * upgrade state and progress, or mark the end of a package transfer, plus one listener for upgrade
 * state notifications. Unlike the gimbal keys, each descriptor takes its first argument from the
 * channel component id in UavComponentID instead of a literal. Action keys combine request and
 * response converters with a new report converter and a new channel-topic converter each, while
 * the listener has one converter and canListen(true). The topic id is either the literal 10001 or
 * the report channel topic number, depending on the key.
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
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.PayloadModuleReqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.PayloadModuleRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.PayloadProductReqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.PayloadProductRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.PayloadUpgradeStateNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.UpgradeCommReqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.UpgradeProgressReqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.UpgradeProgressRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.UpgradeStateReqConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.UpgradeStateRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.UpgradeTransmitEndRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadModuleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadModuleReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeCommBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeStateBean

/**
 * Every key is built in declaration order on first access, so a failing converter constructor
 * fails the whole object's initialization.
 */
object PayloadUpgradeKey {

    private val component = ComponentType.Payload

    /**
     * The reply is decoded into PayloadProductBean rather than an ack, and the topic id is the
     * literal 10001, while the state and progress keys use the report topic id.
     */
    val keyPayloadProductInfoGet = IxtetoActionKeyInfo<PayloadProductReqBean, PayloadProductBean>(UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number, "PAYLOAD_PRODUCT_INFO_GET",
        PayloadProductReqConverter(), PayloadProductRspConverter()).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(12201).setTopicId(10001)

    /**
     * Module info uses topic type 12203, the next odd number after the product query's 12201, and
     * the same literal topic id 10001.
     */
    val keyPayloadModuleInfoGet = IxtetoActionKeyInfo<PayloadModuleReqBean, PayloadModuleBean>(UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number, "PAYLOAD_MODULE_INFO_GET",
        PayloadModuleReqConverter(), PayloadModuleRspConverter()).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(12203).setTopicId(10001)

    /**
     * The request is the shared PayloadReqBaseBean, but the reply is typed PayloadUpgradeStateBean
     * through UpgradeStateRspConverter; the topic type is 12207.
     */
    val keyQueryUpgradeState = IxtetoActionKeyInfo<PayloadReqBaseBean, PayloadUpgradeStateBean>(UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_QUERY_UPGRADE_STATE", UpgradeStateReqConverter(), UpgradeStateRspConverter()).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(12207).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * The response converter is progress-specific, yet the value is typed PayloadAckBean, so
     * whatever UpgradeProgressRspConverter produces must fit that type.
     */
    val keyGetUpgradeProgress = IxtetoActionKeyInfo<PayloadReqBaseBean, PayloadAckBean>(UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_GET_UPGRADE_PROGRESS", UpgradeProgressReqConverter(), UpgradeProgressRspConverter()).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(12209).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * Topic type 10017 lies outside the 12201 to 12209 range used by the other keys here, and the
     * request is a PayloadUpgradeCommBean.
     */
    val keyPayloadPkgTransmitEnd = IxtetoActionKeyInfo<PayloadUpgradeCommBean, PayloadAckBean>(UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
        "PAYLOAD_UPGRADE_TRANSMIT_END", UpgradeCommReqConverter(), UpgradeTransmitEndRspConverter())
        .canPerformAction(true).setReportMessageConverter(ReportMessageConverter()).setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10017).setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * This is the only listen key here; it uses topic type 12205 and, like the info queries, the
     * literal topic id 10001.
     */
    val keyPayloadUpgradeStateNtfy = IxtetoKeyInfo<PayloadUpgradeNtfyBean>(UavComponentID.UAV_COMPONENT_ID.COMPONENT_ID_CHANNEL.number,
            "PAYLOAD_UPGRADE_STATE_NTFY", PayloadUpgradeStateNtfyConverter())
            .canListen(true).setTopicType(12205).setTopicId(10001)
}

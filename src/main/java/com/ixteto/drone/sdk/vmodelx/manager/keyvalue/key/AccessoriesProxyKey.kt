/*
 * Declares, as fields of a singleton, the key descriptors for the accessories proxy component:
 * jettison gear control and status, serialized Tracer messages in both directions, JZ loudspeaker
 * and lighting commands, and a heartbeat. Each descriptor pairs the component value and a key
 * string with converters and capability flags. Commands are action keys whose first converter
 * encodes the parameter and whose second decodes the result, with emptyConverter for Void results
 * and intConverter for the lighting query's Int result. Plain keys are marked listenable, except
 * KeyMsgToTracer, which is flagged only with setFrequencyReport. Two lower-case aliases return the
 * same descriptor objects as their capitalized keys.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.AccessoriesJzControlConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.AccessoriesNormalHeartbeatConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.JettisionGearControlConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.JettisionGearStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.LoudspeakerLightingJzQueryConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.MsgWithTracerConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.SpeakerRealtimeMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.AccessoriesNormalHeartbeatBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzSpeakRealtimeMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.TracerUavMessageBean

/**
 * 附件代理组件服务
 * AccessoriesProxy
 */
object AccessoriesProxyKey {

    /**
     * Private component whose value is the first argument of every key in this object, so all of
     * them address the same component.
     */
    private val component = ComponentType.AccessoriesProxy

    /**
     *投放指令
     */
    val KeyJettisionGearControl: IxtetoActionKeyInfo<JettisionGearControlBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "JETTISION_GEAR_CONTROL",
            JettisionGearControlConvert(),
            SingleValueConverter.emptyConverter
        )
            .canPerformAction(true)

    /**
     *投放状态查询
     */
    val KeyJettisionGearStatus: IxtetoKeyInfo<JettisionGearStatusBean> =
        IxtetoKeyInfo(
            component.value,
            "JETTISION_GEAR_STATUS_NTFY",
            JettisionGearStatusConvert()
        )
            .canListen(true)

    /**
     *飞行器平台向Tracer发送USB数据
     */
    val KeyMsgToTracer: IxtetoKeyInfo<TracerUavMessageBean> =
        IxtetoKeyInfo(
            component.value,
            "MSG_TO_TRACER_SERIALIZE",
            MsgWithTracerConvert()
        ).setFrequencyReport(true)

    /**
     *Tracer向飞行器平台发送USB数据
     */
    val KeyMsgFromTracer: IxtetoKeyInfo<TracerUavMessageBean> =
        IxtetoKeyInfo(
            component.value,
            "MSG_FROM_TRACER_SERIALIZE",
            MsgWithTracerConvert()
        )
            .canListen(true)

    /**
     * JZ 喊话器 灯光 控制
     */
    val KeyJZLoudSpeakerLightingControl: IxtetoActionKeyInfo<LoudspeakerLightingJzControlBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "LOUDSPEAKER_LIGHTING_JZ_CONTROL",
            AccessoriesJzControlConverter(),
            SingleValueConverter.emptyConverter
        )
            .canPerformAction(true)


    //JZ 喊话器 实时喊话
    val KeyJZSPEAKEControl: IxtetoActionKeyInfo<LoudspeakerLightingJzSpeakRealtimeMsgBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "LOUDSPEAKER_LIGHTING_JZ_SPEAKE_REALTIME",
            SpeakerRealtimeMsgConverter(),
            SingleValueConverter.emptyConverter
        )
            .canPerformAction(true)

    /**
     * JZ 喊话器 灯光 状态查询
     */
    val KeyJZLoudSpeakerLightingQuery: IxtetoActionKeyInfo<LoudspeakerLightingJzQueryBean, Int> =
        IxtetoActionKeyInfo(
            component.value,
            "LOUDSPEAKER_LIGHTING_JZ_QUERY",
            LoudspeakerLightingJzQueryConverter(),
            SingleValueConverter.intConverter
        )
            .canPerformAction(true)


    /**
     * Listen-only notification decoded by AccessoriesNormalHeartbeatConverter; unlike the JZ
     * commands above, it carries no action or set flag.
     */
    val KeyJZNormalHeartbeat: IxtetoKeyInfo<AccessoriesNormalHeartbeatBean> =
        IxtetoKeyInfo(
            component.value,
            "ACCESSORIES_NORMAL_HEARTBEAT_NTFY",
            AccessoriesNormalHeartbeatConverter()
        ).canListen(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyJettisionGearControlAlias") val keyJettisionGearControl get() = KeyJettisionGearControl
    /**
     * The JvmName annotations are required because, on the JVM, the getters of
     * keyJettisionGearStatus and KeyJettisionGearStatus would both be named
     * getKeyJettisionGearStatus and clash. The alias getter reads the stored field each call, so
     * it returns the same object and identity checks against either name agree.
     */
    @get:JvmName("keyJettisionGearStatusAlias") val keyJettisionGearStatus get() = KeyJettisionGearStatus
}

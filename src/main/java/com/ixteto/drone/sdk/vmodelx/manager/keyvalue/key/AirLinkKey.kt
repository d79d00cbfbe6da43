/*
 * Declares, as one singleton, the typed key descriptors through which the SDK reads, writes,
 * listens to or triggers air-link and pairing messages. Each descriptor pairs a component value
 * with a message name and one or two converters. Chained canGet, canSet, canRetry, canListen or
 * canPerformAction calls then switch on what the key allows. Plain keys carry one value type.
 * Action keys carry a parameter converter and a result converter, with an empty converter on any
 * side that has no payload. The keys are built once, in declaration order, when the object is
 * first used, and the aliases at the end return those same instances.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.data.PairingState
import com.ixteto.drone.sdk.vmodelx.device.statenew.key._AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkBandModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkDynamicAdjustConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkFccCeModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkHighSpeedConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkMatchCostTimeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkMatchingStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkModemMeshConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkPairingStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkSignalStrengthConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.AirLinkTransmissionModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.FrequencyGetConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.FrequencySetConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.SplitScreenInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirLinkSignalStrengthBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirlinkMatchCostTimeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkMatchStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkModemMeshEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.BindRemoteRequestMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.BindRemoteRequestMessageBean

/**
 * Being an object, every key below is a single shared instance, so callers comparing or caching
 * keys all see the same descriptor.
 */
object AirLinkKey : _AirLinkKey() {
    /**
     * Must stay above the keys: Kotlin runs property initializers top to bottom, so declaring it
     * later would leave it null while the keys read component.value.
     */
    private val component = ComponentType.ALINK
    /**
     * Used only by KeyBindRemoteRequest; every other key takes either the ALINK component or the
     * remote controller component.
     */
    private val componentAT = ComponentType.RcATService

    /**
     * Of the get/set keys here, only this one and KeyAirlinkAtMaxBtrateVisible enable canRetry.
     */
    val KeyALinkBandMode =
        IxtetoKeyInfo<AirLinkBandModeEnum>(component.value, "ALinkBandMode", AirLinkBandModeConvert())
            .canGet(true).canSet(true).canRetry(true)
    val KeyALinkTransmissionMode =
        IxtetoKeyInfo<VideoTransMissionModeEnum>(component.value, "ALinkTransmissionMode", AirLinkTransmissionModeConvert())
            .canGet(true).canSet(true)
    val KeyALinkFccCeMode = IxtetoKeyInfo<FccCeModeEnum>(component.value, "AIRLINK_FCC_CE_MODE_MSG", AirLinkFccCeModeConvert()).canGet(true).canSet(true)
    /**
     * Matching keys are addressed to the remote controller component, not to ALINK. Both
     * converters are empty, so the action takes no argument and yields no value.
     */
    val KeyALinkStartMatching = IxtetoActionKeyInfo(
        ComponentType.REMOTE_CONTROLLER.value, "ALinkStartMatching",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)
    /**
     * Shares the message name "ALinkMatchingStatus" with KeyPairingStatus, so the same message is
     * decoded either to AirLinkMatchStatusEnum here or to PairingState there, depending on the key
     * a listener picks.
     */
    val KeyALinkMatchingStatus = IxtetoKeyInfo<AirLinkMatchStatusEnum>(
        ComponentType.REMOTE_CONTROLLER.value,
        "ALinkMatchingStatus",
        AirLinkMatchingStatusConvert()
    ).canListen(true)
    /**
     * Same message as KeyALinkMatchingStatus, decoded by a different converter into the newer
     * PairingState type.
     */
    val KeyPairingStatus = IxtetoKeyInfo<PairingState>(
        ComponentType.REMOTE_CONTROLLER.value,
        "ALinkMatchingStatus",
        AirLinkPairingStatusConvert()
    ).canListen(true)
    /**
     * Listen-only: neither canGet nor canSet is enabled, so the value only arrives when the
     * message is pushed.
     */
    val KeyALinkMatchCostTime = IxtetoKeyInfo<AirlinkMatchCostTimeBean>(
        ComponentType.REMOTE_CONTROLLER.value,
        "AIRLINK_MATCH_COST_TIME_NTFY",
        AirLinkMatchCostTimeConvert()
    ).canListen(true)
    /**
     * Listen-only like the cost-time key; the converter builds an AirLinkSignalStrengthBean from
     * each pushed message.
     */
    val KeyALinkSignalStrength = IxtetoKeyInfo<AirLinkSignalStrengthBean>(
        ComponentType.REMOTE_CONTROLLER.value,
        "AIRLINK_SIGNAL_STRENGTH_NTFY",
        AirLinkSignalStrengthConvert()
    ).canListen(true)
    /**
     * Takes no argument and returns nothing; only the message itself is sent.
     */
    val KeyAirlinkResetMatchFlag =
        IxtetoActionKeyInfo(component.value, "AIRLINK_RESET_MATCH_FLAG_MSG",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    /**
     * Typed Void with an empty converter, so a listener learns only that the event happened and
     * gets no value.
     */
    val KeyALinkConnectConfirm =
        IxtetoKeyInfo<Void>( component.value, "ALRLINK_CONNECT_CONFIRM_NTFY", SingleValueConverter.emptyConverter).canListen(true)
    /**
     * Write side of the high-speed pair: AirLinkHighSpeedConvert encodes the parameter and the
     * result is empty. KeyAirlinkGetHighSpeed uses the same converter on the result side.
     */
    val KeyAirlinkControlHighSpeed =
        IxtetoActionKeyInfo(component.value, "AIRLINK_CONTROL_HIGH_SPEED_MSG",
            AirLinkHighSpeedConvert(),
            SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    /**
     * Read side of the high-speed pair: no parameter is sent and the reply is decoded by
     * AirLinkHighSpeedConvert.
     */
    val KeyAirlinkGetHighSpeed =
        IxtetoActionKeyInfo(component.value, "AIRLINK_GET_HIGH_SPEED_MSG",
            SingleValueConverter.emptyConverter,
            AirLinkHighSpeedConvert())
            .canPerformAction(true)

    /**
     * Sends a raw Int through intConverter, unlike KeyALinkBandMode, which goes through the
     * AirLinkBandModeEnum converter.
     */
    val KeyAirlinkSetDebugBandmode =
        IxtetoActionKeyInfo(component.value, "AIRLINK_SET_DEBUG_BANDMODE_MSG",
            SingleValueConverter.intConverter,
            SingleValueConverter.emptyConverter)
            .canPerformAction(true)
                    /**
                     * The parameter is encoded by AirLinkDynamicAdjustConvert and nothing is
                     * decoded from the reply.
                     */
                    val KeyAirlinkSetDebugDynamicAdjust = // 动态码率/ 动态带宽
        IxtetoActionKeyInfo(component.value, "AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG",
            AirLinkDynamicAdjustConvert(),
            SingleValueConverter.emptyConverter)
            .canPerformAction(true)
                    /**
                     * Fire-and-forget: empty converters on both sides.
                     */
                    val KeyAirlinkEnterSilenceMode //静默模式
                = IxtetoActionKeyInfo(component.value, "AIRLINK_ENTER_SILENCE_MODE_MSG",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter)
        .canPerformAction(true)
    /**
     * One-way: SplitScreenInfoConvert encodes the outgoing info and the reply carries no value.
     */
    val KeyAirlinkAppSplitScreenInfo =
        IxtetoActionKeyInfo(component.value, "AIRLINK_APP_SPLIT_SCREEN_INFO_MSG",
            SplitScreenInfoConvert(),
            SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    //最大码率
    val KeyAirlinkLteStreamerMaxBtrate = IxtetoKeyInfo<Int>(component.value, "AIRLINK_LTE_STREAMER_MAX_BTRATE", SingleValueConverter.intConverter).canGet(true).canSet(true)
    /**
     * Readable and writable Int, with retry enabled like KeyALinkBandMode.
     */
    val KeyAirlinkAtMaxBtrateVisible = IxtetoKeyInfo<Int>(component.value, "AIRLINK_AT_MAX_BITRATE_VISIBLE", SingleValueConverter.intConverter).canGet(true).canSet(true).canRetry(true)

    /**
     * Both converters are empty, so it is triggered with no argument and returns no value.
     */
    val KeyAirlinkTriggerCpOff = IxtetoActionKeyInfo(component.value, "AIRLINK_TRIGGER_CP_OFF_ON_MSG",
        SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter)
        .canPerformAction(true)

    /**
     * Set and get of the frequency use two different converters, FrequencySetConverter for the
     * outgoing parameter and FrequencyGetConverter in KeyAirFrequencyGet for the reply.
     */
    val KeyAirLinkFrequencySet =
        IxtetoActionKeyInfo(component.value, "AIRLINK_FREQUENCY_SET_MSG",
            FrequencySetConverter(),
            SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Sends nothing and decodes the reply with FrequencyGetConverter.
     */
    val KeyAirFrequencyGet =
        IxtetoActionKeyInfo(component.value, "AIRLINK_FREQUENCY_GET_MSG",
            SingleValueConverter.emptyConverter ,
            FrequencyGetConverter()).canPerformAction(true)

    /**
     * The API side is Boolean, while bool2IntConverter carries it as an integer in the message.
     */
    val KeyAirLinkVideoScreenClose = IxtetoKeyInfo<Boolean>(component.value, "AIRLINK_VIDEO_SCREEN_SWITCH_MSG", SingleValueConverter.bool2IntConverter)
        .canGet(true).canSet(true)

    /**
     * The explicit IxtetoKeyInfo<Int> type fixes the generic argument that the constructor call
     * leaves unstated.
     */
    val KeyAirLinkPowerCtrl: IxtetoKeyInfo<Int> = IxtetoKeyInfo(component.value, "AIRLINK_POWER_CTRL", SingleValueConverter.intConverter).canGet(true).canSet(true)
    /// mesh网络开关
    val KeyAirLinkModemMeshSwitch: IxtetoActionKeyInfo<AirLinkModemMeshEnum, Void> = IxtetoActionKeyInfo(component.value, "AIRLINK_MODEM_MESH_MS_SWITCH", AirLinkModemMeshConverter(), IxtetoEmptyConvert()).canPerformAction(true)
    // mesh网络是否可用
    val KeyQueryAirLinkModemMesh: IxtetoActionKeyInfo<Void, AirLinkModemMeshEnum> = IxtetoActionKeyInfo(component.value, "AIRLINK_QUERY_MODEM_MESH_MS_MODE", IxtetoEmptyConvert(), IxtetoEnumConvert(AirLinkModemMeshEnum::class.java)).canPerformAction(true)

    //遥控器绑定请求
    val KeyBindRemoteRequest: IxtetoActionKeyInfo<BindRemoteRequestMessageBean, Void> = IxtetoActionKeyInfo(
        componentAT.value,
        "BIND_REMOTE_REQUEST_MSG",
        BindRemoteRequestMessageConvert(),
        IxtetoEmptyConvert(),
    ).canPerformAction(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyALinkBandModeAlias") val keyALinkBandMode get() = KeyALinkBandMode
    @get:JvmName("keyALinkSignalStrengthAlias") val keyALinkSignalStrength get() = KeyALinkSignalStrength
    @get:JvmName("keyALinkStartMatchingAlias") val keyALinkStartMatching get() = KeyALinkStartMatching
    @get:JvmName("keyAirlinkAppSplitScreenInfoAlias") val keyAirlinkAppSplitScreenInfo get() = KeyAirlinkAppSplitScreenInfo
    @get:JvmName("keyAirlinkAtMaxBtrateVisibleAlias") val keyAirlinkAtMaxBtrateVisible get() = KeyAirlinkAtMaxBtrateVisible
    @get:JvmName("keyAirlinkControlHighSpeedAlias") val keyAirlinkControlHighSpeed get() = KeyAirlinkControlHighSpeed
    @get:JvmName("keyAirlinkGetHighSpeedAlias") val keyAirlinkGetHighSpeed get() = KeyAirlinkGetHighSpeed
    @get:JvmName("keyAirlinkLteStreamerMaxBtrateAlias") val keyAirlinkLteStreamerMaxBtrate get() = KeyAirlinkLteStreamerMaxBtrate
    /**
     * Kotlin callers still write getKeyALinkFccCeMode(). The JvmName keeps it apart from the
     * generated getter of KeyALinkFccCeMode, which has that same JVM name, so Java callers use
     * getKeyALinkFccCeModeFun().
     */
    @JvmName("getKeyALinkFccCeModeFun") fun getKeyALinkFccCeMode() = KeyALinkFccCeMode
}

/*
 * Defines a fixed catalog of action keys for the visible and infrared tracking, security and
 * panorama detection, and intelligent lock features. Each key pairs a message name with a
 * converter that encodes the caller's parameter and a converter for the reply, and each is marked
 * with canPerformAction(true). The key's first type parameter tells a caller which payload to
 * supply; every reply type here is Void. The keys are held in one Kotlin object, so they are built
 * once, in declaration order, when the object is first used, and all callers share those
 * instances.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.AIDetectConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.ExtendAIDetectConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.ExtendAIDetectConfigExitConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendAIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendAIExitBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack.TrackSelectTargetConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack.TrackTargetRectBean

object AITrackingKey {
    val component = ComponentType.MISSION

    /**
     * This key sends no payload, while its replacement KeyIntelligentLockEnter takes an
     * AIDetectConfigBean, so a caller moving to it must build a detection config.
     */
    @Deprecated(message = "KeyIntelligentLockEnter替换，  兼容基线版本固件")
    val KeyTrackingEnter: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_ENTER_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    @Deprecated(message = "KeyIntelligentLockExit替换， 兼容基线版本固件")
    val KeyTrackingExit: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_EXIT_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The replacement KeyIntelligentLockStart uses the same TrackSelectTargetConverter and
     * TrackTargetRectBean type, so a caller's rectangle payload carries over unchanged.
     */
    @Deprecated(message = "KeyIntelligentLockStart替换， 兼容基线版本固件")
    val KeyTrackingTargetRect: IxtetoActionKeyInfo<TrackTargetRectBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_TARGET_RECT_MSG", TrackSelectTargetConverter(), SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The four follow-mode keys (free, tripod, dynamic, parallel) all take and return Void, so the
     * chosen mode is carried by the message name alone; only KeyTrackingStop sits beside them to
     * end tracking.
     */
    val KeyTrackingFreeFollow: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_FREE_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyTrackingTripod: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_TRIPOD_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyTrackingDynamicFollow: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_DYNAMIC_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyTrackingParallel: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_PARALLEL_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Takes no payload, like the follow-mode keys above it.
     */
    val KeyTrackingStop: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_TRACKING_STOP_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    // 红外热成像
    @Deprecated("KeyIntelligentLockEnter替换")
    val KeyInfraredTrackingEnter: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_ENTER_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The infrared keys repeat the visible-light set with INFRARED in each message name and the
     * same converters, so a payload built for one set fits the matching key in the other.
     */
    @Deprecated("KeyIntelligentLockExit替换")
    val KeyInfraredTrackingExit: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_EXIT_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Shares TrackSelectTargetConverter with KeyTrackingTargetRect, so the same
     * TrackTargetRectBean works for both light sources.
     */
    @Deprecated("KeyIntelligentLockStart替换")
    val KeyInfraredTrackingTargetRect: IxtetoActionKeyInfo<TrackTargetRectBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_TARGET_RECT_MSG", TrackSelectTargetConverter(), SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * As on the visible side, these infrared follow modes send no payload and differ only by
     * message name.
     */
    val KeyInfraredTrackingFreeFollow: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_FREE_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyInfraredTrackingTripod: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_TRIPOD_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyInfraredTrackingDynamicFollow: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_DYNAMIC_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyInfraredTrackingParallel: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_PARALLEL_FOLLOW_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    val KeyInfraredTrackingStop: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_INFRARED_TRACKING_STOP_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    //安防侦查智能检测
    val KeySecurityIntelligentDetectEnter: IxtetoActionKeyInfo<AIDetectConfigBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value,
        "SECURITY_INTELLIGENT_DETECT_ENTER_MSG",
        AIDetectConfigConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    //安防侦查智能检测
    val KeySecurityIntelligentDetectExit: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "SECURITY_INTELLIGENT_DETECT_EXIT_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    //全景相机智能检测
    val KeyPanoramaIntelligentDetectEnter: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "PANORAMA_INTELLIGENT_DETECT_ENTER_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)

    //全景相机智能检测
    val KeyPanoramaIntelligentDetectExit: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "PANORAMA_INTELLIGENT_DETECT_EXIT_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)


    /**
     * Encodes its AIDetectConfigBean with AIDetectConfigConvert, the same converter
     * KeySecurityIntelligentDetectEnter uses, so one config object can serve either key.
     */
    val KeyIntelligentLockEnter: IxtetoActionKeyInfo<AIDetectConfigBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value,
        "INTELLIGENT_LOCK_ENTER_MSG",
        AIDetectConfigConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * This instance is also exposed as KeyExtendIntelligentLockStart, so the plain and extended
     * lock families share one start key and one target-rectangle encoding.
     */
    val KeyIntelligentLockStart: IxtetoActionKeyInfo<TrackTargetRectBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value,
        "INTELLIGENT_LOCK_START_MSG",
        TrackSelectTargetConverter(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends no payload and decodes the reply with SingleValueConverter.emptyConverter, unlike the
     * extended exit key, which carries an ExtendAIExitBean and uses IxtetoEmptyConvert.
     */
    val KeyIntelligentLockExit: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value, "INTELLIGENT_LOCK_EXIT_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter).canPerformAction(true)



    /**
     * Sends the same message name as KeyIntelligentLockEnter, but encodes an
     * ExtendAIDetectConfigBean and uses IxtetoEmptyConvert for the reply. Both keys address one
     * firmware action with different payload layouts.
     */
    val KeyExtendIntelligentLockEnter: IxtetoActionKeyInfo<ExtendAIDetectConfigBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value,
        "INTELLIGENT_LOCK_ENTER_MSG",
        ExtendAIDetectConfigConvert(),
        IxtetoEmptyConvert()
    ).canPerformAction(true)

    /**
     * This is the same object as KeyIntelligentLockStart, not a copy. It must stay below that
     * declaration, because properties of an object are initialized in the order they are written.
     */
    val KeyExtendIntelligentLockStart: IxtetoActionKeyInfo<TrackTargetRectBean, Void> = KeyIntelligentLockStart

    /**
     * Encodes an ExtendAIExitBean through ExtendAIDetectConfigExitConvert and reads the reply with
     * IxtetoEmptyConvert, so leaving the extended lock mode needs an exit bean, unlike
     * KeyIntelligentLockExit.
     */
    val KeyExtendIntelligentLockExit: IxtetoActionKeyInfo<ExtendAIExitBean, Void> = IxtetoActionKeyInfo(FlightMissionKey.component.value,
        "INTELLIGENT_LOCK_ENTER_MSG",
        ExtendAIDetectConfigExitConvert(),
        IxtetoEmptyConvert()
    ).canPerformAction(true)


}

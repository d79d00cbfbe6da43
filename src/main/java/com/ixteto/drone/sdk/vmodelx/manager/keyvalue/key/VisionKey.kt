/*
 * Declares the vision-related keys of the key-value manager as one singleton holding IxtetoKeyInfo
 * descriptors. Each descriptor pairs the flight mission component value with a wire name and a
 * converter. The chained canSet, canGet and canListen calls mark which operations each key allows.
 * Some wire names are declared twice with different Kotlin types, so one name can be read either
 * as a Boolean or Int or as an enum. The lower-case properties at the end only forward to the
 * upper-case ones.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.ObstacleAvoidEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.VisionWarningConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum

/**
 * As a Kotlin object, every key here is built once, on first access to VisionKey, and all callers
 * share the same descriptor instances. Building them reads FlightMissionKey.component, so
 * FlightMissionKey is initialized first.
 */
object VisionKey{

    /**
     * The keys below are built from FlightMissionKey.component.value, not from this value, so
     * changing it does not change how any of them is addressed.
     */
    val component = ComponentType.VISION

    // Vision keys are addressed through the flight mission component
    val KeyReportEmergency = IxtetoKeyInfo<List<VisionRadarInfoBean>>(FlightMissionKey.component.value,
        "VisionReportEmergency", VisionWarningConvert()).canListen(true)

    /**
     * This key has the same component and wire name as KeyObstacleAvoidActionSet. This view passes
     * the value through bool2IntConverter and exposes it as a Boolean.
     */
    val KeyObstacleAvoidance = IxtetoKeyInfo<Boolean>(FlightMissionKey.component.value, "VisionHorizontalObstacleAvoidance",
        SingleValueConverter.bool2IntConverter).canSet(true).canGet(true)
    /**
     * This is the enum view of the same wire name as KeyObstacleAvoidance.
     * ObstacleAvoidEnumConvert maps the value to an ObstacleAvoidActionEnum, so this key and
     * KeyObstacleAvoidance read and write through different converters under one name.
     */
    val KeyObstacleAvoidActionSet = IxtetoKeyInfo<ObstacleAvoidActionEnum>(FlightMissionKey.component.value, "VisionHorizontalObstacleAvoidance",
        ObstacleAvoidEnumConvert()).canSet(true).canGet(true)
    /**
     * Brake and warning distances come in pairs for horizontal, top and bottom, each an
     * independent Float key using floatConverter. Nothing in these declarations ties a warning
     * distance to its brake distance or bounds either one.
     */
    val KeyHorizontalBrakeDistance = IxtetoKeyInfo<Float>(FlightMissionKey.component.value, "VisionHorizontalBrakeDistance",
        SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyHorizontalWarningDistance = IxtetoKeyInfo<Float>(FlightMissionKey.component.value, "VisionHorizontalWarningDistance",
        SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyTopBrakeDistance = IxtetoKeyInfo<Float>(FlightMissionKey.component.value, "VisionTopBrakeDistance",
        SingleValueConverter.floatConverter).canSet(true).canGet(true)

    val KeyTopWarningDistance = IxtetoKeyInfo<Float>(FlightMissionKey.component.value, "VisionTopWarningDistance",
        SingleValueConverter.floatConverter).canSet(true).canGet(true)

    val KeyBottomBrakeDistance = IxtetoKeyInfo<Float>(FlightMissionKey.component.value, "VisionBottomBrakeDistance",
        SingleValueConverter.floatConverter).canSet(true).canGet(true)

    val KeyBottomWarningDistance = IxtetoKeyInfo<Float>(FlightMissionKey.component.value, "VisionBottomWarningDistance",
        SingleValueConverter.floatConverter).canSet(true).canGet(true)

    /**
     * Unlike the other Boolean keys here, this one uses booleanConverter rather than
     * bool2IntConverter, so its value goes through a different conversion than
     * KeyObstacleAvoidance or KeyAutonomyMifWorkStatus.
     */
    val KeyRadarDetection =IxtetoKeyInfo<Boolean>(FlightMissionKey.component.value, "VisionRadarDetection",
        SingleValueConverter.booleanConverter).canSet(true).canGet(true)

    /**
     * This key and the deprecated Int key after it share the wire name
     * AUTONOMY_MIF_WORK_STATUS_MSG. This one exposes the value as a Boolean through
     * bool2IntConverter, and the other exposes it as a raw Int.
     */
    val KeyAutonomyMifWorkStatus = IxtetoKeyInfo<Boolean>(FlightMissionKey.component.value, "AUTONOMY_MIF_WORK_STATUS_MSG",
        SingleValueConverter.bool2IntConverter).canSet(true).canGet(true)

    /**
     * The deprecation message points to VISION_PERCEPTION_DATA_HEAD_MSG, which has its own wire
     * name. Moving to it therefore addresses a different key, not the same value under a new type.
     */
    @Deprecated("use VISION_PERCEPTION_DATA_HEAD_MSG instead")
    val KeyAutonomyMifWorkStatusInt = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "AUTONOMY_MIF_WORK_STATUS_MSG",
        SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * There are six perception data keys, one each for head, rear, bottom, right, left and top.
     * Each carries a raw Int through intConverter and can be set and read.
     */
    val VISION_PERCEPTION_DATA_HEAD_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_HEAD_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_REAR_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_REAR_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_BOTTOM_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_BOTTOM_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_RIGHT_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_RIGHT_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_LEFT_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_LEFT_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_TOP_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_TOP_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * Each _KEY_ name is a separate key from its plain counterpart above, not an alias, even
     * though its type, converter and permissions match.
     */
    val VISION_PERCEPTION_DATA_HEAD_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_HEAD_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_REAR_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_REAR_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_BOTTOM_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_BOTTOM_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_RIGHT_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_RIGHT_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_LEFT_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_LEFT_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val VISION_PERCEPTION_DATA_TOP_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_TOP_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * This key is a single Int key with no per-direction variants.
     */
    val VISION_PERCEPTION_DISTORTED_IMAGE_KEY_MSG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DISTORTED_IMAGE_KEY_MSG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * The per-camera recording rate keys follow. Front, rear, top and bottom use constant-style
     * property names here, while the left and right equivalents come further down with
     * Key-prefixed property names but the same wire-name pattern.
     */
    val FRONT_VISION_ORIGINAL_DATA_RECORD_HZ = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "FRONT_VISION_ORIGINAL_DATA_RECORD_HZ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val REAR_VISION_ORIGINAL_DATA_RECORD_HZ = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "REAR_VISION_ORIGINAL_DATA_RECORD_HZ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val TOP_VISION_ORIGINAL_DATA_RECORD_HZ = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "TOP_VISION_ORIGINAL_DATA_RECORD_HZ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val BOTTOM_VISION_ORIGINAL_DATA_RECORD_HZ = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "BOTTOM_VISION_ORIGINAL_DATA_RECORD_HZ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * The recording flag keys mirror the rate keys above, one Int key per direction. Setting a
     * rate does not touch its flag, because each is its own wire name.
     */
    val FRONT_VISION_ORIGINAL_DATA_RECORD_FLAG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "FRONT_VISION_ORIGINAL_DATA_RECORD_FLAG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val REAR_VISION_ORIGINAL_DATA_RECORD_FLAG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "REAR_VISION_ORIGINAL_DATA_RECORD_FLAG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val TOP_VISION_ORIGINAL_DATA_RECORD_FLAG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "TOP_VISION_ORIGINAL_DATA_RECORD_FLAG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val BOTTOM_VISION_ORIGINAL_DATA_RECORD_FLAG = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "BOTTOM_VISION_ORIGINAL_DATA_RECORD_FLAG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * One Int command key covers recording for all directions and is kept separate from the
     * per-direction rate and flag keys.
     */
    val VISION_ORIGINAL_DATA_RECORD_CMD = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_ORIGINAL_DATA_RECORD_CMD",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * These are the left and right counterparts of the rate and flag keys above. Only the Kotlin
     * naming style differs.
     */
    val KeyLeftVisionOriginalDataRecordHz = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "LEFT_VISION_ORIGINAL_DATA_RECORD_HZ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val KeyRightVisionOriginalDataRecordHz = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "RIGHT_VISION_ORIGINAL_DATA_RECORD_HZ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val KeyLeftVisionOriginalDataRecordFlag = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "LEFT_VISION_ORIGINAL_DATA_RECORD_FLAG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    val KeyRightVisionOriginalDataRecordFlag = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "RIGHT_VISION_ORIGINAL_DATA_RECORD_FLAG",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    /**
     * The storage type is a plain Int key with get and set, like the perception data keys.
     */
    val KeyVisionPerceptionDataStorageType = IxtetoKeyInfo<Int>(FlightMissionKey.component.value, "VISION_PERCEPTION_DATA_STORAGE_TYPE ",
            SingleValueConverter.intConverter).canSet(true).canGet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyAutonomyMifWorkStatusAlias") val keyAutonomyMifWorkStatus get() = KeyAutonomyMifWorkStatus
    /**
     * The JvmName rename is needed because keyBottomBrakeDistance and KeyBottomBrakeDistance would
     * both compile to a JVM getter named getKeyBottomBrakeDistance. Renaming the alias getter
     * avoids that clash, and Java callers reach the alias as keyBottomBrakeDistanceAlias.
     */
    @get:JvmName("keyBottomBrakeDistanceAlias") val keyBottomBrakeDistance get() = KeyBottomBrakeDistance
    @get:JvmName("keyBottomWarningDistanceAlias") val keyBottomWarningDistance get() = KeyBottomWarningDistance
    @get:JvmName("keyHorizontalBrakeDistanceAlias") val keyHorizontalBrakeDistance get() = KeyHorizontalBrakeDistance
    @get:JvmName("keyHorizontalWarningDistanceAlias") val keyHorizontalWarningDistance get() = KeyHorizontalWarningDistance
    /**
     * Only nine keys have a lower-case alias. KeyObstacleAvoidance, KeyRadarDetection and all the
     * constant-style and recording keys have none.
     */
    @get:JvmName("keyObstacleAvoidActionSetAlias") val keyObstacleAvoidActionSet get() = KeyObstacleAvoidActionSet
    /**
     * Each alias is a getter that returns the upper-case property itself, so both names yield the
     * same descriptor instance.
     */
    @get:JvmName("keyReportEmergencyAlias") val keyReportEmergency get() = KeyReportEmergency
    @get:JvmName("keyTopBrakeDistanceAlias") val keyTopBrakeDistance get() = KeyTopBrakeDistance
    /**
     * Adding another alias needs the same JvmName pattern. Without it, the new getter would clash
     * with the upper-case property's getter and the class would fail to compile for the JVM.
     */
    @get:JvmName("keyTopWarningDistanceAlias") val keyTopWarningDistance get() = KeyTopWarningDistance
}

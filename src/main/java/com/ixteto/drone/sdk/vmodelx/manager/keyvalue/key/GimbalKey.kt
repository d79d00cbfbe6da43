/*
 * Declares the gimbal's keys in one singleton object. Each key pairs the GIMBAL component value
 * with a parameter ID string and a converter, then uses chained calls to mark which operations it
 * allows: get, set, listen, perform action or frequency report. Value keys are IxtetoKeyInfo with
 * one converter for their typed value. Action keys are IxtetoActionKeyInfo, with one converter for
 * the action parameter and another for its result. Some parameter IDs back two keys that differ
 * only in value type or converter, and a few lowercase aliases at the end return the existing key
 * objects.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.key._GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoDegreeToFloatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalAngleConstraintConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalAngleSpeedBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalHeartBeatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalLaserSetAngleIntParamsConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalLaserSetAngleParamsConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalOrientationConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.GimbalRotationMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.RotateFourAxisParamsConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.DroneGimbalStateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAngleConstraintBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAngleSpeedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalLaserSetAngleParamsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalRotationMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.RotateFourAxisParamsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalOrientationEnum

/**
 * As a Kotlin object, every key below is built once, when GimbalKey is first touched. Each val
 * holds whatever the last chained capability call returns.
 */
object GimbalKey : _GimbalKey() {
    /**
     * Only listening is enabled here; neither canGet nor canSet is called, so this key serves
     * pushed gimbal state converted into DroneGimbalStateBean.
     */
    val KeyHeatBeat = IxtetoKeyInfo<DroneGimbalStateBean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalHeatBeat",
        paramConverter = GimbalHeartBeatConvert()
    ).canListen(true)

    /**
     * Roll, pitch and yaw adjust angles follow one pattern: an Int value through intConverter,
     * readable and writable.
     */
    val KeyRollAdjustAngle = IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalRollAdjustAngle",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(true)

    /**
     * This name maps to the parameter ID GimbalPitchAdjustAngle, the pitch counterpart of the roll
     * and yaw keys. KeyPitchAngelRange further down is a different Boolean key on
     * GimbalPitchAngleRange, and its name differs only by "Angel".
     */
    val KeyPitchAngleRange = IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalPitchAdjustAngle",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(true)

    val KeyYawAdjustAngle = IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalYawAdjustAngle",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(true)


    /**
     * Both the parameter and the result are Void? and go through emptyConverter, so the action is
     * performed with no argument and reports no value.
     */
    val KeyStartIMUCalibration = IxtetoActionKeyInfo<Void?, Void?>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalStartIMUCalibration",
        actionParamConverter = SingleValueConverter.emptyConverter,
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Shaped like the IMU calibration action, but it sends the distinct parameter ID
     * GimbalStartCalibration.
     */
    val KeyStartCalibration = IxtetoActionKeyInfo<Void?, Void?>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalStartCalibration",
        actionParamConverter = SingleValueConverter.emptyConverter,
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * The action parameter is a RotateFourAxisParamsBean serialized by
     * RotateFourAxisParamsConverter. The result is empty.
     */
    val KeyRotateFouraxisAngle = IxtetoActionKeyInfo<RotateFourAxisParamsBean, Void?>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalRotateFouraxisAngle",
        actionParamConverter = RotateFourAxisParamsConverter(),
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * The Int is passed through intConverter unchanged; the meaning of each mode number is not
     * defined in this object.
     */
    val KeyWorkMode = IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalWorkMode",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(true)


    /**
     * The Boolean is carried by bool2IntConverter, as it is for the other on/off keys here.
     */
    val KeyPitchAngelRange=IxtetoKeyInfo<Boolean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalPitchAngleRange",
        paramConverter = SingleValueConverter.bool2IntConverter
    ).canSet(true).canGet(true)

    /**
     * Readable and writable Int, unlike the Float angle actions below, which can only be
     * performed.
     */
    val KeyPitchSpeed=IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GimbalPitchSpeed",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(true)

    /**
     * 云台单轴文理
     */
    val KeyAngleControl = IxtetoActionKeyInfo<Float, Void>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ANGLE_CONTROL_MSG",
        actionParamConverter = SingleValueConverter.floatConverter,
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 云台单轴角度,角度设置
     */
    val KeyAngleDegreeControl = IxtetoActionKeyInfo<Float, Void>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ANGLE_CONTROL_MSG",
        actionParamConverter = IxtetoDegreeToFloatConvert(),
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * The enum is turned into the message by GimbalOrientationConverter. KeyAngleControl and
     * KeyAngleDegreeControl above both send GIMBAL_ANGLE_CONTROL_MSG and differ only in their
     * parameter converter (floatConverter against IxtetoDegreeToFloatConvert), so the chosen key
     * decides how the Float is encoded.
     */
    val KeyOrientationControl = IxtetoActionKeyInfo<GimbalOrientationEnum, Void>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ORIENTATION_CONTROL_MSG",
        actionParamConverter = GimbalOrientationConverter(),
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Ranging switch, separate from the laser on/off switch KeyLaserSwitch, which has its own
     * parameter ID.
     */
    val KeyLaserRangingSwitch=IxtetoKeyInfo<Boolean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASER_RANGING_SWITCH",
        paramConverter = SingleValueConverter.bool2IntConverter
    ).canSet(true).canGet(true)

    //yaw.pitch
    val KeyGimbalAngleSpeedCmd = IxtetoActionKeyInfo<GimbalAngleSpeedBean, Void?>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ANGLE_SPEED_CONTROL_MSG",
        actionParamConverter = GimbalAngleSpeedBeanConvert(),
        actionResultConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Shares GIMBAL_ANGLE_SPEED_CONTROL_MSG and the converter type with the KeyGimbalAngleSpeedCmd
     * action above. That action sends yaw/pitch speeds, while this key is only flagged for
     * frequency reporting and receives them as the same bean.
     */
    val KeyGimbalAngleSpeedReport = IxtetoKeyInfo<GimbalAngleSpeedBean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ANGLE_SPEED_CONTROL_MSG",
        paramConverter = GimbalAngleSpeedBeanConvert()
    ).setFrequencyReport(true)

    /**
     * laserSwitch
     */
    val KeyLaserSwitch=IxtetoKeyInfo<Boolean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASER_SWITCH",
        paramConverter = SingleValueConverter.bool2IntConverter
    ).canSet(true).canGet(true)

    /**
     * 镭射,每按一次加一定的亮度
     */
    val KeyLaserLightenUp = IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASER_LIGHTEN_UP",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(false)

    /**
     * 镭射,每按一次减一定的亮度
     */
    val KeyLaserLightenDown = IxtetoKeyInfo<Int>(
            componentVal = ComponentType.GIMBAL.value,
            parameterId = "GIMBAL_LASER_LIGHTEN_DOWN",
            paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(false)

    /**
     * Unlike the lighten up/down keys, which are set-only step commands, this one sets the
     * brightness to an Int value and can also be read back.
     */
    val KeyLaserLightenSet = IxtetoKeyInfo<Int>(
            componentVal = ComponentType.GIMBAL.value,
            parameterId = "GIMBAL_LASER_LIGHTEN_SET",
            paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(true)


    /**
     * Set-only, like the brightness steps; canGet(false) is stated explicitly, so no reading is
     * offered for this key.
     */
    val KeyLaserSingleLightAngleUp=IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASER_SINGLE_LIGHT_ANGLE_UP",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(false)

    /**
     * Counterpart of the angle-up key with its own parameter ID, also set-only.
     */
    val KeyLaserSingleLightAngleDown=IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASER_SINGLE_LIGHT_ANGLE_DOWN",
        paramConverter = SingleValueConverter.intConverter
    ).canSet(true).canGet(false)

    /**
     * Two keys share GIMBAL_LASE_ANGLE: this one carries a GimbalLaserSetAngleParamsBean, and the
     * next carries a bare Int through a different converter.
     */
    val KeyLaserAngle=IxtetoKeyInfo<GimbalLaserSetAngleParamsBean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASE_ANGLE",
        paramConverter = GimbalLaserSetAngleParamsConverter()
    ).canSet(true).canGet(true)

    /**
     * Same parameter as KeyLaserAngle. Choose this key when the caller holds a single Int rather
     * than the parameter bean.
     */
    val KeyLaserAngleInt=IxtetoKeyInfo<Int>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LASE_ANGLE",
        paramConverter = GimbalLaserSetAngleIntParamsConverter()
    ).canSet(true).canGet(true)

    /**
     * get gimbal angle limit msg
     */
    val KeyGimbalAngleConstraintQuery = IxtetoActionKeyInfo<Void, GimbalAngleConstraintBean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ANGLE_CONSTRAINT_QUERY_MSG",
        actionParamConverter = SingleValueConverter.emptyConverter,
        actionResultConverter = GimbalAngleConstraintConvert()
    ).canPerformAction(true)

    /**
     * Gimbal angle limits read as a parameter; GimbalAngleConstraintConvert carries them as
     * ANY_DATA, as for the query action above.
     */
    val keyGimbalAngleConstraint = IxtetoKeyInfo<GimbalAngleConstraintBean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ANGLE_CONSTRAINT_MSG",
        paramConverter = GimbalAngleConstraintConvert()
    ).canGet(true)

    /**
     * Set-only: a GimbalRotationMessageBean is sent through GimbalRotationMessageConvert, and no
     * get is offered.
     */
    val KeyGimbalRotationMsg = IxtetoKeyInfo<GimbalRotationMessageBean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_ROTATE_MSG",
        paramConverter = GimbalRotationMessageConvert()
    ).canSet(true).canGet(false)


    /**
     * The LED switches are Boolean, are carried through bool2IntConverter, and can be both read
     * and written.
     */
    val KeyGimbalLed1Enable = IxtetoKeyInfo<Boolean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LED1_ENABLE",
        paramConverter = SingleValueConverter.bool2IntConverter
    ).canSet(true).canGet(true)


    /**
     * Same as LED1, but on the GIMBAL_LED2_ENABLE parameter.
     */
    val KeyGimbalLed2Enable = IxtetoKeyInfo<Boolean>(
        componentVal = ComponentType.GIMBAL.value,
        parameterId = "GIMBAL_LED2_ENABLE",
        paramConverter = SingleValueConverter.bool2IntConverter
    ).canSet(true).canGet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyGimbalAngleConstraintQueryAlias") val keyGimbalAngleConstraintQuery get() = KeyGimbalAngleConstraintQuery
    @get:JvmName("keyHeatBeatAlias") val keyHeatBeat get() = KeyHeatBeat
    /**
     * Same aliasing, for the laser ranging switch.
     */
    @get:JvmName("keyLaserRangingSwitchAlias") val keyLaserRangingSwitch get() = KeyLaserRangingSwitch
    /**
     * Same aliasing, for the orientation action.
     */
    @get:JvmName("keyOrientationControlAlias") val keyOrientationControl get() = KeyOrientationControl
}

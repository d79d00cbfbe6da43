/*
 * Declares the RtkProxy component keys as shared values, built on first use of the object. Two
 * action keys read and write RTKAuthInfo, each through its own RTKAuthInfoConvert instance: one
 * uses it as the result converter and the other as the argument converter. The report keys for RTK
 * info, raw info, base station state and GGA data are listen-only, while the RTCM data key is
 * marked only with setFrequencyReport. The location-enable, signal-type and switch-mode keys can
 * be got, set and retried; the coordinate-system key can be got and set, but not retried.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.RTKAuthInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.RTKAuthInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.RTKCoordinateConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.RTKSignalConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.IxtetoRtkRawReportConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.IxtetoRtkReportConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.IxtetoRtkRtcmDataConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.NestRTKInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.RtkCommandConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.RtkGpggaInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.RtkWorkModeCommandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkGpggaInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRawReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRtcmDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkWorkModeCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKCoordinateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum

/**
 * Java callers reach these keys through the object's INSTANCE field, and this includes the alias
 * getters below.
 */
object RtkPropertKey {

    /**
     * Kept private as the enum entry. Every key reads its value at construction, so changing this
     * entry moves all the keys below to another component.
     */
    private val component = ComponentType.RtkProxy

    /**
     * RTK鉴权信息
     */
    val keyGetRTKAuthInfo = IxtetoActionKeyInfo<Void, RTKAuthInfo>(
        component.value, "getRtkAuthInfo", SingleValueConverter.emptyConverter,
        RTKAuthInfoConvert()
    ).canPerformAction(true)

    /**
     * RTK鉴权信息
     */
    val keySetRTKAuthInfo = IxtetoActionKeyInfo<RTKAuthInfo, Void>(
        component.value, "setRtkAuthInfo", RTKAuthInfoConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * RTK 上报信息
     */
    val keyRtkReportInfo = IxtetoKeyInfo<RtkReportBean>(
        component.value,
        "RtkInfoNtfy",
        IxtetoRtkReportConvert()
    ).canListen(true)

    /**
     * 获取RTK 原始数据
     */
    val keyRtkRawReportInfo = IxtetoKeyInfo<RtkRawReportBean>(
        component.value,
        "RtkRawInfoNtfy",
        IxtetoRtkRawReportConvert()
    ).canListen(true)

    /**
     * rtk 是否使能获取&设置
     */
    val keyRTKLocationEnable = IxtetoKeyInfo<Int>(
        component.value, "rtkLocationEnable", SingleValueConverter.intConverter
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * RTK信号类型获取&设置
     */
    val keyRTKSignalType = IxtetoKeyInfo<RTKSignalEnum>(
        component.value, "rtkSignalType", RTKSignalConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * RTK坐标系获取&设置
     */
    val keyRTKCoordinateSystem = IxtetoKeyInfo<RTKCoordinateEnum>(
        component.value, "rtkCoordinateSystem", RTKCoordinateConverter()
    ).canGet(true).canSet(true)

    /**
     * RTK当前基站状态
     */
    val keyRTKBaseStationInfo = IxtetoKeyInfo<NestRtkStatusNotifyBean>(
        component.value, "rtkBaseStationInfo", NestRTKInfoConvert()
    ).canListen(true)

    /**
     * RTK基站类型
     */
    val keyRTKBaseStationMessageType = IxtetoActionKeyInfo<RtkCommandBean, Void>(
        component.value, "rtkBaseStationType", RtkCommandConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * RTK RTCM数据
     */
    val keyRTKRtcmSent = IxtetoKeyInfo<RtkRtcmDataBean>(
        component.value, "rtkRtcmData", IxtetoRtkRtcmDataConvert()
    ).setFrequencyReport(true)

    /**
     *RTK-基站模式设置和获取
     */
    val keyBaseStationMode = IxtetoActionKeyInfo<RtkWorkModeCommandBean, Void>(
        component.value, "rtkBaseStationMode", RtkWorkModeCommandConverter(), SingleValueConverter.emptyConverter
    ).canGet(true).canSet(true)

    /**
     * 推送GGA数据
     */
    val keyRTKGppgaInfo = IxtetoKeyInfo<RtkGpggaInfoBean>(
        component.value, "rtkGpggaInfo", RtkGpggaInfoConvert()
    ).canListen(true)

    /**
     * RTK模式切换获取&设置
     */
    val keyRTKSwitchMode = IxtetoKeyInfo<Int>(
        component.value, "rtkWitchRtkMode", SingleValueConverter.intConverter
    ).canGet(true).canSet(true).canRetry(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("KeyRTKGppgaInfoAlias") val KeyRTKGppgaInfo get() = keyRTKGppgaInfo
    /**
     * JvmName is needed here: without it, this getter would compile to getKeyRTKLocationEnable,
     * which is the same JVM name as the lowercase property's getter, and the class would not
     * compile.
     */
    @get:JvmName("KeyRTKLocationEnableAlias") val KeyRTKLocationEnable get() = keyRTKLocationEnable
    /**
     * Returns the same object as keyRTKRtcmSent on each read; there is no second key.
     */
    @get:JvmName("KeyRTKRtcmSentAlias") val KeyRTKRtcmSent get() = keyRTKRtcmSent
    /**
     * Java code calls this getter as KeyRTKSignalTypeAlias(), the name fixed by the annotation,
     * while Kotlin code writes KeyRTKSignalType.
     */
    @get:JvmName("KeyRTKSignalTypeAlias") val KeyRTKSignalType get() = keyRTKSignalType
    /**
     * Has no backing field; the getter reads keyRTKSwitchMode each time.
     */
    @get:JvmName("KeyRTKSwitchModeAlias") val KeyRTKSwitchMode get() = keyRTKSwitchMode
    /**
     * This is an alias of the listen-only raw report key, so it carries the same canListen setting
     * and the same wire name, RtkRawInfoNtfy.
     */
    @get:JvmName("KeyRtkRawReportInfoAlias") val KeyRtkRawReportInfo get() = keyRtkRawReportInfo
    /**
     * Each alias has a different suffix, so the seven getters also keep distinct JVM names among
     * themselves.
     */
    @get:JvmName("KeyRtkReportInfoAlias") val KeyRtkReportInfo get() = keyRtkReportInfo
}

/*
 * Defines a fixed table of camera payload action keys, each typed by a request bean and a response
 * bean. Every key is built the same way: the constructor gets the number 5, a string name, a
 * converter for the outgoing request and a converter for the reply. The chain then turns on
 * canPerformAction and attaches new ReportMessageConverter and ChannelTopicMessageConverter
 * instances. It finishes with a per-key topic type and the shared topic id taken from the
 * CHANNEL_TOPIC_REPORT entry's number. The two type parameters must match the converters passed
 * in, so SetFocusMode takes a CameraFocusModeReqBean through CameraFocusModeReqConvertor and
 * yields a PayloadAckBean through CameraRspMessageConverter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import ixteto.channel.ChannelMessage

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ChannelTopicMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ReportMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraFocusAssistantReqConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraFocusAssistantRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraFocusModeReqConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraFocusModeRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraModeReqConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraModeRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraOpticalZoomRangeRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraPointInScreenReqConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraPointInScreenRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraReqBeanConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraRspMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraSdcardStateRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.CameraSystemStateConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.TakePhotoModeReqConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.TakePhotoModeRspConvertor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusAssistantReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusAssistantRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusModeReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusModeRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraModeReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraModeRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraOpticalZoomRangeRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraPointInScreenReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraPointInScreenRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSdcardStateRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSystemStateRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.TakePhotoModeReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.TakePhotoModeRspBean

/**
 * As a Kotlin object, the table is built once, on first access to any member, and every caller
 * then shares the same key instances and their converters. All 36 keys use odd topic types, and no
 * two share one, while their topic id is the same. That leaves the topic type as the only value
 * here that tells their report messages apart. Set and get pairs sit two apart, but not always
 * with set first. SetFocusMode is 10621 and GetFocusMode is 10623, whereas SetTakePhotoMode is
 * 10609 and GetTakePhotoMode is 10607. A new key needs a type not yet listed.
 */
object PayloadCameraKey {
    /**
     * Fixed to ComponentType.Payload and private, so only code inside this object can read it;
     * none of the key builders below take it as an argument.
     */
    private val component = ComponentType.Payload

    /**
     * 相机系统状态
     */
    val KeyCameraGetState: IxtetoActionKeyInfo<CameraReqBean, CameraSystemStateRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_GET_STATE",
        CameraReqBeanConvertor(),
        CameraSystemStateConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10601)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置相机工作模式
     */
    val KeyCameraSetWorkMode: IxtetoActionKeyInfo<CameraModeReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_SET_MODE",
        CameraModeReqConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10603)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取相机工作模式
     */
    val KeyCameraGetWorkMode: IxtetoActionKeyInfo<CameraReqBean, CameraModeRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_GET_MODE",
        CameraReqBeanConvertor(),
        CameraModeRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10605)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 开始录像
     */
    val KeyCameraStartRecord: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_START_RECORD",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10705)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 停止录像
     */
    val KeyCameraStopRecord: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_STOP_RECORD",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10707)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 开始拍照
     */
    val KeyCameraStartTakePhoto: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_START_TAKE_PHOTO",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10701)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 停止拍照
     */
    val KeyCameraStopTakePhoto: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_CAMERA_STOP_TAKE_PHOTO",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10703)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置拍照模式
     */
    val KeyCameraSetTakePhotoMode: IxtetoActionKeyInfo<TakePhotoModeReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_TAKE_PHOTO_MODE",
        TakePhotoModeReqConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10609)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取拍照模式
     */
    val KeyCameraGetTakePhotoMode: IxtetoActionKeyInfo<CameraReqBean, TakePhotoModeRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_TAKE_PHOTO_MODE",
        CameraReqBeanConvertor(),
        TakePhotoModeRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10607)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 设置连拍张数
     */
    val KeyCameraSetBustModePhotoCount: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_BURST_MODE_PHOTO_COUNT",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10611)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取连拍张数
     */
    val KeyCameraGetBustModePhotoCount: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_BURST_MODE_PHOTO_COUNT",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10613)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 设置定时拍照间隔
     */
    val KeyCameraSetPhotoInterval: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_PHOTO_INTERVAL",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10617)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 获取定时拍照间隔
     */
    val KeyCameraGetPhotoInterval: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_PHOTO_INTERVAL",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10619)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取相机SD卡状态
     */
    val KeyCameraGetSdcardState: IxtetoActionKeyInfo<CameraReqBean, CameraSdcardStateRspBean> = IxtetoActionKeyInfo(
        5,
        " PAYLOAD_GET_SDCARD_STATE",
        CameraReqBeanConvertor(),
        CameraSdcardStateRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10615)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 格式化SD卡
     */
    val KeyCameraFormatSdcard: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_FORMAT_SD_CARD",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10709)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 设置测光模式
     */
    val KeyCameraSetMeteringMode: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_METERING_MODE",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10801)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取测光模式
     */
    val KeyCameraGetMeteringMode: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_METERING_MODE",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10803)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置测光对象
     */
    val KeyCameraSetSpotMetering: IxtetoActionKeyInfo<CameraPointInScreenReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_SPOT_METERING_OBJ",
        CameraPointInScreenReqConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10805)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取测光对象
     */
    val KeyCameraGetSpotMetering: IxtetoActionKeyInfo<CameraReqBean, CameraPointInScreenRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_SPOT_METERING_OBJ",
        CameraReqBeanConvertor(),
        CameraPointInScreenRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10807)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 设置对焦模式
     */
    val KeyCameraSetFocusMode: IxtetoActionKeyInfo<CameraFocusModeReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_FOCUS_MODE",
        CameraFocusModeReqConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10621)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取对焦模式
     */
    val KeyCameraGetFocusMode: IxtetoActionKeyInfo<CameraReqBean, CameraFocusModeRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_FOCUS_MODE",
        CameraReqBeanConvertor(),
        CameraFocusModeRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10623)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置对焦目标
     */
    val KeyCameraSetFocusTarget: IxtetoActionKeyInfo<CameraPointInScreenReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_FOCUS_TARGET",
        CameraPointInScreenReqConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10809)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取对焦目标
     */
    val KeyCameraGetFocusTarget: IxtetoActionKeyInfo<CameraReqBean, CameraPointInScreenRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_FOCUS_TARGET",
        CameraReqBeanConvertor(),
        CameraPointInScreenRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10811)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置对焦辅助
     */
    val KeyCameraSetFocusAssistant: IxtetoActionKeyInfo<CameraFocusAssistantReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_FOCUS_ASSISTANT",
        CameraFocusAssistantReqConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10813)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取对焦辅助
     */
    val KeyCameraGetFocusAssistant: IxtetoActionKeyInfo<CameraReqBean, CameraFocusAssistantRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_FOCUS_ASSISTANT",
        CameraReqBeanConvertor(),
        CameraFocusAssistantRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10815)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 设置对焦环
     */
    val KeyCameraSetFocusRing: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_FOCUS_RING",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10817)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取对焦环
     */
    val KeyCameraGetFocusRing: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_FOCUS_RING",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10819)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 获取对焦环最大值
     */
    val KeyCameraGetFocusRingMax: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_FOCUS_RING_MAX",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10821)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置数字变焦倍率
     */
    val KeyCameraSetDigitalZoomFactor: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_DIGITAL_ZOOM_FACTOR",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10823)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 获取数字变焦倍率
     */
    val KeyCameraGetDigitalZoomFactor: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_DIGITAL_ZOOM_FACTOR",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10825)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 设置光学变焦焦距
     */
    val KeyCameraSetOpticalZoomFocalLength: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_SET_OPTICAL_ZOOM_FOCAL_LENGTH",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10827)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

    /**
     * 获取光学变焦焦距
     */
    val KeyCameraGetOpticalZoomFocalLength: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_OPTICAL_ZOOM_FOCAL_LENGTH",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10829)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 获取光学变焦倍率
     */
    val KeyCameraGetOpticalZoomFactor: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_OPTICAL_ZOOM_FACTOR",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10831)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 获取光学变焦倍率范围
     */
    val KeyCameraGetOpticalZoomFactorRange: IxtetoActionKeyInfo<CameraReqBean, CameraOpticalZoomRangeRspBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_GET_OPTICAL_ZOOM_FACTOR_RANGE",
        CameraReqBeanConvertor(),
        CameraOpticalZoomRangeRspConvertor()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10833)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 开始光学连续变焦
     */
    val KeyCameraStartOpticalZoomContinuous: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_START_OPTICAL_ZOOM_CONTINUOUS",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10835)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)


    /**
     * 停止光学连续变焦
     */
    val KeyCameraStopOpticalZoomContinuous: IxtetoActionKeyInfo<CameraReqBean, PayloadAckBean> = IxtetoActionKeyInfo(
        5,
        "PAYLOAD_STOP_OPTICAL_ZOOM_CONTINUOUS",
        CameraReqBeanConvertor(),
        CameraRspMessageConverter()
    ).canPerformAction(true)
        .setReportMessageConverter(ReportMessageConverter())
        .setChannelTopicConverter(ChannelTopicMessageConverter())
        .setTopicType(10837)
        .setTopicId(ChannelMessage.channelTopicID.CHANNEL_TOPIC_REPORT.number)

}

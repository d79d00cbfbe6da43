/*
 * Declares, as fields of a singleton, the descriptors for AI-service values and commands. Each
 * descriptor pairs a component value and a key string with converters for the types it carries. It
 * also sets flags for whether the key can be listened to, set, read or performed. Plain keys take
 * one converter. Action keys take a parameter converter and then a result converter, in the order
 * of their two type arguments, with SingleValueConverter.emptyConverter on the Void side. Three
 * deprecated keys reuse the exact key strings of their replacements and differ only in converter
 * and bean type, and three keys are built on MissionManagerKey's component value instead of this
 * object's.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.AIDetectConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.AIDetectObjectConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.AIDetectTakePhotoInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.AIRecognitionPhotoInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.AIWaypointRecordNotifyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.DetectTrackNotifyBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.ExtendedDetectConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.SecurityObjectNotifyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.TrackAreaConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.TrackAreaNotifyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectObjectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIRecognitionPhotoInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIWaypointRecordBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectTakePhotoInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectTrackAreaNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.DetectTrackNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectCapBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.TrackAreaBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.TrackAreaNotifyBean

/**
 * AI 服务组件的 Key 定义
 */
object AIServiceKey {

    /**
     * Private component whose value is the first argument of most keys below; KeyExtendedDetect,
     * KeyExtendedDetectReport and plannerRosBagRecordEnable pass MissionManagerKey.component.value
     * instead.
     */
    private val component = ComponentType.AI_SERVICE

    /**
     *安防目标检测结果
     */
    @Deprecated(
        message = "KeySecurityDetectTarget has Deprecated Please use KeyAiDetectTarget",
        level = DeprecationLevel.WARNING
    )
    /**
     * Shares the component and the DetectTargetRect key string with KeyAiDetectTarget; only the
     * converter and bean type differ, so the two decode values under one key into different
     * shapes.
     */
    val KeySecurityDetectTarget: IxtetoKeyInfo<DetectTrackAreaNotifyBean> =
        IxtetoKeyInfo(component.value, "DetectTargetRect", SecurityObjectNotifyConvert())
            .canListen(true)

    /**
     *视频处理目标跟踪坐标值
     */
    @Deprecated(
        message = "KeyTrackingTargetRect has Deprecated Please use KeyTrackingTargetObject",
        level = DeprecationLevel.WARNING
    )
    /**
     * Listen-only, sharing the TrackingTargetRect string with KeyTrackingTargetObject; this
     * deprecated key yields TrackAreaNotifyBean, while the replacement yields TrackAreaBean.
     */
    val KeyTrackingTargetRect: IxtetoKeyInfo<TrackAreaNotifyBean> =
        IxtetoKeyInfo(component.value, "TrackingTargetRect", TrackAreaNotifyConvert())
            .canListen(true)

    /**
     * 类型一
     * AI插件检测类型设置
     */
    @Deprecated(
        message = "KeyTrackingTargetTypeSet has Deprecated Please use KeyTrackingTargetTypeConfig",
        level = DeprecationLevel.WARNING
    )
    /**
     * Flagged both settable and performable; the parameter is encoded by AIDetectConfigConvert and
     * the Void result goes through emptyConverter. KeyTrackingTargetTypeConfig uses the same key
     * string with AIDetectObjectConfigBean as its parameter.
     */
    val KeyTrackingTargetTypeSet: IxtetoActionKeyInfo<AIDetectConfigBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "AISERVICE_TARGET_TYPE_SET_MSG",
            AIDetectConfigConvert(), SingleValueConverter.emptyConverter
        )
            .canSet(true)
            .canPerformAction(true)

    /**
     * 类型二
     * AI插件检测类型设置接口
     */

    val KeyAiDetectTarget: IxtetoKeyInfo<DetectTrackNotifyBean> =
        IxtetoKeyInfo(component.value, "DetectTargetRect", DetectTrackNotifyBeanConvert())
            .canListen(true)

    val KeyTrackingTargetObject: IxtetoKeyInfo<TrackAreaBean> =
        IxtetoKeyInfo(component.value, "TrackingTargetRect", TrackAreaConvert())
            .canListen(true)

    /**
     * Replacement for KeyTrackingTargetTypeSet with the same flags, component and key string; only
     * the parameter converter and bean type differ.
     */
    val KeyTrackingTargetTypeConfig: IxtetoActionKeyInfo<AIDetectObjectConfigBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "AISERVICE_TARGET_TYPE_SET_MSG",
            AIDetectObjectConfigConvert(), SingleValueConverter.emptyConverter
        )
            .canSet(true)
            .canPerformAction(true)

    //拓展目标识别能力查询
    val KeyExtendedDetect: IxtetoActionKeyInfo<Void, ExtendedDetectCapBean> =
        IxtetoActionKeyInfo(
            MissionManagerKey.component.value,
            "AISERVICE_GET_EXTENDED_DETECT_CAP",
            SingleValueConverter.emptyConverter,
            ExtendedDetectConvert()
        ).canPerformAction(true)

    /**
     * KeyExtendedDetect returns ExtendedDetectCapBean as an action result, while this key delivers
     * the same bean type through its own notify key string; both decode with
     * ExtendedDetectConvert, so a change to that converter affects both.
     */
    val KeyExtendedDetectReport: IxtetoKeyInfo<ExtendedDetectCapBean> =
        IxtetoKeyInfo(
            MissionManagerKey.component.value,
            "AISERVICE_EXTENDED_DETECT_CAP_NTFY",
            ExtendedDetectConvert()
        )
            .canListen(true)

    //rosbag 录制使能
    val plannerRosBagRecordEnable: IxtetoKeyInfo<Boolean> =
        IxtetoKeyInfo(
            MissionManagerKey.component.value,
            "PLANNER_ROS_BAG_RECORD_ENABLE",
            SingleValueConverter.bool2IntConverter
        )
            .canSet(true)
            .canGet(true)


    /**
     * Distinct from KeyWayPointDetectTakePhotoInfoNtfy below: the key strings differ only by the
     * Ntfy suffix, and each decodes into its own bean type.
     */
    val KeyDetectTakePhotoInfoNtfy: IxtetoKeyInfo<DetectTakePhotoInfoBean> =
        IxtetoKeyInfo(component.value, "DetectTakePhoto", AIDetectTakePhotoInfoConvert())
            .canListen(true)

    val KeyWayPointDetectTakePhotoInfoNtfy: IxtetoKeyInfo<AIRecognitionPhotoInfoBean> =
        IxtetoKeyInfo(component.value, "DetectTakePhotoNtfy", AIRecognitionPhotoInfoConverter())
            .canListen(true)

    /**
     * AI 插件录播
     */
    val KeyWayPointRecordNtfy: IxtetoKeyInfo<AIWaypointRecordBean> =
        IxtetoKeyInfo(component.value, "AISERVICE_WAYPOINT_RECORD_NTFY", AIWaypointRecordNotifyConverter())
            .canListen(true)

}

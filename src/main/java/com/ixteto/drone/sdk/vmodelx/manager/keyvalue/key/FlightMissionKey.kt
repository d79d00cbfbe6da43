/*
 * Builds one registry object of mission key descriptors for a drone SDK. Each key joins the
 * MISSION component value, a name string and one or two converters. Action keys
 * (IxtetoActionKeyInfo) take a request converter and a result converter and are switched on with
 * canPerformAction. Report keys (IxtetoKeyInfo) take one converter and are switched on with
 * canListen. Control-stream keys use setFrequencyReport instead, and two settings use
 * canSet/canGet. Every key is built once, in declaration order, when the object is first touched.
 * Callers only read these values; the lower-case alias getters at the end return the same key
 * objects.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoBooleanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoFloatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.DroneFlyToPointConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.DronePositionMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.EvidenceCollectionSelectBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.EvidenceCollectionStatusBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.FlyVelocityMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.GimbalPositionMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.GimbalRateControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.ImageControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.KmlGUIDConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.Mission3DScanStatusBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionAccidentDealConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionAccidentStartConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionAutoRotateConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionFastNightSlamParamConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionFireStrikeLockMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionFireStrikeStartMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionInterestPointCreatePointMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionInterestPointCreatePointRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionInterestPointInfoNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionInterestPointStartMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionInterestPointStatusReportNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionManualFormatParamsConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionStartTakeOverInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionSwarmInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionSwarmStatusNtfyBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionSwarmUploadFileNtfyBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.MissionTakeOverStatusNtfyBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmAIDetectInfoNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmAreaSearchTaskConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmAttackLockedObjectConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmEnterLeaderCtrlModeConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmLockObjectConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmObjectDamageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmTaskActionBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmTaskInfoSetConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmTaskScheduleNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmUAVAIDetectInfoBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmUAVDJObjectBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmUavHeartBeatNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.SwarmWaypointTaskConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.UAVPositionControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.UAVYawRateControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.VelocityControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.VirtualControlMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.WaypointBreakRspConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.WaypointGUIDConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.WaypointStatusReportNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.YawPositionMessageConverter

/**
 * Kotlin runs this object's initializers from top to bottom on first access, and every key below
 * reads component.value while it is being built. So component has to stay the first property: if a
 * key were declared above it, that key would be built while component is still unset. Keys are
 * plain vals built once, so every reader shares the same descriptor instance. Each builder call
 * (canPerformAction, canRetry, canListen, setFrequencyReport, canSet, canGet) is chained onto the
 * constructor, and its return value is what the val holds, so keep the chain intact when editing.
 */
object FlightMissionKey {

    /**------------begin直接航线飞行-----------------------*/
    val component = ComponentType.MISSION

    /**
     * 启动飞行任务
     */
    val KeyEnter = IxtetoActionKeyInfo(component.value, "Enter",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true).canRetry(true)

    /**
     * 退出飞行任务
     */
    val KeyExit = IxtetoActionKeyInfo(component.value, "Exit",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)


    /**
     * 开始航线飞行
     * 需要实体类 MissionWaypointGUIDBean
     */
    val KeyStart = IxtetoActionKeyInfo(component.value, "Start",
        WaypointGUIDConverter(),
        SingleValueConverter.intConverter).canPerformAction(true).canRetry(true)

    /**
     * 暂停航线飞行
     */
    val KeyPause = IxtetoActionKeyInfo(component.value, "Pause",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)

    /**
     * 恢复航线飞行，需要实体类 MissionWaypointGUIDBean
     */
    val KeyResume = IxtetoActionKeyInfo(component.value, "Resume",
        WaypointGUIDConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)

    /**
     * 中断航线飞行
     * @return MissionWaypointBreakRspBean
     */
    val KeyBreakRequest = IxtetoActionKeyInfo(component.value, "BreakRequest",
        WaypointGUIDConverter(), WaypointBreakRspConverter())
        .canPerformAction(true).canRetry(true)

    /**
     * 航线飞行状态上报
     * @return MissionWaypointStatusReportNtfyBean
     */
    val KeyStatusReportNtfy = IxtetoKeyInfo(component.value, "StatusReportNtfy",
        WaypointStatusReportNtfyConverter()).canListen(true)
    //endregion

    /**------------begin Kml预览航线飞行-----------------------*/
    /**
     * 启动预览航线飞行
     */
    val KeyKmlEnter = IxtetoActionKeyInfo(component.value, "KmlEnter",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)

    /**
     * 退出预览航线飞行
     */
    val KeyKmlExit = IxtetoActionKeyInfo(component.value, "KmlExit",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)

    /**
     * 开始预览航线飞行
     * 需要实体类 MissionKmlGUIDBean
     */
    val KeyKmlStart = IxtetoActionKeyInfo(component.value, "KmlStart",
        KmlGUIDConverter(),
        SingleValueConverter.intConverter).canPerformAction(true).canRetry(true)

    /**
     * 暂停预览航线飞行
     */
    val KeyKmlPause = IxtetoActionKeyInfo(component.value, "KmlPause",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)

    /**
     * 恢复预览航线飞行，需要实体类 MissionKmlGUIDBean
     */
    val KeyKmlResume = IxtetoActionKeyInfo(component.value, "KmlResume",
        KmlGUIDConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)
        .canRetry(true)
    //endregion


    /**------------兴趣点-----------------------*/
    //region 兴趣点
    /**
     * 进入兴趣点任务
     */
    val KeyIPMEnter = IxtetoActionKeyInfo(component.value, "IPMEnter",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 退出兴趣点任务
     */
    val KeyIPExit = IxtetoActionKeyInfo(component.value, "IPMExit",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 开始兴趣点飞行
     * 需要实体类 MissionInterestPointStartMsgBean
     */
    val KeyIPMStart = IxtetoActionKeyInfo(component.value, "IPMStart",
        MissionInterestPointStartMsgConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 停止兴趣点飞行
     */
    val KeyIPMStop = IxtetoActionKeyInfo(component.value, "IPMStop",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 兴趣点模式状态变更
     */
    val KeyIPMStatusReport = IxtetoKeyInfo(component.value, "IPMStatusReport",
        MissionInterestPointStatusReportNtfyConverter()).canListen(true)

    /**
     * 兴趣点创建点结果
     */
    val KeyIPMInfoReport = IxtetoKeyInfo(component.value, "IPMCreatePointResult",
        MissionInterestPointInfoNtfyConverter()).canListen(true)

    /**
     * 兴趣点创建点
     */
    val KeyIPMCreatePoint = IxtetoActionKeyInfo(component.value, "IPMCreatPoint",
        MissionInterestPointCreatePointMsgConverter(),
        MissionInterestPointCreatePointRspConverter()).canPerformAction(true)

    /**
     * 任务一键停止
     */
    val KeyMissionOneClickStop = IxtetoActionKeyInfo(component.value, "MISSION_ONE_CLICK_STOP",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)


    //endregion

    /**------------集群-----------------------*/
    //region 集群
    /**
     * 进入集群任务
     */
    val KeySwarmEnter = IxtetoActionKeyInfo(component.value, "SwarmEnter",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 退出集群任务
     */
    val KeySwarmExit = IxtetoActionKeyInfo(component.value, "SwarmExit",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 开始集群飞行
     * 需要实体类 MissionSwarmInfoBean
     */
    val KeySwarmStart = IxtetoActionKeyInfo(component.value, "SwarmStart",
        MissionSwarmInfoConverter(),
        SingleValueConverter.intConverter).canPerformAction(true)

    /**
     * 暂停集群飞行
     */
    val KeySwarmPause = IxtetoActionKeyInfo(component.value, "SwarmPause",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 恢复集群飞行
     * 需要实体类 MissionSwarmInfoBean
     */
    val KeySwarmResume = IxtetoActionKeyInfo(component.value, "SwarmResume",
        MissionSwarmInfoConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 停止集群任务
     */
    val KeySwarmStop = IxtetoActionKeyInfo(component.value, "SwarmStop",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 向集群发送命令
     */
    val KeySwarmDoAction = IxtetoActionKeyInfo(component.value, "SwarmAction",
        SingleValueConverter.intConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 监听集群状态
     * @return MissionSwarmStatusNtfyBean
     */
    val KeySwarmStatusNtfy = IxtetoKeyInfo(component.value, "SwarmStatusReportNtfy",
        MissionSwarmStatusNtfyBeanConverter()).canListen(true)

    /**
     * 监听集群上传文件状态
     * @return MissionSwarmUploadFileNtfyBean
     */
    val KeySwarmUploadNtfy = IxtetoKeyInfo(component.value, "SwarmStatusUploadNtfy",
        MissionSwarmUploadFileNtfyBeanConverter()).canListen(true)
    //endregion

    /**------------接管-----------------------*/
    //region 接管

    /**
     *请求开始接管，需要实体类 MissionStartTakeOverInfoBean
     */
    val KeyStartTakeOver = IxtetoActionKeyInfo(component.value, "MISSION_TAKE_OVER_START",
        MissionStartTakeOverInfoConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 响应被接管，需要实体类 Int
     */
    val KeyBeingTakeOver = IxtetoActionKeyInfo(component.value, "MISSION_BEING_TAKE_OVER",
        SingleValueConverter.intConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 监听接管请求
     * @return MissionTakeOverStatusBean
     */
    val KeyTakeOverNtfy = IxtetoKeyInfo(component.value, "MISSION_TAKE_OVER_NTFY",
        MissionTakeOverStatusNtfyBeanConverter()).canListen(true)

    /**
     * 请求进入定向打击，不需要实体类
     */
    val KeyFireStrikeEnter = IxtetoActionKeyInfo(component.value, "FIRE_STRIKE_ENTER_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 请求开始锁定，需要实体类 MissionFireStrikeLockTargetBean
     */
    val KeyFireStrikeLockTarget = IxtetoActionKeyInfo(component.value, "FIRE_STRIKE_LOCK_MSG",
        MissionFireStrikeLockMsgConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 请求开始打击，需要实体类 MissionFireStrikeStartBean
     */
    val KeyFireStrikeStart = IxtetoActionKeyInfo(component.value, "FIRE_STRIKE_START_MSG",
        MissionFireStrikeStartMsgConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 请求停止打击，不需要实体类
     */
    val KeyFireStrikeStop = IxtetoActionKeyInfo(component.value, "FIRE_STRIKE_STOP_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * 请求退出定向打击，不需要实体类
     */
    val KeyFireStrikeExit = IxtetoActionKeyInfo(component.value, "FIRE_STRIKE_EXIT_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
    //endregion

    //region ACTION
    /**
     * action 进入自动旋转 ，需要实体类 MissionAutoRotateBean
     */
    val KeyEnterAutoRotation = IxtetoActionKeyInfo(component.value, "AutoRotate",
        MissionAutoRotateConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)


    /**
     * action 进入接管模式 ，不需要实体类
     */
    val KeyEnterTakeOver = IxtetoActionKeyInfo(component.value, "TakeOverEnter",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The request payload goes through DroneFlyToPointConverter and the result side uses the
     * shared empty converter, so a caller sends a target and gets no value back.
     * KeyStopDroneFlyToPoint, just below, is its counterpart and takes no payload. Unlike the
     * waypoint and Kml keys near the top, neither of these calls canRetry.
     */
    val KeyDroneFlyToPoint =IxtetoActionKeyInfo(component.value, "DroneFlyToPoint",
        DroneFlyToPointConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Both converters are SingleValueConverter.emptyConverter, so this key carries no data in
     * either direction; only its name string, "StopDroneFlyToPoint", tells it apart from the other
     * empty action keys.
     */
    val KeyStopDroneFlyToPoint = IxtetoActionKeyInfo(component.value, "StopDroneFlyToPoint",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)
    //endregion

    //region
    /**
     * 设置lead cmd模式的控制模式
     */
    val KeyLeaderCtrlMode = IxtetoActionKeyInfo(component.value, "SWARM_ENTER_LEADER_CTRL_MODE",
        SwarmEnterLeaderCtrlModeConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key and the three after it follow one shape: a payload-specific request converter for
     * the named message and the shared empty converter for the result. Each name string appears
     * once in this object, so the string alone identifies the key.
     */
    val KeySwarmAttackLockedObj = IxtetoActionKeyInfo(component.value, "SWARM_ATTACK_LOCKED_OBJECT",
        SwarmAttackLockedObjectConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The request is converted by SwarmLockObjectConverter and the result is empty; its name
     * differs from KeySwarmAttackLockedObj's above, so the two are separate messages even though
     * both deal with an object.
     */
    val KeySwarmLockObject = IxtetoActionKeyInfo(component.value, "SWARM_LOCK_OBJECT",
        SwarmLockObjectConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This has the same converter layout as the two keys above it. The only thing that sets it
     * apart is SwarmObjectDamageConverter on the request side.
     */
    val KeySwarmObjectDamage = IxtetoActionKeyInfo(component.value, "SWARM_OBJECT_DAMAGE_ASSESSMENT",
        SwarmObjectDamageConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The area-search parameters travel through SwarmAreaSearchTaskConverter. The name ends in
     * PARAM_SET, but the key is still built as an action key with canPerformAction, not as a
     * settable key with canSet.
     */
    val KeySwarmAreaSearch = IxtetoActionKeyInfo(component.value, "SWARM_AREA_SEARCH_TASK_PARAM_SET",
        SwarmAreaSearchTaskConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Only this key in the swarm waypoint group carries a payload, through
     * SwarmWaypointTaskConverter. The enter, start, stop, continue and exit keys that follow all
     * use empty converters on both sides.
     */
    val KeySwarmWaypointTask = IxtetoActionKeyInfo(component.value, "SWARM_WAYPOINT_TASK_MSG",
        SwarmWaypointTaskConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key takes no payload and returns none. It shares the "SWARM_WAYPOINT_TASK_" prefix with
     * KeySwarmWaypointTask, the only key in the group that carries the task data.
     */
    val KeySwarmWaypointStart = IxtetoActionKeyInfo(component.value, "SWARM_WAYPOINT_TASK_START",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The stop request carries no data. Because every key in this group has empty converters
     * except KeySwarmWaypointTask, the name string is all that tells these keys apart.
     */
    val KeySwarmWaypointStop = IxtetoActionKeyInfo(component.value, "SWARM_WAYPOINT_TASK_STOP",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The property is called Resume but its name string ends in CONTINUE; the string passed to the
     * constructor, not the property name, is what the key carries.
     */
    val KeySwarmWaypointResume = IxtetoActionKeyInfo(component.value, "SWARM_WAYPOINT_TASK_CONTINUE",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key has empty converters on both sides. Its name is the only thing that separates it
     * from KeySwarmWaypointExit just below.
     */
    val KeySwarmWaypointEnter = IxtetoActionKeyInfo(component.value, "SWARM_WAYPOINT_TASK_ENTER",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Like enter, this takes no payload and returns nothing. The six swarm waypoint keys from
     * KeySwarmWaypointTask down to here are all action keys; none of them is a report key.
     */
    val KeySwarmWaypointExit = IxtetoActionKeyInfo(component.value, "SWARM_WAYPOINT_TASK_EXIT",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This is a report key: one converter, SwarmUavHeartBeatNtfyConverter, and canListen(true). It
     * has no canPerformAction call and no result converter.
     */
    val KeySwarmUavHeartbeatNtfy = IxtetoKeyInfo(component.value, "SWARM_UAV_HEARTBEAT_NTFY",
        SwarmUavHeartBeatNtfyConverter()).canListen(true)

    /**
     * This report key is built the same way as the heartbeat key, with
     * SwarmAIDetectInfoNtfyConverter as its only converter.
     */
    val KeySwarmAiDetectNtfy = IxtetoKeyInfo(component.value, "SWARM_AI_DETECT_INFO_NTFY",
        SwarmAIDetectInfoNtfyConverter()).canListen(true)

    /**
     * The task info goes through SwarmTaskInfoSetConverter and the result is empty; the whole
     * constructor call sits on one line here, but its arguments are in the same order as the other
     * action keys.
     */
    val KeySwarmSetTaskInfo = IxtetoActionKeyInfo(component.value, "SWARM_TASK_INFO_SET_MSG",
        SwarmTaskInfoSetConverter(), SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The request is converted by SwarmTaskActionBeanConverter. KeySwarmDoAction, earlier in the
     * file, is a separate key: it sends a plain int through intConverter under the name
     * "SwarmAction".
     */
    val KeySwarmTaskAction = IxtetoActionKeyInfo(component.value, "SWARM_TASK_ACTION_MSG",
        SwarmTaskActionBeanConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The accident group has six keys. Enter, exit, pause and continue take no payload. Only the
     * two start keys convert a request, and each uses a converter of its own.
     */
    val KeyAccidentEnterMode = IxtetoActionKeyInfo(component.value, "AccidentModeEnter",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key has empty converters on both sides. Its name, "AccidentModeExit", pairs with
     * "AccidentModeEnter" above.
     */
    val KeyAccidentExitMode = IxtetoActionKeyInfo(component.value, "AccidentModeExit",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The request payload for this key goes through MissionAccidentStartConverter. The result uses
     * the shared empty converter.
     */
    val KeyAccidentStartWorkArea = IxtetoActionKeyInfo(component.value, "AccidentStart",
        MissionAccidentStartConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The property says StartProcess but the name string is "AccidentStartDeal"; the request goes
     * through MissionAccidentDealConverter, a different converter from the one
     * KeyAccidentStartWorkArea uses.
     */
    val KeyAccidentStartProcess = IxtetoActionKeyInfo(component.value, "AccidentStartDeal",
        MissionAccidentDealConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The pause request carries nothing; this key and KeyAccidentContinueProcess below are built
     * the same way apart from their names.
     */
    val KeyAccidentPauseProcess = IxtetoActionKeyInfo(component.value, "AccidentPause",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The name is "AccidentContinue". This key has empty converters on both sides, like pause.
     */
    val KeyAccidentContinueProcess = IxtetoActionKeyInfo(component.value, "AccidentContinue",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Both this key and KeyManualFormatParamsChange convert their request with
     * MissionManualFormatParamsConverter, so entering the mode sends a full parameter set. Each
     * key builds its own converter instance, so changing one instance does not affect the other
     * key.
     */
    val KeyManualFormatEnter = IxtetoActionKeyInfo(component.value, "MANUAL_FORMATION_ENTER_MSG",
        MissionManualFormatParamsConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * Exiting manual formation sends no parameters; only the enter and change keys carry
     * MissionManualFormatParamsConverter.
     */
    val KeyManualFormatExit = IxtetoActionKeyInfo(component.value, "MANUAL_FORMATION_EXIT_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This uses the same converter class as the enter key but a separate instance, under the name
     * "MANUAL_FORMATION_CHANGE_MSG".
     */
    val KeyManualFormatParamsChange = IxtetoActionKeyInfo(component.value, "MANUAL_FORMATION_CHANGE_MSG",
        MissionManualFormatParamsConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The converters are the other way round from most keys in this region: the request is empty
     * and the result goes through SwarmUAVAIDetectInfoBeanConverter. This is the only action key
     * from KeySwarmAttackLockedObj to KeyEvidenceCollectionSelect whose result converter is not
     * empty.
     */
    val KeySwarmTaskDetectInfoCheck = IxtetoActionKeyInfo(component.value, "SWARM_TASK_DETECT_INFO_CHECK_MSG",
        SingleValueConverter.emptyConverter,
        SwarmUAVAIDetectInfoBeanConverter()).canPerformAction(true)

    /**
     * The request goes through SwarmUAVDJObjectBeanConverter and the result is empty; the name
     * string is "SWARM_TASK_ATTACK_OBJECTS".
     */
    val KeySwarmTaskAttackObject = IxtetoActionKeyInfo(component.value, "SWARM_TASK_ATTACK_OBJECTS",
        SwarmUAVDJObjectBeanConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This is a report key with SwarmTaskScheduleNtfyConverter and canListen(true); it has no
     * action flag.
     */
    val KeySwarmTaskScheduleNtfy = IxtetoKeyInfo(component.value, "SWARM_TASK_SCHEDULE_NTFY",
        SwarmTaskScheduleNtfyConverter()).canListen(true)

    /**
     * This key has no payload and no result, and, unlike the waypoint keys at the top, it has no
     * canRetry call.
     */
    val KeySwarmManagerReboot = IxtetoActionKeyInfo(component.value, "SWARM_MANAGER_REBOOT",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The 3D capture group has five keys. Enter, exit, explorer start and cover start send no
     * data, and Key3DCaptureStatusNtfy is the only one that decodes anything, through
     * Mission3DScanStatusBeanConverter.
     */
    val Key3DCaptureEnter = IxtetoActionKeyInfo(component.value, "MISSION_SCAN_MISSION_ENTER_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key has empty converters on both sides, under "MISSION_SCAN_MISSION_EXIT_MSG".
     */
    val Key3DCaptureExit = IxtetoActionKeyInfo(component.value, "MISSION_SCAN_MISSION_EXIT_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This start key takes no parameters. It differs from Key3DCaptureCover only in the name
     * string.
     */
    val Key3DCaptureExplorer = IxtetoActionKeyInfo(component.value, "MISSION_SCAN_MISSION_EXPLORER_START_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The name string is "MISSION_SCAN_MISSION_COVE_START_MSG" as written; the key carries exactly
     * that string.
     */
    val Key3DCaptureCover = IxtetoActionKeyInfo(component.value, "MISSION_SCAN_MISSION_COVE_START_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This report key is the only key in the 3D capture group with a converter that is not empty.
     */
    val Key3DCaptureStatusNtfy = IxtetoKeyInfo(component.value, "MISSION_SCAN_MISSION_STATUS_NTFY",
        Mission3DScanStatusBeanConverter()).canListen(true)

    /**
     * The evidence collection group has four empty action keys (enter, pause, continue, exit), one
     * report key and one select key with a payload.
     */
    val KeyEvidenceCollectionEnter = IxtetoActionKeyInfo(component.value, "MISSION_EVIDENCE_COLLECTION_ENTER_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The pause key carries no data. Its name, "MISSION_EVIDENCE_COLLECTION_PAUSE_MSG", is its
     * only difference from the continue key.
     */
    val KeyEvidenceCollectionPause = IxtetoActionKeyInfo(component.value, "MISSION_EVIDENCE_COLLECTION_PAUSE_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key has empty converters on both sides and is built the same way as pause.
     */
    val KeyEvidenceCollectionContinue = IxtetoActionKeyInfo(component.value, "MISSION_EVIDENCE_COLLECTION_CONTINUE_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * The exit key takes no payload and returns none.
     */
    val KeyEvidenceCollectionExit = IxtetoActionKeyInfo(component.value, "MISSION_EVIDENCE_COLLECTION_EXIT_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This status report is decoded by EvidenceCollectionStatusBeanConverter and is marked
     * canListen instead of canPerformAction.
     */
    val KeyEvidenceCollectionStatusNtfy = IxtetoKeyInfo(component.value, "MISSION_EVIDENCE_COLLECTION_STATUS_NTFY",
        EvidenceCollectionStatusBeanConverter()).canListen(true)

    /**
     * The selection goes out through EvidenceCollectionSelectBeanConverter and the result is
     * empty; in this group only this key sends a payload.
     */
    val KeyEvidenceCollectionSelect = IxtetoActionKeyInfo(component.value, "MISSION_EVIDENCE_COLLECTION_SELECT_MSG",
        EvidenceCollectionSelectBeanConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    //endregion

    //region VIEW CALLBACK
    val KeyUAVPositionControl = IxtetoActionKeyInfo(component.value, "MISSION_UAV_POS_CTRL",
        UAVPositionControlMessageConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This key uses the same name string, "MISSION_UAV_POS_CTRL", as KeyUAVPositionControl and the
     * two keys below. The four keys differ only in their request converter, so the name alone
     * cannot tell which of them was used; the converter does.
     */
    val KeyDronePositionControl = IxtetoActionKeyInfo(component.value, "MISSION_UAV_POS_CTRL",
        DronePositionMessageConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This is a third key named "MISSION_UAV_POS_CTRL", with YawPositionMessageConverter as its
     * request converter and an empty result.
     */
    val KeyYawPositionControl = IxtetoActionKeyInfo(component.value, "MISSION_UAV_POS_CTRL",
        YawPositionMessageConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This is the fourth key named "MISSION_UAV_POS_CTRL", with GimbalPositionMessageConverter as
     * its request converter. All four position keys are action keys; the velocity keys below are
     * not.
     */
    val KeyGimbalPositionControl = IxtetoActionKeyInfo(component.value, "MISSION_UAV_POS_CTRL",
        GimbalPositionMessageConverter(),
        SingleValueConverter.emptyConverter).canPerformAction(true)


    /**
     * This is an IxtetoKeyInfo, not an action key. It is marked with setFrequencyReport(true)
     * instead of canPerformAction, so it has no result converter.
     */
    val KeyUAVVelocityControl = IxtetoKeyInfo(component.value, "MISSION_UAV_VEL_CTRL",
        VelocityControlMessageConverter()).setFrequencyReport(true)

    /**
     * This key shares the name "MISSION_UAV_VEL_CTRL" with KeyUAVVelocityControl and the two keys
     * after it; only FlyVelocityMessageConverter sets it apart.
     */
    val KeyUAVFlyVelocityControl = IxtetoKeyInfo(component.value, "MISSION_UAV_VEL_CTRL",
        FlyVelocityMessageConverter()).setFrequencyReport(true)

    /**
     * This is a third frequency-report key under "MISSION_UAV_VEL_CTRL", told apart only by
     * UAVYawRateControlMessageConverter.
     */
    val KeyUAVYawRateControl = IxtetoKeyInfo(component.value, "MISSION_UAV_VEL_CTRL",
        UAVYawRateControlMessageConverter()).setFrequencyReport(true)

    /**
     * This is the fourth key named "MISSION_UAV_VEL_CTRL", with GimbalRateControlMessageConverter
     * as its converter.
     */
    val KeyGimbalRateControl = IxtetoKeyInfo(component.value, "MISSION_UAV_VEL_CTRL",
        GimbalRateControlMessageConverter()).setFrequencyReport(true)

    /**
     * Like the velocity keys, this uses setFrequencyReport(true) on a plain IxtetoKeyInfo, but
     * under its own name "MISSION_UAV_IMAGE_CTRL".
     */
    val KeyUAVImageControl = IxtetoKeyInfo(component.value, "MISSION_UAV_IMAGE_CTRL",
        ImageControlMessageConverter()).setFrequencyReport(true)

    /**
     * The virtual RC key uses setFrequencyReport(true) with its own name,
     * "MISSION_UAV_VIRTUAL_RC_CTRL", and VirtualControlMessageConverter, so it is not one of the
     * four keys that share the velocity name.
     */
    val KeyUAVVirtualRCControl = IxtetoKeyInfo(component.value, "MISSION_UAV_VIRTUAL_RC_CTRL",
        VirtualControlMessageConverter()).setFrequencyReport(true)


    /*快速执行任务*/
    val KeyEnterFastMission = IxtetoActionKeyInfo(component.value, "MISSION_FAST_ENTER_MSG",
        IxtetoEmptyConvert(),
        IxtetoEmptyConvert()).canPerformAction(true)

    /**
     * The fast mission keys use new IxtetoEmptyConvert instances, while other empty keys share
     * SingleValueConverter.emptyConverter. Each of these keys holds its own converter object.
     */
    val KeyExitFastMission = IxtetoActionKeyInfo(component.value, "MISSION_FAST_EXIT_MSG",
        IxtetoEmptyConvert(),
        IxtetoEmptyConvert()).canPerformAction(true)

    /**
     * The request goes through MissionFastNightSlamParamConverter, and the result uses
     * IxtetoEmptyConvert, so nothing is returned.
     */
    val KeyFastNightSlam = IxtetoActionKeyInfo(component.value, "MISSION_FAST_NIGHT_SLAM_MSG",
        MissionFastNightSlamParamConverter(),
        IxtetoEmptyConvert()).canPerformAction(true)

    /**
     * No payload in either direction. It uses the shared SingleValueConverter.emptyConverter
     * rather than IxtetoEmptyConvert.
     */
    val KeyMovingLandingEnter = IxtetoActionKeyInfo(component.value, "MISSION_MOVING_LANDING_ENTER",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    /**
     * This is the counterpart of KeyMovingLandingEnter. It also uses the shared empty converter on
     * both sides and only sets canPerformAction.
     */
    val KeyMovingLandingExit = IxtetoActionKeyInfo(component.value, "MISSION_MOVING_LANDING_EXIT",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter).canPerformAction(true)

    // 失联点航高设置
    val KeyRCLostReturnHeight = IxtetoKeyInfo(component.value, "RCLostReturnHeight",
        IxtetoFloatConvert())
        .canSet(true).canGet(true)

    // 是否开启垂直距离限制
    val KeyEnableVerDistLimit = IxtetoKeyInfo(component.value, "MISSION_MANAGER_ENABLE_VER_DIST_LIMIT",
        IxtetoBooleanConvert())
        .canSet(true).canGet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyBeingTakeOverAlias") val keyBeingTakeOver get() = KeyBeingTakeOver
    /**
     * Each alias needs its own JvmName. A Kotlin property keyBreakRequest would get the JVM getter
     * getKeyBreakRequest, the same as the getter of KeyBreakRequest, and the two would clash. The
     * getter reads the existing val on every call, so it returns the same descriptor and never
     * builds a new one.
     */
    @get:JvmName("keyBreakRequestAlias") val keyBreakRequest get() = KeyBreakRequest
    /**
     * Kotlin callers write keyEnter; Java callers reach this getter as keyEnterAlias(), while the
     * upper-case key keeps its usual getKeyEnter() getter.
     */
    @get:JvmName("keyEnterAlias") val keyEnter get() = KeyEnter
    @get:JvmName("keyEnterFastMissionAlias") val keyEnterFastMission get() = KeyEnterFastMission
    @get:JvmName("keyEnterTakeOverAlias") val keyEnterTakeOver get() = KeyEnterTakeOver
    @get:JvmName("keyExitAlias") val keyExit get() = KeyExit
    @get:JvmName("keyExitFastMissionAlias") val keyExitFastMission get() = KeyExitFastMission
    @get:JvmName("keyFastNightSlamAlias") val keyFastNightSlam get() = KeyFastNightSlam
    @get:JvmName("keyFireStrikeEnterAlias") val keyFireStrikeEnter get() = KeyFireStrikeEnter
    @get:JvmName("keyFireStrikeExitAlias") val keyFireStrikeExit get() = KeyFireStrikeExit
    @get:JvmName("keyIPMStatusReportAlias") val keyIPMStatusReport get() = KeyIPMStatusReport
    @get:JvmName("keyKmlEnterAlias") val keyKmlEnter get() = KeyKmlEnter
    @get:JvmName("keyKmlExitAlias") val keyKmlExit get() = KeyKmlExit
    @get:JvmName("keyKmlPauseAlias") val keyKmlPause get() = KeyKmlPause
    @get:JvmName("keyKmlResumeAlias") val keyKmlResume get() = KeyKmlResume
    @get:JvmName("keyKmlStartAlias") val keyKmlStart get() = KeyKmlStart
    @get:JvmName("keyPauseAlias") val keyPause get() = KeyPause
    @get:JvmName("keyResumeAlias") val keyResume get() = KeyResume
    /**
     * keyStart returns KeyStart itself, so both names point to the same key object.
     */
    @get:JvmName("keyStartAlias") val keyStart get() = KeyStart
    @get:JvmName("keyStartTakeOverAlias") val keyStartTakeOver get() = KeyStartTakeOver
    @get:JvmName("keyStatusReportNtfyAlias") val keyStatusReportNtfy get() = KeyStatusReportNtfy
    @get:JvmName("keySwarmEnterAlias") val keySwarmEnter get() = KeySwarmEnter
    @get:JvmName("keySwarmExitAlias") val keySwarmExit get() = KeySwarmExit
    @get:JvmName("keySwarmResumeAlias") val keySwarmResume get() = KeySwarmResume
    @get:JvmName("keySwarmStartAlias") val keySwarmStart get() = KeySwarmStart
    @get:JvmName("keySwarmStatusNtfyAlias") val keySwarmStatusNtfy get() = KeySwarmStatusNtfy
    @get:JvmName("keySwarmUploadNtfyAlias") val keySwarmUploadNtfy get() = KeySwarmUploadNtfy
    /**
     * Only some keys have a lower-case alias. A key added above gets no alias unless a line like
     * this, with its own distinct JvmName, is added here.
     */
    @get:JvmName("keyTakeOverNtfyAlias") val keyTakeOverNtfy get() = KeyTakeOverNtfy
}

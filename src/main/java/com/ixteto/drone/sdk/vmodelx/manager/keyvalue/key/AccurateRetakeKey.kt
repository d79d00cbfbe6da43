/*
 * Declares the fixed set of mission-component message keys for retake map editing, POI editing,
 * grid route flight control, breakpoint lookup, key frame mode and recording, map saving and map
 * size queries. Callers pass a key and a typed value, and the key's converters turn that value
 * into the message and the reply into a result. MissionWaypointGUIDBean is the input, through
 * WaypointReTakeGUIDConverter, for beginning or deleting a map and for beginning, ending or
 * resuming a flight and querying its breakpoint. Pausing takes no input. AccurateRetakePOIBean
 * feeds both POI delete and edit, and AccurateRetakePOIResponseBean is the reply to both POI add
 * and edit. Record start takes a String, record finish takes a Boolean, and the map size query
 * returns an Int, each through a built-in SingleValueConverter. The code itself does not enforce
 * any order between begin, edit and end calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeBreakIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeMapListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakePOIBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakePOIResponseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeSetPoiNoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointGUIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyFrameInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyMapProgressBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoAccurateRetakeBreakIDConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoAccurateRetakeMapListConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoAccurateRetakePOIConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoAccurateRetakePOIResponseConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoAccurateRetakeSetPoiNoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.UAVKeyFrameInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.UAVKeyMapProgressConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.WaypointReTakeGUIDConverter

/**
 * Key definitions for the accurate retake, grid flight and key frame features, all under the
 * mission component. Each action key pairs a converter for the value sent with a converter for the
 * result. Where either side carries nothing, its type is Void? and
 * SingleValueConverter.emptyConverter fills that slot. For example, keyEndMapEditMsg has no input
 * and no result, while keyAddPoiMsg takes no input but returns an AccurateRetakePOIResponseBean.
 * Every action key is marked canPerformAction(true). The two notification keys,
 * keyUAVKeyFrameInfoNtfy and keyUAVKeyMapProgressNtfy, are plain IxtetoKeyInfo marked
 * canListen(true) and carry only a result converter. Each key is built together with its converter
 * instances when the object is first accessed, and is then shared by every caller.
 */
object AccurateRetakeKey {

    /**
     * Every key reads component.value as its first constructor argument, so changing this one
     * value moves all keys to another component. It must stay declared above the keys, because an
     * object's properties are initialized in declaration order and each key reads it while it is
     * built.
     */
    val component = ComponentType.MISSION

    /**
     * 增量地图开始消息
     */
    val keyBeginMapEditMsg: IxtetoActionKeyInfo<MissionWaypointGUIDBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeBeginMapEditMsg",
            WaypointReTakeGUIDConverter(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 增量地图结束消息
     */
    val keyEndMapEditMsg: IxtetoActionKeyInfo<Void?, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeEndMapEditMsg",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 增量地图删除消息
     */
    val keyDeleteMapMsg: IxtetoActionKeyInfo<MissionWaypointGUIDBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeDeleteMapMsg",
            WaypointReTakeGUIDConverter(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 增量地图添加POI消息(返回编号)
     */
    val keyAddPoiMsg: IxtetoActionKeyInfo<Void?, AccurateRetakePOIResponseBean> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeAddPoiMsg",
            SingleValueConverter.emptyConverter,
            IxtetoAccurateRetakePOIResponseConvert()
        ).canPerformAction(true)

    /**
     * 增量地图删除POI消息
     */
    val keyDelPoiMsg: IxtetoActionKeyInfo<AccurateRetakePOIBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeDelPoiMsg",
            IxtetoAccurateRetakePOIConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 增量地图获取地图信息消息
     */
    val keyGetMapInfoMsg: IxtetoActionKeyInfo<Void?, AccurateRetakeMapListBean> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeGetMapInfoMsg",
            SingleValueConverter.emptyConverter,
            IxtetoAccurateRetakeMapListConvert()
        ).canPerformAction(true)

    /**
     * 设置当前POI编号消息
     */
    val keySetPoiNoMsg: IxtetoActionKeyInfo<AccurateRetakeSetPoiNoBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeSetPoiNoMsg",
            IxtetoAccurateRetakeSetPoiNoConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 编辑POI信息
     */
    val keyEditPosMsg: IxtetoActionKeyInfo<AccurateRetakePOIBean, AccurateRetakePOIResponseBean> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeEditPosMsg",
            IxtetoAccurateRetakePOIConvert(),
            IxtetoAccurateRetakePOIResponseConvert()
        ).canPerformAction(true)

    //开始飞行网格航线
    val keyBeginFlyMsg: IxtetoActionKeyInfo<MissionWaypointGUIDBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeBeginFlyMsg",
            WaypointReTakeGUIDConverter(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //结束飞行网格航线
    val keyEndFlyMsg: IxtetoActionKeyInfo<MissionWaypointGUIDBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeEndFlyMsg",
            WaypointReTakeGUIDConverter(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //暂停飞行网格航线
    val keyPauseFlyMsg: IxtetoActionKeyInfo<Void?, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakePauseFlyMsg",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //继续飞行网格航线
    val keyResumeFlyMsg: IxtetoActionKeyInfo<MissionWaypointGUIDBean, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeResumeFlyMsg",
            WaypointReTakeGUIDConverter(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //查询断点ID
    val keyQueryFlyBkMsg: IxtetoActionKeyInfo<MissionWaypointGUIDBean, AccurateRetakeBreakIDBean> =
        IxtetoActionKeyInfo(
            component.value,
            "AccurateRetakeQueryFlyBkMsg",
            WaypointReTakeGUIDConverter(),
            IxtetoAccurateRetakeBreakIDConvert()
        ).canPerformAction(true)
    //进入关键帧模式
    val keyEnterKeyFrameMode: IxtetoActionKeyInfo<Void?, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "MODULE_KEY_FRAME_MODE_ENTER",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //退出关键帧模式
    val keyExitKeyFrameMode: IxtetoActionKeyInfo<Void?, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "MODULE_KEY_FRAME_MODE_EXIT",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //开始记录关键帧任务
    val keyStartTaskRecord: IxtetoActionKeyInfo<String, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "MODULE_KEY_FRAME_START_RECORD",
            SingleValueConverter.stringConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //结束记录关键帧任务
    val keyFinishTaskRecord: IxtetoActionKeyInfo<Boolean, Void?> =
        IxtetoActionKeyInfo<Boolean, Void?>(
            component.value,
            "MODULE_KEY_FRAME_FINISH_RECORD",
            SingleValueConverter.booleanConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //监听关键帧信息变化
    val keyUAVKeyFrameInfoNtfy: IxtetoKeyInfo<UAVKeyFrameInfoBean> =
        IxtetoKeyInfo(
            component.value,
            "UAV_KEY_FRAME_INFO",
            UAVKeyFrameInfoConverter()
        ).canListen(true)

    //监听关键帧地图进度消息
    val keyUAVKeyMapProgressNtfy: IxtetoKeyInfo<UAVKeyMapProgressBean> =
        IxtetoKeyInfo(
            component.value,
            "ACCURATE_SL_MIF_MAP_PROGRESS_NTFY",
            UAVKeyMapProgressConverter()
        ).canListen(true)

    //保存地图消息
    val keyUAVStopSaveMap: IxtetoActionKeyInfo<Void?, Void?> =
        IxtetoActionKeyInfo(
            component.value,
            "ACCURATE_STOP_SAVE_MAP_MSG",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    //获取增量地图信息量
    val keyUAVQueryMapSize: IxtetoActionKeyInfo<Void?, Int> =
        IxtetoActionKeyInfo(
            component.value,
            "ACCURATE_QUERY_SAVE_MAP_SIZE_MSG",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.intConverter
        ).canPerformAction(true)
}

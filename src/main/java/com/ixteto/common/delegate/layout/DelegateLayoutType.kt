/*
 * Enumerates the kinds of delegate layouts with no extra fields, so each constant is identified
 * only by its name and ordinal.
 */
package com.ixteto.common.delegate.layout

enum class DelegateLayoutType {
    GimbalAdjustLayoutType,
    PayloadLayoutType,
    RadarLayoutType,
    NetMeshLayoutType,
    MissionManageLayoutType,
    MarkHistoryLayoutType,
    MARK_EDIT_TYPE,
    DETECTION_LIST,
    NoviceGuideType,
    ThrowerType,
    FunctionPanelType,
    MissionRecordType,
    LivePlayInfo,
    ProfessionImagingType,
    DotEditType,
    MapperType,
    FireStrikeType, //火力打击
    FireStrikeTrackListType,//目标跟踪列表
    InterestPointStatusType, // AI感兴趣目标模式
    WaypointMissionPreviewType, // 航点可控视角预览界面
    DragPositionCorrectType, // AR航点拖动校准页面
    DEBUG_TYPE,
    PayloadRecordLayoutType,
    PayloadListLayoutType,
    ManualFormationType,  //手动编队
    CameraSettingType,  //相机设置
    FenceType,   //电子围栏
    Capture3DSettingType, //3D拍摄
    Capture3DStreamType,  //3D拍摄图传
    PartiesPluginsLayoutType, //友军插件
    RemoteDroneLocationType, //远程无人机定位数据
    TracerType, //地面目标跟踪
    TracerSettingType, //跟踪参数设置
    /**
     * Ordinals follow declaration order, so inserting a constant mid-list shifts every later
     * ordinal; add new ones at the end if ordinals are stored anywhere.
     */
    TracerInfoType //跟踪信息
}

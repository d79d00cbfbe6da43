/*
 * Lists the app's functions as enum constants, each with a numeric id, a group code and a list of
 * FunctionCapacity values. Group codes are the constants SHORTCUT_TOOL through SETTING, which run
 * from 1 to 5, while FunctionLine and FunctionEmpty use -1 and FunctionMore uses 0.
 * IFunction.willBeChangedStatePassively takes a FunctionType as the function that caused the
 * change, so these constants also name the source of a state switch.
 */
package com.ixteto.common.delegate.function

/**
 * Ids are unique but not contiguous, since 26, 32 and 43 are skipped, and they never match
 * ordinals (FunctionLine has ordinal 0 but id -2), so nothing should index by id. Every constant
 * passes group explicitly, so the default of 0 only applies to a new entry that omits it.
 */
enum class FunctionType(
    val id: Int,
    val group: Int = 0,
    val capacityList: List<FunctionCapacity>
) {
    /**
     * Negative ids and group -1 set these two entries apart from every real group, and both carry
     * no capacities.
     */
    FunctionLine(-2,-1, listOf()),
    FunctionEmpty(-1,-1, listOf()),
    /**
     * Id 0 and group 0 keep FunctionMore outside the five group constants as well.
     */
    FunctionMore(0,0, listOf()),
    NoGpsFly(1, SHORTCUT_TOOL, listOf()),
    DownFillLight(2,SHORTCUT_TOOL, listOf()),
    /**
     * Capacity order differs between entries (Track lists AI first, SCAN_3D lists it last), so
     * checks should test membership rather than position.
     */
    Track(3,SHORTCUT_TOOL,listOf(FunctionCapacity.AI, FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL)),
    Detour(4, SHORTCUT_TOOL, listOf()),
    AI(5, SHORTCUT_TOOL,listOf(FunctionCapacity.AI)),
    LaserDistance(6, SHORTCUT_TOOL, listOf()),
    Dot(7,SHORTCUT_TOOL,listOf(FunctionCapacity.AI, FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    /**
     * DrawArea sits in MESSAGE_SHARE although it carries MAP_CONTROL, like many MISSION_TOOL
     * entries, so group and capacities are independent of each other.
     */
    DrawArea(8, MESSAGE_SHARE,listOf(FunctionCapacity.MAP_CONTROL)),
    Screenshot(9,SHORTCUT_TOOL, listOf()),
    ScreenRecording(10,SHORTCUT_TOOL, listOf()),
    CameraBrightness(11,CAMERA_TOOL, listOf()),
    CameraDemist(12,CAMERA_TOOL, listOf()),
    SuperLight(13,CAMERA_TOOL, listOf()),
    CameraAuto(14,CAMERA_TOOL, listOf(FunctionCapacity.CAMERA)),
    MissionLib(15,MISSION_TOOL, listOf(FunctionCapacity.MAP_CONTROL)),
    MissionWaypoint(16,MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    Album(17, CAMERA_TOOL, listOf()),
    Privacy(18, SETTING, listOf()),
    Compass(19,SHORTCUT_TOOL, listOf()),
    MissionRectangle(20,MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    MissionPolygon(21,MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    MissionPolyLine(22,MISSION_TOOL,listOf(FunctionCapacity.MAP_CONTROL)),
    Personal(23, SETTING, listOf()),
    FlightRecord(24, SETTING, listOf()),
    NetMesh(25, MESSAGE_SHARE, listOf()),
    MissionKml(27,MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    QuickPuzzle(28,MISSION_TOOL, listOf()),
    Setting(29, SETTING, listOf()),
    QuickTask(30,MISSION_TOOL, listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.MAP_CONTROL)),
    DroneCenter(31, MESSAGE_SHARE, listOf()),
    NavigationLight(33,SHORTCUT_TOOL, listOf()),
    MissionTaskRecord(34,MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL,
            FunctionCapacity.CAMERA, FunctionCapacity.MAP_CONTROL)),
    MissionOblique(35,MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL,FunctionCapacity.MAP_CONTROL)),
    DrawPointDrone(36, MESSAGE_SHARE,listOf(FunctionCapacity.MAP_CONTROL)),
    DrawPointRC(37, MESSAGE_SHARE,listOf(FunctionCapacity.MAP_CONTROL)),
    DrawPointFree(38, MESSAGE_SHARE,listOf(FunctionCapacity.MAP_CONTROL)),
    DrawLine(39, MESSAGE_SHARE,listOf(FunctionCapacity.MAP_CONTROL)),
    FindDrone(40,SHORTCUT_TOOL, listOf()),
    MissionSwarm(41,MISSION_TOOL, listOf(FunctionCapacity.FLIGHT_CONTROL,
        FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    Takeover(42, MISSION_TOOL,listOf()),
    MarkHistory(44,SHORTCUT_TOOL,listOf(FunctionCapacity.MAP_CONTROL)),
    StealthMode(45, SHORTCUT_TOOL,listOf()),
    FireStrike(46, MISSION_TOOL,listOf()),
    IRFusion(47, CAMERA_TOOL, listOf()),
    LivePlay(48, MESSAGE_SHARE, listOf()),
    DroneLivePlay(49, MESSAGE_SHARE, listOf()),
    ProfessionalImaging(50, CAMERA_TOOL, listOf()),
    Surround(51, MISSION_TOOL,listOf(FunctionCapacity.FLIGHT_CONTROL,
        FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.MAP_CONTROL)),
    DataEncryption(52, SETTING, listOf()),
    LogUpload(53, SETTING, listOf()),
    ObstacleAvoidance(54,SHORTCUT_TOOL,listOf()),
    Payload(55,SHORTCUT_TOOL,listOf()),
    AccurateReshoot(56, MISSION_TOOL,
        listOf(FunctionCapacity.FLIGHT_CONTROL, FunctionCapacity.GIMBAL_CONTROL,
            FunctionCapacity.CAMERA,FunctionCapacity.MAP_CONTROL)),
    DataSecurity(57, SETTING,listOf()),
    MissionTakeOff(58,SHORTCUT_TOOL,listOf()),
    PNetChat(59, MESSAGE_SHARE, listOf()),
    SwarmWaypoint(60,MISSION_TOOL,listOf(FunctionCapacity.MAP_CONTROL)),
    CloudApiConfig(61, MESSAGE_SHARE, listOf()),
    SingleMatch(62, MESSAGE_SHARE,listOf()),
    ManualFormat(63, SHORTCUT_TOOL,listOf()),
    UserManual(64,SETTING, listOf()),
    ExitTakeOver(65,SHORTCUT_TOOL,listOf()),
    /**
     * FENCE, GIMBAL_FILL_LIGHT and SCAN_3D use upper snake case while most names are PascalCase,
     * so valueOf and name lookups must use the exact spelling.
     */
    FENCE(66,MISSION_TOOL,listOf(FunctionCapacity.MAP_CONTROL)),
    Tracer(67,SHORTCUT_TOOL,listOf(FunctionCapacity.MAP_CONTROL)),
    GIMBAL_FILL_LIGHT(68,CAMERA_TOOL,listOf()),
    /**
     * SCAN_3D has the longest capacity list here, five values, the only one combining CAMERA and
     * AI.
     */
    SCAN_3D(69,MISSION_TOOL,listOf(FunctionCapacity.FLIGHT_CONTROL,FunctionCapacity.GIMBAL_CONTROL, FunctionCapacity.CAMERA,FunctionCapacity.MAP_CONTROL, FunctionCapacity.AI)),
}

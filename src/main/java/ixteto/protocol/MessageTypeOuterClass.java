/*
 * Maps numeric message-type codes to named MessageType constants and back, in the shape
 * protobuf-lite expects of an enum. Each constant hands its code to the constructor, which stores
 * it in value, and getNumber reads it back. forNumber runs the other way through an ascending
 * chain of equality tests and yields null for any code it does not list. The value map and the
 * verifier both delegate to forNumber, so that one method alone decides which codes are known. The
 * public _VALUE ints repeat many codes as compile-time constants. UNRECOGNIZED carries -1 and is
 * never produced by forNumber.
 */
package ixteto.protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Final holder with only static members. It scopes the nested MessageType enum and the empty
 * extension hook, and no instance of it is ever needed.
 */
public final class MessageTypeOuterClass {
    /**
     * Private, so no code outside this class can construct a holder. Every member is static and is
     * reached through the class name.
     */
    private MessageTypeOuterClass() {}

    /**
     * The body is empty, so the registry passed in is left exactly as it was, and calling this any
     * number of times has no effect. Nothing in this class declares an extension that could be
     * added to it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Each constant pairs a name with the int code passed to its constructor, and
     * Internal.EnumLite exposes that code through getNumber. Declaration order fixes ordinal(),
     * compareTo and EnumSet or EnumMap iteration, and here it does not follow numeric order: 33024
     * is declared before 32864. Code that needs a stable key should use getNumber rather than
     * ordinal. The code in a constant's parentheses, its _VALUE twin and its forNumber branch are
     * three separate literals with no compile-time link, so changing one code means editing all
     * three.
     */
    public enum MessageType implements Internal.EnumLite {
        /**
         * Code 0 is matched by the very first forNumber test. 0 is also Java's default for an int
         * field that was never assigned, so such an int resolves to this constant rather than to
         * null.
         */
        FIRST_MSG(0),
        /**
         * Codes 1 to 3 are consecutive and are tested right after 0. PARAM_GET_MSG_VALUE,
         * PARAM_SET_MSG_VALUE and PARAM_REPPORT_MSG_VALUE hold the same three numbers further
         * down.
         */
        PARAM_GET_MSG(1),
        PARAM_SET_MSG(2),
        PARAM_REPPORT_MSG(3),
        /**
         * 4 and 5 reappear as HEARTBEAT_PHONE_VALUE and HEARTBEAT_APP_VALUE. If either literal
         * changes here, the matching _VALUE line and forNumber branch must change with it, or the
         * three will disagree.
         */
        HEARTBEAT_PHONE(4),
        HEARTBEAT_APP(5),
        /**
         * 6 ends the run of small consecutive codes. The next number forNumber knows is 29, so
         * every input from 7 to 28 falls through to null.
         */
        DRONE_EVENT_NTFY(6),
        /**
         * 256 is 0x100, and 257 follows it. These two are the only codes between 29 and 8194,
         * which the forNumber chain reflects by testing them in that position.
         */
        GET_PRODUCT_CAPABILITY_SET(256),//获取能力集
        PRODUCT_CAPABILITY_SET_NTFY(257),//能力集通知
        /**
         * 16411 stands alone. In forNumber it sits between the 8194 to 8201 group and the 20481
         * run, and every number from 8202 to 16410 and from 16412 to 20480 has no constant.
         */
        BACK_SPEED_MSG(16411),
        /**
         * 20481 is 0x5001. The codes from here through 20496 (0x5010) have no gaps, so each of
         * those sixteen numbers maps to a constant.
         */
        SET_SYSTEM_DATA_TIME_MSG(20481),//设置系统时间
        GET_SYSTEM_INIT_DATA_MSG(20482),//获取系统初始化数据信息
        GET_DRONE_DEVICES_INFO_MSG(20483),//获取分体设备信息
        DRONE_SYSTEM_STATUS_HF_NTFY(20484),//高亮管理系统管理指令
        DRONE_SYSTEM_STATUS_LF_NTFY(20485),//低亮管理系统管理指令
        REMOTE_CONTROLLER_STATUS_HF_NTFY(20486),//高亮遥控器状态信息
        REMOTE_CONTROLLER_STATUS_LF_NTFY(20487),//低亮遥控器状态信息
        DRONE_WORK_STATUS_INFO_NTFY(20488),//飞机状态信息通知
        DRONE_WARNING_MF_NTFY(20489),//飞机告警通知
        DRONE_CALIBRATION_EVENT_NTFY(20490),//指南针校准事件
        DRONE_CALIBRATION_SCHEDULE_NTFY(20491),//指南针校准进度
        DRONE_KEY_INFO_HF_NTFY(20492),//按键信息高亮通知
        DRONE_KEY_INFO_LF_NTFY(20493),//按键信息低亮通知
        FACTORY_SELF_TEST_NTFY(20494),//工厂自动测试通知
        DRONE_RUNTIME_NTFY(20495),//飞行器运行时记录
        DRONE_WIFI_HEARTBEAT_NTFY(20496),//WIFI心跳通知
        /**
         * 20736 is 0x5100. 20737 is skipped, because the next code is 20738, so forNumber(20737)
         * passes the 20736 test, misses 20738 and every later test, and returns null.
         */
        DRONE_CONTROL_LED_MSG(20736),//飞机灯光控制指令
        DRONE_QUERY_LED_STATUS_MSG(20738),//查询灯光状态指令
        DRONE_CALIBRATION_COMMAND_MSG(20739),//校准指南针指令
        DRONE_CONTROL_NIGHT_NAVIGATION_LED_MSG(20740),//飞机夜航灯灯光控制
        /**
         * 20741 lies inside the unbroken span from 20738 to 20761. Its twin is
         * DRONE_VERSION_NTFY_VALUE further down.
         */
        DRONE_VERSION_NTFY(20741),//飞机版本信息
        DRONE_BROADCAST_MSG(20742),//飞机广播帧
        DRONE_TEMP_CONNECT_NTFY(20743),//飞机连接通知
        DRONE_UTC_TIME_SYNC_NTFY(20744),//飞机UTC时间同步通知
        DRONE_SET_COUNTRY_CODE_MSG(20745),//飞机设置国家码
        DRONE_LAMP_LANGUAGE_COMMAND_MSG(20746),//灯语控制指令
        DRONE_WARNING_NTFY(20747),//飞机告警
        DRONE_RUNTIME_WARNING_NTFY(20748),//飞机运行告警
        DRONE_DEBUG_INFO_NTFY(20749),//动力信息通知
        SET_DRONE_RUN_ENV(20750),//设置飞机使用环境
        RC_POSITION_NTFY(20751),//遥控器位置通知
        DRONE_CONTROL_LED_FIRE_MSG(20752),//飞机控制灯光状态指令
        DRONE_HOT_POINT_NTFY(20753),//消防飞机热点通知
        DRONE_LOCAL_POSITION_NED_NTFY(20754),//飞机通知本地位置信息
        DRONE_PLUG_BIGDIPPER_GPS_INFO_NTFY(20755),//插电飞机通知卫星信息
        /**
         * 20756 and 20757 form a set/get pair in consecutive numbers. The startup-voice pairs that
         * follow continue the same pattern, with 20758 and 20759, then 20760 and 20761.
         */
        DRONE_BATTERY_LED_MSG_SET(20756),//外灯开关
        DRONE_BATTERY_LED_MSG_GET(20757),//获取外灯开关
        DRONE_STARTUP_VOICE_MSG_SET(20758),//飞机开机语言开关控制指令
        DRONE_STARTUP_VOICE_MSG_GET(20759),//获取-飞机开机语言开关控制指令
        RC_STARTUP_VOICE_MSG_SET(20760),//遥控器开机语言开关控制指令
        RC_STARTUP_VOICE_MSG_GET(20761),//获取-遥控器开机语言开关控制指令
        /**
         * 20768 is 0x5120, 32 above 0x5100. The six numbers from 20762 to 20767 before it have no
         * branch in forNumber and return null.
         */
        DRONE_BDS_INFO_NTFY(20768),//飞机卫星信息
        ILLEGAL_PARKING_INFO_NTFY(20769),//禁停区域警告信息
        DETECT_ILLEGAL_PARKING_INFO_NTFY(20770),//飞机和遥控器传输违停检测信息
        /**
         * 20992 is 0x5200. The three FILE_ and GET_FILE_ codes run from 20992 to 20994 without a
         * gap.
         */
        FILE_UPLOAD_MSG(20992),//文件上传
        FILE_DELETE_MSG(20993),//文件删除
        GET_FILE_INFO_MSG(20994),//获取文件信息
        /**
         * 21248 is 0x5300. The radar switch set, the switch get and the point-cloud notify take
         * 0x5300 to 0x5302 in that order.
         */
        SET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG(21248),//设置雷达点云输出开关
        GET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG(21249),//获取雷达点云输出开关
        RADAR_POINTCLOUD_NTFY(21250),//雷达点云通知
        /**
         * 28673 is 0x7001. The tracking codes run from 28673 to 28680, and the INFRARED ones
         * repeat the same sequence from 28681 to 28688, so each INFRARED constant is its plain
         * twin plus 8. For example, free follow is 28676 and its INFRARED twin is 28676 + 8 =
         * 28684.
         */
        INTELLIGENT_TRACKING_ENTER_MSG(28673),//进入智能跟踪
        INTELLIGENT_TRACKING_EXIT_MSG(28674),//退出智能跟踪
        INTELLIGENT_TRACKING_TARGET_RECT_MSG(28675),//智能跟踪目标位置框
        INTELLIGENT_TRACKING_FREE_FOLLOW_MSG(28676),//自由随行
        INTELLIGENT_TRACKING_TRIPOD_FOLLOW_MSG(28677),//云台跟随
        INTELLIGENT_TRACKING_DYNAMIC_FOLLOW_MSG(28678),//聚焦环绕
        INTELLIGENT_TRACKING_PARALLEL_FOLLOW_MSG(28679),//平行跟随
        INTELLIGENT_TRACKING_STOP_MSG(28680),//智能跟踪停止
        /**
         * 28681 equals INTELLIGENT_TRACKING_ENTER_MSG's 28673 plus 8. The +8 offset holds for all
         * eight pairs down to 28688.
         */
        INTELLIGENT_INFRARED_TRACKING_ENTER_MSG(28681),//进入红外智能跟踪
        INTELLIGENT_INFRARED_TRACKING_EXIT_MSG(28682),//退出红外智能跟踪
        INTELLIGENT_INFRARED_TRACKING_TARGET_RECT_MSG(28683),//红外智能跟踪目标位置框
        INTELLIGENT_INFRARED_TRACKING_FREE_FOLLOW_MSG(28684),//红外自由随行
        INTELLIGENT_INFRARED_TRACKING_TRIPOD_FOLLOW_MSG(28685),//红外云台跟随
        INTELLIGENT_INFRARED_TRACKING_DYNAMIC_FOLLOW_MSG(28686),//红外聚焦环绕
        INTELLIGENT_INFRARED_TRACKING_PARALLEL_FOLLOW_MSG(28687),//红外平行跟随
        INTELLIGENT_INFRARED_TRACKING_STOP_MSG(28688),//智能跟踪停止
        /**
         * 28705 is 0x7021, 32 above the first tracking code 28673. Only this value and 28706 exist
         * in that sub-range.
         */
        SECURITY_INTELLIGENT_DETECT_ENTER_MSG(28705),//进入安防识别
        SECURITY_INTELLIGENT_DETECT_EXIT_MSG(28706),//退出安防识别
        /**
         * 28737 is 0x7041. The ENTER and EXIT pair sits 32 above the SECURITY pair at 28705 and
         * 28706.
         */
        PANORAMA_INTELLIGENT_DETECT_ENTER_MSG(28737),//进入全景识别
        PANORAMA_INTELLIGENT_DETECT_EXIT_MSG(28738),//退出全景识别
        /**
         * 28753 to 28757 (0x7051 to 0x7055) are consecutive. The numbers rise in declaration
         * order: ENTER, START, PAUSE, EXIT, then CONTINUE at the highest value.
         */
        ORBIT_MODELING_ENTER_MSG(28753),//进入轨道建模
        ORBIT_MODELING_START_MSG(28754),//开始轨道建模
        ORBIT_MODELING_PAUSE_MSG(28755),//暂停轨道建模
        ORBIT_MODELING_EXIT_MSG(28756),//退出轨道建模
        ORBIT_MODELING_CONTINUE_MSG(28757),//暂停轨道建模后继续
        /**
         * 28785 is 0x7071. The five FIRE_STRIKE codes run from 28785 to 28789 without gaps.
         */
        FIRE_STRIKE_ENTER_MSG(28785),	//进入灭火弹打击
        FIRE_STRIKE_LOCK_MSG(28786),	//灭火弹打击锁定
        FIRE_STRIKE_START_MSG(28787),	//开始灭火弹打击
        FIRE_STRIKE_STOP_MSG(28788),	//停止灭火弹打击
        FIRE_STRIKE_EXIT_MSG(28789),	//退出灭火弹打击
        /**
         * 28801 is 0x7081, 16 above the FIRE_STRIKE block. The three INTELLIGENT_LOCK codes run
         * from 28801 to 28803.
         */
        INTELLIGENT_LOCK_ENTER_MSG(28801),//进入智能锁定
        INTELLIGENT_LOCK_START_MSG(28802),//开始智能锁定
        INTELLIGENT_LOCK_EXIT_MSG(28803),//退出智能锁定
        /**
         * 32769 is 0x8001, one above 2^15. This code and all larger ones no longer fit in a signed
         * 16-bit short, whose maximum is 32767, which the int value field holds without trouble.
         */
        MISSION_WAYPOINT_ENTER_MSG(32769),//进入航点任务
        MISSION_WAYPOINT_EXIT_MSG(32770),//退出航点任务
        MISSION_WAYPOINT_START_MSG(32771),//开始航点任务
        MISSION_WAYPOINT_PAUSE_MSG(32772),//航点任务暂停
        MISSION_WAYPOINT_CONTINUE_MSG(32773),//航点任务继续
        MISSION_WAYPOINT_STOP_MSG(32774),//航点任务停止
        /**
         * 32775 lies inside the unbroken run from 32769 to 32780. After 32780 the numbers from
         * 32781 to 32784 have no constant.
         */
        MISSION_WAYPOINT_BREAK_REQUEST_MSG(32775),//航点任务断点请求
        MISSION_WAYPOINT_STATUS_REPORT_NTFY(32776),//航点任务状态上报
        MISSION_WAYPOINT_RISEUP_START_MSG(32777),//航点任务飞转直开始指令
        MISSION_WAYPOINT_RISEUP_STOP_MSG(32778),//航点任务飞转直停止指令
        MISSION_WAYPOINT_GPS_FOLLOW_ENTER(32779),//航点任务GPS跟随进入
        MISSION_WAYPOINT_GPS_FOLLOW_EXIT(32780),//航点任务GPS跟随退出
        /**
         * 32785 is 0x8011, 16 above 0x8001. The INTEREST_POINT codes run from 32785 to 32792
         * without gaps.
         */
        MISSION_INTEREST_POINT_ENTER_MSG(32785),//进入兴趣点
        MISSION_INTEREST_POINT_EXIT_MSG(32786),//退出兴趣点
        MISSION_INTEREST_POINT_INIT_MSG(32787),//兴趣点初始化
        MISSION_INTEREST_POINT_START_MSG(32788),//兴趣点开始
        MISSION_INTEREST_POINT_STOP_MSG(32789),//兴趣点停止
        MISSION_INTEREST_POINT_STATUS_REPORT_NTFY(32790),//兴趣点状态上报
        MISSION_INTEREST_POINT_CREATE_POINT_MSG(32791),//兴趣点创建POI
        MISSION_INTEREST_POINT_CREAT_POINT_RESULT_NTFY(32792),//anpi建立成功结果通知
        /**
         * 32800 is 0x8020 and stands alone. Numbers from 32793 to 32799 and from 32801 to 32847
         * return null from forNumber.
         */
        EXIT_PRECISION_LAND(32800),//退出精确降落
        /**
         * 32848 is 0x8050. The thirteen ACCURATE_RETAKE codes from 32848 to 32860 are consecutive.
         */
        ACCURATE_RETAKE_BEGIN_MAP_EDIT_MSG(32848),//精准航线进入编辑地图
        ACCURATE_RETAKE_END_MAP_EDIT_MSG(32849),//精准航线退出编辑地图
        ACCURATE_RETAKE_DELETE_MAP_MSG(32850),//精准航线删除地图
        ACCURATE_RETAKE_ADD_POI_MSG(32851),//精准航线添加POI点
        ACCURATE_RETAKE_DEL_POI_MSG(32852),//精准航线删除POI点
        ACCURATE_RETAKE_GET_MAP_INFO_MSG(32853),//精准航线获取地图信息
        ACCURATE_RETAKE_SET_POI_NO_MSG(32854),//精准航线设置POI信息
        ACCURATE_RETAKE_EDIT_POS_MSG(32855),//精准航线POI点编辑
        ACCURATE_RETAKE_BEGIN_FLY_MSG(32856),//精准航线开始飞行
        ACCURATE_RETAKE_END_FLY_MSG(32857),//精准航线结束飞行
        ACCURATE_RETAKE_PAUSE_FLY_MSG(32858),//精准航线暂停飞行
        ACCURATE_RETAKE_RESUME_FLY_MSG(32859),//精准航线小飞机恢复飞行
        ACCURATE_RETAKE_QUERY_FLY_BK_MSG(32860),//精准航线查询断点
        /**
         * 33024 is 0x8100. It is declared ahead of MISSION_TAKE_OVER_ENTER_MSG at 32864, so
         * declaration order breaks numeric order here. forNumber still tests 32864 first, because
         * its chain is sorted by number rather than by declaration.
         */
        ACCURATE_RETAKE_START_RECORD_MAP(33024),//精准复拍 开始建图
        ACCURATE_RETAKE_ENTER_MODE_MSG(33025),//精准复拍 建图进入
        ACCURATE_RETAKE_EXIT_MODE_MSG(33026),//精准复拍 建图退出
        ACCURATE_RETAKE_START_COLLECT_MSG(33027),//精准复拍 开始新建地图
        ACCURATE_RETAKE_FINISH_COLLECT_MSG(33028),//精准复拍 完成新建地图
        ACCURATE_RETAKE_STOP_RECORD_MAP(33029),//精准复拍 停止建图
        /**
         * 33030 belongs to the 33024 to 33032 run, which has no gaps. Its twin
         * ACCURATE_SL_MIF_MAP_PROGRESS_NTFY_VALUE sits among the ACCURATE_ _VALUE lines.
         */
        ACCURATE_SL_MIF_MAP_PROGRESS_NTFY(33030),//精准航线建图进度通知
        ACCURATE_STOP_SAVE_MAP_MSG(33031),//停止并保存建图信息
        ACCURATE_QUERY_SAVE_MAP_SIZE_MSG(33032),//查询建图保存的地图大小
        /**
         * 32864 is 0x8060. Its ordinal is higher than those of the 33024 to 33032 group above it,
         * even though its number is lower.
         */
        MISSION_TAKE_OVER_ENTER_MSG(32864),//进入接管任务
        MISSION_TAKE_OVER_START_MSG(32865),//开始接管任务
        MISSION_BEING_TAKE_OVER_MSG(32866),//接管任务接管中
        MISSION_TAKE_OVER_NTFY(32867),//接管任务通知
        MISSION_AUTO_ROTATION_MSG(32868),//进入自动转向
        /**
         * 32880 is 0x8070, 16 above the TAKE_OVER block. The groups that follow also start on
         * multiples of 16: 0x8080, 0x8090, 0x80A0, 0x80B0, 0x80C0 and 0x80D0.
         */
        MISSION_KML_ENTER_MSG(32880),//进入kml任务
        MISSION_KML_EXIT_MSG(32881),//退出kml任务
        MISSION_KML_START_MSG(32882),//开始kml任务
        MISSION_KML_PAUSE_MSG(32883),//暂停kml任务
        MISSION_KML_CONTINUE_MSG(32884),//继续kml任务
        MISSION_KML_STOP_MSG(32885),//停止kml任务
        /**
         * 32896 is 0x8080. The six ACCIDENTS codes run from 32896 to 32901.
         */
        MISSION_ACCIDENTS_ENTER_MSG(32896),    //进入事故处理任务
        MISSION_ACCIDENTS_EXIT_MSG(32897),        //退出事故处理任务
        MISSION_ACCIDENTS_START_MSG(32898),    //开始事故处理任务
        MISSION_ACCIDENTS_START_DEAL_MSG(32899),    //开始事故处理
        MISSION_ACCIDENTS_PAUSE_MSG(32900),    //暂停事故处理任务
        MISSION_ACCIDENTS_CONTINUE_MSG(32901),    //继续事故处理任务
        /**
         * 32912 is 0x8090. The three MANUAL_FORMATION codes take 32912 to 32914.
         */
        MANUAL_FORMATION_ENTER_MSG(32912),//手动编队进入
        MANUAL_FORMATION_EXIT_MSG(32913),//手动编队退出
        MANUAL_FORMATION_CHANGE_MSG(32914),//手动编队请求随队切换
        /**
         * 32928 is 0x80A0. The three MISSION_FAST codes take 32928 to 32930.
         */
        MISSION_FAST_ENTER_MSG(32928), //进入快扫夜航任务
        MISSION_FAST_EXIT_MSG(32929),
        MISSION_FAST_NIGHT_SLAM_MSG(32930),
        /**
         * 32944 is 0x80B0. The five SCANMISSION codes take 32944 to 32948.
         */
        MISSION_SCANMISSION_ENTER_MSG(32944),//进入扫描任务
        MISSION_SCANMISSION_EXPL_START_MSG(32945),//扫描任务开始探测
        MISSION_SCANMISSION_COVE_START_MSG(32946),//扫描任务开始覆盖
        MISSION_SCANMISSION_EXIT_MSG(32947),//退出扫描任务
        MISSION_SCANMISSION_STATUS_NTFY(32948),//扫描任务状态通知
        /**
         * 32960 is 0x80C0. The six EVIDENCE_COLLECTION codes take 32960 to 32965, with SELECT last
         * at 32965.
         */
        MISSION_EVIDENCE_COLLECTION_ENTER_MSG(32960),//进入取证飞行
        MISSION_EVIDENCE_COLLECTION_PAUSE_MSG(32961),//取证飞行暂停
        MISSION_EVIDENCE_COLLECTION_CONTINUE_MSG(32962),//取证飞行继续
        MISSION_EVIDENCE_COLLECTION_EXIT_MSG(32963),//退出取证飞行
        MISSION_EVIDENCE_COLLECTION_STATUS_NTFY(32964),//取证飞行状态通知
        MISSION_EVIDENCE_COLLECTION_SELECT_MSG(32965),//选择取证任务
        /**
         * 32976 is 0x80D0. ENTER and EXIT take 32976 and 32977, and nothing else lies between
         * 32977 and 33024.
         */
        MISSION_MOVING_LANDING_ENTER(32976),//进入动态降落
        MISSION_MOVING_LANDING_EXIT(32977),//退出动态降落
        /**
         * 36865 is 0x9001. The five codes from 36865 to 36869 are the only ones between 33032 and
         * 40960.
         */
        MISSION_ONE_CLICK_STOP(36865),    //SDK控制大飞机停留在当前位置
        MISSION_UAV_POS_CTRL(36866),    //SDK位置停留控制
        MISSION_UAV_VEL_CTRL(36867),    //SDK速度停留控制
        MISSION_UAV_IMAGE_CTRL(36868),    //SDK图像控制大飞机飞行
        MISSION_UAV_VIRTUAL_RC_CTRL(36869),    //开启或关闭gnss.rtk,bds.rtk,gps.rtk时可以通过虚拟遥控器控制飞机
        /**
         * 40960 is 0xA000. The seven codes from 40960 to 40966 are consecutive, including the two
         * without a comment.
         */
        RTK_BASE_STATION_ON_OFF_MSG(40960),//基站开启关闭
        RTK_BASE_STATION_MODE_MSG(40961),//查询基站模式
        RTK_BASE_STATION_INFO_NTFY(40962),//基站信息
        RTK_BASE_STATION_RTCM_DATA_NTFY(40963),//基站RTCM数据
        DRONE_RTK_INFO_NTFY(40964),//飞机RTK信息
        /**
         * 40965 is repeated by DRONE_RTK_GPGGA_INFO_NTFY_VALUE, the first _VALUE line below.
         */
        DRONE_RTK_GPGGA_INFO_NTFY(40965),
        DRONE_RTK_RAW_INFO_NTFY(40966),
        /**
         * 45057 is 0xB001. The WIFI_ codes take 45057 to 45064, and the RELAY_ codes continue from
         * 45065 to 45068 without a gap.
         */
        WIFI_BASESTATION_STATUS_NTFY(45057),//查询基站状态
        WIFI_BASESTATION_RTK_NTFY(45058),//查询基站RTK
        WIFI_BASESTATION_RTK_SOL_NTFY(45059),//查询基站解算状态
        WIFI_BASESTATION_SETTING(45060),//设置基站
        WIFI_BASESTATION_SET_POSITION(45061),//设置基站位置
        WIFI_BASESTATION_SET_MODE(45062),//WIFI基站设置模式
        WIFI_BASESTATION_GET_POSITION(45063),//WIFI基站获取位置
        WIFI_BASESTATION_GET_MODE(45064),//WIFI基站获取模式
        /**
         * 45065 directly follows WIFI_BASESTATION_GET_MODE at 45064, so the RELAY_ names extend
         * the same numeric run.
         */
        RELAY_BASESTATION_SET_BATTERY_MODE(45065),//电池设置电量
        RELAY_BASESTATION_BASEINFO_NTFY(45066),//中继基站基础信息通知
        RELAY_BASESTATION_MQTT_PARAM_SET(45067),//设置MQTT参数
        RELAY_BASESTATION_SET_REBOOT(45068),//重启
        /**
         * 49153 is 0xC001. The four MESH_DEVICES codes take 49153 to 49156.
         */
        MESH_DEVICES_REGISTER(49153),//注册 app拉起遥控器发一次，之后遥控器定时广播，加入进mesh后停止
        MESH_DEVICES_LISTINFO_NTFY(49154),//mesh网络中所有设备列表 遥控器给app定时发
        MESH_DEVICES_CHANGE_PRIORITY(49155),//快速切换飞机 app给遥控器发
        MESH_DEVICES_HREATBEAT(49156),//遥控器给app回复，app不需要判断是哪个遥控器的回复
        /**
         * 65537 is 0x10001, just past 2^16 = 65536. The hex literals below, such as 0x1001F =
         * 65567, continue the same range.
         */
        FCS_CALIBRATE_COMPASS_MSG(65537),//校准指南针
        FCS_TAKEOFF_AIRCRAFT_MSG(65538),//起飞指令
        FCS_SET_LANDING_MSG(65539),//降落指令
        FCS_START_STOP_MOTOR_MSG(65540),//电机开停
        FCS_START_STOP_AUTOBACK_MSG(65541),//自动返航指令
        /**
         * 65544 skips 65542 and 65543, so those two numbers return null. 65546 and 65549 are
         * skipped in the same way between the codes that follow.
         */
        FCS_SET_HOMELOCATION_MSG(65544),//设置返航点
        FCS_CUSTOM_HOMELOCATION_MSG(65545),//选择飞机返航点
        FCS_CHECK_NFZ_UPLOAD_MSG(65547),//查询飞行禁区
        FCS_ENABLE_NFZ_MSG(65548),//启用飞行禁区
        FCS_SET_ATTI_TAKEOFF_MSG(65550),//智能起飞降落开关
        FCS_CALIBRATE_IMU_MSG(65551),//IMU校准
        FCS_GET_RTK_AUTH_INFO_MSG(65552),//查询用户RTK信息
        FCS_SET_RTK_AUTH_INFO_MSG(65553),//设置用户RTK信息
        FCS_GET_MISSION_GUID_MSG(65554),//获取MissionID
        /**
         * 65562 comes after a gap of 65555 to 65561. The run resumes with 65563 and 65564.
         */
        FCS_CANCEL_LOWPOWER_BACK_MSG(65562),//外接电源飞行中取消返航计算是否可达
        FCS_SET_COMPASS_TAKEOFF_MSG(65563),//罗盘使能
        FCS_SET_PORTRAIT_MODE_MSG(65564),//设置人像模式
        /**
         * 0x1D is 29, so although it is declared among the 65537-range codes, this is one of the
         * smallest numbers in the enum. forNumber tests 29 right after 6, and
         * FCS_GET_COMMON_PARAMS_MSG_VALUE is 29.
         */
        FCS_GET_COMMON_PARAMS_MSG(0x1D),//获取多个通用字段信息
        /**
         * 0x1001F is 65536 + 31 = 65567. 65565 and 65566 just before it have no constant.
         */
        DRONE_CLEAN_NOFLY_ZONE_COMMAND_MSG(0x1001F),//清除禁飞区
        FCS_SET_POSITION_CORRECTION(0x10020),//设置飞机GNSS 校正
        FCS_ADS_B_IN_NTFY(0x10021),//飞机通知是否存在ADS-B飞机
        /**
         * 0x10022 is 65570. It belongs to the unbroken span from 0x1001F to 0x1002C (65567 to
         * 65580).
         */
        DRONE_TAKEOFF_TO_RALLY_POINT(0x10022),//遥控器控制起飞到Rally点
        DRONE_UNLOCK_NTFY(0x10023),//上报飞机解锁信息
        DRONE_FLY_TO_POINT(0x10024),//飞行到某个点
        DRONE_FLY_TO_POINT_STOP(0x10025),//停止飞行到某个点
        DRONE_SET_FLY_ZONE_COMMAND_MSG(0x10026),//设置禁飞区
        DRONE_SET_FLY_REGION_COMMAND_MSG(0x10027),//设置飞行区域
        /**
         * 0x10028 is 65576. The ENTER and EXIT pair takes 65576 and 65577.
         */
        DRONE_ENTER_DRC_MODE(0x10028),//进入DRC模式
        DRONE_EXIT_DRC_MODE(0x10029),//退出DRC模式
        DRONE_REMOTE_CONTROL(0x1002A),//远程控制
        /**
         * 0x1002B is 65579, the number DRONE_EMERGENCY_STOP_VALUE holds.
         */
        DRONE_EMERGENCY_STOP(0x1002B),//紧急停止
        DRONE_REMOTE_CONTROL_HEART_BEAT(0x1002C),//心跳
        /**
         * 0x10043 is 65536 + 67 = 65603, matching DF_SET_GIMBAL_ANGLE_VALUE. The numbers from
         * 65581 to 65602 lie in a gap that forNumber does not cover.
         */
        DF_SET_GIMBAL_ANGLE(0x10043),//DF设置云台角度
        DF_SET_GIMBAL_ANGLE_SPEED(0x10044),//DF设置云台角速度
        DF_VEHICLE_COMMAND(0x10045),//准备起飞DF心跳停止
        ONLINE_PLANNING_INFO_MSG(0x10046),//规划路线并缓存规划信息
        QUERY_FILE_STATUS(0x10047),//查询文件状态
        CALIB_PROCESS_INFO(0x10048),//校准进度
        DRONE_EMERGENCY_PADDLE_STOP(0x10049),//紧急停止电机
        /**
         * 0x10050 is 65616, not 65610, because hex 0x50 is 80. The run jumps from 0x10049 to
         * 0x10050, so decimal 65610 to 65615 (0x1004A to 0x1004F) have no constant.
         */
        TARGET_INFO_MSG(0x10050),//车鸟识别结果
        /**
         * 0x10051 is 65617, the number APP_HEARTBEAT_VALUE holds.
         */
        APP_HEARTBEAT(0x10051),//APP心跳消息
        OBSTACLE_INFO(0x10052),//障碍物信息
        TRACKING_TARGET_INFO(0x10053), // 跟随信息
        /**
         * 0x10054 is 65620, and the next constant takes 0x10055 = 65621.
         */
        DRONE_SET_MACHINE_NEST_LOCATION(0x10054), //拍摄机库飞行器位置校准服务
        DRONE_SET_RC_TARGET(0x10055),              //设置增益目标
        /**
         * This code is written in decimal, but 65622 is 0x10056, directly after
         * DRONE_SET_RC_TARGET at 0x10055, so it closes the same run.
         */
        MULTI_AUTEO_TAKEOFF_MSG(65622),//多机自动起飞
        /**
         * 0x20000 is 2 × 65536 = 131072. The CAMERA_ codes from here run without gaps up to
         * 0x20030 = 131120.
         */
        CAMERA_REBOOT_MSG(0x20000),//相机重启
        CAMERA_FORMAT_SD_CARD_MSG(0x20001),//相机格式化sd卡
        CAMERA_FORMAT_MMC_MSG(0x20002),//相机格式化mmc
        CAMERA_FACTORY_RESET_MSG(0x20003),//相机恢复出厂设置
        CAMERA_START_TAKE_PHOTO_MSG(0x20004),//拍照开始
        CAMERA_STOP_TAKE_PHOTO_MSG(0x20005),//拍照停止
        CAMERA_START_RECORD_MSG(0x20006),//录像开始
        CAMERA_STOP_RECORD_MSG(0x20007),//录像停止
        CAMERA_STATUS_REPORT_NTFY(0x20008),//相机状态上报
        CAMERA_TAKE_PHOTO_NTFY(0x20009),//拍照通知
        CAMERA_TAKE_PHOTO_STAUE_NTFY(0x2000A),//拍照状态通知
        /**
         * 0x2000B is 131083, the number CAMERA_RECORD_VIDEO_STAUE_NTFY_VALUE holds.
         */
        CAMERA_RECORD_VIDEO_STAUE_NTFY(0x2000B),//raword状态通知
        CAMERA_RECORD_VIDEO_NTFY(0x2000C),//录像通知
        CAMERA_SD_STAUE_NTFY(0x2000D),//sd卡状态通知
        CAMERA_MMC_STAUE_NTFY(0x2000E),//mmc状态通知
        CAMERA_INTERVAL_SHOOT_NTFY(0x2000F),//间隔拍照通知
        CAMERA_PANORA_STAUE_NTFY(0x20010),//全景拍照通知
        CAMERA_DEALY_SHOOT_STAUE_NTFY(0x20011),//延时拍照通知
        CAMERA_RECORD_REPAI_NTFY(0x20012),//录制异常通知
        CAMERA_RESET_NTFY(0x20013),//相机重启通知
        CAMERA_AFAE_STATUS_CHANGE_NTFY(0x20014), //af/ae状态切换通知
        CAMERA_TEMP_ALARM_NTFY(0x20015), //相机温度告警通知
        CAMERA_MOTION_DEALY_SHOOT_STAUE_NTFY(0x20016), //相机动态延时通知
        /**
         * 0x20017 is 131095, and the CAMERA_PHOTO_EXPOSURE_NTFY_VALUE line repeats it.
         */
        CAMERA_PHOTO_EXPOSURE_NTFY(0x20017), //相机曝光参数通知
        CAMERA_MISSION_RECODE_WAYPOINT_NTFY(0x20018),//航线落点关闭或打开通知
        CAMERA_AF_ZOOM_STATE_NTFY(0x20019),//自动聚焦状态通知
        CAMERA_WORK_MODE_CHANGE_NTFY(0x2001A),//相机模式改变通知
        CAMERA_DISPLAY_MODE_CHANGE_NTFY(0x2001B),//相机显示模式变化通知
        CAMERA_IR_TEMP_NTFY(0x2001C),//相机红外测温状态通知
        CAMERA_SPECIAL_PARAMETER_NTFY(0x2001D),//相机特殊参数通知
        CAMERA_STORAGE_INFO_NTFY(0x2001E),//相机存储状态通知
        CAMERA_LOCATION_METER_NTFY(0x2001F),//红外测温参数通知
        CAMERA_WHITE_BALANCE_NTFY(0x20020),//相机白平衡通知
        CAMERA_AELOCK_NTFY(0x20021),//相机曝光锁定通知
        CAMERA_FOCUS_NTFY(0x20022),//相机聚焦通知
        CAMERA_HDR_NTFY(0x20023),//相机HDR状态通知
        CAMERA_ROI_NTFY(0x20024),//相机ROI状态通知
        CAMERA_PHOTO_RES_NTFY(0x20025),//相机照片分辨率状态通知
        CAMERA_VIDEO_RES_NTFY(0x20026),//相机视频分辨率状态通知
        /**
         * 0x20027 is 131111. The next three entries switch to an uppercase 0X prefix, which Java
         * reads the same way.
         */
        CAMERA_FFC_MSG(0x20027), //相机FFC指令
        /**
         * 0X20028 is an ordinary hex literal equal to 131112, the same as
         * CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG_VALUE.
         */
        CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG(0X20028),  //获取图片和视频存储类型
        CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG(0X20029),   //设置图片和视频存储类型
        CAMERA_TYPE_ENCRYPT_SET(0X2002A),//立即加密
        CAMERA_DATA_ENCRYPT_PROGRESS_NTFY(0X2002B),//加密进度通知
        CAMERA_TRANSFER_INFO_NTFY(0X2002C),//传输文件吞吐率和剩余总量通知
        /**
         * 0x2002D is 131117. The storage get/set pair that follows takes 131118 and 131119.
         */
        CAMERA_EIS_NTFY(0x2002D),	// eis 开关状态通知
        CAMERA_MISSION_RECORD_STORAGE_GET_MSG(0X2002E),   //获取航线状态下sd卡还是mmc
        CAMERA_MISSION_RECORD_STORAGE_SET_MSG(0X2002F),   //设置航线状态下sd卡还是mmc
        /**
         * 0X20030 is 131072 + 48 = 131120, the highest CAMERA_ code. forNumber's next branch after
         * it jumps to 262145.
         */
        CAMERA_CONCERNED_LENS_SET_MSG(0X20030),   //设置关注的镜头
        /**
         * 0x2002 has four hex digits and equals 8194, so it is far below the 0x20000 CAMERA_ codes
         * above. forNumber tests it before 16411, and VISION_RADAR_INFO_NTFY_VALUE repeats 8194.
         */
        VISION_RADAR_INFO_NTFY(0x2002), //毫米波雷达数据
        /**
         * 0x2005 is 8197 and 0x2006 is 8198. 8195 and 8196 between 8194 and 8197 have no constant.
         */
        VISION_LANDING_PROTECTION_PARAM_MSG(0x2005), //视觉智能降落保护参数
        VISION_FORCE_LANDING_MSG(0x2006), //视觉智能强制降落
        /**
         * 0x2009 is 8201, leaving 8199 and 8200 unmapped.
         */
        VISION_RECORD_DATA_CONTROL_MSG(0x2009), //视觉启动停止图片记录
        /**
         * 0x40001 is 4 × 65536 + 1 = 262145. The AISERVICE_ codes take 262145 to 262149 before a
         * jump.
         */
        AISERVICE_DETECT_TARGET_RECT_NTFY(0x40001), //目标识别结果上报
        AISERVICE_TRACKING_TARGET_RECT_NTFY(0x40002), //目标跟踪结果上报
        AISERVICE_DETECT_TARGET_TYPE_SET_MSG(0x40003), //设置识别目标类型
        AISERVICE_GET_EXTENDED_DETECT_CAP(0x40004), //获取扩展检测功能
        AISERVICE_EXTENDED_DETECT_CAP_NTFY(0x40005), //扩展检测功能上报
        /**
         * 0x40010 is 262160, because hex 0x10 is 16. The run jumps from 262149 to 262160, so
         * 262150 to 262159 return null.
         */
        AISERVICE_DETECT_TAKE_PHOTO_NTFY(0x40010), //智能检测拍照
        /**
         * 0x40011 is 262161, between two AISERVICE_ codes. SWARM_AI_RID_INFO_NTFY_VALUE repeats
         * it, far from the 1380352-range SWARM_ values.
         */
        SWARM_AI_RID_INFO_NTFY(0x40011),
        AISERVICE_WAYPOINT_DETECT_TAKE_PHOTO_NTFY(0x40012), //航点任务智能检测拍照
        AISERVICE_WAYPOINT_RECORD_NTFY(0x40013), //航点检测智能记录
        /**
         * 0x50001 is 327681. The codes run from here to 0x5000F = 327695 without gaps.
         */
        MISSION_MANAGER_FILE_TRANSMIT_MSG(0x50001),   //添加文件飞行器
        MISSION_MANAGER_SWARM_ENTER(0x50002),         //进入任务管理
        MISSION_MANAGER_SWARM_START(0x50003),         //开始集群任务
        MISSION_MANAGER_SWARM_STOP(0x50004),          //停止集群任务
        MISSION_MANAGER_SWARM_PAUSE(0x50005),         //暂停集群任务
        MISSION_MANAGER_SWARM_CONTINUE(0x50006),      //继续集群任务
        MISSION_MANAGER_SWARM_ACTION(0x50007),        //集群任务动作指令类
        MISSION_MANAGER_SWARM_EXIT(0x50008),            //集群退出任务
        MISSION_MANAGER_SWARM_FILEUPLOAD_NTFY(0x50009),   //文件状态上报
        MISSION_MANAGER_SWARM_STATUS_NTFY(0x5000A),   //任务状态上报
        MISSION_MANAGER_SWARM_UAV_INFO(0x5000B),        //飞机信息上报
        /**
         * 0x5000C is 327692. Although the name begins with SWARM_, the number continues the
         * 0x50001 run, as SWARM_TASK_TARGET_LOCK_BY_RECT_VALUE confirms.
         */
        SWARM_TASK_TARGET_LOCK_BY_RECT(0x5000C), //框选锁定目标
        SWARM_TASK_TARGET_INFO_NTFY(0x5000D), //目标信息通知
        SWARM_TASK_IS_REACH_NTFY(0x5000E), //锁定目标到达状态
        UAV_KEY_FRAME_INFO_NTFY(0x5000F),
        /**
         * 0x7001F is 7 × 65536 + 31 = 458783. The codes from here up to 0x70040 = 458816 are
         * consecutive.
         */
        AIRLINK_START_MATCHING_MSG(0x7001F),//开始对码
        AIRLINK_MATCHING_STATUS_NTFY(0x70020),//对码状态
        AIRLINK_RESET_MATCH_FLAG_MSG(0x70021),//清除对码标志位
        ALRLINK_CONNECT_CONFIRM_NTFY(0x70022),//遥控器连接状态确认
        AIRLINK_MATCH_COST_TIME_NTFY(0x70023),//查询对码耗时
        AIRLINK_SIGNAL_STRENGTH_NTFY(0x70024),//信号强度
        AIRLINK_CONTROL_HIGH_SPEED_MSG(0x70025),//开关高速离线传输
        AIRLINK_GET_HIGH_SPEED_MSG(0x70026),//获取高速离线传输开关标志
        AIRLINK_SET_DEBUG_BANDMODE_MSG(0x70027),//Debug指令设置带宽模式
        AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG(0x70028),//Debug指令设置数据传输动态调整
        /**
         * 0x70029 is 458793, and ATLINK_AIR_NOTIFY_RC_ONCE_MSG_VALUE holds the same number.
         */
        ATLINK_AIR_NOTIFY_RC_ONCE_MSG(0x70029),//飞机挂载的负载有新数据，通知遥控器拉取一次数据
        ATLINK_RC_NOTIFY_AIR_ONCE_MSG(0x7002A),//遥控器有新控制数据，通知飞机随路拉取一次控制数据
        AIRLINK_ENTER_SILENCE_MODE_MSG(0x7002B),//进入静默模式
        AIRLINK_APP_SPLIT_SCREEN_INFO_MSG(0x7002C), //Pad分屏信息
        AIRLINK_SWITCH_HIGH_SPEED_MSG(0x7002D),//切换高速离线传输类型
        AIRLINK_QUERY_HIGH_SPEED_MSG(0x7002E),//查询高速离线传输类型
        AIRLINK_SOFT_ENABLE_SWITCH_MSG(0x7002F),//进入静默模式天线软开关
        AIRLINK_GET_PAIR_KEY_MSG(0x70030), //获取对码KEY
        AIRLINK_SET_PAIR_KEY_MSG(0x70031),//设置对码KEY
        AIRLINK_TRIGGER_CP_OFF_ON_MSG(0x70032),//下发CP松卡指令
        AIRLINK_FREQUENCY_SET(0x70033),//设置频率
        AIRLINK_FREQUENCY_GET(0x70034),//获取频率
        AIRLINK_VIDEO_SCREEN_SWITCH(0x70035),//分屏指令
        AIRLINK_SWITCH_ROCKER_MODE_MSG(0x70036),//切换摇杆模式
        AIRLINK_MESH_INFO_BROCAST(0x70037),//mesh广播回调
        /**
         * 0x70038 is 458808. The entries from here to 0x70040 carry other prefixes but continue
         * the same run.
         */
        DEVICE_PARAM_SET_MSG(0x70038),//set wifi & ssid...
        MODEM_PARAM_QUERY_MSG(0x70039),//get modem info
        DEVICE_INFO_QUERY_MSG(0x7003A),// get Devices info
        SYNC_DRONE_INFO_MSG(0x7003B),//获取当前绑定同组飞机序列号
        SYNC_FREQ_INFO_MSG(0x7003C),//同步频点信息
        QUERY_FREQ_INFO_MSG(0x7003D),//查询频点信息
        BIND_REMOTE_REQUEST_MSG(0x7003E),//绑定遥控器请求
        /**
         * 0x7003F is 458815. The query entry after it takes 0x70040 = 458816, the top of the
         * range.
         */
        AIRLINK_MODEM_MESH_MS_SWITCH(0x7003F),//设置是否是主从模式还是mesh模式
        AIRLINK_QUERY_MODEM_MESH_MS_MODE(0x70040),//查询当前主从模式还是mesh模式
        /**
         * 0x80000 is 524288. The next code is 0x80005 = 524293, so 524289 to 524292 have no
         * constant.
         */
        GIMBAL_HEART_BEAT_MSG(0x80000),   //心跳包
        GIMBAL_START_IMU_CALIBRATION_MSG(0x80005),   //校准
        GIMBAL_START_CALIBRATION_MSG(0x80006),   //五轴云台校准
        GIMBAL_ROTATE_FOURAXIS_ANGLE_MSG(0x80007),   //五轴全景时旋转角度位置信息（mesh上传）
        GIMBAL_ANGLE_CONTROL_MSG(0x80008),        //云台角度控制
        GIMBAL_ANGLE_CONSTRAINT_QUERY_MSG(0x80009),        //查询云台角度限制信息
        /**
         * 0x90000 is 9 × 65536 = 589824. The codes from here to 0x90021 = 589857 are consecutive.
         */
        RC_HARDWARE_STATE_NTFY(0x90000),//遥控器硬件状态上报
        RC_HARDWARE_BUTTON_INFO_NTFY(0x90001),
        RC_STATE_NTFY(0x90002),//遥控器状态上报
        RC_QUERY_DEVICE_INFO_MSG(0x90003),//查询遥控器设备信息
        RC_ENTER_CALIBRATION_MSG(0x90004),//遥控器进入校准
        RC_EXIT_CALIBRATION_MSG(0x90005),//遥控器退出校准
        RC_ROCKER_CALIBRATION_STATE_NTFY(0x90006),//遥控器摇杆校准状态上报
        RC_START_HARDWARE_STATE_NTFY_MSG(0x90007),//遥控器开机后摇杆初始状态上报
        RC_QUICK_MATCH_CHOOSE_CONNECT_MSG(0x90008),//一键回连黑名单选择重连
        RC_QUICK_MATCH_CLEAR_BLACKLIST_MSG(0x90009),//一键回连清除黑名单
        RC_SYSTEM_TIME_MSG(0x9000A),//设置遥控器系统时间
        RC_BAND_INFO_TYPE_NTFY(0x9000B),//上报干扰信息
        RC_FACTORY_TEST_CONTROL_MSG(0x9000C),//工测控制
        RC_FACTORY_TEST_RESULT_NTF(0x9000D),//工测结果上报
        /**
         * 0x9000E is 589838.
         */
        RC_ROCKER_SWITCH_MSG(0x9000E),//摇杆开关控制 示例：控制遥控器左摇杆开关控制 {rockerType: 0 ● 0：左摇杆开关，● 1：右摇杆开关}
        RC_LED_LIGHT_SWITCH_MSG(0x9000F),//灯光开关控制 示例：控制遥控器正面灯开关{lightType: 0，● 0：正面，● 1：背面}
        RC_HIDDEN_INFO_NTFY_MSG(0x90010),//遥控器隐藏信息
        SEND_HIDDEN_MESSAGE_MSG(0x90011),//发送隐藏信息（向地面端发送一个字节，地面端回应次字节，用于测试带宽）
        RECEIVE_HIDDEN_MESSAGE_MSG(0x90012),//接收隐藏信息（向地面端发送一个字节，地面端回应次字节，用于测试带宽）
        NOTIFY_IDENTITY_MSG(0x90013),    //命令遥控器下载或者删除
        RECEIVE_IDENTITY_MSG(0x90014),  //遥控器下载或者删除完成
        RC60_GPS_INFO_NTFY(0x90015),//遥控gps信息通知
        RC60_GPS_INFO_SET(0x90016),//设置遥控gps信息
        RC60_GPS_INFO_GET(0x90017),//获取遥控器gps信息
        RC60_IMU_INFO_NTFY(0x90018),//遥控imu信息上报
        /**
         * 0x90019 is 589824 + 25 = 589849, the number RC60_IMU_CALIB_MSG_VALUE holds.
         */
        RC60_IMU_CALIB_MSG(0x90019),//rc60校准命令或者查询指令 (校准前，需要将遥控器静止且水平放置在桌面之上；校准中，保持遥控器水平放置在桌面之上，且不要移动遥控器。)
        RC_POWER_CTL_MSG(0x9001A),//遥控器关机
        RC60_IMU_DATA_GET(0x9001B),//rc60查询imu数据
        RC_JOYSTICK_MID_QUERY_MSG(0x9001C), // rc 向azimuth板查询摇杆中位 rc 命令边下载剩余量
        RC_58_CONNECT_STATUS_NTFY(0x9001D), // rc58 从azimuth板上报连接状态 rc 边下载完成指示
        SET_TRACE_ANTENNA_ANGLE_SPEED_MSG(0x9001E), // 设置“跟飞”地面站天线云台角速度
        TRACE_ANTENNA_ANGLE_INFO_NTFY(0x9001F), // 地面站天线云台角度信息上报
        SET_REOUTE_WIFI_MSG(0x90020), // 设置路由器wifi名称和密码
        /**
         * 0x90021 is 589857, the last code of the 0x90000 run.
         */
        TRACE_ANTENNA_GIMBAL_CMD_MSG(0x90021), // 地面站天线云台命令
        /**
         * 0x98000 is 589824 + 32768 = 622592, a lone code between the 0x90000 run and 0x99000.
         */
        STATION_STATE_NTFY(0x98000),//地面站电量数据通知
        /**
         * 0x99000 is 626688, and the next constant takes 0x99001 = 626689.
         */
        RF58_PAIR_CODE(0x99000), // 对码类型， 4G 和内嵌
        START_RF58_PAIR(0x99001), // 开始对码
        /**
         * 0XA0000 is 10 × 65536 = 655360. The UPGRADE_ codes run from 655360 to 655366 before
         * their first gap.
         */
        UPGRADE_BROADCAST_MSG(0XA0000),//gruop id 广播
        UPGRADE_COMPONENT_CHECK_MSG(0XA0001),//升级检查
        UPGRADE_COMPONENT_RECOVER_MSG(0XA0002),//组件状态恢复
        UPGRADE_CONDITIONAL_INFORMATION_NTFY(0XA0003),//升级条件信息
        UPGRADE_VERSION_INFO_INQUIRE_MSG(0XA0004),//版本信息查询
        UPGRADE_STATE_QUERY_MSG(0XA0005),//设备升级状态查询
        UPGRADE_PROGRESS_QUERY_MSG(0XA0006),//设备升级进度查询
        /**
         * 0XA0010 is 655376, so 655367 to 655375 (0xA0007 to 0xA000F) have no constant.
         */
        UPGRADE_QUERY_MSG(0XA0010),//升级查询
        UPGRADE_ENTER_MSG(0XA0011),//进入升级
        UPGRADE_TRANSFER_MSG(0XA0012),//传输升级包
        UPGRADE_CHECK_MSG(0XA0013),//校验升级包
        UPGRADE_EXECUTE_MSG(0XA0014),//执行升级
        UPGRADE_PROGRESS_NTFY(0XA0015),//升级进度上报
        UPGRADE_RESULT_MSG(0XA0016),//升级结果上报
        UPGRADE_DIFF_ABILITY_CHECK_MSG(0XA0017),//差分升级能力检查
        UPGRADE_QUERY_REPORT(0XA0018),//升级查询上报
        /**
         * 0XA0020 is 655392. 655385 to 655391 just before it return null from forNumber.
         */
        UPGRADE_MODULE_ONLINE_MSG(0XA0020),//分体模块上电通知
        UPGRADE_MODULE_START_MSG(0XA0021),//分体模块开始
        /**
         * 0XA0024 is 655396, skipping 655394 and 655395.
         */
        UPGRADE_MODULE_STATE_MSG(0XA0024),//分体模块状态
        UPGRADE_MODULE_CHECK_REPORT(0XA0025),//分体模块上报验证
        /**
         * 0XA0033 is 655360 + 51 = 655411. 655398 to 655410 lie in a gap.
         */
        UPGRADE_INDICATE_STATE_MSG(0XA0033),//升级识别上报
        UPGRADE_PRODUCTMODEL_QUERY_MSG(0XA0034),//查询零件的产品型号
        /**
         * 0xB0000 is 720896. The seven RID_ codes run from 720896 to 720902.
         */
        RID_QUERY_IMPORT_STATUS_MSG(0xB0000),//查询导入状态
        RID_SET_DELETE_MSG(0xB0001),//设置删除所有
        RID_SET_DRONEID_MSG(0xB0002),//设置无人机id
        RID_SET_OPERATORID_MSG(0xB0003),//设置操作设备名字
        RID_SET_SELFID_MSG(0xB0004),//设置自定义描述
        RID_SET_SWITCH_MSG(0xB0005),//设置rid功能开关
        RID_SET_STATUS_MSG(0xB0006),//设置rid更新
        /**
         * 0XC0001 is 12 × 65536 + 1 = 786433. The NEST_ codes run without gaps up to 0XC0018 =
         * 786456.
         */
        NEST_CABIN_CONTROL_MSG(0XC0001),//舱盖控制指令
        NEST_XROD_CONTROL_MSG(0XC0002),//X向推杆控制
        NEST_YROD_CONTROL_MSG(0XC0003),//Y向推杆控制
        NEST_ZROD_CONTROL_MSG(0XC0004),//Z向推杆升降
        NEST_CHARGE_CONTROL_MSG(0XC0005),//充电控制
        NEST_RESET_MSG(0XC0006),//复位
        NEST_CALIBRATION_OPERATION_MSG(0XC0007),//标定运行位置
        NEST_SINGLE_CALIBRATION_MSG(0XC0008),//单电机标定
        NEST_SYSTEM_CONFIG_MSG(0XC0009),//系统配置设置
        NEST_TURN_ON_OFF_MSG(0XC000A),//设备开关机
        NEST_AC_CONTROL_MSG(0XC000B),//空调控制
        NEST_SCRAM_CONTROL_MSG(0XC000C),//伸缩控制
        NEST_AUTO_COMMAND_MSG(0XC000D),//一键自动
        NEST_MOTOR_TO_ZERO_MSG(0XC000E),//电机到零位
        NEST_FILLIN_LIGHT_SWITCH_MSG(0XC000F),//补光灯开关
        NEST_RETRACT_PADDLE_CONTROL_MSG(0XC0010),//收缩板开关
        NEST_RETURN_WAIT_TIME_MSG(0XC0011),//设置返回等待时间
        /**
         * 0XC0012 is 786450, the number NEST_GET_API_TYPE_MSG_VALUE holds.
         */
        NEST_GET_API_TYPE_MSG(0XC0012),// 获取api版本指令
        NEST_GET_MAINTENANCESTATISTICS_MSG(0XC0013),    //获取维护保养统计信息
        NEST_SET_MAINTENANCESTATISTICS_MSG(0XC0014),    //设置维护保养统计信息
        NEST_GET_MAINTEANCERELIST_MSG(0XC0015),// 获取维护保养列表
        NEST_SET_MAINTEANCERELIST_MSG(0XC0016),// 设置维护保养列表
        NEST_FACTORYTEST_ENTER_MSG(0XC0017),     //进入工厂测试模式,使用恒温功能，不需要一直发送心跳包
        /**
         * 0XC0018 is 786456, the last code of the 0XC00xx run.
         */
        NEST_FACTORYTEST_CMD_MSG(0XC0018),      //工厂测试模式控制,相关结构与控制页面一致
        /**
         * 0XC1012 is 786432 + 4096 + 18 = 790546. It is declared before NEST_STATUS_INFO_NTFY at
         * 0XC1001 = 790529, so ordinals and numbers disagree in this block.
         */
        NEST_CONTROL_PAGE_HEARTBEAT_MSG(0XC1012),//控制页心跳
        /**
         * 0XC1013 is 790547. Although the name begins with RC_, the number lies in the 0XC10xx
         * NEST_ range, as RC_MODE_SWITCH_MSG_VALUE shows.
         */
        RC_MODE_SWITCH_MSG(0XC1013),//遥控器切换控制模式
        NEST_RC_JOYSTICK_MSG(0XC1014),//遥控器推动摇杆控制
        NEST_BACKUP_BATTERY_ON_OFF_MSG(0XC1015),//电池开关机控制
        NEST_WATCH_DOG_MSG(0XC1016),//看门狗
        NEST_EXTERNAL_POWER_SWITCH_MSG(0XC1017),//外接电源开关
        NEST_SET_ANTENNAE_MODE_MSG(0XC1018),//修改天线模式
        NEST_GET_ANTENNAE_MODE_MSG(0XC1019),//获取天线模式
        /**
         * 0XC1001 is 790529. The codes from here to 0XC100E = 790542 are consecutive.
         */
        NEST_STATUS_INFO_NTFY(0XC1001),//机巢状态信息(中等频率上传)
        NEST_BATTERY_DYNAMIC_STATUS_NTFY(0XC1002),//机巢状态信息(低频率上报)
        NEST_BACKUP_BATTERY_STATUS_NTFY(0XC1003),//机巢状态信息(低频率上报)
        NEST_SYSTEM_SELF_CHECK_NTFY(0XC1004),//上报系统自检状态
        NEST_AUTO_COMMAND_FINISH_NTFY(0XC1005),//一键指令后触发自检
        /**
         * 0XC1006 is 790534. Despite its name, TRANSMIT_HEARTBEAT_NTFY_VALUE confirms it sits in
         * the NEST_ range.
         */
        TRANSMIT_HEARTBEAT_NTFY(0XC1006),//上报机巢下丝杆上电
        ZROD_READY_STATUS_NTFY(0XC1007),//准备阶段z轴状态通知
        NEST_BATTERY_STATIC_STATUS_NTFY(0XC1008),//上报电池静态信息
        NEST_VIRTUAL_POLE_STATUS_NTFY(0XC1009),//上报虚拟撑杆状态
        NEST_MOTOR_DRIVER_STATUS_NTFY(0XC100A),// 上报电机状态
        NEST_SYSTEM_INFO_NTFY(0XC100B),// 机巢系统信息
        NEST_STATUS_INFO_NOTIFY_TO_DRONE(0XC100C),//同步机巢信息给飞机
        NEST_DF_DOG_HEARTBEAT(0XC100D),//测向喂狗心跳
        /**
         * 0XC100E is 790542. 790543 to 790545 follow as a gap before 0XC1012 = 790546.
         */
        NEST_DF_BASESTATION_PARAM(0XC100E),//测向基站参数
        //System event Manager
        SYSTEM_MANAGER_DEBUG_MSG(0xD0001),    //系统管理控制指令
        SYSTEM_STATUS_DATA_NTFY(0xD0002),    //系统状态报告
        SYSTEM_MANAGER_WORK_STATUS_NTFY(0xD0003),// 系统管理状态
        SYSTEM_MANAGER_QUERY_EXCEPTION_MSG(0xD0004),    //查询系统异常
        //设备网关控制
        DEVICE_GATEWAY_LOCAL_DEVICE_MSG(0xE0001), // 查询本地设备
        DEVICE_GATEWAY_ONLINE_DEVICE_MSG(0xE0002), // 在线设备通知
        DEVICE_GATEWAY_GET_DEVICE_MSG(0xE0003), // 查询在线设备
        DEVICE_GATEWAY_GET_DEVICE_MSG_RESP(0xE0004),  //查询在线设备响应
        DEVICE_GATEWAY_BROADCAST_DEVICE_LIST(0xE0005), // 广播飞机列表通知
        DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_RESP(0xE0006), // 广播飞机列表响应
        DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG(0xE0007), //试图建立组网
        DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG(0xE0008),// 拒绝加入组网 由群主发起
        DEVICE_GATEWAY_SET_CENTER_NODE_MSG(0xE0009), // 设置下控中心节点
        DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG(0xE000A), //加入组网
        DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG(0xE000B),//组网完成通知
        DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_RSP(0xE000C),//组网状态码响应
        DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG(0xE000D), //解散组网
        DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG(0xE000E), // 退出组网
        DEVICE_GATEWAY_DEVICE_NETWORK_EDIT_MSG(0xE000F), // 修改组网信息
        DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG(0xE0010), //修改编队名称
        DEVICE_GATEWAY_DEVICE_NETWORK_INVITE_CODE_MSG(0xE0011), // 查询邀请码
        DEVICE_GATEWAY_DEVICE_RESET_NETWORK_STATUS_MSG(0xE0012),// 设置组网状态为初始状态，强制退出组网
        DEVICE_GATEWAY_DEVICE_NETWORK_CENTER_NODE_RSP(0xE0013), // 下控中心节点变更响应
        /**
         * 0XE0014 is 917524. The prefix is uppercase, yet the value is read the same as lowercase
         * 0x.
         */
        DEVICE_GATEWAY_DEVICE_NETWORK_IN_GROUP_RSP(0XE0014), // 设备所在组网通知
        DEVICE_GATEWAY_MULTISELECT_DEVICE_MSG(0xE0015),    //多机选机控制
        DEVICE_GATEWAY_MULTISELECT_WATCH_DEVICE_MSG(0xE0016),    //多机选机观察
        DEVICE_GATEWAY_SWITCH_DRONE_VIDEO_STREAM_MSG(0xE0017), //视频切换通知
        DEVICE_GATEWAY_QUERY_DEVICE_LIST_MSG(0xE0018), //查询设备列表
        DEVICE_GATEWAY_SWITCH_NETMSEH_CONTROL_MSG(0xE0019),    //网关控制模式切换指令
        DEVICE_GATEWAY_GET_NETMSEH_MODE_MSG(0xE001A),    //查询网关控制模式
        DEVICE_GATEWAY_REPORT_DEVICE_LIST_MSG(0xE001B),    //上报组网内设备列表
        DEVICE_GATEWAY_SET_CP_LOG_MSG(0xE001C),        //上传日志开关
        DEVICE_GATEWAY_GET_CP_LOG_MSG(0xE001D),        //获取日志开关
        DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG(0xE001E),    //上报飞机GPS
        DEVICE_GATEWAY_CONTROL_MODE_NTFY(0xE001F),//组网模式
        DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG(0XE0020),    //模式切换完成
        /**
         * 0xE0021 is 917537. MESH_ names continue the DEVICE_GATEWAY_ run directly from 0XE0020.
         */
        MESH_CREATE_GROUP_MSG(0xE0021),    //新建分组
        MESH_GROUP_ADD_DRONES_MSG(0xE0022),//添加无人机到分组
        MESH_GROUP_DELETE_DRONES_MSG(0xE0023),    //删除分组内无人机
        MESH_GROUP_DISBAND_MSG(0xE0024),//解散分组
        MESH_GROUP_DEVICE_LIST_QUERY_MSG(0xE0025),    //查询分组信息
        MESH_SELECT_GROUP_OR_SINGLE_MSG(0xE0026),    //控制分组或单机
        MESH_CHANGE_GROUP_NAME_MSG(0XE0027), //修改分组名
        MESH_GROUP_SET_DRONE_LEADER_MSG(0xE0028),//设置无人机主控权
        /**
         * 0xE0029 is 917545. The next code, 0xE0030, is 917552, so 917546 to 917551 (0xE002A to
         * 0xE002F) return null.
         */
        MESH_GROUP_DEVICE_LIST_CHANGE_NTFY(0xE0029),    //上报分组内无人机列表
        /**
         * 0xE0030 is 917504 + 48 = 917552. The codes run on without gaps to 0xE0039 = 917561.
         */
        MESH_DEVICE_LIST_NTFY(0xE0030),//上报mesh内所有设备列表
        SET_MESH_DEVICE_UPGRADE_INFO(0XE0031),// 设置mesh网络内设备升级数据包
        GET_MESH_DEVICE_UPGRADE_INFO(0XE0032),// 获取mesh网络内设备升级进度
        REPORT_DEVICE_UPGRADE_PREPARE_INFO(0XE0033),//上报mesh网络内设置升级准备指令通知
        NOTIFY_CLEAN_DEVICE_WATCH(0XE0034),//通知CP清除云端升级包
        NOTIFY_DEVICE_TO_UPGRADE(0XE0035),// 通知MESH网络内设备重启升级
        NOTIFY_CP_UAVTAB(0XE0036),// 本地编队通知CP  匹配或解散
        MESH_MATCH_DEVICE_LIST_NTFY(0xE0037),//上报mesh内正在匹配的设备列表
        MESH_DISCOVERY_SYNC_MATCH_LIST(0xE0038),    //本地编队流程添加的无人机，需要更新当前的编队列表c
        MESH_QUERY_STRATEGY_VERSION_MSG(0xE0039),    //查询策略版本信息及信道
        /**
         * 0xF0001 is 983041, and 0xF0002 is 983042. These two are the only codes in the 0xF range.
         */
        TIME_SYNC_BROADCAST_REAL_TIMESTAMP(0xF0001),    //同步设备实时时间戳
        TIME_SYNC_TIMESTAMP_SYNC(0xF0002),// 遥控器向其他设备同步时间戳
        /**
         * 0x100001 is 16 × 65536 + 1 = 1048577. The codes from here to 0x100008 = 1048584 are
         * consecutive.
         */
        JETTISION_GEAR_CONTROL(0x100001),//丢弃吊舱启动指令
        JETTISION_GEAR_STATUS_NTFY(0x100002),    //吊舱释放状态通知
        MSG_TO_TRACER_SERIALIZE(0x100003),    //透传消息到大飞机
        MSG_FROM_TRACER_SERIALIZE(0x100004),    //上传到遥控器的透传消息
        LOUDSPEAKER_LIGHTING_JZ_CONTROL(0x100005),// 喊话灯系统整体控制(模式，模拟强度，闪烁频率）
        LOUDSPEAKER_LIGHTING_JZ_SPEAKE_REALTIME(0x100006),//实时喊话
        /**
         * 0x100007 is 1048583, the number ACCESSORIES_NORMAL_HEARTBEAT_NTFY_VALUE holds. It sits
         * between two LOUDSPEAKER_ codes.
         */
        ACCESSORIES_NORMAL_HEARTBEAT_NTFY(0x100007),// 心跳包实现返回状态
        LOUDSPEAKER_LIGHTING_JZ_QUERY(0x100008),//查询喊话灯系统状态
        /**
         * 0x110001 is 1114113. The run goes to 0x110009 and then jumps.
         */
        COMMANDCENTER_SET_MSG(0x110001),//配置服务地址
        COMMANDCENTER_ENADBLE_MSG(0x110002),//开启连接
        COMMANDCENTER_LOGIN_MSG(0x110003),//登录
        COMMANDCENTER_ONLINE_MSG(0x110004),//设备在线状态上报
        COMMANDCENTER_HEARTBEAT_MSG(0x110005),//心跳
        COMMANDCENTER_OFFLINE_MSG(0x110006),//离线
        COMMANDCENTER_GET_MSG(0x110007),//状态查询
        COMMANDCENTER_START_MATCHING_MSG(0x110008),//对码
        COMMANDCENTER_MATCHING_STATUS_NTFY(0x110009),//对码结果
        /**
         * 0x110010 is 1114128, because hex 0x10 is 16. 1114122 to 1114127 (0x11000A to 0x11000F)
         * have no constant.
         */
        COMMANDCENTER_START_MISSION_MSG(0x110010),//航线任务开始
        /**
         * 0x110011 is 1114129. CLOUD_API_ names continue directly after the COMMANDCENTER_ codes.
         */
        CLOUD_API_SET_SERVICE_URL_MSG(0x110011),//设置地址
        CLOUD_API_GET_SERVICE_URL_MSG(0x110012),//获取地址
        CLOUD_API_STATUS_NTFY(0x110013),//上报连接状态
        CLOUD_API_SET_ENABLE_MSG(0x110014),//开关
        CLOUD_API_GET_ENABLE_MSG(0x110015),//获取连接状态
        CLOUD_API_RTMP_CONFIG_MSG(0x110016),
        RC_VIDEO_DISPLAY_INFO_NTFY(0x110017),//遥控器显示数据上报
        STREAM_CONTROL_BWE_PRIORITY(0x110018),//设置码率优先类型
        /**
         * 0x110019 is 1114137, the top of the 0x110000 range.
         */
        CAMERA_NET_TRANSFER_SWITCH(0x110019),//相机网传状态开关
        /**
         * 0x120001 is 18 × 65536 + 1 = 1179649, the only code in that range.
         */
        MEDIACENTER_RTC_PUBLISH_SETTING(0x120001),        //mesh专用直播设置
        /**
         * 0x130001 is 1245185. The UAVDATA_ codes run to 0x13000D = 1245197.
         */
        UAVDATA_GENERATIONLIST_LIMIT_SET(0x130001),//存储空间不足删除设置
        UAVDATA_DESTORYLIST_SET(0x130002),//数据销毁设置
        UAVDATA_DESTORYLIST_NTFY(0x130003),//数据销毁状态
        UAVDATA_ENCRYPTIONLIST_SET(0x130004),//加密设置
        UAVDATA_GENERATIONLIST_LIMIT_GET(0x130005),//读取存储空间不足删除设置
        UAVDATA_DESTORYLIST_GET(0x130006),//读取数据销毁设置
        UAVDATA_ENCRYPTIONLIST_GET(0x130007),//读取加密设置
        UAVDATA_DESTORY_DATA(0x130008),//一键销毁
        UAVDATA_LIMIT_DATA(0x130009),//存储空间不足删除
        UAVDATA_DESTORY_DATA_NTFY(0x13000A),//数据销毁结果通知
        UAVDATA_LICENCE_PIN_SET(0x13000B),//授权码输入异常
        UAVDATA_LICENCE_INIT_MSG(0x13000C),//授权码导入
        UAVDATA_OPERATIONLIST_QUERY(0x13000D),//查询操作权限列表
        /**
         * 0x13000F is 1245199. 0x13000E = 1245198 is skipped and maps to null.
         */
        UAVDATA_OPERATION_SET(0x13000F),//操作权限列表设置
        /**
         * 0x140001 is 1310721.
         */
        DEVICE_MANAGER_LIST_GET(0x140001),//查询设备列表
        /**
         * 0x140003 is declared before 0x140002, so ordinal order puts 1310723 ahead of 1310722.
         * forNumber tests 1310722 first.
         */
        DEVICE_MANAGER_REPORT_MSG(0x140003),//设备信息上报
        DEVICE_MANAGER_VOLTAGE_CTL(0x140002),//设备电源控制(phoenix)
        /**
         * 0x151000 is 21 × 65536 + 4096 = 1380352. The codes from here to 0x151027 = 1380391 have
         * no gaps.
         */
        SWARM_ENTER_LEADER_CTRL_MODE(0x151000), //进入组长控制模式指令
        SWARM_ATTACK_LOCKED_OBJECT(0x151001),   //集群任务-攻击已锁定目标
        SWARM_LOCK_OBJECT(0x151002),            //集群任务-执行锁定目标
        SWARM_OBJECT_DAMAGE_ASSESSMENT(0x151003),   //组长机向地面端汇报敌情信息的数据格式
        SWARM_AREA_SEARCH_TASK_PARAM_SET(0x151004),    //集群任务-区域搜索任务参数
        SWARM_LEADER_TASK_ALLOCATION_REQ(0x151005),    //组长任务分配请求
        SWARM_UAV_COMMON_RSP(0x151006),         //集群无人机公共响应
        SWARM_UAV_STATE_CHANGE_REQ(0x151007),   //无人机状态变化请求
        SWARM_UAV_POS_CHANGE_NTFY(0x151008),    //集群无人机位置变化
        SWARM_UAV_HEARTBEAT_NTFY(0x151009),     //集群无人机心跳
        /**
         * 0x15100a uses a lowercase hex digit and is 1380352 + 10 = 1380362, the same as
         * SWARM_UAV_AI_DETECT_INFO_REQ_VALUE.
         */
        SWARM_UAV_AI_DETECT_INFO_REQ(0x15100a),     //无人机智能检测信息请求(失效)
        SWARM_WAYPOINT_TASK_MSG(0x15100b),        //航点任务
        SWARM_WAYPOINT_TASK_START(0x15100c),    //航点开始
        SWARM_WAYPOINT_TASK_STOP(0x15100d),        //航点停止
        SWARM_WAYPOINT_TASK_CONTINUE(0x15100e),    //航点继续
        SWARM_WAYPOINT_TASK_ENTER(0x15100f),    //交替编队-进入航点
        SWARM_WAYPOINT_TASK_EXIT(0x151010),        //交替编队-退出航点
        SWARM_UAV_SLAM_DATA_SYNC(0x151011),        //集群无人机SLAM数据同步
        SWARM_AI_DETECT_INFO_NTFY(0x151012),    //无人机智能检测信息通知
        SWARM_TASK_INFO_SET_MSG(0x151013),    //任务信息设置
        SWARM_TASK_ACTION_MSG(0x151014),    //任务动作
        SWARM_TASK_DETECT_INFO_CHECK_MSG(0x151015),    //智能检测数据校验
        /**
         * 0x151016 is 1380374. It is repeated by SWARM_TASK_ATTACK_OBJECTS_VALUE.
         */
        SWARM_TASK_ATTACK_OBJECTS(0x151016),
        SWARM_TASK_SCHEDULE_NTFY(0x151017),    //集群任务调度
        SWARM_A1_UAV_POS_CHANGE_NTFY(0x151018), //集群无人机位置变化
        SWARM_MANAGER_REBOOT(0x151019), //重启
        SWARM_MANAGER_END_ATTACK(0x15101A), //结束攻击
        SWARM_COVERAGE_WAYPOINT_LIST(0x15101B),//覆盖航点任务航点信息
        SWARM_REQUEST_MULTIMISSION_DETAILS(0x15101C), //请求飞机编队飞行航点详细信息
        SWARM_TRACKED_TARGETS_NTFY(0x15101D), //跟踪目标报告
        SWARM_COVERAGE_WAYPOINT_NTFY(0x15101E),//覆盖航点任务信息
        SWARM_COVERAGE_WAYPOINT_RESULT_ACK(0x15101F),//覆盖航点任务结果请求
        SWARM_COVERAGE_GROUND_ALT_NTFY(0x151020),//覆盖航点任务离地高度上报
        SWARM_SET_LEADER_ALT(0x151021), //设置编队安全高度
        /**
         * 0x151022 is 1380386.
         */
        SWARM_LEADER_TAKEOFF_STATUS_MSG(0x151022), //组长(大飞机)是否处于起飞状态信息
        SWARM_BACKUP_LEADER_MSG(0x151023), //备份组长信息传输
        SWARM_GROUND_CONTROL_STATUS_NTFY(0x151024),//无人机编队对地面控制状态报告
        SWARM_STRIKE_ASSESSMENT_INFORMATION_NTFY(0x151025),//无人机编队火情评估信息报告
        SWARM_INFORMATION_TO_GROUND_NTFY(0x151026),//无人机编队向地面终端传递信息
        /**
         * 0x151027 is 1380391, the largest code in the enum. Its branch is the last test in
         * forNumber, so this lookup performs the most comparisons.
         */
        SWARM_GROUND_RTD_INFO_NTFY(0x151027),//无人机编队向地面发送雷达数据
        /**
         * -1 has no branch in forNumber, so forNumber(-1) returns null rather than this constant.
         * getNumber throws for this constant instead of returning -1, so -1 never comes back out.
         * Being declared last, it has the highest ordinal.
         */
        UNRECOGNIZED(-1);


        /**
         * These are compile-time copies of the codes: 40965 equals the literal given to
         * DRONE_RTK_GPGGA_INFO_NTFY. A static final int initialised with a literal is inlined into
         * the code of any class that reads it, so changing a number here takes effect there only
         * after that class is recompiled.
         */
        public static final int DRONE_RTK_GPGGA_INFO_NTFY_VALUE = 40965;
        /**
         * The value 6 matches DRONE_EVENT_NTFY(6), the last of the small consecutive codes.
         */
        public static final int DRONE_EVENT_NTFY_VALUE = 6;
        /**
         * The value 16411 matches BACK_SPEED_MSG(16411), the lone code between the 8201 and 20481
         * groups.
         */
        public static final int BACK_SPEED_MSG_VALUE = 16411;
        /**
         * 65603 is the decimal form of 0x10043, the literal on DF_SET_GIMBAL_ANGLE. The three
         * lines below are 0x10044 to 0x10046, read in decimal.
         */
        public static final int DF_SET_GIMBAL_ANGLE_VALUE = 65603;
        public static final int DF_SET_GIMBAL_ANGLE_SPEED_VALUE = 65604;
        public static final int DF_VEHICLE_COMMAND_VALUE = 65605;
        /**
         * 65608 is 0x10048 and 65609 is 0x10049. The hex run then jumps to 0x10050.
         */
        public static final int CALIB_PROCESS_INFO_VALUE = 65608;
        public static final int DRONE_EMERGENCY_PADDLE_STOP_VALUE = 65609;
        /**
         * 131072 is 0x20000. The CAMERA_ _VALUE lines that follow rise by one per line up to
         * 131120 = 0x20030.
         */
        public static final int CAMERA_REBOOT_MSG_VALUE = 131072;
        public static final int CAMERA_FORMAT_SD_CARD_MSG_VALUE = 131073;
        public static final int CAMERA_FORMAT_MMC_MSG_VALUE = 131074;
        public static final int CAMERA_FACTORY_RESET_MSG_VALUE = 131075;
        public static final int CAMERA_START_TAKE_PHOTO_MSG_VALUE = 131076;
        public static final int CAMERA_STOP_TAKE_PHOTO_MSG_VALUE = 131077;
        public static final int CAMERA_START_RECORD_MSG_VALUE = 131078;
        public static final int CAMERA_STOP_RECORD_MSG_VALUE = 131079;
        public static final int CAMERA_STATUS_REPORT_NTFY_VALUE = 131080;
        public static final int CAMERA_TAKE_PHOTO_NTFY_VALUE = 131081;
        /**
         * 131082 is 0x2000A. Hex digits A to F here become decimal 131082 to 131087.
         */
        public static final int CAMERA_TAKE_PHOTO_STAUE_NTFY_VALUE = 131082;
        public static final int CAMERA_RECORD_VIDEO_STAUE_NTFY_VALUE = 131083;
        public static final int CAMERA_RECORD_VIDEO_NTFY_VALUE = 131084;
        public static final int CAMERA_SD_STAUE_NTFY_VALUE = 131085;
        public static final int CAMERA_MMC_STAUE_NTFY_VALUE = 131086;
        public static final int CAMERA_INTERVAL_SHOOT_NTFY_VALUE = 131087;
        public static final int CAMERA_PANORA_STAUE_NTFY_VALUE = 131088;
        public static final int CAMERA_DEALY_SHOOT_STAUE_NTFY_VALUE = 131089;
        public static final int CAMERA_RECORD_REPAI_NTFY_VALUE = 131090;
        public static final int CAMERA_RESET_NTFY_VALUE = 131091;
        public static final int CAMERA_AFAE_STATUS_CHANGE_NTFY_VALUE = 131092;
        public static final int CAMERA_TEMP_ALARM_NTFY_VALUE = 131093;
        public static final int CAMERA_MOTION_DEALY_SHOOT_STAUE_NTFY_VALUE = 131094;
        public static final int CAMERA_PHOTO_EXPOSURE_NTFY_VALUE = 131095;
        public static final int CAMERA_MISSION_RECODE_WAYPOINT_NTFY_VALUE = 131096;
        public static final int CAMERA_AF_ZOOM_STATE_NTFY_VALUE = 131097;
        public static final int CAMERA_WORK_MODE_CHANGE_NTFY_VALUE = 131098;
        public static final int CAMERA_DISPLAY_MODE_CHANGE_NTFY_VALUE = 131099;
        public static final int CAMERA_IR_TEMP_NTFY_VALUE = 131100;
        public static final int CAMERA_SPECIAL_PARAMETER_NTFY_VALUE = 131101;
        public static final int CAMERA_STORAGE_INFO_NTFY_VALUE = 131102;
        public static final int CAMERA_LOCATION_METER_NTFY_VALUE = 131103;
        public static final int CAMERA_WHITE_BALANCE_NTFY_VALUE = 131104;
        public static final int CAMERA_AELOCK_NTFY_VALUE = 131105;
        public static final int CAMERA_FOCUS_NTFY_VALUE = 131106;
        public static final int CAMERA_HDR_NTFY_VALUE = 131107;
        public static final int CAMERA_ROI_NTFY_VALUE = 131108;
        public static final int CAMERA_PHOTO_RES_NTFY_VALUE = 131109;
        public static final int CAMERA_VIDEO_RES_NTFY_VALUE = 131110;
        /**
         * 131111 is 0x20027, the last CAMERA_ literal before the uppercase 0X entries.
         */
        public static final int CAMERA_FFC_MSG_VALUE = 131111;
        public static final int CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG_VALUE = 131112;
        public static final int CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG_VALUE = 131113;
        public static final int CAMERA_TYPE_ENCRYPT_SET_VALUE = 131114;
        public static final int CAMERA_DATA_ENCRYPT_PROGRESS_NTFY_VALUE = 131115;
        public static final int CAMERA_TRANSFER_INFO_NTFY_VALUE = 131116;
        public static final int CAMERA_EIS_NTFY_VALUE = 131117;
        public static final int CAMERA_MISSION_RECORD_STORAGE_GET_MSG_VALUE = 131118;
        public static final int CAMERA_MISSION_RECORD_STORAGE_SET_MSG_VALUE = 131119;
        /**
         * 131120 is 0X20030, the highest CAMERA_ code.
         */
        public static final int CAMERA_CONCERNED_LENS_SET_MSG_VALUE = 131120;
        /**
         * 20770 matches DETECT_ILLEGAL_PARKING_INFO_NTFY(20770). This _VALUE block is grouped by
         * name prefix, not by number.
         */
        public static final int DETECT_ILLEGAL_PARKING_INFO_NTFY_VALUE = 20770;
        public static final int DRONE_DEBUG_INFO_NTFY_VALUE = 20749;
        public static final int DRONE_CALIBRATION_COMMAND_MSG_VALUE = 20739;
        public static final int DRONE_CONTROL_LED_MSG_VALUE = 20736;
        public static final int DRONE_CONTROL_NIGHT_NAVIGATION_LED_MSG_VALUE = 20740;
        public static final int DRONE_BROADCAST_MSG_VALUE = 20742;
        public static final int DRONE_CONTROL_LED_FIRE_MSG_VALUE = 20752;
        public static final int DRONE_LAMP_LANGUAGE_COMMAND_MSG_VALUE = 20746;
        public static final int DRONE_HOT_POINT_NTFY_VALUE = 20753;
        public static final int DRONE_LOCAL_POSITION_NED_NTFY_VALUE = 20754;
        public static final int DRONE_PLUG_BIGDIPPER_GPS_INFO_NTFY_VALUE = 20755;
        public static final int DRONE_BATTERY_LED_MSG_SET_VALUE = 20756;
        public static final int DRONE_BATTERY_LED_MSG_GET_VALUE = 20757;
        public static final int DRONE_QUERY_LED_STATUS_MSG_VALUE = 20738;
        /**
         * 20491 and 20490 appear in reverse order on these two lines. The order of static field
         * declarations has no effect on their values.
         */
        public static final int DRONE_CALIBRATION_SCHEDULE_NTFY_VALUE = 20491;
        public static final int DRONE_CALIBRATION_EVENT_NTFY_VALUE = 20490;
        public static final int DRONE_BDS_INFO_NTFY_VALUE = 20768;
        public static final int DRONE_KEY_INFO_HF_NTFY_VALUE = 20492;
        public static final int DRONE_KEY_INFO_LF_NTFY_VALUE = 20493;
        /**
         * 65579 is 0x1002B. The DRONE_ lines here mix values from 0x10024 to 0x1002C in no numeric
         * order.
         */
        public static final int DRONE_EMERGENCY_STOP_VALUE = 65579;
        public static final int DRONE_FLY_TO_POINT_VALUE = 65572;
        public static final int DRONE_FLY_TO_POINT_STOP_VALUE = 65573;
        public static final int DRONE_REMOTE_CONTROL_VALUE = 65578;
        /**
         * 65567 is 0x1001F.
         */
        public static final int DRONE_CLEAN_NOFLY_ZONE_COMMAND_MSG_VALUE = 65567;
        public static final int DRONE_ENTER_DRC_MODE_VALUE = 65576;
        public static final int DRONE_EXIT_DRC_MODE_VALUE = 65577;
        public static final int DRONE_REMOTE_CONTROL_HEART_BEAT_VALUE = 65580;
        /**
         * 65617 is 0x10051.
         */
        public static final int APP_HEARTBEAT_VALUE = 65617;
        /**
         * 262145 is 0x40001. The jump from 262149 to 262160 a few lines down mirrors the 0x40005
         * to 0x40010 step.
         */
        public static final int AISERVICE_DETECT_TARGET_RECT_NTFY_VALUE = 262145;
        public static final int AISERVICE_TRACKING_TARGET_RECT_NTFY_VALUE = 262146;
        public static final int AISERVICE_DETECT_TARGET_TYPE_SET_MSG_VALUE = 262147;
        public static final int AISERVICE_GET_EXTENDED_DETECT_CAP_VALUE = 262148;
        public static final int AISERVICE_EXTENDED_DETECT_CAP_NTFY_VALUE = 262149;
        public static final int AISERVICE_DETECT_TAKE_PHOTO_NTFY_VALUE = 262160;
        public static final int AISERVICE_WAYPOINT_DETECT_TAKE_PHOTO_NTFY_VALUE = 262162;
        public static final int AISERVICE_WAYPOINT_RECORD_NTFY_VALUE = 262163;
        /**
         * 33025 and 33026 come first in this ACCURATE_ list, ahead of 33024. The lines are grouped
         * by name rather than by number.
         */
        public static final int ACCURATE_RETAKE_ENTER_MODE_MSG_VALUE = 33025;
        public static final int ACCURATE_RETAKE_EXIT_MODE_MSG_VALUE = 33026;
        public static final int ACCURATE_RETAKE_START_RECORD_MAP_VALUE = 33024;
        public static final int ACCURATE_RETAKE_BEGIN_MAP_EDIT_MSG_VALUE = 32848;
        public static final int ACCURATE_RETAKE_END_MAP_EDIT_MSG_VALUE = 32849;
        public static final int ACCURATE_RETAKE_DELETE_MAP_MSG_VALUE = 32850;
        public static final int ACCURATE_RETAKE_ADD_POI_MSG_VALUE = 32851;
        public static final int ACCURATE_RETAKE_DEL_POI_MSG_VALUE = 32852;
        public static final int ACCURATE_RETAKE_GET_MAP_INFO_MSG_VALUE = 32853;
        public static final int ACCURATE_RETAKE_SET_POI_NO_MSG_VALUE = 32854;
        public static final int ACCURATE_RETAKE_EDIT_POS_MSG_VALUE = 32855;
        public static final int ACCURATE_RETAKE_BEGIN_FLY_MSG_VALUE = 32856;
        public static final int ACCURATE_RETAKE_END_FLY_MSG_VALUE = 32857;
        public static final int ACCURATE_RETAKE_PAUSE_FLY_MSG_VALUE = 32858;
        public static final int ACCURATE_RETAKE_RESUME_FLY_MSG_VALUE = 32859;
        public static final int ACCURATE_RETAKE_QUERY_FLY_BK_MSG_VALUE = 32860;
        public static final int ACCURATE_RETAKE_START_COLLECT_MSG_VALUE = 33027;
        public static final int ACCURATE_RETAKE_FINISH_COLLECT_MSG_VALUE = 33028;
        public static final int ACCURATE_RETAKE_STOP_RECORD_MAP_VALUE = 33029;
        public static final int ACCURATE_SL_MIF_MAP_PROGRESS_NTFY_VALUE = 33030;
        public static final int ACCURATE_STOP_SAVE_MAP_MSG_VALUE = 33031;
        public static final int ACCURATE_QUERY_SAVE_MAP_SIZE_MSG_VALUE = 33032;
        /**
         * 1048583 is 0x100007.
         */
        public static final int ACCESSORIES_NORMAL_HEARTBEAT_NTFY_VALUE = 1048583;
        /**
         * 458783 is 0x7001F. The AIRLINK_ values below are listed with 458785 before 458784, with
         * no effect on either.
         */
        public static final int AIRLINK_START_MATCHING_MSG_VALUE = 458783;
        public static final int AIRLINK_RESET_MATCH_FLAG_MSG_VALUE = 458785;
        public static final int AIRLINK_MATCHING_STATUS_NTFY_VALUE = 458784;
        public static final int ALRLINK_CONNECT_CONFIRM_NTFY_VALUE = 458786;
        public static final int AIRLINK_MATCH_COST_TIME_NTFY_VALUE = 458787;
        public static final int AIRLINK_SIGNAL_STRENGTH_NTFY_VALUE = 458788;
        public static final int AIRLINK_CONTROL_HIGH_SPEED_MSG_VALUE = 458789;
        public static final int AIRLINK_GET_HIGH_SPEED_MSG_VALUE = 458790;
        public static final int AIRLINK_SET_DEBUG_BANDMODE_MSG_VALUE = 458791;
        public static final int AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG_VALUE = 458792;
        public static final int ATLINK_AIR_NOTIFY_RC_ONCE_MSG_VALUE = 458793;
        public static final int ATLINK_RC_NOTIFY_AIR_ONCE_MSG_VALUE = 458794;
        public static final int AIRLINK_ENTER_SILENCE_MODE_MSG_VALUE = 458795;
        public static final int AIRLINK_APP_SPLIT_SCREEN_INFO_MSG_VALUE = 458796;
        public static final int AIRLINK_SWITCH_HIGH_SPEED_MSG_VALUE = 458797;
        public static final int AIRLINK_QUERY_HIGH_SPEED_MSG_VALUE = 458798;
        public static final int AIRLINK_SOFT_ENABLE_SWITCH_MSG_VALUE = 458799;
        public static final int AIRLINK_GET_PAIR_KEY_MSG_VALUE = 458800;
        public static final int AIRLINK_SET_PAIR_KEY_MSG_VALUE = 458801;
        public static final int AIRLINK_TRIGGER_CP_OFF_ON_MSG_VALUE = 458802;
        public static final int AIRLINK_FREQUENCY_SET_VALUE = 458803;
        public static final int AIRLINK_FREQUENCY_GET_VALUE = 458804;
        public static final int AIRLINK_VIDEO_SCREEN_SWITCH_VALUE = 458805;
        public static final int AIRLINK_SWITCH_ROCKER_MODE_MSG_VALUE = 458806;
        public static final int AIRLINK_MESH_INFO_BROCAST_VALUE = 458807;
        /**
         * 458808 is 0x70038.
         */
        public static final int DEVICE_PARAM_SET_MSG_VALUE = 458808;
        public static final int DEVICE_INFO_QUERY_MSG_VALUE = 458810;
        public static final int BIND_REMOTE_REQUEST_MSG_VALUE = 458814;
        public static final int AIRLINK_MODEM_MESH_MS_SWITCH_VALUE = 458815;
        public static final int AIRLINK_QUERY_MODEM_MESH_MS_MODE_VALUE = 458816;
        /**
         * 1310721 and 1310722 are 0x140001 and 0x140002.
         */
        public static final int DEVICE_MANAGER_LIST_GET_VALUE = 1310721;
        public static final int DEVICE_MANAGER_VOLTAGE_CTL_VALUE = 1310722;
        public static final int DEVICE_MANAGER_REPORT_MSG_VALUE = 1310723;
        /**
         * 917505 is 0xE0001. The lines here rise by one up to 917536 = 0XE0020.
         */
        public static final int DEVICE_GATEWAY_LOCAL_DEVICE_MSG_VALUE = 917505;
        public static final int DEVICE_GATEWAY_ONLINE_DEVICE_MSG_VALUE = 917506;
        public static final int DEVICE_GATEWAY_GET_DEVICE_MSG_VALUE = 917507;
        public static final int DEVICE_GATEWAY_GET_DEVICE_MSG_RESP_VALUE = 917508;
        public static final int DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_VALUE = 917509;
        public static final int DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_RESP_VALUE = 917510;
        public static final int DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG_VALUE = 917511;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG_VALUE = 917512;
        public static final int DEVICE_GATEWAY_SET_CENTER_NODE_MSG_VALUE = 917513;
        public static final int DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG_VALUE = 917514;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG_VALUE = 917515;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_RSP_VALUE = 917516;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG_VALUE = 917517;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG_VALUE = 917518;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_EDIT_MSG_VALUE = 917519;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG_VALUE = 917520;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_INVITE_CODE_MSG_VALUE = 917521;
        public static final int DEVICE_GATEWAY_DEVICE_RESET_NETWORK_STATUS_MSG_VALUE = 917522;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_CENTER_NODE_RSP_VALUE = 917523;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_IN_GROUP_RSP_VALUE = 917524;
        public static final int DEVICE_GATEWAY_MULTISELECT_DEVICE_MSG_VALUE = 917525;
        public static final int DEVICE_GATEWAY_MULTISELECT_WATCH_DEVICE_MSG_VALUE = 917526;
        public static final int DEVICE_GATEWAY_SWITCH_DRONE_VIDEO_STREAM_MSG_VALUE = 917527;
        public static final int DEVICE_GATEWAY_QUERY_DEVICE_LIST_MSG_VALUE = 917528;
        public static final int DEVICE_GATEWAY_SWITCH_NETMSEH_CONTROL_MSG_VALUE = 917529;
        public static final int DEVICE_GATEWAY_GET_NETMSEH_MODE_MSG_VALUE = 917530;
        public static final int DEVICE_GATEWAY_REPORT_DEVICE_LIST_MSG_VALUE = 917531;
        public static final int DEVICE_GATEWAY_SET_CP_LOG_MSG_VALUE = 917532;
        public static final int DEVICE_GATEWAY_GET_CP_LOG_MSG_VALUE = 917533;
        public static final int DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG_VALUE = 917534;
        public static final int DEVICE_GATEWAY_CONTROL_MODE_NTFY_VALUE = 917535;
        public static final int DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG_VALUE = 917536;
        /**
         * 1114137 is 0x110019, and the CLOUD_API_ values below are 0x110011 to 0x110016.
         */
        public static final int CAMERA_NET_TRANSFER_SWITCH_VALUE = 1114137;
        public static final int CLOUD_API_SET_SERVICE_URL_MSG_VALUE = 1114129;
        public static final int CLOUD_API_GET_SERVICE_URL_MSG_VALUE = 1114130;
        public static final int CLOUD_API_STATUS_NTFY_VALUE = 1114131;
        public static final int CLOUD_API_SET_ENABLE_MSG_VALUE = 1114132;
        public static final int CLOUD_API_GET_ENABLE_MSG_VALUE = 1114133;
        public static final int CLOUD_API_RTMP_CONFIG_MSG_VALUE = 1114134;
        /**
         * 1114113 is 0x110001.
         */
        public static final int COMMANDCENTER_SET_MSG_VALUE = 1114113;
        public static final int COMMANDCENTER_ENADBLE_MSG_VALUE = 1114114;
        public static final int COMMANDCENTER_LOGIN_MSG_VALUE = 1114115;
        public static final int COMMANDCENTER_ONLINE_MSG_VALUE = 1114116;
        public static final int COMMANDCENTER_HEARTBEAT_MSG_VALUE = 1114117;
        public static final int COMMANDCENTER_OFFLINE_MSG_VALUE = 1114118;
        public static final int COMMANDCENTER_GET_MSG_VALUE = 1114119;
        public static final int COMMANDCENTER_START_MATCHING_MSG_VALUE = 1114120;
        public static final int COMMANDCENTER_MATCHING_STATUS_NTFY_VALUE = 1114121;
        /**
         * 1114128 is 0x110010, not 1114122, because the hex digits after 0x11000 roll from 9 to 10
         * only in hex.
         */
        public static final int COMMANDCENTER_START_MISSION_MSG_VALUE = 1114128;
        /**
         * _VALUE constants for the forNumber entries that had none.
         */
        public static final int FIRST_MSG_VALUE = 0;
        public static final int HEARTBEAT_PHONE_VALUE = 4;
        public static final int HEARTBEAT_APP_VALUE = 5;
        /**
         * 29 is 0x1D, the literal on FCS_GET_COMMON_PARAMS_MSG.
         */
        public static final int FCS_GET_COMMON_PARAMS_MSG_VALUE = 29;
        /**
         * 256 is 0x100.
         */
        public static final int GET_PRODUCT_CAPABILITY_SET_VALUE = 256;
        public static final int GET_SYSTEM_INIT_DATA_MSG_VALUE = 20482;
        public static final int GET_DRONE_DEVICES_INFO_MSG_VALUE = 20483;
        public static final int DRONE_SYSTEM_STATUS_HF_NTFY_VALUE = 20484;
        public static final int DRONE_SYSTEM_STATUS_LF_NTFY_VALUE = 20485;
        public static final int DRONE_WORK_STATUS_INFO_NTFY_VALUE = 20488;
        public static final int DRONE_WARNING_MF_NTFY_VALUE = 20489;
        public static final int FACTORY_SELF_TEST_NTFY_VALUE = 20494;
        public static final int DRONE_RUNTIME_NTFY_VALUE = 20495;
        public static final int DRONE_WIFI_HEARTBEAT_NTFY_VALUE = 20496;
        public static final int DRONE_VERSION_NTFY_VALUE = 20741;
        public static final int DRONE_TEMP_CONNECT_NTFY_VALUE = 20743;
        public static final int DRONE_UTC_TIME_SYNC_NTFY_VALUE = 20744;
        public static final int DRONE_SET_COUNTRY_CODE_MSG_VALUE = 20745;
        public static final int DRONE_WARNING_NTFY_VALUE = 20747;
        public static final int DRONE_RUNTIME_WARNING_NTFY_VALUE = 20748;
        public static final int DRONE_STARTUP_VOICE_MSG_SET_VALUE = 20758;
        public static final int DRONE_STARTUP_VOICE_MSG_GET_VALUE = 20759;
        public static final int ILLEGAL_PARKING_INFO_NTFY_VALUE = 20769;
        public static final int FILE_UPLOAD_MSG_VALUE = 20992;
        public static final int FILE_DELETE_MSG_VALUE = 20993;
        public static final int GET_FILE_INFO_MSG_VALUE = 20994;
        public static final int GET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG_VALUE = 21249;
        /**
         * 28673 is 0x7001. The INFRARED values below add 8 to their plain twins, from 28681 to
         * 28688.
         */
        public static final int INTELLIGENT_TRACKING_ENTER_MSG_VALUE = 28673;
        public static final int INTELLIGENT_TRACKING_EXIT_MSG_VALUE = 28674;
        public static final int INTELLIGENT_TRACKING_TARGET_RECT_MSG_VALUE = 28675;
        public static final int INTELLIGENT_TRACKING_FREE_FOLLOW_MSG_VALUE = 28676;
        public static final int INTELLIGENT_TRACKING_TRIPOD_FOLLOW_MSG_VALUE = 28677;
        public static final int INTELLIGENT_TRACKING_DYNAMIC_FOLLOW_MSG_VALUE = 28678;
        public static final int INTELLIGENT_TRACKING_PARALLEL_FOLLOW_MSG_VALUE = 28679;
        public static final int INTELLIGENT_TRACKING_STOP_MSG_VALUE = 28680;
        public static final int INTELLIGENT_INFRARED_TRACKING_ENTER_MSG_VALUE = 28681;
        public static final int INTELLIGENT_INFRARED_TRACKING_EXIT_MSG_VALUE = 28682;
        public static final int INTELLIGENT_INFRARED_TRACKING_TARGET_RECT_MSG_VALUE = 28683;
        public static final int INTELLIGENT_INFRARED_TRACKING_FREE_FOLLOW_MSG_VALUE = 28684;
        public static final int INTELLIGENT_INFRARED_TRACKING_TRIPOD_FOLLOW_MSG_VALUE = 28685;
        public static final int INTELLIGENT_INFRARED_TRACKING_DYNAMIC_FOLLOW_MSG_VALUE = 28686;
        public static final int INTELLIGENT_INFRARED_TRACKING_PARALLEL_FOLLOW_MSG_VALUE = 28687;
        public static final int INTELLIGENT_INFRARED_TRACKING_STOP_MSG_VALUE = 28688;
        public static final int FIRE_STRIKE_ENTER_MSG_VALUE = 28785;
        public static final int FIRE_STRIKE_LOCK_MSG_VALUE = 28786;
        public static final int FIRE_STRIKE_START_MSG_VALUE = 28787;
        public static final int FIRE_STRIKE_STOP_MSG_VALUE = 28788;
        public static final int FIRE_STRIKE_EXIT_MSG_VALUE = 28789;
        public static final int INTELLIGENT_LOCK_ENTER_MSG_VALUE = 28801;
        public static final int INTELLIGENT_LOCK_START_MSG_VALUE = 28802;
        public static final int INTELLIGENT_LOCK_EXIT_MSG_VALUE = 28803;
        /**
         * 32769 is 0x8001, the first value above the signed 16-bit limit of 32767.
         */
        public static final int MISSION_WAYPOINT_ENTER_MSG_VALUE = 32769;
        public static final int MISSION_WAYPOINT_EXIT_MSG_VALUE = 32770;
        public static final int MISSION_WAYPOINT_START_MSG_VALUE = 32771;
        public static final int MISSION_WAYPOINT_PAUSE_MSG_VALUE = 32772;
        public static final int MISSION_WAYPOINT_CONTINUE_MSG_VALUE = 32773;
        public static final int MISSION_WAYPOINT_STOP_MSG_VALUE = 32774;
        public static final int MISSION_WAYPOINT_BREAK_REQUEST_MSG_VALUE = 32775;
        public static final int MISSION_WAYPOINT_STATUS_REPORT_NTFY_VALUE = 32776;
        public static final int MISSION_WAYPOINT_RISEUP_START_MSG_VALUE = 32777;
        public static final int MISSION_WAYPOINT_RISEUP_STOP_MSG_VALUE = 32778;
        public static final int MISSION_WAYPOINT_GPS_FOLLOW_ENTER_VALUE = 32779;
        public static final int MISSION_WAYPOINT_GPS_FOLLOW_EXIT_VALUE = 32780;
        public static final int MISSION_INTEREST_POINT_ENTER_MSG_VALUE = 32785;
        public static final int MISSION_INTEREST_POINT_EXIT_MSG_VALUE = 32786;
        public static final int MISSION_INTEREST_POINT_INIT_MSG_VALUE = 32787;
        public static final int MISSION_INTEREST_POINT_START_MSG_VALUE = 32788;
        public static final int MISSION_INTEREST_POINT_STOP_MSG_VALUE = 32789;
        public static final int MISSION_INTEREST_POINT_STATUS_REPORT_NTFY_VALUE = 32790;
        public static final int MISSION_INTEREST_POINT_CREATE_POINT_MSG_VALUE = 32791;
        public static final int MISSION_INTEREST_POINT_CREAT_POINT_RESULT_NTFY_VALUE = 32792;
        public static final int EXIT_PRECISION_LAND_VALUE = 32800;
        /**
         * 32864 is 0x8060. Its branch in forNumber precedes the 33024 branch.
         */
        public static final int MISSION_TAKE_OVER_ENTER_MSG_VALUE = 32864;
        public static final int MISSION_TAKE_OVER_START_MSG_VALUE = 32865;
        public static final int MISSION_BEING_TAKE_OVER_MSG_VALUE = 32866;
        public static final int MISSION_TAKE_OVER_NTFY_VALUE = 32867;
        public static final int MISSION_AUTO_ROTATION_MSG_VALUE = 32868;
        public static final int MISSION_KML_ENTER_MSG_VALUE = 32880;
        public static final int MISSION_KML_EXIT_MSG_VALUE = 32881;
        public static final int MISSION_KML_START_MSG_VALUE = 32882;
        public static final int MISSION_KML_PAUSE_MSG_VALUE = 32883;
        public static final int MISSION_KML_CONTINUE_MSG_VALUE = 32884;
        public static final int MISSION_KML_STOP_MSG_VALUE = 32885;
        public static final int MISSION_ACCIDENTS_ENTER_MSG_VALUE = 32896;
        public static final int MISSION_ACCIDENTS_EXIT_MSG_VALUE = 32897;
        public static final int MISSION_ACCIDENTS_START_MSG_VALUE = 32898;
        public static final int MISSION_ACCIDENTS_START_DEAL_MSG_VALUE = 32899;
        public static final int MISSION_ACCIDENTS_PAUSE_MSG_VALUE = 32900;
        public static final int MISSION_ACCIDENTS_CONTINUE_MSG_VALUE = 32901;
        public static final int MANUAL_FORMATION_ENTER_MSG_VALUE = 32912;
        public static final int MANUAL_FORMATION_EXIT_MSG_VALUE = 32913;
        public static final int MANUAL_FORMATION_CHANGE_MSG_VALUE = 32914;
        public static final int MISSION_FAST_ENTER_MSG_VALUE = 32928;
        public static final int MISSION_FAST_EXIT_MSG_VALUE = 32929;
        public static final int MISSION_FAST_NIGHT_SLAM_MSG_VALUE = 32930;
        public static final int MISSION_SCANMISSION_ENTER_MSG_VALUE = 32944;
        public static final int MISSION_SCANMISSION_EXPL_START_MSG_VALUE = 32945;
        public static final int MISSION_SCANMISSION_COVE_START_MSG_VALUE = 32946;
        public static final int MISSION_SCANMISSION_EXIT_MSG_VALUE = 32947;
        public static final int MISSION_SCANMISSION_STATUS_NTFY_VALUE = 32948;
        public static final int MISSION_EVIDENCE_COLLECTION_ENTER_MSG_VALUE = 32960;
        public static final int MISSION_EVIDENCE_COLLECTION_PAUSE_MSG_VALUE = 32961;
        public static final int MISSION_EVIDENCE_COLLECTION_CONTINUE_MSG_VALUE = 32962;
        public static final int MISSION_EVIDENCE_COLLECTION_EXIT_MSG_VALUE = 32963;
        public static final int MISSION_EVIDENCE_COLLECTION_STATUS_NTFY_VALUE = 32964;
        public static final int MISSION_EVIDENCE_COLLECTION_SELECT_MSG_VALUE = 32965;
        public static final int MISSION_MOVING_LANDING_ENTER_VALUE = 32976;
        public static final int MISSION_MOVING_LANDING_EXIT_VALUE = 32977;
        /**
         * 36865 is 0x9001.
         */
        public static final int MISSION_ONE_CLICK_STOP_VALUE = 36865;
        public static final int MISSION_UAV_POS_CTRL_VALUE = 36866;
        public static final int MISSION_UAV_VEL_CTRL_VALUE = 36867;
        public static final int MISSION_UAV_IMAGE_CTRL_VALUE = 36868;
        public static final int MISSION_UAV_VIRTUAL_RC_CTRL_VALUE = 36869;
        public static final int DRONE_RTK_INFO_NTFY_VALUE = 40964;
        public static final int DRONE_RTK_RAW_INFO_NTFY_VALUE = 40966;
        public static final int MESH_DEVICES_REGISTER_VALUE = 49153;
        public static final int MESH_DEVICES_LISTINFO_NTFY_VALUE = 49154;
        public static final int MESH_DEVICES_CHANGE_PRIORITY_VALUE = 49155;
        public static final int MESH_DEVICES_HREATBEAT_VALUE = 49156;
        /**
         * 65537 is 0x10001.
         */
        public static final int FCS_CALIBRATE_COMPASS_MSG_VALUE = 65537;
        public static final int FCS_TAKEOFF_AIRCRAFT_MSG_VALUE = 65538;
        public static final int FCS_SET_LANDING_MSG_VALUE = 65539;
        public static final int FCS_START_STOP_MOTOR_MSG_VALUE = 65540;
        public static final int FCS_START_STOP_AUTOBACK_MSG_VALUE = 65541;
        public static final int FCS_SET_HOMELOCATION_MSG_VALUE = 65544;
        public static final int FCS_CUSTOM_HOMELOCATION_MSG_VALUE = 65545;
        public static final int FCS_CHECK_NFZ_UPLOAD_MSG_VALUE = 65547;
        public static final int FCS_ENABLE_NFZ_MSG_VALUE = 65548;
        public static final int FCS_SET_ATTI_TAKEOFF_MSG_VALUE = 65550;
        public static final int FCS_CALIBRATE_IMU_MSG_VALUE = 65551;
        public static final int FCS_GET_RTK_AUTH_INFO_MSG_VALUE = 65552;
        public static final int FCS_SET_RTK_AUTH_INFO_MSG_VALUE = 65553;
        public static final int FCS_GET_MISSION_GUID_MSG_VALUE = 65554;
        public static final int FCS_CANCEL_LOWPOWER_BACK_MSG_VALUE = 65562;
        public static final int FCS_SET_COMPASS_TAKEOFF_MSG_VALUE = 65563;
        public static final int FCS_SET_PORTRAIT_MODE_MSG_VALUE = 65564;
        /**
         * 65568 is 0x10020.
         */
        public static final int FCS_SET_POSITION_CORRECTION_VALUE = 65568;
        public static final int FCS_ADS_B_IN_NTFY_VALUE = 65569;
        public static final int DRONE_TAKEOFF_TO_RALLY_POINT_VALUE = 65570;
        public static final int DRONE_UNLOCK_NTFY_VALUE = 65571;
        public static final int DRONE_SET_FLY_ZONE_COMMAND_MSG_VALUE = 65574;
        public static final int DRONE_SET_FLY_REGION_COMMAND_MSG_VALUE = 65575;
        /**
         * 65620 and 65621 are 0x10054 and 0x10055, and 65622 on the next line is 0x10056.
         */
        public static final int DRONE_SET_MACHINE_NEST_LOCATION_VALUE = 65620;
        public static final int DRONE_SET_RC_TARGET_VALUE = 65621;
        public static final int MULTI_AUTEO_TAKEOFF_MSG_VALUE = 65622;
        /**
         * 327681 is 0x50001. The lines here rise by one to 327691.
         */
        public static final int MISSION_MANAGER_FILE_TRANSMIT_MSG_VALUE = 327681;
        public static final int MISSION_MANAGER_SWARM_ENTER_VALUE = 327682;
        public static final int MISSION_MANAGER_SWARM_START_VALUE = 327683;
        public static final int MISSION_MANAGER_SWARM_STOP_VALUE = 327684;
        public static final int MISSION_MANAGER_SWARM_PAUSE_VALUE = 327685;
        public static final int MISSION_MANAGER_SWARM_CONTINUE_VALUE = 327686;
        public static final int MISSION_MANAGER_SWARM_ACTION_VALUE = 327687;
        public static final int MISSION_MANAGER_SWARM_EXIT_VALUE = 327688;
        public static final int MISSION_MANAGER_SWARM_FILEUPLOAD_NTFY_VALUE = 327689;
        public static final int MISSION_MANAGER_SWARM_STATUS_NTFY_VALUE = 327690;
        public static final int MISSION_MANAGER_SWARM_UAV_INFO_VALUE = 327691;
        public static final int MODEM_PARAM_QUERY_MSG_VALUE = 458809;
        /**
         * 524288 is 0x80000. The gimbal values then resume at 524293 = 0x80005.
         */
        public static final int GIMBAL_HEART_BEAT_MSG_VALUE = 524288;
        public static final int GIMBAL_START_IMU_CALIBRATION_MSG_VALUE = 524293;
        public static final int GIMBAL_START_CALIBRATION_MSG_VALUE = 524294;
        public static final int GIMBAL_ROTATE_FOURAXIS_ANGLE_MSG_VALUE = 524295;
        public static final int GIMBAL_ANGLE_CONTROL_MSG_VALUE = 524296;
        public static final int GIMBAL_ANGLE_CONSTRAINT_QUERY_MSG_VALUE = 524297;
        /**
         * 786433 is 0XC0001. The NEST_ _VALUE lines are split into two blocks and are not in
         * numeric order.
         */
        public static final int NEST_CABIN_CONTROL_MSG_VALUE = 786433;
        public static final int NEST_CHARGE_CONTROL_MSG_VALUE = 786437;
        public static final int NEST_CALIBRATION_OPERATION_MSG_VALUE = 786439;
        public static final int NEST_AC_CONTROL_MSG_VALUE = 786443;
        public static final int NEST_AUTO_COMMAND_MSG_VALUE = 786445;
        public static final int NEST_MOTOR_TO_ZERO_MSG_VALUE = 786446;
        public static final int NEST_FILLIN_LIGHT_SWITCH_MSG_VALUE = 786447;
        public static final int NEST_GET_API_TYPE_MSG_VALUE = 786450;
        public static final int NEST_GET_MAINTENANCESTATISTICS_MSG_VALUE = 786451;
        public static final int NEST_GET_MAINTEANCERELIST_MSG_VALUE = 786453;
        public static final int NEST_FACTORYTEST_ENTER_MSG_VALUE = 786455;
        public static final int NEST_FACTORYTEST_CMD_MSG_VALUE = 786456;
        /**
         * 790530 is 0XC1002.
         */
        public static final int NEST_BATTERY_DYNAMIC_STATUS_NTFY_VALUE = 790530;
        public static final int NEST_BACKUP_BATTERY_STATUS_NTFY_VALUE = 790531;
        public static final int NEST_AUTO_COMMAND_FINISH_NTFY_VALUE = 790533;
        public static final int NEST_BATTERY_STATIC_STATUS_NTFY_VALUE = 790536;
        public static final int NEST_MOTOR_DRIVER_STATUS_NTFY_VALUE = 790538;
        public static final int NEST_DF_DOG_HEARTBEAT_VALUE = 790541;
        public static final int NEST_DF_BASESTATION_PARAM_VALUE = 790542;
        /**
         * 790546 is 0XC1012.
         */
        public static final int NEST_CONTROL_PAGE_HEARTBEAT_MSG_VALUE = 790546;
        public static final int NEST_BACKUP_BATTERY_ON_OFF_MSG_VALUE = 790549;
        public static final int NEST_EXTERNAL_POWER_SWITCH_MSG_VALUE = 790551;
        public static final int NEST_GET_ANTENNAE_MODE_MSG_VALUE = 790553;
        /**
         * 917537 is 0xE0021.
         */
        public static final int MESH_CREATE_GROUP_MSG_VALUE = 917537;
        public static final int MESH_GROUP_ADD_DRONES_MSG_VALUE = 917538;
        public static final int MESH_GROUP_DELETE_DRONES_MSG_VALUE = 917539;
        public static final int MESH_GROUP_DISBAND_MSG_VALUE = 917540;
        public static final int MESH_GROUP_DEVICE_LIST_QUERY_MSG_VALUE = 917541;
        public static final int MESH_SELECT_GROUP_OR_SINGLE_MSG_VALUE = 917542;
        public static final int MESH_CHANGE_GROUP_NAME_MSG_VALUE = 917543;
        public static final int MESH_GROUP_SET_DRONE_LEADER_MSG_VALUE = 917544;
        public static final int MESH_GROUP_DEVICE_LIST_CHANGE_NTFY_VALUE = 917545;
        /**
         * 917552 is 0xE0030. 917546 to 917551 have no constant.
         */
        public static final int MESH_DEVICE_LIST_NTFY_VALUE = 917552;
        public static final int GET_MESH_DEVICE_UPGRADE_INFO_VALUE = 917554;
        public static final int MESH_MATCH_DEVICE_LIST_NTFY_VALUE = 917559;
        public static final int MESH_DISCOVERY_SYNC_MATCH_LIST_VALUE = 917560;
        public static final int MESH_QUERY_STRATEGY_VERSION_MSG_VALUE = 917561;
        /**
         * 1048577 is 0x100001.
         */
        public static final int JETTISION_GEAR_CONTROL_VALUE = 1048577;
        public static final int JETTISION_GEAR_STATUS_NTFY_VALUE = 1048578;
        public static final int MSG_TO_TRACER_SERIALIZE_VALUE = 1048579;
        public static final int MSG_FROM_TRACER_SERIALIZE_VALUE = 1048580;
        public static final int LOUDSPEAKER_LIGHTING_JZ_CONTROL_VALUE = 1048581;
        public static final int LOUDSPEAKER_LIGHTING_JZ_SPEAKE_REALTIME_VALUE = 1048582;
        public static final int LOUDSPEAKER_LIGHTING_JZ_QUERY_VALUE = 1048584;
        /**
         * 1179649 is 0x120001.
         */
        public static final int MEDIACENTER_RTC_PUBLISH_SETTING_VALUE = 1179649;

        /**
         * 790548 is 0XC1014. This second run of _VALUE lines is ordered alphabetically by name, so
         * the numbers jump around.
         */
        public static final int NEST_RC_JOYSTICK_MSG_VALUE = 790548;
        public static final int NEST_RESET_MSG_VALUE = 786438;
        public static final int NEST_RETRACT_PADDLE_CONTROL_MSG_VALUE = 786448;
        public static final int NEST_RETURN_WAIT_TIME_MSG_VALUE = 786449;
        public static final int NEST_SCRAM_CONTROL_MSG_VALUE = 786444;
        public static final int NEST_SET_ANTENNAE_MODE_MSG_VALUE = 790552;
        public static final int NEST_SET_MAINTEANCERELIST_MSG_VALUE = 786454;
        public static final int NEST_SET_MAINTENANCESTATISTICS_MSG_VALUE = 786452;
        public static final int NEST_SINGLE_CALIBRATION_MSG_VALUE = 786440;
        public static final int NEST_STATUS_INFO_NOTIFY_TO_DRONE_VALUE = 790540;
        public static final int NEST_STATUS_INFO_NTFY_VALUE = 790529;
        public static final int NEST_SYSTEM_CONFIG_MSG_VALUE = 786441;
        public static final int NEST_SYSTEM_INFO_NTFY_VALUE = 790539;
        public static final int NEST_SYSTEM_SELF_CHECK_NTFY_VALUE = 790532;
        public static final int NEST_TURN_ON_OFF_MSG_VALUE = 786442;
        public static final int NEST_VIRTUAL_POLE_STATUS_NTFY_VALUE = 790537;
        public static final int NEST_WATCH_DOG_MSG_VALUE = 790550;
        /**
         * 786434 to 786436 are 0XC0002 to 0XC0004.
         */
        public static final int NEST_XROD_CONTROL_MSG_VALUE = 786434;
        public static final int NEST_YROD_CONTROL_MSG_VALUE = 786435;
        public static final int NEST_ZROD_CONTROL_MSG_VALUE = 786436;
        public static final int NOTIFY_CLEAN_DEVICE_WATCH_VALUE = 917556;
        public static final int NOTIFY_CP_UAVTAB_VALUE = 917558;
        public static final int NOTIFY_DEVICE_TO_UPGRADE_VALUE = 917557;
        /**
         * 589843 is 0x90013.
         */
        public static final int NOTIFY_IDENTITY_MSG_VALUE = 589843;
        public static final int OBSTACLE_INFO_VALUE = 65618;
        /**
         * 65606 is 0x10046.
         */
        public static final int ONLINE_PLANNING_INFO_MSG_VALUE = 65606;
        public static final int ORBIT_MODELING_CONTINUE_MSG_VALUE = 28757;
        public static final int ORBIT_MODELING_ENTER_MSG_VALUE = 28753;
        public static final int ORBIT_MODELING_EXIT_MSG_VALUE = 28756;
        public static final int ORBIT_MODELING_PAUSE_MSG_VALUE = 28755;
        public static final int ORBIT_MODELING_START_MSG_VALUE = 28754;
        public static final int PANORAMA_INTELLIGENT_DETECT_ENTER_MSG_VALUE = 28737;
        public static final int PANORAMA_INTELLIGENT_DETECT_EXIT_MSG_VALUE = 28738;
        /**
         * The values 1, 3 and 2 appear out of numeric order because these lines follow name order.
         */
        public static final int PARAM_GET_MSG_VALUE = 1;
        public static final int PARAM_REPPORT_MSG_VALUE = 3;
        public static final int PARAM_SET_MSG_VALUE = 2;
        public static final int PRODUCT_CAPABILITY_SET_NTFY_VALUE = 257;
        /**
         * 65607 is 0x10047.
         */
        public static final int QUERY_FILE_STATUS_VALUE = 65607;
        /**
         * 458813 is 0x7003D.
         */
        public static final int QUERY_FREQ_INFO_MSG_VALUE = 458813;
        public static final int RADAR_POINTCLOUD_NTFY_VALUE = 21250;
        /**
         * 589847, 589845 and 589846 are 0x90017, 0x90015 and 0x90016.
         */
        public static final int RC60_GPS_INFO_GET_VALUE = 589847;
        public static final int RC60_GPS_INFO_NTFY_VALUE = 589845;
        public static final int RC60_GPS_INFO_SET_VALUE = 589846;
        public static final int RC60_IMU_CALIB_MSG_VALUE = 589849;
        public static final int RC60_IMU_DATA_GET_VALUE = 589851;
        public static final int RC60_IMU_INFO_NTFY_VALUE = 589848;
        /**
         * 589853 is 0x9001D.
         */
        public static final int RC_58_CONNECT_STATUS_NTFY_VALUE = 589853;
        public static final int RC_BAND_INFO_TYPE_NTFY_VALUE = 589835;
        public static final int RC_ENTER_CALIBRATION_MSG_VALUE = 589828;
        public static final int RC_EXIT_CALIBRATION_MSG_VALUE = 589829;
        public static final int RC_FACTORY_TEST_CONTROL_MSG_VALUE = 589836;
        public static final int RC_FACTORY_TEST_RESULT_NTF_VALUE = 589837;
        public static final int RC_HARDWARE_BUTTON_INFO_NTFY_VALUE = 589825;
        /**
         * 589824 is 0x90000.
         */
        public static final int RC_HARDWARE_STATE_NTFY_VALUE = 589824;
        public static final int RC_HIDDEN_INFO_NTFY_MSG_VALUE = 589840;
        public static final int RC_JOYSTICK_MID_QUERY_MSG_VALUE = 589852;
        public static final int RC_LED_LIGHT_SWITCH_MSG_VALUE = 589839;
        /**
         * 790547 is 0XC1013, a NEST_-range number under an RC_ name.
         */
        public static final int RC_MODE_SWITCH_MSG_VALUE = 790547;
        /**
         * 20751 sits in the 0x5100-range run from 20738 to 20761.
         */
        public static final int RC_POSITION_NTFY_VALUE = 20751;
        public static final int RC_POWER_CTL_MSG_VALUE = 589850;
        public static final int RC_QUERY_DEVICE_INFO_MSG_VALUE = 589827;
        public static final int RC_QUICK_MATCH_CHOOSE_CONNECT_MSG_VALUE = 589832;
        public static final int RC_QUICK_MATCH_CLEAR_BLACKLIST_MSG_VALUE = 589833;
        public static final int RC_ROCKER_CALIBRATION_STATE_NTFY_VALUE = 589830;
        public static final int RC_ROCKER_SWITCH_MSG_VALUE = 589838;
        public static final int RC_STARTUP_VOICE_MSG_GET_VALUE = 20761;
        public static final int RC_STARTUP_VOICE_MSG_SET_VALUE = 20760;
        public static final int RC_START_HARDWARE_STATE_NTFY_MSG_VALUE = 589831;
        public static final int RC_STATE_NTFY_VALUE = 589826;
        public static final int RC_SYSTEM_TIME_MSG_VALUE = 589834;
        /**
         * 1114135 is 0x110017.
         */
        public static final int RC_VIDEO_DISPLAY_INFO_NTFY_VALUE = 1114135;
        public static final int RECEIVE_HIDDEN_MESSAGE_MSG_VALUE = 589842;
        public static final int RECEIVE_IDENTITY_MSG_VALUE = 589844;
        /**
         * 45066 is 0xB00A. The RELAY_ values take 45065 to 45068 after the WIFI_ ones.
         */
        public static final int RELAY_BASESTATION_BASEINFO_NTFY_VALUE = 45066;
        public static final int RELAY_BASESTATION_MQTT_PARAM_SET_VALUE = 45067;
        public static final int RELAY_BASESTATION_SET_BATTERY_MODE_VALUE = 45065;
        public static final int RELAY_BASESTATION_SET_REBOOT_VALUE = 45068;
        public static final int REMOTE_CONTROLLER_STATUS_HF_NTFY_VALUE = 20486;
        public static final int REMOTE_CONTROLLER_STATUS_LF_NTFY_VALUE = 20487;
        public static final int REPORT_DEVICE_UPGRADE_PREPARE_INFO_VALUE = 917555;
        /**
         * 626688 is 0x99000, and START_RF58_PAIR_VALUE further down is 626689 = 0x99001.
         */
        public static final int RF58_PAIR_CODE_VALUE = 626688;
        /**
         * 720896 to 720902 are 0xB0000 to 0xB0006. STATUS and SWITCH appear in swapped numeric
         * order here.
         */
        public static final int RID_QUERY_IMPORT_STATUS_MSG_VALUE = 720896;
        public static final int RID_SET_DELETE_MSG_VALUE = 720897;
        public static final int RID_SET_DRONEID_MSG_VALUE = 720898;
        public static final int RID_SET_OPERATORID_MSG_VALUE = 720899;
        public static final int RID_SET_SELFID_MSG_VALUE = 720900;
        public static final int RID_SET_STATUS_MSG_VALUE = 720902;
        public static final int RID_SET_SWITCH_MSG_VALUE = 720901;
        /**
         * 40962 is 0xA002.
         */
        public static final int RTK_BASE_STATION_INFO_NTFY_VALUE = 40962;
        public static final int RTK_BASE_STATION_MODE_MSG_VALUE = 40961;
        public static final int RTK_BASE_STATION_ON_OFF_MSG_VALUE = 40960;
        public static final int RTK_BASE_STATION_RTCM_DATA_NTFY_VALUE = 40963;
        public static final int SECURITY_INTELLIGENT_DETECT_ENTER_MSG_VALUE = 28705;
        public static final int SECURITY_INTELLIGENT_DETECT_EXIT_MSG_VALUE = 28706;
        public static final int SEND_HIDDEN_MESSAGE_MSG_VALUE = 589841;
        public static final int SET_DRONE_RUN_ENV_VALUE = 20750;
        public static final int SET_MESH_DEVICE_UPGRADE_INFO_VALUE = 917553;
        public static final int SET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG_VALUE = 21248;
        /**
         * 589856 is 0x90020.
         */
        public static final int SET_REOUTE_WIFI_MSG_VALUE = 589856;
        public static final int SET_SYSTEM_DATA_TIME_MSG_VALUE = 20481;
        public static final int SET_TRACE_ANTENNA_ANGLE_SPEED_MSG_VALUE = 589854;
        public static final int START_RF58_PAIR_VALUE = 626689;
        /**
         * 622592 is 0x98000.
         */
        public static final int STATION_STATE_NTFY_VALUE = 622592;
        public static final int STREAM_CONTROL_BWE_PRIORITY_VALUE = 1114136;
        /**
         * 1380376 is 0x151018.
         */
        public static final int SWARM_A1_UAV_POS_CHANGE_NTFY_VALUE = 1380376;
        public static final int SWARM_AI_DETECT_INFO_NTFY_VALUE = 1380370;
        /**
         * 262161 is 0x40011, in the AISERVICE_ range rather than the 1380352 SWARM_ range.
         */
        public static final int SWARM_AI_RID_INFO_NTFY_VALUE = 262161;
        public static final int SWARM_AREA_SEARCH_TASK_PARAM_SET_VALUE = 1380356;
        public static final int SWARM_ATTACK_LOCKED_OBJECT_VALUE = 1380353;
        public static final int SWARM_BACKUP_LEADER_MSG_VALUE = 1380387;
        public static final int SWARM_COVERAGE_GROUND_ALT_NTFY_VALUE = 1380384;
        public static final int SWARM_COVERAGE_WAYPOINT_LIST_VALUE = 1380379;
        public static final int SWARM_COVERAGE_WAYPOINT_NTFY_VALUE = 1380382;
        public static final int SWARM_COVERAGE_WAYPOINT_RESULT_ACK_VALUE = 1380383;
        /**
         * 1380352 is 0x151000.
         */
        public static final int SWARM_ENTER_LEADER_CTRL_MODE_VALUE = 1380352;
        public static final int SWARM_GROUND_CONTROL_STATUS_NTFY_VALUE = 1380388;
        public static final int SWARM_GROUND_RTD_INFO_NTFY_VALUE = 1380391;
        public static final int SWARM_INFORMATION_TO_GROUND_NTFY_VALUE = 1380390;
        public static final int SWARM_LEADER_TAKEOFF_STATUS_MSG_VALUE = 1380386;
        public static final int SWARM_LEADER_TASK_ALLOCATION_REQ_VALUE = 1380357;
        public static final int SWARM_LOCK_OBJECT_VALUE = 1380354;
        public static final int SWARM_MANAGER_END_ATTACK_VALUE = 1380378;
        public static final int SWARM_MANAGER_REBOOT_VALUE = 1380377;
        public static final int SWARM_OBJECT_DAMAGE_ASSESSMENT_VALUE = 1380355;
        public static final int SWARM_REQUEST_MULTIMISSION_DETAILS_VALUE = 1380380;
        public static final int SWARM_SET_LEADER_ALT_VALUE = 1380385;
        public static final int SWARM_STRIKE_ASSESSMENT_INFORMATION_NTFY_VALUE = 1380389;
        public static final int SWARM_TASK_ACTION_MSG_VALUE = 1380372;
        public static final int SWARM_TASK_ATTACK_OBJECTS_VALUE = 1380374;
        public static final int SWARM_TASK_DETECT_INFO_CHECK_MSG_VALUE = 1380373;
        public static final int SWARM_TASK_INFO_SET_MSG_VALUE = 1380371;
        /**
         * 327694 is 0x5000E. This value and the two lines at 327693 and 327692 lie in the 0x50000
         * range.
         */
        public static final int SWARM_TASK_IS_REACH_NTFY_VALUE = 327694;
        public static final int SWARM_TASK_SCHEDULE_NTFY_VALUE = 1380375;
        public static final int SWARM_TASK_TARGET_INFO_NTFY_VALUE = 327693;
        public static final int SWARM_TASK_TARGET_LOCK_BY_RECT_VALUE = 327692;
        public static final int SWARM_TRACKED_TARGETS_NTFY_VALUE = 1380381;
        /**
         * 1380362 is 0x15100a.
         */
        public static final int SWARM_UAV_AI_DETECT_INFO_REQ_VALUE = 1380362;
        public static final int SWARM_UAV_COMMON_RSP_VALUE = 1380358;
        public static final int SWARM_UAV_HEARTBEAT_NTFY_VALUE = 1380361;
        public static final int SWARM_UAV_POS_CHANGE_NTFY_VALUE = 1380360;
        public static final int SWARM_UAV_SLAM_DATA_SYNC_VALUE = 1380369;
        public static final int SWARM_UAV_STATE_CHANGE_REQ_VALUE = 1380359;
        public static final int SWARM_WAYPOINT_TASK_CONTINUE_VALUE = 1380366;
        public static final int SWARM_WAYPOINT_TASK_ENTER_VALUE = 1380367;
        public static final int SWARM_WAYPOINT_TASK_EXIT_VALUE = 1380368;
        public static final int SWARM_WAYPOINT_TASK_MSG_VALUE = 1380363;
        public static final int SWARM_WAYPOINT_TASK_START_VALUE = 1380364;
        public static final int SWARM_WAYPOINT_TASK_STOP_VALUE = 1380365;
        public static final int SYNC_DRONE_INFO_MSG_VALUE = 458811;
        public static final int SYNC_FREQ_INFO_MSG_VALUE = 458812;
        /**
         * 851969 is 0xD0001.
         */
        public static final int SYSTEM_MANAGER_DEBUG_MSG_VALUE = 851969;
        public static final int SYSTEM_MANAGER_QUERY_EXCEPTION_MSG_VALUE = 851972;
        public static final int SYSTEM_MANAGER_WORK_STATUS_NTFY_VALUE = 851971;
        public static final int SYSTEM_STATUS_DATA_NTFY_VALUE = 851970;
        public static final int TARGET_INFO_MSG_VALUE = 65616;
        /**
         * 983041 is 0xF0001.
         */
        public static final int TIME_SYNC_BROADCAST_REAL_TIMESTAMP_VALUE = 983041;
        public static final int TIME_SYNC_TIMESTAMP_SYNC_VALUE = 983042;
        public static final int TRACE_ANTENNA_ANGLE_INFO_NTFY_VALUE = 589855;
        public static final int TRACE_ANTENNA_GIMBAL_CMD_MSG_VALUE = 589857;
        /**
         * 65619 is 0x10053.
         */
        public static final int TRACKING_TARGET_INFO_VALUE = 65619;
        public static final int TRANSMIT_HEARTBEAT_NTFY_VALUE = 790534;
        /**
         * 1245190 is 0x130006. The UAVDATA_ lines below follow name order, not numeric order.
         */
        public static final int UAVDATA_DESTORYLIST_GET_VALUE = 1245190;
        public static final int UAVDATA_DESTORYLIST_NTFY_VALUE = 1245187;
        public static final int UAVDATA_DESTORYLIST_SET_VALUE = 1245186;
        public static final int UAVDATA_DESTORY_DATA_NTFY_VALUE = 1245194;
        public static final int UAVDATA_DESTORY_DATA_VALUE = 1245192;
        public static final int UAVDATA_ENCRYPTIONLIST_GET_VALUE = 1245191;
        public static final int UAVDATA_ENCRYPTIONLIST_SET_VALUE = 1245188;
        public static final int UAVDATA_GENERATIONLIST_LIMIT_GET_VALUE = 1245189;
        public static final int UAVDATA_GENERATIONLIST_LIMIT_SET_VALUE = 1245185;
        public static final int UAVDATA_LICENCE_INIT_MSG_VALUE = 1245196;
        public static final int UAVDATA_LICENCE_PIN_SET_VALUE = 1245195;
        public static final int UAVDATA_LIMIT_DATA_VALUE = 1245193;
        public static final int UAVDATA_OPERATIONLIST_QUERY_VALUE = 1245197;
        /**
         * 1245199 is 0x13000F. 1245198 has no constant.
         */
        public static final int UAVDATA_OPERATION_SET_VALUE = 1245199;
        /**
         * 327695 is 0x5000F, the top of the 0x50000 range.
         */
        public static final int UAV_KEY_FRAME_INFO_NTFY_VALUE = 327695;
        /**
         * 655360 is 0XA0000.
         */
        public static final int UPGRADE_BROADCAST_MSG_VALUE = 655360;
        public static final int UPGRADE_CHECK_MSG_VALUE = 655379;
        public static final int UPGRADE_COMPONENT_CHECK_MSG_VALUE = 655361;
        public static final int UPGRADE_COMPONENT_RECOVER_MSG_VALUE = 655362;
        public static final int UPGRADE_CONDITIONAL_INFORMATION_NTFY_VALUE = 655363;
        public static final int UPGRADE_DIFF_ABILITY_CHECK_MSG_VALUE = 655383;
        public static final int UPGRADE_ENTER_MSG_VALUE = 655377;
        public static final int UPGRADE_EXECUTE_MSG_VALUE = 655380;
        /**
         * 655411 is 0XA0033.
         */
        public static final int UPGRADE_INDICATE_STATE_MSG_VALUE = 655411;
        public static final int UPGRADE_MODULE_CHECK_REPORT_VALUE = 655397;
        public static final int UPGRADE_MODULE_ONLINE_MSG_VALUE = 655392;
        public static final int UPGRADE_MODULE_START_MSG_VALUE = 655393;
        public static final int UPGRADE_MODULE_STATE_MSG_VALUE = 655396;
        public static final int UPGRADE_PRODUCTMODEL_QUERY_MSG_VALUE = 655412;
        public static final int UPGRADE_PROGRESS_NTFY_VALUE = 655381;
        public static final int UPGRADE_PROGRESS_QUERY_MSG_VALUE = 655366;
        public static final int UPGRADE_QUERY_MSG_VALUE = 655376;
        public static final int UPGRADE_QUERY_REPORT_VALUE = 655384;
        public static final int UPGRADE_RESULT_MSG_VALUE = 655382;
        public static final int UPGRADE_STATE_QUERY_MSG_VALUE = 655365;
        public static final int UPGRADE_TRANSFER_MSG_VALUE = 655378;
        public static final int UPGRADE_VERSION_INFO_INQUIRE_MSG_VALUE = 655364;
        /**
         * 8198 is 0x2006, and 8197 and 8194 on the next lines are 0x2005 and 0x2002.
         */
        public static final int VISION_FORCE_LANDING_MSG_VALUE = 8198;
        public static final int VISION_LANDING_PROTECTION_PARAM_MSG_VALUE = 8197;
        public static final int VISION_RADAR_INFO_NTFY_VALUE = 8194;
        /**
         * 8201 is 0x2009.
         */
        public static final int VISION_RECORD_DATA_CONTROL_MSG_VALUE = 8201;
        /**
         * 45064 is 0xB008.
         */
        public static final int WIFI_BASESTATION_GET_MODE_VALUE = 45064;
        public static final int WIFI_BASESTATION_GET_POSITION_VALUE = 45063;
        public static final int WIFI_BASESTATION_RTK_NTFY_VALUE = 45058;
        public static final int WIFI_BASESTATION_RTK_SOL_NTFY_VALUE = 45059;
        public static final int WIFI_BASESTATION_SETTING_VALUE = 45060;
        public static final int WIFI_BASESTATION_SET_MODE_VALUE = 45062;
        public static final int WIFI_BASESTATION_SET_POSITION_VALUE = 45061;
        public static final int WIFI_BASESTATION_STATUS_NTFY_VALUE = 45057;
        /**
         * 790535 is 0XC1007.
         */
        public static final int ZROD_READY_STATUS_NTFY_VALUE = 790535;

        /**
         * Returns the code stored by the constructor for each constant except UNRECOGNIZED, which
         * throws IllegalArgumentException instead. For example, CAMERA_REBOOT_MSG.getNumber()
         * returns 131072. The method is final, so no constant body can override it. Callers that
         * may hold UNRECOGNIZED must test for it before calling.
         */
        @Override
        public final int getNumber() {
            // Reference comparison is enough, because each enum constant exists as exactly one
            // object.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            // Reached only for UNRECOGNIZED, so its stored -1 is never handed out as a code.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Deprecated alias that delegates to forNumber, so it also returns null for unknown codes
         * rather than throwing. The implicit valueOf(String) on every Java enum looks up by name
         * and throws IllegalArgumentException for an unknown name, which behaves differently from
         * this int overload.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Set once by the constructor and read by getNumber. Being final, a constant's code cannot
         * change at run time. UNRECOGNIZED holds -1 here.
         */
        private final int value;

        /**
         * Maps a code to its constant by testing numbers in strictly ascending order and returning
         * at the first match, so no number appears twice in the chain. An unlisted code returns
         * null, not UNRECOGNIZED: forNumber(20737) passes the 20736 test, fails 20738 and every
         * later test, and reaches the final return. Cost grows with the code, since 1380391 is
         * compared against every earlier branch. A newly declared constant also needs a branch
         * here, or its code maps to null.
         */
        public static MessageType forNumber(int i) {
            // Every tested number is 0 or greater, so any negative input, including -1, matches
            // nothing and falls through to null.
            if (i == 0) {
                return FIRST_MSG;
            }
            if (i == 1) {
                return PARAM_GET_MSG;
            }
            if (i == 2) {
                return PARAM_SET_MSG;
            }
            if (i == 3) {
                return PARAM_REPPORT_MSG;
            }
            if (i == 4) {
                return HEARTBEAT_PHONE;
            }
            if (i == 5) {
                return HEARTBEAT_APP;
            }
            if (i == 6) {
                return DRONE_EVENT_NTFY;
            }
            // 29 is FCS_GET_COMMON_PARAMS_MSG's 0x1D. Its branch sits here rather than among the
            // 65537 codes because the chain is sorted by value, not by declaration.
            if (i == 29) {
                return FCS_GET_COMMON_PARAMS_MSG;
            }
            if (i == 256) {
                return GET_PRODUCT_CAPABILITY_SET;
            }
            if (i == 257) {
                return PRODUCT_CAPABILITY_SET_NTFY;
            }
            // 8194 is 0x2002. The branches for 8194, 8197, 8198 and 8201 leave 8195, 8196, 8199
            // and 8200 unmapped.
            if (i == 8194) {
                return VISION_RADAR_INFO_NTFY;
            }
            if (i == 8197) {
                return VISION_LANDING_PROTECTION_PARAM_MSG;
            }
            if (i == 8198) {
                return VISION_FORCE_LANDING_MSG;
            }
            if (i == 8201) {
                return VISION_RECORD_DATA_CONTROL_MSG;
            }
            // The only branch between 8201 and 20481, so inputs from 8202 to 16410 and from 16412
            // to 20480 all return null.
            if (i == 16411) {
                return BACK_SPEED_MSG;
            }
            // Start of sixteen consecutive branches from 20481 to 20496, so every number in that
            // span resolves.
            if (i == 20481) {
                return SET_SYSTEM_DATA_TIME_MSG;
            }
            if (i == 20482) {
                return GET_SYSTEM_INIT_DATA_MSG;
            }
            if (i == 20483) {
                return GET_DRONE_DEVICES_INFO_MSG;
            }
            if (i == 20484) {
                return DRONE_SYSTEM_STATUS_HF_NTFY;
            }
            if (i == 20485) {
                return DRONE_SYSTEM_STATUS_LF_NTFY;
            }
            if (i == 20486) {
                return REMOTE_CONTROLLER_STATUS_HF_NTFY;
            }
            if (i == 20487) {
                return REMOTE_CONTROLLER_STATUS_LF_NTFY;
            }
            if (i == 20488) {
                return DRONE_WORK_STATUS_INFO_NTFY;
            }
            if (i == 20489) {
                return DRONE_WARNING_MF_NTFY;
            }
            if (i == 20490) {
                return DRONE_CALIBRATION_EVENT_NTFY;
            }
            if (i == 20491) {
                return DRONE_CALIBRATION_SCHEDULE_NTFY;
            }
            if (i == 20492) {
                return DRONE_KEY_INFO_HF_NTFY;
            }
            if (i == 20493) {
                return DRONE_KEY_INFO_LF_NTFY;
            }
            if (i == 20494) {
                return FACTORY_SELF_TEST_NTFY;
            }
            if (i == 20495) {
                return DRONE_RUNTIME_NTFY;
            }
            if (i == 20496) {
                return DRONE_WIFI_HEARTBEAT_NTFY;
            }
            // 20737 has no branch: forNumber(20737) passes this test, misses 20738 and ends at
            // null.
            if (i == 20736) {
                return DRONE_CONTROL_LED_MSG;
            }
            if (i == 20738) {
                return DRONE_QUERY_LED_STATUS_MSG;
            }
            if (i == 20739) {
                return DRONE_CALIBRATION_COMMAND_MSG;
            }
            if (i == 20740) {
                return DRONE_CONTROL_NIGHT_NAVIGATION_LED_MSG;
            }
            if (i == 20741) {
                return DRONE_VERSION_NTFY;
            }
            if (i == 20742) {
                return DRONE_BROADCAST_MSG;
            }
            if (i == 20743) {
                return DRONE_TEMP_CONNECT_NTFY;
            }
            if (i == 20744) {
                return DRONE_UTC_TIME_SYNC_NTFY;
            }
            if (i == 20745) {
                return DRONE_SET_COUNTRY_CODE_MSG;
            }
            if (i == 20746) {
                return DRONE_LAMP_LANGUAGE_COMMAND_MSG;
            }
            if (i == 20747) {
                return DRONE_WARNING_NTFY;
            }
            if (i == 20748) {
                return DRONE_RUNTIME_WARNING_NTFY;
            }
            if (i == 20749) {
                return DRONE_DEBUG_INFO_NTFY;
            }
            if (i == 20750) {
                return SET_DRONE_RUN_ENV;
            }
            if (i == 20751) {
                return RC_POSITION_NTFY;
            }
            if (i == 20752) {
                return DRONE_CONTROL_LED_FIRE_MSG;
            }
            if (i == 20753) {
                return DRONE_HOT_POINT_NTFY;
            }
            if (i == 20754) {
                return DRONE_LOCAL_POSITION_NED_NTFY;
            }
            if (i == 20755) {
                return DRONE_PLUG_BIGDIPPER_GPS_INFO_NTFY;
            }
            if (i == 20756) {
                return DRONE_BATTERY_LED_MSG_SET;
            }
            if (i == 20757) {
                return DRONE_BATTERY_LED_MSG_GET;
            }
            if (i == 20758) {
                return DRONE_STARTUP_VOICE_MSG_SET;
            }
            if (i == 20759) {
                return DRONE_STARTUP_VOICE_MSG_GET;
            }
            if (i == 20760) {
                return RC_STARTUP_VOICE_MSG_SET;
            }
            if (i == 20761) {
                return RC_STARTUP_VOICE_MSG_GET;
            }
            // The chain jumps from 20761 to 20768 here, so 20762 to 20767 return null.
            if (i == 20768) {
                return DRONE_BDS_INFO_NTFY;
            }
            if (i == 20769) {
                return ILLEGAL_PARKING_INFO_NTFY;
            }
            if (i == 20770) {
                return DETECT_ILLEGAL_PARKING_INFO_NTFY;
            }
            // 20992 is 0x5200. Three consecutive branches follow before the 0x5300 radar trio.
            if (i == 20992) {
                return FILE_UPLOAD_MSG;
            }
            if (i == 20993) {
                return FILE_DELETE_MSG;
            }
            if (i == 20994) {
                return GET_FILE_INFO_MSG;
            }
            if (i == 21248) {
                return SET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG;
            }
            if (i == 21249) {
                return GET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG;
            }
            if (i == 21250) {
                return RADAR_POINTCLOUD_NTFY;
            }
            // 28673 is 0x7001. The sixteen branches from here to 28688 have no gaps.
            if (i == 28673) {
                return INTELLIGENT_TRACKING_ENTER_MSG;
            }
            if (i == 28674) {
                return INTELLIGENT_TRACKING_EXIT_MSG;
            }
            if (i == 28675) {
                return INTELLIGENT_TRACKING_TARGET_RECT_MSG;
            }
            if (i == 28676) {
                return INTELLIGENT_TRACKING_FREE_FOLLOW_MSG;
            }
            if (i == 28677) {
                return INTELLIGENT_TRACKING_TRIPOD_FOLLOW_MSG;
            }
            if (i == 28678) {
                return INTELLIGENT_TRACKING_DYNAMIC_FOLLOW_MSG;
            }
            if (i == 28679) {
                return INTELLIGENT_TRACKING_PARALLEL_FOLLOW_MSG;
            }
            if (i == 28680) {
                return INTELLIGENT_TRACKING_STOP_MSG;
            }
            // 28681 equals 28673 plus 8. The next seven branches keep that offset against the
            // seven above them.
            if (i == 28681) {
                return INTELLIGENT_INFRARED_TRACKING_ENTER_MSG;
            }
            if (i == 28682) {
                return INTELLIGENT_INFRARED_TRACKING_EXIT_MSG;
            }
            if (i == 28683) {
                return INTELLIGENT_INFRARED_TRACKING_TARGET_RECT_MSG;
            }
            if (i == 28684) {
                return INTELLIGENT_INFRARED_TRACKING_FREE_FOLLOW_MSG;
            }
            if (i == 28685) {
                return INTELLIGENT_INFRARED_TRACKING_TRIPOD_FOLLOW_MSG;
            }
            if (i == 28686) {
                return INTELLIGENT_INFRARED_TRACKING_DYNAMIC_FOLLOW_MSG;
            }
            if (i == 28687) {
                return INTELLIGENT_INFRARED_TRACKING_PARALLEL_FOLLOW_MSG;
            }
            if (i == 28688) {
                return INTELLIGENT_INFRARED_TRACKING_STOP_MSG;
            }
            // 28705 and 28706 are the only two codes between 28688 and 28737.
            if (i == 28705) {
                return SECURITY_INTELLIGENT_DETECT_ENTER_MSG;
            }
            if (i == 28706) {
                return SECURITY_INTELLIGENT_DETECT_EXIT_MSG;
            }
            if (i == 28737) {
                return PANORAMA_INTELLIGENT_DETECT_ENTER_MSG;
            }
            if (i == 28738) {
                return PANORAMA_INTELLIGENT_DETECT_EXIT_MSG;
            }
            if (i == 28753) {
                return ORBIT_MODELING_ENTER_MSG;
            }
            if (i == 28754) {
                return ORBIT_MODELING_START_MSG;
            }
            if (i == 28755) {
                return ORBIT_MODELING_PAUSE_MSG;
            }
            if (i == 28756) {
                return ORBIT_MODELING_EXIT_MSG;
            }
            if (i == 28757) {
                return ORBIT_MODELING_CONTINUE_MSG;
            }
            if (i == 28785) {
                return FIRE_STRIKE_ENTER_MSG;
            }
            if (i == 28786) {
                return FIRE_STRIKE_LOCK_MSG;
            }
            if (i == 28787) {
                return FIRE_STRIKE_START_MSG;
            }
            if (i == 28788) {
                return FIRE_STRIKE_STOP_MSG;
            }
            if (i == 28789) {
                return FIRE_STRIKE_EXIT_MSG;
            }
            if (i == 28801) {
                return INTELLIGENT_LOCK_ENTER_MSG;
            }
            if (i == 28802) {
                return INTELLIGENT_LOCK_START_MSG;
            }
            if (i == 28803) {
                return INTELLIGENT_LOCK_EXIT_MSG;
            }
            // 32769 is 0x8001. This run stops at 32780, and the next branch is 32785.
            if (i == 32769) {
                return MISSION_WAYPOINT_ENTER_MSG;
            }
            if (i == 32770) {
                return MISSION_WAYPOINT_EXIT_MSG;
            }
            if (i == 32771) {
                return MISSION_WAYPOINT_START_MSG;
            }
            if (i == 32772) {
                return MISSION_WAYPOINT_PAUSE_MSG;
            }
            if (i == 32773) {
                return MISSION_WAYPOINT_CONTINUE_MSG;
            }
            if (i == 32774) {
                return MISSION_WAYPOINT_STOP_MSG;
            }
            if (i == 32775) {
                return MISSION_WAYPOINT_BREAK_REQUEST_MSG;
            }
            if (i == 32776) {
                return MISSION_WAYPOINT_STATUS_REPORT_NTFY;
            }
            if (i == 32777) {
                return MISSION_WAYPOINT_RISEUP_START_MSG;
            }
            if (i == 32778) {
                return MISSION_WAYPOINT_RISEUP_STOP_MSG;
            }
            if (i == 32779) {
                return MISSION_WAYPOINT_GPS_FOLLOW_ENTER;
            }
            if (i == 32780) {
                return MISSION_WAYPOINT_GPS_FOLLOW_EXIT;
            }
            if (i == 32785) {
                return MISSION_INTEREST_POINT_ENTER_MSG;
            }
            if (i == 32786) {
                return MISSION_INTEREST_POINT_EXIT_MSG;
            }
            if (i == 32787) {
                return MISSION_INTEREST_POINT_INIT_MSG;
            }
            if (i == 32788) {
                return MISSION_INTEREST_POINT_START_MSG;
            }
            if (i == 32789) {
                return MISSION_INTEREST_POINT_STOP_MSG;
            }
            if (i == 32790) {
                return MISSION_INTEREST_POINT_STATUS_REPORT_NTFY;
            }
            if (i == 32791) {
                return MISSION_INTEREST_POINT_CREATE_POINT_MSG;
            }
            if (i == 32792) {
                return MISSION_INTEREST_POINT_CREAT_POINT_RESULT_NTFY;
            }
            // The only branch between 32792 and 32848.
            if (i == 32800) {
                return EXIT_PRECISION_LAND;
            }
            // Start of thirteen consecutive branches from 32848 to 32860.
            if (i == 32848) {
                return ACCURATE_RETAKE_BEGIN_MAP_EDIT_MSG;
            }
            if (i == 32849) {
                return ACCURATE_RETAKE_END_MAP_EDIT_MSG;
            }
            if (i == 32850) {
                return ACCURATE_RETAKE_DELETE_MAP_MSG;
            }
            if (i == 32851) {
                return ACCURATE_RETAKE_ADD_POI_MSG;
            }
            if (i == 32852) {
                return ACCURATE_RETAKE_DEL_POI_MSG;
            }
            if (i == 32853) {
                return ACCURATE_RETAKE_GET_MAP_INFO_MSG;
            }
            if (i == 32854) {
                return ACCURATE_RETAKE_SET_POI_NO_MSG;
            }
            if (i == 32855) {
                return ACCURATE_RETAKE_EDIT_POS_MSG;
            }
            if (i == 32856) {
                return ACCURATE_RETAKE_BEGIN_FLY_MSG;
            }
            if (i == 32857) {
                return ACCURATE_RETAKE_END_FLY_MSG;
            }
            if (i == 32858) {
                return ACCURATE_RETAKE_PAUSE_FLY_MSG;
            }
            if (i == 32859) {
                return ACCURATE_RETAKE_RESUME_FLY_MSG;
            }
            if (i == 32860) {
                return ACCURATE_RETAKE_QUERY_FLY_BK_MSG;
            }
            // 32864 is tested here, ahead of 33024, even though MISSION_TAKE_OVER_ENTER_MSG is
            // declared after the 33024 group.
            if (i == 32864) {
                return MISSION_TAKE_OVER_ENTER_MSG;
            }
            if (i == 32865) {
                return MISSION_TAKE_OVER_START_MSG;
            }
            if (i == 32866) {
                return MISSION_BEING_TAKE_OVER_MSG;
            }
            if (i == 32867) {
                return MISSION_TAKE_OVER_NTFY;
            }
            if (i == 32868) {
                return MISSION_AUTO_ROTATION_MSG;
            }
            if (i == 32880) {
                return MISSION_KML_ENTER_MSG;
            }
            if (i == 32881) {
                return MISSION_KML_EXIT_MSG;
            }
            if (i == 32882) {
                return MISSION_KML_START_MSG;
            }
            if (i == 32883) {
                return MISSION_KML_PAUSE_MSG;
            }
            if (i == 32884) {
                return MISSION_KML_CONTINUE_MSG;
            }
            if (i == 32885) {
                return MISSION_KML_STOP_MSG;
            }
            if (i == 32896) {
                return MISSION_ACCIDENTS_ENTER_MSG;
            }
            if (i == 32897) {
                return MISSION_ACCIDENTS_EXIT_MSG;
            }
            if (i == 32898) {
                return MISSION_ACCIDENTS_START_MSG;
            }
            if (i == 32899) {
                return MISSION_ACCIDENTS_START_DEAL_MSG;
            }
            if (i == 32900) {
                return MISSION_ACCIDENTS_PAUSE_MSG;
            }
            if (i == 32901) {
                return MISSION_ACCIDENTS_CONTINUE_MSG;
            }
            if (i == 32912) {
                return MANUAL_FORMATION_ENTER_MSG;
            }
            if (i == 32913) {
                return MANUAL_FORMATION_EXIT_MSG;
            }
            if (i == 32914) {
                return MANUAL_FORMATION_CHANGE_MSG;
            }
            if (i == 32928) {
                return MISSION_FAST_ENTER_MSG;
            }
            if (i == 32929) {
                return MISSION_FAST_EXIT_MSG;
            }
            if (i == 32930) {
                return MISSION_FAST_NIGHT_SLAM_MSG;
            }
            if (i == 32944) {
                return MISSION_SCANMISSION_ENTER_MSG;
            }
            if (i == 32945) {
                return MISSION_SCANMISSION_EXPL_START_MSG;
            }
            if (i == 32946) {
                return MISSION_SCANMISSION_COVE_START_MSG;
            }
            if (i == 32947) {
                return MISSION_SCANMISSION_EXIT_MSG;
            }
            if (i == 32948) {
                return MISSION_SCANMISSION_STATUS_NTFY;
            }
            if (i == 32960) {
                return MISSION_EVIDENCE_COLLECTION_ENTER_MSG;
            }
            if (i == 32961) {
                return MISSION_EVIDENCE_COLLECTION_PAUSE_MSG;
            }
            if (i == 32962) {
                return MISSION_EVIDENCE_COLLECTION_CONTINUE_MSG;
            }
            if (i == 32963) {
                return MISSION_EVIDENCE_COLLECTION_EXIT_MSG;
            }
            if (i == 32964) {
                return MISSION_EVIDENCE_COLLECTION_STATUS_NTFY;
            }
            if (i == 32965) {
                return MISSION_EVIDENCE_COLLECTION_SELECT_MSG;
            }
            if (i == 32976) {
                return MISSION_MOVING_LANDING_ENTER;
            }
            if (i == 32977) {
                return MISSION_MOVING_LANDING_EXIT;
            }
            // 33024 is 0x8100. Its constant is declared before the 32864 group, yet its branch
            // follows theirs in this chain.
            if (i == 33024) {
                return ACCURATE_RETAKE_START_RECORD_MAP;
            }
            if (i == 33025) {
                return ACCURATE_RETAKE_ENTER_MODE_MSG;
            }
            if (i == 33026) {
                return ACCURATE_RETAKE_EXIT_MODE_MSG;
            }
            if (i == 33027) {
                return ACCURATE_RETAKE_START_COLLECT_MSG;
            }
            if (i == 33028) {
                return ACCURATE_RETAKE_FINISH_COLLECT_MSG;
            }
            if (i == 33029) {
                return ACCURATE_RETAKE_STOP_RECORD_MAP;
            }
            if (i == 33030) {
                return ACCURATE_SL_MIF_MAP_PROGRESS_NTFY;
            }
            if (i == 33031) {
                return ACCURATE_STOP_SAVE_MAP_MSG;
            }
            if (i == 33032) {
                return ACCURATE_QUERY_SAVE_MAP_SIZE_MSG;
            }
            // 36865 is 0x9001. Nothing between 33033 and 36864 has a branch.
            if (i == 36865) {
                return MISSION_ONE_CLICK_STOP;
            }
            if (i == 36866) {
                return MISSION_UAV_POS_CTRL;
            }
            if (i == 36867) {
                return MISSION_UAV_VEL_CTRL;
            }
            if (i == 36868) {
                return MISSION_UAV_IMAGE_CTRL;
            }
            if (i == 36869) {
                return MISSION_UAV_VIRTUAL_RC_CTRL;
            }
            // 40960 is 0xA000. Seven consecutive branches follow.
            if (i == 40960) {
                return RTK_BASE_STATION_ON_OFF_MSG;
            }
            if (i == 40961) {
                return RTK_BASE_STATION_MODE_MSG;
            }
            if (i == 40962) {
                return RTK_BASE_STATION_INFO_NTFY;
            }
            if (i == 40963) {
                return RTK_BASE_STATION_RTCM_DATA_NTFY;
            }
            if (i == 40964) {
                return DRONE_RTK_INFO_NTFY;
            }
            if (i == 40965) {
                return DRONE_RTK_GPGGA_INFO_NTFY;
            }
            if (i == 40966) {
                return DRONE_RTK_RAW_INFO_NTFY;
            }
            // 45057 is 0xB001. Twelve consecutive branches cover 45057 to 45068.
            if (i == 45057) {
                return WIFI_BASESTATION_STATUS_NTFY;
            }
            if (i == 45058) {
                return WIFI_BASESTATION_RTK_NTFY;
            }
            if (i == 45059) {
                return WIFI_BASESTATION_RTK_SOL_NTFY;
            }
            if (i == 45060) {
                return WIFI_BASESTATION_SETTING;
            }
            if (i == 45061) {
                return WIFI_BASESTATION_SET_POSITION;
            }
            if (i == 45062) {
                return WIFI_BASESTATION_SET_MODE;
            }
            if (i == 45063) {
                return WIFI_BASESTATION_GET_POSITION;
            }
            if (i == 45064) {
                return WIFI_BASESTATION_GET_MODE;
            }
            if (i == 45065) {
                return RELAY_BASESTATION_SET_BATTERY_MODE;
            }
            if (i == 45066) {
                return RELAY_BASESTATION_BASEINFO_NTFY;
            }
            if (i == 45067) {
                return RELAY_BASESTATION_MQTT_PARAM_SET;
            }
            if (i == 45068) {
                return RELAY_BASESTATION_SET_REBOOT;
            }
            // 49153 is 0xC001. Four branches cover 49153 to 49156.
            if (i == 49153) {
                return MESH_DEVICES_REGISTER;
            }
            if (i == 49154) {
                return MESH_DEVICES_LISTINFO_NTFY;
            }
            if (i == 49155) {
                return MESH_DEVICES_CHANGE_PRIORITY;
            }
            if (i == 49156) {
                return MESH_DEVICES_HREATBEAT;
            }
            // 65537 is 0x10001, the first code above 2^16.
            if (i == 65537) {
                return FCS_CALIBRATE_COMPASS_MSG;
            }
            if (i == 65538) {
                return FCS_TAKEOFF_AIRCRAFT_MSG;
            }
            if (i == 65539) {
                return FCS_SET_LANDING_MSG;
            }
            if (i == 65540) {
                return FCS_START_STOP_MOTOR_MSG;
            }
            if (i == 65541) {
                return FCS_START_STOP_AUTOBACK_MSG;
            }
            // 65542 and 65543 are skipped just before this test, so they resolve to null.
            if (i == 65544) {
                return FCS_SET_HOMELOCATION_MSG;
            }
            if (i == 65545) {
                return FCS_CUSTOM_HOMELOCATION_MSG;
            }
            if (i == 65547) {
                return FCS_CHECK_NFZ_UPLOAD_MSG;
            }
            if (i == 65548) {
                return FCS_ENABLE_NFZ_MSG;
            }
            if (i == 65550) {
                return FCS_SET_ATTI_TAKEOFF_MSG;
            }
            if (i == 65551) {
                return FCS_CALIBRATE_IMU_MSG;
            }
            if (i == 65552) {
                return FCS_GET_RTK_AUTH_INFO_MSG;
            }
            if (i == 65553) {
                return FCS_SET_RTK_AUTH_INFO_MSG;
            }
            if (i == 65554) {
                return FCS_GET_MISSION_GUID_MSG;
            }
            // 65555 to 65561 fall between the previous branch and this one and return null.
            if (i == 65562) {
                return FCS_CANCEL_LOWPOWER_BACK_MSG;
            }
            if (i == 65563) {
                return FCS_SET_COMPASS_TAKEOFF_MSG;
            }
            if (i == 65564) {
                return FCS_SET_PORTRAIT_MODE_MSG;
            }
            // 65567 is 0x1001F. 65565 and 65566 have no branch.
            if (i == 65567) {
                return DRONE_CLEAN_NOFLY_ZONE_COMMAND_MSG;
            }
            if (i == 65568) {
                return FCS_SET_POSITION_CORRECTION;
            }
            if (i == 65569) {
                return FCS_ADS_B_IN_NTFY;
            }
            if (i == 65570) {
                return DRONE_TAKEOFF_TO_RALLY_POINT;
            }
            if (i == 65571) {
                return DRONE_UNLOCK_NTFY;
            }
            if (i == 65572) {
                return DRONE_FLY_TO_POINT;
            }
            if (i == 65573) {
                return DRONE_FLY_TO_POINT_STOP;
            }
            if (i == 65574) {
                return DRONE_SET_FLY_ZONE_COMMAND_MSG;
            }
            if (i == 65575) {
                return DRONE_SET_FLY_REGION_COMMAND_MSG;
            }
            if (i == 65576) {
                return DRONE_ENTER_DRC_MODE;
            }
            if (i == 65577) {
                return DRONE_EXIT_DRC_MODE;
            }
            if (i == 65578) {
                return DRONE_REMOTE_CONTROL;
            }
            if (i == 65579) {
                return DRONE_EMERGENCY_STOP;
            }
            if (i == 65580) {
                return DRONE_REMOTE_CONTROL_HEART_BEAT;
            }
            // 65603 is 0x10043. Inputs from 65581 to 65602 have no branch.
            if (i == 65603) {
                return DF_SET_GIMBAL_ANGLE;
            }
            if (i == 65604) {
                return DF_SET_GIMBAL_ANGLE_SPEED;
            }
            if (i == 65605) {
                return DF_VEHICLE_COMMAND;
            }
            if (i == 65606) {
                return ONLINE_PLANNING_INFO_MSG;
            }
            if (i == 65607) {
                return QUERY_FILE_STATUS;
            }
            if (i == 65608) {
                return CALIB_PROCESS_INFO;
            }
            if (i == 65609) {
                return DRONE_EMERGENCY_PADDLE_STOP;
            }
            // 65616 is 0x10050, because hex 0x50 is 80. Decimal 65610 to 65615 have no branch.
            if (i == 65616) {
                return TARGET_INFO_MSG;
            }
            if (i == 65617) {
                return APP_HEARTBEAT;
            }
            if (i == 65618) {
                return OBSTACLE_INFO;
            }
            if (i == 65619) {
                return TRACKING_TARGET_INFO;
            }
            if (i == 65620) {
                return DRONE_SET_MACHINE_NEST_LOCATION;
            }
            if (i == 65621) {
                return DRONE_SET_RC_TARGET;
            }
            // 65622 is 0x10056. It is written in decimal on its constant, but it continues the hex
            // run.
            if (i == 65622) {
                return MULTI_AUTEO_TAKEOFF_MSG;
            }
            // 131072 is 0x20000. Forty-nine consecutive branches run to 131120 = 0x20030.
            if (i == 131072) {
                return CAMERA_REBOOT_MSG;
            }
            if (i == 131073) {
                return CAMERA_FORMAT_SD_CARD_MSG;
            }
            if (i == 131074) {
                return CAMERA_FORMAT_MMC_MSG;
            }
            if (i == 131075) {
                return CAMERA_FACTORY_RESET_MSG;
            }
            if (i == 131076) {
                return CAMERA_START_TAKE_PHOTO_MSG;
            }
            if (i == 131077) {
                return CAMERA_STOP_TAKE_PHOTO_MSG;
            }
            if (i == 131078) {
                return CAMERA_START_RECORD_MSG;
            }
            if (i == 131079) {
                return CAMERA_STOP_RECORD_MSG;
            }
            if (i == 131080) {
                return CAMERA_STATUS_REPORT_NTFY;
            }
            if (i == 131081) {
                return CAMERA_TAKE_PHOTO_NTFY;
            }
            if (i == 131082) {
                return CAMERA_TAKE_PHOTO_STAUE_NTFY;
            }
            if (i == 131083) {
                return CAMERA_RECORD_VIDEO_STAUE_NTFY;
            }
            if (i == 131084) {
                return CAMERA_RECORD_VIDEO_NTFY;
            }
            if (i == 131085) {
                return CAMERA_SD_STAUE_NTFY;
            }
            if (i == 131086) {
                return CAMERA_MMC_STAUE_NTFY;
            }
            if (i == 131087) {
                return CAMERA_INTERVAL_SHOOT_NTFY;
            }
            if (i == 131088) {
                return CAMERA_PANORA_STAUE_NTFY;
            }
            if (i == 131089) {
                return CAMERA_DEALY_SHOOT_STAUE_NTFY;
            }
            if (i == 131090) {
                return CAMERA_RECORD_REPAI_NTFY;
            }
            if (i == 131091) {
                return CAMERA_RESET_NTFY;
            }
            if (i == 131092) {
                return CAMERA_AFAE_STATUS_CHANGE_NTFY;
            }
            if (i == 131093) {
                return CAMERA_TEMP_ALARM_NTFY;
            }
            if (i == 131094) {
                return CAMERA_MOTION_DEALY_SHOOT_STAUE_NTFY;
            }
            if (i == 131095) {
                return CAMERA_PHOTO_EXPOSURE_NTFY;
            }
            if (i == 131096) {
                return CAMERA_MISSION_RECODE_WAYPOINT_NTFY;
            }
            if (i == 131097) {
                return CAMERA_AF_ZOOM_STATE_NTFY;
            }
            if (i == 131098) {
                return CAMERA_WORK_MODE_CHANGE_NTFY;
            }
            if (i == 131099) {
                return CAMERA_DISPLAY_MODE_CHANGE_NTFY;
            }
            if (i == 131100) {
                return CAMERA_IR_TEMP_NTFY;
            }
            if (i == 131101) {
                return CAMERA_SPECIAL_PARAMETER_NTFY;
            }
            if (i == 131102) {
                return CAMERA_STORAGE_INFO_NTFY;
            }
            if (i == 131103) {
                return CAMERA_LOCATION_METER_NTFY;
            }
            if (i == 131104) {
                return CAMERA_WHITE_BALANCE_NTFY;
            }
            if (i == 131105) {
                return CAMERA_AELOCK_NTFY;
            }
            if (i == 131106) {
                return CAMERA_FOCUS_NTFY;
            }
            if (i == 131107) {
                return CAMERA_HDR_NTFY;
            }
            if (i == 131108) {
                return CAMERA_ROI_NTFY;
            }
            if (i == 131109) {
                return CAMERA_PHOTO_RES_NTFY;
            }
            if (i == 131110) {
                return CAMERA_VIDEO_RES_NTFY;
            }
            if (i == 131111) {
                return CAMERA_FFC_MSG;
            }
            if (i == 131112) {
                return CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG;
            }
            if (i == 131113) {
                return CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG;
            }
            if (i == 131114) {
                return CAMERA_TYPE_ENCRYPT_SET;
            }
            if (i == 131115) {
                return CAMERA_DATA_ENCRYPT_PROGRESS_NTFY;
            }
            if (i == 131116) {
                return CAMERA_TRANSFER_INFO_NTFY;
            }
            if (i == 131117) {
                return CAMERA_EIS_NTFY;
            }
            if (i == 131118) {
                return CAMERA_MISSION_RECORD_STORAGE_GET_MSG;
            }
            if (i == 131119) {
                return CAMERA_MISSION_RECORD_STORAGE_SET_MSG;
            }
            if (i == 131120) {
                return CAMERA_CONCERNED_LENS_SET_MSG;
            }
            // 262145 is 0x40001. The next gap comes after 262149.
            if (i == 262145) {
                return AISERVICE_DETECT_TARGET_RECT_NTFY;
            }
            if (i == 262146) {
                return AISERVICE_TRACKING_TARGET_RECT_NTFY;
            }
            if (i == 262147) {
                return AISERVICE_DETECT_TARGET_TYPE_SET_MSG;
            }
            if (i == 262148) {
                return AISERVICE_GET_EXTENDED_DETECT_CAP;
            }
            if (i == 262149) {
                return AISERVICE_EXTENDED_DETECT_CAP_NTFY;
            }
            // 262160 is 0x40010. 262150 to 262159 return null.
            if (i == 262160) {
                return AISERVICE_DETECT_TAKE_PHOTO_NTFY;
            }
            // 262161 sits between two AISERVICE_ branches because this chain orders by number, not
            // by name.
            if (i == 262161) {
                return SWARM_AI_RID_INFO_NTFY;
            }
            if (i == 262162) {
                return AISERVICE_WAYPOINT_DETECT_TAKE_PHOTO_NTFY;
            }
            if (i == 262163) {
                return AISERVICE_WAYPOINT_RECORD_NTFY;
            }
            // 327681 is 0x50001. Fifteen consecutive branches follow up to 327695.
            if (i == 327681) {
                return MISSION_MANAGER_FILE_TRANSMIT_MSG;
            }
            if (i == 327682) {
                return MISSION_MANAGER_SWARM_ENTER;
            }
            if (i == 327683) {
                return MISSION_MANAGER_SWARM_START;
            }
            if (i == 327684) {
                return MISSION_MANAGER_SWARM_STOP;
            }
            if (i == 327685) {
                return MISSION_MANAGER_SWARM_PAUSE;
            }
            if (i == 327686) {
                return MISSION_MANAGER_SWARM_CONTINUE;
            }
            if (i == 327687) {
                return MISSION_MANAGER_SWARM_ACTION;
            }
            if (i == 327688) {
                return MISSION_MANAGER_SWARM_EXIT;
            }
            if (i == 327689) {
                return MISSION_MANAGER_SWARM_FILEUPLOAD_NTFY;
            }
            if (i == 327690) {
                return MISSION_MANAGER_SWARM_STATUS_NTFY;
            }
            if (i == 327691) {
                return MISSION_MANAGER_SWARM_UAV_INFO;
            }
            // 327692 is 0x5000C, a SWARM_ name inside the 0x50000 run.
            if (i == 327692) {
                return SWARM_TASK_TARGET_LOCK_BY_RECT;
            }
            if (i == 327693) {
                return SWARM_TASK_TARGET_INFO_NTFY;
            }
            if (i == 327694) {
                return SWARM_TASK_IS_REACH_NTFY;
            }
            if (i == 327695) {
                return UAV_KEY_FRAME_INFO_NTFY;
            }
            // 458783 is 0x7001F. The branches from here to 458816 have no gaps.
            if (i == 458783) {
                return AIRLINK_START_MATCHING_MSG;
            }
            if (i == 458784) {
                return AIRLINK_MATCHING_STATUS_NTFY;
            }
            if (i == 458785) {
                return AIRLINK_RESET_MATCH_FLAG_MSG;
            }
            if (i == 458786) {
                return ALRLINK_CONNECT_CONFIRM_NTFY;
            }
            if (i == 458787) {
                return AIRLINK_MATCH_COST_TIME_NTFY;
            }
            if (i == 458788) {
                return AIRLINK_SIGNAL_STRENGTH_NTFY;
            }
            if (i == 458789) {
                return AIRLINK_CONTROL_HIGH_SPEED_MSG;
            }
            if (i == 458790) {
                return AIRLINK_GET_HIGH_SPEED_MSG;
            }
            if (i == 458791) {
                return AIRLINK_SET_DEBUG_BANDMODE_MSG;
            }
            if (i == 458792) {
                return AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG;
            }
            if (i == 458793) {
                return ATLINK_AIR_NOTIFY_RC_ONCE_MSG;
            }
            if (i == 458794) {
                return ATLINK_RC_NOTIFY_AIR_ONCE_MSG;
            }
            if (i == 458795) {
                return AIRLINK_ENTER_SILENCE_MODE_MSG;
            }
            if (i == 458796) {
                return AIRLINK_APP_SPLIT_SCREEN_INFO_MSG;
            }
            if (i == 458797) {
                return AIRLINK_SWITCH_HIGH_SPEED_MSG;
            }
            if (i == 458798) {
                return AIRLINK_QUERY_HIGH_SPEED_MSG;
            }
            if (i == 458799) {
                return AIRLINK_SOFT_ENABLE_SWITCH_MSG;
            }
            if (i == 458800) {
                return AIRLINK_GET_PAIR_KEY_MSG;
            }
            if (i == 458801) {
                return AIRLINK_SET_PAIR_KEY_MSG;
            }
            if (i == 458802) {
                return AIRLINK_TRIGGER_CP_OFF_ON_MSG;
            }
            if (i == 458803) {
                return AIRLINK_FREQUENCY_SET;
            }
            if (i == 458804) {
                return AIRLINK_FREQUENCY_GET;
            }
            if (i == 458805) {
                return AIRLINK_VIDEO_SCREEN_SWITCH;
            }
            if (i == 458806) {
                return AIRLINK_SWITCH_ROCKER_MODE_MSG;
            }
            if (i == 458807) {
                return AIRLINK_MESH_INFO_BROCAST;
            }
            if (i == 458808) {
                return DEVICE_PARAM_SET_MSG;
            }
            if (i == 458809) {
                return MODEM_PARAM_QUERY_MSG;
            }
            if (i == 458810) {
                return DEVICE_INFO_QUERY_MSG;
            }
            if (i == 458811) {
                return SYNC_DRONE_INFO_MSG;
            }
            if (i == 458812) {
                return SYNC_FREQ_INFO_MSG;
            }
            if (i == 458813) {
                return QUERY_FREQ_INFO_MSG;
            }
            if (i == 458814) {
                return BIND_REMOTE_REQUEST_MSG;
            }
            if (i == 458815) {
                return AIRLINK_MODEM_MESH_MS_SWITCH;
            }
            if (i == 458816) {
                return AIRLINK_QUERY_MODEM_MESH_MS_MODE;
            }
            // 524288 is 0x80000. The next branch is 524293, so 524289 to 524292 return null.
            if (i == 524288) {
                return GIMBAL_HEART_BEAT_MSG;
            }
            if (i == 524293) {
                return GIMBAL_START_IMU_CALIBRATION_MSG;
            }
            if (i == 524294) {
                return GIMBAL_START_CALIBRATION_MSG;
            }
            if (i == 524295) {
                return GIMBAL_ROTATE_FOURAXIS_ANGLE_MSG;
            }
            if (i == 524296) {
                return GIMBAL_ANGLE_CONTROL_MSG;
            }
            if (i == 524297) {
                return GIMBAL_ANGLE_CONSTRAINT_QUERY_MSG;
            }
            // 589824 is 0x90000. Thirty-four consecutive branches run to 589857.
            if (i == 589824) {
                return RC_HARDWARE_STATE_NTFY;
            }
            if (i == 589825) {
                return RC_HARDWARE_BUTTON_INFO_NTFY;
            }
            if (i == 589826) {
                return RC_STATE_NTFY;
            }
            if (i == 589827) {
                return RC_QUERY_DEVICE_INFO_MSG;
            }
            if (i == 589828) {
                return RC_ENTER_CALIBRATION_MSG;
            }
            if (i == 589829) {
                return RC_EXIT_CALIBRATION_MSG;
            }
            if (i == 589830) {
                return RC_ROCKER_CALIBRATION_STATE_NTFY;
            }
            if (i == 589831) {
                return RC_START_HARDWARE_STATE_NTFY_MSG;
            }
            if (i == 589832) {
                return RC_QUICK_MATCH_CHOOSE_CONNECT_MSG;
            }
            if (i == 589833) {
                return RC_QUICK_MATCH_CLEAR_BLACKLIST_MSG;
            }
            if (i == 589834) {
                return RC_SYSTEM_TIME_MSG;
            }
            if (i == 589835) {
                return RC_BAND_INFO_TYPE_NTFY;
            }
            if (i == 589836) {
                return RC_FACTORY_TEST_CONTROL_MSG;
            }
            if (i == 589837) {
                return RC_FACTORY_TEST_RESULT_NTF;
            }
            if (i == 589838) {
                return RC_ROCKER_SWITCH_MSG;
            }
            if (i == 589839) {
                return RC_LED_LIGHT_SWITCH_MSG;
            }
            if (i == 589840) {
                return RC_HIDDEN_INFO_NTFY_MSG;
            }
            if (i == 589841) {
                return SEND_HIDDEN_MESSAGE_MSG;
            }
            if (i == 589842) {
                return RECEIVE_HIDDEN_MESSAGE_MSG;
            }
            if (i == 589843) {
                return NOTIFY_IDENTITY_MSG;
            }
            if (i == 589844) {
                return RECEIVE_IDENTITY_MSG;
            }
            if (i == 589845) {
                return RC60_GPS_INFO_NTFY;
            }
            if (i == 589846) {
                return RC60_GPS_INFO_SET;
            }
            if (i == 589847) {
                return RC60_GPS_INFO_GET;
            }
            if (i == 589848) {
                return RC60_IMU_INFO_NTFY;
            }
            if (i == 589849) {
                return RC60_IMU_CALIB_MSG;
            }
            if (i == 589850) {
                return RC_POWER_CTL_MSG;
            }
            if (i == 589851) {
                return RC60_IMU_DATA_GET;
            }
            if (i == 589852) {
                return RC_JOYSTICK_MID_QUERY_MSG;
            }
            if (i == 589853) {
                return RC_58_CONNECT_STATUS_NTFY;
            }
            if (i == 589854) {
                return SET_TRACE_ANTENNA_ANGLE_SPEED_MSG;
            }
            if (i == 589855) {
                return TRACE_ANTENNA_ANGLE_INFO_NTFY;
            }
            if (i == 589856) {
                return SET_REOUTE_WIFI_MSG;
            }
            if (i == 589857) {
                return TRACE_ANTENNA_GIMBAL_CMD_MSG;
            }
            // 622592 is 0x98000, a single branch.
            if (i == 622592) {
                return STATION_STATE_NTFY;
            }
            // 626688 is 0x99000. The next branch, 626689, is its only neighbour.
            if (i == 626688) {
                return RF58_PAIR_CODE;
            }
            if (i == 626689) {
                return START_RF58_PAIR;
            }
            // 655360 is 0xA0000. Seven branches cover 655360 to 655366.
            if (i == 655360) {
                return UPGRADE_BROADCAST_MSG;
            }
            if (i == 655361) {
                return UPGRADE_COMPONENT_CHECK_MSG;
            }
            if (i == 655362) {
                return UPGRADE_COMPONENT_RECOVER_MSG;
            }
            if (i == 655363) {
                return UPGRADE_CONDITIONAL_INFORMATION_NTFY;
            }
            if (i == 655364) {
                return UPGRADE_VERSION_INFO_INQUIRE_MSG;
            }
            if (i == 655365) {
                return UPGRADE_STATE_QUERY_MSG;
            }
            if (i == 655366) {
                return UPGRADE_PROGRESS_QUERY_MSG;
            }
            // 655376 is 0xA0010. Inputs 655367 to 655375 return null.
            if (i == 655376) {
                return UPGRADE_QUERY_MSG;
            }
            if (i == 655377) {
                return UPGRADE_ENTER_MSG;
            }
            if (i == 655378) {
                return UPGRADE_TRANSFER_MSG;
            }
            if (i == 655379) {
                return UPGRADE_CHECK_MSG;
            }
            if (i == 655380) {
                return UPGRADE_EXECUTE_MSG;
            }
            if (i == 655381) {
                return UPGRADE_PROGRESS_NTFY;
            }
            if (i == 655382) {
                return UPGRADE_RESULT_MSG;
            }
            if (i == 655383) {
                return UPGRADE_DIFF_ABILITY_CHECK_MSG;
            }
            if (i == 655384) {
                return UPGRADE_QUERY_REPORT;
            }
            // 655392 is 0xA0020. Inputs 655385 to 655391 return null.
            if (i == 655392) {
                return UPGRADE_MODULE_ONLINE_MSG;
            }
            if (i == 655393) {
                return UPGRADE_MODULE_START_MSG;
            }
            // 655396 is 0xA0024. 655394 and 655395 have no branch.
            if (i == 655396) {
                return UPGRADE_MODULE_STATE_MSG;
            }
            if (i == 655397) {
                return UPGRADE_MODULE_CHECK_REPORT;
            }
            // 655411 is 0xA0033. Inputs 655398 to 655410 return null.
            if (i == 655411) {
                return UPGRADE_INDICATE_STATE_MSG;
            }
            if (i == 655412) {
                return UPGRADE_PRODUCTMODEL_QUERY_MSG;
            }
            // 720896 is 0xB0000. Seven branches cover 720896 to 720902.
            if (i == 720896) {
                return RID_QUERY_IMPORT_STATUS_MSG;
            }
            if (i == 720897) {
                return RID_SET_DELETE_MSG;
            }
            if (i == 720898) {
                return RID_SET_DRONEID_MSG;
            }
            if (i == 720899) {
                return RID_SET_OPERATORID_MSG;
            }
            if (i == 720900) {
                return RID_SET_SELFID_MSG;
            }
            if (i == 720901) {
                return RID_SET_SWITCH_MSG;
            }
            if (i == 720902) {
                return RID_SET_STATUS_MSG;
            }
            // 786433 is 0xC0001. Twenty-four consecutive branches run to 786456.
            if (i == 786433) {
                return NEST_CABIN_CONTROL_MSG;
            }
            if (i == 786434) {
                return NEST_XROD_CONTROL_MSG;
            }
            if (i == 786435) {
                return NEST_YROD_CONTROL_MSG;
            }
            if (i == 786436) {
                return NEST_ZROD_CONTROL_MSG;
            }
            if (i == 786437) {
                return NEST_CHARGE_CONTROL_MSG;
            }
            if (i == 786438) {
                return NEST_RESET_MSG;
            }
            if (i == 786439) {
                return NEST_CALIBRATION_OPERATION_MSG;
            }
            if (i == 786440) {
                return NEST_SINGLE_CALIBRATION_MSG;
            }
            if (i == 786441) {
                return NEST_SYSTEM_CONFIG_MSG;
            }
            if (i == 786442) {
                return NEST_TURN_ON_OFF_MSG;
            }
            if (i == 786443) {
                return NEST_AC_CONTROL_MSG;
            }
            if (i == 786444) {
                return NEST_SCRAM_CONTROL_MSG;
            }
            if (i == 786445) {
                return NEST_AUTO_COMMAND_MSG;
            }
            if (i == 786446) {
                return NEST_MOTOR_TO_ZERO_MSG;
            }
            if (i == 786447) {
                return NEST_FILLIN_LIGHT_SWITCH_MSG;
            }
            if (i == 786448) {
                return NEST_RETRACT_PADDLE_CONTROL_MSG;
            }
            if (i == 786449) {
                return NEST_RETURN_WAIT_TIME_MSG;
            }
            if (i == 786450) {
                return NEST_GET_API_TYPE_MSG;
            }
            if (i == 786451) {
                return NEST_GET_MAINTENANCESTATISTICS_MSG;
            }
            if (i == 786452) {
                return NEST_SET_MAINTENANCESTATISTICS_MSG;
            }
            if (i == 786453) {
                return NEST_GET_MAINTEANCERELIST_MSG;
            }
            if (i == 786454) {
                return NEST_SET_MAINTEANCERELIST_MSG;
            }
            if (i == 786455) {
                return NEST_FACTORYTEST_ENTER_MSG;
            }
            if (i == 786456) {
                return NEST_FACTORYTEST_CMD_MSG;
            }
            // 790529 is 0xC1001. Fourteen branches cover 790529 to 790542.
            if (i == 790529) {
                return NEST_STATUS_INFO_NTFY;
            }
            if (i == 790530) {
                return NEST_BATTERY_DYNAMIC_STATUS_NTFY;
            }
            if (i == 790531) {
                return NEST_BACKUP_BATTERY_STATUS_NTFY;
            }
            if (i == 790532) {
                return NEST_SYSTEM_SELF_CHECK_NTFY;
            }
            if (i == 790533) {
                return NEST_AUTO_COMMAND_FINISH_NTFY;
            }
            if (i == 790534) {
                return TRANSMIT_HEARTBEAT_NTFY;
            }
            if (i == 790535) {
                return ZROD_READY_STATUS_NTFY;
            }
            if (i == 790536) {
                return NEST_BATTERY_STATIC_STATUS_NTFY;
            }
            if (i == 790537) {
                return NEST_VIRTUAL_POLE_STATUS_NTFY;
            }
            if (i == 790538) {
                return NEST_MOTOR_DRIVER_STATUS_NTFY;
            }
            if (i == 790539) {
                return NEST_SYSTEM_INFO_NTFY;
            }
            if (i == 790540) {
                return NEST_STATUS_INFO_NOTIFY_TO_DRONE;
            }
            if (i == 790541) {
                return NEST_DF_DOG_HEARTBEAT;
            }
            if (i == 790542) {
                return NEST_DF_BASESTATION_PARAM;
            }
            // 790546 is 0xC1012. Inputs 790543 to 790545 return null.
            if (i == 790546) {
                return NEST_CONTROL_PAGE_HEARTBEAT_MSG;
            }
            // 790547 is 0xC1013, an RC_ name inside the NEST_ run.
            if (i == 790547) {
                return RC_MODE_SWITCH_MSG;
            }
            if (i == 790548) {
                return NEST_RC_JOYSTICK_MSG;
            }
            if (i == 790549) {
                return NEST_BACKUP_BATTERY_ON_OFF_MSG;
            }
            if (i == 790550) {
                return NEST_WATCH_DOG_MSG;
            }
            if (i == 790551) {
                return NEST_EXTERNAL_POWER_SWITCH_MSG;
            }
            if (i == 790552) {
                return NEST_SET_ANTENNAE_MODE_MSG;
            }
            if (i == 790553) {
                return NEST_GET_ANTENNAE_MODE_MSG;
            }
            // 851969 is 0xD0001. Four branches cover 851969 to 851972.
            if (i == 851969) {
                return SYSTEM_MANAGER_DEBUG_MSG;
            }
            if (i == 851970) {
                return SYSTEM_STATUS_DATA_NTFY;
            }
            if (i == 851971) {
                return SYSTEM_MANAGER_WORK_STATUS_NTFY;
            }
            if (i == 851972) {
                return SYSTEM_MANAGER_QUERY_EXCEPTION_MSG;
            }
            // 917505 is 0xE0001. The branches run without gaps to 917545.
            if (i == 917505) {
                return DEVICE_GATEWAY_LOCAL_DEVICE_MSG;
            }
            if (i == 917506) {
                return DEVICE_GATEWAY_ONLINE_DEVICE_MSG;
            }
            if (i == 917507) {
                return DEVICE_GATEWAY_GET_DEVICE_MSG;
            }
            if (i == 917508) {
                return DEVICE_GATEWAY_GET_DEVICE_MSG_RESP;
            }
            if (i == 917509) {
                return DEVICE_GATEWAY_BROADCAST_DEVICE_LIST;
            }
            if (i == 917510) {
                return DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_RESP;
            }
            if (i == 917511) {
                return DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG;
            }
            if (i == 917512) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG;
            }
            if (i == 917513) {
                return DEVICE_GATEWAY_SET_CENTER_NODE_MSG;
            }
            if (i == 917514) {
                return DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG;
            }
            if (i == 917515) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG;
            }
            if (i == 917516) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_RSP;
            }
            if (i == 917517) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG;
            }
            if (i == 917518) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG;
            }
            if (i == 917519) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_EDIT_MSG;
            }
            if (i == 917520) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG;
            }
            if (i == 917521) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_INVITE_CODE_MSG;
            }
            if (i == 917522) {
                return DEVICE_GATEWAY_DEVICE_RESET_NETWORK_STATUS_MSG;
            }
            if (i == 917523) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_CENTER_NODE_RSP;
            }
            if (i == 917524) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_IN_GROUP_RSP;
            }
            if (i == 917525) {
                return DEVICE_GATEWAY_MULTISELECT_DEVICE_MSG;
            }
            if (i == 917526) {
                return DEVICE_GATEWAY_MULTISELECT_WATCH_DEVICE_MSG;
            }
            if (i == 917527) {
                return DEVICE_GATEWAY_SWITCH_DRONE_VIDEO_STREAM_MSG;
            }
            if (i == 917528) {
                return DEVICE_GATEWAY_QUERY_DEVICE_LIST_MSG;
            }
            if (i == 917529) {
                return DEVICE_GATEWAY_SWITCH_NETMSEH_CONTROL_MSG;
            }
            if (i == 917530) {
                return DEVICE_GATEWAY_GET_NETMSEH_MODE_MSG;
            }
            if (i == 917531) {
                return DEVICE_GATEWAY_REPORT_DEVICE_LIST_MSG;
            }
            if (i == 917532) {
                return DEVICE_GATEWAY_SET_CP_LOG_MSG;
            }
            if (i == 917533) {
                return DEVICE_GATEWAY_GET_CP_LOG_MSG;
            }
            if (i == 917534) {
                return DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG;
            }
            if (i == 917535) {
                return DEVICE_GATEWAY_CONTROL_MODE_NTFY;
            }
            if (i == 917536) {
                return DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG;
            }
            // 917537 is 0xE0021. The MESH_ names continue the run started at 917505.
            if (i == 917537) {
                return MESH_CREATE_GROUP_MSG;
            }
            if (i == 917538) {
                return MESH_GROUP_ADD_DRONES_MSG;
            }
            if (i == 917539) {
                return MESH_GROUP_DELETE_DRONES_MSG;
            }
            if (i == 917540) {
                return MESH_GROUP_DISBAND_MSG;
            }
            if (i == 917541) {
                return MESH_GROUP_DEVICE_LIST_QUERY_MSG;
            }
            if (i == 917542) {
                return MESH_SELECT_GROUP_OR_SINGLE_MSG;
            }
            if (i == 917543) {
                return MESH_CHANGE_GROUP_NAME_MSG;
            }
            if (i == 917544) {
                return MESH_GROUP_SET_DRONE_LEADER_MSG;
            }
            if (i == 917545) {
                return MESH_GROUP_DEVICE_LIST_CHANGE_NTFY;
            }
            // 917552 is 0xE0030. Inputs 917546 to 917551 return null.
            if (i == 917552) {
                return MESH_DEVICE_LIST_NTFY;
            }
            if (i == 917553) {
                return SET_MESH_DEVICE_UPGRADE_INFO;
            }
            if (i == 917554) {
                return GET_MESH_DEVICE_UPGRADE_INFO;
            }
            if (i == 917555) {
                return REPORT_DEVICE_UPGRADE_PREPARE_INFO;
            }
            if (i == 917556) {
                return NOTIFY_CLEAN_DEVICE_WATCH;
            }
            if (i == 917557) {
                return NOTIFY_DEVICE_TO_UPGRADE;
            }
            if (i == 917558) {
                return NOTIFY_CP_UAVTAB;
            }
            if (i == 917559) {
                return MESH_MATCH_DEVICE_LIST_NTFY;
            }
            if (i == 917560) {
                return MESH_DISCOVERY_SYNC_MATCH_LIST;
            }
            if (i == 917561) {
                return MESH_QUERY_STRATEGY_VERSION_MSG;
            }
            // 983041 is 0xF0001. Only 983041 and 983042 are tested in this range.
            if (i == 983041) {
                return TIME_SYNC_BROADCAST_REAL_TIMESTAMP;
            }
            if (i == 983042) {
                return TIME_SYNC_TIMESTAMP_SYNC;
            }
            // 1048577 is 0x100001. Eight branches cover 1048577 to 1048584.
            if (i == 1048577) {
                return JETTISION_GEAR_CONTROL;
            }
            if (i == 1048578) {
                return JETTISION_GEAR_STATUS_NTFY;
            }
            if (i == 1048579) {
                return MSG_TO_TRACER_SERIALIZE;
            }
            if (i == 1048580) {
                return MSG_FROM_TRACER_SERIALIZE;
            }
            if (i == 1048581) {
                return LOUDSPEAKER_LIGHTING_JZ_CONTROL;
            }
            if (i == 1048582) {
                return LOUDSPEAKER_LIGHTING_JZ_SPEAKE_REALTIME;
            }
            // 1048583 falls between two LOUDSPEAKER_ branches, again because the chain is ordered
            // by number.
            if (i == 1048583) {
                return ACCESSORIES_NORMAL_HEARTBEAT_NTFY;
            }
            if (i == 1048584) {
                return LOUDSPEAKER_LIGHTING_JZ_QUERY;
            }
            // 1114113 is 0x110001. Nine branches run to 1114121.
            if (i == 1114113) {
                return COMMANDCENTER_SET_MSG;
            }
            if (i == 1114114) {
                return COMMANDCENTER_ENADBLE_MSG;
            }
            if (i == 1114115) {
                return COMMANDCENTER_LOGIN_MSG;
            }
            if (i == 1114116) {
                return COMMANDCENTER_ONLINE_MSG;
            }
            if (i == 1114117) {
                return COMMANDCENTER_HEARTBEAT_MSG;
            }
            if (i == 1114118) {
                return COMMANDCENTER_OFFLINE_MSG;
            }
            if (i == 1114119) {
                return COMMANDCENTER_GET_MSG;
            }
            if (i == 1114120) {
                return COMMANDCENTER_START_MATCHING_MSG;
            }
            if (i == 1114121) {
                return COMMANDCENTER_MATCHING_STATUS_NTFY;
            }
            // 1114128 is 0x110010. Inputs 1114122 to 1114127 return null.
            if (i == 1114128) {
                return COMMANDCENTER_START_MISSION_MSG;
            }
            if (i == 1114129) {
                return CLOUD_API_SET_SERVICE_URL_MSG;
            }
            if (i == 1114130) {
                return CLOUD_API_GET_SERVICE_URL_MSG;
            }
            if (i == 1114131) {
                return CLOUD_API_STATUS_NTFY;
            }
            if (i == 1114132) {
                return CLOUD_API_SET_ENABLE_MSG;
            }
            if (i == 1114133) {
                return CLOUD_API_GET_ENABLE_MSG;
            }
            if (i == 1114134) {
                return CLOUD_API_RTMP_CONFIG_MSG;
            }
            if (i == 1114135) {
                return RC_VIDEO_DISPLAY_INFO_NTFY;
            }
            if (i == 1114136) {
                return STREAM_CONTROL_BWE_PRIORITY;
            }
            if (i == 1114137) {
                return CAMERA_NET_TRANSFER_SWITCH;
            }
            // 1179649 is 0x120001, a single branch.
            if (i == 1179649) {
                return MEDIACENTER_RTC_PUBLISH_SETTING;
            }
            // 1245185 is 0x130001. Thirteen branches run to 1245197.
            if (i == 1245185) {
                return UAVDATA_GENERATIONLIST_LIMIT_SET;
            }
            if (i == 1245186) {
                return UAVDATA_DESTORYLIST_SET;
            }
            if (i == 1245187) {
                return UAVDATA_DESTORYLIST_NTFY;
            }
            if (i == 1245188) {
                return UAVDATA_ENCRYPTIONLIST_SET;
            }
            if (i == 1245189) {
                return UAVDATA_GENERATIONLIST_LIMIT_GET;
            }
            if (i == 1245190) {
                return UAVDATA_DESTORYLIST_GET;
            }
            if (i == 1245191) {
                return UAVDATA_ENCRYPTIONLIST_GET;
            }
            if (i == 1245192) {
                return UAVDATA_DESTORY_DATA;
            }
            if (i == 1245193) {
                return UAVDATA_LIMIT_DATA;
            }
            if (i == 1245194) {
                return UAVDATA_DESTORY_DATA_NTFY;
            }
            if (i == 1245195) {
                return UAVDATA_LICENCE_PIN_SET;
            }
            if (i == 1245196) {
                return UAVDATA_LICENCE_INIT_MSG;
            }
            if (i == 1245197) {
                return UAVDATA_OPERATIONLIST_QUERY;
            }
            // 1245199 is 0x13000F. 1245198 has no branch.
            if (i == 1245199) {
                return UAVDATA_OPERATION_SET;
            }
            // 1310721 is 0x140001.
            if (i == 1310721) {
                return DEVICE_MANAGER_LIST_GET;
            }
            // 1310722 is tested before 1310723, though DEVICE_MANAGER_REPORT_MSG is declared
            // first.
            if (i == 1310722) {
                return DEVICE_MANAGER_VOLTAGE_CTL;
            }
            if (i == 1310723) {
                return DEVICE_MANAGER_REPORT_MSG;
            }
            // 1380352 is 0x151000. Forty consecutive branches run to 1380391.
            if (i == 1380352) {
                return SWARM_ENTER_LEADER_CTRL_MODE;
            }
            if (i == 1380353) {
                return SWARM_ATTACK_LOCKED_OBJECT;
            }
            if (i == 1380354) {
                return SWARM_LOCK_OBJECT;
            }
            if (i == 1380355) {
                return SWARM_OBJECT_DAMAGE_ASSESSMENT;
            }
            if (i == 1380356) {
                return SWARM_AREA_SEARCH_TASK_PARAM_SET;
            }
            if (i == 1380357) {
                return SWARM_LEADER_TASK_ALLOCATION_REQ;
            }
            if (i == 1380358) {
                return SWARM_UAV_COMMON_RSP;
            }
            if (i == 1380359) {
                return SWARM_UAV_STATE_CHANGE_REQ;
            }
            if (i == 1380360) {
                return SWARM_UAV_POS_CHANGE_NTFY;
            }
            if (i == 1380361) {
                return SWARM_UAV_HEARTBEAT_NTFY;
            }
            if (i == 1380362) {
                return SWARM_UAV_AI_DETECT_INFO_REQ;
            }
            if (i == 1380363) {
                return SWARM_WAYPOINT_TASK_MSG;
            }
            if (i == 1380364) {
                return SWARM_WAYPOINT_TASK_START;
            }
            if (i == 1380365) {
                return SWARM_WAYPOINT_TASK_STOP;
            }
            if (i == 1380366) {
                return SWARM_WAYPOINT_TASK_CONTINUE;
            }
            if (i == 1380367) {
                return SWARM_WAYPOINT_TASK_ENTER;
            }
            if (i == 1380368) {
                return SWARM_WAYPOINT_TASK_EXIT;
            }
            if (i == 1380369) {
                return SWARM_UAV_SLAM_DATA_SYNC;
            }
            if (i == 1380370) {
                return SWARM_AI_DETECT_INFO_NTFY;
            }
            if (i == 1380371) {
                return SWARM_TASK_INFO_SET_MSG;
            }
            if (i == 1380372) {
                return SWARM_TASK_ACTION_MSG;
            }
            if (i == 1380373) {
                return SWARM_TASK_DETECT_INFO_CHECK_MSG;
            }
            if (i == 1380374) {
                return SWARM_TASK_ATTACK_OBJECTS;
            }
            if (i == 1380375) {
                return SWARM_TASK_SCHEDULE_NTFY;
            }
            if (i == 1380376) {
                return SWARM_A1_UAV_POS_CHANGE_NTFY;
            }
            if (i == 1380377) {
                return SWARM_MANAGER_REBOOT;
            }
            if (i == 1380378) {
                return SWARM_MANAGER_END_ATTACK;
            }
            if (i == 1380379) {
                return SWARM_COVERAGE_WAYPOINT_LIST;
            }
            if (i == 1380380) {
                return SWARM_REQUEST_MULTIMISSION_DETAILS;
            }
            if (i == 1380381) {
                return SWARM_TRACKED_TARGETS_NTFY;
            }
            if (i == 1380382) {
                return SWARM_COVERAGE_WAYPOINT_NTFY;
            }
            if (i == 1380383) {
                return SWARM_COVERAGE_WAYPOINT_RESULT_ACK;
            }
            if (i == 1380384) {
                return SWARM_COVERAGE_GROUND_ALT_NTFY;
            }
            if (i == 1380385) {
                return SWARM_SET_LEADER_ALT;
            }
            if (i == 1380386) {
                return SWARM_LEADER_TAKEOFF_STATUS_MSG;
            }
            if (i == 1380387) {
                return SWARM_BACKUP_LEADER_MSG;
            }
            if (i == 1380388) {
                return SWARM_GROUND_CONTROL_STATUS_NTFY;
            }
            if (i == 1380389) {
                return SWARM_STRIKE_ASSESSMENT_INFORMATION_NTFY;
            }
            if (i == 1380390) {
                return SWARM_INFORMATION_TO_GROUND_NTFY;
            }
            // 1380391 is the last and largest code tested. Any higher input fails every branch.
            if (i == 1380391) {
                return SWARM_GROUND_RTD_INFO_NTFY;
            }
            // Every code without a branch ends here, and UNRECOGNIZED is never returned. Code that
            // dereferences the result, for example by calling getNumber on it, gets a
            // NullPointerException for an unknown code unless it checks for null first.
            return null;
        }

        /**
         * Returns the one shared map. The map keeps no table of its own and answers each lookup
         * through forNumber, so the two can never disagree.
         */
        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Created once when the enum class is initialised and shared by every caller. It keeps no
         * state: each lookup runs forNumber again.
         */
        private static final Internal.EnumLiteMap<MessageType>
                internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            // Returns forNumber's result unchanged, including null for an unknown code such as 7.
            @Override
            public MessageType findValueByNumber(int i) {
                return MessageType.forNumber(i);
            }
        };


        /**
         * Hands out the single MessageTypeVerifier. Internal.EnumVerifier is the protobuf-lite
         * interface for asking whether a number names a known constant.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        /**
         * Private nested class whose only behaviour is isInRange. INSTANCE is the only object of
         * it created in this class.
         */
        private static final class MessageTypeVerifier implements Internal.EnumVerifier {
            /**
             * Built when the verifier class is first initialised, which happens when
             * internalGetVerifier first reads this field. Every later call returns the same
             * object.
             */
            static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

            /**
             * True exactly when forNumber finds a constant. isInRange(131072) is true for
             * CAMERA_REBOOT_MSG, while isInRange(-1) and isInRange(20737) are false. Because
             * UNRECOGNIZED has no branch in forNumber, its own -1 counts as out of range.
             */
            @Override
            public boolean isInRange(int i) {
                return MessageType.forNumber(i) != null;
            }
        }

        /**
         * Enum constructors are implicitly private, and each constant's argument lands in value
         * here. Nothing checks that two constants have different numbers. A duplicate would
         * surface only in forNumber, which returns whichever branch matches first.
         */
        MessageType(int i) {
            this.value = i;
        }
    }
}

package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampDirectCtrlEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.BatteryInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AiServiceStatueEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.BatteryInPlaceEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CompassCalibrationStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.EnvironmentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightCheckException
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightControlMainModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.IMUCalibrationStepEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.PerFlightCheckResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.TrackWorkStateEnum

/**
 * 描述　飞行相关数据
 */
data class FlightControlData(
    var droneLatitude: Double = 0.0,                    //飞机纬度
    var droneLongitude: Double = 0.0,                   //飞机经度
    var altitude: Float = 0.0f,                         //高度
    var altitudeMSL: Float = 0.0f,                      //海拔高度
    var hae: Float = 0.0f,                              //椭球海拔高度
    var velocityX: Float = 0.0f,                        //X轴线速度
    var velocityY: Float = 0.0f,                        //Y轴线速度
    var velocityZ: Float = 0.0f,                        //Z轴线速度
    var droneAttitudePitch: Float = 0.0f,               //飞机传感器的俯仰角
    var droneAttitudeRoll: Float = 0.0f,                //飞机传感器的滚动角
    var droneAttitudeYaw: Float = 0.0f,                 //飞机的偏航
    var gimbalAttitudePitch: Float = 0.0f,              //云台俯仰角
    var gimbalAttitudeRoll: Float = 0.0f,               //云台滚动角
    var gimbalAttitudeYaw: Float = 0.0f,                //云台偏航角
    var distance: Float = 0.0f,                         //毫米波距离
    var ultrasoundAltitude: Float = 0.0f,               //超声距离
    var laserDistance: Int = 0,                         //激光距离
    var laserDistanceIsValid: Boolean = false,          //激光测距是否有效；true有效、false无效
    var radarHight: Double? = 0.0,                         //雷达飞高
    var flightMode: DroneFlightModeEnum = DroneFlightModeEnum.UNKNOWN,        //飞行模式
    var mainMode: FlightControlMainModeEnum = FlightControlMainModeEnum.UNKNOWN,//主模式
    var droneWorkMode: DroneWorkModeEnum = DroneWorkModeEnum.UNKNOWN,     //飞机当前工作模式
    var droneWorkStatus: DroneWorkStateEnum = DroneWorkStateEnum.UNKNOWN,  //飞机当前工作状态
    @Deprecated("飞机不维护了")
    var trackWorkStatus: TrackWorkStateEnum = TrackWorkStateEnum.EXIT_FOLLOW, //跟踪状态
    var isGpsOpen: Boolean = false,                             //GPS是否开启

    var remainingFlightTime: Float = 0.0f,              //剩余飞行时间

    //电池相关
    var batteryRemainingPower: Int = 0,                 //飞机电池剩余电量
    var batteryPercentage: Float = 0.0f,                //电池电量百分比

    var batteryTemperature: Float = 0.0f,               //电池温度
    var batteryVoltage: Float = 0.0f,                   //电池电压
    var batteryCurrent: Float = 0.0f,                   //电池电流
    var batteryModeFlag: Int = 0,
    var batteryInfoList: List<BatteryInfoBean> = listOf(),
    //GPS相关
    var satelliteCount: Int = 0,                         //卫星数量
    var remoteIdStatus: RemoteIdStatusEnum = RemoteIdStatusEnum.UNKNOWN, //Remote ID状态
    var slamConfidence: Double = 0.0,
    var gpsStrengthPercentage: Int = 0,                 //gps强度百分比
    var droneType: Int = 0,

    var droneGear: GearLevelEnum = GearLevelEnum.UNKNOWN,         //飞机档位
    var supportRTK: Boolean = false,                    //是否支持RTK
    var isHomeInvalid: Boolean = false,                 //home点是否有效，true 无效
    var homeLatitude: Double = 0.0,                    //飞机home点纬度
    var homeLongitude: Double = 0.0,                 //飞机home点经度
    var obstacleAvoidanceEnabled: Boolean = false,     //飞机避障使能是否开启
    var radarChartDispalyed: Boolean = false,           //遥控器雷达图是否弹出
    var visionledStatus: Int = 0,                       // 飞机视觉灯光状态
    var visionEnableSecureLanding: Boolean = false,     //是否使能安全降落功能
    var visionEnablePreciseLanding: Boolean = false,    //是否使能精准降落功能
    var compassCalibrationStatus: CompassCalibrationStatusEnum = CompassCalibrationStatusEnum.NONE, //罗盘校准状态
    var imuCalibrationStatus: IMUCalibrationStepEnum = IMUCalibrationStepEnum.NONE, //IMU校准状态
    var numberOfDischarge: Int = 0,
    var batteryNotInPlaceFlag: BatteryInPlaceEnum = BatteryInPlaceEnum.UNREADY, //电池未入位警告标志
    var environmentInfo: EnvironmentEnum = EnvironmentEnum.NORMAL_BRIGHTNESS,// 环境亮度状态
    var aiEnableFunc: AiServiceStatueEnum=AiServiceStatueEnum.UNKNOWN, //ai 服务打开功能
    var preflightCheckResultGcs: List<FlightCheckException> = listOf(), //所有飞行前检测项的检测结果
    var preflightCheckResult:PerFlightCheckResultEnum=PerFlightCheckResultEnum.CAN_FLIGHT, //飞行前检测是否通过
    var armLampStatus: LampDirectCtrlEnum = LampDirectCtrlEnum.ALL_OFF, //臂灯状态
    var hnrEnable: Int = 0, //是否开启Hnr

    var vXYZ: Float = 0f, //合成速度
    var airSpeed: Float = 0f, //空速
    var estimateWindSpeeds: List<Float> = listOf() //估算风速
)

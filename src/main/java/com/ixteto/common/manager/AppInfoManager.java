/*
 * Holds app-wide settings in static fields and answers feature questions from them for the rest of
 * the app. Startup code writes the version strings, the raw app-type string, the security and OTA
 * flags, the running device and the application context through the setters, and every query reads
 * the current value at call time. Most feature checks go through getAppType, which re-parses the
 * stored string on each call. The series checks (isModelX/M/H/S) and the family checks
 * (isIxtetoApp, isNeutralApp, isPublicAPP) are reused by many others. A few checks also consult
 * CountryManager, DeviceUtils or values in plain storage, and many return fixed constants.
 */
package com.ixteto.common.manager;

import android.content.Context;

import com.ixteto.common.feature.location.CountryManager;
import com.ixteto.common.manager.appinfo.AppRunningDeviceEnum;
import com.ixteto.common.manager.appinfo.AppTypeEnum;
import com.ixteto.common.utils.DeviceUtils;
import com.ixteto.data.bean.constant.MissionConstant;
import com.ixteto.data.bean.enums.ObstacleAvoidanceType;

/**
 * 控制App全局设置
 */
public class AppInfoManager {



    /**
     * 是否为调试构建（非发布版本）
     */
    public static boolean isBuildTypeDebug() {
        // isBuildTypeRelease returns a hard-coded true, so this is always false, and so is every
        // check built on it, such as isEnableExternalError, isSupportCountryUpdate and
        // isSupportCountryModify.
        return !isBuildTypeRelease();
    }

    /**
     * Starts empty and changes only through setAppVersionName, which stores the value as given
     * without any checks.
     */
    private static String versionName = "";
    /**
     * Has no initializer, so getAppVersionCode returns null until setAppVersionCode has run.
     */
    private static String versionCode;
    /**
     * App类型，决定显示哪些功能
     */
    private static String appType = "";
    /**
     * Defaults to true and is set separately from appType, which means no code here ties it to the
     * Security app type. Through isSecurity() it feeds isSupportGnssSwitch, isSupportNorthCompass,
     * isSupportCloseVideo, isSupportAntiInterference, isSupportAiTargetAll, isSupportGNSSShortCut
     * and isWaypointForA1. Those stay true for every app type until setIsSecurity(false) is
     * called.
     */
    private static boolean isSecurity = true;
    /**
     * Read back through isNeedOta. It defaults to true until setIsNeedOTA changes it.
     */
    private static boolean isNeedOTA = true;
    /**
     * Read back through isOnOTA(). It defaults to false and is written only by setInOnOTA.
     */
    private static boolean isOnOTA = false;

    public static void setAppVersionName(String versionName) {
        AppInfoManager.versionName = versionName;
    }
    public static void setAppVersionCode(String versionCode) { AppInfoManager.versionCode = versionCode; }
    public static String getAppVersionCode() { return versionCode; }
    /**
     * Stores the raw string without parsing it. Because getAppType parses the string again on
     * every call, every type-based check reflects a new value at once.
     */
    public static void setAppType(String appType) {
        AppInfoManager.appType = appType;
    }

    public static void setIsSecurity(boolean isSecurity) {
        AppInfoManager.isSecurity = isSecurity;
    }

    public static void setIsNeedOTA(boolean isNeedOTA) {
        AppInfoManager.isNeedOTA = isNeedOTA;
    }

    /**
     * The only writer of isOnOTA, despite the "In" in its name.
     */
    public static void setInOnOTA(boolean isOnOTA) {
        AppInfoManager.isOnOTA = isOnOTA;
    }

    /**
     * 记录当前运行的设备
     */
    private static AppRunningDeviceEnum appRunningDevice
            = AppRunningDeviceEnum.IxtetoRemotePad7_9;
    /**
     * @return 当前App是否运行在大屏幕
     */
    public static boolean isLargeScreen() {
        // Reads the stored device on every call. Until setAppRunningDevice runs, the
        // IxtetoRemotePad7_9 default decides the answer. Storing null makes this and
        // isSupportThreeScreen throw NullPointerException.
        return appRunningDevice.isLargeScreen();
    }

    /**
     * @return 当前App是否运行在小屏幕
     */
    public static boolean isSmallScreen() {
        // Like isLargeScreen, this depends on the stored device and falls back to the
        // IxtetoRemotePad7_9 default until a device is set.
        return appRunningDevice.isSmallScreen();
    }

    /**
     * 设置当前运行的设备
     */
    public static void setAppRunningDevice(AppRunningDeviceEnum appRunningDevice) {
        // No null check is made. isSmallScreen also dereferences this field. The == comparisons in
        // isSupportH265 and isSupportRemoteCompassWarn do not dereference it, so they still answer
        // when it is null.
        AppInfoManager.appRunningDevice = appRunningDevice;
    }

    /**
     * 返回当前运行的设备
     */
    public static AppRunningDeviceEnum getAppRunningDevice() {
        return appRunningDevice;
    }

    /**
     * 是否启用外部错误报告
     */
    public static boolean isEnableExternalError() {
        // Follows isBuildTypeDebug, which makes this false while isBuildTypeRelease returns true.
        return isBuildTypeDebug();
    }

    /**
     * 是否是发布版本
     */
    public static boolean isBuildTypeRelease() {
        // This constant fixes the build type for every debug-dependent check in the class.
        return true;
    }

    /**
     * 获取版本名字
     */
    public static String getAppVersionName() {
        return versionName;
    }

    /**
     * Holds whatever was last passed to setApplicationContext, and stays null before that call.
     */
    private static Context context;

    public static Context getApplicationContext() {
        return context;
    }

    public static void setApplicationContext(Context context) {
        AppInfoManager.context = context;
    }

    public static boolean isOnOTA() {
        return isOnOTA;
    }

    public static boolean isSecurity() {
        return isSecurity;
    }

    public static boolean isNeedOta() {
        return isNeedOTA;
    }

    public static boolean isIxtetoControl() {
        return true;
    }

    /**
     * 获取当前App类型
     */
    public static AppTypeEnum getAppType() {
        // Each call hands the current string to AppTypeEnum.Companion.find. Callers compare the
        // result with == against enum constants. A check that calls this several times parses the
        // string once per call.
        return AppTypeEnum.Companion.find(appType);
    }
    /**
     * 是否支持UK语言切换
     */
    public static boolean isSupportUkLanguage() {
        // This check and isSupportAllLanguage test the same condition in opposite directions, so
        // exactly one of them is true for any app type.
        return getAppType() == AppTypeEnum.Security;
    }

    /**
     * 是否支持所有语言
     */
    public static boolean isSupportAllLanguage() {
        return getAppType() != AppTypeEnum.Security;
    }

    /**
     * 是否支持BuyToFly
     */
    public static boolean isSupportBuyToFly() {
        // Covers Ixteto, IxtetoH and IxtetoL but not IxtetoM, plus both CSG and SGCC.
        return getAppType() == AppTypeEnum.Ixteto || getAppType() == AppTypeEnum.IxtetoCSG
        || getAppType() == AppTypeEnum.IxtetoSGCC
                || getAppType() == AppTypeEnum.IxtetoL
                || getAppType() == AppTypeEnum.IxtetoH;
    }

    /**
     * 是否支持一分为四的显示模式
     */
    public static boolean isSupportFourScreen() {
        return false;
    }

    /**
     * 是否支持Mapper
     */
    public static boolean isSupportMapper() {
        // The condition is an exclusion: every AppTypeEnum value other than IxtetoCSG and
        // IxtetoSGCC passes. isSupportDataEncryption, isSupportRectangle, isSupportPolygon,
        // isSupportShowAiLngLat and isSupportCoordinationRadius use the same two-type exclusion.
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 航线任务完成时是否悬停
     */
    public static boolean isMissionFinishHover() {
        // True only for Safety and XSS. The same pair drives isSupportNecessity and
        // isSupportAutoClimb.
        return getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.XSS;
    }

    /**
     * 是否支持RTK功能
     */
    public static boolean isSupportRtk() {
        // Only the S series (the L-suffixed types) loses RTK. Safety, Security, CSG and SGCC
        // belong to no series, so they keep it.
        return !isModelS();
    }

    /**
     * 是否支持飞行打点功能
     */
    public static boolean isSupportDot() {
        // Applies the CSG/SGCC exclusion and also drops the S series. For example, Ixteto gives
        // true, IxtetoL gives false through isModelS, and IxtetoCSG gives false through the first
        // test.
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC && !isModelS();
    }

    /**
     * 是否支持飞行数据加密功能
     */
    public static boolean isSupportDataEncryption() {
        // Uses the same exclusion as isSupportMapper, so encryption is off only for IxtetoCSG and
        // IxtetoSGCC.
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持帮助教程功能
     * */
    public static boolean isSupportUserManual() {
        return false;
    }

    /**
     * 是否支持矩形功能
     */
    public static boolean isSupportRectangle() {
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持多边形功能
     */
    public static boolean isSupportPolygon() {
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持工作项隐藏
     */
    public static boolean isSupportWorkerHidden() {
        return true;
    }

    /**
     * 是否需要跳过检测相机固件
     */
    public static boolean isJumpCheckCamera() {
        return false;
    }

    /**
     * 是否只显示工厂测试
     */
    public static boolean isOnlyFactoryTest() {
        return false;
    }

    /**
     * 是否支持倾斜相机
     */
    public static boolean isSupportOblique() {
        // True for any H or M series type, whatever the family. For example, NeutralM and PublicH
        // give true, while Safety gives false because it belongs to no series.
        return isModelH() || isModelM();
    }

    /**
     * 是否显示AI目标经纬度
     */
    public static boolean isSupportShowAiLngLat() {
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持高度限制1500米
     */
    public static boolean isSupportLimitHeight1500() {
        return false;
    }

    /**
     * 是否支持高度限制
     */
    public static boolean isSupportLimitHeight() {
        // Limited to the Ixteto and Neutral families across all series, plus CSG and SGCC. The
        // Public family and the SS types are excluded.
        return isIxtetoApp() || isNeutralApp() || getAppType() == AppTypeEnum.IxtetoCSG
        || getAppType() == AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持手动编组
     */
    public static boolean isSupportManualFormation() {
        return true;
    }

    /**
     * 是否支持轨迹飞行
     */
    public static boolean isSupportTrack() {
        return false;
    }

    /**
     * 是否支持避障方式设置
     * */
    public static boolean isSupportAvoidanceWay() {
        return false;
    }

    /**
     * 是否支持协同半径
     */
    public static boolean isSupportCoordinationRadius() {
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持KML航线
     */
    public static boolean isSupportKML() {
        return true;
    }

    /**
     * 是否支持KML导出
     */
    public static boolean isSupportKMLExport() {
        return true;
    }

    /**
     * 是否支持上传航线KML
     */
    public static boolean isSupportUploadMissionKml() {
        return true;
    }

    /**
     * 是否支持航线库
     */
    public static boolean isSupportMissionLib() {
        return true;
    }

    /**
     * 是否支持GNSS开关
     */
    public static boolean isSupportGnssSwitch() {
        // Because isSecurity defaults to true, this returns true for every app type until the flag
        // is cleared. After that, only the Public family qualifies.
        return isSecurity() || isPublicAPP();
    }

    /**
     * 是否支持抛投器
     */
    public static boolean isSupportIniThrower() {
        // Same rule as isSupportDot: not CSG, not SGCC, and not the S series.
        return getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC  && !isModelS();
    }

    /**
     * 是否支持ADSB功能
     */
    public static boolean isSupportADSB() {
        // X series means Ixteto, Neutral, XSS and Public. The H, M and L variants of those
        // families fail this check.
        return isModelX();
    }

    /**
     * 是否支持使用第三方平台数据来源
     */
    public static boolean isSupportThirdPlatform() {
        // True for every series of the Ixteto, Neutral and Public families. isSupportNfz,
        // isSupportWarningArea and isSupportHotArea use the same three-family rule.
        return isIxtetoApp() || isNeutralApp() || isPublicAPP();
    }

    /**
     * 是否支持镜头固定功能
     */
    public static boolean isSupportLensFixFun() {
        // The exact complement of isSupportOblique: any type that is in neither the H nor the M
        // series passes.
        return !isModelH() && !isModelM();
    }

    /**
     * 是否支持快换电池功能
     */
    public static boolean isSupportQuickChangeBatter() {
        // Only the base X-series Ixteto, Neutral and Public types qualify, plus CSG and SGCC. Their
        // H, M and L variants do not.
        return getAppType() == AppTypeEnum.Ixteto || getAppType() == AppTypeEnum.Neutral
                || getAppType() == AppTypeEnum.Public || getAppType() == AppTypeEnum.IxtetoCSG
                || getAppType() == AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持指北针
     */
    public static boolean isSupportNorthCompass() {
        // Unlike isPublicAPP, this lists only Public, PublicH and PublicM, so PublicL gets the
        // compass only through the security flag.
        return isSecurity() || getAppType() == AppTypeEnum.Public
                || getAppType() == AppTypeEnum.PublicH
                || getAppType() == AppTypeEnum.PublicM;
    }

    /**
     * 是否支持关闭视频
     */
    public static boolean isSupportCloseVideo() {
        return isSecurity();
    }

    /**
     * 是否支持抗干扰
     */
    public static boolean isSupportAntiInterference() {
        return isSecurity() || isPublicAPP();
    }

    /**
     * 是否支持所有AI目标
     */
    public static boolean isSupportAiTargetAll() {
        return isSecurity();
    }

    /**
     * 是否支持cgcs2000
     */
    public static boolean isSupportCGCS2000() {
        return true;
    }

    /**
     * 是否支持mgrs模式
     */
    public static boolean isSupportMGRS() {
        return true;
    }

    /**
     * 是否支持用户账号服务
     */
    public static boolean isSupportUserAccount() {
        // The Ixteto family of any series plus CSG and SGCC. isSupportFlightLog and
        // isSupportGnssTipsDetail use the identical set.
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC
                || isIxtetoApp();
    }

    /**
     * 是否支持飞行日志
     */
    public static boolean isSupportFlightLog() {
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC
                || isIxtetoApp();
    }

    /**
     * 修改默认避障模式
     */
    public static void setDefaultOAType(ObstacleAvoidanceType oaType) {
        // Writes straight into the shared MissionConstant singleton, so the new default applies to
        // all code that later reads DEFAULT_OA_MODE. No validation is done on oaType.
        MissionConstant.INSTANCE.setDEFAULT_OA_MODE(oaType);
    }

    /**
     * 是否支持三屏显示模式
     */
    public static boolean isSupportThreeScreen() {
        // Uses the same test as isLargeScreen, so three-screen mode follows the running device,
        // not the app type.
        return appRunningDevice.isLargeScreen();
    }

    /**
     * 是否支持GNSS详情提示
     */
    public static boolean isSupportGnssTipsDetail() {
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC
                || isIxtetoApp();
    }

    /**
     * 是否支持选择GNSS定位系统
     */
    public static boolean isSupportGnssSystemSwitch() {
        // Removes XSS, Security and every M, H and S type. For example, Ixteto and Safety give
        // true, while IxtetoH and NeutralL give false.
        return getAppType() != AppTypeEnum.XSS && getAppType() != AppTypeEnum.Security
                && !isModelM() && !isModelH() && !isModelS();
    }

    /**
     * 是否支持禁飞区
     */
    public static boolean isSupportNfz() {
        return isIxtetoApp() || isNeutralApp() || isPublicAPP();
    }

    /**
     * 是否支持SK42 XY坐标
     */
    public static boolean isSupportSK42XY() {
        // Safety, Security and the four SS types (XSS, HSS, MSS, LSS) qualify. No Ixteto, Neutral,
        // Public, CSG or SGCC type does.
        return getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.XSS
                || getAppType() == AppTypeEnum.Security || getAppType() == AppTypeEnum.HSS
                || getAppType() == AppTypeEnum.MSS || getAppType() == AppTypeEnum.LSS;
    }

    /**
     * 是否支持RemoteID
     */
    public static boolean isSupportRemoteId() {
        // Ixteto, Neutral, CSG and SGCC types always pass through the fixed check. Public types
        // depend on the stored RID switch. Safety, Security and the SS types always get false.
        return isFocusSupportRemoteId() || isRidSwitchEnable();
    }

    /**
     * 是否固定支持RemoteID（不依赖RID开关）
     */
    public static boolean isFocusSupportRemoteId() {
        // Has no storage lookup and no country check, so the answer depends on the app type alone.
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC
                || isIxtetoApp() || isNeutralApp();
    }

    /**
     * 区域是否支持RemoteID
     */
    public static boolean isSupportRemoteIdCountry() {
        // Depends only on the region reported by CountryManager, which is read again on each call,
        // and not on the app type.
        return CountryManager.INSTANCE.isUsZone() || CountryManager.INSTANCE.isJapanZone()
                || CountryManager.INSTANCE.isEUZone() || CountryManager.INSTANCE.isChinaZone();
    }

    /**
     * 是否支持机臂灯
     */
    public static boolean isSupportArmLight() {
        return false;
    }

    /**
     * 是否支持下补光灯
     */
    public static boolean isSupportDownFillLight() {
        // XSS is the only type excluded. The S series keeps the down fill light here but loses the
        // navigation light below.
        return getAppType() != AppTypeEnum.XSS;
    }

    /**
     * 是否支持导航灯
     */
    public static boolean isSupportNavigationLight() {
        return getAppType() != AppTypeEnum.XSS && !isModelS();
    }

    /**
     * 是否支持下补光灯按键
     */
    public static boolean isSupportDownLightKey() {
        return false;
    }

    /**
     * 是否支持AI云服务
     */
    public static boolean isSupportAiCloudService() {
        return false;
    }

    /**
     * 是否支持精准校正
     */
    public static boolean isSupportPreciseCalibration() {
        // Safety, XSS, HSS, MSS and the non-L Public types qualify. LSS and PublicL do not.
        // isSupportPositionCorrect uses the identical list.
        return getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.XSS
                || getAppType() == AppTypeEnum.HSS || getAppType() == AppTypeEnum.MSS
                || getAppType() == AppTypeEnum.Public || getAppType() == AppTypeEnum.PublicH
                || getAppType() == AppTypeEnum.PublicM;
    }

    /**
     * 是否支持雷达校准
     */
    public static boolean isSupportRadarCal() {
        return false;
    }

    /**
     * 是否支持分组设置
     */
    public static boolean isSupportGroupSetting() {
        return false;
    }

    /**
     * 是否支持分组格式化
     */
    public static boolean isSupportGroupFormatting() {
        return false;
    }

    /**
     * 是否支持环绕功能
     */
    public static boolean isSupportSurround() {
        // The base X-series Ixteto, Neutral and Public types qualify, plus Safety. XSS is left out
        // even though isModelX counts it.
        return getAppType() == AppTypeEnum.Ixteto || getAppType() == AppTypeEnum.Neutral
                || getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.Public;
    }

    /**
     * 是否支持指南针校准功能
     */
    public static boolean isSupportCompassCal() {
        return true;
    }

    /**
     * 是否支持位置校正
     */
    public static boolean isSupportPositionCorrect() {
        return getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.XSS
                || getAppType() == AppTypeEnum.HSS || getAppType() == AppTypeEnum.MSS
                || getAppType() == AppTypeEnum.Public || getAppType() == AppTypeEnum.PublicH
                || getAppType() == AppTypeEnum.PublicM;
    }

    /**
     * 是否支持避障功能
     */
    public static boolean isSupportAvoidanceFunction() {
        return true;
    }

    /**
     * 是否支持系统避障
     */
    public static boolean isSupportSystemOA() {
        return true;
    }

    /**
     * 是否支持国家码设置
     */
    public static boolean isSupportSetCountryCode() {
        return false;
    }

    /**
     * 是否支持雷达开关
     */
    public static boolean isSupportRadarSwitch() {
        return true;
    }

    /**
     * 是否支持告警区域
     */
    public static boolean isSupportWarningArea() {
        // Uses the same three-family rule as isSupportThirdPlatform.
        return isIxtetoApp() || isNeutralApp() || isPublicAPP();
    }

    /**
     * 是否支持激光测距
     */
    public static boolean isSupportLaserDistance() {
        return !isModelS();
    }

    /**
     * 是否支持IMU校准
     */
    public static boolean isSupportIMUCal() {
        // Only the M series loses IMU calibration. H, S and the series-less types keep it.
        return !isModelM();
    }

    /**
     * 是否支持停桨
     */
    public static boolean isSupportStopPropeller() {
        // Uses the same condition as isSupportLensFixFun, so it is false for any H or M type.
        return !isModelH() && !isModelM();
    }

    public static boolean isSupportNecessity() {
        // Matches isSupportAutoClimb and isMissionFinishHover: true only for Safety and XSS.
        return getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.XSS;
    }

    /**
     * 是否支持自动垂直爬升
     */
    public static boolean isSupportAutoClimb() {
        return getAppType() == AppTypeEnum.Safety || getAppType() == AppTypeEnum.XSS;
    }

    /**
     * 是否支持插件功能
     */
    public static boolean isSupportPlugin() {
        return !isModelS();
    }

    /**
     * 是否支持超微光功能
     */
    public static boolean isSupportSuperLight() {
        return !isModelS();
    }

    /**
     * 是否支持雷达版本
     */
    public static boolean isSupportRadarVersion() {
        return !isModelS();
    }
    /**
     * 是否支持加载WayPoint
     */
    public static boolean isSupportWayPoint() {
        return true;
    }

    /**
     * 是否支持H265编解码
     */
    public static boolean isSupportH265() {
        // Off on the IxtetoRemotePad6_0 device regardless of app type, and off for CSG and SGCC on
        // any device.
        return appRunningDevice != AppRunningDeviceEnum.IxtetoRemotePad6_0
                && getAppType() != AppTypeEnum.IxtetoCSG && getAppType() != AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持视觉定位缓存功能
     */
    public static boolean isSupportVisionPositioningCache() {
        return getAppType() == AppTypeEnum.Security;
    }

    /**
     * 是否支持热区功能
     */
    public static boolean isSupportHotArea() {
        return isIxtetoApp() || isNeutralApp() || isPublicAPP();
    }

    /**
     * 是否支持直播
     */
    public static boolean isSupportLivePlay() {
        return true;
    }

    /**
     * 是否支持AI在线模式
     */
    public static boolean isSupportOnlineAiMode() {
        return false;
    }

    /**
     * 是否支持过载预警
     */
    public static boolean isSupportOverloadedWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持电池低电压预警
     */
    public static boolean isSupportBatteryVoltageLowWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持过载提示
     */
    public static boolean isSupportOverloadedTipsWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持机臂报警
     */
    public static boolean isSupportArmWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持电池异常报警
     */
    public static boolean isSupportBatteryInvalidWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持电池数据异常警告
     */
    public static boolean isSupportBatteryDataErrorWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持电池不匹配报警
     */
    public static boolean isSupportBatteryNotMatchWarn() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持电池详细报警
     */
    public static boolean isSupportBatteryDetailWarn() {
        return isModelH() || isModelM() || isModelS();
    }

    /**
     * 是否支持UOM
     */
    public static boolean isSupportUOM() {
        // Has the same membership as isSupportLimitHeight: the Ixteto and Neutral families plus
        // CSG and SGCC.
        return isIxtetoApp() || isNeutralApp()
                || getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持遥控器指南针警告
     */
    public static boolean isSupportRemoteCompassWarn() {
        // Compares the running device by identity, so it never dereferences the field. It is true
        // only when the device has been set to IxtetoRemotePad6_0.
        return appRunningDevice == AppRunningDeviceEnum.IxtetoRemotePad6_0;
    }

    /**
     * 是否支持六向雷达报警
     */
    public static boolean isSupport6RadarWarn() {
        // Unlike most checks here, this names IxtetoCSG only, not IxtetoSGCC.
        return isModelH() || isModelM() || getAppType() == AppTypeEnum.IxtetoCSG;
    }

    /**
     * 是否支持三维扫描
     */
    public static boolean isSupport3DScan() {
        return true;
    }

    /**
     * 是否支持飞机直播
     */
    public static boolean isSupportDroneLivePlay() {
        // One of three checks, along with isSupportMissionAi and isSupportOnboardRtk, that is true
        // only for IxtetoCSG and IxtetoSGCC.
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持航线AI
     */
    public static boolean isSupportMissionAi() {
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否支持机载RTK
     */
    public static boolean isSupportOnboardRtk() {
        return getAppType() == AppTypeEnum.IxtetoCSG || getAppType() == AppTypeEnum.IxtetoSGCC;
    }

    /**
     * 是否为X系列
     */
    public static boolean isModelX() {
        // The four series are disjoint by type. Safety, Security, IxtetoCSG and IxtetoSGCC belong to
        // none, so isModelX, isModelM, isModelH and isModelS are all false for them.
        return getAppType() == AppTypeEnum.Ixteto || getAppType() == AppTypeEnum.Neutral
                || getAppType() == AppTypeEnum.XSS || getAppType() == AppTypeEnum.Public;
    }

    /**
     * 是否为M系列
     */
    public static boolean isModelM() {
        // M series covers IxtetoM, NeutralM, MSS and PublicM, one type from each family plus the
        // SS line.
        return getAppType() == AppTypeEnum.IxtetoM || getAppType() == AppTypeEnum.NeutralM
                || getAppType() == AppTypeEnum.MSS || getAppType() == AppTypeEnum.PublicM;
    }

    /**
     * 是否为H系列
     */
    public static boolean isModelH() {
        // H series covers IxtetoH, NeutralH, HSS and PublicH. Many H/M-only warning checks below
        // are built from this and isModelM.
        return getAppType() == AppTypeEnum.IxtetoH || getAppType() == AppTypeEnum.NeutralH
                || getAppType() == AppTypeEnum.HSS || getAppType() == AppTypeEnum.PublicH;
    }

    /**
     * 是否为S系列（L类型）
     */
    public static boolean isModelS() {
        // The S series is matched by the L-suffixed types. IxtetoL, NeutralL, LSS and PublicL all
        // count as S.
        return getAppType() == AppTypeEnum.IxtetoL || getAppType() == AppTypeEnum.NeutralL
                || getAppType() == AppTypeEnum.LSS || getAppType() == AppTypeEnum.PublicL;
    }

    /**
     * 是否为自研APP-所有系列
     */
    public static boolean isIxtetoApp() {
        // Caches the parsed type in a local variable, so the string is parsed once here rather
        // than once per comparison.
        AppTypeEnum type = getAppType();
        return type == AppTypeEnum.Ixteto ||
                type == AppTypeEnum.IxtetoH ||
                type == AppTypeEnum.IxtetoM ||
                type == AppTypeEnum.IxtetoL;
    }

    /**
     * 是否为中性APP-所有系列
     */
    public static boolean isNeutralApp() {
        AppTypeEnum type = getAppType();
        // Matches the four Neutral types of every series. It is disjoint from the Ixteto and
        // Public families.
        return type == AppTypeEnum.Neutral ||
                type == AppTypeEnum.NeutralH ||
                type == AppTypeEnum.NeutralM ||
                type == AppTypeEnum.NeutralL;
    }

    /**
     * 是否为公开APP-所有系列
     */
    public static boolean isPublicAPP() {
        AppTypeEnum type = getAppType();
        // Matches all four Public types, including PublicL. Many Public-only checks below simply
        // return this.
        return type == AppTypeEnum.Public ||
                type == AppTypeEnum.PublicH ||
                type == AppTypeEnum.PublicM ||
                type == AppTypeEnum.PublicL;
    }

    /**
     * 是否支持航线v1.5版本
     */
    public static boolean isSupportMissionV15() {
        AppTypeEnum type = getAppType();
        // Drops PublicL from the Public family. For example, PublicM gives true and PublicL gives
        // false.
        return type == AppTypeEnum.Public ||
                type == AppTypeEnum.PublicH ||
                type == AppTypeEnum.PublicM;
    }

    /**
     * 是否支持公开版AI目标编辑
     */
    public static boolean isSupportPublicAITarget() {
        return isPublicAPP();
    }

    /**
     * 是否支持禁飞开关
     */
    public static boolean isSupportNoflySwitch() {
        return isPublicAPP();
    }

    /**
     * 是否支持公开版RID开关功能
     */
    public static boolean isSupportRidSwitch() {
        return isPublicAPP();
    }

    /**
     * 是否支持公开版免责声明提示功能
     */
    public static boolean isSupportDisclaimerDialog() {
        return isPublicAPP();
    }

    /**
     * 当前RID是否可用
     */
    public static boolean isRidSwitchEnable() {
        // The && means plain storage is read only for Public types. An unset KEY_RID_SWITCH counts
        // as true, so RID is on until the switch is stored as false.
        return isPublicAPP() && IxtetoStorageManager.INSTANCE.getPlainStorage().
                getBooleanValue("KEY_RID_SWITCH", true);
    }

    /**
     * 是否支持RID检查
     */
    public static boolean isSupportRidCheck() {
        return false;
    }

    /**
     * 是否支持RID自检
     */
    public static boolean isSupportRidCheckSelf() {
        return true;
    }

    /**
     * 是否支持GNSS快捷切换
     */
    public static boolean isSupportGNSSShortCut() {
        return isSecurity() || isPublicAPP();
    }

    /**
     * 是否支持3级跌落
     */
    public static boolean isSupport3Plummeting() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持视觉版本
     */
    public static boolean isSupportVisionVersion() {
        return isModelH() || isModelM();
    }

    /**
     * 是否支持单个螺旋桨停桨
     */
    public static boolean isSupportPartStopPropeller() {
        // Narrower than isSupportStopPropeller's exclusion: only M-series types answer true.
        return isModelM();
    }

    /**
     * 是否支持隐身模式
     */
    public static boolean isSupportStealthMode() {
        // For example, Ixteto outside the EU gives true, Ixteto in the EU gives false, and Public
        // gives true in every zone.
        return !CountryManager.INSTANCE.isEUZone() || isPublicAPP();
    }

    /**
     * 是否支持航线悬停
     */
    public static boolean isSupportMissionHover() {
        return false;
    }

    /**
     * 是否支持航线绕行
     */
    public static boolean isSupportMissionBypass() {
        return true;
    }

    /**
     * 是否支持航线避障
     */
    public static boolean isSupportMissionOA() {
        return false;
    }

    /**
     * 是否支持打击功能
     */
    public static boolean isSupportFireStrike() {
        return getAppType() == AppTypeEnum.Security;
    }

    /**
     * 是否支持任务记录
     */
    public static boolean isSupportTaskRecord() {
        return true;
    }

    /**
     * 是否支持多机配对
     */
    public static boolean isSupportMultiPair() {
        return true;
    }

    /**
     * 是否支持离线地图
     */
    public static boolean isSupportOfflineMap() {
        return true;
    }

    /**
     * 是否支持离线告警
     */
    public static boolean isSupportOfflineWarn() {
        return true;
    }

    /**
     * 是否使用A1航点
     */
    public static boolean isWaypointForA1() {
        // Follows the security flag, so with the default flag this is true for every app type.
        return isSecurity();
    }

    /**
     * 是否支持轨迹飞行功能
     */
    public static boolean isSupportTrackFun() {
        return true;
    }

    /**
     * 是否支持通话业务
     */
    public static boolean isSupportPNetChat() {
        return false;
    }

    /**
     * 是否支持更新国家码
     */
    public static boolean isSupportCountryUpdate() {
        // Tied to the debug check, which is false while isBuildTypeRelease returns true.
        return isBuildTypeDebug();
    }

    /**
     * 是否允许修改国家码：仅调试版且SP_KEY_MODIFY_COUNTRY_CODE开关打开
     */
    public static boolean isSupportCountryModify() {
        // The storage read runs before the debug test. Since isBuildTypeDebug is false, the method
        // returns false whatever SP_KEY_MODIFY_COUNTRY_CODE holds. An unset key also counts as
        // false.
        final boolean isModifyCountryCode = IxtetoStorageManager.INSTANCE.getPlainStorage()
                .getBooleanValue("SP_KEY_MODIFY_COUNTRY_CODE", false);
        return isBuildTypeDebug() && isModifyCountryCode;
    }

    /** 是否支持专业影像 */
    public static boolean isSupportProfessionalImaging() {
        return true;
    }

    /** 是否支持遥控器云服务 */
    public static boolean isSupportRemoteControlCloud() {
        // Uses the same X-series rule as isSupportADSB and isSupporDroneCloud.
        return isModelX();
    }

    public static boolean isSupporDroneCloud() {
        // Same answer as isSupportRemoteControlCloud for every app type.
        return isModelX();
    }

    /**
     * 是否支持日志上传中国
     */
    public static boolean isSupportDataReportCn() {
        return false;
    }

    public static boolean isFlyHilMode() {
        // Just returns the public static field below, so any code that assigns isCanChangeHil
        // directly changes this answer.
        return isCanChangeHil;
    }
    /**
     * Mutable and public, starts false, and has no setter or synchronization in this class.
     */
    public static boolean isCanChangeHil = false;


    /**
     * 是否将兴趣点设为返航点
     */
    public static boolean isSupportSetInterestPointAsReturnPoint() {
        return isModelM();
    }

    /**
     * 是否支持调试工具的密码设置
     */
    public static boolean isSupportDebugToolsPwd() {
        return false;
    }

    /**
     * 是否支持围栏功能
     */
    public static boolean isSupportFence() {
        // Asks DeviceUtils.isP2PMatchCp on each call, so the answer can change while the app runs.
        // isSupportHdEnhance uses the same test.
        return DeviceUtils.isP2PMatchCp();
    }

    /**
     * 是否支持Tracer
     */
    public static boolean isSupportTracer() {
        // Because of short-circuiting, DeviceUtils.isP2PMatchCp is consulted only when the app
        // type is in the H series.
        return isModelH() && DeviceUtils.isP2PMatchCp();
    }

    /**
     * 是否支持HD画质增强
     */
    public static boolean isSupportHdEnhance() {
        // Shares its single condition with isSupportFence.
        return DeviceUtils.isP2PMatchCp();
    }

    /**
     * 是否支持开启辅助灯
     */
    public static boolean isSupportAuxLightOpen() {
        // Only IxtetoL in the EU zone is blocked. The other S-series types (NeutralL, LSS, PublicL)
        // keep the aux light there.
        return !(getAppType() == AppTypeEnum.IxtetoL && CountryManager.INSTANCE.isEUZone());
    }

    public static boolean isSupportCastScreen() {
        // A fixed true that no setting in this class changes.
        return true;
    }

    /**
     * 是否显示遥控器信号质量
     */
    public static boolean isShowRcSignalQuality() {
        return true;
    }
    /**
     * 是否支持智能抛投
     */
    public static boolean isSupportIntelligentThrowing() {
        return false;
    }

    public static boolean isSupportAllMission() {
        // A fixed false that no setting in this class changes.
        return false;
    }

    /**
     * 是否支持BarOA
     */
    public static boolean isSupportBarOA() {
        // A fixed true that no setting in this class changes.
        return true;
    }

    /**
     * 是否支持红外融合
     * */
    public static boolean isSupportIRFusion() {
        return false;
    }

    public static boolean isSupportAccurateReshoot() {
        // A fixed false with no dependence on app type, device, region or storage.
        return false;
    }
}

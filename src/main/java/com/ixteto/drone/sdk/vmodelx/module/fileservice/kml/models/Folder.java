/*
 * Carries the Folder element of a wayline KML: global flight settings, gimbal angles, coordinate
 * and obstacle parameters, a start action group, the Placemark waypoints and alternate landing
 * points. XStream maps each field to its wpml: element through the alias, so renaming a field or
 * getter does not change the XML, but changing an alias does. Wrapper-typed fields stay null when
 * their element is missing and are then left out on save. The two primitive gimbal fields read 0
 * when missing and are always written.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Folder")
public class Folder {

    /**
     * 模板id
     */
    @XStreamAlias("wpml:templateId")
    private String templateId;


    /**
     * 全局航点转弯模式
     */
    @XStreamAlias("wpml:globalWaypointTurnMode")
    private String globalWaypointTurnMode;

    /**
     * 是否使用全局过渡速度
     */
    @XStreamAlias("wpml:useGlobalTransitionalSpeed")
    private String  useGlobalTransitionalSpeed;


    /**
     * 过渡速度
     */
    @XStreamAlias("wpml:transitionalSpeed")
    private String transitionalSpeed;

    /**
     * 全局航点航向参数
     */
    @XStreamAlias("wpml:globalWaypointHeadingParam")
    private GlobalWaypointHeadingParam globalWaypointHeadingParam;

    /**
     * 自动飞行速度
     */
    @XStreamAlias("wpml:autoFlightSpeed")
    private Float autoFlightSpeed;


    /**
     * 全局高度
     */
    @XStreamAlias("wpml:globalHeight")
    private Float globalHeight;

    /**
     * 精准复拍开关
     */
    @XStreamAlias("wpml:caliFlightEnable")
    private Integer caliFlightEnable;


    /**
     * 执行高度模式
     */
    @XStreamAlias("wpml:executeHeightMode")
    private String executeHeightMode;

    /**
     * 高度
     */
    @XStreamAlias("wpml:height")
    private Float height;

    /**
     * 障碍规避模式
     */
    @XStreamAlias("wpml:obstacleMode")
    private Integer obstacleMode;


    /**
     * 载荷参数
     */
    @XStreamAlias("wpml:payloadParam")
    private PayloadParam payloadParam;

    /**
     * 全局是否使用直线航线
     */
    @XStreamAlias("wpml:globalUseStraightLine")
    private Integer globalUseStraightLine;

    /**
     * 椭球高
     */
    @XStreamAlias("wpml:ellipsoidHeight")
    private Float ellipsoidHeight;

    /**
     * 模板类型
     */
    @XStreamAlias("wpml:templateType")
    private String templateType;

    /**
     * 起始动作组
     */
    @XStreamAlias("wpml:startActionGroup")
    private ActionGroup startActionGroup;

    /**
     * 云台偏航角
     */
    @XStreamAlias("wpml:gimbalYaw")
    private int gimbalYaw;

    /**
     * 云台俯仰角
     */
    @XStreamAlias("wpml:gimbalPitch")
    private float gimbalPitch;

    /**
     * 俯仰角控制类型
     */
    @XStreamAlias("wpml:gimbalPitchMode")
    private String gimbalPitchMode;


    /**
     * 航线坐标系参数
     */
    @XStreamAlias("wpml:waylineCoordinateSysParam")
    private WaylineCoordinateSysParam waylineCoordinateSysParam;

    /**
     * 航线ID
     */
    @XStreamAlias("wpml:waylineId")
    private String waylineId;


    /**
     * 是否大气温度的航线
     */
    @XStreamAlias("wpml:airTempMission")
    private Boolean airTempMission;


    /**
     * 地形避障
     */
    @XStreamAlias("wpml:terrainObstacleAvoidance")
    private TerrainObstacleAvoidance terrainObstacleAvoidance;

    /**
     * 航点列表
     */
    @XStreamImplicit(itemFieldName = "Placemark")
    private List<Placemark> placemarkList;


    /**
     * 异常备降点
     */
    @XStreamAlias("wpml:alternateLandingPoints")
    private AlternateLandingPoints alternateLandingPoints;


    /**
     * Null when wpml:startActionGroup is missing, and then not written on save.
     */
    public ActionGroup getStartActionGroup() {
        return startActionGroup;
    }

    public void setStartActionGroup(ActionGroup startActionGroup) {
        this.startActionGroup = startActionGroup;
    }


    public String getExecuteHeightMode() {
        return executeHeightMode;
    }

    public void setExecuteHeightMode(String executeHeightMode) {
        this.executeHeightMode = executeHeightMode;
    }


    /**
     * An int, unlike the float pitch: text such as 12.5 in wpml:gimbalYaw fails the parse, which
     * the processor reports as INVALID_FILE_DATA.
     */
    public int getGimbalYaw() {
        return gimbalYaw;
    }

    public void setGimbalYaw(int gimbalYaw) {
        this.gimbalYaw = gimbalYaw;
    }

    /**
     * A missing wpml:gimbalPitch reads as 0, so it cannot be told apart from an explicit 0.
     */
    public float getGimbalPitch() {
        return gimbalPitch;
    }


    public void setGimbalPitch(float gimbalPitch) {
        this.gimbalPitch = gimbalPitch;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    /**
     * Kept as raw text, so a value passes through load and save without any number parsing,
     * numeric or not.
     */
    public String getUseGlobalTransitionalSpeed() {
        return useGlobalTransitionalSpeed;
    }

    public void setUseGlobalTransitionalSpeed(String useGlobalTransitionalSpeed) {
        this.useGlobalTransitionalSpeed = useGlobalTransitionalSpeed;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public WaylineCoordinateSysParam getWaylineCoordinateSysParam() {
        return waylineCoordinateSysParam;
    }

    public void setWaylineCoordinateSysParam(WaylineCoordinateSysParam waylineCoordinateSysParam) {
        this.waylineCoordinateSysParam = waylineCoordinateSysParam;
    }

    /**
     * A Float, so null means the file had no wpml:autoFlightSpeed; unboxing it into a float
     * without a check throws NullPointerException.
     */
    public Float getAutoFlightSpeed() {
        return autoFlightSpeed;
    }

    public void setAutoFlightSpeed(Float autoFlightSpeed) {
        this.autoFlightSpeed = autoFlightSpeed;
    }

    /**
     * Text rather than a number, unlike autoFlightSpeed, so callers convert it themselves.
     */
    public String getTransitionalSpeed() {
        return transitionalSpeed;
    }

    public void setTransitionalSpeed(String transitionalSpeed) {
        this.transitionalSpeed = transitionalSpeed;
    }

    public String getGimbalPitchMode() {
        return gimbalPitchMode;
    }

    public void setGimbalPitchMode(String gimbalPitchMode) {
        this.gimbalPitchMode = gimbalPitchMode;
    }

    public GlobalWaypointHeadingParam getGlobalWaypointHeadingParam() {
        return globalWaypointHeadingParam;
    }

    public void setGlobalWaypointHeadingParam(GlobalWaypointHeadingParam globalWaypointHeadingParam) {
        this.globalWaypointHeadingParam = globalWaypointHeadingParam;
    }

    public String getGlobalWaypointTurnMode() {
        return globalWaypointTurnMode;
    }

    public void setGlobalWaypointTurnMode(String globalWaypointTurnMode) {
        this.globalWaypointTurnMode = globalWaypointTurnMode;
    }

    /**
     * Placemark elements sit directly inside Folder with no wrapper; the list keeps their file
     * order and stays null when there are none.
     */
    public List<Placemark> getPlacemarkList() {
        return placemarkList;
    }

    public void setPlacemarkList(List<Placemark> placemarkList) {
        this.placemarkList = placemarkList;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    /**
     * An Integer flag that is null when the element is missing; any integer the file holds is kept
     * as it is.
     */
    public Integer getGlobalUseStraightLine() {
        return globalUseStraightLine;
    }

    public void setGlobalUseStraightLine(Integer globalUseStraightLine) {
        this.globalUseStraightLine = globalUseStraightLine;
    }

    /**
     * A separate element from wpml:height and wpml:globalHeight; this class stores all three
     * without relating them to each other.
     */
    public Float getEllipsoidHeight() {
        return ellipsoidHeight;
    }

    public void setEllipsoidHeight(Float ellipsoidHeight) {
        this.ellipsoidHeight = ellipsoidHeight;
    }

    public Integer getObstacleMode() {
        return obstacleMode;
    }

    public void setObstacleMode(Integer obstacleMode) {
        this.obstacleMode = obstacleMode;
    }

    public PayloadParam getPayloadParam() {
        return payloadParam;
    }

    public void setPayloadParam(PayloadParam payloadParam) {
        this.payloadParam = payloadParam;
    }


    public Float getGlobalHeight() {
        return globalHeight;
    }

    public void setGlobalHeight(Float globalHeight) {
        this.globalHeight = globalHeight;
    }

    /**
     * An Integer, so non-integer text in wpml:caliFlightEnable fails the whole parse rather than
     * just this field.
     */
    public Integer getCaliFlightEnable() {
        return caliFlightEnable;
    }

    public void setCaliFlightEnable(Integer caliFlightEnable) {
        this.caliFlightEnable = caliFlightEnable;
    }

    public String getWaylineId() {
        return waylineId;
    }

    public void setWaylineId(String waylineId) {
        this.waylineId = waylineId;
    }

    /**
     * Returns a boxed Boolean despite the is-prefix, and gives null when the element is missing.
     */
    public Boolean isAirTempMission() {
        return airTempMission;
    }

    public void setAirTempMission(Boolean airTempMission) {
        this.airTempMission = airTempMission;
    }

    public TerrainObstacleAvoidance getTerrainObstacleAvoidance() {
        return terrainObstacleAvoidance;
    }

    public void setTerrainObstacleAvoidance(TerrainObstacleAvoidance terrainObstacleAvoidance) {
        this.terrainObstacleAvoidance = terrainObstacleAvoidance;
    }

    /**
     * Null when the file has no such element; even when it is present, its inner list can still be
     * null.
     */
    public AlternateLandingPoints getAlternateLandingPoints() {
        return alternateLandingPoints;
    }

    public void setAlternateLandingPoints(AlternateLandingPoints alternateLandingPoints) {
        this.alternateLandingPoints = alternateLandingPoints;
    }
}

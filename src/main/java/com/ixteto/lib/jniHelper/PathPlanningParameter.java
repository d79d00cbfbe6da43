/*
 * Bundles the inputs for NativeHelper.getPathPlanning: intro, launch, land, forced-landing and
 * mission sections, plus an optional error code. The two constructors build either an error-only
 * parameter or a full one. A non-null errorCode makes getPathPlanning return an error result
 * without reading any other field. Gson serializes the whole object for logging before planning
 * and before writing mission files.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class PathPlanningParameter implements Serializable {
    /**
     * When non-null, getPathPlanning returns early with this code and never reaches native
     * planning.
     */
    private ErrorCode errorCode;

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    //规划接口参数
    private IntroInfo introInfo;
    /**
     * Launch, land and forced-landing sections are not read by any Java code here; they reach
     * native code inside the whole parameter object.
     */
    private LaunchInfo launchInfo;
    private LandInfo landInfo;
    private ArrayList<ForceLandInfo> forceLandInfo;
    private ArrayList<MissionInfo> missionInfo;

    /**
     * Leaves every planning field null; this is usable only because getPathPlanning returns before
     * reading introInfo when errorCode is set.
     */
    public PathPlanningParameter(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The lists are stored by reference, so later changes by the caller are visible to this
     * parameter; errorCode stays null, so getPathPlanning goes on to plan.
     */
    public PathPlanningParameter(IntroInfo introInfo, LaunchInfo launchInfo, LandInfo landInfo, ArrayList<ForceLandInfo> forceLandInfo, ArrayList<MissionInfo> missionInfo) {
        this.introInfo = introInfo;
        this.launchInfo = launchInfo;
        this.landInfo = landInfo;
        this.forceLandInfo = forceLandInfo;
        this.missionInfo = missionInfo;
    }

    public IntroInfo getIntroInfo() {
        return introInfo;
    }

    public void setIntroInfo(IntroInfo introInfo) {
        this.introInfo = introInfo;
    }

    public LaunchInfo getLaunchInfo() {
        return launchInfo;
    }

    public void setLaunchInfo(LaunchInfo launchInfo) {
        this.launchInfo = launchInfo;
    }

    public LandInfo getLandInfo() {
        return landInfo;
    }

    public void setLandInfo(LandInfo landInfo) {
        this.landInfo = landInfo;
    }

    public ArrayList<ForceLandInfo> getForceLandInfo() {
        return forceLandInfo;
    }

    public void setForceLandInfo(ArrayList<ForceLandInfo> forceLandInfo) {
        this.forceLandInfo = forceLandInfo;
    }

    public ArrayList<MissionInfo> getMissionInfo() {
        return missionInfo;
    }

    public void setMissionInfo(ArrayList<MissionInfo> missionInfo) {
        this.missionInfo = missionInfo;
    }

    /**
     * errorCode is left out of this text.
     */
    @Override
    public String toString() {
        return "PathPlanningParameter{" +
                "introInfo=" + introInfo +
                ", launchInfo=" + launchInfo +
                ", landInfo=" + landInfo +
                ", forceLandInfo=" + forceLandInfo +
                ", missionInfo=" + missionInfo +
                '}';
    }
}

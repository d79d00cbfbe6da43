/*
 * Carries the result of a scan-plan computation. It holds waypoint tags and info as lists with a
 * count, interest areas with a count, and a sampled path as Coordinate3D points with a sample
 * count. It also has per-sample and per-waypoint primitive arrays and a short error code. Values
 * pass in through the setters and out through the getters unchanged, with lists and arrays shared
 * by reference, and toString prints everything.
 */
package com.ixteto.lib.jniHelper;

import com.ixteto.lib.model.mission.model.Coordinate3D;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unlike PathPlanningResult and SubMissionInfo, this class does not implement Serializable, so
 * writing it with ObjectOutputStream throws NotSerializableException.
 */
public class PrimalScanPlanResult {

    private ArrayList<WPTag> wpTags;
    private ArrayList<WPInfo> wpInfo;
    /**
     * Kept apart from the two lists, so it can differ from wpTags.size() or wpInfo.size(); nothing
     * in this class keeps them in step.
     */
    private int wpNum;

    private ArrayList<InterestArea> interestArea;
    private int iANum;

    private ArrayList<Coordinate3D> plan_sample_lla;
    private int sample_num;
    /**
     * Signed 16-bit entries, from -32768 to 32767, as in the other short arrays below.
     */
    private short[] sample_waypointId;
    private short[] waypoint_type;
    private float[] waypoint_heading;
    private short[] match_id_array;

    /**
     * A short here, while PathPlanningResult stores its error code as an int.
     */
    private short errorCode;

    public ArrayList<WPTag> getWpTags() {
        return wpTags;
    }

    public void setWpTags(ArrayList<WPTag> wpTags) {
        this.wpTags = wpTags;
    }

    public ArrayList<WPInfo> getWpInfo() {
        return wpInfo;
    }

    public void setWpInfo(ArrayList<WPInfo> wpInfo) {
        this.wpInfo = wpInfo;
    }

    public int getWpNum() {
        return wpNum;
    }

    public void setWpNum(int wpNum) {
        this.wpNum = wpNum;
    }

    public ArrayList<InterestArea> getInterestArea() {
        return interestArea;
    }

    public void setInterestArea(ArrayList<InterestArea> interestArea) {
        this.interestArea = interestArea;
    }

    public int getiANum() {
        return iANum;
    }

    public void setiANum(int iANum) {
        this.iANum = iANum;
    }

    public ArrayList<Coordinate3D> getPlan_sample_lla() {
        return plan_sample_lla;
    }

    public void setPlan_sample_lla(ArrayList<Coordinate3D> plan_sample_lla) {
        this.plan_sample_lla = plan_sample_lla;
    }

    public int getSample_num() {
        return sample_num;
    }

    public void setSample_num(int sample_num) {
        this.sample_num = sample_num;
    }

    public short[] getSample_waypointId() {
        return sample_waypointId;
    }

    public void setSample_waypointId(short[] sample_waypointId) {
        this.sample_waypointId = sample_waypointId;
    }

    public short[] getWaypoint_type() {
        return waypoint_type;
    }

    public void setWaypoint_type(short[] waypoint_type) {
        this.waypoint_type = waypoint_type;
    }

    public float[] getWaypoint_heading() {
        return waypoint_heading;
    }

    public void setWaypoint_heading(float[] waypoint_heading) {
        this.waypoint_heading = waypoint_heading;
    }

    public short[] getMatch_id_array() {
        return match_id_array;
    }

    public void setMatch_id_array(short[] match_id_array) {
        this.match_id_array = match_id_array;
    }

    public short getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }


    /**
     * ArrayList.toString calls toString on each WPTag, WPInfo, InterestArea and Coordinate3D
     * element, so those parts of the output follow those classes' formats. The primitive arrays go
     * through Arrays.toString and print "null" when unset.
     */
    @Override
    public String toString() {
        return "PrimalScanPlanResult{" +
                "wpTags=" + wpTags +
                ", wpInfo=" + wpInfo +
                ", wpNum=" + wpNum +
                ", interestArea=" + interestArea +
                ", iANum=" + iANum +
                ", plan_sample_lla=" + plan_sample_lla +
                ", sample_num=" + sample_num +
                ", sample_waypointId=" + Arrays.toString(sample_waypointId) +
                ", waypoint_type=" + Arrays.toString(waypoint_type) +
                ", waypoint_heading=" + Arrays.toString(waypoint_heading) +
                ", match_id_array=" + Arrays.toString(match_id_array) +
                ", errorCode=" + errorCode +
                '}';
    }
}

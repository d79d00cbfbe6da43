/*
 * Holds a terrain-avoidance plan result: waypoint tag and info lists with a WPNum count, interest
 * areas with a count, the sampled path as Coordinate3D points, and a short error code. Values move
 * in and out through setters and getters that share the list references.
 */
package com.ixteto.lib.jniHelper;

import com.ixteto.lib.model.mission.model.Coordinate3D;

import java.util.ArrayList;

/**
 * Has the same list fields as PrimalScanPlanResult but none of its sample count or per-sample
 * arrays, and it is not Serializable either.
 */
public class TerrainAvoidPlanResult {
    private ArrayList<WPTag> wpTags;
    private ArrayList<WPInfo> wpInfo;
    /**
     * The capitalized name gives the accessors getWPNum and setWPNum, unlike getWpNum in
     * PrimalScanPlanResult. It is stored apart from the list sizes and not checked against them.
     */
    private int WPNum;

    private ArrayList<InterestArea> interestAreas;
    private int iANum;

    private ArrayList<Coordinate3D> plan_sample_lla;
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

    public int getWPNum() {
        return WPNum;
    }

    public void setWPNum(int WPNum) {
        this.WPNum = WPNum;
    }

    public ArrayList<InterestArea> getInterestAreas() {
        return interestAreas;
    }

    public void setInterestAreas(ArrayList<InterestArea> interestAreas) {
        this.interestAreas = interestAreas;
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

    public short getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Labels plan_sample_lla as "plan_sample_LLA" in its output, so text searches over logs must
     * use that spelling. The list parts print through each element's own toString.
     */
    @Override
    public String toString() {
        return "TerrainAvoidPlanResult{" +
                "wpTags=" + wpTags +
                ", wpInfo=" + wpInfo +
                ", WPNum=" + WPNum +
                ", interestAreas=" + interestAreas +
                ", iANum=" + iANum +
                ", plan_sample_LLA=" + plan_sample_lla +
                ", errorCode=" + errorCode +
                '}';
    }
}

/*
 * Holds the native orbit-survey planning output: a waypoint list with its count, an interest-area
 * list with its count, and an error code. The class has only accessors and a toString, so every
 * value is whatever its setters received.
 */
package com.ixteto.lib.jniHelper;

import java.util.ArrayList;

public class OrbitSurveyPlanResult {

    private ArrayList<WPInfo> wpInfo;
    /**
     * Count kept apart from wpInfo; nothing here keeps it equal to the list size.
     */
    private int WPNum;
    private ArrayList<InterestArea> InterestArea;
    private int IANum;
    /**
     * Stored as a short; getErrCode widens it to int, so setter and getter types differ.
     */
    private short ErrCode;

    public OrbitSurveyPlanResult() {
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

    public ArrayList<InterestArea> getInterestArea() {
        return InterestArea;
    }

    public void setInterestArea(ArrayList<InterestArea> interestArea) {
        InterestArea = interestArea;
    }

    public int getIANum() {
        return IANum;
    }

    public void setIANum(int IANum) {
        this.IANum = IANum;
    }

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(short errCode) {
        ErrCode = errCode;
    }

    @Override
    public String toString() {
        return "OrbitSurveyPlanResult{" +
                "wpInfo=" + wpInfo +
                ", WPNum=" + WPNum +
                ", InterestArea=" + InterestArea +
                ", IANum=" + IANum +
                ", ErrCode=" + ErrCode +
                '}';
    }
}

/*
 * Describes one sub-mission: what to do on finishing and on losing the remote link, a preset mode,
 * a SubMissionInfo, a waypoint list, a breakpoint waypoint index, and interest areas with a
 * separate count. The four-argument constructor sets only the preset mode, SubMissionInfo,
 * waypoint list and breakpoint index. This leaves FinishMove and LinkLostMove at 0, which is
 * return home per their comments, the interest-area list null and IANum 0. Lists and counts are
 * stored independently, with no check between them.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class MissionInfo implements Serializable {
    /**
     * finishMove，任务完成后的模式：
     * -0：返航
     * -1：原地悬停
     * -2：在最后一个预置模式完成后，自行降落
     */
    private int FinishMove;
    /**
     * LinkLostMove，与遥控器失去连接后的动作
     * -0：返航
     * -1：原地悬停
     * -2：降落
     */
    private int LinkLostMove;
    /**
     * subMissionType，子任务预置模式：
     * -0：无
     * -1：全景
     * -2：三目顶视
     * -3：三目斜视
     * -4：四目
     * -5: 禁用所有预置模式
     */
    private int subMissionType;

    private SubMissionInfo subMissionInfo;
    /**
     * Keeps the caller's list reference; it is null until a constructor or setter provides one.
     */
    private ArrayList<WPInfo> wpInfo;
    /**
     * 断点的航点序号
     */
    private int WPNum;
    /**
     * 关注区域列表
     */
    private ArrayList<InterestArea> InterestArea;
    /**
     * 关注区域的个数
     */
    private int IANum;

    public MissionInfo() {
    }

    /**
     * FinishMove and LinkLostMove are not parameters here, so they keep 0 unless set afterwards.
     */
    public MissionInfo(int subMissionType, SubMissionInfo subMissionInfo, ArrayList<WPInfo> wpInfo, int WPNum) {
        this.subMissionType = subMissionType;
        this.subMissionInfo = subMissionInfo;
        this.wpInfo = wpInfo;
        this.WPNum = WPNum;
    }

    public int getSubMissionType() {
        return subMissionType;
    }

    public void setSubMissionType(int subMissionType) {
        this.subMissionType = subMissionType;
    }

    public SubMissionInfo getSubMissionInfo() {
        return subMissionInfo;
    }

    public void setSubMissionInfo(SubMissionInfo subMissionInfo) {
        this.subMissionInfo = subMissionInfo;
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

    /**
     * The index is not checked against the size of wpInfo.
     */
    public void setWPNum(int WPNum) {
        this.WPNum = WPNum;
    }

    public int getFinishMove() {
        return FinishMove;
    }

    public void setFinishMove(int finishMove) {
        FinishMove = finishMove;
    }

    public int getLinkLostMove() {
        return LinkLostMove;
    }

    public void setLinkLostMove(int linkLostMove) {
        LinkLostMove = linkLostMove;
    }

    public ArrayList<InterestArea> getInterestArea() {
        return InterestArea;
    }

    public void setInterestArea(ArrayList<InterestArea> interestArea) {
        // Does not update IANum; set both so the count matches the list size.
        InterestArea = interestArea;
    }

    public int getIANum() {
        return IANum;
    }

    public void setIANum(int IANum) {
        // Stored as given, whatever the size of the interest-area list.
        this.IANum = IANum;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so each waypoint and interest area is
        // printed in full.
        return "MissionInfo{" +
                "FinishMove=" + FinishMove +
                ", LinkLostMove=" + LinkLostMove +
                ", subMissionType=" + subMissionType +
                ", subMissionInfo=" + subMissionInfo +
                ", wpInfo=" + wpInfo +
                ", WPNum=" + WPNum +
                ", InterestArea=" + InterestArea +
                ", IANum=" + IANum +
                '}';
    }
}

/*
 * Carries a corridor mission's inputs to the planner as public fields, each with a getter and no
 * logic. Nothing is checked or defaulted beyond Java's zero and null.
 */
package com.ixteto.drone.sdk.algor.bean;

/**
 * A polyline (corridor) mission as the planner takes it: the anchor points {latitude, longitude,
 * altitude}, home, altitude and speed, the corridor widths and overlaps, and the planner options.
 */
public class PolyLineMission {
    /**
     * anchor_num_input is a separate field; nothing here keeps it equal to this array's length.
     */
    public double[][] anchorLLA_in;
    public double[] homeLLA;
    public double UAVFlyAlt;
    public double UAVFlyVel;
    public int anchor_num_input;
    /**
     * scan_mode and the int options below are passed through as plain codes; this class sets no
     * range on them.
     */
    public int scan_mode;
    public double cut_interval;
    public double width_left;
    public double width_right;
    public double widthSide;
    public double overlapSide;
    public int coverEdge;
    public int edgeImgImprove;
    public int leftSameRight;
    public double widthHead;
    public double overlapHead;
    public int centerLine;
    public int altOptim;

    /**
     * Returns the array itself, not a copy, so writes through it change this mission.
     */
    public double[][] getAnchorLLA_in() {
        return anchorLLA_in;
    }

    /**
     * As with the anchors, callers share this array rather than receiving a copy.
     */
    public double[] getHomeLLA() {
        return homeLLA;
    }

    public double getUAVFlyAlt() {
        return UAVFlyAlt;
    }

    public double getUAVFlyVel() {
        return UAVFlyVel;
    }

    public int getAnchor_num_input() {
        return anchor_num_input;
    }

    public int getScan_mode() {
        return scan_mode;
    }

    public double getCut_interval() {
        return cut_interval;
    }

    public double getWidth_left() {
        return width_left;
    }

    public double getWidth_right() {
        return width_right;
    }

    public double getWidthSide() {
        return widthSide;
    }

    public double getOverlapSide() {
        return overlapSide;
    }

    public int getCoverEdge() {
        return coverEdge;
    }

    public int getEdgeImgImprove() {
        return edgeImgImprove;
    }

    public int getLeftSameRight() {
        return leftSameRight;
    }

    public double getWidthHead() {
        return widthHead;
    }

    public double getOverlapHead() {
        return overlapHead;
    }

    public int getCenterLine() {
        return centerLine;
    }

    public int getAltOptim() {
        return altOptim;
    }
}

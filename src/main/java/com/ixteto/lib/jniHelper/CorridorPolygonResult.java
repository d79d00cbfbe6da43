/*
 * Holds the result of a corridor geometry check as plain mutable fields: a short status code, a
 * nested list of Coordinate3D points, a short group count, a flat double array and a short array.
 * Each value is set through its own setter and read back unchanged. The class does not check that
 * group_num matches the size of the list or the arrays, so whoever fills it must keep them
 * consistent.
 */
package com.ixteto.lib.jniHelper;

import com.ixteto.lib.model.mission.model.Coordinate3D;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Description:走廊几何检查返回的结构体
 */
public class CorridorPolygonResult {
    /**
     * 路径规划几何检查是否可行
     * true	1
     * false	0
     */
    private short errorCode;

    /**
     * The outer list and its inner lists are kept exactly as handed to the setter; nothing here
     * limits their sizes.
     */
    private ArrayList<ArrayList<Coordinate3D>> coordinate3DArrayList;
    private short group_num;
    private double[] group_corner_LLA;
    private short[] corner_num_list;

    public short getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }

    public ArrayList<ArrayList<Coordinate3D>> getCoordinate3DArrayList() {
        return coordinate3DArrayList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up through the
     * getter.
     */
    public void setCoordinate3DArrayList(ArrayList<ArrayList<Coordinate3D>> coordinate3DArrayList) {
        this.coordinate3DArrayList = coordinate3DArrayList;
    }

    public short getGroup_num() {
        return group_num;
    }

    public void setGroup_num(short group_num) {
        this.group_num = group_num;
    }

    public double[] getGroup_corner_LLA() {
        return group_corner_LLA;
    }

    /**
     * Keeps the array reference itself, so writes to the caller's array change this result too.
     */
    public void setGroup_corner_LLA(double[] group_corner_LLA) {
        this.group_corner_LLA = group_corner_LLA;
    }

    public short[] getCorner_num_list() {
        return corner_num_list;
    }

    public void setCorner_num_list(short[] corner_num_list) {
        this.corner_num_list = corner_num_list;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements of the two arrays, or "null" when unset, instead of
        // a type name and hash; the ArrayList prints its own elements.
        return "CorridorPolygonResult{" +
                "errorCode=" + errorCode +
                ", coordinate3DArrayList=" + coordinate3DArrayList +
                ", group_num=" + group_num +
                ", group_corner_LLA=" + Arrays.toString(group_corner_LLA) +
                ", corner_num_list=" + Arrays.toString(corner_num_list) +
                '}';
    }
}

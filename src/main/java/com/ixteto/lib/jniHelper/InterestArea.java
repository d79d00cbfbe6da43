/*
 * Describes an area of interest: a center in degrees, an altitude, a radius in meters and a type
 * code, plus connection points that link it to waypoints of the global route. valid_cpt_num says
 * how many connection points are valid, and zero marks ip_connectPt as unused. Count and array are
 * stored separately with no check between them, so they must be set together.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Serializable with no serialVersionUID declared, so the serialized form depends on the field
 * list.
 */
public class InterestArea implements Serializable{
    // 关注区域中心点纬度 deg
    private double ip_lat_deg;
    // 关注区域中心点经度 deg
    private double ip_lon_deg;
    //关注区域中心点高度 m  需确认高度类型
    private float ip_alt_m;
    //关注区域中心点半径  m
    private float ip_radius_m;
    //关注区域类型  ROI_TARGETAREA = 0,ROI_THREATAREA,ROI_TRACK,ROI_ODA
    private int ip_type;
    /**
     *有效连接点个数
     *若为零则，ip_connectPt字段无效
     */
    private int valid_cpt_num;
    //记录连接点与全局航线某个路点的对应关系，为 0时表示对应航线的0点即sWP
    private int[] ip_connectPt;

    public double getIp_lat_deg() {
        return ip_lat_deg;
    }

    public void setIp_lat_deg(double ip_lat_deg) {
        this.ip_lat_deg = ip_lat_deg;
    }

    public double getIp_lon_deg() {
        return ip_lon_deg;
    }

    public void setIp_lon_deg(double ip_lon_deg) {
        this.ip_lon_deg = ip_lon_deg;
    }

    public float getIp_alt_m() {
        return ip_alt_m;
    }

    public void setIp_alt_m(float ip_alt_m) {
        this.ip_alt_m = ip_alt_m;
    }

    public float getIp_radius_m() {
        return ip_radius_m;
    }

    public void setIp_radius_m(float ip_radius_m) {
        this.ip_radius_m = ip_radius_m;
    }

    public int getIp_type() {
        return ip_type;
    }

    /**
     * Any int is kept; the first listed kind is 0 and later ones follow in the listed order.
     */
    public void setIp_type(int ip_type) {
        this.ip_type = ip_type;
    }

    public int getValid_cpt_num() {
        return valid_cpt_num;
    }

    /**
     * The count is not checked against the length of ip_connectPt, e.g. a count of 2 with a
     * five-element array is kept as given.
     */
    public void setValid_cpt_num(int valid_cpt_num) {
        this.valid_cpt_num = valid_cpt_num;
    }

    public int[] getIp_connectPt() {
        return ip_connectPt;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array change this area.
     */
    public void setIp_connectPt(int[] ip_connectPt) {
        this.ip_connectPt = ip_connectPt;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the connection-point indices, or "null" when no array was set.
        return "InterestArea{" +
                "ip_lat_deg=" + ip_lat_deg +
                ", ip_lon_deg=" + ip_lon_deg +
                ", ip_alt_m=" + ip_alt_m +
                ", ip_radius_m=" + ip_radius_m +
                ", ip_type=" + ip_type +
                ", valid_cpt_num=" + valid_cpt_num +
                ", ip_connectPt=" + Arrays.toString(ip_connectPt) +
                '}';
    }
}

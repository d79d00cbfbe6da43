/*
 * Plain holder of three public mutable doubles, ret_lon, ret_lat and ret_alt.
 */
package com.ixteto.bean;

public class TargetFromScreenBean {
    public double ret_lon;
    public double ret_lat;
    public double ret_alt;

}

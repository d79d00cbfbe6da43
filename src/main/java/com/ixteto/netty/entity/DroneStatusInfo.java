/*
 * Holds a drone snapshot in public fields: identity, attitude, gimbal angles, current position and
 * home position, each starting at zero or empty.
 */
package com.ixteto.netty.entity;

public class DroneStatusInfo {
    /**
     * The string fields start as "" rather than null, so they can be concatenated or compared
     * without a null check until reassigned.
     */
    public  String uavSN="";
    public  String uavName ="";
    public  int uavType  = 0;
    public  String uavId = "";

    public  double uavPitch =0.0;
    public  double uavRoll =0.0;
    public  double uavYaw =0.0;

    //gimbal information
    public  float gimbalPitch = 0.0f;
    public  float gimbalRoll= 0.0f;
    public  float gimbalYaw= 0.0f;

    public  float altitude = 0.0f;
    public  double latitude = 0.0f;
    public  double longitude = 0.0f;


    public  double  homeAltitude = 0.0f;
    public  double  homeLatitude = 0.0f;
    public  double  homeLongitude = 0.0f;
}

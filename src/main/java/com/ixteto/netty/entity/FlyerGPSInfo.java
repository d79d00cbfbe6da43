/*
 * Holds a latitude, longitude and altitude as floats, each starting at 0.
 */
package com.ixteto.netty.entity;

/**
 * 飞手
 */

public class FlyerGPSInfo {
    public float Latitude = 0.0f;
    public float Longitude = 0.0f;
    public float altitude = 0.0f;
}

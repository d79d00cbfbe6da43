/*
 * Holds a client name and a float altitude, latitude and longitude.
 */
package com.ixteto.netty.entity;

public class FlyerLocalationChanged {
    public String clientName;
    public float altitude = 0.0f;
    public float latitude = 0.0f;
    public float longitude = 0.0f;
}

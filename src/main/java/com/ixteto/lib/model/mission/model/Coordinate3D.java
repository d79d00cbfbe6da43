/*
 * A mutable point bean with a no-argument constructor, getters and setters, and a toString for
 * logs; the two-argument constructor passes to the three-argument one with altitude 0. Latitude
 * and longitude are doubles while altitude is a float, so altitude keeps only about seven
 * significant digits.
 */
package com.ixteto.lib.model.mission.model;

import java.io.Serializable;

/**
 * A latitude/longitude point with an altitude in metres, as the native planning library reads and
 * fills it.
 */
public class Coordinate3D implements Serializable {
    private double latitude;
    private double longitude;
    private float altitude;

    public Coordinate3D() {
    }

    /**
     * Gives a 2D point an altitude of 0 m, not an unknown one, so readers cannot tell it from
     * ground level.
     */
    public Coordinate3D(double latitude, double longitude) {
        this(latitude, longitude, 0f);
    }

    public Coordinate3D(double latitude, double longitude, float altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    @Override
    public String toString() {
        return "Coordinate3D{latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + '}';
    }
}

package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * Output of the native camera projection for the input with the same id: the ground points (lon, lat pairs) the view covers.
 */
public class CameraProjectionResult implements Serializable {
    private int id;
    private double[] lonlat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double[] getLonlat() {
        return lonlat;
    }

    public void setLonlat(double[] lonlat) {
        this.lonlat = lonlat;
    }
}

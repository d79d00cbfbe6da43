/*
 * Holds a tracked target's estimated position and tracking status. Latitude and longitude are
 * stored raw and scaled only when read.
 */
package com.ixteto.netty.bean;

public class TrackCoordinate {

    private long timestamp;

    private double target_lat_est;
    private double target_lon_est;
    private int tracking_status;

    public long getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getTarget_lat_est() {
        // Divides by 1e7 on every read. For example, setting 315000000 makes this return 31.5, so
        // a get does not return the value that was set.
        return target_lat_est /1e7;
    }
    public void setTarget_lat_est(double target_lat_est) {
        this.target_lat_est = target_lat_est;
    }

    public double getTarget_lon_est() {
        // Uses the same 1e7 read-time scaling as latitude.
        return target_lon_est /1e7;
    }
    public void setTarget_lon_est(double target_lon_est) {
        this.target_lon_est = target_lon_est;
    }

    public int getTracking_status() {
        return tracking_status;
    }
    public void setTracking_status(int tracking_status) {
        this.tracking_status = tracking_status;
    }
}

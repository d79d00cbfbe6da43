/*
 * Holds one backup landing point as a mutable bean: a request id, a latitude, a longitude, a
 * height and a setup time. Each is read and written through its own getter and setter.
 */
package com.ixteto.netty.entity;

public class AlternateLandingPoint {
    private  String requestId;
    private  double backup_lat;
    private  double backup_lng;
    /**
     * Stored as a long with no unit fixed here; it stays 0 until setSetup_time runs.
     */
    private  long setup_time;
    private  double backup_height;
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public double getBackup_lat() {
        return backup_lat;
    }

    public void setBackup_lat(double backup_lat) {
        this.backup_lat = backup_lat;
    }

    public double getBackup_lng() {
        return backup_lng;
    }

    public void setBackup_lng(double backup_lng) {
        this.backup_lng = backup_lng;
    }

    public long getSetup_time() {
        return setup_time;
    }

    public void setSetup_time(long setup_time) {
        this.setup_time = setup_time;
    }

    public double getBackup_height() {
        return backup_height;
    }

    public void setBackup_height(double backup_height) {
        this.backup_height = backup_height;
    }

    /**
     * Prints all five fields in declaration order and quotes only the request id, which prints as
     * null when unset.
     */
    @Override
    public String toString() {
        return "AlternateLandingPoint{" +
                "requestId='" + requestId + '\'' +
                ", backup_lat=" + backup_lat +
                ", backup_lng=" + backup_lng +
                ", setup_time=" + setup_time +
                ", backup_height=" + backup_height +
                '}';
    }
}

// STAND-IN for the UOM flight-data reporting library (com.ixteto.sdk.legal): one flight-path report.
// Units as the caller fills them: degrees * 1e7, 0.1 m, 0.1 m/s, 0.1 degree.
package com.ixteto.sdk.legal.uom;

public class UomPathInfo {
    public final String orderId, sn, flightStatus, manufacturerId, uasId, time, model;
    public final int coordinateType, heightType, altitude, height, verticalSpeed, groundSpeed, course;
    public final long longitude, latitude;

    public UomPathInfo(String orderId, String sn, String flightStatus, String manufacturerId, String uasId,
                       String time, String model, int coordinateType, long longitude, long latitude,
                       int heightType, int altitude, int height, int verticalSpeed, int groundSpeed, int course) {
        this.orderId = orderId;
        this.sn = sn;
        this.flightStatus = flightStatus;
        this.manufacturerId = manufacturerId;
        this.uasId = uasId;
        this.time = time;
        this.model = model;
        this.coordinateType = coordinateType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.heightType = heightType;
        this.altitude = altitude;
        this.height = height;
        this.verticalSpeed = verticalSpeed;
        this.groundSpeed = groundSpeed;
        this.course = course;
    }

    @Override
    public String toString() {
        return "UomPathInfo{orderId=" + orderId + ", sn=" + sn + ", status=" + flightStatus + ", model=" + model
                + ", lon=" + longitude + ", lat=" + latitude + ", alt=" + altitude + ", time=" + time + "}";
    }
}

/*
 * Carries one authorised flight area in one of two shapes. The first is a circle given by lng,
 * lat, radius and height with a begin_at to end_at window, and each of its fields has a getter and
 * a setter. The second is a licensed area given by a centre or polygon points with starttime and
 * endtime strings, and it has getters only. Those fields can be filled only by code that writes
 * private fields directly, such as a reflection-based JSON reader or Java deserialisation. Unset
 * fields keep Java defaults: 0 for numbers and null for the strings and the point list.
 */
package com.ixteto.msdk.lib.domain.model.noFlyZone;

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult;

import java.io.Serializable;
import java.util.List;

/**
 * An authorised flight area as the server sends it (JSON) and the native auth-zone file stores it.
 */
public class AuthAreaBean implements Serializable {
    private String uniqid;
    private String name;
    private double lng;
    private double lat;
    private float radius;
    private float height;
    /**
     * begin_at and end_at are plain longs with no check between them, so a window whose end comes
     * before its start is stored as it is.
     */
    private long begin_at;
    private long end_at;
    // The licensed-area form of the answer: centre or polygon, the licence or permit id, the
    // customer flag, and start/end as UTC date-times.
    private double center_latitude;
    private double center_longitude;
    private String userlicencekey;
    private String flightpermitid;
    private String customized_flag;
    /**
     * Null when the answer has no polygon. The getter hands back this same list rather than a
     * copy, so changes a caller makes show in the bean.
     */
    private List<FlyZoneResult.FlyZonePoint> polygon_points;
    private String starttime;
    private String endtime;

    public String getUniqid() {
        return uniqid;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public long getBegin_at() {
        return begin_at;
    }

    public void setBegin_at(long begin_at) {
        this.begin_at = begin_at;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    /**
     * Returns 0.0 when the answer carried no centre, which cannot be told apart from a real value
     * of 0.0.
     */
    public double getCenter_latitude() {
        return center_latitude;
    }

    public double getCenter_longitude() {
        return center_longitude;
    }

    public String getUserlicencekey() {
        return userlicencekey;
    }

    public String getFlightpermitid() {
        return flightpermitid;
    }

    public String getCustomized_flag() {
        return customized_flag;
    }

    public List<FlyZoneResult.FlyZonePoint> getPolygon_points() {
        return polygon_points;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}

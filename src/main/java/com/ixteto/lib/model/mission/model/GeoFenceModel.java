/*
 * A mutable bean with one getter and one setter per field and no logic, so nothing here checks
 * that the fields of one shape agree with each other. areaShape says whether the circle or the
 * polygon fields matter. A new object starts with areaShape UNKNOWN and areaType NO_FLY, so an
 * area whose type is never set counts as no-fly. latLngs is stored as passed and stays null until
 * set.
 */
package com.ixteto.lib.model.mission.model;

import com.ixteto.lib.model.mission.enums.GeoFenceAreaShape;
import com.ixteto.lib.model.mission.enums.GeoFenceAreaType;

import java.io.Serializable;
import java.util.List;

/**
 * One no-fly, geo-fence or force-fly area as the native geofence check and the geofence file read
 * and write it: a circle (latitude, longitude, radius) or a polygon (latLngs, polygonNum).
 */
public class GeoFenceModel implements Serializable {
    private long id;
    private String uuid;
    private String name;
    private String userId;
    /**
     * height is a float while maxHeight and minHeight are ints, and heightValid is kept apart;
     * this class never reads heightValid, so any gate it puts on the heights lies with the code
     * that reads them.
     */
    private float height;
    private int maxHeight;
    private int minHeight;
    private boolean heightValid;
    /**
     * These times are longs with no unit stated here, and effectiveTimeStart is never compared
     * with effectiveTimeEnd, so an end before the start is stored as given.
     */
    private long effectiveTimeStart;
    private long effectiveTimeEnd;
    private long createTime;
    private long latestUpdateTime;
    private int updateStatus;
    /**
     * permanent is text, not a boolean, and is stored without parsing.
     */
    private String permanent;
    /**
     * Circle centre and radius, all 0 on a new object, so an unset circle reads as a zero radius
     * at 0,0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    private float radius;
    /**
     * areaColor is a free string; no format is checked here.
     */
    private String areaColor;
    private GeoFenceAreaShape areaShape = GeoFenceAreaShape.UNKNOWN;
    private GeoFenceAreaType areaType = GeoFenceAreaType.NO_FLY;
    /**
     * polygonNum is a separate int that setLatLngs does not update, so the two can disagree.
     */
    private List<Coordinate3D> latLngs;
    private int polygonNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public boolean getHeightValid() {
        return heightValid;
    }

    public void setHeightValid(boolean heightValid) {
        this.heightValid = heightValid;
    }

    public long getEffectiveTimeStart() {
        return effectiveTimeStart;
    }

    public void setEffectiveTimeStart(long effectiveTimeStart) {
        this.effectiveTimeStart = effectiveTimeStart;
    }

    public long getEffectiveTimeEnd() {
        return effectiveTimeEnd;
    }

    public void setEffectiveTimeEnd(long effectiveTimeEnd) {
        this.effectiveTimeEnd = effectiveTimeEnd;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getPermanent() {
        return permanent;
    }

    public void setPermanent(String permanent) {
        this.permanent = permanent;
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

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getAreaColor() {
        return areaColor;
    }

    public void setAreaColor(String areaColor) {
        this.areaColor = areaColor;
    }

    public GeoFenceAreaShape getAreaShape() {
        return areaShape;
    }

    public void setAreaShape(GeoFenceAreaShape areaShape) {
        this.areaShape = areaShape;
    }

    public GeoFenceAreaType getAreaType() {
        return areaType;
    }

    public void setAreaType(GeoFenceAreaType areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<Coordinate3D> getLatLngs() {
        return latLngs;
    }

    public void setLatLngs(List<Coordinate3D> latLngs) {
        this.latLngs = latLngs;
    }

    public int getPolygonNum() {
        return polygonNum;
    }

    public void setPolygonNum(int polygonNum) {
        this.polygonNum = polygonNum;
    }
}

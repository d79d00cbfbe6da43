/*
 * Measures distances in meters between latitude/longitude points with Location.distanceBetween, in
 * int and float variants. calculateMaxRadius first takes the arithmetic mean of the points'
 * coordinates as a center, then returns the largest distance from that center to any point.
 */
package com.ixteto.lib.jniHelper;

import android.location.Location;

import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng;

import java.util.List;

public class DistanceSDKUtils {
    public static int distanceBetweenPoints(IxtetoLatLng p1, IxtetoLatLng p2) {
        return distanceBetweenPoints(p1.getLatitude(), p1.getLongitude(), p2.getLatitude(), p2.getLongitude());
    }

    public static float distanceBetweenPointsAsFloat(IxtetoLatLng p1, IxtetoLatLng p2) {
        return distanceBetweenPointsAsFloat(p1.getLatitude(), p1.getLongitude(), p2.getLatitude(), p2.getLongitude());
    }

    /**
     * Location.distanceBetween writes the distance to index 0 and, with a three-slot array, the
     * bearings to 1 and 2; only index 0 is read. The int cast drops the fraction, e.g. 1234.9 m
     * becomes 1234.
     */
    public static int distanceBetweenPoints(double lat1, double lng1, double lat2, double lng2) {
        float[] distance = new float[3];
        Location.distanceBetween(lat1, lng1, lat2, lng2, distance);
        return (int) distance[0];
    }

    public static float distanceBetweenPointsAsFloat(double lat1, double lng1, double lat2, double lng2) {
        float[] distance = new float[3];
        Location.distanceBetween(lat1, lng1, lat2, lng2, distance);
        return distance[0];
    }

    public static float calculateMaxRadius(List<IxtetoLatLng> points) {
        IxtetoLatLng centerLatLng = calculateCenterLatLng(points);
        return calculateCenterToPointsDistance(centerLatLng, points);
    }

    public static float calculateCenterToPointsDistance(IxtetoLatLng center, List<IxtetoLatLng> points) {
        // Starting at 0 means an empty list yields 0 rather than a negative or sentinel value.
        float maxRadius = 0;
        for (IxtetoLatLng point : points) {
            float pointDistance = distanceBetweenPointsAsFloat(point, center);
            if (pointDistance > maxRadius) {
                maxRadius = pointDistance;
            }
        }
        return maxRadius;
    }

    /**
     * Averages latitudes and longitudes separately, e.g. (10, 20) and (12, 24) give (11, 22).
     */
    public static IxtetoLatLng calculateCenterLatLng(List<IxtetoLatLng> points) {
        double lat = 0;
        double lon = 0;
        for (IxtetoLatLng ixtetoLatLng : points) {
            lat += ixtetoLatLng.getLatitude();
            lon += ixtetoLatLng.getLongitude();
        }

        // With an empty list both sums are 0.0 divided by 0, so each coordinate becomes NaN.
        lat = lat / points.size();
        lon = lon / points.size();

        return new IxtetoLatLng(lat, lon);
    }
}

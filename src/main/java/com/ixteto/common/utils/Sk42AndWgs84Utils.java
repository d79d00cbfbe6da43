package com.ixteto.common.utils;

import com.ixteto.log.IxtetoLog;

import org.gdal.osr.CoordinateTransformation;
import org.gdal.osr.SpatialReference;

/**
 * WGS84 degrees to and from SK-42 (Pulkovo 1942) Gauss-Kruger plane coordinates, 6-degree zones:
 * x is the northing, y the easting with the zone number in front (zone * 1000000 + 500000 + E).
 * Converted through GDAL as CoordinateConversionUtil does for CGCS2000.
 */
public class Sk42AndWgs84Utils {
    private static final String TAG = "Sk42AndWgs84Utils";
    private static final String WGS84 = "+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs";

    private static String sk42Proj4(int zone) {
        return "+proj=tmerc +lat_0=0 +lon_0=" + (zone * 6 - 3) + " +k=1 +x_0=" + zone + "500000 +y_0=0"
                + " +ellps=krass +towgs84=23.57,-140.95,-79.8,0,0.35,0.79,-0.22 +units=m +no_defs";
    }

    private static double[] transform(String from, String to, double a, double b) {
        SpatialReference src = new SpatialReference("");
        src.ImportFromProj4(from);
        SpatialReference dst = new SpatialReference("");
        dst.ImportFromProj4(to);
        double[] p = new double[]{a, b, 0};
        CoordinateTransformation.CreateCoordinateTransformation(src, dst).TransformPoint(p);
        return p;
    }

    /** @return [0]-x (northing) [1]-y (zone + easting); null when it can't be converted */
    public static double[] Wgs84ToSk42(double lat, double lng) {
        try {
            int zone = (int) (lng / 6.0) + 1;
            double[] p = transform(WGS84, sk42Proj4(zone), lng, lat);
            return new double[]{p[1], p[0]};
        } catch (Throwable e) {
            IxtetoLog.e(TAG, "Wgs84ToSk42 error: " + e.getMessage());
            return null;
        }
    }

    /** @return [0]-latitude [1]-longitude; null when it can't be converted */
    public static double[] Sk42ToWgs84(double x, double y) {
        try {
            int zone = (int) (y / 1000000.0);
            double[] p = transform(sk42Proj4(zone), WGS84, y, x);
            return new double[]{p[1], p[0]};
        } catch (Throwable e) {
            IxtetoLog.e(TAG, "Sk42ToWgs84 error: " + e.getMessage());
            return null;
        }
    }
}

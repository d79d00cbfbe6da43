/*
 * Converts single points between WGS84 latitude/longitude, MGRS grid strings and CGCS2000
 * coordinates, where CGCS2000 is given as decimal degrees, DMS strings, or 3-degree and 6-degree
 * transverse Mercator plane coordinates. MGRS work goes through the NGA mgrs library. Each
 * CGCS2000 conversion builds two GDAL SpatialReference objects from Proj4 strings on every call,
 * creates a CoordinateTransformation, and transforms a three-element array in place. Geographic
 * results come back as {latitude, longitude, height} after swapping GDAL's x/y order. Plane
 * results from WGS84 keep the transform's first two values and carry the central meridian in the
 * third slot, so they can be fed back into the matching inverse method. Failures are logged and
 * returned as null, not thrown.
 */
package com.ixteto.common.utils;

import com.ixteto.common.manager.unit.CoordinateUnitEnum;
import com.ixteto.common.model.MGRSCoordinateModel;
import com.ixteto.log.IxtetoLog;

import mil.nga.grid.features.Point;
import mil.nga.mgrs.MGRS;

import org.gdal.osr.CoordinateTransformation;
import org.gdal.osr.SpatialReference;

public class CoordinateConversionUtil {

    private static final String TAG = "CoordinateConversionUtil";

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to other threads; the class has no other instance state, so the shared instance is only a
     * common handle.
     */
    private static volatile CoordinateConversionUtil instance = null;

    /**
     * The first, unlocked check skips locking once the instance exists; the second check inside
     * the lock keeps two threads that both saw null from each creating one.
     */
    public static CoordinateConversionUtil getInstance() {
        if (instance == null) {
            synchronized (CoordinateConversionUtil.class) {
                if (instance == null) {
                    instance = new CoordinateConversionUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Accepts latitude in [-90, 90] and longitude in [-180, 180); exactly 180 is rejected, so a
     * point on the antimeridian must be given as -180. Each caller turns a rejection into a null
     * result.
     */
    private boolean isValidate(double lat, double lng) {
        if (lat < -90 || lat > 90 || lng < -180 || lng >= 180) {
            IxtetoLog.e(TAG, " unValidate longitude = " + lng + " latitude =  " + lat);
            return false;
        }
        return true;
    }

    /**
     * Returns the model's toString form, so the textual MGRS layout is whatever
     * MGRSCoordinateModel produces.
     */
    public String latLon2Mgrs(double lat, double lon) {
        if (!isValidate(lat, lon)) {
            return null;
        }
        return latLon2MgrsModel(lat, lon).toString();
    }

    public MGRSCoordinateModel latLon2MgrsModel(double lat, double lon) {
        if (!isValidate(lat, lon)) {
            return null;
        }
        // The NGA library takes longitude before latitude, the reverse of this method's parameter
        // order.
        MGRS mgrs = MGRS.from(lon, lat);
        String zone = "" + mgrs.getZone();
        // Zone is left-padded to two digits: zone 5 becomes "005" and the substring keeps "05";
        // zone 50 stays "50".
        if (zone.length() < 2) zone = "00" + zone;
        zone = zone.substring(zone.length() - 2);
        String band = "" + mgrs.getBand();
        double easting = mgrs.getEasting();
        double northing = mgrs.getNorthing();
        // Column and row letters of the 100 km square are joined into one field of the model.
        String gs100k = "" + mgrs.getColumn();
        String gs1m = "" + mgrs.getRow();

        // Easting and northing are truncated, not rounded, to whole metres and forced to exactly
        // five digits: 1234.7 becomes "1234", is padded to "000001234" and cut to "01234"; a value
        // with more than five digits keeps only its last five.
        String eastingstr = String.valueOf((int)easting);
        if (eastingstr.length() < 5) eastingstr = "00000" + eastingstr;
        eastingstr = eastingstr.substring(eastingstr.length() - 5);

        String northingstr = String.valueOf((int)northing);
        if (northingstr.length() < 5) northingstr = "00000" + northingstr;
        northingstr = northingstr.substring(northingstr.length() - 5);
        // Model fields are zone plus band, square letters, five-digit easting, five-digit
        // northing.
        return new MGRSCoordinateModel(zone + band, gs100k + gs1m, eastingstr, northingstr);
    }


    /**
     * Returns {latitude, longitude}, or null for text that fails the format check or that the
     * parser rejects; a parser exception is printed, not propagated.
     */
    public double[] mgrs2LatLon(String mgrs) {
        if (!CoordinateMgrsWgsUtil.getInstance().validateMGRSCoordinate(mgrs)) {
            IxtetoLog.w(TAG, " mgrs2LatLon wrong format MGRUTM =  " + mgrs);
            return null;
        }
        try {
            Point point = MGRS.parse(mgrs).toPoint();
            return new double[]{point.getLatitude(), point.getLongitude()};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public double[] mgrs2LatLon(MGRSCoordinateModel model) {
        // Re-parses the model's toString, so a round trip from latLon2MgrsModel depends on that
        // string passing validateMGRSCoordinate.
        return mgrs2LatLon(model.toString());
    }

    /**
     * 国家2000转WGS84坐标
     *
     * @param lat 2000经纬度
     * @param lng 2000经纬度
     */
    public double[] cgcs2WgsDD(double lat, double lng) {
        // Input is checked as ordinary degrees before any GDAL object is created.
        if (!isValidate(lat, lng)) {
            return null;
        }
        double[] result = null;
        try {
            SpatialReference sCgcs2000 = new SpatialReference("");
            // Source is plain longitude/latitude on the GRS80 ellipsoid with no datum-shift
            // parameters; the target is WGS84 longitude/latitude.
            sCgcs2000.ImportFromProj4("+proj=longlat +ellps=GRS80 +no_defs +type=crs");

            SpatialReference sWgsProj4 = new SpatialReference("");
            sWgsProj4.ImportFromProj4("+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs");

            CoordinateTransformation ct = CoordinateTransformation.CreateCoordinateTransformation(sCgcs2000, sWgsProj4);

            IxtetoLog.d(TAG, "origin  latitude:" + lat + " longitude:" + lng);
            // Packed as {lng, lat, height 0} because these Proj4-built geographic systems take x
            // as longitude; TransformPoint overwrites the array in place.
            result = new double[]{lng, lat, 0};
            ct.TransformPoint(result);
            // The swap hands back {latitude, longitude, height}: input (30, 120) leaves the
            // transform as {120', 30', h} and is returned as {30', 120', h}.
            double temp = result[0];
            result[0] = result[1];
            result[1] = temp;
            IxtetoLog.d(TAG, "result x:" + result[0] + " y:" + result[1] + " z:" + result[2]);
        } catch (Exception e) {
            // Any exception while importing Proj4 strings or transforming gives null, and only its
            // message is logged.
            IxtetoLog.e(TAG, "Error occurred: " + e.getMessage());
            return null;
        }
        return result;
    }

    /**
     * WGS84转2000坐标
     *
     * @param lat WGS84经纬度
     * @param lng WGS84经纬度
     */
    public double[] wgs2CgcsDD(double lat, double lng) {
        if (!isValidate(lat, lng)) {
            return null;
        }
        double[] result = null;
        try {
            SpatialReference sWgsProj4 = new SpatialReference("");
            sWgsProj4.ImportFromProj4("+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs");

            // Both ends are geographic, so the IsGeographic/IsProjected log lines serve only as a
            // check on the Proj4 strings.
            IxtetoLog.d(TAG, "SOURCE IsGeographic:" + sWgsProj4.IsGeographic() + " IsProjected:" + sWgsProj4.IsProjected());

            SpatialReference sCgcs2000Proj4 = new SpatialReference("");
            sCgcs2000Proj4.ImportFromProj4("+proj=longlat +ellps=GRS80 +no_defs +type=crs");

            IxtetoLog.d(TAG, "DEST IsGeographic:" + sCgcs2000Proj4.IsGeographic() + " IsProjected:" + sCgcs2000Proj4.IsProjected());

            CoordinateTransformation ct = CoordinateTransformation.CreateCoordinateTransformation(sWgsProj4, sCgcs2000Proj4);

            IxtetoLog.d(TAG, "origin  longitude:" + lng + " latitude:" + lat);
            // Same packing and swap as cgcs2WgsDD, so the result is CGCS2000 {latitude, longitude,
            // height}.
            result = new double[]{lng, lat, 0};
            ct.TransformPoint(result);
            double temp = result[0];
            result[0] = result[1];
            result[1] = temp;
            IxtetoLog.d(TAG, "result x:" + result[0] + " y:" + result[1] + " z:" + result[2]);
        } catch (Exception e) {
            IxtetoLog.e(TAG, "Error occurred: " + e.getMessage());
            return null;
        }

        return result;
    }

    /**
     * 国家2000 DMS转WGS84坐标
     *
     * @param lat 纬度 DMS string 格式 421226.848877
     * @param lng 经度 DMS string 格式 0724849.9751667
     */
    public double[] cgcsDMS2WgsDD(String lat, String lng) {
        // Both strings go through LatLngUtil.dfm2LatLng, so the parsing rules are that method's;
        // the result and its null cases are those of cgcs2WgsDD.
        return cgcs2WgsDD(LatLngUtil.dfm2LatLng(lat), LatLngUtil.dfm2LatLng(lng));
    }

    /**
     * WGS84 DD转2000坐标 DMS
     *
     * @param lat 纬度
     * @param lng 经度
     */
    public String[] wgsDD2CgcsDMS(double lat, double lng) {
        if (!isValidate(lat, lng)) {
            return null;
        }
        // Invalid input gives null, but a failed conversion gives a two-element array whose
        // entries are both null, so callers need to check the entries as well as the array.
        String[] result = new String[2];
        double[] ret = wgs2CgcsDD(lat, lng);
        if (ret != null && ret.length > 1) {
            // ret[0] is latitude and ret[1] is longitude because wgs2CgcsDD swaps its output.
            result[0] = LatLngUtil.latLng2Dfm(ret[0]);
            result[1] = LatLngUtil.latLng2Dfm(ret[1]);
        }
        return result;
    }

    /**
     * CGCS2000 3D Plane RECT  转 WGS84 DD
     */
    public double[] cgcs3D2WgsDD(double x, double y, double lng) {
        // Here lng is the zone's central meridian, not the point's longitude: it becomes lon_0
        // and, truncated to int, gives the zone number for the false easting. It is the value
        // wgsDD2Cgcs3D returns in its third slot.
        double[] result = null;
        try {
            SpatialReference sCgcs2000 = new SpatialReference("");
            // The false easting is built by string concatenation, zone then "500000": central
            // meridian 117 gives zone 39 and x_0 = 39500000 metres, so the input easting has to
            // include that zone prefix.
            String sCgcs2000Proj4 = "+proj=tmerc +lat_0=0" +
                    " +lon_0=" + lng + // 中央经线
                    " +k=1" +
                    " +x_0=" + (calculate3DZoneByCen((int) lng)) + "500000" +    // 分带号 + 500km
                    " +y_0=0" +
                    " +ellps=GRS80" +
                    " +units=m" +
                    " +no_defs" +
                    " +type=crs";
            sCgcs2000.ImportFromProj4(sCgcs2000Proj4);
            //设置转换
            SpatialReference sWgsProj4 = new SpatialReference("");
            sWgsProj4.ImportFromProj4("+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs");
            CoordinateTransformation ct = CoordinateTransformation.CreateCoordinateTransformation(sCgcs2000, sWgsProj4);

            result = new double[3];
            IxtetoLog.d(TAG, "cgcs3D2WgsDD origin  x:" + x + " y:" + y);
            // x and y go into the first two slots in that order as the projected coordinates; the
            // geographic output is then swapped into {latitude, longitude, height}.
            result[0] = x;
            result[1] = y;
            result[2] = 0;
            //转换
            ct.TransformPoint(result);
            double temp = result[0];
            result[0] = result[1];
            result[1] = temp;
            IxtetoLog.d(TAG, "cgcs3D2WgsDD result x:" + result[0] + " y:" + result[1] + " z:" + result[2]);
        } catch (Exception e) {
            IxtetoLog.e(TAG, "Error occurred: " + e.getMessage());
            return null;
        }

        return result;
    }

    /**
     * WGS84 DD 转 CGCS2000 3D Plane RECT
     *
     * @return x y cm
     */
    public double[] wgsDD2Cgcs3D(double lat, double lng) {
        if (!isValidate(lat, lng)) {
            return null;
        }
        double[] result = null;
        try {
            SpatialReference sCgcs2000 = new SpatialReference("");
            // Central meridian is the nearest multiple of 3: lng 116.4 gives round(38.8) = 39 and
            // cm = 117, and calculate3DZone gives the same 39, so x_0 is "39500000".
            int cm = calculateCentralMeridian3D(lng);
            String sCgcs2000Proj4 = "+proj=tmerc +lat_0=0" +
                    " +lon_0=" + cm + // 中央经线
                    " +k=1" +
                    " +x_0=" + calculate3DZone(lng) + "500000" +    // 分带号 + 500km
                    " +y_0=0" +
                    " +ellps=GRS80" +
                    " +units=m" +
                    " +no_defs" +
                    " +type=crs";
            IxtetoLog.d(TAG, "wgsDD2Cgcs3D: sCgcs20003D " + sCgcs2000Proj4);
            //设置转换
            SpatialReference sWgsProj4 = new SpatialReference("");
            sWgsProj4.ImportFromProj4("+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs");

            sCgcs2000.ImportFromProj4(sCgcs2000Proj4);

            CoordinateTransformation ct = CoordinateTransformation.CreateCoordinateTransformation(sWgsProj4, sCgcs2000);

            result = new double[3];
            IxtetoLog.d(TAG, "wgsDD2Cgcs3D origin  lat:" + lat + " lng:" + lng);
            // Slots 0 and 1 keep the transform's output order with no swap, unlike the geographic
            // paths.
            result[0] = lng;
            result[1] = lat;
            result[2] = 0;
            //转换
            ct.TransformPoint(result);
            // The transform's height is replaced by the central meridian, which the caller passes
            // back as lng to cgcs3D2WgsDD.
            result[2] = cm;
            IxtetoLog.d(TAG, "wgsDD2Cgcs3D result x:" + result[0] + " y:" + result[1] + " z:" + result[2]);
        } catch (Exception e) {
            IxtetoLog.e(TAG, "Error occurred: " + e.getMessage());
            return null;
        }

        return result;
    }

    /**
     * CGCS2000 6D Plane RECT  转 WGS84 DD
     */
    public double[] cgcs6D2WgsDD(double x, double y, double lng) {
        double[] result = null;
        try {
            SpatialReference sCgcs2000 = new SpatialReference("");
            String sCgcs2000Proj4 = "+proj=tmerc +lat_0=0" +
                    " +lon_0=" + lng + // 中央经线
                    " +k=1" +
                    " +x_0=" + (calculate6DZoneByCen((int) lng)) + "500000" +    // 分带号 + 500km
                    " +y_0=0" +
                    " +ellps=GRS80" +
                    " +units=m" +
                    " +no_defs" +
                    " +type=crs";
            sCgcs2000.ImportFromProj4(sCgcs2000Proj4);
            IxtetoLog.d(TAG, " cgcs6D2WgsDD SOURCE IsGeographic:" + sCgcs2000.IsGeographic() + " IsProjected:" + sCgcs2000.IsProjected());

            //设置转换
            SpatialReference sWgsProj4 = new SpatialReference("");
            sWgsProj4.ImportFromProj4("+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs");

            IxtetoLog.d(TAG, "cgcs6D2WgsDD DEST IsGeographic:" + sWgsProj4.IsGeographic() + " IsProjected:" + sWgsProj4.IsProjected());

            CoordinateTransformation ct = CoordinateTransformation.CreateCoordinateTransformation(sCgcs2000, sWgsProj4);

            result = new double[3];
            IxtetoLog.d(TAG, "cgcs6D2WgsDD origin  x:" + x + " y:" + y);
            result[0] = x;
            result[1] = y;
            result[2] = 0;

            ct.TransformPoint(result);
            double temp = result[0];
            result[0] = result[1];
            result[1] = temp;
            IxtetoLog.d(TAG, "cgcs6D2WgsDD result x:" + result[0] + " y:" + result[1] + " z:" + result[2]);
        } catch (Exception e) {
            IxtetoLog.e(TAG, "Error occurred: " + e.getMessage());
            return null;
        }

        return result;
    }

    /**
     * WGS84 DD 转 CGCS2000 6D Plane RECT
     *
     * @return x y cm
     */
    public double[] wgsDD2Cgcs6D(double lat, double lng) {
        if (!isValidate(lat, lng)) {
            return null;
        }
        double[] result = null;
        try {
            SpatialReference sCgcs2000 = new SpatialReference("");
            // 6-degree meridian is 6 * round((lng + 3) / 6) - 3: lng 116.4 gives round(19.9) = 20
            // and cm = 117, and calculate6DZone yields the same 20, so x_0 is "20500000".
            int cm = calculateCentralMeridian6D(lng);
            String sCgcs2000Proj4 = "+proj=tmerc +lat_0=0" +
                    " +lon_0=" + cm + // 中央经线
                    " +k=1" +
                    " +x_0=" + calculate6DZone(lng) + "500000" +    // 分带号 + 500km
                    " +y_0=0" +
                    " +ellps=GRS80" +
                    " +units=m" +
                    " +no_defs" +
                    " +type=crs";
            IxtetoLog.d(TAG, "wgsDD2Cgcs6D: sCgcs20003D " + sCgcs2000Proj4);
            //设置转换
            SpatialReference sWgsProj4 = new SpatialReference("");
            sWgsProj4.ImportFromProj4("+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs");

            sCgcs2000.ImportFromProj4(sCgcs2000Proj4);

            CoordinateTransformation ct = CoordinateTransformation.CreateCoordinateTransformation(sWgsProj4, sCgcs2000);

            result = new double[3];
            IxtetoLog.d(TAG, "wgsDD2Cgcs6D origin  lat:" + lat + " lng:" + lng);
            result[0] = lng;
            result[1] = lat;
            result[2] = 0;
            ct.TransformPoint(result);
            // Slot 2 carries the central meridian for cgcs6D2WgsDD, replacing the transform's
            // height.
            result[2] = cm;
            IxtetoLog.d(TAG, "wgsDD2Cgcs6D result x:" + result[0] + " y:" + result[1] + " z:" + result[2]);
        } catch (Exception e) {
            IxtetoLog.e(TAG, "Error occurred: " + e.getMessage());
            return null;
        }

        return result;
    }

    /**
     * 计算中央经线6
     */
    private int calculateCentralMeridian6D(double longitude) {
        // Math.round rounds halves up, so a longitude on a zone edge goes east: 120 gives 123 / 6
        // = 20.5, rounded to 21, and a meridian of 123.
        return (int) ((Math.round((longitude + 3.0) / 6.0) * 6.0) - 3.0);
    }

    /**
     * 计算中央经线3
     */
    private int calculateCentralMeridian3D(double longitude) {
        // A boundary also rounds up here: longitude 118.5 gives 39.5, rounded to 40, and a
        // meridian of 120.
        return (int) (Math.round(longitude / 3.0) * 3);
    }

    /**
     * 计算带号3
     */
    private int calculate3DZone(double longitude) {
        // （ROUND(x/3)）
        return (int) Math.round(longitude / 3.0);
    }

    /**
     * 计算带号6
     */
    private int calculate6DZone(double longitude) {
        //(ROUND((x+3)/6))
        return (int) Math.round((longitude + 3.0) / 6.0);
    }

    /**
     * 计算带号3
     */
    private int calculate3DZoneByCen(int centerLon) {
        // Integer division, so a meridian that is a multiple of 3 maps back exactly: 117 / 3 = 39.
        return centerLon / 3;
    }

    /**
     * 计算带号6
     */
    private int calculate6DZoneByCen(int centerLon) {
        // Inverts the 6-degree formula for meridians of the form 6n - 3: 117 gives 120 / 6 = 20.
        return (centerLon + 3) / 6;
    }


    //判断是否是国家2000坐标
    public boolean isCGCS2000(CoordinateUnitEnum unit) {
        // True only for the four CGCS2000 units; any other unit, including null, gives false.
        return unit == CoordinateUnitEnum.CGCS2000_DD || unit == CoordinateUnitEnum.CGCS2000_DMS
                || unit == CoordinateUnitEnum.CGCS2000_3D || unit == CoordinateUnitEnum.CGCS2000_6D;

    }
}

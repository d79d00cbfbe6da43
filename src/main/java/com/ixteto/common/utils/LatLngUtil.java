/*
 * Converts coordinates between decimal degrees and degree-minute-second form, checks their ranges,
 * and formats a point for the coordinate unit selected in UnitManager. It also projects a view
 * direction and height onto ground points. Degree and minute parts are truncated by int casts, and
 * seconds are rounded half-up to three decimals. Parsing back rounds the decimal result half-up to
 * seven decimals. Both formatters are static and shared, and every method that uses one sets its
 * rounding mode just before formatting.
 */
package com.ixteto.common.utils;

import android.text.TextUtils;

import com.ixteto.common.DMSCoordinateModel;
import com.ixteto.common.manager.unit.CoordinateUnitEnum;
import com.ixteto.common.manager.unit.UnitManager;
import com.ixteto.map.bean.IxtetoLatLng;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class LatLngUtil {

    /**
     * English symbols keep '.' as the separator in any device locale, and '#' drops trailing
     * zeros, so 36.0 formats as "36".
     */
    private static final DecimalFormat mDecimalFormat3 = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.ENGLISH));
    private static final DecimalFormat mDecimalFormat7 = new DecimalFormat("#.#######", new DecimalFormatSymbols(Locale.ENGLISH));
    /**
     * Metres; used to turn east offsets into longitude in the projection methods.
     */
    public static final double EARTH_RADIUS = 6371213.1;

    /**
     * Trace for -22.51: f = -22; -0.51 × 60 = -30.6, so m = -30; -0.6 × 60 = -36, so s = "36",
     * giving -22°30'36". The sign comes from f, and minutes and seconds are printed unsigned.
     */
    public static String latLng2Dfm(double LatLng) {
        boolean negative = LatLng < 0;
        int f;
        f = (int) LatLng;
        LatLng = (LatLng - f) * 60;
        int m = (int) LatLng;
        LatLng = (LatLng - m) * 60;
        mDecimalFormat3.setRoundingMode(RoundingMode.HALF_UP);
        String s = mDecimalFormat3.format(Math.abs(LatLng));
        // Rounding can push the seconds to "60". They become 0 and carry into the minutes, and ±60
        // minutes carry into the degrees: for 10.99999999 the seconds 59.999964 round to "60", so
        // the result is 11°0'0".
        if ("60".equals(s)) {
            s = "0";
            m += negative ? -1 : 1;
            if (Math.abs(m) == 60) {
                m = 0;
                f += negative ? -1 : 1;
            }
        }
        // A degree value of 0 prints no sign, so the minus is added by hand: -0.5 gives -0°30'0".
        return (negative && f == 0 ? "-" : "") + f + "°" + Math.abs(m) + "'" + s + "\"";
    }

    /**
     * The sign of the value picks N/S or E/W, and every field is absolute. Example:
     * latitude -22.51 gives "22", "30", "36", "S".
     */
    public static DMSCoordinateModel latLng2Dfm(double LatLng, boolean isLatitude) {
        boolean negative = LatLng < 0;
        int f;
        f = (int) LatLng;
        LatLng = (LatLng - f) * 60;
        int m = (int) LatLng;
        LatLng = (LatLng - m) * 60;
        mDecimalFormat3.setRoundingMode(RoundingMode.HALF_UP);
        String s = mDecimalFormat3.format(Math.abs(LatLng));
        String direct;
        // Zero and -0.0 are not below zero, so they give N or E.
        if (negative) {
            if (isLatitude) {
                direct = "S";
            } else {
                direct = "W";
            }
        } else {
            if (isLatitude) {
                direct = "N";
            } else {
                direct = "E";
            }
        }
        return new DMSCoordinateModel(Math.abs(f) + "", Math.abs(m) + "", s, direct);
    }

    /**
     * Expects D°M'S followed by one closing mark, with spaces ignored. Null, a missing ° or ', or
     * any parse error returns 0. Trace for -22°30'36": (30 + 36/60)/60 = 0.51, plus 22 gives
     * 22.51, negated to -22.51.
     */
    public static double dfm2LatLng(String dfmValue) {
        if (dfmValue == null) {
            return 0;
        }
        dfmValue = dfmValue.replace(" ", "");
        double result = 0;
        try {
            String[] strArr = dfmValue.split("°");
            if (strArr.length < 2) {
                return 0;
            }
            int dValue = Integer.parseInt(strArr[0]);
            // The sign is read from the text because "-0" parses to int 0 and would lose it.
            boolean negative = strArr[0].startsWith("-");
            strArr = strArr[1].split("'");
            if (strArr.length < 2) {
                return 0;
            }
            int mValue = Integer.parseInt(strArr[0]);
            String sValueUp = strArr[1];
            // Drops the last character, so the seconds part must end with exactly one mark
            // character.
            String sValue = sValueUp.substring(0, sValueUp.length() - 1);
            result = Double.parseDouble(sValue);

            result = mValue + (result / 60);
            result = result / 60;
            result = result + Math.abs(dValue);

            if (negative) {
                result = 0 - result;
            }
            // Rounds to seven decimals by formatting and parsing back; the English symbols keep
            // the string parseable.
            mDecimalFormat7.setRoundingMode(RoundingMode.HALF_UP);
            String resultS = mDecimalFormat7.format(result);
            result = Double.parseDouble(resultS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return result;
    }

    /**
     * S or W makes the value negative by prefixing '-' to the degree string, and a comma in the
     * seconds is read as a point. Example: ("22", "30", "36,5", "S") gives (30 + 36.5/60)/60 + 22
     * = 22.5101389, returned as -22.5101389. Any parse failure returns 0.
     */
    public static double dfm2LatLng(DMSCoordinateModel dms) {
        String dValue = dms.getDValue();
        String mValue = dms.getMValue();
        String sValue = dms.getSValue();
        sValue = makePointNumberString(sValue);

        if ("S".equals(dms.getDirectionValue()) || "W".equals(dms.getDirectionValue())) {
            dValue = "-" + dValue;
        }

        double result = 0;
        try {
            result = Integer.parseInt(mValue) + (Double.parseDouble(sValue) / 60);
            result = result / 60;
            result = result + Math.abs(Integer.parseInt(dValue));
            // Checked on the string, so 0 degrees with S or W ("-0") still gives a negative
            // result.
            if (dValue.startsWith("-")) {
                result = 0 - result;
            }
            mDecimalFormat7.setRoundingMode(RoundingMode.HALF_UP);
            String resultS = mDecimalFormat7.format(result);
            resultS = makePointNumberString(resultS);
            result = Double.parseDouble(resultS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return result;
    }

    /**
     * Direction is matched ignoring case. The d == 0 test covers the case where negating d changes
     * nothing: (0, 30, 0, "w") gives -0.5.
     */
    public static double dfm2LatLng(int d, int m, double s, String direct) {
        double result = 0;
        if ("S".equalsIgnoreCase(direct)) {
            d = 0 - d;
        }
        if ("W".equalsIgnoreCase(direct)) {
            d = 0 - d;
        }

        result = m + (s / 60);
        result = result / 60;
        try {
            result = result + Math.abs(d);
            if (d < 0 || (d == 0 && ("S".equalsIgnoreCase(direct) || "W".equalsIgnoreCase(direct)))) {
                result = 0 - result;
            }
            mDecimalFormat7.setRoundingMode(RoundingMode.HALF_UP);
            String resultS = mDecimalFormat7.format(result);
            result = Double.parseDouble(resultS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return result;
    }

    /**
     * Replaces every comma with '.' so decimal-comma text parses with Double.parseDouble; null and
     * empty input come back unchanged.
     */
    public static String makePointNumberString(String input) {
        if (!TextUtils.isEmpty(input)) {
            input = input.replace(",", ".");
        }
        return input;
    }

    /**
     * Bounds are exclusive, so latitude ±90 or longitude ±180 counts as invalid.
     */
    public static boolean isValidLatLng(double latitude, double longitude) {
        return isValidLatitude(latitude) && isValidLongitude(longitude);
    }

    /**
     * Takes longitude first, but the decimal branches put latitude in [0] and longitude in [1].
     * MGRS puts the whole reference in [0] and leaves [1] empty. The DMS branch uses ′ as the
     * minute mark, not the apostrophe that dfm2LatLng(String) splits on. Any other unit falls back
     * to seven-decimal degrees, or "0" for both when the pair is out of range.
     */
    public static String[] getLatLngWithUnit(double longitude, double latitude) {
        String[] lot = new String[2];
        CoordinateUnitEnum coordinateUnitEnum = UnitManager.INSTANCE.getSelectCoordinateUnit();
        if (coordinateUnitEnum == CoordinateUnitEnum.SK42_XY) {
            double[] latlon = Sk42AndWgs84Utils.Wgs84ToSk42(latitude, longitude);
            lot[0] = String.format(Locale.ENGLISH, "%.0f", latlon[0]);
            lot[1] = String.format(Locale.ENGLISH, "%.0f", latlon[1]);
        } else if (coordinateUnitEnum == CoordinateUnitEnum.WGS84_DMS) {
            DMSCoordinateModel lonDms = LatLngUtil.latLng2Dfm(longitude, false);
            DMSCoordinateModel latDms = LatLngUtil.latLng2Dfm(latitude, true);
            lot[1] = lonDms.getDValue() + "°" + lonDms.getMValue() + "′" + lonDms.getSValue() + "\"" + lonDms.getDirectionValue();
            lot[0] = latDms.getDValue() + "°" + latDms.getMValue() + "′" + latDms.getSValue() + "\"" + latDms.getDirectionValue();
        } else if (coordinateUnitEnum == CoordinateUnitEnum.WGS84_MGRS) {
            lot[0] = CoordinateConversionUtil.getInstance().latLon2Mgrs(latitude,longitude);
            lot[1] = "";
        } else if (coordinateUnitEnum == CoordinateUnitEnum.CGCS2000_DD) {
            double[] doubles = CoordinateConversionUtil.getInstance().wgs2CgcsDD(latitude, longitude);
            lot[0] = String.format(Locale.ENGLISH, "%.7f", doubles[0]);
            lot[1] = String.format(Locale.ENGLISH, "%.7f", doubles[1]);
        } else if (coordinateUnitEnum == CoordinateUnitEnum.CGCS2000_DMS) {
            String[] doubles = CoordinateConversionUtil.getInstance().wgsDD2CgcsDMS(latitude, longitude);
            lot[0] = doubles[0];
            lot[1] = doubles[1];
        } else if (coordinateUnitEnum == CoordinateUnitEnum.CGCS2000_3D) {
            double[] doubles = CoordinateConversionUtil.getInstance().wgsDD2Cgcs3D(latitude, longitude);
            lot[0] = String.format(Locale.ENGLISH, "%.0f", doubles[0]);
            lot[1] = String.format(Locale.ENGLISH, "%.0f", doubles[1]);
        } else if (coordinateUnitEnum == CoordinateUnitEnum.CGCS2000_6D) {
            double[] doubles = CoordinateConversionUtil.getInstance().wgsDD2Cgcs6D(latitude, longitude);
            lot[0] = String.format(Locale.ENGLISH, "%.0f", doubles[0]);
            lot[1] = String.format(Locale.ENGLISH, "%.0f", doubles[1]);
        } else {
            boolean result = LatLngUtil.isValidLatLng(latitude, longitude);
            if (result) {
                lot[1] = String.format(Locale.ENGLISH, "%.7f", longitude);
                lot[0] = String.format(Locale.ENGLISH, "%.7f", latitude);
            } else {
                lot[1] = "0";
                lot[0] = "0";
            }
        }
        return lot;
    }

    /**
     * @param angle 角度（单位0.1度）
     * @param angle1 视角角度（单位0.1度）
     * @param align 纬度
     * @param turnAround 经度
     * @param H 相对高度
     * @return [纬度, 经度]
     */
    public static double[] caculateTraceMap(int angle, int angle1, double align, double turnAround, double H) {
        double[] lot = new double[2];
        double a = angle * 0.1;
        double b = Math.abs(angle1) * 0.1;
        double radiansA = Math.toRadians(a);
        double radiansB = Math.toRadians(b);

        // Ground distance is H / tan(pitch), split by heading into an east part (sin) and a north
        // part (cos). With angle 900 (90°), angle1 -450 (45°) and H 100, the result is 100 east
        // and about 0 north, in H's unit.
        double valueLon = Math.sin(radiansA) * H / Math.tan(radiansB);
        double valueLat = Math.cos(radiansA) * H / Math.tan(radiansB);

        // A zero pitch would divide by tan(0), so the input point is returned unchanged.
        if (angle1 == 0) {
            valueLon = turnAround;
            valueLat = align;
            lot[1] = valueLon;
            lot[0] = valueLat;
        } else {
            // East distance becomes longitude degrees by dividing by R·cos(latitude): at the
            // equator, 100 m adds about 0.000899°. Near ±90 latitude the cosine nears 0 and the
            // offset grows very large.
            valueLon = valueLon / (EARTH_RADIUS * Math.cos(align * Math.PI / 180)) * 180 * 1 / Math.PI;
            // 100 m north adds 100 / 20015756.26941505 × 180 ≈ 0.000899° of latitude.
            valueLat = valueLat / 20015756.26941505 * 180;

            lot[1] = turnAround + valueLon;
            lot[0] = align + valueLat;
        }
        return lot;
    }

    /**
     * Samples 60 directions (i = 0, 6, …, 354) as a ring around the given view. The heading shifts
     * by up to ±100 tenths through sin(i), and the pitch by up to ±100 through cos(i), each
     * truncated toward zero by the int cast. Both angles 0 returns an empty list.
     */
    public static ArrayList<IxtetoLatLng> calculateTraceMap(int angle, int angle1, double align, double turnAround, double H) {
        if (angle == 0 && angle1 == 0) {
            return new ArrayList<>();
        }
        ArrayList<IxtetoLatLng> lst = new ArrayList<>();
        for (int i = 0; i < 360; i += 6) {
            IxtetoLatLng ixtetoLatLng = new IxtetoLatLng();
            int temAngle = (int) (angle + 100 * Math.sin(Math.toRadians(i)));
            int temAngle1 = (int) (angle1 + 100 * Math.cos(Math.toRadians(i)));
            // Pitch is clamped to -50 (5°) or steeper, so tan is never 0 here; angle1 -20 plus 100
            // gives 80, which becomes -50.
            temAngle1 = temAngle1 > -50 ? -50 : temAngle1;
            double a = temAngle * 0.1;
            double b = Math.abs(temAngle1) * 0.1;
            double radiansA = Math.toRadians(a);
            double radiansB = Math.toRadians(b);

            double valueLon = Math.sin(radiansA) * H / Math.tan(radiansB);
            double valueLat = Math.cos(radiansA) * H / Math.tan(radiansB);

            if (temAngle == 0 && temAngle1 == 0) {
                valueLon = turnAround;
                valueLat = align;
                ixtetoLatLng.setLatitude(valueLat);
                ixtetoLatLng.setLongitude(valueLon);
            } else {
                valueLon = valueLon / (EARTH_RADIUS * Math.cos(align * Math.PI / 180)) * 180 * 1 / Math.PI;
                valueLat = valueLat / 20015756.26941505 * 180;

                ixtetoLatLng.setLongitude(turnAround + valueLon);
                ixtetoLatLng.setLatitude(align + valueLat);
            }
            // Points that IxtetoLatLng reports as invalid are dropped, so the list can hold fewer
            // than 60.
            if(!ixtetoLatLng.isInvalid()) {
                lst.add(ixtetoLatLng);
            }
        }
        return lst;
    }

    public static boolean isValidLatitude(double latitude) {
        return latitude > -90 && latitude < 90;
    }

    public static boolean isValidLongitude(double longitude) {
        return longitude > -180 && longitude < 180;
    }
}

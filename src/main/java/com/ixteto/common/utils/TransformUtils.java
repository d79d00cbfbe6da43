/*
 * Converts measurements from base units (meters, meters per second, square meters, degrees
 * Celsius, bytes, decimal degrees) into display values and text for the unit the user has
 * selected, and converts some of them back. Most methods read the current choice from UnitManager
 * on every call, so one input can give different output after the setting changes. Results are
 * rounded with BigDecimal.setScale or DecimalFormat, then given a unit suffix or passed to a
 * resource pattern through String.format. The coordinate methods turn decimal degrees into
 * degree-minute-second text or a DMSCoordinateModel and parse them back. Those methods share
 * static DecimalFormat instances and set the rounding mode before each use.
 */
package com.ixteto.common.utils;

import com.ixteto.common.DMSCoordinateModel;
import com.ixteto.common.R;
import com.ixteto.common.bean.LanguageTypeEnum;
import com.ixteto.common.manager.AppInfoManager;
import com.ixteto.common.manager.unit.AreaUnitEnum;
import com.ixteto.common.manager.unit.DistanceSpeedUnitEnum;
import com.ixteto.common.manager.unit.TempUnitEnum;
import com.ixteto.common.manager.unit.UnitManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TransformUtils {
    /**
     * Meters per foot. Feet come from dividing by it, and meters from multiplying by it.
     */
    private static final double FEET2METERUNIT = 0.3048;
    private static final double SqM2SqFT = 10.76391;
    /**
     * Meters per statute mile, kept as a float because m2mile works in float.
     */
    private static final float METER2MILE = 1609.344f;
    /**
     * English symbols keep '.' as the decimal separator whatever the device locale. Its rounding
     * mode is set by each caller before formatting.
     */
    private static final DecimalFormat mDecimalFormat3 = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.ENGLISH));

    public static double mps2kmph(double values, int newScale) {
        // BigDecimal(double) keeps the exact binary value of the product, so HALF_UP works on that
        // value rather than the written decimal. For example, 5 m/s times 3.6 gives 18.0 at any
        // scale.
        BigDecimal values2 = new BigDecimal(values * 3.6);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double mps2mph(double value, int newScale) {
        BigDecimal values2 = new BigDecimal(value * 2.2369);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double mph2mps(double value, int newScale) {
        BigDecimal values2 = new BigDecimal(value / 2.2369);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double mph2kmph(double value, int newScale) {
        BigDecimal values2 = new BigDecimal(value * 1.6093);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double kmph2mph(double value, int newScale) {
        BigDecimal values2 = new BigDecimal(value * 0.6214);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double kmh2ms(double value, int newScale) {
        BigDecimal values2 = new BigDecimal(value * 0.2778);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }
    /**
     * A null argument throws NullPointerException when it is unboxed. The result is whole meters
     * or feet, with a minimum of 1 for small positive values.
     */
    public static String getLengthWithUnit(Double lengthM)
    {
        return getDistanceValueWithm(lengthM);
    }
    public static String getAreaWithUnit(Double area)
    {
        // Square meters and mu each have their own branch. Any other selected area unit falls
        // through to hectares.
        if(UnitManager.INSTANCE.getSelectAreaUnit() == AreaUnitEnum.SquareMeter)
        {
            return squareMeterWithUnit(area);
        }else if(UnitManager.INSTANCE.getSelectAreaUnit() == AreaUnitEnum.Mu)
        {
            return squareMeter2MuWithUnit(area);
        }else
        {
            return squareMeter2HectareWithUnit(area);
        }

    }

    public static double getLengthWithoutUnit(double lengthM, int newScale) {
        double lengthNeed;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            // Imperial values are rounded once here at newScale and then passed through
            // formatDouble at the same scale. Metric values are only formatted.
            lengthNeed = meter2feet(lengthM, newScale);
        } else {
            lengthNeed = lengthM;
        }

        lengthNeed = NumberParseUtil.INSTANCE.formatDouble(lengthNeed, newScale);
        return lengthNeed;
    }
    public static double getLengthWithoutUnit(double lengthM){
        double lengthNeed;
        if(UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial){
            lengthNeed = meter2feet(lengthM, 1);
        } else {
            lengthNeed =  lengthM;
        }
        // A small positive length is raised to 1 so it never shows as 0. For example, 0.2 m
        // becomes 1, while 0 and negative values are left as they are before Math.round.
        if(lengthNeed > 0 && lengthNeed < 1){
            lengthNeed = 1;
        }
        lengthNeed = Math.round(lengthNeed);
        return lengthNeed;
    }
    public static double getLengthRoundToOneDecimalWithoutUnit(double lengthM){
        double lengthNeed;
        if(UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial){
            lengthNeed = meter2feet(lengthM, 1);
        } else {
            lengthNeed =  lengthM;
        }
        // Rounds to one decimal with no minimum. For example, 3.14 gives 31.4, which rounds to 31
        // and becomes 3.1.
        return Math.round(lengthNeed * 10) / 10.0;
    }
    /**
     * Inverse of the display conversion. In imperial mode the input is taken as feet and returned
     * in meters at one decimal; for example, 10 ft gives 3.048, which becomes 3.0. In metric mode
     * the value is returned unchanged.
     */
    public static double getLengthMetricValue(double lengthFt){
        double lengthNeed;
        if(UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial){
            lengthNeed = feet2meter(lengthFt, 1);
        } else {
            lengthNeed =  lengthFt;
        }
        return lengthNeed;
    }

    public static String getLengthUnit() {
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            return "ft";
        } else {
            return "m";
        }
    }

    public static String getLengthWithUnit(double lengthM, int newScale){
        double lengthNeed;
        if(UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial){
            lengthNeed =  meter2feet(lengthM, newScale);
        } else {
            lengthNeed =  lengthM;
        }
        lengthNeed = NumberParseUtil.INSTANCE.formatDouble(lengthNeed,newScale);
        // The unit is read again to choose the suffix, so it matches the branch that converted the
        // value only while the setting stays the same between the two reads.
        if(UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial){
            return String.valueOf(lengthNeed) + "ft";
        }else {
            return String.valueOf(lengthNeed) + "m";
        }
    }

    public static double meter2feet(double lengthM, int newScale){
        // For example, 1 m / 0.3048 = 3.28084, which is 3.3 at scale 1 and 3.281 at scale 3.
        BigDecimal values2 = new BigDecimal(lengthM / FEET2METERUNIT);
        values2 = values2.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        // At scale 0 the value already has no fraction. intValue only changes its type to an
        // integer.
        if (newScale == 0){
           return  values2.intValue();
        }else {
            return values2.doubleValue();
        }
    }
    public static double feet2meter(double lengthFeet, int newScale){
        BigDecimal values2 = new BigDecimal(lengthFeet * FEET2METERUNIT);
        values2 = values2.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        if (newScale == 0){
            return  values2.intValue();
        }else {
            return values2.doubleValue();
        }
    }

    private static String squareMeterWithUnit( double value) {
        // The cast truncates toward zero, so 12.9 m² is shown as 12.
        String result = "" + (int) value;
        // The localized resource string is used as a format pattern, and the number is passed to
        // it as text.
        return String.format(Locale.ENGLISH,AppInfoManager.getApplicationContext().getString(R.string.common_text_area_unit_m2), result);

    }

    public static String squareMeter2MuWithUnit(double value) {
        String result;
        LanguageTypeEnum appLanguageType = LanguageUtils.INSTANCE.getAppLanguageType();
        // Chinese and Taiwan languages get mu, and all other languages get acres. Both use the
        // same mu resource pattern. For example, 1000 m² gives 1.5 mu, or 0.2471, which is 0.2
        // acres.
        if (appLanguageType == LanguageTypeEnum.CHINA ||appLanguageType == LanguageTypeEnum.TAIWAN ) {
            result = "" +  squareMeter2Mu(value);
        } else {
            result = "" +  squareMeter2Acre(value);
        }

        return String.format(Locale.ENGLISH,AppInfoManager.getApplicationContext().getString(R.string.common_text_area_unit_mu), result);
    }


    private static double squareMeter2Mu(double squareMetters) {
        BigDecimal values2 = new BigDecimal(squareMetters * 0.0015);
        // HALF_DOWN only affects exact ties. Because the BigDecimal holds the exact double,
        // whether a value that looks like .x5 rounds down depends on its binary value.
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();

    }

    private static double squareMeter2Acre(double squareMetters) {
        BigDecimal values2 = new BigDecimal(squareMetters * 0.0002471);
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    public static String squareMeter2HectareWithUnit( double value) {
        String result = "" +  squareMeter2Hectare(value);
        return String.format(Locale.ENGLISH,AppInfoManager.getApplicationContext().getString(R.string.common_text_area_unit_ha), result);

    }


    private static double squareMeter2Hectare(double value) {
        // For example, 25000 m² / 10000 gives 2.5 ha.
        BigDecimal values2 = new BigDecimal(value / 10000);
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    public static float centigrade2Fahrenheit(float temperatureCen) {
        // The float input is widened to double before the arithmetic. For example, 37 °C gives
        // 98.6 °F.
        BigDecimal values2 = new BigDecimal(temperatureCen * 1.8 + 32);
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    public static float centigrade2Kelvin(float temperatureCen) {
        BigDecimal values2 = new BigDecimal(temperatureCen + 273.15);
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    public static float fahrenheit2Centigrade(float temperatureFht) {
        // The subtraction is done in float and the division in double. For example, 212 °F gives
        // 180 / 1.8, which is 100.0 °C.
        BigDecimal values2 = new BigDecimal((temperatureFht - 32) / 1.8);
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    public static float kelvin2Centigrade(float temperatureKel) {
        BigDecimal values2 = new BigDecimal(temperatureKel - 273.15);
        return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    /**
     * Celsius is the base unit. Any unit other than Fahrenheit or Kelvin is shown in Celsius
     * rounded to one decimal.
     */
    public static String centigrade2Defalut(float temperatureCen) {
        if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Fahrenheit) {
            return centigrade2Fahrenheit(temperatureCen) + "℉";
        } else if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Kelvin) {
            return centigrade2Kelvin(temperatureCen) + "K";
        } else {
            BigDecimal values2 = new BigDecimal(temperatureCen);
            return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue() + "℃";
        }
    }

    public static String getCentigradeUnit() {
        if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Fahrenheit) {
            return "℉";
        } else if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Kelvin) {
            return "K";
        } else {
            return  "℃";
        }
    }

    public static float centigrade2DefalutWithoutUnit(float temperatureCen) {
        if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Fahrenheit) {
            return centigrade2Fahrenheit(temperatureCen);
        } else if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Kelvin) {
            return centigrade2Kelvin(temperatureCen);
        } else {
            BigDecimal values2 = new BigDecimal(temperatureCen);
            return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue();
        }
    }

    /**
     * Inverse of centigrade2DefalutWithoutUnit. The input is in the selected unit and the result
     * is in Celsius at one decimal.
     */
    public static float getCentigradeValue(float temperatureDefalut) {
        if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Fahrenheit) {
            return fahrenheit2Centigrade(temperatureDefalut);
        } else if (UnitManager.INSTANCE.getSelectTempUnit() == TempUnitEnum.Kelvin) {
            return kelvin2Centigrade(temperatureDefalut);
        } else {
            BigDecimal values2 = new BigDecimal(temperatureDefalut);
            return values2.setScale(1, BigDecimal.ROUND_HALF_DOWN).floatValue();
        }
    }

    /**
     * 说明：米转英尺
     */
    public static String getDistanceValueWithm(double value, int scale) {
        // The value is already in feet or meters and clamped to at least 1 when it is positive.
        // The MetricKm setting still shows meters here.
        double distance = getDistanceValueWithmWithoutUnit(value);
        String ret;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            ret = NumberParseUtil.INSTANCE.formatFloat((float) distance, scale) + "ft";
        } else {
            ret = NumberParseUtil.INSTANCE.formatFloat((float) distance, scale) + "m";
        }
        return ret;
    }

    public static String getDistanceValueWithLocalUnit(double value, int scale) {
        double distance = getDistanceValueWithmWithoutUnit(value);
        String ret;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            ret = NumberParseUtil.INSTANCE.formatFloat((float) distance, scale) + "ft";
        } else if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
            // The clamp to 1 m happens before dividing, so 0.5 m shows as 0.001 km. Below 1 km at
            // least three decimals are kept, so 250 m shows as 0.25 km and not as 0.3.
            distance = distance / 1000.0;
            if(distance < 1){
                scale = Math.max(3, scale);
            }
            ret = NumberParseUtil.INSTANCE.formatFloat((float) distance, scale) + "km";
        } else {
            ret = NumberParseUtil.INSTANCE.formatFloat((float) distance, scale) + "m";
        }
        return ret;
    }

    public static String getDistanceValueWithm(double value) {
        double distance = getDistanceValueWithmWithoutUnit(value);
        String ret;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            // For example, 0.3 m is clamped to 1 and gives "1m". In imperial mode, 100 m is 328.1
            // ft, which gives "328ft".
            ret = Math.round(distance) + "ft";
        } else {
            ret = Math.round(distance) + "m";
        }
        return ret;
    }

    /**
     * 按当前单位换算距离，0 到 1 之间的值取 1
     */
    public static double getDistanceValueWithmWithoutUnit(double value) {
        double distance;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            // Feet are rounded to one decimal before the clamp. So 0.01 m becomes 0.0 ft and stays
            // 0, while 0.02 m becomes 0.1 ft and is raised to 1.
            distance = meter2feet(value, 1);
        } else {
            distance = value;
        }
        if (distance > 0 && distance < 1) {
            distance = 1;
        }
        return distance;
    }

    public static String getDistanceValueWithKm(float value) {

        String distance;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            // The input is in meters. In imperial mode it becomes miles, and all other settings
            // give kilometers.
            value = m2mile(value);
            if (value < 1000) {
                distance = getFloatValue(value, 1) + "mile";
            } else {
                // The pattern groups thousands with commas using DecimalFormat's default HALF_EVEN
                // rounding. For example, 1234.56 miles gives "1,234.6mile".
                DecimalFormat decimalFormat = new DecimalFormat("##0,000.0", new DecimalFormatSymbols(Locale.ENGLISH));
                distance = decimalFormat.format(value) + "mile";
            }
        } else {
            value = value / 1000;
            distance = getFloatValue(value, 1) + "km";
        }

        return distance;
    }

    /**
     * Rounds the exact binary value of the double HALF_UP and then narrows it to float.
     */
    public static float getFloatValue(double value, int newScale) {
        BigDecimal values2 = new BigDecimal(value);
        return values2.setScale(newScale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float m2mile(float value) {
        return value / METER2MILE;
    }

    /**
     * The input is in m/s. Metric, and any other setting, keeps m/s and gets the matching suffix
     * from getSpeedUnitStrEn. For example, 10 m/s with MetricKm becomes 36.0 before formatting.
     */
    public static String getSpeedWithUnit(double speed) {
        String unit;
        DistanceSpeedUnitEnum selectSpeedUnit = UnitManager.INSTANCE.getSelectSpeedUnit();
        if (selectSpeedUnit == DistanceSpeedUnitEnum.MetricKm) {
            speed = TransformUtils.mps2kmph(speed, 1);
        } else if (selectSpeedUnit == DistanceSpeedUnitEnum.Imperial) {
            speed = TransformUtils.mps2mph(speed, 1);
        }
        unit = NumberParseUtil.INSTANCE.formatFloat((float) speed, 1) + getSpeedUnitStrEn();

        return unit;
    }

    public static String getUnitMeterStrEn() {
        String ret;

        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            ret = "ft";
        } else {
            ret = "m";
        }

        return ret;
    }

    /**
     * Gives the unit that matches the number from getDistanceValueInKmFt.
     */
    public static String getUnitMeterStrKmFt() {
        String ret;

        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            ret = "ft";
        } else {
            ret = "km";
        }

        return ret;
    }

    /**
     * 说明：米转KM英尺
     */
    public static String getDistanceValueInKmFt(double value) {
        double distance = getDistanceValueWithmWithoutUnit(value);
        String ret;
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            // Whole feet, with no unit suffix.
            ret = Math.round(distance) + "";
        } else {
            // "0.#" drops a trailing zero. So 2000 m gives "2" and 1240 m gives "1.2". Because the
            // 1 m minimum is applied first, a small positive value such as 0.4 m gives "0".
            DecimalFormat df = new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.ENGLISH));
            df.setRoundingMode(RoundingMode.HALF_UP);
            ret = df.format(distance / 1000.0);
        }

        return ret;
    }

    public static String getSpeedUnitStrEn() {
        String ret;
        // Switching on the enum throws NullPointerException if the selected unit is null.
        // Constants with no case give an empty suffix.
        switch (UnitManager.INSTANCE.getSelectSpeedUnit()) {
            case Metric:
                ret = "m/s";
                break;
            case MetricKm:
                ret = "km/h";
                break;
            case Imperial:
                ret = "mph";
                break;
            default:
                ret = "";
                break;
        }
        return ret;
    }

    /**
     * 格式化文件字节数  xxxB xxx:xx KB MB GB
     */
    public static String formatByteData(long size) {
        long k = 1024;
        // Sizes below 1024, including negative ones, are returned as bytes.
        if (size < k)
            return size + "B";
        // Each step uses integer division, so it truncates. For example, 3,000,000 bytes gives
        // 2929 KB and then 2 MB, which shows as "2.0MB".
        long kb = size / k;
        if (kb < k)
            return kb + "KB";
        long mb = kb / k;
        if (mb < k)
            return mb * 100 / 100 + "." + mb * 100 % 100 + "MB";
        else
            return mb * 100 / 1024 / 100 + "." + String.format(Locale.ENGLISH, "%02d", mb * 100 / 1024 % 100) + "GB";
    }

    /**
     * 格式化文件MB  xxxB xxx:xx MB GB
     * 2345 转2.29GB
     */
    public static String formatMBData(long mb) {
        long k = 1024;
        if (mb < k)
            return mb * 100 / 100 + "." + mb * 100 % 100 + " MB";
        else
            return mb * 100 / 1024 / 100 + "." + String.format(Locale.ENGLISH, "%02d", mb * 100 / 1024 % 100) + " GB";
    }

    /**
     * 计算水平方向速度
     */
    public static double getHorizontalSpeed(double x, double y){


        // The magnitude of the two horizontal components. For example, x = 3 and y = 4 gives 5.0.
        return getSpeedV(x, y)*10/10;
    }

    public static double getSpeedV(double x, double y){
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 竖直方向速度
     */
    public static double getVerticalSpeed(double z){
        // The sign is dropped and the value is formatted to one decimal, then parsed back. For
        // example, -2.26 gives 2.3. Zero is formatted as ".0", which parses as 0.0.
        double value = Math.abs(z*10)/10;
        DecimalFormat df = new DecimalFormat("#.0",new DecimalFormatSymbols(Locale.ENGLISH));
        String s = df.format(value);

        return Double.parseDouble(s);
    }

    /**
     * 小数转度分秒
     * @return 20°23'11.35"
     */
    public static String latLng2Dfm(double coordinate) {
        //先取整
        int d = (int) coordinate;
        //在求余的分
        double tempMM = (coordinate - d) * 60;
        // Casting truncates toward zero, so for negative input the degrees, minutes and seconds
        // are all negative or zero. Only the degrees carry the sign in the text, with "-" added
        // when they are 0, e.g. -20.5 gives "-20°30'0\"".
        int m = (int) tempMM;
        //秒
        double tempSS = (tempMM - m) * 60;

        // Seconds are shown with up to three decimals.
        mDecimalFormat3.setRoundingMode(RoundingMode.HALF_UP);
        String s = mDecimalFormat3.format(Math.abs(tempSS));
        // When seconds round up to 60, they are carried into the minutes, and 60 minutes are
        // carried into the degrees. For example, 20.99999999 gives 59°59.99996″, which becomes
        // "21°0'0\"".
        if ("60".equals(s)) {
            s = "0";
            // For negative input the minutes are negative or zero, so the carry moves in the
            // direction of the sign.
            m += coordinate < 0 ? -1 : 1;
            if (Math.abs(m) == 60) {
                m = 0;
                d += coordinate < 0 ? -1 : 1;
            }
        }
        return (coordinate < 0 && d == 0 ? "-" : "") + d + "°" + Math.abs(m) + "'"+ s + "\"";
    }


    /**
     * 小数转度分秒，带方向
     */
    public static DMSCoordinateModel latLng2Dfm(double coordinate, boolean isLatitude) {
        //先取整
        int d = (int) coordinate;
        //在求余的分
        double tempMM = (coordinate - d) * 60;
        // Direction comes from the sign of the coordinate, and the parts are returned as
        // magnitudes. For example, -20.5 with isLatitude gives "20", "30", "0", "S".
        int m = (int) tempMM;
        //秒
        double tempSS = (tempMM - m) * 60;

        mDecimalFormat3.setRoundingMode(RoundingMode.HALF_UP);
        String s = mDecimalFormat3.format(Math.abs(tempSS));
        String dataS = s + "";

        String directionValue;
        // Zero counts as north or east.
        if (coordinate < 0){
            directionValue = isLatitude ? "S" : "W";
        }else {
            directionValue = isLatitude ? "N" : "E";
        }

        return new DMSCoordinateModel(Math.abs(d) + "", Math.abs(m) + "", dataS, directionValue);
    }

    /**
     * Shared formatter for the parsers. It keeps up to seven decimals, and English symbols keep
     * its output readable by Double.parseDouble.
     */
    private static final DecimalFormat mDecimalFormat7 = new DecimalFormat("#.#######", new DecimalFormatSymbols(Locale.ENGLISH));

    /**
     * 度分秒转小数
     * @param dfm  20°23'11.35"
     */
    public static double dfm2LatLng(String dfm) {
        if (dfm == null){
            return 0;
        }
        try {
            // Spaces are removed first, so "20° 23' 11.35\"" parses the same as the text without
            // spaces.
            String[] split =dfm.replace(" ", "").split("°");
            if (split.length < 2)
                return 0;
            int d = Integer.parseInt(split[0]);
            String[] temp = split[1].split("'");
            if (temp.length < 2)
                return 0;

            int m = Integer.parseInt(temp[0]);
            String s = temp[1];
            // The last character of the seconds part, normally the closing quote, is dropped
            // before parsing. For example, "20°23'11.35\"" gives 20 + (23 + 11.35/60)/60, which is
            // 20.3864861.
            double v = Double.parseDouble(s.substring(0,s.length()-1));
            double ddd =  d;
            double mmm =  (m +v/60)/60;
            double sss = Math.abs(ddd) + mmm;
            // The "-" check covers "-0°30'0\"", where parseInt gives 0 and the sign would be lost.
            // That text gives -0.5.
            sss = (ddd < 0 || split[0].startsWith("-")) ? -sss : sss;
            mDecimalFormat7.setRoundingMode(RoundingMode.HALF_UP);
            return Double.parseDouble(mDecimalFormat7.format(sss));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


    /**
     * 度分秒转小数，S 和 W 方向取负值
     */

    public static double dfm2LatLng(DMSCoordinateModel dfm) {
        String targetD = dfm.getDValue();
        String targetFen = dfm.getMValue();
        String targetMiao = dfm.getSValue();
        // The sign comes from the direction. For example, "20", "30", "0", "S" gives -20.5. A
        // DValue that already starts with "-" becomes "--20", fails to parse and gives 0.
        if ("S".equals(dfm.getDirectionValue()) || "W".equals(dfm.getDirectionValue())) {
            targetD = "-" + targetD;
        }
        try {
            int d = Integer.parseInt(targetD);
            int m = Integer.parseInt(targetFen);
            double v = Double.parseDouble(targetMiao);
            double ddd = d;
            double mmm = (m + v / 60) / 60;
            double sss = Math.abs(ddd) + mmm;
            sss = (ddd < 0 || targetD.startsWith("-")) ? -sss : sss;
            // This is the shared static formatter, not a copy, so setting its rounding mode
            // changes it for every caller.
            DecimalFormat df = mDecimalFormat7;
            df.setRoundingMode(RoundingMode.HALF_UP);
            return Double.parseDouble(df.format(sss));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }




    public static String formatCoordinateValue(double value){
        // The local formatter always prints exactly seven decimals, using DecimalFormat's default
        // HALF_EVEN rounding. For example, 12.5 gives "12.5000000°".
        DecimalFormat mDecimalFormat7 = new DecimalFormat("#0.0000000", new DecimalFormatSymbols(Locale.ENGLISH));
       return mDecimalFormat7.format(value) + getAngleUnit();
    }

    public static String getAngleUnit(){
        return  "°";
    }

    /**
     * 和getDistanceValueWithm基本一样，只是保留了3为小数
     */
    public static String getDistanceValueWithmNoRound(double value) {
        double distance;

        // Unlike getDistanceValueWithm, small positive values are not raised to 1. Imperial values
        // are converted at three decimals; for example, 1 m gives "3.281ft".
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            distance = meter2feet(value, 3);
        } else {
            distance = value;
        }
        if (UnitManager.INSTANCE.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
            // "%.3f" always prints three decimals. MetricKm and Metric both show meters here.
            return String.format(Locale.ENGLISH, "%.3f", distance) + "ft";
        } else {
            return String.format(Locale.ENGLISH, "%.3f", distance) + "m";
        }
    }


}

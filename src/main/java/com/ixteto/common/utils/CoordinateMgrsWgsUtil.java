package com.ixteto.common.utils;

import java.util.Locale;
import java.util.regex.Pattern;

import mil.nga.mgrs.MGRS;

/**
 * Format checks for MGRS input: grid zone (1-60 and a latitude band letter C-X without I and O),
 * 100 km square (two letters without I and O), easting/northing (1 to 5 digits), whole coordinate.
 */
public class CoordinateMgrsWgsUtil {
    private static final Pattern ZONE = Pattern.compile("^(0?[1-9]|[1-5][0-9]|60)[C-HJ-NP-X]$");
    private static final Pattern SQUARE = Pattern.compile("^[A-HJ-NP-Z][A-HJ-NP-V]$");
    private static final Pattern EN = Pattern.compile("^[0-9]{1,5}$");

    private static final CoordinateMgrsWgsUtil INSTANCE = new CoordinateMgrsWgsUtil();

    public static CoordinateMgrsWgsUtil getInstance() {
        return INSTANCE;
    }

    public boolean validateMGRSZone(String zone) {
        return zone != null && ZONE.matcher(zone.trim().toUpperCase(Locale.ENGLISH)).matches();
    }

    public boolean validateMGRSSquare(String square) {
        return square != null && SQUARE.matcher(square.trim().toUpperCase(Locale.ENGLISH)).matches();
    }

    public boolean validateMGRSEN(String value) {
        return value != null && EN.matcher(value.trim()).matches();
    }

    public boolean validateMGRSCoordinate(String mgrs) {
        return mgrs != null && MGRS.isMGRS(mgrs.trim().replace(" ", ""));
    }

    /**
     * The zone as it should be typed: upper case, the number in two digits ("4q" gives "04Q").
     */
    public String getMGRSZoneCorrect(String zone) {
        if (zone == null) return "";
        String z = zone.trim().toUpperCase(Locale.ENGLISH);
        if (z.length() == 2 && Character.isDigit(z.charAt(0)) && Character.isLetter(z.charAt(1))) {
            z = "0" + z;
        }
        return z;
    }
}

package com.ixteto.msdk.lib.domain.model.noFlyZone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No-fly areas as written to a drone's no-fly-zone file: a list of entries, each holding one
 * area (a circle, or a polygon whose corners are [longitude, latitude] pairs). Gson writes it with
 * these field names.
 */
public class NoFlyAreaBaseBean implements Serializable {

    public List<NoFlyAreaDetailBean> areas = new ArrayList<>();

    /** One entry of the file. */
    public static class NoFlyAreaDetailBean implements Serializable {
        public NoFlyAreaBean area;
    }

    /**
     * One area: colour, height limit in metres, level, centre, radius in metres, shape and type
     * codes, and the polygon's corners.
     */
    public static class NoFlyAreaBean implements Serializable {
        public String color;
        public int height;
        public int level;
        public double lat;
        public double lng;
        public int radius;
        public int shape;
        public int type;
        public List<Double[]> polygon_points;
    }
}

// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). Plain planning in Java: positions go to a flat local frame
// (metres east/north of an origin), polygons are cut into strips of their bounding box, drones are
// paired with targets by nearest distance, formations are arcs about the target, and paths are straight
// legs timed at the given speed. Path rows are {lon, lat, alt, time}.
package com.ixteto.swarmjni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JniSwarm {
    private static final double EARTH_RADIUS = 6378137.0;

    private JniSwarm() {
    }

    /** Cuts the polygon's bounding box, turned by angle (degrees, counter-clockwise), into numDrone strips. */
    public static CutPolygonToNResult cutPolygonToN(int numDrone, double[] cornerPoints, int cornerSize, double angle,
            double[] pointOrg) {
        if (numDrone < 1 || cornerSize < 3 || cornerPoints.length < 2 * cornerSize) {
            return new CutPolygonToNResult(new double[0][]);
        }
        double a = Math.toRadians(angle);
        double cos = Math.cos(a), sin = Math.sin(a);
        double uMin = Double.MAX_VALUE, uMax = -Double.MAX_VALUE, vMin = Double.MAX_VALUE, vMax = -Double.MAX_VALUE;
        for (int i = 0; i < cornerSize; i++) {
            double[] en = toLocal(cornerPoints[2 * i], cornerPoints[2 * i + 1], pointOrg);
            double u = en[0] * cos + en[1] * sin;
            double v = -en[0] * sin + en[1] * cos;
            uMin = Math.min(uMin, u);
            uMax = Math.max(uMax, u);
            vMin = Math.min(vMin, v);
            vMax = Math.max(vMax, v);
        }
        double alt = pointOrg.length > 2 ? pointOrg[2] : 0;
        double[][] lines = new double[numDrone + 1][];
        for (int k = 0; k <= numDrone; k++) {
            double v = vMin + (vMax - vMin) * k / numDrone;
            double[] p1 = toLla(uMin * cos - v * sin, uMin * sin + v * cos, pointOrg);
            double[] p2 = toLla(uMax * cos - v * sin, uMax * sin + v * cos, pointOrg);
            lines[k] = new double[] {p1[0], p1[1], alt, p2[0], p2[1], alt};
        }
        return new CutPolygonToNResult(lines);
    }

    /** For each of the first num drones in a, the index in b of the target it takes (nearest pairs first), or -1. */
    public static int[] joinSortLla(Point[] a, Point[] b, int num) {
        int[] result = new int[num];
        Arrays.fill(result, -1);
        boolean[] taken = new boolean[b.length];
        int count = Math.min(num, a.length);
        while (true) {
            int bestI = -1, bestJ = -1;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                if (result[i] >= 0) continue;
                for (int j = 0; j < b.length; j++) {
                    if (taken[j]) continue;
                    double d = distance(a[i], b[j]);
                    if (d < best) {
                        best = d;
                        bestI = i;
                        bestJ = j;
                    }
                }
            }
            if (bestI < 0) return result;
            result[bestI] = bestJ;
            taken[bestJ] = true;
        }
    }

    /** Places num slots of the C formation about target and gives each takeoff point its nearest free slot (NaN if none). */
    public static Point[] arrangeFmtLla(Point[] takeoff, int num, Point target, FormationTypeC fmt) {
        Point[] slots = arc(num, target.x, target.y, fmt.radius, fmt.degRange);
        int[] match = joinSortLla(takeoff, slots, num);
        Point[] result = new Point[num];
        for (int i = 0; i < num; i++) {
            result[i] = match[i] >= 0 ? slots[match[i]] : new Point(Double.NaN, Double.NaN);
        }
        return result;
    }

    /**
     * C path: drone d takes off from takeoff[d] (startTime + d * takeOffInterval, heightInterval metres above the
     * one before) and flies the edge lines d, d + numDrone, ... end to end, turning back on each next line.
     */
    public static PlanCPathResult planningCPath(double[][] points, int numPoint, int numDrone, double startTime,
            double linearSpeed, double maxAcc, double[] pointOrg, double radius, double degRange, int takeOffInterval,
            int heightInterval, double[][] takeoff) {
        int lines = Math.min(numPoint, points.length);
        double[][][] paths = new double[Math.max(numDrone, 0)][][];
        for (int d = 0; d < numDrone; d++) {
            double raise = (double) d * heightInterval;
            List<double[]> rows = new ArrayList<>();
            if (d < takeoff.length) {
                double[] t = takeoff[d];
                rows.add(new double[] {t[0], t[1], t.length > 2 ? t[2] : 0, startTime + (double) d * takeOffInterval});
            }
            boolean back = false;
            for (int j = d; j < lines; j += numDrone) {
                double[] e = points[j];
                double[] p1 = {e[0], e[1], e[2] + raise};
                double[] p2 = {e[3], e[4], e[5] + raise};
                addTimed(rows, back ? p2 : p1, pointOrg, linearSpeed, maxAcc, startTime + (double) d * takeOffInterval);
                addTimed(rows, back ? p1 : p2, pointOrg, linearSpeed, maxAcc, 0);
                back = !back;
            }
            paths[d] = rows.toArray(new double[0][]);
        }
        return new PlanCPathResult(paths);
    }

    /** Drone k flies its path1 (len1 rows), then straight to the start of its path2 (len2 rows) and on along it. */
    public static JoinPathResult joinPath(double[][][] path1, int len1, double[][][] path2, int len2, int num,
            double[] pointOrg, double linearSpeed, double maxAcc) {
        double[][][] paths = new double[num][][];
        for (int k = 0; k < num; k++) {
            List<double[]> rows = new ArrayList<>();
            double[][] p1 = path1[k];
            for (int i = 0; i < Math.min(len1, p1.length); i++) rows.add(p1[i].clone());
            if (k < path2.length) {
                double[][] p2 = path2[k];
                int n2 = Math.min(len2, p2.length);
                if (n2 > 0 && !rows.isEmpty() && p2[0].length > 3) {
                    double[] last = rows.get(rows.size() - 1);
                    double shift = last[3] + legTime(last, p2[0], pointOrg, linearSpeed, maxAcc) - p2[0][3];
                    for (int i = 0; i < n2; i++) {
                        double[] r = p2[i].clone();
                        r[3] += shift;
                        rows.add(r);
                    }
                } else {
                    for (int i = 0; i < n2; i++) rows.add(p2[i].clone());
                }
            }
            paths[k] = rows.toArray(new double[0][]);
        }
        return new JoinPathResult(paths);
    }

    /** Formation path through numWay waypoints with one formation for every leg. */
    public static Path[] pathScheduleLla(double[][] startPoints, double[][] wayPoints, int numWay,
            FormationTypeParam typeParam, PathScheduleParam pathParam) {
        return pathScheduleComplLla(startPoints, wayPoints, numWay, new FormationTypeParam[] {typeParam}, pathParam);
    }

    /**
     * Formation path: at waypoint j the drones stand on the arc of typeParams[j] (the last one for the rest), each
     * taking the slot nearest to where it was; legs are straight at pathParam's speed.
     */
    public static Path[] pathScheduleComplLla(double[][] startPoints, double[][] wayPoints, int numWay,
            FormationTypeParam[] typeParams, PathScheduleParam pathParam) {
        int n = startPoints.length;
        double[] org = n > 0 ? startPoints[0] : new double[] {0, 0, 0};
        List<List<double[]>> rows = new ArrayList<>();
        for (double[] s : startPoints) {
            List<double[]> r = new ArrayList<>();
            r.add(new double[] {s[0], s[1], s.length > 2 ? s[2] : 0, pathParam.startTime});
            rows.add(r);
        }
        for (int j = 0; j < Math.min(numWay, wayPoints.length); j++) {
            double[] w = wayPoints[j];
            FormationTypeParam tp = typeParams.length == 0 ? null : typeParams[Math.min(j, typeParams.length - 1)];
            Point[] slots = arc(n, w[0], w[1], tp == null ? 0 : tp.radius, tp == null ? 0 : tp.degRange);
            Point[] at = new Point[n];
            for (int i = 0; i < n; i++) {
                double[] last = rows.get(i).get(rows.get(i).size() - 1);
                at[i] = new Point(last[0], last[1]);
            }
            int[] match = joinSortLla(at, slots, n);
            for (int i = 0; i < n; i++) {
                Point p = slots[match[i] >= 0 ? match[i] : i];
                addTimed(rows.get(i), new double[] {p.x, p.y, w.length > 2 ? w[2] : 0}, org,
                        pathParam.linearSpeed, 0, 0);
            }
        }
        Path[] paths = new Path[n];
        for (int i = 0; i < n; i++) paths[i] = new Path(rows.get(i).toArray(new double[0][]));
        return paths;
    }

    /** n slots on an arc of radius metres about (lon, lat), spread over degRange degrees about north. */
    private static Point[] arc(int n, double lon, double lat, double radius, double degRange) {
        double[] center = {lon, lat};
        Point[] slots = new Point[Math.max(n, 0)];
        double step = n < 2 ? 0 : (degRange >= 360 ? 360.0 / n : degRange / (n - 1));
        double first = degRange >= 360 ? 0 : -degRange / 2;
        for (int i = 0; i < n; i++) {
            double b = Math.toRadians(n < 2 ? 0 : first + step * i);
            double[] ll = toLla(radius * Math.sin(b), radius * Math.cos(b), center);
            slots[i] = new Point(ll[0], ll[1]);
        }
        return slots;
    }

    /** Appends p timed after the last row (or at startTime for the first row). */
    private static void addTimed(List<double[]> rows, double[] p, double[] org, double speed, double maxAcc,
            double startTime) {
        double t = startTime;
        if (!rows.isEmpty()) {
            double[] last = rows.get(rows.size() - 1);
            t = last[3] + legTime(last, p, org, speed, maxAcc);
        }
        rows.add(new double[] {p[0], p[1], p[2], t});
    }

    /** Time of a straight leg from rest to rest at speed, speeding up and slowing down at maxAcc (none if 0). */
    private static double legTime(double[] from, double[] to, double[] org, double speed, double maxAcc) {
        if (speed <= 0) return 0;
        double[] a = toLocal(from[0], from[1], org);
        double[] b = toLocal(to[0], to[1], org);
        double dz = (to.length > 2 ? to[2] : 0) - (from.length > 2 ? from[2] : 0);
        double dist = Math.sqrt(Math.pow(b[0] - a[0], 2) + Math.pow(b[1] - a[1], 2) + dz * dz);
        if (maxAcc <= 0) return dist / speed;
        if (dist >= speed * speed / maxAcc) return dist / speed + speed / maxAcc;
        return 2 * Math.sqrt(dist / maxAcc);
    }

    private static double distance(Point a, Point b) {
        double[] en = toLocal(b.x, b.y, new double[] {a.x, a.y});
        return Math.hypot(en[0], en[1]);
    }

    /** Metres east and north of org (lon, lat in degrees). */
    private static double[] toLocal(double lon, double lat, double[] org) {
        double north = Math.toRadians(lat - org[1]) * EARTH_RADIUS;
        double east = Math.toRadians(lon - org[0]) * EARTH_RADIUS * Math.cos(Math.toRadians(org[1]));
        return new double[] {east, north};
    }

    private static double[] toLla(double east, double north, double[] org) {
        double lat = org[1] + Math.toDegrees(north / EARTH_RADIUS);
        double lon = org[0] + Math.toDegrees(east / (EARTH_RADIUS * Math.cos(Math.toRadians(org[1]))));
        return new double[] {lon, lat};
    }
}

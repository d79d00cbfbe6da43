// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). Boundary lines of the N areas a polygon is cut into: rows of
// {lon1, lat1, alt1, lon2, lat2, alt2}, N + 1 lines for N areas.
package com.ixteto.swarmjni;

public class CutPolygonToNResult {
    public double[][] lines;

    public CutPolygonToNResult(double[][] lines) {
        this.lines = lines;
    }
}

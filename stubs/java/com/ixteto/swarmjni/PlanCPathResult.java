// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). C-path plan: one path per drone, rows of {lon, lat, alt, time}.
package com.ixteto.swarmjni;

public class PlanCPathResult {
    public double[][][] paths;

    public PlanCPathResult(double[][][] paths) {
        this.paths = paths;
    }
}

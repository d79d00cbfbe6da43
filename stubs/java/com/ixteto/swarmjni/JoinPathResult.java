// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). Two plans joined: one path per drone, rows as in the input paths.
package com.ixteto.swarmjni;

public class JoinPathResult {
    public double[][][] paths;

    public JoinPathResult(double[][][] paths) {
        this.paths = paths;
    }
}

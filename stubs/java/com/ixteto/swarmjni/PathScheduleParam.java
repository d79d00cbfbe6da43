// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). Scheduling of a formation path: start time (s) and speed (m/s).
package com.ixteto.swarmjni;

public class PathScheduleParam {
    public double startTime;
    public double linearSpeed;

    public PathScheduleParam(double startTime, double linearSpeed) {
        this.startTime = startTime;
        this.linearSpeed = linearSpeed;
    }
}

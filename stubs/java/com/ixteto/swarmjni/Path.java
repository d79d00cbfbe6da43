// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). One drone's planned path: rows of {lon, lat, alt, time}.
package com.ixteto.swarmjni;

public class Path {
    public double[][] points;

    public Path(double[][] points) {
        this.points = points;
    }
}

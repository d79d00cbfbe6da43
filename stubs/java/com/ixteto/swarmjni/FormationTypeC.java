// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). The C formation: drones on an arc of radius (metres) about the target,
// spread over degRange degrees.
package com.ixteto.swarmjni;

public class FormationTypeC {
    public double radius;
    public double degRange;

    public FormationTypeC(double radius, double degRange) {
        this.radius = radius;
        this.degRange = degRange;
    }
}

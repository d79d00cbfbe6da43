// STAND-IN for the swarm formation-planning native library (com.ixteto.swarmjni, a Java wrapper over a
// native planner that no registry serves). Formation of one leg of a scheduled path: type is a FormationType
// value, radius (metres) and degRange (degrees) size its arc.
package com.ixteto.swarmjni;

public class FormationTypeParam {
    public int type;
    public double radius;
    public double degRange;

    public FormationTypeParam(int type, double radius, double degRange) {
        this.type = type;
        this.radius = radius;
        this.degRange = degRange;
    }
}

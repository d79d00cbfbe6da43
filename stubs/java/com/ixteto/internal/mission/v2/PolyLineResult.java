// STAND-IN for the path-planning library (com.ixteto.internal.mission, a Java wrapper over a native
// planner that no registry serves). The callers only pass this type through: it is the planned path of a polyline (corridor) mission.
package com.ixteto.internal.mission.v2;

public class PolyLineResult {
}

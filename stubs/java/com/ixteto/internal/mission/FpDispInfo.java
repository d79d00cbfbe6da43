// STAND-IN for the path-planning library (com.ixteto.internal.mission, a Java wrapper over a native
// planner that no registry serves). The callers only pass this type through: it is the flight path display data of a planned waypoint mission.
package com.ixteto.internal.mission;

public class FpDispInfo {
}

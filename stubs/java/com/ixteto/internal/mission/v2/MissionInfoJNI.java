// STAND-IN for the path-planning library (com.ixteto.internal.mission, a Java wrapper over a native
// planner that no registry serves). A mission as the mission file stores it; the callers read its GUID, which names the file.
package com.ixteto.internal.mission.v2;

public class MissionInfoJNI {
    public long GUID;
}

package com.ixteto.drone.sdk.vmodelx.interfaces

/**
 * Marks the beans that name a mission to start, resume or query (waypoint GUID, KML, swarm).
 */
interface IMissionWaypointBean

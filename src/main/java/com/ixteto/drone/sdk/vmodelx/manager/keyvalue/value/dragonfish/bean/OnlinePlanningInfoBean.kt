package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Every field is mutable and defaults to zero, so a bean built with no arguments reports landType
 * 0 (land) and a planningType outside the documented 1 and 2. Equality and hashing use every
 * field.
 */
data class OnlinePlanningInfoBean (
    /**
     *@brief: in sec
     *
     */
    var timestamp: Int = 0,

    /**
     *@brief:from sat ,estimated drone gps in degree
     */
    var fromLatEst:Double = 0.0,
    var fromLonEst:Double = 0.0,
    var fromAltEst:Double = 0.0,
    var fromRadiusEst:Double = 0.0,

    /**
     *@brief:to sat ,estimated drone gps in degree
     */
    var toLatEst:Double = 0.0,
    var toLonEst:Double = 0.0,
    var toAltEst:Double = 0.0,
    var toRadiusEst:Double = 0.0,

    /**
     *@brief:auxiliary point gps in degree
     */
    var auxLat:Double = 0.0,
    var auxLon:Double = 0.0,
    var auxAlt:Double = 0.0,
    var auxRadius:Double = 0.0,

    /**
     *@brief: unit: deg; -180~ 180
     */
    var fromYawEst:Double = 0.0,

    var toYawEst:Double = 0.0,

    var auxYaw:Double = 0.0,

    /**
     *@brief: 1-- from patrol point to scan point or 2-- optimal deploy point
     */
    var planningType:Int  = 0,

    /**
     *@brief: 0--land, 1-- rth, 2--waypoint
     */
    var landType:Int  = 0,

    /**
     *@brief: 1~5, if planningType is 1, it 0
     */
    var landSiteId:Int = 0
)

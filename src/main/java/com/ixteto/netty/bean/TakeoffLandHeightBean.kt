/*
 * Takeoff and landing height request/response record; both heights default to 120F and isSet to
 * false.
 */
package com.ixteto.netty.bean

data class TakeoffLandHeightBean(
    var responseId:String? = null,
    var requestId:String? = null,
    var status:Int? = 0,
    var failReason:String? = null,
    var landHeight:Float = 120F,
    var takeoffHeight:Float = 120F,
    var  isSet:Boolean = false,

    )

package com.ixteto.drone.sdk.vmodelx.utils

/**
 * One SDK error notice handed to IIxtetoDroneListener.onSDKErrorListener: type 1 is a failed
 * key request, type 2 a drone going offline.
 */
class SDKErrorUtil {
    var errorContent: String = ""
    var errorCode: Int = 0
    var errorType: Int = 0

    override fun toString(): String {
        return "SDKErrorUtil(type=$errorType, code=$errorCode, content=$errorContent)"
    }
}

/*
 * Declares callbacks that get and set values by parameter type and handle actions by message type.
 */
package com.ixteto.drone.sdk.pbprotocol

interface ICloudApiService {
    fun onValueGet(paramType: Int): Any?

    fun onValueSet(paramType: Int, data: Any?)

    fun onActionGet(msgType: Int): Any?

    fun onActionSet(msgType: Int, data: Any?)

    fun onAction(msgType: Int, data: Any?): Any?
}

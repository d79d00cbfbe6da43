/*
 * Callback that hands over raw bytes received from a payload.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.listener

interface PayloadDataListener {
    fun onDataFromPayloadUpdate(data : ByteArray)
}

/*
 * A callback that receives a boolean for USB card presence through onUsbCardChange.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

interface IUsbCardListener {
    fun onUsbCardChange(hasUsb: Boolean)
}

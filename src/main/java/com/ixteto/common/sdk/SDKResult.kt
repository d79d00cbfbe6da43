/*
 * Pairs a drone device with the Result of an operation on it.
 */
package com.ixteto.common.sdk

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

class SDKResult<T>(val drone: IIxtetoDroneDevice, val result: Result<T>)

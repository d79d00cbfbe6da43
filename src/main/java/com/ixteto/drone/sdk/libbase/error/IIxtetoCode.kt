package com.ixteto.drone.sdk.libbase.error

/**
 * A result code handed to SDK callbacks; IxtetoStatusCode is the usual one.
 */
interface IIxtetoCode {
    val code: Int
}

/*
 * Contract for types that expose an integer value named value.
 */
package com.ixteto.drone.sdk.vmodelx.enums

interface BaseEnum {
    val value: Int
}

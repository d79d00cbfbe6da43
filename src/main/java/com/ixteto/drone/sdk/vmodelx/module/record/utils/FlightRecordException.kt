package com.ixteto.drone.sdk.vmodelx.module.record.utils

/**
 * A flight record file that can't be read: code 1 not a record file, 2 version too old, 3 no key
 * map.
 */
class FlightRecordException(val code: Int, message: String) : Exception(message)

package com.ixteto.drone.sdk.vmodelx.module.record.interfaces

/**
 * The SDK's flight-record settings: where records are kept, whether recording is on, and the
 * app-side hooks (the provider of app and RC facts, and the listener told of each finished
 * record).
 */
interface IFlightLogManager {

    fun getFlightRecordPath(): String

    fun setRemoteControlProvide(resolver: IRemoteControlProvide)

    fun getGeolocationResolver(): IRemoteControlProvide?

    fun setOnFlightRecordReport(listener: OnFlightRecordReport)

    fun getOnFlightRecordReport(): OnFlightRecordReport?

    fun setFlightRecordEnable(enable: Boolean)

    fun getFlightRecordEnable(): Boolean
}

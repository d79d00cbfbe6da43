/*
 * Process-wide holder for flight-record settings: the report listener, the remote-control provider
 * and an enable flag, each set and read through IFlightLogManager. The single instance is created
 * lazily on the first get() call, and its constructor calls FlightRecordInitUtils.initRecord, so
 * that first access also queues merging of leftover temporary record files. Apart from that
 * start-up step, the members only store and return values.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.manager

import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.module.record.interfaces.IFlightLogManager
import com.ixteto.drone.sdk.vmodelx.module.record.interfaces.IRemoteControlProvide
import com.ixteto.drone.sdk.vmodelx.module.record.interfaces.OnFlightRecordReport
import com.ixteto.drone.sdk.vmodelx.module.record.utils.FlightRecordInitUtils
import com.ixteto.utils.IxtetoDirPathUtils

class FlightLogManager private constructor() : IFlightLogManager {

    private var flightRecordReport: OnFlightRecordReport? = null

    private var mIGeolocationResolver: IRemoteControlProvide? = null

    /**
     * Recording counts as enabled until setFlightRecordEnable(false) is called.
     */
    private var isEnableFlightRecord: Boolean = true

    init {
        FlightRecordInitUtils.initRecord()
    }

    companion object {
        @JvmStatic
        fun get(): IFlightLogManager = Holder.instance
    }

    /**
     * JVM class initialisation creates the instance once, when Holder is first touched from get().
     */
    private object Holder {
        val instance: IFlightLogManager = FlightLogManager()
    }

    /**
     * The directory is resolved again on every call from SDKManager's context.
     */
    override fun getFlightRecordPath(): String {
        //飞行记录目录
        return IxtetoDirPathUtils.getFlightLogPath(SDKManager.get().sContext)
    }

    override fun setRemoteControlProvide(resolver: IRemoteControlProvide) {
        mIGeolocationResolver = resolver
    }

    override fun getGeolocationResolver(): IRemoteControlProvide? {
        return mIGeolocationResolver
    }

    override fun setOnFlightRecordReport(listener: OnFlightRecordReport) {
        flightRecordReport = listener
    }

    override fun getOnFlightRecordReport(): OnFlightRecordReport? {
        return flightRecordReport
    }

    override fun setFlightRecordEnable(enable: Boolean) {
        isEnableFlightRecord = enable
    }

    override fun getFlightRecordEnable(): Boolean {
        return isEnableFlightRecord
    }

}

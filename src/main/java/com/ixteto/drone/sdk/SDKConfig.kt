/*
 * Holds process-wide deployment flags in a companion object, each false until its setter runs;
 * every setter logs the new value before storing it. Each flag can be read both as a function and
 * as a property, and the property getters carry distinct JVM names. The setters are independent of
 * each other, so several flags can be true at once.
 */
package com.ixteto.drone.sdk

import com.ixteto.drone.sdk.log.SDKLog

class SDKConfig {
    companion object{
        //配置isSingle
        @get:JvmName("isSingleValue")
        var isSingle = false
            /**
             * Only setSingle can change it. SDKConstants reads it once, when that object is first
             * initialized, so a later change does not move its channel numbers.
             */
            private set

        //配置run on drone
        private var runOn8475 = false

        //配置is drone dock
        private var droneDock = false

        private var gwNestDock = false


        //配置run on base station
        private var runOnBS = false

        //配置isSupportBaseStation
        private var supportBaseStation  = false

        fun isDroneDock(): Boolean {
            return droneDock
        }

        fun isSingle(): Boolean {
            return isSingle
        }

        fun isRunOnDrone(): Boolean {
            return runOn8475
        }

        fun isRunOnBS(): Boolean {
            return runOnBS
        }

        fun isSupportBaseStation(): Boolean {
            return supportBaseStation
        }

        fun isGwNestDock() = gwNestDock

        // Property forms of the flags above, for callers that read them as properties.
        val isDroneDock: Boolean @JvmName("isDroneDockValue") get() = droneDock
        val isRunOnDrone: Boolean @JvmName("isRunOnDroneValue") get() = runOn8475
        val isRunOnBS: Boolean @JvmName("isRunOnBSValue") get() = runOnBS
        val isSupportBaseStation: Boolean @JvmName("isSupportBaseStationValue") get() = supportBaseStation
        val isGwNestDock: Boolean @JvmName("isGwNestDockValue") get() = gwNestDock

        /**
         * The tag only appears in the log line.
         */
        fun setSingle(single: Boolean, tag: String) {
            SDKLog.i("SDKConfig", "$tag setSingle = $single")
            isSingle = single
        }

        fun setRunOnDrone(runOnDrone: Boolean) {
            SDKLog.i("SDKConfig", "setRunOnDrone = $runOnDrone")
            runOn8475 = runOnDrone
        }

        /**
         * Stores into droneDock, the flag that isDroneDock reports.
         */
        fun setRunOnNest(runOnNest: Boolean) {
            SDKLog.i("SDKConfig", "setRunOnNest = $runOnNest")
            droneDock = runOnNest
        }

        fun setRunOnGW(runOnGW: Boolean) {
            SDKLog.i("SDKConfig", "setRunOnGW = $runOnGW")
            gwNestDock = runOnGW
        }

        fun setSupportBaseStation(supportBaseStation: Boolean) {
            SDKLog.i("SDKConfig", "setSupportBaseStation = $supportBaseStation")
            this.supportBaseStation = supportBaseStation
        }

        fun setRunOnBaseStation(runOnBS: Boolean) {
            SDKLog.i("SDKConfig", "setRunOnBaseStation = $runOnBS")
            this.runOnBS = runOnBS
        }
    }


}

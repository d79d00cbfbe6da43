/*
 * Singleton factory returning a new MultiRotorListenerManager on every invocation.
 */
package com.ixteto.drone.sdk.vmodelx.manager

object DroneDataManagerListenerManagerFactory : () -> MultiRotorListenerManager {
    override fun invoke(): MultiRotorListenerManager {
        return MultiRotorListenerManager()
    }
}

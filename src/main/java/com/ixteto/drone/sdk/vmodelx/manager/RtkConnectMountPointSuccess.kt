package com.ixteto.drone.sdk.vmodelx.manager

/**
 * Runs after the mount point connection succeeded: starts the timeout check,
 * refreshes the listeners and reports the successful authorization.
 */
internal class RtkConnectMountPointSuccess(private val manager: RTKManager) : Runnable {

    override fun run() {
        // Runs the timeout check and listener refresh before success reaches the auth callback.
        manager.checkRtkTimeout()
        manager.updateListener()
        manager.rtkAuthCallback?.onRtkAuthorSuccess()
    }

}

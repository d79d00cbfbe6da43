/*
 * Keeps one process-wide CloudServiceManager, created on first access to instance through the
 * nested holder object. It hands out a single AI service manager that is created on the first
 * request and reused afterwards.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage

class CloudServiceManager {

    companion object {

        private const val CLASS_NAME = "[CloudServiceManager]"

        val instance: CloudServiceManager
            get() = Holder.instance

        const val TAG = "CloudServiceManager"

    }

    private object Holder {
        val instance = CloudServiceManager()
    }

    private var aiServiceManage: IAiServiceManage? = null


    fun getAiServiceManager(): IAiServiceManage {
        if (aiServiceManage == null) {
            aiServiceManage = AiServiceManage()
        }
        return aiServiceManage!!
    }

}

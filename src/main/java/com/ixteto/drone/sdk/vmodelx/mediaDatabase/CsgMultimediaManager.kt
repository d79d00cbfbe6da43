/*
 * Exposes one shared manager, created lazily through a holder object, that builds the multimedia
 * database helper from the SDK context.
 */
package com.ixteto.drone.sdk.vmodelx.mediaDatabase

import com.ixteto.drone.sdk.vmodelx.SDKManager

class CsgMultimediaManager {
    private var taskIsStart: Boolean = false
    private val COMMON_SLEEP_TIME = 1000L
    private val RETRY_MAX_COUNTS = 5

    private var currentMission: CsgMultimediaTask? = null

    private object Holder {
        val instance = CsgMultimediaManager()
    }

    init {
        SDKManager.get().sContext?.let {
            helper = CsgMultimediaDatabaseHelper(it)
        }
    }

    companion object {
        const val TAG = "CsgMultimediaManager"

        @JvmStatic
        fun get(): CsgMultimediaManager {
            return Holder.instance
        }
    }

    /**
     * Stays unset if the context was null at construction; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: CsgMultimediaDatabaseHelper
}

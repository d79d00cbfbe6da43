/*
 * Provides one lazily created CommandCenterManager whose init passes an Android Context on to
 * IxtetoApplicationManager.
 */
package com.ixteto

import android.content.Context
import com.ixteto.netty.IxtetoApplicationManager

class CommandCenterManager private constructor() {

    /**
     * Hands the context to IxtetoApplicationManager.
     */
    fun init(ctx: Context) {
        IxtetoApplicationManager.setAppContext(ctx)
    }
    companion object {
        const val TAG = "CommandCenterManager"

        @JvmStatic
        fun get(): CommandCenterManager {
            return Holder.instance
        }

        /**
         * Holder is initialized on first use, so the single instance is created the first time
         * get() runs.
         */
        private object Holder {
            val instance = CommandCenterManager()
        }

    }
}

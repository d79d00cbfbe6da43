package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.IxtetoSystemPropManager

interface IIxtetoSystemPropManager {
    /**
     * 设置系统属性
     */
    fun setSystemProp(key: String, value: String)

    /**
     * 获取系统属性
     */
    fun getSystemProp(key: String, defaultValue: String? = ""): String


    companion object {
        const val SCENE_TASK_RECORD = "scene_task_record"
        const val KEY_RUNNING_SCENE_PROP = "persist.running.scene.prop"


        /**
         * Holder is loaded only on the first call, so IxtetoSystemPropManager is created lazily and
         * only once. JVM class initialisation guards this.
         */
        fun get(): IIxtetoSystemPropManager {
            return Holder.INSTANCE
        }
    }

    // shared single instance returned by get()
    private object Holder {
        val INSTANCE = IxtetoSystemPropManager()
    }
}

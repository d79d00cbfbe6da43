/*
 * Holds the waypoint mission directory in a mutable static field that init rewrites from the app's
 * context.
 */
package com.ixteto.drone.sdk.libbase.common.dsp

import android.content.Context
import android.util.Log

/**
 * 描述: 文件常量
 */
class FileConstants {

    companion object {

        @JvmField
        var WAYPOINT_MISSION_FILE_PATH = "data/data/com.ixteto.enterprise/files/waypoint_mission/"

        @JvmStatic
        fun init(context: Context) {

            // The trailing slash matches the default's form, and nothing here creates the
            // directory.
            val internalDataPath = context.filesDir.toString() + "/waypoint_mission/"

            WAYPOINT_MISSION_FILE_PATH = internalDataPath

            Log.d("FileConstants", "init mission file path success = $WAYPOINT_MISSION_FILE_PATH")
        }
    }

}

/*
 * Writes the helper's current flyExpandParams, encoded with the helper's keyMaps, into the given
 * file, replacing whatever the file held before.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.impl

import com.ixteto.drone.sdk.log.SDKLog
import java.io.File
import java.io.FileOutputStream

/**
 * @Description: 保存飞行解释参数任务
 */
class SaveExpandDataTask(private val file: File, private val helper: ModelXFlightRecordHelper) : ()-> Unit {
    override fun invoke() {
        // Opening with append set to false truncates the file first, so when flyExpandParams is
        // null the file is left empty; use closes the stream even if writing throws.
        FileOutputStream(file,false).use {
            SDKLog.i("FlightRecord", "保存飞控参数到文件 : ${helper.flyExpandParams?.toString()}")
            helper.flyExpandParams?.run {
                it.write(this.toByteList(helper.keyMaps))
                it.flush()
            }
        }
    }

}

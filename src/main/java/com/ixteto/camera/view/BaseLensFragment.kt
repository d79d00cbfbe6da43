/*
 * Base for lens setting fragments: onCreate reads the lens type and drone device id from the
 * arguments, and subclasses override the empty back-press and data hooks.
 */
package com.ixteto.camera.view

import android.os.Bundle
import com.ixteto.common.base.BaseAircraftFragment
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

open class BaseLensFragment : BaseAircraftFragment() {

    protected val TAG = "CameraSettingTag"

    protected var lensTypeEnum: LensTypeEnum? = null

    protected var droneDeviceId:Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lensTypeEnum = arguments?.getSerializable("lensType") as? LensTypeEnum
        // getInt returns 0 when the key is missing, so droneDeviceId is null only when there are
        // no arguments.
        droneDeviceId = arguments?.getInt("droneDeviceId")
    }

    open fun onBackPressed() {
    }

    override fun getData() {

    }
}

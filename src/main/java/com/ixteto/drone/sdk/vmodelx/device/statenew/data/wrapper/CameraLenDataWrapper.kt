/*
 * Stores one lens's camera info bean and zoom value as observable properties. Each assignment
 * passes the old and new value, tagged with the lens id, to checkChangAndNotify from
 * ObservableProperty.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper

import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.ObservableProperty
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraInfoBean

import kotlin.properties.Delegates

class CameraLenDataWrapper(lenId : Int) : ObservableProperty(){

    /**
     * The lens id from construction is sent as the sub-component id with every change.
     */
    private var subCompId: Int = lenId

    var cameraInfoBean: CameraInfoBean? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("CameraLenInfoBean", old, new, subCompId)
    }

    var cameraLenZoom: Int? by Delegates.observable(null) { _, old, new ->
        checkChangAndNotify("CameraLenZoom", old, new, subCompId)
    }

    override fun setData(key: String, data: Any, subCompId: Int) {

    }


}

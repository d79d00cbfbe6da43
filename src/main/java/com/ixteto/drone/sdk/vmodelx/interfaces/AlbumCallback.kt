package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.IxtetoMediaBean

/**
 * New media found on the drone since the last poll, on the main thread.
 */
interface AlbumCallback {
    fun onMediaChangeInfoCallBack(list: List<IxtetoMediaBean>)
}

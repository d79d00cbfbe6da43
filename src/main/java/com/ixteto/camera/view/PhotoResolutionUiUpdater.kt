/*
 * Holds a resolution list and its unchanged flag and passes both to the fragment's resolution UI
 * update when invoked; neither value can be null.
 */
package com.ixteto.camera.view

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum

class PhotoResolutionUiUpdater(
    private val fragment: DefaultLensFragment,
    private val curList: MutableList<PhotoResolutionEnum>,
    private val isResolutionNoChange: Boolean
) {

    fun invoke() {
        fragment.updatePhotoResolutionUI(curList, isResolutionNoChange)
    }
}

/*
 * Passes a photo-format list and its unchanged flag to the fragment's format UI update, and does
 * nothing when either value is null.
 */
package com.ixteto.camera.view

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum

class PhotoFormatUiUpdater(
    private val curList: MutableList<PhotoFormatEnum>?,
    private val isFormatListNoChange: Boolean?,
    private val fragment: DefaultLensFragment
) {

    fun invoke() {
        curList?.let {
            // curList here is the outer non-null value, smart-cast because it is a private val.
            isFormatListNoChange?.let { isNoChange ->
                fragment.updatePhotoFormatUI(curList, isNoChange)
            }
        }
    }
}

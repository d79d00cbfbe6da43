/*
 * Checks the size option that matches the fragment's current resolution, then starts photo-format
 * initialisation.
 */
package com.ixteto.camera.view

class PhotoRevolutionIndexApplier(private val fragment: DefaultLensFragment) {

    fun invoke() {
        val index = fragment.getPhotoRevolutionIndex(fragment.curResolution)
        // -1 means no option matches; the selection stays as it is, but format setup still runs.
        if (index != -1) {
            fragment.defaultBinding.viewPhotoSize.setRadioGroupCheck(index)
        }
        fragment.initPhotoFormat()
    }
}

/*
 * After a failed resolution change, hides the loading dialog and shows the generic set-failed
 * toast.
 */
package com.ixteto.camera.view

import com.ixteto.camera.R

class PhotoRevolutionFailureHandler(private val fragment: DefaultLensFragment) {

    fun invoke() {
        fragment.dismissLoadingDialog()
        fragment.showToast(R.string.common_text_set_failed)
    }
}

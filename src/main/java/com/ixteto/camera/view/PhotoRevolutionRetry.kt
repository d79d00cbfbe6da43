/*
 * Waits one second in the given scope, then asks the fragment to set the same resolution index
 * again with one fewer retry.
 */
package com.ixteto.camera.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoRevolutionRetry(private val fragment: DefaultLensFragment, private val index: Int, private val retryCount: Int) {

    fun invoke(scope: CoroutineScope) {
        scope.launch { delay(1000L)
            // Passing retryCount - 1 lets the remaining attempts run down; for example, a count of
            // 3 is retried with 2.
            fragment.setPhotoRevolution(index, retryCount - 1)
        }
    }
}

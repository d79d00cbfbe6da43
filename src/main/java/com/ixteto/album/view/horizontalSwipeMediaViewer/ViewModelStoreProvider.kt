/*
 * Returns the activity's ViewModelStore whenever invoked, reading it at call time rather than
 * holding it.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

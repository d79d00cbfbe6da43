/*
 * Each call reads defaultViewModelProviderFactory from the activity at that moment, so no factory
 * is held here.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

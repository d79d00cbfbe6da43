/*
 * Returns the producer's CreationExtras when one was passed in; with a null producer it falls back
 * to the activity's defaultViewModelCreationExtras.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    kotlin.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

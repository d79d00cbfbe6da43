/*
 * Gives lens overlays the context, player view, overlay layout manager, coroutine scope and screen
 * position they need, along with the camera-to-screen conversions from ITransLocation.
 */
package com.ixteto.common.model.lens

import android.content.Context
import android.view.View
import com.ixteto.player.player.autelplayer.IxtetoPlayerView
import kotlinx.coroutines.CoroutineScope

interface ICodecProvider : ITransLocation {

    fun getCodecContext(): Context

    fun getIxtetoPlayerView(): IxtetoPlayerView

    fun getCodecScreenLayoutManager(): ICodecScreenLayoutManager

    fun getVirtualFunctionView(): View

    fun getLifecycleScope(): CoroutineScope

    fun getLocationOnScreen(outLocation: IntArray?)
}

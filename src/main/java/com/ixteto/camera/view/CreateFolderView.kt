/*
 * Inflates the create-folder layout into this frame and reports each click on that layout's root
 * through a single back callback set by setOnBackListener; clicks before a callback is set do
 * nothing.
 */
package com.ixteto.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixteto.camera.databinding.CameraLayoutCreateFolderBinding

class CreateFolderView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Passing true attaches the inflated root as a child of this frame, so the click listener sits
     * on that child.
     */
    private val createFolderBinding = CameraLayoutCreateFolderBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var onBackListener: (() -> Unit)? = null

    init {

        createFolderBinding.root.setOnClickListener {
            onBackListener?.invoke()
        }
    }

    /**
     * Each call replaces the earlier callback.
     */
    fun setOnBackListener(onBackListener: () -> Unit) {
        this.onBackListener = onBackListener
    }
}

package com.ixteto.widget.widget.linkagezoom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.get
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.set
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.widget.databinding.WidgetLayoutLinkageZoomBinding

/**
 * Switch for linked zoom (the lenses zoom together). Its state is read from the camera when it is
 * attached; a tap sets the opposite value and the icon follows once the camera accepts it.
 */
class LinkageZoomWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetLayoutLinkageZoomBinding.inflate(LayoutInflater.from(context), this)
    private val linkageKey by lazy { CameraKey.KeyCameraLinkageZoom.create() }

    var isLinkageOn: Boolean = false
        private set

    init {
        binding.ivLinkageZoom.setOnClickListener {
            val target = !isLinkageOn
            linkageKey.set(target, onSuccess = { post { updateState(target) } })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        linkageKey.get(onSuccess = { on -> post { updateState(on) } })
    }

    private fun updateState(on: Boolean) {
        isLinkageOn = on
        binding.ivLinkageZoom.isSelected = on
    }
}

package com.ixteto.ux.widget.sdcard

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.widget.databinding.UxWidgetSdcardBinding
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The no-SD-card mark: shown while the drone's camera reports no card. */
class SDCardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetSdcardBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetSdcardBinding.inflate(layoutInflater, this)
        binding.ivAircraftNoSdcard.visibility = GONE
    }

    override fun reactToModelChanges() {
        collectInWidget(sdkModel.productConnected) { if (!it) binding.ivAircraftNoSdcard.visibility = GONE }
        collectInWidget(sdkModel.keyFlow(CameraKey.KeySDCardStatus)) {
            binding.ivAircraftNoSdcard.visibility = if (it.storageStatus == CardStatusEnum.NO_CARD) VISIBLE else GONE
        }
    }
}

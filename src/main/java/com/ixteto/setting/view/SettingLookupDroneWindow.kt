package com.ixteto.setting.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.log.IxtetoLog
import com.ixteto.setting.R
import com.ixteto.setting.business.SettingLookupDroneVM
import com.ixteto.setting.databinding.SettingLookupDroneFragmentBinding

/**
 * The find-my-drone window: it reads whether the drone's buzzer is sounding and lets the pilot
 * start or stop it, so a landed drone can be found by ear.
 */
class SettingLookupDroneWindow(context: Context, private val drone: IIxtetoDroneDevice) :
    BasePopWindow(context, true) {

    private val TAG = "SettingLookupDroneWindow"
    val binding: SettingLookupDroneFragmentBinding =
        SettingLookupDroneFragmentBinding.inflate(LayoutInflater.from(context))
    // The window owns its view model; dismissing clears it, which stops its timer and requests.
    private val viewModelStore = ViewModelStore()
    private val lookupDroneVM =
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[SettingLookupDroneVM::class.java]

    /** Whether the buzzer is sounding, as the drone last reported or accepted it. */
    var isBuzzing = false
        private set

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvStartTweet.setOnClickListener { setBuzzing(!isBuzzing) }
        lookupDroneVM.getFcsBuzzingStatus(drone, {
            isBuzzing = it
            refreshTweet()
        }, {
            IxtetoLog.i(TAG, "getFcsBuzzingStatus -> $it")
        })
        refreshTweet()
    }

    fun setBuzzing(buzzing: Boolean) {
        lookupDroneVM.setFcsBuzzingStatus(drone, buzzing, {
            isBuzzing = buzzing
            refreshTweet()
        }, {
            IxtetoLog.i(TAG, "setFcsBuzzingStatus -> $it")
        })
    }

    override fun dismiss() {
        super.dismiss()
        viewModelStore.clear()
    }

    private fun refreshTweet() {
        binding.tvStartTweet.setText(
            if (isBuzzing) R.string.setting_text_stop_tweet else R.string.setting_text_start_tweet
        )
    }
}

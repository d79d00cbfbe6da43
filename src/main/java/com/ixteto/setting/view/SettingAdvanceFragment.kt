/*
 * Shows two drone settings read through the activity-scoped SettingAdvanceVM and DroneControlVM: a
 * radio group built from FccCeModeEnum's entries, and the no-fly switch. Loading checks the
 * drone's current mode and switch state. A change by the user writes nothing itself. Instead it
 * opens a DisclaimerDialog whose listener, CircAntiDisclaimerListener or
 * NoFlySupportDisclaimerListener, receives this fragment and the wanted value. circAntiIndex holds
 * the accepted mode, so picking that mode again opens no dialog.
 */
package com.ixteto.setting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.sdk.business.DroneControlVM
import com.ixteto.common.sdk.business.SettingAdvanceVM
import com.ixteto.common.widget.dialog.DisclaimerDialog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.setting.R
import com.ixteto.setting.databinding.SettingAdvanceFragmentBinding

/**
 * Advanced settings: the air link's anti-interference mode (FCC or CE) and whether the drone keeps
 * to no-fly zones. Both change only after the pilot accepts a disclaimer.
 */
class SettingAdvanceFragment : BaseFragment() {

    val TAG = "SettingAdvanceFragment"

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingAdvanceFragmentBinding

    /** Shared with the host activity, like the other settings pages. */
    val settingAdvanceVm: SettingAdvanceVM by ViewModelLazy(
        SettingAdvanceVM::class, ActivityStoreProducer(this), ActivityFactoryProducer(this),
        ActivityExtrasProducer(null, this)
    )
    /**
     * Built the same activity-scoped way; here it supplies the no-fly state.
     */
    val droneControlVM: DroneControlVM by ViewModelLazy(
        DroneControlVM::class, ActivityStoreProducer(this), ActivityFactoryProducer(this),
        ActivityExtrasProducer(null, this)
    )

    /** Index in [FccCeModeEnum.entries] of the mode the air link last accepted. */
    var circAntiIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingAdvanceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAntiInterference()
        initNoFly()
    }

    private fun initAntiInterference() {
        // The options follow the enum's declaration order, so a radio index equals the mode's
        // ordinal. That is why circAntiIndex can be set from it.ordinal and read back with
        // entries.getOrNull(index).
        binding.circAntiInterference.addRadioButton(FccCeModeEnum.entries.map { it.name }.toTypedArray())
        // Checks index 0 until the drone answers.
        binding.circAntiInterference.setRadioGroupCheck(circAntiIndex)
        // On failure the radio group keeps whatever it last showed.
        settingAdvanceVm.getKeyALinkFccCeMode({
            circAntiIndex = it.ordinal
            binding.circAntiInterference.setRadioGroupCheck(circAntiIndex)
        }, {
            IxtetoLog.i(TAG, "getKeyALinkFccCeMode -> failed")
        })
        binding.circAntiInterference.setOnSwitchChangeListener { index ->
            if (index == circAntiIndex) return@setOnSwitchChangeListener
            // An index outside the enum is ignored.
            val mode = FccCeModeEnum.entries.getOrNull(index) ?: return@setOnSwitchChangeListener
            // circAntiIndex is not changed here; the listener receives the new index together with
            // the mode.
            showDisclaimer(R.string.setting_text_anti_interference_disclaimer,
                CircAntiDisclaimerListener(this, mode, index))
        }
    }

    private fun initNoFly() {
        droneControlVM.getOpenNfz({
            // Sets the switch without its change listener, so loading the drone's value opens no
            // disclaimer.
            binding.cisNoflyIsSupport.setCheckedWithoutListener(it)
        }, {
            IxtetoLog.i(TAG, "getOpenNfz -> $it")
        })
        // Every toggle, in either direction, opens a disclaimer, and the listener receives the new
        // checked value.
        binding.cisNoflyIsSupport.setOnSwitchChangeListener { checked ->
            showDisclaimer(R.string.setting_text_no_fly_disclaimer,
                NoFlySupportDisclaimerListener(this, checked))
        }
    }

    /**
     * Each call builds a new dialog; nothing here dismisses an earlier one.
     */
    private fun showDisclaimer(contentRes: Int, listener: com.ixteto.common.listener.DisclaimerListener) {
        DisclaimerDialog(requireContext()).apply {
            setTitle(getString(R.string.setting_text_disclaimer))
            setContent(getString(contentRes))
            setDisclaimerListener(listener)
        }.show()
    }
}

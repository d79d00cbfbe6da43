package com.ixteto.camera.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ixteto.camera.R
import com.ixteto.camera.bean.LensSetting
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.camera.databinding.CameraSettingFragmentBinding
import com.ixteto.camera.utils.CameraSettingViewUtils
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.extension.getSortValue
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

class CameraSettingFragment : BaseFragment(), View.OnClickListener, IIxtetoDroneListener {

    /**
     * Holds the view binding created in onCreateView; every later access goes through safe calls,
     * so UI updates are skipped whenever it is null.
     */
    private var binding: CameraSettingFragmentBinding? = null
    private val TAG = "CameraSettingTag"

    /**
     * Linked map, so iteration follows insertion order: the General entry added first in
     * initCameraLens is always the first key, followed by the lenses in sorted order. The same
     * keys drive tab selection, tab highlighting and the back action.
     */
    private val lensMap = linkedMapOf<LensSetting, BaseLensFragment>()

    /**
     * Starts at 0 and is reset by each initCameraLens call to the controlled drone's number, or 0
     * when none is found; the drone callbacks compare against it to ignore other devices.
     */
    private var droneDeviceId: Int? = 0

    private val cameraSettingVM: CameraSettingVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CameraSettingFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Tapping the root area outside the panel removes this fragment from its parent
            // manager.
            root.setOnClickListener {
                parentFragmentManager.beginTransaction().remove(this@CameraSettingFragment).commit()
            }

            // The empty listener makes the content area consume its own taps, so they do not fall
            // through to the root listener and close the panel.
            content.setOnClickListener {

            }
        }
        initCameraLens()

        // lensMap stays empty if initCameraLens returned early, for example with no drone or no
        // lens list, and then no tab is selected.
        if (lensMap.size > 0) {
            val defaultLensSetting = lensMap.keys.first()
            updateLensFragment(defaultLensSetting)
        }

        // 是否展示返回键
        cameraSettingVM.showBackClick.observe(viewLifecycleOwner) {
            binding?.back?.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding?.back?.setOnClickListener {
            // Every lens fragment receives onBackPressed, including ones not currently displayed,
            // before the back button is hidden and the title rolled back.
            lensMap.values.forEach { fragment ->
                fragment.onBackPressed()
            }
            cameraSettingVM.showBackClick(false)
            cameraSettingVM.rollbackTitleName()
        }

        // The view model is shared with the activity and can outlive this view, so the back button
        // is reset to hidden each time the view is created.
        cameraSettingVM.showBackClick(false)
        cameraSettingVM.settingTitleName.observe(viewLifecycleOwner) {
            binding?.lensName?.text = it
        }

        // Registered here and removed in onDestroyView, so drone callbacks only arrive while this
        // view exists.
        DeviceManager.getDeviceManager().addDroneListener(this)
    }

    override fun onDestroyView() {

        // Hidden before super.onDestroyView so the shared state does not keep a visible back
        // button for the next screen that observes it.
        cameraSettingVM.showBackClick(false)

        super.onDestroyView()

        DeviceManager.getDeviceManager().removeDroneListener(this)
    }

    override fun onCameraAbilityFetchListener(
        localFetched: Boolean,
        remoteFetched: Boolean,
        drone: IIxtetoDroneDevice
    ) {
        super.onCameraAbilityFetchListener(localFetched, remoteFetched, drone)

        IxtetoLog.i(TAG, "onCameraAbilityFetchListener device : $drone , cur :$droneDeviceId")

        val deviceNumber = drone.deviceNumber
        // For a callback from drone 5 while droneDeviceId is 3, the deviceNumber check returns
        // early and nothing is rebuilt.
        if (droneDeviceId == null) return

        if (deviceNumber != droneDeviceId) return

        // Abilities for the displayed drone have arrived, so the tabs are rebuilt and the first
        // tab is selected again.
        initCameraLens()

        if (lensMap.size > 0) {
            val defaultLensSetting = lensMap.keys.first()
            updateLensFragment(defaultLensSetting)

            cameraSettingVM.showBackClick(false)
        }
    }

    private fun initCameraLens() {
        val drone = DeviceUtils.singleControlDrone()
        // A missing drone becomes device number 0. The lookup below then decides whether any tabs
        // are built.
        droneDeviceId = drone?.deviceNumber ?: 0

        IxtetoLog.i(TAG, "drone id : $droneDeviceId")

        val droneDevices = DeviceManager.getDeviceManager().droneDevices
        IxtetoLog.i(TAG, "devices : ${droneDevices.joinToString { it.deviceNumber.toString() }}")

        val targetDevice = droneDeviceId?.let {
            DeviceUtils.getDrone(it)
        } ?: return

        // Returning here leaves the previous lensMap and tab views untouched.
        val lensList = DeviceUtils.getCameraLensList(targetDevice) ?: return

        IxtetoLog.i(TAG, "camera lens : $lensList   , drone :$targetDevice")

        val cameraLens = lensList.sortedBy { it.getSortValue() }

        // Cleared together with the tab container below, so a rebuild after an ability fetch does
        // not keep stale entries.
        lensMap.clear()
        val advanceLens = LensSetting.General(0)
        val lensFragment = AdvanceSettingFragment().apply {
            // The General page is given the drone's default visible lens rather than a specific
            // lens from the list.
            arguments = args(targetDevice, DeviceUtils.getDefaultVisibleLensType(targetDevice))
        }
        lensMap[advanceLens] = lensFragment

        val lensView =
            CameraSettingViewUtils.createLensTab(requireContext(), advanceLens).apply {
                setOnClickListener(this@CameraSettingFragment)
            }

        // Assigned after the tab is created; updateLensFragment reads this value through getString
        // when the General tab is selected.
        advanceLens.titleName = R.string.common_text_general_camera_setting

        binding?.lens?.removeAllViews()
        binding?.lens?.addView(lensView)

        cameraLens.forEach {
            // The page class depends only on isThermal, while the key type is chosen separately by
            // the when below.
            val fragment = if (it.isThermal) {
                ThermalVideoSettingFragment().apply {
                    arguments = args(targetDevice, it)
                }
            } else {
                DefaultLensFragment().apply {
                    arguments = args(targetDevice, it)
                }

            }

            val lensSetting = when (it) {
                LensTypeEnum.Zoom, LensTypeEnum.TeleZoom -> {
                    LensSetting.Zoom(it)
                }
                LensTypeEnum.WideAngle -> {
                    LensSetting.WideAngle(it)
                }
                LensTypeEnum.NightVision -> {
                    LensSetting.NightVision(it)
                }

                LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                    LensSetting.Thermal(it)
                }

                else -> {
                    // 其他镜头按变焦镜头处理
                    LensSetting.Zoom(it)
                }
            }

            lensMap[lensSetting] = fragment

            val view =
                CameraSettingViewUtils.createLensTab(requireContext(), lensSetting).apply {
                    setOnClickListener(this@CameraSettingFragment)
                }

            binding?.lens?.addView(view)
        }
    }

    override fun onClick(v: View?) {
        val tag = v?.tag

        // Only views whose tag is a LensSetting, such as the lens tabs, lead to a page switch;
        // other clicks are ignored.
        val lens = if (tag is LensSetting) {
            tag
        } else {
            null
        }

        if (lens == null) return

        updateLensFragment(lens)
    }

    private fun updateLensFragment(lens: LensSetting) {
        // A setting not present in lensMap returns here before any title, tab or page change.
        val fragment = lensMap[lens] ?: return
        cameraSettingVM.showBackClick(false)
        cameraSettingVM.updateTitleName(getString(lens.titleName))

        updateLensTab(lens)

        // commitAllowingStateLoss lets this run from drone callbacks that may arrive after state
        // is saved. If binding is null, the transaction is never committed.
        childFragmentManager.beginTransaction().run {
            binding?.fragmentContent?.let {
                replace(it.id, fragment)
                commitAllowingStateLoss()
            }
        }
    }

    private fun updateLensTab(lens: LensSetting) {
        // The selected key's icon is tinted with SRC_ATOP and its label recolored; all other tabs
        // are cleared back to white.
        lensMap.keys.forEach {
            if (it == lens) {
                val color = ContextCompat.getColor(requireContext(), R.color.common_color_fee15d)
                it.image?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                it.name?.setTextColor(color)
            } else {
                it.image?.clearColorFilter()
                it.name?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }

    private fun args(drone: IIxtetoDroneDevice, lensTypeEnum: LensTypeEnum?): Bundle {
        val args = Bundle()
        args.putInt("droneDeviceId", drone.deviceNumber)
        // The lens type may be null, in which case a null value is stored under the lensType key.
        args.putSerializable("lensType", lensTypeEnum)
        return args
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(connected, drone)
        // Losing the drone being shown closes the panel, allowing state loss because the event can
        // arrive at any time.
        if (!connected && drone.deviceNumber == droneDeviceId) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}

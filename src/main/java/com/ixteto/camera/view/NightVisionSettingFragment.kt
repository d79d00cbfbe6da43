/*
 * Shows the photo resolutions the drone camera supports for one lens and lets the user pick one.
 * onCreateView reads the lens type and drone id from the arguments. getData starts
 * initPhotoResolution, which fetches the supported list on an IO coroutine and then, on the main
 * thread, rebuilds the radio group only if that list differs from the cached photoRevolutionList.
 * Both the user's choice and the device's current resolution are mapped to positions in that
 * cached list. curResolution holds the last confirmed value so that a failed set can re-check the
 * previous option.
 */
package com.ixteto.camera.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixteto.camera.R
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.camera.databinding.CameraFragmentNightVisionSettingBinding
import com.ixteto.common.base.BaseAircraftFragment
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.dronestate.CameraData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NightVisionSettingFragment : BaseAircraftFragment() {
    private val TAG = "NightVisionSettingFragment"
    private val cameraSettingVM: CameraSettingVM by activityViewModels()
    private lateinit var binding: CameraFragmentNightVisionSettingBinding
    /**
     * Null only when there are no arguments; Bundle.getInt gives 0 when the key is missing.
     */
    private var droneDeviceId: Int? = null
    private var lensTypeEnum: LensTypeEnum? = null
    /**
     * Last resolution the device reported or accepted; used to restore the selection after a
     * failed set.
     */
    private var curResolution = PhotoResolutionEnum.PR_UNKNOWN
    /**
     * Cached ability list whose order defines the radio-button indices.
     */
    private val photoRevolutionList = arrayListOf<PhotoResolutionEnum>()
    private var isOnlyOnePhotoResolution = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lensTypeEnum = arguments?.getSerializable("lensType") as LensTypeEnum?
        droneDeviceId = arguments?.getInt("droneDeviceId")
        binding = CameraFragmentNightVisionSettingBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Looked up again on every call, so it reflects whichever drone DeviceUtils currently holds
     * for this id, or null.
     */
    private fun droneDevice(): IIxtetoDroneDevice? {
        return droneDeviceId?.let { DeviceUtils.getDrone(it) }
    }


    private fun getPhotoRevolution(): List<PhotoResolutionEnum> {
        // photoTakingMode of the current gimbal's camera feeds the support query and falls back to
        // UNKNOWN when any link in the chain is null.
        val curGimbalState: CameraData? = droneDevice()?.deviceStateData?.gimbalDataMap?.get(droneDevice()?.gimbalDeviceType)?.cameraData
        val takePhotoModeEnum = curGimbalState?.photoTakingMode ?: TakePhotoModeEnum.UNKNOWN
        // The query always uses the Manual fight mode; the result is an empty list when the lens
        // type, device or support manager is missing.
        return lensTypeEnum?.let {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getPhotoResolution(
                it,
                FightModeEnum.Manual,
                takePhotoModeEnum
            )
        } ?: arrayListOf()
    }

    override fun getData() {
        initPhotoResolution()
    }

    override fun addListen() {
    }

    /**
     * Compares entries position by position by enum name. For example, a cache of [A, B] against a
     * new [A, B] gives true, while [B, A] gives false. An empty cache always gives false, so the
     * first load always builds the UI.
     */
    private fun isResolutionNoChange(curList: List<PhotoResolutionEnum>): Boolean {
        if (photoRevolutionList.isNullOrEmpty()) {
            return false
        }
        if (photoRevolutionList.size != curList.size) {
            return false
        }

        for (i in photoRevolutionList.indices) {
            if (photoRevolutionList[i].name != curList[i].name) {
                return false
            }
        }
        return true
    }

    private fun initPhotoResolution() {
        // The ability lookup runs on IO. The comparison and UI update run on Main, so
        // photoRevolutionList is only changed on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val curList = getPhotoRevolution()

            withContext(Dispatchers.Main) {
                updatePhotoResolutionUI(curList, isResolutionNoChange(curList))
            }
        }
    }

    fun updatePhotoResolutionUI(curList: List<PhotoResolutionEnum>, isResolutionNoChange: Boolean) {
        if (isResolutionNoChange) {
            IxtetoLog.i(TAG, "initPhotoResolution 能力集没有改变，不需要初始化")
        } else {
            // The cache is replaced before the buttons are built so that listener indices line up
            // with the new list.
            photoRevolutionList.clear()
            photoRevolutionList.addAll(curList)
            if (photoRevolutionList.isNotEmpty()) {
                var nameList = arrayListOf<String?>()
                photoRevolutionList.forEach {
                    nameList.add(it.tag)
                }
                // With one entry or none, the radio group is hidden and the read callback below
                // shows the value as right-hand text instead.
                isOnlyOnePhotoResolution = nameList.size <= 1
                if (isOnlyOnePhotoResolution) {
                    binding.viewPhotoSize.setRadioGroupVisible(false)
                } else {
                    binding.viewPhotoSize.setRadioGroupVisible(true)
                    binding.viewPhotoSize.addRadioButton(nameList.filterNotNull().toTypedArray())
                    binding.viewPhotoSize.setOnSwitchChangeListener {
                        // Guards against an index from stale buttons that is past the current
                        // list.
                        if (it >= photoRevolutionList.size) {
                            showToast(R.string.common_text_set_failed)
                            IxtetoLog.e(TAG, "viewPhotoSize index=$it size=" + photoRevolutionList.size)
                            return@setOnSwitchChangeListener
                        }
                        // Changes are only sent while the camera status is IDLE; an UNKNOWN status
                        // is also rejected.
                        if (getSystemStatus() != SystemStatusEnum.IDLE) {
                            showToast(R.string.common_text_set_failed)
                            IxtetoLog.i(TAG, "viewPhotoSize getSystemStatus=${getSystemStatus()}")
                            return@setOnSwitchChangeListener
                        }

                        if (it >= photoRevolutionList.size) {
                            return@setOnSwitchChangeListener
                        }
                        if (getSystemStatus() != SystemStatusEnum.IDLE) {
                            return@setOnSwitchChangeListener
                        }

                        val bean = photoRevolutionList[it]
                        // The value sent to the device is rebuilt from the chosen entry's width
                        // and height.
                        val resolution = PhotoResolutionEnum.find(bean.width, bean.height)
                        try {
                            lensTypeEnum?.let { lensType ->
                                droneDevice()?.let {
                                    // On success curResolution follows the new value. On error the
                                    // previously confirmed option is checked again.
                                    cameraSettingVM.lensSetting.setTakePhotoResolution(
                                        droneDevice = it,
                                        lensType = lensType,
                                        photoResolutionBean = resolution,
                                        onSuccess = {
                                            curResolution = resolution
                                        },
                                        onError = {
                                            showToast(R.string.common_text_set_failed)
                                            val oldIndex = getPhotoRevolutionIndex(curResolution)
                                            if (oldIndex != -1) {
                                                // oldIndex is -1 when curResolution is not in the
                                                // list, for example PR_UNKNOWN before any read; the
                                                // check is then left unchanged.
                                                binding.viewPhotoSize.setRadioGroupCheck(oldIndex)
                                            }
                                        }
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            IxtetoLog.e(TAG, "${e.toString()}")
                        }
                    }
                }
            }
        }
        // Runs whether or not the list was rebuilt, so the displayed value is refreshed from the
        // device each time getData runs.
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getTakePhotoResolution(
                    droneDevice = it,
                    lensType = lensType,
                    onSuccess = { retData ->
                        if (curResolution != retData) {
                            curResolution = retData
                        }
                        val takePhotoIndex: Int = getPhotoRevolutionIndex(retData)
                        if (takePhotoIndex == -1) {
                            // When the value is not in the list, a multi-option group keeps its
                            // current check and nothing is reselected.
                            IxtetoLog.e(TAG, "照片尺寸 不在能力集内 mode=$retData")
                        }

                        if (isOnlyOnePhotoResolution) {
                            // In single-option mode the device's value is shown as text even if it
                            // is not in the list.
                            binding.viewPhotoSize.setRightText(retData.tag)
                            binding.viewPhotoSize.setRadioGroupVisible(false)
                        } else {
                            if (takePhotoIndex != -1) {
                                binding.viewPhotoSize.setRightText("")
                                binding.viewPhotoSize.setRadioGroupVisible(true)
                                binding.viewPhotoSize.setRadioGroupCheck(takePhotoIndex)
                            }
                        }
                    },
                    onError = {

                    }
                )
            }
        }
    }

    /**
     * Matches by width and height rather than enum identity, and the first match wins; returns -1
     * for an empty list or no match.
     */
    private fun getPhotoRevolutionIndex(bean: PhotoResolutionEnum): Int {
        if (photoRevolutionList.isNotEmpty()) {
            IxtetoLog.i(TAG, "photoRevolutionList=$photoRevolutionList")
            for (i in 0..photoRevolutionList.size - 1) {
                if (photoRevolutionList[i].width == bean.width && photoRevolutionList[i].height == bean.height) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Gives UNKNOWN when the device, gimbal entry or camera data is missing, which the listener
     * treats as not idle.
     */
    private fun getSystemStatus(): SystemStatusEnum = droneDevice()?.deviceStateData?.gimbalDataMap?.get(droneDevice()?.gimbalDeviceType)?.cameraData?.systemStatus
        ?: SystemStatusEnum.UNKNOWN
}
